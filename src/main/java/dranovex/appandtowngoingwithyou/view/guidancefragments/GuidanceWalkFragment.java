/*
 * A guidance screen fragment that shows one walking step as an arrow image, a message with a bold
 * prefix, and a loading spinner. It is created through newInstance, which parcels the
 * IndicationWalk into the arguments. onViewCreated initializes the presenter, and
 * onActivityCreated then unwraps the indication and either asks the presenter for the loading
 * state (null) or starts walk guidance with it. From then on the presenter drives the view through
 * the GuidanceWalkView callbacks, and updateWalkIndication feeds it later steps.
 */
package dranovex.appandtowngoingwithyou.view.guidancefragments;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.karumi.rosie.view.Presenter;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.builders.ItineraryMessageBuilder;
import dranovex.appandtowngoingwithyou.model.indications.IndicationWalk;
import dranovex.appandtowngoingwithyou.presenter.guidance.GuidanceWalkPresenter;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.activities.GuidanceActivity;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseFragment;

import org.parceler.Parcels;

/**
 * Guidance Walk Fragment
 */
public class GuidanceWalkFragment extends BaseFragment implements
        GuidanceWalkPresenter.GuidanceWalkView {

    /**
     * Bundle key shared by newInstance, which writes the indication, and onActivityCreated, which
     * reads it.
     */
    private static final String ARGUMENT_KEY_INDICATION = "KEY_INDICATION";

    @SuppressWarnings("unused")
    @Presenter
    @Inject
    GuidanceWalkPresenter guidanceWalkPresenter;

    @SuppressWarnings("unused")
    @BindView(R.id.relative_arrow)
    RelativeLayout relativeArrow;

    @BindView(R.id.progressbar_loading)
    ProgressBar progressBarLoading;

    @SuppressWarnings("unused")
    @Inject
    UiUtils uiUtils;

    @Inject
    ItineraryMessageBuilder itineraryMessageBuilder;

    @SuppressWarnings("unused")
    @BindString(R.string.accessibility_description_arrow_image)
    String strContentDescriptionArrowImage;

    @BindView(R.id.imageview_indication)
    ImageView imageViewArrow;

    @BindView(R.id.textview_indication_message)
    TextView textViewIndication;

    /**
     * Instances a new Guidance Walk Fragment.
     * @param indicationWalk Indication.
     * @return GuidanceWalkFragment instance.
     */
    public static GuidanceWalkFragment newInstance(IndicationWalk indicationWalk) {
        GuidanceWalkFragment guidanceWalkFragment = new GuidanceWalkFragment();
        Bundle bundle = new Bundle();
        // Parcels.wrap lets an IndicationWalk go into the Bundle; onActivityCreated reverses it
        // with Parcels.unwrap.
        bundle.putParcelable(ARGUMENT_KEY_INDICATION, Parcels.wrap(indicationWalk));
        guidanceWalkFragment.setArguments(bundle);
        return guidanceWalkFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guidance_walk_indication;
    }

    @Override
    public void onResume() {
        // After the base resume, notifies the host, which must be a GuidanceActivity or the cast
        // throws ClassCastException.
        super.onResume();
        ((GuidanceActivity)getActivity()).onGuidanceFragmentsResumed();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before onActivityCreated, so the presenter is initialized before it receives any
        // indication.
        guidanceWalkPresenter.initialize();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getArguments is null for a fragment built without newInstance, which would throw
        // NullPointerException here.
        IndicationWalk indicationWalk =
                Parcels.unwrap(getArguments().getParcelable(ARGUMENT_KEY_INDICATION));
        // A null indication means there is no step to show yet, so only the loading state is
        // requested.
        if (indicationWalk == null) {
            guidanceWalkPresenter.showLoadingIndications();
        } else {
            guidanceWalkPresenter.initializeGuidanceWalk();
            guidanceWalkPresenter.newIndication(indicationWalk);
        }
    }

    @Override
    public void updateWalkIndication(IndicationWalk indicationWalk) {
        // Skips updates that arrive before injection has set the presenter.
        if (guidanceWalkPresenter != null) {
            guidanceWalkPresenter.newIndication(indicationWalk);
        }
    }

    @Override
    public void showArrowIndication() {
        imageViewArrow.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideArrowIndication() {
        imageViewArrow.setVisibility(View.GONE);
    }

    @Override
    public void showTextIndication() {
        textViewIndication.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideTextIndication() {
        textViewIndication.setVisibility(View.GONE);
    }

    @Override
    public void setMessage(String indicationWalk, String messageWalk) {
        // For example, indicationWalk "left" and messageWalk "onto the bridge" give "LEFT onto the
        // bridge", with positions 0 to 4 bolded; indicationWalk must not be null.
        SpannableStringBuilder str = new SpannableStringBuilder(indicationWalk.toUpperCase()
                + " " + messageWalk);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the prefix from becoming
        // bold.
        str.setSpan(new StyleSpan(Typeface.BOLD), 0, indicationWalk.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textViewIndication.setText(str);
    }

    @Override
    public void setArrow(IndicationWalk indicationWalk) {
        // UiUtils picks the drawable from the indication's image code; it is set as the
        // background, not as the image source.
        Drawable imageDrawable = uiUtils.getArrowIndication(indicationWalk.getImageIndication());
        imageViewArrow.setBackground(imageDrawable);
        String strRoute =
                itineraryMessageBuilder.buildMapImageIndication(indicationWalk.
                        getItineraryPointModel());
        // Screen readers hear the route text built from the itinerary point, then the bound
        // accessibility string, joined by a space.
        imageViewArrow.setContentDescription(strRoute + " " +strContentDescriptionArrowImage);
    }

    @Override
    public void showLoading() {
        // The spinner is shown with VISIBLE and hidden with GONE, so it takes no layout space
        // while hidden.
        progressBarLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBarLoading.setVisibility(View.GONE);
    }
}
