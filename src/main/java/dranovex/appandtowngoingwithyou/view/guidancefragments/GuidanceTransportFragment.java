/*
 * Shows the guidance screen for a leg travelled on public transport and relays the user's actions.
 * newInstance packs the indication, route and custom messages into the fragment arguments.
 * onViewCreated initializes the presenter, and onActivityCreated, which follows it in the fragment
 * lifecycle, unpacks the arguments and passes them on. From then on the presenter drives the
 * screen through the show, hide and set callbacks. Button taps go to the presenter first; the
 * get-off callback reaches the host activity through OffTransportListener, and incident reports
 * pass through RealTimeFeedbackDialog and then realTimeFeedbackPresenter.
 */
package dranovex.appandtowngoingwithyou.view.guidancefragments;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.karumi.rosie.view.Presenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.CustomMessageModel;
import dranovex.appandtowngoingwithyou.model.RouteModel;
import dranovex.appandtowngoingwithyou.model.StopModel;
import dranovex.appandtowngoingwithyou.model.indications.IndicationTransport;
import dranovex.appandtowngoingwithyou.model.realtimefeedback.RealTimeFeedbackCategoryModel;
import dranovex.appandtowngoingwithyou.presenter.RealTimeFeedbackPresenter;
import dranovex.appandtowngoingwithyou.presenter.guidance.GuidanceTransportPresenter;
import dranovex.appandtowngoingwithyou.utils.SnackbarUtils;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.activities.GuidanceActivity;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseFragment;
import dranovex.appandtowngoingwithyou.view.realtimefeedback.RealTimeFeedbackDialog;

import org.parceler.Parcels;

public class GuidanceTransportFragment extends BaseFragment implements GuidanceTransportPresenter.GuidanceTransportView, RealTimeFeedbackPresenter.RealTimeFeedbackView, RealTimeFeedbackDialog.RealTimeFeedbackListener {

    /**
     * Implemented by a host activity that must react when the user gets off the transport. It is
     * picked up in onAttach.
     */
    public interface OffTransportListener {
        void offTransportClicked();
    }

    /**
     * Argument keys that newInstance writes and onActivityCreated reads back, so the two must stay
     * in step.
     */
    private static final String ARGUMENT_KEY_INDICATION = "KEY_INDICATION";
    private static final String ARGUMENT_KEY_ROUTE_MODEL = "KEY_ROUTE_MODEL";
    private static final String ARGUMENT_KEY_ADVICES = "KEY_ADVICES";

    /**
     * These views and the string below are filled by GuidanceTransportFragment_ViewBinding and set
     * to null again on unbind. The view callbacks below therefore work only while the fragment's
     * view exists.
     */
    @BindView(R.id.imageview_indication)
    ImageView imageViewIndication;
    @BindView(R.id.textview_route_code)
    TextView textViewRouteCode;
    @BindView(R.id.imageview_route_code)
    public ImageView imageViewRouteCode;
    @BindView(R.id.textview_route_name)
    TextView textViewRouteName;
    @BindView(R.id.textview_indication_message)
    TextView textViewIndicationMessage;
    @BindView(R.id.textview_indication_current_stop)
    TextView textViewCurrentStop;
    @BindView(R.id.textview_indication_transport_advice)
    TextView textViewIndicationTransportAdvice;
    @BindView(R.id.button_off_transport)
    Button buttonOffTransport;
    @BindView(R.id.button_report_incident)
    Button buttonReportIncident;
    @BindString(R.string.accessibility_description_current_stop)
    String strContentDescritionCurrentStop;

    /**
     * Set by the inject adapter. These fields stay null until injection, which
     * updateTransportIndication checks for.
     */
    @Inject
    UiUtils uiUtils;


    @Inject
    @Presenter
    GuidanceTransportPresenter guidanceTransportPresenter;

    @Inject
    @Presenter
    RealTimeFeedbackPresenter realTimeFeedbackPresenter;

    @Inject
    RealTimeFeedbackDialog realTimeFeedbackDialog;

    @Inject
    SnackbarUtils snackbarUtils;

    /**
     * Stays null when the host activity does not implement OffTransportListener, and then the
     * get-off callback does nothing.
     */
    private OffTransportListener offTransportListener;

    /**
     * Holds the current custom-message snackbar so that its close listener can dismiss it.
     */
    Snackbar adviceSnackbar;

    /**
     * Only forwards the tap; the presenter decides what follows.
     */
    @OnClick(R.id.button_off_transport)
    public void getOffTransport() {
        guidanceTransportPresenter.buttonOffTransportClicked();
    }

    @OnClick(R.id.button_report_incident)
    public void onReportIncident() {
        guidanceTransportPresenter.onReportIncident();
    }

    /**
     * Stores everything the fragment needs in its arguments, so the values are available again
     * when the system recreates the fragment. The route is stored directly as a Parcelable, while
     * the indication and the messages are wrapped with Parceler.
     */
    public static GuidanceTransportFragment newInstance(IndicationTransport indicationTransport, RouteModel routeModel, List<CustomMessageModel> customMessages) {
        GuidanceTransportFragment fragment = new GuidanceTransportFragment();

        // A null message list is stored as a null entry. Otherwise a copy in a new ArrayList is
        // wrapped, so later changes to the caller's list are not seen here.
        Parcelable parcelableCustomMessages = null;
        if(customMessages != null)
            parcelableCustomMessages = Parcels.wrap(new ArrayList<>(customMessages));

        Bundle args = new Bundle();
        args.putParcelable(ARGUMENT_KEY_INDICATION, Parcels.wrap(indicationTransport));
        args.putParcelable(ARGUMENT_KEY_ROUTE_MODEL, routeModel);
        args.putParcelable(ARGUMENT_KEY_ADVICES, parcelableCustomMessages);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Initialize presenter
        guidanceTransportPresenter.initialize();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // getArguments is dereferenced without a check, so the fragment must be created through
        // newInstance.
        IndicationTransport indicationTransport = Parcels.unwrap(getArguments().getParcelable(ARGUMENT_KEY_INDICATION));
        RouteModel routeModel = getArguments().getParcelable(ARGUMENT_KEY_ROUTE_MODEL);
        List<CustomMessageModel> customMessageModelList = Parcels.unwrap(getArguments().getParcelable(ARGUMENT_KEY_ADVICES));

        // Initialize with route and advices, then show the indication
        guidanceTransportPresenter.initializeGuidanceTransport(routeModel, customMessageModelList);
        guidanceTransportPresenter.updateIndication(indicationTransport);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // A host that does not implement the interface leaves the listener null without error.
        if (activity instanceof OffTransportListener)
            offTransportListener = (OffTransportListener) activity;

    }

    /**
     * The cast requires the host to be a GuidanceActivity; any other host throws
     * ClassCastException on resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Notify the activity that this fragment is resumed.
        ((GuidanceActivity) getActivity()).onGuidanceFragmentsResumed();
    }

    @Override
    public void updateTransportIndication(IndicationTransport indicationTransport) {
        // The presenter field is null until injection, so an indication that arrives earlier is
        // dropped rather than causing a failure.
        if (guidanceTransportPresenter != null)
            // Update indication on presenter
            guidanceTransportPresenter.updateIndication(indicationTransport);
    }

    @Override
    public void showImageIndication() {
        imageViewIndication.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideImageIndication() {
        imageViewIndication.setVisibility(View.GONE);
    }

    @Override
    public void setImageIndication(String urlImageIndication) {
        // The string is turned into a drawable by uiUtils, and the result is set as the view's
        // background, not as its image content.
        imageViewIndication.setBackground(uiUtils.getDrawableFromString(urlImageIndication));
    }

    @Override
    public void setRoute(RouteModel routeModel) {
        textViewRouteName.setText(routeModel.getRouteName());
        textViewRouteCode.setText(routeModel.getRouteCode());
        // uiUtils styles the code text from the route model after the text has been set.
        uiUtils.customizeTextRouteCode(textViewRouteCode,routeModel, false, imageViewRouteCode);
    }

    @Override
    public void setNextStop(String nextStopName) {
        textViewCurrentStop.setText(nextStopName);
        // The resource text and the stop name are joined with one space. For example, "Current
        // stop" and "Main Street" give "Current stop Main Street" for screen readers.
        String strAccessibility = strContentDescritionCurrentStop + " " + nextStopName;
        textViewCurrentStop.setContentDescription(strAccessibility);
    }

    @Override
    public void setIndicationMessage(String message) {
        textViewIndicationMessage.setText(message);
    }

    @Override
    public void showIndicationMessage() {
        textViewIndicationMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideIndicationMessage() {
        textViewIndicationMessage.setVisibility(View.GONE);
    }

    @Override
    public void showAdviceMessage() {
        textViewIndicationTransportAdvice.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAdviceMessage() {
        textViewIndicationTransportAdvice.setVisibility(View.GONE);
    }

    @Override
    public void setAdviceMessage(String adviceMessage) {
        textViewIndicationTransportAdvice.setText(adviceMessage);
    }

    @Override
    public void showGetOffButton() {
        buttonOffTransport.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideGetOffButton() {
        buttonOffTransport.setVisibility(View.GONE);
    }

    @Override
    public void onClickGetOffButton() {
        // Does nothing when the host activity is not an OffTransportListener.
        if (offTransportListener != null)
            offTransportListener.offTransportClicked();
    }

    @Override
    public void showMessageAdvice(CustomMessageModel model) {
        // The snackbar has empty text and an indefinite length, so it stays until the close
        // listener dismisses it. Its visible content comes from the custom view that snackbarUtils
        // builds below.
        adviceSnackbar = Snackbar.make(textViewRouteCode, "", Snackbar.LENGTH_INDEFINITE);

        // Closing dismisses the snackbar and passes the closed message model back to the
        // presenter.
        View.OnClickListener listener = v -> {
            adviceSnackbar.dismiss();
            guidanceTransportPresenter.onCustomMessageClosed(model);
        };

        View sbView = snackbarUtils.inflateCustomMessageSnackbar(model.getMessage(), model.getHyperlink(), adviceSnackbar, listener);

        snackbarUtils.showCustomMessageSnackbar(adviceSnackbar, sbView);
    }

    @Override
    public void showRealTimeFeedbackDialog(List<RealTimeFeedbackCategoryModel> realTimeFeedbackCategoryModels, List<RouteModel> routeModels, List<StopModel> stopModels) {
        FragmentTransaction ft = getFragmentManager().beginTransaction();

        Bundle args = new Bundle();

        // The three lists are wrapped with Parceler under the EXTRA_ keys, and
        // EXTRA_IS_ARRIVAL_TIME is set to false for reports made from this screen.
        args.putParcelable("EXTRA_REAL_TIME_FEEDBACK_LIST", Parcels.wrap(realTimeFeedbackCategoryModels));
        args.putParcelable("EXTRA_ROUTE_LIST", Parcels.wrap(routeModels));
        args.putParcelable("EXTRA_STOP_LIST", Parcels.wrap(stopModels));
        args.putBoolean("EXTRA_IS_ARRIVAL_TIME", false);

        // The same injected dialog instance is used for every report, with its arguments replaced
        // each time. setCancelable(false) keeps the back key and outside taps from closing it.
        // This fragment is set as its target with request code 1.
        realTimeFeedbackDialog.setArguments(args);
        realTimeFeedbackDialog.setCancelable(false);
        realTimeFeedbackDialog.setTargetFragment(this,1);
        realTimeFeedbackDialog.show(ft, RealTimeFeedbackDialog.TAG);
    }

    @Override
    public void showButtonReportIncidents() {
        buttonReportIncident.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideButtonReportIncidents() {
        buttonReportIncident.setVisibility(View.GONE);
    }

    @Override
    public void dismissDialog() {
        // Tells the dialog that the feedback was sent, then shows a confirmation snackbar anchored
        // at the get-off button.
        realTimeFeedbackDialog.onRealTimeFeedbackSent();
        snackbarUtils.showRealTimeFeedbackSent(buttonOffTransport);
    }

    @Override
    public void showErrorSendingRealTimeFeedback() {
        // The error is shown inside the dialog, which stays open.
        realTimeFeedbackDialog.showErrorSendingRealTimeFeedback();
    }

    @Override
    public void sendRealTimeFeedback(Integer RouteModelRealTimeFeedbackCategory, String tag, String selectedRouteCode, String selectedStopName, String comment, File file) {
        realTimeFeedbackPresenter.sendRealTimeFeedback(RouteModelRealTimeFeedbackCategory, tag, selectedRouteCode, selectedStopName, comment, file);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guidance_transport_indication;
    }
}
