/*
 * Drives one map screen whose sliding-up panel switches between an itinerary planner form, a
 * stop's arrival-time list, ticket office details, bike station details and a vehicle's real-time
 * position. User actions (FAB taps, marker clicks, field touches, spinner picks) are forwarded to
 * six injected presenters, which call back the view methods here to toggle visibility, fill texts
 * and move the camera. The panel's anchor point doubles as the current mode: fabAction,
 * onRetryLastRequest and onBackPressed read it through slidingUpUtils to decide what to do.
 * Planner choices, the selected map layer and the last tapped symbol are kept in fields shared by
 * these paths.
 */
package dranovex.appandtowngoingwithyou.view.fragments;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.karumi.rosie.view.Presenter;
import com.mapbox.android.gestures.MoveGestureDetector;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.plugins.annotation.Symbol;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.BiciModel;
import dranovex.appandtowngoingwithyou.model.CustomMessageModel;
import dranovex.appandtowngoingwithyou.model.RouteArrivalTimeModel;
import dranovex.appandtowngoingwithyou.model.RouteModel;
import dranovex.appandtowngoingwithyou.model.StopModel;
import dranovex.appandtowngoingwithyou.model.interfaces.CompanyInterface;
import dranovex.appandtowngoingwithyou.model.interfaces.TransportInterface;
import dranovex.appandtowngoingwithyou.model.pointsofsale.TicketOfficeModel;
import dranovex.appandtowngoingwithyou.model.realtimefeedback.RealTimeFeedbackCategoryModel;
import dranovex.appandtowngoingwithyou.presenter.ArrivalTimePresenter;
import dranovex.appandtowngoingwithyou.presenter.BiciMapPresenter;
import dranovex.appandtowngoingwithyou.presenter.PlanItineraryArrivalTimePresenter;
import dranovex.appandtowngoingwithyou.presenter.PlanItineraryPresenter;
import dranovex.appandtowngoingwithyou.presenter.RealTimeFeedbackPresenter;
import dranovex.appandtowngoingwithyou.presenter.pointsofsale.TicketOfficeMapPresenter;
import dranovex.appandtowngoingwithyou.utils.AccessibilityUtils;
import dranovex.appandtowngoingwithyou.utils.MapUtils;
import dranovex.appandtowngoingwithyou.utils.PlanItineraryUtils;
import dranovex.appandtowngoingwithyou.utils.SlidingUpUtils;
import dranovex.appandtowngoingwithyou.utils.SnackbarUtils;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.activities.MainActivity;
import dranovex.appandtowngoingwithyou.view.activities.SearchviewAddressActivity;
import dranovex.appandtowngoingwithyou.view.adapters.ArrivalTimeAdapter;
import dranovex.appandtowngoingwithyou.view.baseviews.NavigationViewMapsFragment;
import dranovex.appandtowngoingwithyou.view.realtimefeedback.RealTimeFeedbackDialog;
import dranovex.appandtowngoingwithyou.view.ui.EmptyState;
import dranovex.domain.data.transports.TransportLocationRealTime;

import org.parceler.Parcels;

/**
 * A fragment containing a navigation view with a {@link com.mapbox.mapboxsdk.maps.MapView}.
 * In this fragment the user can plan an itinerary, look at the arrival times of the
 * {@link RouteModel}s on a {@link StopModel}, and display information about the
 * {@link TicketOfficeModel}s and {@link BiciModel} stations around.
 */
public class PlanItineraryArrivalTimeFragment extends NavigationViewMapsFragment
        implements PlanItineraryPresenter.PlanItineraryViewExtended, ArrivalTimePresenter.ArrivalTimeView, PlanItineraryArrivalTimePresenter.PlanItineraryArrivalTimeViewExtended,
        TicketOfficeMapPresenter.TicketOfficeMapView, RealTimeFeedbackPresenter.RealTimeFeedbackView,
        TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener,
        RealTimeFeedbackDialog.RealTimeFeedbackListener, BiciMapPresenter.BiciMapView {


    /**
     * Bundle keys used by showRealTimeFeedbackArrivalTimeDialog to hand the route list, stop list
     * and arrival-time flag to the feedback dialog; the category list goes under a literal key
     * instead.
     */
    private static final String EXTRA_ROUTE_LIST = "EXTRA_ROUTE_LIST";
    private static final String EXTRA_STOP_LIST = "EXTRA_STOP_LIST";
    private static final String EXTRA_IS_ARRIVAL_TIME = "EXTRA_IS_ARRIVAL_TIME";

    @BindView(R.id.mapview)
    MapView fragmentMapView;

    /**
     * One button serves three roles: setFabAatIcon, setFabPlacesIcon and setFabGuideMeIcon swap
     * its icon and label, and fabAction picks its behaviour from the panel state rather than from
     * the label.
     */
    @BindView(R.id.fab_plan_route)
    ExtendedFloatingActionButton floatingActionButtonCalculate;

    @BindView(R.id.fab_my_location)
    FloatingActionButton floatingActionButtonMyLocation;

    /**
     * Opens the layer picker; it is hidden together with the my-location button whenever the panel
     * is expanded or anchored.
     */
    @BindView(R.id.fab_layers)
    FloatingActionButton floationActionButtonLayers;

    /**
     * Besides its open/closed state, this panel's anchor point is read back through slidingUpUtils
     * to tell which content (plan route, arrival time, ticket office, bike station, real-time
     * location) is currently shown.
     */
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout slidingUpPanelLayout;

    @BindView(R.id.relative_placeholder)
    RelativeLayout relativePlaceholder;

    @BindView(R.id.edittext_origin)
    EditText editTextOrigin;

    @BindView(R.id.edittext_destination)
    EditText editTextDestination;

    @BindView(R.id.button_date)
    Button buttonDate;

    @BindView(R.id.button_hour)
    Button buttonHour;

    @BindView(R.id.button_swap_direction)
    ImageButton buttonSwapDirection;

    @BindView(R.id.button_more_options)
    Button buttonMoreOptions;

    @BindView(R.id.button_toggle_accessibility)
    Button buttonToggleAccessibility;

    /**
     * Its visibility doubles as a "route calculation running" flag: the panel listener and
     * onResume both read it to choose what to do.
     */
    @BindView(R.id.progressPlanRoute)
    ProgressBar progressPlanRoute;

    @BindView(R.id.progress_bici_station)
    ProgressBar progressBiciStation;

    /**
     * fabAction checks whether this block is GONE to decide if the user location has to be
     * refreshed before the collapsed-state action.
     */
    @BindView(R.id.relative_content_plan_route_more_options)
    RelativeLayout relativePlanRouteMoreOptions;

    /**
     * Holds one child per transport option; it is rebuilt by setPlannerTransports and read by
     * getSelectedPlannerTransports using the selected/not-selected labels.
     */
    @BindView(R.id.linear_transports)
    LinearLayout linearTransports;

    @BindView(R.id.content_arrival_time)
    RelativeLayout contentArrivalTime;

    /**
     * Its tag (TAG_FAVORITE or TAG_NO_FAVORITE) records the current favourite state, which
     * favoriteAction reads to tell the presenter what to toggle.
     */
    @BindView(R.id.button_favorite)
    ImageButton buttonFavorite;

    @BindView(R.id.textview_stop_name)
    TextView textViewStopName;

    /**
     * Public so that code holding this fragment can write the stop code text directly.
     */
    @BindView(R.id.textview_stop_code)
    public TextView textViewStopCode;

    @BindView(R.id.imageview_accessibility)
    ImageView imageViewAccessiblity;

    @BindView(R.id.imageview_shelter)
    ImageView imageViewShelter;

    @BindView(R.id.imageview_real_time_screen)
    ImageView imageViewRealTimeScreen;

    @BindView(R.id.imageview_sales_ticket)
    ImageView imageViewSalesTicket;

    /**
     * Shows the last refresh hour; tapping it asks the presenter to reload the arrival times.
     */
    @BindView(R.id.button_refresh)
    Button buttonRefreshTimes;

    @BindView(R.id.button_report_incident)
    Button buttonReportIncident;

    @BindView(R.id.progressStopInfo)
    ProgressBar progressArrivalStopInfo;

    @BindView(R.id.progressArrivalTime)
    ProgressBar progressArrivalTime;

    @BindView(R.id.content_ticket_office)
    LinearLayout contentTicketOffice;

    @BindView(R.id.textview_name_ticket_office)
    TextView textViewNameTicketOffice;

    @BindView(R.id.textview_address_ticket_office)
    TextView textViewAddessTicketOffice;

    @BindView(R.id.textview_phone_ticket_office)
    TextView textViewPhoneTicketOffice;

    @BindView(R.id.linear_bici_station)
    LinearLayout linearBiciStation;

    @BindView(R.id.textview_name_bici_station)
    TextView textViewNameBiciStation;

    @BindView(R.id.textview_bici_total_classic)
    TextView textViewNameBiciTotalClassic;

    @BindView(R.id.textview_bici_total_docks)
    TextView textViewNameBiciTotalDocks;

    @BindView(R.id.textview_bici_total_electric)
    TextView textViewNameBiciTotalElectric;

    @BindView(R.id.content_bici_station)
    LinearLayout contentBiciStation;

    @BindView(R.id.content_plan_route)
    RelativeLayout contentPlanRoute;

    @BindView(R.id.linear_error_bici_station)
    LinearLayout linearLayoutErrorBiciStation;

    @BindView(R.id.spinner_date_depart_arrive)
    Spinner spinnerDateDepartArrive;

    @BindView(R.id.spinner_transfer)
    Spinner spinnerTransfer;

    @BindView(R.id.linear_user_location)
    LinearLayout linearUserLocation;

    @BindView(R.id.textview_location)
    TextView textViewLocation;

    @BindView(R.id.empty_state_same_location)
    EmptyState emptyStateSameLocation;

    @BindView(R.id.linear_layout_phone_ticket_office)
    LinearLayout linearLayoutPhoneTicketOffice;

    @BindView(R.id.imageview_phone)
    ImageView imageViewPhone;

    /**
     * Set as the panel's only drag handle in setSlidingUpPanelLayout.
     */
    @BindView(R.id.content_plan_route_sliding_bottom)
    RelativeLayout relativeSlidingBottom;

    @BindView(R.id.arrival_time_recycler_list)
    RecyclerView arrivalTimeRecyclerView;

    @BindView(R.id.textview_no_arrival_times)
    TextView textViewNoArrivalTimes;

    @BindView(R.id.empty_state_arrival_time)
    EmptyState emptyStateArrivalTime;

    @BindView(R.id.button_dismiss_view_transport_real_time)
    Button buttonDismissTransportRealTime;

    @BindView(R.id.content_transport_real_time_location)
    LinearLayout contentTransportRealTimeLocation;

    @BindView(R.id.textview_route_name)
    public TextView textviewRouteNameTransportRealTimeLocation;

    @BindView(R.id.textview_route_code)
    public TextView textviewRouteCodeTransportRealTimeLocation;

    @BindView(R.id.textview_title_routes)
    TextView titleRoutes;

    /**
     * Its visibility is the state of the layer picker: isMapLayerOptionsVisible reads it and
     * onBackPressed closes it first.
     */
    @BindView(R.id.linear_card_layers)
    CardView linearCardLayers;

    @BindView(R.id.imageview_route_code)
    public ImageView imageViewRouteCode;

    @BindDrawable(R.drawable.ic_aat_gwy)
    Drawable drawableIcAatGwy;

    @BindDrawable(R.drawable.ic_places)
    Drawable drawableIcPlaces;

    @BindDrawable(R.drawable.ic_walk)
    Drawable drawableIcWalk;

    @BindDrawable(R.drawable.ic_acc)
    Drawable drawableToggleAccessibility;

    @BindDrawable(R.drawable.ic_acc_off)
    Drawable drawableToggleAccessibilityOff;

    /**
     * Announced by the more-options toggles; the show description is spoken when options open and
     * the hide description when they close.
     */
    @BindString(R.string.accessibility_description_hide_more_options)
    String strContentDescriptionHideMoreOptions;

    @BindString(R.string.accessibility_description_show_more_options)
    String strContentDescriptionShowMoreOptions;

    @BindString(R.string.accessibility_description_calculating_routes)
    String strCalculatingRoutes;

    @BindString(R.string.accessibility_description_plan_route)
    String strContentDescriptionPlanRoute;

    @BindString(R.string.drag_on_map)
    String strDragOnMap;

    @BindString(R.string.text_stop_code)
    public String strStopCode;

    @BindString(R.string.dialog_positive_button)
    String strDialogPositiveButton;

    @BindString(R.string.dialog_retry_button)
    String strDialogRetryButton;

    @BindString(R.string.stop_accessibility_info)
    String stopAccessibilityInfo;

    @BindString(R.string.stop_sales_ticket_info)
    String stopSalesTicketInfo;

    @BindString(R.string.stop_shelter_info)
    String stopShelterInfo;

    @BindString(R.string.stop_real_time_info)
    String stopRealTimeInfo;

    @BindString(R.string.textview_no_arrival_times)
    String strNoArrivalTimes;

    @BindString(R.string.my_location)
    String strMyLocation;

    @BindString(R.string.option_select_on_map)
    String stringSelectOnMap;

    @BindString(R.string.edittext_user_enter_destination)
    String strEnterDestination;

    @BindString(R.string.edittext_user_enter_location)
    String strEnterLocation;

    @BindString(R.string.button_hide_more_options)
    String strHideMoreOptions;

    @BindString(R.string.button_more_options)
    String strMoreOptions;

    @BindString(R.string.navigation_view_plan_route)
    String strNavigationViewPlanRoute;

    @BindString(R.string.transport_air_info)
    String strTransportAirInfo;

    @BindString(R.string.transport_screen_info)
    String strTransportScreensInfo;

    @BindString(R.string.transport_sales_ticket_info)
    String strTransportSalesTicket;

    @BindString(R.string.arrival_real_time_info)
    String strRealTime;

    @BindString(R.string.planner_transport_selected)
    String strTransportSelected;

    @BindString(R.string.planner_transport_not_selected)
    String strTransportNotSelected;

    @BindString(R.string.transport_accessibility_info)
    String strTransportAccessibilityInfo;

    @BindString(R.string.button_all_itineraries)
    String strButtonAllItineraries;

    @BindString(R.string.button_only_accessible_itineraries)
    String strButtonOnlyAccessibleItineraries;

    /**
     * These labels are shown on the date and hour buttons and are also passed as date and hour to
     * planRoute when a route to a stop or ticket office is requested, so the planner receives the
     * label text rather than a formatted date.
     */
    @BindString(R.string.button_plan_itinerary_today)
    String strToday;

    @BindString(R.string.button_plan_itinerary_tomorrow)
    String strTomorrow;

    @BindString(R.string.button_plan_itinerary_now)
    String strNow;

    @BindString(R.string.dialog_title_login_save_favorite)
    String strDialogTitleLoginSaveFavorite;

    @BindString(R.string.dialog_message_login_save_favorite)
    String strDialogMessageLoginSaveFavorite;

    @BindString(R.string.dialog_login_button)
    String strDialogButtonLogin;

    @BindString(R.string.dialog_cancel_button)
    String strDialogCancelButton;

    @BindString(R.string.dialog_choose_route_save)
    String strDialogTitleSaveRoute;

    @BindString(R.string.dialog_accept_button)
    String strDialogAcceptButton;

    @BindString(R.string.button_search)
    String strSearch;

    @BindString(R.string.button_calculate)
    String strCalculate;

    @BindString(R.string.button_guide_stop)
    String strGuideStop;

    @BindString(R.string.button_last_update)
    String stringLastUpdate;

    @BindString(R.string.error_no_transport_location_available)
    String strNoTransportLocationAvailable;

    @Presenter
    @Inject
    PlanItineraryPresenter planItineraryPresenter;

    @Presenter
    @Inject
    PlanItineraryArrivalTimePresenter planItineraryArrivalTimePresenter;

    @Presenter
    @Inject
    ArrivalTimePresenter arrivalTimePresenter;

    @Presenter
    @Inject
    TicketOfficeMapPresenter ticketOfficeMapPresenter;

    @Presenter
    @Inject
    BiciMapPresenter biciMapPresenter;

    @Presenter
    @Inject
    RealTimeFeedbackPresenter realTimeFeedbackPresenter;

    /**
     * A single injected dialog instance is reused: each showRealTimeFeedbackArrivalTimeDialog call
     * replaces its arguments before showing it.
     */
    @Inject
    RealTimeFeedbackDialog realTimeFeedbackDialog;

    @Inject
    PlanItineraryUtils planItineraryUtils;

    @Inject
    MapUtils mapUtils;

    @Inject
    UiUtils uiUtils;

    @Inject
    SlidingUpUtils slidingUpUtils;

    @Inject
    SnackbarUtils snackbarUtils;

    /**
     * Reused across stops; renderArrivalTimeList replaces its data, listener and company each time
     * instead of creating a new adapter.
     */
    @Inject
    ArrivalTimeAdapter arrivalTimeAdapter;

    @Inject
    AccessibilityUtils accessibilityUtils;

    /**
     * Stays null until the depart/arrive spinner first reports a selection; that first callback
     * only sets it to false, and later picks store the mapped value from
     * updateArrivalTimePlannerOption.
     */
    private Boolean arrivalTimePlannerOption = null;
    /**
     * Set by enableToggleAccessibility and disableToggleAccessibility and passed to planRoute when
     * planning from the form.
     */
    private boolean accessibleItinerariesPlannerOption = false;
    /**
     * Starts at -1 before the transfers spinner reports; afterwards it holds the value mapped by
     * updateTransfersPlannerOption and is converted again by getTransfersPlannerOption when a
     * route is planned.
     */
    private int transfersPlannerOption = -1;

    /**
     * Kept so that repeated network errors reuse one visible snackbar and
     * hideErrorInternetConnection can dismiss it.
     */
    private Snackbar snackbarNetwork;

    /**
     * Remembered on every marker click so a network retry can reload the same stop.
     */
    private Symbol lastSymbolSelected;

    /**
     * Sent with camera position when nearby transports or the arrival-time menu option are
     * requested; the four stop layers all leave it at LAYER_DEFAULT and differ only by the agency
     * type they pass.
     */
    private int mapLayerSelected = 0;
    private static final int LAYER_DEFAULT = 0;
    private static final int LAYER_TICKET_OFFICE = 1;
    private static final int LAYER_BICI = 2;

    private static final String TAG_FAVORITE = "TAG_FAVORITE";
    private static final String TAG_NO_FAVORITE = "TAG_NO_FAVORITE";

    /**
     * Bridges row events of the arrival-time list to arrivalTimePresenter; the info callbacks pass
     * the matching localized explanation so the presenter can show it as a short message.
     */
    private ArrivalTimeAdapter.OnItemClickListener onItemClickListener = new ArrivalTimeAdapter.OnItemClickListener() {

        @Override
        public void onArrivalTimeItemClicked(RouteArrivalTimeModel routeArrivalTime) {
            arrivalTimePresenter.onRouteNameClicked(routeArrivalTime.getRouteModel());
        }

        @Override
        public void onLogoCompanyClicked() {
            arrivalTimePresenter.showCompanyInfo();
        }

        @Override
        public void onAccessibilityClicked() {
            arrivalTimePresenter.displayShortRouteInfo(strTransportAccessibilityInfo);
        }

        @Override
        public void onAirClicked() {
            arrivalTimePresenter.displayShortRouteInfo(strTransportAirInfo);
        }

        @Override
        public void onInfoScreen() {
            arrivalTimePresenter.displayShortRouteInfo(strTransportScreensInfo);
        }

        @Override
        public void onSalesTickets() {
            arrivalTimePresenter.displayShortRouteInfo(strTransportSalesTicket);
        }

        @Override
        public void onRealTime() {
            arrivalTimePresenter.displayShortRouteInfo(strRealTime);
        }

        @Override
        public void onShowTransportLocationRealTime(RouteModel routeModel) {
            arrivalTimePresenter.onShowTransporLocationRealTime(routeModel);
        }

        @Override
        public void onRouteIncidents(RouteModel routeModel) {
            arrivalTimePresenter.onShowRouteIncidents(routeModel);
        }
    };

    /**
     * Request code 0 here is matched in onRequestPermissionsResult. With permission granted, the
     * branch depends on whether a city is known: without one, the last known fix becomes the
     * current location and the wait message is shown even when a fix was found; with one, the
     * camera is centered on the user and nearby markers reload 750 ms later from the camera target
     * at that moment.
     */
    @OnClick(R.id.fab_my_location)
    public void fabMyLocationAction() {
        if (ActivityCompat.checkSelfPermission(getActivity(), "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            requestPermissionsLocation(0);
        } else {
            if (planItineraryArrivalTimePresenter.isCityNotSelected()) {
                if (locationComponent.getLastKnownLocation() != null) {
                    LatLng currentUserLocation = new LatLng(locationComponent.getLastKnownLocation().getLatitude(),
                            locationComponent.getLastKnownLocation().getLongitude());
                    super.setCurrentUserLocation(currentUserLocation.getLatitude(),
                            currentUserLocation.getLongitude());
                    planItineraryPresenter.getUserLocation(currentUserLocation);
                }
                showMessageWaitForLocation();
            } else {
                if (mapboxMap.getLocationComponent().isLocationComponentActivated()) {
                    // The presenter receives zoom 16.0 followed by two zero values for the
                    // centering call.
                    planItineraryPresenter.centerMapAtUserLocation(16.0, 0.0, 0.0);

                    new Handler().postDelayed(
                            this::removeMarkersAndShowNearby, 750);
                }
            }
        }
    }

    /**
     * Chooses the action from the panel: collapsed runs the presenter's FAB action on the field
     * texts, and each anchored mode plans a route, either from the form or from the user's
     * position to the shown stop or ticket office.
     */
    @OnClick(R.id.fab_plan_route)
    public void fabAction() {
        planItineraryPresenter.hideLayerOptions();

        if (slidingUpPanelLayout.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED) {
            // When the extra options are hidden, the user location is refreshed and the options
            // are hidden through the presenter before the main action reads the fields.
            if (relativePlanRouteMoreOptions.getVisibility() == View.GONE) {
                planItineraryPresenter.getUserLocation(getUserCurrentLocation());
                planItineraryPresenter.hidePlanRouteMoreOptions();
            }
            planItineraryArrivalTimePresenter.fabAction(getOriginEditTextInput(), getDestinationEditTextInput());

        } else if (slidingUpUtils.isPlanRouteAnchored(slidingUpPanelLayout.getAnchorPoint())) {
            // An end with no marker placed falls back to the user's current location while its
            // text still comes from the field or, if empty, its hint.
            planItineraryPresenter.planRoute(getOriginEditTextInput(),
                    (originSymbol == null) ? getUserCurrentLocation()
                            : originSymbol.getLatLng(),
                    getDestinationEditTextInput(),
                    (destinationSymbol == null) ?
                            getUserCurrentLocation() : destinationSymbol.getLatLng(),
                    planItineraryUtils.getUpdateArrivalTimePlannerOption(arrivalTimePlannerOption),
                    buttonDate.getText().toString(),
                    buttonHour.getText().toString(),
                    accessibleItinerariesPlannerOption,
                    planItineraryUtils.getTransfersPlannerOption(transfersPlannerOption),
                    planItineraryUtils.getSelectedPlannerTransports(linearTransports,
                            strTransportSelected,
                            strTransportNotSelected),
                    null);

        } else if (slidingUpUtils.isArrivalTimeAnchored(slidingUpPanelLayout.getAnchorPoint())) {
            // Nothing is planned until the arrival-time presenter holds a stop. The route starts
            // at the user, uses the today and now labels, forces accessible itineraries to true
            // and passes the stop so showLoadingPlanRoute can redraw its marker.
            if (arrivalTimePresenter.getStopModel() != null) {
                planItineraryPresenter.planRoute(strMyLocation,
                        getUserCurrentLocation(),
                        arrivalTimePresenter.getStopModel().getName(),
                        arrivalTimePresenter.getStopModel().getLatLong(),
                        planItineraryUtils.getUpdateArrivalTimePlannerOption(arrivalTimePlannerOption),
                        strToday,
                        strNow,
                        true,
                        planItineraryUtils.getTransfersPlannerOption(transfersPlannerOption),
                        planItineraryUtils.getSelectedPlannerTransports(linearTransports, strTransportSelected, strTransportNotSelected),
                        arrivalTimePresenter.getStopModel());
            }
        } else if (slidingUpUtils.isTicketOfficeAnchored(slidingUpPanelLayout.getAnchorPoint())) {
            // Same request shape as the stop case, ending at the loaded ticket office and passing
            // no stop model.
            planItineraryPresenter.planRoute(strMyLocation,
                    getUserCurrentLocation(),
                    ticketOfficeMapPresenter.getTicketOfficeModel().getName(),
                    ticketOfficeMapPresenter.getTicketOfficeModel().getLatLng(),
                    planItineraryUtils.getUpdateArrivalTimePlannerOption(arrivalTimePlannerOption),
                    strToday,
                    strNow,
                    true,
                    planItineraryUtils.getTransfersPlannerOption(transfersPlannerOption),
                    planItineraryUtils.getSelectedPlannerTransports(linearTransports,
                            strTransportSelected,
                            strTransportNotSelected),
                    null);

        } else if (slidingUpUtils.isBiciStationAnchored(slidingUpPanelLayout.getAnchorPoint())) {
        }
    }

    @OnClick(R.id.fab_layers)
    public void fabLayers() {
        // The current picker visibility is passed so the presenter can decide whether to open or
        // close it.
        planItineraryPresenter.showLayerOptions(isMapLayerOptionsVisible());
    }

    @OnClick(R.id.imageview_layer_1)
    public void onFirstLayerSelected() {
        // The four stop layers share LAYER_DEFAULT; only the agency type sent to the presenter
        // changes the markers shown.
        mapLayerSelected = LAYER_DEFAULT;
        planItineraryPresenter.hideLayerOptions();
        planItineraryArrivalTimePresenter.onMapLayerChangedTo(StopModel.STOP_AGENCY_TYPE.DEFAULT);
    }

    @OnClick(R.id.imageview_layer_2)
    public void onSecondLayerSelected() {
        mapLayerSelected = LAYER_DEFAULT;
        planItineraryPresenter.hideLayerOptions();
        planItineraryArrivalTimePresenter.onMapLayerChangedTo(StopModel.STOP_AGENCY_TYPE.SCHOOL);
    }

    @OnClick(R.id.imageview_layer_3)
    public void onThirdLayerSelected() {
        mapLayerSelected = LAYER_DEFAULT;
        planItineraryPresenter.hideLayerOptions();
        planItineraryArrivalTimePresenter.onMapLayerChangedTo(StopModel.STOP_AGENCY_TYPE.TAXI);
    }

    @OnClick(R.id.imageview_layer_4)
    public void onFourthLayerSelected() {
        mapLayerSelected = LAYER_DEFAULT;
        planItineraryPresenter.hideLayerOptions();
        planItineraryArrivalTimePresenter.onMapLayerChangedTo(StopModel.STOP_AGENCY_TYPE.RESIDENCE);
    }

    @OnClick(R.id.imageview_layer_5)
    public void onFifthLayerSelected() {
        // Both arrival-time timers are stopped before switching to points of sale, so polling for
        // a stop does not continue while ticket offices are shown.
        mapLayerSelected = LAYER_TICKET_OFFICE;
        planItineraryPresenter.hideLayerOptions();
        arrivalTimePresenter.stopTimerTransportLocationRealTime();
        arrivalTimePresenter.stopTimerArrivalTime();
        planItineraryArrivalTimePresenter.onShowPointsOfSale();
    }

    @OnClick(R.id.imageview_layer_6)
    public void onSixthLayerSelected() {
        mapLayerSelected = LAYER_BICI;
        planItineraryPresenter.hideLayerOptions();
        arrivalTimePresenter.stopTimerTransportLocationRealTime();
        arrivalTimePresenter.stopTimerArrivalTime();
        // Markers are cleared except the planned ones, then bike stations are requested for the
        // current camera target and zoom.
        super.removeMapMarkersExceptPlanned();
        planItineraryArrivalTimePresenter.onShowBicis(mapboxMap.getCameraPosition().target, mapboxMap.getCameraPosition().zoom);
    }

    @OnTouch(R.id.edittext_origin)
    public boolean onSelectOriginAddressTouch(MotionEvent motionEvent) {
        // Only ACTION_DOWN triggers the presenter, so one gesture calls onOrigin once instead of
        // for every move event; returning false lets the EditText handle the touch as well.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            planItineraryPresenter.onOrigin();
            editTextOrigin.requestFocus();
        }
        return false;
    }

    @OnTouch(R.id.edittext_destination)
    public boolean onSelectDestinationAddressTouch(MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            planItineraryPresenter.onDestination();
            editTextDestination.requestFocus();
        }
        return false;
    }

    @OnClick(R.id.button_swap_direction)
    public void swapDirection() {
        // Texts and hints are both passed because an empty field shows its hint as the effective
        // value; the two symbols are passed so their positions can be exchanged too.
        planItineraryPresenter.swapDirection(editTextOrigin.getText().toString(),
                editTextOrigin.getHint().toString(),
                editTextDestination.getText().toString(),
                editTextDestination.getHint().toString(),
                originSymbol,
                destinationSymbol);

        buttonSwapDirection.announceForAccessibility(getString(R.string.accessibility_description_directions_swapped));
    }

    @OnClick(R.id.button_more_options)
    public void onMoreOptionsClick() {
        // On toogle click get action to do
        planItineraryPresenter.onMoreOptionsClicked(buttonMoreOptions.getText().toString(),
                strMoreOptions);
        planItineraryPresenter.showPlanRouteMoreOptions();
    }

    @OnClick(R.id.button_dismiss_view_transport_real_time)
    public void onDismissTransportRealTime() {
        dismissViewsTransportLocationRealTime();
    }

    @OnClick(R.id.button_date)
    public void dateAction() {
        planItineraryPresenter.selectDate();
    }

    @OnClick(R.id.button_hour)
    public void hourAction() {
        planItineraryPresenter.selectHour();
    }

    @OnClick(R.id.button_toggle_accessibility)
    public void accessibilityAction() {
        planItineraryPresenter.onToggleAccessibility(buttonToggleAccessibility.getText().toString(),
                strButtonOnlyAccessibleItineraries);
    }

    @OnClick(R.id.button_favorite)
    public void favoriteAction() {
        // The tag set by setFavoriteStop or setNoFavoriteStop tells the presenter whether the stop
        // is already a favourite.
        arrivalTimePresenter.modifyFavorite(buttonFavorite.getTag().equals(TAG_FAVORITE));
    }

    @OnClick(R.id.imageview_accessibility)
    public void showInfoAccessibility() {
        arrivalTimePresenter.showAttributeStopInfo(stopAccessibilityInfo);
    }

    @OnClick(R.id.imageview_shelter)
    public void showStopShelterInfo() {
        arrivalTimePresenter.showAttributeStopInfo(stopShelterInfo);
    }

    @OnClick(R.id.imageview_real_time_screen)
    public void showStopScreenRealTimeInfo() {
        arrivalTimePresenter.showAttributeStopInfo(stopRealTimeInfo);
    }

    @OnClick(R.id.imageview_sales_ticket)
    public void showStopTicketInfo() {
        arrivalTimePresenter.showAttributeStopInfo(stopSalesTicketInfo);
    }

    @OnClick(R.id.button_report_incident)
    public void repotIncident() {
        arrivalTimePresenter.notifyStopIncident();
    }

    @OnClick(R.id.button_refresh)
    public void buttonRefreshTimes() {
        arrivalTimePresenter.refreshTimes();
    }

    @OnClick(R.id.textview_phone_ticket_office)
    public void onCallTicketOffice() {
        callTicketOffice();
    }

    /**
     * Arguments stay empty; all content is loaded through the presenters after the view is
     * created.
     */
    public static PlanItineraryArrivalTimeFragment newInstance() {
        PlanItineraryArrivalTimeFragment fragment = new PlanItineraryArrivalTimeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected MapView getFragmentMapView() {
        return this.fragmentMapView;
    }

    @Override
    protected int getFragmentLayoutResource() {
        return R.layout.fragment_plan_itinerary_arrival_time;
    }

    /*
     * Overrided Fragment Methods
     */

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The arrival-time presenter and its list are prepared first; the combined presenter then
        // receives this fragment three times as view for its three roles, and destination focus is
        // requested before the plan presenter builds its views and label strings.
        super.onViewCreated(view, savedInstanceState);

        arrivalTimePresenter.initialize();
        arrivalTimePresenter.setRecyclerView();

        planItineraryArrivalTimePresenter.initialize();
        planItineraryArrivalTimePresenter.setViews(this, this, this);
        planItineraryArrivalTimePresenter.initializeView(strNavigationViewPlanRoute);
        planItineraryArrivalTimePresenter.initializeStrings(strEnterLocation, strEnterDestination);
        editTextDestination.requestFocus();

        planItineraryPresenter.initialize();
        planItineraryPresenter.initViews();
        planItineraryPresenter.initializeStrings(strToday, strTomorrow, strNow, stringSelectOnMap, strEnterLocation, strEnterDestination, strMyLocation);

        slidingUpPanelLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                // A collapse while the progress bar is visible comes from showLoadingPlanRoute,
                // which shows the bar before collapsing, so it leads to the calculating state
                // instead of resetting the panel and restoring the map buttons.
                if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    if (progressPlanRoute.getVisibility() == View.GONE) {
                        onHideSlidingPlanRoute();
                        showButtonCenterMapAtUserPosition();
                        showButtonMapLayers();
                    } else {
                        onHideSlidingCalculatingRoute();
                    }
                } else if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    hideButtonCenterMapAtUserPosition();
                    hideButtonMapLayers();
                    // The list gets layout params sized to the panel position only while arrival
                    // times are shown.
                    if (contentArrivalTime.getVisibility() == View.VISIBLE) {
                        setArrivalTimeListParamsExpanded();
                    }
                } else if (newState == SlidingUpPanelLayout.PanelState.ANCHORED) {
                    hideButtonCenterMapAtUserPosition();
                    hideButtonMapLayers();
                    if (contentArrivalTime.getVisibility() == View.VISIBLE) {
                        setArrivalTimeListParamsAnchored();
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // The spinner accessibility delegates are installed on every resume, replacing the
        // previous ones.
        setAccessibilityEventSpinnerFocus();

        // A loading state left from before the pause is cleared so the panel does not stay in
        // calculating mode.
        if (progressPlanRoute.getVisibility() == View.VISIBLE) {
            planItineraryPresenter.hideLoadingPlanRoute();
        }

        // React to the current location setting and location permissions state
        if (!super.isLocationEnabled()) {
            // Location off with permissions granted shows a snackbar whose action opens the GPS
            // settings through the presenter.
            if (!areLocationPermissionsNotGranted()) {
                snackbarUtils.showErrorNoLocationSnackbar(progressPlanRoute, view -> showDialogEnableGPS());
            }
        } else if (areLocationPermissionsNotGranted()) {
            // Location on without permissions: once the initial information is present, the map is
            // created if missing, centered on the zone, and nearby stops load after a delay.
            if (!planItineraryArrivalTimePresenter.apiAuthInfo.needInitialInfoUpdate()) {
                if (mapboxMap == null) {
                    super.setMapView();
                }

                planItineraryPresenter.centerUserAtZonePosition();
                getNearStops();
            }
        } else {
            renderCityInformation();
        }
    }

    @Override
    protected void initializeMapboxMap() {
        // Uses the stored current location only if it is non-null and neither coordinate is
        // exactly zero, so a fix like (0.0, 2.17) is treated as unset and the component's last
        // known fix is tried instead; nearby stops load either way.
        planItineraryArrivalTimePresenter.initializeMapView();

        // Get last known location in case the user already has granted the permissions
        if (getUserCurrentLocation() != null &&
                getUserCurrentLocation().getLatitude() != 0 && getUserCurrentLocation().getLongitude() != 0) {
            planItineraryPresenter.getUserLocation(getUserCurrentLocation());
        } else if (locationComponent != null && locationComponent.getLastKnownLocation() != null) {
            LatLng currentUserLocation = new LatLng(locationComponent.getLastKnownLocation().getLatitude(),
                    locationComponent.getLastKnownLocation().getLongitude());
            planItineraryPresenter.getUserLocation(currentUserLocation);
        }

        getNearStops();
    }

    @Override
    protected void onInitialLocationReceived(LatLng initialLocation) {
        planItineraryPresenter.getUserLocation(initialLocation);
        // Also loads stops, since the first fix can arrive after the map was initialized.
        getNearStops();
    }

    private void setArrivalTimeListParamsExpanded() {
        arrivalTimeRecyclerView.setLayoutParams(slidingUpUtils.getArrivalTimeLayoutParamsExpanded());
    }

    private void setArrivalTimeListParamsAnchored() {
        arrivalTimeRecyclerView.setLayoutParams(slidingUpUtils.getArrivalTimeLayoutParamsAnchored());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * requestCode is 1 from selectOrigin or 2 from selectDestination and is forwarded so the
     * presenter knows which end was searched. A success is handled 100 ms later; a cancel lets the
     * presenter restore the panel using the current anchor point.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        getActivity();
        if (resultCode == Activity.RESULT_OK) {
                new Handler().postDelayed(
                        () -> {
                            planItineraryPresenter.onSearchViewSelected(data, requestCode);
                            planItineraryArrivalTimePresenter.onSearchView(data, stringSelectOnMap);

                        }, 100);
        } else {
            planItineraryArrivalTimePresenter.onSearchViewCanceled(slidingUpPanelLayout.getAnchorPoint());
        }
    }

    /**
     * Returns false when the back press was consumed here (layer picker closed or panel reset) and
     * true when nothing was open, leaving the caller to handle it.
     */
    public boolean onBackPressed() {

        if (isMapLayerOptionsVisible()) {
            planItineraryPresenter.hideLayerOptions();
            return false;
        }

        /*
         * Manage the slide up panel visibility
         * Should show the default screen of the sliding panel
         */
        if (this.slidingUpPanelLayout != null) {
            if (slidingUpUtils.isSlidingPanelExpanded(this.slidingUpPanelLayout.getPanelState())
                    || slidingUpUtils.isSlidingPanelAnchored(this.slidingUpPanelLayout.getPanelState())) {
                this.onHideSlidingPlanRoute();

                // In real-time location mode the tracking is also dismissed, which reopens the
                // arrival-time content.
                if (slidingUpUtils.isLocationRealTimeAnchored(this.slidingUpPanelLayout.getAnchorPoint())) {
                    dismissViewsTransportLocationRealTime();
                }
                return false;
            }
        }
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The arrival-time action appears only when spoken feedback is on; the incidents action is
        // always hidden.
        inflater.inflate(R.menu.menu_plan_route_arrival_time, menu);
        if (!accessibilityUtils.isSpokenFeedbackEnabled()) {
            menu.findItem(R.id.action_arrival_time).setVisible(false);
        }
        menu.findItem(R.id.action_incidents).setVisible(false);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_arrival_time) {
            // The arrival-time action sends the camera target, zoom and selected layer; every
            // other item goes to the presenter, and true is returned in all cases.
            planItineraryArrivalTimePresenter.onOptionArrivalTimeSelected(mapboxMap.getCameraPosition().target, mapboxMap.getCameraPosition().zoom, mapLayerSelected);
        } else {
            planItineraryArrivalTimePresenter.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /*
     * End of Fragment Methods
     */

    @Override
    public void setTitleToolbar(String titleToolbar) {
        super.setTitleToolbar(titleToolbar);
    }

    @Override
    public void setToolbarHasOptionsMenu(Boolean setting) {
        super.setToolbarHasOptionsMenu(setting);
    }

    @Override
    public void setUIElements() {
        // Both spinners get adapters and listeners here, which is when their first selection
        // callbacks arrive.
        setDepartArriveSpinner();
        setTransfersSpinner();
    }

    @Override
    public void setSlidingUpPanelLayout() {
        // Only the bottom content drags the panel; clearing its click listener stops taps on it
        // from triggering actions. A height of 1 keeps the collapsed panel out of view, and the
        // transparent fade keeps the map from dimming.
        slidingUpPanelLayout.setDragView(relativeSlidingBottom);
        relativeSlidingBottom.setOnClickListener(null);
        slidingUpPanelLayout.setPanelHeight(1);
        slidingUpPanelLayout.setCoveredFadeColor(Color.TRANSPARENT);
    }

    @Override
    public void setSlidingUpPanelAnchorPoint(float anchorPoint) {
        slidingUpPanelLayout.setAnchorPoint(anchorPoint);
    }

    @Override
    public void expandSliding() {
        // "Expand" moves the panel to ANCHORED, at the point last set through
        // setSlidingUpPanelAnchorPoint, not to EXPANDED.
        slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
    }

    @Override
    public void collapseSliding() {
        slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }

    @Override
    public void collapseAndExpandSliding() {
        // Sets COLLAPSED and then ANCHORED, so the panel ends at the current anchor point.
        slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        expandSliding();
    }

    @Override
    public void setFabAatIcon() {
        // Each of these three methods sets an icon and a label together so the extended button
        // always shows a matching pair.
        floatingActionButtonCalculate.setIcon(drawableIcAatGwy);
        floatingActionButtonCalculate.setText(strCalculate);
    }

    @Override
    public void setFabPlacesIcon() {
        floatingActionButtonCalculate.setIcon(drawableIcPlaces);
        floatingActionButtonCalculate.setText(strSearch);
    }

    @Override
    public void setFabGuideMeIcon() {
        floatingActionButtonCalculate.setIcon(drawableIcWalk);
        floatingActionButtonCalculate.setText(strGuideStop);
    }

    @Override
    public void showFab() {
        floatingActionButtonCalculate.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideFab() {
        floatingActionButtonCalculate.setVisibility(View.GONE);
    }

    @Override
    public void hideButtonPlanRouteMoreOptions() {
        buttonMoreOptions.setVisibility(View.GONE);
    }

    @Override
    public void showMoreOptionsAccessibilityMode() {
        // The label switches to "hide" while options are open; focus goes to the date spinner and
        // then the transfer spinner before the option views are revealed.
        buttonMoreOptions.setText(strHideMoreOptions);
        buttonMoreOptions.announceForAccessibility(strContentDescriptionShowMoreOptions);
        spinnerDateDepartRequestFocus();
        spinnerTransferRequestFocus();
        desplegateMoreOptionsAccessibility();
    }

    @Override
    public void hideMoreOptionsAccessbilityMode() {
        buttonMoreOptions.setText(strMoreOptions);
        buttonMoreOptions.announceForAccessibility(strContentDescriptionHideMoreOptions);
        hideMoreOptionsAccessibility();
    }

    @Override
    public void showPlanRoute() {
        contentPlanRoute.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPlanRouteMoreOptions() {
        // The user location line and the options block share space, so one is hidden when the
        // other is shown.
        hideTextUserLocation();
        showOptionsPlanner();
    }

    @Override
    public void showArrivalTime() {
        contentArrivalTime.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePlanRoute() {
        contentPlanRoute.setVisibility(View.GONE);
    }

    @Override
    public void hideArrivalTime() {
        contentArrivalTime.setVisibility(View.GONE);
        // Hiding the arrival-time content also stops its refresh timer.
        arrivalTimePresenter.stopTimerArrivalTime();
    }

    @Override
    public void showTicketOfficesInfo() {
        contentTicketOffice.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideTicketOfficesInfo() {
        contentTicketOffice.setVisibility(View.GONE);
    }

    @Override
    public void showBiciStationInfo() {
        contentBiciStation.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBiciStationInfo() {
        contentBiciStation.setVisibility(View.GONE);
    }

    @Override
    public void showTransportRealTime() {
        contentTransportRealTimeLocation.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideTransportRealTime() {
        contentTransportRealTimeLocation.setVisibility(View.GONE);
    }

    @Override
    public void setAccessibilityFabPlanRoute(boolean value) {
        // If the fab is focusable the accessibility focus will be on the
        // FAB and if the sliding is anchored the user will not have access to the fields
        floatingActionButtonCalculate.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        // Importance is always YES; only focusability follows the argument.
        floatingActionButtonCalculate.setFocusable(value);
    }

    @Override
    public void setContentDescriptionToFabPlanRoute() {
        floatingActionButtonCalculate.setContentDescription(strContentDescriptionPlanRoute);
    }


    @Override
    public void showErrorInternetConnection() {
        // A new snackbar is created only when none exists or the last one is gone; its retry
        // action calls onRetryLastRequest.
        if (this.snackbarNetwork == null || !snackbarNetwork.isShown()) {
            this.snackbarNetwork = snackbarUtils.showNoNetworkConnectionSnackbar(slidingUpPanelLayout,
                    view -> onRetryLastRequest());
        }
    }

    @Override
    public void showLoginScreen() {
        ((MainActivity) getActivity()).showLoginScreen();
    }

    @Override
    public void showMessageAdvice(CustomMessageModel customMessage) {
        // The indefinite snackbar has empty text because its view is replaced by the custom
        // layout; the dismiss listener closes it and reports the message as closed.
        final Snackbar snackBar = Snackbar.make(floatingActionButtonCalculate, "", Snackbar.LENGTH_INDEFINITE);
        View.OnClickListener dismissListener = v -> {
            snackBar.dismiss();
            arrivalTimePresenter.onCustomMessageClosed(customMessage);
        };

        View customSnackView = snackbarUtils.inflateCustomMessageSnackbar(customMessage.getMessage(),
                customMessage.getHyperlink(),
                snackBar,
                dismissListener);

        snackbarUtils.showCustomMessageSnackbar(snackBar, customSnackView);
    }

    private void onRetryLastRequest() {
        // Only a stop's info is retried, and only when arrival times are shown and a symbol was
        // tapped; other modes do nothing on retry.
        if (slidingUpUtils.isArrivalTimeAnchored(slidingUpPanelLayout.getAnchorPoint()) && lastSymbolSelected != null) {
            arrivalTimePresenter.loadStopInfo(lastSymbolSelected);
        }
    }

    @Override
    public void hideErrorInternetConnection() {
        if (this.snackbarNetwork != null) {
            this.snackbarNetwork.dismiss();
        }
    }

    @Override
    public void showNearbyTransports() {
        // Does nothing before the map exists. Without a selected city, the camera center is taken
        // as the user's location and the city's transports are requested before nearby transports.
        if (mapboxMap != null) {
            LatLng newCenter = mapboxMap.getCameraPosition().target;

            if (planItineraryArrivalTimePresenter.isCityNotSelected()) {
                super.setCurrentUserLocation(newCenter.getLatitude(), newCenter.getLongitude());
                planItineraryPresenter.getCityTransports();
            }

            planItineraryArrivalTimePresenter.getNearTransports(newCenter, mapboxMap.getCameraPosition().zoom, mapLayerSelected);
        }
    }

    private void getNearStops() {
        // Posted 1000 ms later so the stops request runs after the current callback returns.
        new Handler().postDelayed(
                () -> planItineraryArrivalTimePresenter.onShowNearbyStops(), 1000);
    }

    private void removeMarkersAndShowNearby() {
        // The current zoom is passed to the marker removal before nearby transports reload for the
        // new camera target.
        planItineraryArrivalTimePresenter.removeMarkers(mapboxMap.getCameraPosition().zoom);
        showNearbyTransports();
    }

    @Override
    public void showMessageWaitForLocation() {
        Toast.makeText(getActivity(), getString(R.string.message_getting_location), Toast.LENGTH_LONG).show();
    }

    /**
     * With the user location set in the current user location. This method set the information
     * of the city to show in the arrival time fragment.
     */
    @Override
    public void renderCityInformation() {
        // With permissions granted, the city transports are requested; when no location component
        // or location exists and location is off, the map is first centered on the zone. Without
        // permissions, only the nearby transports step runs.
        if (!areLocationPermissionsNotGranted() &&
                (locationComponent == null || currentUserLocation == null)) {
            if (!super.isLocationEnabled()) {
                planItineraryPresenter.centerUserAtZonePosition();
            }

            planItineraryPresenter.getCityTransports();
        } else if (!areLocationPermissionsNotGranted()) {
            planItineraryPresenter.getCityTransports();
        }

        showNearbyTransports();
    }

    @Override
    public void showTextUserLocation() {
        linearUserLocation.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideTextUserLocation() {
        linearUserLocation.setVisibility(View.GONE);
    }

    @Override
    public void showErrorSameLocation() {
        // The placeholder overlay holds the empty state, so both must be shown for the message to
        // appear.
        relativePlaceholder.setVisibility(View.VISIBLE);
        emptyStateSameLocation.showEmptyStateCustom(null, getString(R.string.error_same_locations),
                getResources().getDrawable(R.drawable.ic_empty_state_help));
    }

    @Override
    public void hideErrorSameLocation() {
        relativePlaceholder.setVisibility(View.GONE);
    }

    @Override
    public void showErrorOrigin() {
        // Both origin and destination errors send the user to pick the point on the map.
        planItineraryArrivalTimePresenter.expandSelectOnMap();
    }

    @Override
    public void showErrorDestination() {
        planItineraryArrivalTimePresenter.expandSelectOnMap();
    }

    @Override
    public void showErrorPlanningItinerary(String title, String message) {
        // The only button dismisses; no retry is offered.
        AlertDialog.Builder alertDialogBuilder = uiUtils.getAlertDialogBuilder(title, message);
        alertDialogBuilder.setPositiveButton(strDialogPositiveButton,
                (dialog, which) -> dialog.dismiss());
        alertDialogBuilder.create().show();
    }

    @Override
    public void showLoadingPlanRoute(LatLng origin, LatLng destination, StopModel stopModel) {

        // The progress bar is made visible before collapsing so the panel listener routes the
        // collapse to the calculating state.
        floatingActionButtonCalculate.announceForAccessibility(strCalculatingRoutes);

        progressPlanRoute.setVisibility(View.VISIBLE);

        // Removing all transport markers would also drop the selected stop, so it is converted
        // back to a symbol right after.
        planItineraryArrivalTimePresenter.removeAllTransportMarkers();

        // Add selected StopModel in plan route
        if (stopModel != null) {
            List<StopModel> listStops = new ArrayList<>();
            listStops.add(stopModel);
            transformStopsToSymbols(listStops);
        }

        collapseSliding();
        // The camera is fitted to origin and destination before the start-to-end animation runs
        // between them.
        centerMapAStartEndMarkers(getListLatLngPointsOf(origin, destination));
        showStartToEndAnimation(origin, destination);
    }

    @Override
    public void hideLoadingPlanRoute() {
        // Progress is hidden before anchoring the panel so the following state change is not
        // treated as a calculation.
        progressPlanRoute.setVisibility(View.GONE);
        hideStartToEndAnimation();
        expandSliding();
        setAllUiSettingsEnabled();
    }

    @Override
    public void showOptionsPlanner() {
        relativePlanRouteMoreOptions.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideOptionsPlanner() {
        relativePlanRouteMoreOptions.setVisibility(View.GONE);
    }

    @Override
    public void showDateDialog(Calendar calendar) {
        // Calendar.MONTH is zero-based and goes straight to the picker, so 5 March opens with
        // month 2; onDateSet gets the same zero-based month back.
        new DatePickerDialog(getActivity(), PlanItineraryArrivalTimeFragment.this,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void setPlannerDate(String plannerDate) {
        buttonDate.setText(plannerDate);
    }

    @Override
    public void setPlannerDateAccessibility(String plannerDate) {
        // The spoken description is the route-date prefix, a space and the shown value, so screen
        // readers hear what the label means.
        buttonDate.setContentDescription(getString(R.string.accessibility_description_route_date) + " " + plannerDate);
    }

    @Override
    public void setPlannerDateToday() {
        buttonDate.setText(strToday);
    }

    @Override
    public void setPlannerDateTodayAccessibility() {
        buttonDate.setContentDescription(getString(R.string.accessibility_description_route_date) + " " + strToday);
    }

    @Override
    public void setPlannerDateTomorrow() {
        buttonDate.setText(strTomorrow);
    }

    @Override
    public void setPlannerDateTomorrowAccessibility() {
        buttonDate.setContentDescription(getString(R.string.accessibility_description_route_date) + " " + strTomorrow);
    }

    @Override
    public void showHourDialog(Calendar calendar) {
        // The last argument opens the picker in 24-hour mode.
        new TimePickerDialog(getActivity(), PlanItineraryArrivalTimeFragment.this,
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true)
                .show();
    }

    @Override
    public void setPlannerHour(String plannerHour) {
        buttonHour.setText(plannerHour);
    }

    @Override
    public void setPlannerHourAccessibility(String plannerHour) {
        buttonHour.setContentDescription(getString(R.string.accessibility_description_route_hour) + " " + plannerHour);
    }

    @Override
    public void setPlannerHourNow() {
        buttonHour.setText(strNow);
    }

    @Override
    public void setPlannerHourNowAccessibility() {
        buttonHour.setContentDescription(getString(R.string.accessibility_description_route_hour) + " " + strNow);
    }

    @Override
    public void setLocation(String location) {
        textViewLocation.setText(location);
    }

    private void setDepartArriveSpinner() {
        String[] departArriveValues = getResources().getStringArray(R.array.spinner_depart_arrive);
        ArrayAdapter<String> adapter = uiUtils.getSpinnerAdapter(departArriveValues);
        spinnerDateDepartArrive.setAdapter(adapter);
        spinnerDateDepartArrive.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The first callback, delivered when the spinner reports its initial position,
                // only sets false without moving focus; each later pick stores the mapped option
                // and posts a focus request so it runs after the selection is applied.
                if (arrivalTimePlannerOption != null) {
                    arrivalTimePlannerOption = planItineraryUtils.updateArrivalTimePlannerOption(i);
                    adapterView.post(() -> spinnerDateDepartRequestFocus());
                } else {
                    arrivalTimePlannerOption = false;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                return;
            }
        });
    }

    private void setTransfersSpinner() {
        String[] transfersValues = getResources().getStringArray(R.array.spinner_transfers);
        ArrayAdapter<String> adapter = uiUtils.getSpinnerAdapter(transfersValues);
        spinnerTransfer.setAdapter(adapter);
        spinnerTransfer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Both branches store the mapped value; focus is moved only when the previously
                // stored value is above zero, so the first callback with the initial -1 never
                // moves focus.
                if (transfersPlannerOption > 0) {
                    transfersPlannerOption = planItineraryUtils.updateTransfersPlannerOption(i);
                    adapterView.post(() -> spinnerTransferRequestFocus());
                } else {
                    transfersPlannerOption = planItineraryUtils.updateTransfersPlannerOption(i);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                return;
            }
        });
    }

    /**
     * Makes the button focusable in both input modes, takes focus, and sends both focus events so
     * a screen reader also moves to it.
     */
    private void buttonMoreOptionsRequestFocus() {
        buttonMoreOptions.setFocusable(true);
        buttonMoreOptions.setFocusableInTouchMode(true);
        buttonMoreOptions.requestFocus();
        buttonMoreOptions.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        buttonMoreOptions.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
    }
    private void spinnerDateDepartRequestFocus() {
        // Touch-mode focus is requested first, then the spinner is made focusable and focused, and
        // both focus events are sent so accessibility services follow.
        spinnerDateDepartArrive.requestFocusFromTouch();
        spinnerDateDepartArrive.setFocusable(true);
        spinnerDateDepartArrive.setFocusableInTouchMode(true);
        spinnerDateDepartArrive.requestFocus();
        spinnerDateDepartArrive.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        spinnerDateDepartArrive.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
    }

    private void spinnerTransferRequestFocus() {
        spinnerTransfer.requestFocusFromTouch();
        spinnerTransfer.setFocusable(true);
        spinnerTransfer.setFocusableInTouchMode(true);
        spinnerTransfer.requestFocus();
        spinnerTransfer.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        spinnerTransfer.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
    }

    private void setAccessibilityEventSpinnerFocus() {
        spinnerDateDepartArrive.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
                // Selection or content-change events coming from the spinner's children move focus
                // to the more-options button; the event is still passed to super so normal
                // dispatch continues.
                if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_SELECTED) {
                    buttonMoreOptionsRequestFocus();

                } else if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED) {
                    buttonMoreOptionsRequestFocus();
                }
                return super.onRequestSendAccessibilityEvent(host, child, event);
            }

            @Override
            public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
                super.onInitializeAccessibilityEvent(host, event);
            }

            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
            }
        });

        spinnerTransfer.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
                // Same rule as the depart/arrive spinner, with an extra debug log for every event.
                Log.d("MF", "onRequestSendAccessibilityEvent");
                if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_SELECTED) {
                    buttonMoreOptionsRequestFocus();
                } else if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED) {
                    buttonMoreOptionsRequestFocus();
                }
                return super.onRequestSendAccessibilityEvent(host, child, event);
            }

            @Override
            public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
                super.onInitializeAccessibilityEvent(host, event);
            }

            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
            }
        });
    }

    @Override
    public void setOriginTextSelectedOnMap(String addres) {
        editTextOrigin.setText(addres);
    }

    @Override
    public void setDestinationTextSelectedOnMap(String addres) {
        editTextDestination.setText(addres);
    }

    @Override
    public void originPointAddressSelected(String name) {
        editTextOrigin.setText(name);
    }

    @Override
    public void destinationPointAddressSelected(String name) {
        editTextDestination.setText(name);
    }

    @Override
    public void setOriginHint(String hint) {
        editTextOrigin.setHint(hint);
    }

    @Override
    public void setDestinationHint(String hint) {
        editTextDestination.setHint(hint);
    }

    @Override
    public void selectOrigin() {
        // Search is centered on the last known fix, falling back to the zone coordinates; request
        // code 1 marks the origin for onActivityResult.
        LatLng latLngCenter = null;

        // Send the user current location as param
        if (locationComponent != null && locationComponent.getLastKnownLocation() != null) {
            latLngCenter = new LatLng(locationComponent.getLastKnownLocation().getLatitude(),
                    locationComponent.getLastKnownLocation().getLongitude());
        } else {
            latLngCenter = planItineraryPresenter.getZoneCoordinates();
        }

        startActivityForResult(SearchviewAddressActivity.getIntent(getActivity(), latLngCenter), 1);
    }

    @Override
    public void selectDestination() {
        // Same centering rule as selectOrigin; request code 2 marks the destination.
        LatLng latLngCenter = null;

        // Send the user current location as param
        if (locationComponent != null && locationComponent.getLastKnownLocation() != null) {
            latLngCenter = new LatLng(locationComponent.getLastKnownLocation().getLatitude(),
                    locationComponent.getLastKnownLocation().getLongitude());
        } else {
            latLngCenter = planItineraryPresenter.getZoneCoordinates();
        }

        startActivityForResult(SearchviewAddressActivity.getIntent(getActivity(), latLngCenter), 2);
    }

    @Override
    public void initPlanRouteViews() {
        // With no input type, no keyboard opens, so the fields act as buttons that start the
        // address search from their touch handlers.
        editTextOrigin.setInputType(InputType.TYPE_NULL);
        editTextDestination.setInputType(InputType.TYPE_NULL);
    }

    @Override
    public void enableToggleAccessibility() {
        // The flag is read by fabAction when planning from the form; the label, icon and spoken
        // text are changed together.
        accessibleItinerariesPlannerOption = true;
        buttonToggleAccessibility.setText(strButtonOnlyAccessibleItineraries);
        buttonToggleAccessibility.setCompoundDrawablesWithIntrinsicBounds(drawableToggleAccessibility,
                null,
                null,
                null);
        buttonToggleAccessibility.announceForAccessibility(strButtonOnlyAccessibleItineraries +
                " " + getString(R.string.accessibility_description_selected));
    }

    @Override
    public void disableToggleAccessibility() {
        accessibleItinerariesPlannerOption = false;
        buttonToggleAccessibility.setText(strButtonAllItineraries);
        buttonToggleAccessibility.setCompoundDrawablesWithIntrinsicBounds(drawableToggleAccessibilityOff,
                null,
                null,
                null);
        buttonToggleAccessibility.announceForAccessibility(strButtonAllItineraries +
                " " + getString(R.string.accessibility_description_selected));
    }

    @Override
    public void setPlannerTransports(List<TransportInterface> transports) {
        // The field is replaced by the layout the utility returns, which
        // getSelectedPlannerTransports reads later.
        linearTransports =
                uiUtils.getPlannerTransports(linearTransports,
                        transports,
                        strTransportSelected,
                        strTransportNotSelected);
    }

    @Override
    public void hideFavoriteStop() {
        // INVISIBLE keeps the button's space in the layout, while removeFavoriteStop uses GONE to
        // drop it.
        buttonFavorite.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeFavoriteStop() {
        buttonFavorite.setVisibility(View.GONE);
    }

    @Override
    public void showFavoriteStop() {
        buttonFavorite.setVisibility(View.VISIBLE);
    }

    @Override
    public void setFavoriteStop() {
        buttonFavorite.setBackgroundResource(R.drawable.ic_star);
        // The tag must change with the icon because favoriteAction reads the state from the tag.
        buttonFavorite.setTag(TAG_FAVORITE);
    }

    @Override
    public void setNoFavoriteStop() {
        buttonFavorite.setBackgroundResource(R.drawable.ic_star_border);
        buttonFavorite.setTag(TAG_NO_FAVORITE);
    }

    @Override
    public void setStopName(String stopName) {
        textViewStopName.setText(stopName);
    }

    @Override
    public void setStopCode(String stopCode) {
        textViewStopCode.setVisibility(View.VISIBLE);

        // A code of "1234" is shown as the stop code label followed by ": 1234".
        String strCode = strStopCode + ": " + stopCode;
        textViewStopCode.setText(strCode);
    }

    @Override
    public void hideStopCode() {
        textViewStopCode.setVisibility(View.GONE);
    }

    @Override
    public void showAccessibleStop() {
        imageViewAccessiblity.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAccessibleStop() {
        imageViewAccessiblity.setVisibility(View.GONE);
    }

    @Override
    public void showShelterStop() {
        imageViewShelter.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideShelterStop() {
        imageViewShelter.setVisibility(View.GONE);
    }

    @Override
    public void showStopWithRealTimeScreen() {
        imageViewRealTimeScreen.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideStopWithRealTimeScreen() {
        imageViewRealTimeScreen.setVisibility(View.GONE);
    }

    @Override
    public void showSalesTicketStop() {
        imageViewSalesTicket.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSalesTicketStop() {
        imageViewSalesTicket.setVisibility(View.GONE);
    }

    @Override
    public void refreshLastUpdate(String hour) {
        // The label becomes the last-update text, a space and the given hour, and the button is
        // made visible.
        buttonRefreshTimes.setText(stringLastUpdate + " " + hour);
        buttonRefreshTimes.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRefreshLastUpdate() {
        buttonRefreshTimes.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRefreshLastUpdate() {
        buttonRefreshTimes.setVisibility(View.GONE);
    }

    @Override
    public void showNotifyIncident() {
        buttonReportIncident.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNotifyIncident() {
        buttonReportIncident.setVisibility(View.GONE);
    }

    @Override
    public void displayShortStopAttribute(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void settingArrivalTimeRecyclerView() {
        arrivalTimeRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        arrivalTimeRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void renderArrivalTimeList(CompanyInterface companyInterface,
                                      List<RouteArrivalTimeModel> arrivalTimes) {
        // A null list leaves the previous rows in place. Otherwise data, company and click
        // listener are set and the adapter is reattached to the list.
        if (arrivalTimes != null) {
            arrivalTimeAdapter.setCompanyInterface(companyInterface);
            arrivalTimeAdapter.setArrivalTimeList(arrivalTimes);
            arrivalTimeAdapter.notifyDataSetChanged();

            arrivalTimeAdapter.setOnItemClickListener(onItemClickListener);
            arrivalTimeRecyclerView.setAdapter(arrivalTimeAdapter);
        }
    }

    @Override
    public void showErrorNoArrivalTimes() {
        textViewNoArrivalTimes.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideErrorNoArrivalTimes() {
        textViewNoArrivalTimes.setVisibility(View.GONE);
    }

    @Override
    public void displayShortRouteInfo(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showStopLoading() {
        progressArrivalStopInfo.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideStopLoading() {
        progressArrivalStopInfo.setVisibility(View.GONE);
    }

    @Override
    public void showArrivalTimeLoading() {
        progressArrivalTime.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideArrivalTimeLoading() {
        progressArrivalTime.setVisibility(View.GONE);
    }

    @Override
    public void showArrivalTimeList() {
        arrivalTimeRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideArrivalTimeList() {
        arrivalTimeRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void setMapLongClick() {
        mapboxMap.addOnMapLongClickListener(latLng -> {
            // The long-pressed point becomes the destination unless the origin field is selected
            // or focused; returning false leaves the event to other map listeners too.
            boolean mapLongClickForDestination = !editTextOrigin.isSelected()
                    && !editTextOrigin.isFocused();
            planItineraryPresenter.onMapLongClick(latLng, mapLongClickForDestination);
            planItineraryArrivalTimePresenter.expandPlanRouteSlidingAfterMapClick(slidingUpPanelLayout.getAnchorPoint());
            return false;
        });
    }

    @Override
    public void setMapChanged() {
        mapboxMap.addOnMoveListener(new MapboxMap.OnMoveListener() {
            @Override
            public void onMoveBegin(MoveGestureDetector detector) {
            }

            @Override
            public void onMove(MoveGestureDetector detector) {
            }

            @Override
            public void onMoveEnd(MoveGestureDetector detector) {
                // Every finished pan clears markers and reloads nearby transports for the new
                // center.
                removeMarkersAndShowNearby();
            }
        });
    }

    @Override
    public void showButtonCenterMapAtUserPosition() {
        floatingActionButtonMyLocation.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideButtonCenterMapAtUserPosition() {
        floatingActionButtonMyLocation.setVisibility(View.GONE);
    }

    @Override
    public void showButtonMapLayers() {
    }

    @Override
    public void hideButtonMapLayers() {
        floationActionButtonLayers.setVisibility(View.GONE);
    }

    @Override
    public void setMarkerClick() {
        symbolManager.addClickListener(symbol -> {
            // The symbol is stored before dispatch so a later network retry can reload it.
            lastSymbolSelected = symbol;

            hideMapLayers();

            // Origin and destination markers reopen the planner form; other symbols are sorted by
            // icon image, and any icon other than ticket office or bike counts as a stop.
            if (symbol == originSymbol || symbol == destinationSymbol) {
                planItineraryPresenter.showPlanRouteMoreOptions();
                planItineraryArrivalTimePresenter.expandPlanRouteSlidingAfterMapClick(slidingUpPanelLayout.getAnchorPoint());
            } else {
                if (symbol.getIconImage().equals("SYMBOL_TICKET_OFFICE")) {
                    ticketOfficeMapPresenter.loadTicketOffice(symbol);
                    planItineraryArrivalTimePresenter.expandTicketOfficeSliding();
                } else if (symbol.getIconImage().equals("SYMBOL_BICI")) {
                    biciMapPresenter.loadBiciStation(symbol);
                    planItineraryArrivalTimePresenter.expandBiciSliding();
                } else {
                    arrivalTimePresenter.loadStopInfo(symbol);
                    planItineraryArrivalTimePresenter.expandArrivalTimeSliding();
                }
            }
        });

        symbolManager.addLongClickListener(symbol -> {
        });
    }

    @Override
    public void centerUpMarkerInMap(LatLng latLngMarker) {
        if (latLngMarker != null) {
            // The camera jumps to zoom 16 on the marker and is then scrolled by an amount derived
            // from the panel anchor and map height, so the marker shows above the anchored panel;
            // each centerUp variant uses its own mode's anchor.
            mapboxMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLngMarker, 16.0));
            scrollMapviewVertically(uiUtils.getMarkerScrollMapFromSlidingAnchor(slidingUpUtils.getAnchoredPlanRoute(),
                    mapView.getHeight()));
        }
    }

    @Override
    public void centerUpMarkerAtUserLocation() {
        // Unlike the other centering methods, there is no null check; the current user location is
        // used as is.
        mapboxMap.moveCamera(CameraUpdateFactory.newLatLngZoom(getUserCurrentLocation(),
                16.0));
        scrollMapviewVertically(uiUtils.getMarkerScrollMapFromSlidingAnchor(slidingUpUtils.getAnchoredPlanRoute(),
                mapView.getHeight()));
    }

    @Override
    public void centerUpStopMarkerInMap(LatLng latLngStopMarker) {
        if (latLngStopMarker != null) {
            mapboxMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLngStopMarker, 16.0));
            scrollMapviewVertically(uiUtils.getMarkerScrollMapFromSlidingAnchor(slidingUpUtils.getAnchoredArrivalTime(),
                    mapView.getHeight()));
        }
    }

    @Override
    public void centerUpTicketOfficeMarkerInMap(LatLng latLngTicketOfficeMarker) {
        if (latLngTicketOfficeMarker != null) {
            mapboxMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLngTicketOfficeMarker, 16.0));
            scrollMapviewVertically(uiUtils.getMarkerScrollMapFromSlidingAnchor(slidingUpUtils.getAnchoredTicketOffice(),
                    mapView.getHeight()));
        }
    }

    @Override
    public void centerUpBiciMarkerInMap(LatLng latLngBiciMarker) {
        if (latLngBiciMarker != null) {
            mapboxMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLngBiciMarker, 16.0));
            scrollMapviewVertically(uiUtils.getMarkerScrollMapFromSlidingAnchor(slidingUpUtils.getAnchoredBiciStation(),
                    mapView.getHeight()));
        }
    }

    @Override
    public void renderTicketOffice(TicketOfficeModel ticketOfficeModel) {
        textViewNameTicketOffice.setText(ticketOfficeModel.getName());
        textViewAddessTicketOffice.setText(ticketOfficeModel.getPostalAddress());

        // Without a phone number, both the phone icon and its row are hidden.
        if (ticketOfficeModel.getPhone() != null) {
             textViewPhoneTicketOffice.setText(ticketOfficeModel.getPhone());
            imageViewPhone.setVisibility(View.VISIBLE);
            linearLayoutPhoneTicketOffice.setVisibility(View.VISIBLE);
        } else {
            imageViewPhone.setVisibility(View.GONE);
            linearLayoutPhoneTicketOffice.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoadingBiciInformation() {
        // The loading, content and error views are exclusive: each of these three methods shows
        // one and hides the other two.
        progressBiciStation.setVisibility(View.VISIBLE);
        linearBiciStation.setVisibility(View.GONE);
        linearLayoutErrorBiciStation.setVisibility(View.GONE);
    }

    @Override
    public void hideLoadingBiciInformation() {
        progressBiciStation.setVisibility(View.GONE);
        linearBiciStation.setVisibility(View.VISIBLE);
        linearLayoutErrorBiciStation.setVisibility(View.GONE);
    }

    @Override
    public void showErrorLoadingBiciInformation() {
        linearLayoutErrorBiciStation.setVisibility(View.VISIBLE);
        progressBiciStation.setVisibility(View.GONE);
        linearBiciStation.setVisibility(View.GONE);
    }

    @Override
    public void renderBiciStationInformation(BiciModel biciModel) {
        // A null field leaves the text from the previous station in place.
        if (biciModel.getName() != null) {
            textViewNameBiciStation.setText(biciModel.getName());
        }
        if (biciModel.getNumBikesAvailable() != null) {
            textViewNameBiciTotalClassic.setText(biciModel.getNumBikesAvailable().toString());
        }
        if (biciModel.getNumDocksAvailable() != null) {
            textViewNameBiciTotalDocks.setText(biciModel.getNumDocksAvailable().toString());
        }
        if (biciModel.getNumElectricBikesAvailable() != null) {
            textViewNameBiciTotalElectric.setText(biciModel.getNumElectricBikesAvailable().toString());
        }
    }

    @Override
    public void showTransportLocationRealTime(List<TransportLocationRealTime> transportLocationRealTimeList, RouteModel routeModel) {
        // The route header is filled before the vehicles are drawn on the map.
        renderFragmentTransportLocationRealTime(routeModel);
        showMapTransportsInRealTime(transportLocationRealTimeList);
    }

    @Override
    public void hideTransportLocationRealTime() {
        hideTransportRealTime();
        hideMapTransportsInRealTime();
    }

    @Override
    public void showRealTimeFeedbackArrivalTimeDialog(List<RealTimeFeedbackCategoryModel> realTimeFeedbackCategories,
                                                      List<RouteModel> routeModelList,
                                                      List<StopModel> stopModelList) {
        // Create an instance of the dialog fragment and show it
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Bundle args = new Bundle();
        // Lists are wrapped with Parceler to fit in the Bundle. The dialog cannot be cancelled,
        // and this fragment is its target with request code 1.
        args.putParcelable("EXTRA_REAL_TIME_FEEDBACK_LIST", Parcels.wrap(realTimeFeedbackCategories));
        args.putParcelable(EXTRA_ROUTE_LIST, Parcels.wrap(routeModelList));
        args.putParcelable(EXTRA_STOP_LIST, Parcels.wrap(stopModelList));
        args.putBoolean(EXTRA_IS_ARRIVAL_TIME, true);
        realTimeFeedbackDialog.setArguments(args);
        realTimeFeedbackDialog.setCancelable(false);
        realTimeFeedbackDialog.setTargetFragment(this, 1);
        realTimeFeedbackDialog.show(ft, RealTimeFeedbackDialog.TAG);
    }

    @Override
    public void showErrorAddingFavorite() {
        // Adding and deleting failures show the same default error snackbar, anchored to the
        // favourite button.
        snackbarUtils.showDefaultErrorSnackbar(buttonFavorite);
    }

    @Override
    public void showErrorDeletingFavorite() {
        snackbarUtils.showDefaultErrorSnackbar(buttonFavorite);
    }

    @Override
    public void showFavoriteSaved() {
    }

    @Override
    public void showFavoriteDeleted() {
        snackbarUtils.showFavoriteDeleted(buttonFavorite);
    }

    @Override
    public void showLoginNeededDialog() {
        AlertDialog.Builder alertDialogBuilder = uiUtils.getDialogBuilder(strDialogTitleLoginSaveFavorite);
        alertDialogBuilder.setMessage(strDialogMessageLoginSaveFavorite);
        alertDialogBuilder.setPositiveButton(strDialogButtonLogin,
                (dialog, which) -> {
                    arrivalTimePresenter.onShowLoginScreenPressed();
                });
        alertDialogBuilder.setNegativeButton(strDialogCancelButton,
                (dialog, which) -> dialog.dismiss());
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    @Override
    public void showSelectRouteDialogToDelete(List<RouteArrivalTimeModel> favoriteRoutes) {
    }

    @Override
    public void showSelectRouteDialogToAdd(List<RouteArrivalTimeModel> nearbyRoutes) {
        // The dialog works on clones, so checkbox changes affect the copies sent on accept and not
        // the original models.
        List<RouteArrivalTimeModel> routesToShow = new ArrayList<>();

        // display list
        for (RouteArrivalTimeModel routeArrivalTime : nearbyRoutes) {
            routesToShow.add(routeArrivalTime.clone());
        }

        AlertDialog.Builder alertDialogBuilder = uiUtils.getDialogBuilder(strDialogTitleSaveRoute);
        List<String> strTransports = new ArrayList<>();
        // Routes in the same order as the dialog items
        List<RouteArrivalTimeModel> listedRoutes = new ArrayList<>();

        for (RouteArrivalTimeModel routeArrivalTime : routesToShow) {
            // Only routes passing isAgencyTypeRegularSTL are listed; listedRoutes is kept parallel
            // to the labels so the dialog's item index maps to the right route.
            if (planItineraryUtils.isAgencyTypeRegularSTL(routeArrivalTime.getRouteModel().getRouteId())) {
                // The label uses the direction name when present, otherwise the route name; code
                // "12" with no direction and name "Centre" gives "12 - Centre".
                String routeName = routeArrivalTime.getRouteModel()
                        .getRouteDirectionName() != null
                        ? routeArrivalTime.getRouteModel().getRouteDirectionName()
                        : routeArrivalTime.getRouteModel().getRouteName();
                strTransports.add(routeArrivalTime.getRouteModel()
                        .getRouteCode() + " - " + routeName);
                listedRoutes.add(routeArrivalTime);
            }
        }

        String[] showStrTransports = strTransports.toArray(new String[strTransports.size()]);
        // Each checkbox starts from the route's current favourite flag.
        boolean[] chk = new boolean[listedRoutes.size()];
        for (int i = 0; i < listedRoutes.size(); i++) {
            if (listedRoutes.get(i).isFavorite()) {
                chk[i] = true;
            } else {
                chk[i] = false;
            }
        }

        alertDialogBuilder.setMultiChoiceItems(showStrTransports,
                chk,
                (dialog, which, isChecked) -> listedRoutes.get(which).setFavorite(isChecked));
        alertDialogBuilder.setPositiveButton(strDialogAcceptButton, (dialog, which) -> {
            // The full clone list is sent, including clones not shown in the dialog.
            arrivalTimePresenter.onFavoritesSaved(routesToShow);
        });
        alertDialogBuilder.setNegativeButton(strDialogCancelButton,
                (dialog, which) -> dialog.dismiss());
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    @Override
    public void showErrorLoadingArrivalTimes() {
        emptyStateArrivalTime.setVisibility(View.VISIBLE);
        // The empty state view must be made visible before it shows the problem message.
        emptyStateArrivalTime.showEmptyStateProblems(strNoArrivalTimes);
    }

    @Override
    public void hideErrorLoadingArrivalTimes() {
        emptyStateArrivalTime.setVisibility(View.GONE);
    }


    @Override
    public void showErrorArrivalTimesInternetConnection() {
        // Hiding the error only clears the empty state; showing the list again is left to
        // showArrivalTimeList.
        arrivalTimeRecyclerView.setVisibility(View.GONE);
        emptyStateArrivalTime.showEmptyStateNetworkProblems();
    }

    @Override
    public void hideErrorArrivalTimesInternetConnection() {
        emptyStateArrivalTime.hideEmptyState();
    }

    @Override
    public void showNoTransportLocationAvailable() {
        Toast.makeText(getActivity(), strNoTransportLocationAvailable, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // month arrives zero-based from the picker and is forwarded unchanged.
        planItineraryPresenter.setPlannerDate(year, month, dayOfMonth);
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        planItineraryPresenter.setPlannerHour(hourOfDay, minute);
    }

    private String getDestinationEditTextInput() {
        // An empty field falls back to its hint, which can hold a value set by setDestinationHint
        // rather than placeholder text.
        return (editTextDestination.getText().toString().equals("")) ? editTextDestination.getHint().toString() : editTextDestination.getText().toString();
    }

    private String getOriginEditTextInput() {
        return (editTextOrigin.getText().toString().equals("")) ? editTextOrigin.getHint().toString() : editTextOrigin.getText().toString();
    }

    private void onHideSlidingCalculatingRoute() {
        // Used for collapses during a route calculation.
        planItineraryArrivalTimePresenter.showSlidingInitialState();
    }

    private void onHideSlidingPlanRoute() {
        // Used for collapses by the user or on back press.
        planItineraryArrivalTimePresenter.showSlidingAndFabsInitialState();
    }

    private void desplegateMoreOptionsAccessibility() {
        // Shows date, hour, depart/arrive spinner, transports and routes title; the transfer
        // spinner and accessibility toggle keep their current visibility here.
        buttonDate.setVisibility(View.VISIBLE);
        buttonHour.setVisibility(View.VISIBLE);
        spinnerDateDepartArrive.setVisibility(View.VISIBLE);
        linearTransports.setVisibility(View.VISIBLE);
        titleRoutes.setVisibility(View.VISIBLE);
    }

    private void hideMoreOptionsAccessibility() {
        buttonDate.setVisibility(View.GONE);
        buttonHour.setVisibility(View.GONE);
        spinnerDateDepartArrive.setVisibility(View.GONE);
        spinnerTransfer.setVisibility(View.GONE);
        linearTransports.setVisibility(View.GONE);
        buttonToggleAccessibility.setVisibility(View.GONE);
        titleRoutes.setVisibility(View.GONE);
    }

    private void dismissViewsTransportLocationRealTime() {
        // The presenter stops tracking first, then the panel returns to the arrival-time content.
        arrivalTimePresenter.dismissTransportLocationRealTime();
        planItineraryArrivalTimePresenter.expandArrivalTimeSliding();
    }

    private void renderFragmentTransportLocationRealTime(RouteModel routeModel) {
        textviewRouteNameTransportRealTimeLocation.setText(routeModel.getRouteName());
        textviewRouteCodeTransportRealTimeLocation.setText(routeModel.getRouteCode());
        // The code view and its image are styled from the route model after the texts are set.
        uiUtils.customizeTextRouteCode(textviewRouteCodeTransportRealTimeLocation, routeModel, true, imageViewRouteCode);
    }

    private void callTicketOffice() {
        if (ActivityCompat.checkSelfPermission(getActivity(), "android.permission.CALL_PHONE") != PackageManager.PERMISSION_GRANTED) {
            // Request code 10 is matched in onRequestPermissionsResult, which places the call once
            // permission is granted.
            requestPermissions(new String[]{"android.permission.CALL_PHONE"}, 10);
        } else {
            ticketOfficeMapPresenter.callToTicketOffice();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is checked. Code 10 places the pending call; code 0 loads city
        // data: with location off and initial information pending, a GPS snackbar is shown and the
        // STL flavor loads city transports while other flavors ask for a city; with location on, a
        // pending update loads city transports.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 10) {
                ticketOfficeMapPresenter.callToTicketOffice();
            } else if (requestCode == 0){
                if (!isLocationEnabled() && planItineraryArrivalTimePresenter.apiAuthInfo.needInitialInfoUpdate()) {
                    if (!super.isLocationEnabled()) {
                        snackbarUtils.showErrorNoLocationSnackbar(progressPlanRoute, view -> showDialogEnableGPS());
                    } else if (planItineraryArrivalTimePresenter.apiAuthInfo.needInitialInfoUpdate()) {
                        showLog("needInitialInfoUpdate");
                    }

                    if (isSTLFlavor()) {
                        planItineraryPresenter.getCityTransports();
                    } else {
                        planItineraryPresenter.selectUserCity();
                    }
                } else if (planItineraryArrivalTimePresenter.apiAuthInfo.needInitialInfoUpdate()) {
                    planItineraryPresenter.getCityTransports();
                }
            }
        } else {
            if (requestCode == 10) {
                snackbarUtils.showSnackbarCall(contentTicketOffice);
            } else if (requestCode == 0) {
                planItineraryPresenter.onLocationPermissionDenied();
                // A denied location request returns before the superclass handler runs.
                return;
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void dismissDialog() {
        // The dialog is told the feedback went through, and a confirmation snackbar is anchored to
        // the report button.
        realTimeFeedbackDialog.onRealTimeFeedbackSent();
        snackbarUtils.showRealTimeFeedbackSent(buttonReportIncident);
    }

    @Override
    public void showErrorSendingRealTimeFeedback() {
        realTimeFeedbackDialog.showErrorSendingRealTimeFeedback();
    }

    @Override
    public void sendRealTimeFeedback(Integer realTimeCategory, String description, String agencyId, String routeId, String routeName, File photo) {
        // Called by the dialog through its listener; all fields go to the presenter unchanged.
        realTimeFeedbackPresenter.sendRealTimeFeedback(realTimeCategory, description, agencyId, routeId, routeName, photo);
    }

    @Override
    public boolean needsLocation() {
        // Tells the base map fragment that this screen requires location.
        return true;
    }

    @Override
    public void hideLoadingTicketOffice() {
    }

    @Override
    public void showLoadingTicketOffice() {
    }

    @Override
    public void showErrorLoadingTicketOffice() {
    }

    @Override
    public void showMapLayers() {
        linearCardLayers.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideMapLayers() {
        linearCardLayers.setVisibility(View.GONE);
    }

    @Override
    public void hideTransfersOption() {
        spinnerTransfer.setVisibility(View.GONE);
    }

    @Override
    public void hideAccessibilityOption() {
        buttonToggleAccessibility.setVisibility(View.GONE);
    }

    private boolean isMapLayerOptionsVisible() {
        // The card's visibility is the only record of whether the layer picker is open.
        return linearCardLayers.getVisibility() == View.VISIBLE ? true : false;
    }

    @Override
    public void showToolbarProgress() {
        ((MainActivity) getActivity()).showToolbarProgress();
    }

    @Override
    public void hideToolbarProgress() {
        ((MainActivity) getActivity()).hideToolbarProgress();
    }

    private void showDialogEnableGPS(){
        // The presenter opens the location settings; used as the snackbar action.
        planItineraryArrivalTimePresenter.showGPSSettings();
    }
}
