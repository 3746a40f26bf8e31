/*
 * Shows the waiting step of a guided trip: the route, the stop, an indication message and when the
 * transport arrives, with buttons to confirm boarding or report an incident. newInstance packs the
 * indication, route, stop and advices into the fragment arguments. onActivityCreated unpacks them
 * and hands them to GuidanceWaitTransportPresenter, which then drives the screen through the show,
 * hide and set methods below. An incident report opens the injected RealTimeFeedbackDialog, and
 * the dialog's submission comes back through sendRealTimeFeedback to RealTimeFeedbackPresenter.
 * The result of that submission returns to the dialog through dismissDialog or
 * showErrorSendingRealTimeFeedback. The host must be a GuidanceActivity, and it only receives
 * boarding clicks if it also implements OnTransportListener.
 */
package dranovex.appandtowngoingwithyou.view.guidancefragments;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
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
import dranovex.appandtowngoingwithyou.model.indications.IndicationWait;
import dranovex.appandtowngoingwithyou.model.realtimefeedback.RealTimeFeedbackCategoryModel;
import dranovex.appandtowngoingwithyou.presenter.RealTimeFeedbackPresenter;
import dranovex.appandtowngoingwithyou.presenter.guidance.GuidanceWaitTransportPresenter;
import dranovex.appandtowngoingwithyou.utils.SnackbarUtils;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.activities.GuidanceActivity;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseFragment;
import dranovex.appandtowngoingwithyou.view.realtimefeedback.RealTimeFeedbackDialog;

import org.parceler.Parcels;

public class GuidanceWaitTransportFragment extends BaseFragment
        implements GuidanceWaitTransportPresenter.GuidanceWaitView, RealTimeFeedbackPresenter.RealTimeFeedbackView,
        RealTimeFeedbackDialog.RealTimeFeedbackListener {

    /**
     * Argument keys shared by newInstance, which writes them, and onActivityCreated, which reads
     * them back. The stop model is stored under the key named STOP_NAME.
     */
    private static final String ARGUMENT_KEY_INDICATION = "KEY_INDICATION";
    private static final String ARGUMENT_KEY_ROUTE_MODEL = "KEY_ROUTE_MODEL";
    private static final String ARGUMENT_KEY_STOP_NAME = "KEY_STOP_NAME";
    private static final String ARGUMENT_KEY_ADVICES = "KEY_ADVICES";

    @BindView(R.id.textview_route_code)
    TextView textViewRouteCode;
    @BindView(R.id.imageview_route_code)
    public ImageView imageViewRouteCode;
    @BindView(R.id.textview_route_name)
    TextView textViewRouteName;

    @BindView(R.id.imageview_indication)
    ImageView imageViewIndication;
    @BindView(R.id.textview_indication_stop)
    TextView textViewIndicationStop;
    @BindView(R.id.textview_indication_message)
    TextView textViewIndicationMessage;

    @BindView(R.id.textview_type_arrival_time)
    TextView textViewTypeArrivalTime;
    @BindView(R.id.textview_arrival_time)
    TextView textViewArrivalTime;
    @BindView(R.id.imageview_info_real_time)
    ImageView imageViewInfoRealTime;
    @BindView(R.id.textview_arrival_time_measurement)
    TextView textViewArrivalTimeMeasurement;
    @BindView(R.id.textview_arrival_time_message)
    TextView textViewArrivalTimeMessage;

    @BindView(R.id.button_on_transport)
    Button buttonOnTransport;
    @BindView(R.id.button_report_incident)
    Button buttonReportIncident;

    /**
     * These localized labels are filled in at view-binding time and combined with
     * presenter-supplied values in the setters and content descriptions below.
     */
    @BindString(R.string.textivew_arrival_time_inminent)
    String strInminent;
    @BindString(R.string.textview_estimated_hour)
    String strScheduled;
    @BindString(R.string.textview_min)
    String strMinutes;
    @BindString(R.string.textview_arrival_time_type_frequency)
    String strFrequency;
    @BindString(R.string.accessibility_description_stop)
    String strContentDescriptionStop;

    /**
     * Stays null when the host activity does not implement the interface, and onClickGetOnButton
     * checks for that.
     */
    private OnTransportListener onTransportListener;

    /**
     * Injected through the adapter; this presenter receives initialize and initializeGuidanceWait,
     * and every button click is forwarded to it first.
     */
    @Presenter
    @Inject
    GuidanceWaitTransportPresenter guidanceWaitTransportPresenter;
    @Presenter
    @Inject
    RealTimeFeedbackPresenter realTimeFeedbackPresenter;

    @Inject
    UiUtils uiUtils;
    @Inject
    SnackbarUtils snackbarUtils;
    @Inject
    RealTimeFeedbackDialog realTimeFeedbackDialog;

    /**
     * The click does not reach the activity directly; the presenter decides, and the listener is
     * reached only through onClickGetOnButton.
     */
    @OnClick(R.id.button_on_transport)
    public void getOnTransport() {
        guidanceWaitTransportPresenter.buttonOnTransportClicked();
    }

    @OnClick(R.id.button_report_incident)
    public void onReportIncident() {
        guidanceWaitTransportPresenter.onReportIncident();
    }

    /**
     * The indication and stop are wrapped with Parceler, while the route is stored as a Parcelable
     * itself, so RouteModel must implement Parcelable.
     */
    public static GuidanceWaitTransportFragment newInstance(IndicationWait indicationWait, RouteModel route,
                                                            StopModel stopModel, List<CustomMessageModel> advices) {

        GuidanceWaitTransportFragment indicationFragment = new GuidanceWaitTransportFragment();

        // A null advice list is stored as a null entry under its key rather than as an empty list.
        Parcelable parcelAdvices = null;
        if (advices != null) {
            // The list is copied into an ArrayList before wrapping, so later changes to the
            // caller's list do not reach the arguments.
            ArrayList parcelAdvicesList = new ArrayList<>(advices);
            parcelAdvices = Parcels.wrap(parcelAdvicesList);
        }

        Bundle arguments =  new Bundle();
        arguments.putParcelable(ARGUMENT_KEY_INDICATION, Parcels.wrap(indicationWait));
        arguments.putParcelable(ARGUMENT_KEY_ROUTE_MODEL, route);
        arguments.putParcelable(ARGUMENT_KEY_STOP_NAME, Parcels.wrap(stopModel));
        arguments.putParcelable(ARGUMENT_KEY_ADVICES, parcelAdvices);

        indicationFragment.setArguments(arguments);

        return indicationFragment;
    }

    /**
     * Nothing extra is saved; on recreation the data comes back from the fragment arguments, which
     * onActivityCreated reads again.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // onViewCreated runs before onActivityCreated, so the presenter's initialize is called
        // before initializeGuidanceWait receives the data.
        guidanceWaitTransportPresenter.initialize();
    }

    @Override
    public void onActivityCreated(Bundle arguments) {
        super.onActivityCreated(arguments);

        // Each key read here must match what newInstance wrote, and it must be unwrapped the same
        // way: Parcels.unwrap for the wrapped values and a direct getParcelable for the route.
        IndicationWait indicationWait = Parcels.unwrap(getArguments().getParcelable(ARGUMENT_KEY_INDICATION));
        RouteModel route = getArguments().getParcelable(ARGUMENT_KEY_ROUTE_MODEL);
        StopModel stopModel = Parcels.unwrap(getArguments().getParcelable(ARGUMENT_KEY_STOP_NAME));
        List<CustomMessageModel> advices = Parcels.unwrap(getArguments().getParcelable(ARGUMENT_KEY_ADVICES));

        // The cast below only works if the animation_realtime resource is an animation drawable;
        // any other drawable type throws ClassCastException.
        imageViewInfoRealTime.setBackgroundResource(R.drawable.animation_realtime);
        AnimationDrawable animationDrawable = (AnimationDrawable) imageViewInfoRealTime.getBackground();
        animationDrawable.start();

        // Runs on every activity creation, including after recreation, so the presenter is re-fed
        // the original arguments each time.
        guidanceWaitTransportPresenter.initializeGuidanceWait(indicationWait, route, stopModel, advices);
    }

    @Override
    public void onResume() {
        // After super, the host is cast to GuidanceActivity, so hosting this fragment in any other
        // activity throws ClassCastException here.
        super.onResume();
        ((GuidanceActivity)getActivity()).onGuidanceFragmentsResumed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guidance_wait_indication;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Keeps the listener only when the host implements it; otherwise boarding clicks stop at
        // the presenter.
        if (activity instanceof OnTransportListener) {
            onTransportListener = (OnTransportListener) activity;
        }
    }

    @Override
    public void updateWaitIndication(IndicationWait arrivingTime) {
        // Guards against calls that arrive before injection has set the presenter; such updates
        // are dropped.
        if (guidanceWaitTransportPresenter != null) {
            guidanceWaitTransportPresenter.updateArrivalTime(arrivingTime);
        }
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
    public void setRoute(RouteModel route) {
        textViewRouteName.setText(route.getRouteName());
        textViewRouteCode.setText(route.getRouteCode());

        // Runs after both texts are set, so the code text view already holds the route code when
        // it is customized, with the code image view passed alongside.
        uiUtils.customizeTextRouteCode(textViewRouteCode, route, false, imageViewRouteCode);
    }

    @Override
    public void setStopName(String stopName) {
        textViewIndicationStop.setText(stopName);
        // Prefixes the stop name with the localized stop label so screen readers announce what the
        // text is.
        textViewIndicationStop.setContentDescription(strContentDescriptionStop + " " + stopName);
    }

    @Override
    public void setIndicationMessage(String message) {
        textViewIndicationMessage.setText(message);
    }

    @Override
    public void showArrivalTimeMessage() {
        textViewArrivalTimeMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideArrivalTimeMessage() {
        textViewArrivalTimeMessage.setVisibility(View.GONE);
    }

    @Override
    public void setArrivalTimeMessage(String message) {
        textViewArrivalTimeMessage.setText(message);
    }

    @Override
    public void showInfoRealTime() {
        imageViewInfoRealTime.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideInfoRealTime() {
        imageViewInfoRealTime.setVisibility(View.GONE);
    }

    @Override
    public void showArrivalTime() {
        textViewArrivalTime.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideArrivalTime() {
        textViewArrivalTime.setVisibility(View.GONE);
    }

    @Override
    public void showArrivalTimeMeasurement() {
        textViewArrivalTimeMeasurement.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideArrivalTimeMeasurement() {
        textViewArrivalTimeMeasurement.setVisibility(View.GONE);
    }

    @Override
    public void showTypeArrivalTime() {
        textViewTypeArrivalTime.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideTypeArrivalTime() {
        textViewTypeArrivalTime.setVisibility(View.GONE);
    }

    @Override
    public void setArrivalTime(String arrivalTime) {
        textViewArrivalTime.setText(arrivalTime);
    }

    @Override
    public void setArrivalTimeInminent() {
        // Shows a fixed localized label instead of a number when arrival is imminent.
        textViewArrivalTime.setText(strInminent);
    }

    @Override
    public void setArrivalTimeMeasurement() {
        textViewArrivalTimeMeasurement.setText(strMinutes);
    }

    @Override
    public void setScheduledTypeArrivalTime() {
        textViewTypeArrivalTime.setText(strScheduled);
    }

    @Override
    public void setFrequencyTypeArrivalTime() {
        textViewTypeArrivalTime.setText(strFrequency);
    }

    @Override
    public void showGetOnButton() {
        buttonOnTransport.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideGetOnButton() {
        buttonOnTransport.setVisibility(View.GONE);
    }

    /**
     * Called back by the presenter after a boarding click and forwarded to the host only when a
     * listener was captured in onAttach.
     */
    @Override
    public void onClickGetOnButton() {
        if (onTransportListener != null) {
            onTransportListener.onTransportClicked();
        }
    }

    /**
     * The label goes first here, followed by the minutes string; for label "5" the description
     * reads "5", a space, then the minutes text.
     */
    @Override
    public void setContentDescriptionMinutes(String label) {
        textViewArrivalTime.setContentDescription(label + " " + strMinutes);
    }

    /**
     * Unlike the minutes variant, the frequency text comes first and the label after it.
     */
    @Override
    public void setContentDescriptionFrequency(String label) {
        textViewArrivalTime.setContentDescription(strFrequency + " " + label);
    }

    @Override
    public void setContentDescriptionScheduledHour(String label) {
        textViewArrivalTime.setContentDescription(strScheduled + " " + label);
    }

    /**
     * The host activity implements this to be told when the user confirms boarding.
     */
    public interface OnTransportListener {
        void onTransportClicked();
    }

    @Override
    public void showMessageAdvice(CustomMessageModel advice) {

        // Anchors the snackbar to the route-code view with indefinite length, so it stays up until
        // its own button dismisses it.
        Snackbar snackbar = Snackbar.make(textViewRouteCode, "", Snackbar.LENGTH_INDEFINITE);

        // The button both closes the snackbar and tells the presenter which advice was closed.
        View.OnClickListener onButtonClick = clickedView -> {
            snackbar.dismiss();
            guidanceWaitTransportPresenter.onCustomMessageClosed(advice);
        };

        // The snackbar variable is assigned before the lambda is created, so the click handler
        // refers to this same snackbar.
        View customSnackbarView = snackbarUtils.inflateCustomMessageSnackbar(advice.getMessage(), advice.getHyperlink(), snackbar, onButtonClick);

        snackbarUtils.showCustomMessageSnackbar(snackbar, customSnackbarView);
    }

    @Override
    public void showRealTimeFeedbackDialog(List<RealTimeFeedbackCategoryModel> categoryList, List<RouteModel> routeList, List<StopModel> stopList) {
        // Opens the same injected dialog instance each time, replacing its arguments with the
        // current categories, routes and stops.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();

        Bundle arguments = new Bundle();
        arguments.putParcelable("EXTRA_REAL_TIME_FEEDBACK_LIST", Parcels.wrap(categoryList));
        arguments.putParcelable("EXTRA_ROUTE_LIST", Parcels.wrap(routeList));
        arguments.putParcelable("EXTRA_STOP_LIST", Parcels.wrap(stopList));
        // Flags the dialog as opened from the arrival-time screen.
        arguments.putBoolean("EXTRA_IS_ARRIVAL_TIME", true);

        realTimeFeedbackDialog.setArguments(arguments);
        // Not cancelable, so back presses and outside taps do not close it; it closes through its
        // own controls or dismissDialog.
        realTimeFeedbackDialog.setCancelable(false);
        // Sets this fragment as the target with request code 1, which lets the dialog reach this
        // fragment as its RealTimeFeedbackListener.
        realTimeFeedbackDialog.setTargetFragment(this, 1);

        realTimeFeedbackDialog.show(transaction, RealTimeFeedbackDialog.TAG);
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
        // Tells the dialog the feedback was sent, then confirms it with a snackbar anchored to the
        // boarding button.
        realTimeFeedbackDialog.onRealTimeFeedbackSent();
        snackbarUtils.showRealTimeFeedbackSent(buttonOnTransport);
    }

    @Override
    public void showErrorSendingRealTimeFeedback() {
        realTimeFeedbackDialog.showErrorSendingRealTimeFeedback();
    }

    /**
     * Entry point for the dialog's submission; the presenter's outcome comes back through
     * dismissDialog or showErrorSendingRealTimeFeedback.
     */
    @Override
    public void sendRealTimeFeedback(Integer categoryId, String message, String routeCode, String stopCode, String contact, File evidence) {
        realTimeFeedbackPresenter.sendRealTimeFeedback(categoryId, message, routeCode, stopCode, contact, evidence);
    }
}
