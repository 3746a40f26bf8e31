/*
 * Binds a PlanItineraryArrivalTimeFragment to its inflated layout. The constructor looks up each
 * view the fragment needs under a root view and stores it in the matching fragment field. Where a
 * view has a handler, it also attaches a click or touch listener that calls a fragment method. It
 * then loads drawables and strings from the root's context into further fields. The views that
 * received listeners are kept in this class so unbind can detach them later; unbind clears the
 * view fields and listeners, leaves the drawables and strings set, and may run only once.
 */
package dranovex.appandtowngoingwithyou.view.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.mapboxsdk.maps.MapView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.view.ui.EmptyState;

public class PlanItineraryArrivalTimeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is non-null from construction until unbind, and unbind checks for
   * null to detect a second call.
   */
  private PlanItineraryArrivalTimeFragment target;

  /**
   * Each of these View fields keeps a view that received a listener, so unbind can remove that
   * listener. For most of them the fragment also holds the view in its own field, which unbind
   * clears separately. The six layer radio buttons have no fragment field, so these are their only
   * references.
   */
  private View fabMyLocationView;

  private View fabPlanRouteView;

  private View fabLayersView;

  private View editTextDestinationView;

  private View editTextOriginView;

  private View buttonSwapDirectionView;

  private View buttonMoreOptionsView;

  private View buttonDismissTransportRealTimeView;

  private View buttonDateView;

  private View buttonHourView;

  private View buttonToggleAccessibilityView;

  private View buttonFavoriteView;

  private View imageViewAccessiblityView;

  private View imageViewShelterView;

  private View imageViewRealTimeScreenView;

  private View imageViewSalesTicketView;

  private View buttonReportIncidentView;

  private View buttonRefreshTimesView;

  private View linearLayoutPhoneTicketOfficeView;

  private View radioButtonFirstLayerView;

  private View radioButtonSecondLayerView;

  private View radioButtonThirdLayerView;

  private View radioButtonFourthLayerView;

  private View radioButtonFifthLayerView;

  private View radioButtonSixthLayerView;

  /**
   * source is the root searched for every id. target is final so the anonymous listeners below can
   * capture it, which means each attached listener keeps the fragment reachable until unbind
   * removes it.
   */
  public PlanItineraryArrivalTimeFragment_ViewBinding(final PlanItineraryArrivalTimeFragment target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so the listener goes on the
    // same instance that was cast and stored in the fragment.
    View view;
    // findRequiredViewAsType finds the id under source and casts it. A missing id or a wrong class
    // throws IllegalStateException, and the message includes the quoted description. Fields
    // assigned before the failing line stay set, and no later binding runs.
    target.slidingUpPanelLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingUpPanelLayout'", SlidingUpPanelLayout.class);
    target.relativeSlidingBottom = Utils.findRequiredViewAsType(source, R.id.content_plan_route_sliding_bottom, "field 'relativeSlidingBottom'", RelativeLayout.class);
    target.contentPlanRoute = Utils.findRequiredViewAsType(source, R.id.content_plan_route, "field 'contentPlanRoute'", RelativeLayout.class);
    target.contentArrivalTime = Utils.findRequiredViewAsType(source, R.id.content_arrival_time, "field 'contentArrivalTime'", RelativeLayout.class);
    target.contentTicketOffice = Utils.findRequiredViewAsType(source, R.id.content_ticket_office, "field 'contentTicketOffice'", LinearLayout.class);
    target.contentBiciStation = Utils.findRequiredViewAsType(source, R.id.content_bici_station, "field 'contentBiciStation'", LinearLayout.class);
    target.contentTransportRealTimeLocation = Utils.findRequiredViewAsType(source, R.id.content_transport_real_time_location, "field 'contentTransportRealTimeLocation'", LinearLayout.class);
    // Views with a handler are found and cast in two steps, because the instance is needed untyped
    // for the listener field and typed for the fragment field. The description names both the
    // field and the method, so a failure points at each.
    view = Utils.findRequiredView(source, R.id.fab_my_location, "field 'floatingActionButtonMyLocation' and method 'fabMyLocationAction'");
    target.floatingActionButtonMyLocation = Utils.castView(view, R.id.fab_my_location, "field 'floatingActionButtonMyLocation'", FloatingActionButton.class);
    fabMyLocationView = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs on the main
    // thread, so a rapid double tap reaches fabMyLocationAction only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fabMyLocationAction();
      }
    });
    // This id is cast to ExtendedFloatingActionButton, unlike the two FloatingActionButton fields
    // around it. If the layout used the other widget class, castView would throw during
    // construction.
    view = Utils.findRequiredView(source, R.id.fab_plan_route, "field 'floatingActionButtonCalculate' and method 'fabAction'");
    target.floatingActionButtonCalculate = Utils.castView(view, R.id.fab_plan_route, "field 'floatingActionButtonCalculate'", ExtendedFloatingActionButton.class);
    fabPlanRouteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fabAction();
      }
    });
    // The field name is used exactly as written here, in the description string and in unbind, and
    // must match the fragment's declaration.
    view = Utils.findRequiredView(source, R.id.fab_layers, "field 'floationActionButtonLayers' and method 'fabLayers'");
    target.floationActionButtonLayers = Utils.castView(view, R.id.fab_layers, "field 'floationActionButtonLayers'", FloatingActionButton.class);
    fabLayersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fabLayers();
      }
    });
    // Plain lookups like this one attach no listener, so this class keeps no View field for them
    // and unbind only nulls the fragment field.
    target.progressPlanRoute = Utils.findRequiredViewAsType(source, R.id.progressPlanRoute, "field 'progressPlanRoute'", ProgressBar.class);
    target.textViewLocation = Utils.findRequiredViewAsType(source, R.id.textview_location, "field 'textViewLocation'", TextView.class);
    target.linearUserLocation = Utils.findRequiredViewAsType(source, R.id.linear_user_location, "field 'linearUserLocation'", LinearLayout.class);
    // Origin and destination use touch listeners rather than debounced clicks. Every MotionEvent,
    // including down, move and up, reaches the fragment without being filtered.
    view = Utils.findRequiredView(source, R.id.edittext_origin, "field 'editTextOrigin' and method 'onSelectOriginAddressTouch'");
    target.editTextOrigin = Utils.castView(view, R.id.edittext_origin, "field 'editTextOrigin'", EditText.class);
    editTextOriginView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // The fragment's boolean is returned to Android. True consumes the event, so the
        // EditText's own touch handling (focusing, cursor placement, keyboard) does not run. False
        // lets that handling proceed as usual.
        return target.onSelectOriginAddressTouch(event);
      }
    });
    view = Utils.findRequiredView(source, R.id.edittext_destination, "field 'editTextDestination' and method 'onSelectDestinationAddressTouch'");
    target.editTextDestination = Utils.castView(view, R.id.edittext_destination, "field 'editTextDestination'", EditText.class);
    editTextDestinationView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // Same contract as the origin field: the result of onSelectDestinationAddressTouch decides
        // whether the EditText still sees the event.
        return target.onSelectDestinationAddressTouch(event);
      }
    });
    // Only the click is wired here. Whatever swapDirection does to the origin and destination
    // fields happens in the fragment.
    view = Utils.findRequiredView(source, R.id.button_swap_direction, "field 'buttonSwapDirection' and method 'swapDirection'");
    target.buttonSwapDirection = Utils.castView(view, R.id.button_swap_direction, "field 'buttonSwapDirection'", ImageButton.class);
    buttonSwapDirectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.swapDirection();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_more_options, "field 'buttonMoreOptions' and method 'onMoreOptionsClick'");
    target.buttonMoreOptions = Utils.castView(view, R.id.button_more_options, "field 'buttonMoreOptions'", Button.class);
    buttonMoreOptionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoreOptionsClick();
      }
    });
    // The layout id and the field name differ here, so searching for one name will not find the
    // other.
    view = Utils.findRequiredView(source, R.id.button_dismiss_view_transport_real_time, "field 'buttonDismissTransportRealTime' and method 'onDismissTransportRealTime'");
    target.buttonDismissTransportRealTime = Utils.castView(view, R.id.button_dismiss_view_transport_real_time, "field 'buttonDismissTransportRealTime'", Button.class);
    buttonDismissTransportRealTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDismissTransportRealTime();
      }
    });
    // These ids are matched under source, and the first matching view found is the one stored. A
    // second view with the same id elsewhere in the layout would not be bound.
    target.textviewRouteNameTransportRealTimeLocation = Utils.findRequiredViewAsType(source, R.id.textview_route_name, "field 'textviewRouteNameTransportRealTimeLocation'", TextView.class);
    target.textviewRouteCodeTransportRealTimeLocation = Utils.findRequiredViewAsType(source, R.id.textview_route_code, "field 'textviewRouteCodeTransportRealTimeLocation'", TextView.class);
    target.imageViewRouteCode = Utils.findRequiredViewAsType(source, R.id.imageview_route_code, "field 'imageViewRouteCode'", ImageView.class);
    // Both spinners are bound without listeners. Any selection handling must be set up by the
    // fragment after binding.
    target.spinnerDateDepartArrive = Utils.findRequiredViewAsType(source, R.id.spinner_date_depart_arrive, "field 'spinnerDateDepartArrive'", Spinner.class);
    target.spinnerTransfer = Utils.findRequiredViewAsType(source, R.id.spinner_transfer, "field 'spinnerTransfer'", Spinner.class);
    // Date and hour buttons are separate debounced click targets. A click on one followed quickly
    // by a click on the other can have the second dropped, because the debounce is not per view.
    view = Utils.findRequiredView(source, R.id.button_date, "field 'buttonDate' and method 'dateAction'");
    target.buttonDate = Utils.castView(view, R.id.button_date, "field 'buttonDate'", Button.class);
    buttonDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dateAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_hour, "field 'buttonHour' and method 'hourAction'");
    target.buttonHour = Utils.castView(view, R.id.button_hour, "field 'buttonHour'", Button.class);
    buttonHourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hourAction();
      }
    });
    target.titleRoutes = Utils.findRequiredViewAsType(source, R.id.textview_title_routes, "field 'titleRoutes'", TextView.class);
    // Drawable and string fields with matching names are loaded at the end of the constructor.
    // They are set only if every view lookup before them succeeds.
    view = Utils.findRequiredView(source, R.id.button_toggle_accessibility, "field 'buttonToggleAccessibility' and method 'accessibilityAction'");
    target.buttonToggleAccessibility = Utils.castView(view, R.id.button_toggle_accessibility, "field 'buttonToggleAccessibility'", Button.class);
    buttonToggleAccessibilityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.accessibilityAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_favorite, "field 'buttonFavorite' and method 'favoriteAction'");
    target.buttonFavorite = Utils.castView(view, R.id.button_favorite, "field 'buttonFavorite'", ImageButton.class);
    buttonFavoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.favoriteAction();
      }
    });
    // The stop-information views below are bound without listeners apart from the four icon image
    // views, which forward clicks to their own show methods.
    target.textViewStopName = Utils.findRequiredViewAsType(source, R.id.textview_stop_name, "field 'textViewStopName'", TextView.class);
    target.textViewStopCode = Utils.findRequiredViewAsType(source, R.id.textview_stop_code, "field 'textViewStopCode'", TextView.class);
    target.progressArrivalStopInfo = Utils.findRequiredViewAsType(source, R.id.progressStopInfo, "field 'progressArrivalStopInfo'", ProgressBar.class);
    target.progressArrivalTime = Utils.findRequiredViewAsType(source, R.id.progressArrivalTime, "field 'progressArrivalTime'", ProgressBar.class);
    target.textViewNoArrivalTimes = Utils.findRequiredViewAsType(source, R.id.textview_no_arrival_times, "field 'textViewNoArrivalTimes'", TextView.class);
    // Each ImageView becomes clickable by receiving a click listener, so no clickable attribute is
    // needed in the layout for showInfoAccessibility to be reached.
    view = Utils.findRequiredView(source, R.id.imageview_accessibility, "field 'imageViewAccessiblity' and method 'showInfoAccessibility'");
    target.imageViewAccessiblity = Utils.castView(view, R.id.imageview_accessibility, "field 'imageViewAccessiblity'", ImageView.class);
    imageViewAccessiblityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showInfoAccessibility();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageview_shelter, "field 'imageViewShelter' and method 'showStopShelterInfo'");
    target.imageViewShelter = Utils.castView(view, R.id.imageview_shelter, "field 'imageViewShelter'", ImageView.class);
    imageViewShelterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showStopShelterInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageview_real_time_screen, "field 'imageViewRealTimeScreen' and method 'showStopScreenRealTimeInfo'");
    target.imageViewRealTimeScreen = Utils.castView(view, R.id.imageview_real_time_screen, "field 'imageViewRealTimeScreen'", ImageView.class);
    imageViewRealTimeScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showStopScreenRealTimeInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageview_sales_ticket, "field 'imageViewSalesTicket' and method 'showStopTicketInfo'");
    target.imageViewSalesTicket = Utils.castView(view, R.id.imageview_sales_ticket, "field 'imageViewSalesTicket'", ImageView.class);
    imageViewSalesTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showStopTicketInfo();
      }
    });
    // The handler name is used as it stands, both in the description and in the call. Renaming it
    // in the fragment requires changing both places.
    view = Utils.findRequiredView(source, R.id.button_report_incident, "field 'buttonReportIncident' and method 'repotIncident'");
    target.buttonReportIncident = Utils.castView(view, R.id.button_report_incident, "field 'buttonReportIncident'", Button.class);
    buttonReportIncidentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.repotIncident();
      }
    });
    // Field and handler share the name buttonRefreshTimes. Java keeps fields and methods in
    // separate namespaces, so the line below assigns the field, while the call in doClick invokes
    // the method.
    view = Utils.findRequiredView(source, R.id.button_refresh, "field 'buttonRefreshTimes' and method 'buttonRefreshTimes'");
    target.buttonRefreshTimes = Utils.castView(view, R.id.button_refresh, "field 'buttonRefreshTimes'", Button.class);
    buttonRefreshTimesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buttonRefreshTimes();
      }
    });
    // Only the reference is stored. No adapter or layout manager is set here, so the RecyclerView
    // shows nothing until the fragment configures it.
    target.arrivalTimeRecyclerView = Utils.findRequiredViewAsType(source, R.id.arrival_time_recycler_list, "field 'arrivalTimeRecyclerView'", RecyclerView.class);
    // Only the MapView reference is stored. None of the map's lifecycle methods are called from
    // this class.
    target.fragmentMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'fragmentMapView'", MapView.class);
    target.relativePlanRouteMoreOptions = Utils.findRequiredViewAsType(source, R.id.relative_content_plan_route_more_options, "field 'relativePlanRouteMoreOptions'", RelativeLayout.class);
    target.relativePlaceholder = Utils.findRequiredViewAsType(source, R.id.relative_placeholder, "field 'relativePlaceholder'", RelativeLayout.class);
    // EmptyState is the app's own view class. The layout element must be that class or a subclass,
    // or the cast throws.
    target.emptyStateSameLocation = Utils.findRequiredViewAsType(source, R.id.empty_state_same_location, "field 'emptyStateSameLocation'", EmptyState.class);
    target.emptyStateArrivalTime = Utils.findRequiredViewAsType(source, R.id.empty_state_arrival_time, "field 'emptyStateArrivalTime'", EmptyState.class);
    target.linearTransports = Utils.findRequiredViewAsType(source, R.id.linear_transports, "field 'linearTransports'", LinearLayout.class);
    target.textViewNameTicketOffice = Utils.findRequiredViewAsType(source, R.id.textview_name_ticket_office, "field 'textViewNameTicketOffice'", TextView.class);
    target.textViewAddessTicketOffice = Utils.findRequiredViewAsType(source, R.id.textview_address_ticket_office, "field 'textViewAddessTicketOffice'", TextView.class);
    target.imageViewPhone = Utils.findRequiredViewAsType(source, R.id.imageview_phone, "field 'imageViewPhone'", ImageView.class);
    target.textViewPhoneTicketOffice = Utils.findRequiredViewAsType(source, R.id.textview_phone_ticket_office, "field 'textViewPhoneTicketOffice'", TextView.class);
    // The id's name says linear, but the view is cast to CardView. The layout element must
    // actually be a CardView.
    target.linearCardLayers = Utils.findRequiredViewAsType(source, R.id.linear_card_layers, "field 'linearCardLayers'", CardView.class);
    target.textViewNameBiciStation = Utils.findRequiredViewAsType(source, R.id.textview_name_bici_station, "field 'textViewNameBiciStation'", TextView.class);
    target.textViewNameBiciTotalClassic = Utils.findRequiredViewAsType(source, R.id.textview_bici_total_classic, "field 'textViewNameBiciTotalClassic'", TextView.class);
    target.textViewNameBiciTotalElectric = Utils.findRequiredViewAsType(source, R.id.textview_bici_total_electric, "field 'textViewNameBiciTotalElectric'", TextView.class);
    target.textViewNameBiciTotalDocks = Utils.findRequiredViewAsType(source, R.id.textview_bici_total_docks, "field 'textViewNameBiciTotalDocks'", TextView.class);
    target.progressBiciStation = Utils.findRequiredViewAsType(source, R.id.progress_bici_station, "field 'progressBiciStation'", ProgressBar.class);
    target.linearBiciStation = Utils.findRequiredViewAsType(source, R.id.linear_bici_station, "field 'linearBiciStation'", LinearLayout.class);
    target.linearLayoutErrorBiciStation = Utils.findRequiredViewAsType(source, R.id.linear_error_bici_station, "field 'linearLayoutErrorBiciStation'", LinearLayout.class);
    // A plain LinearLayout gets a click listener here. setOnClickListener also marks it clickable,
    // so taps anywhere in the row call onCallTicketOffice.
    view = Utils.findRequiredView(source, R.id.linear_layout_phone_ticket_office, "field 'linearLayoutPhoneTicketOffice' and method 'onCallTicketOffice'");
    target.linearLayoutPhoneTicketOffice = Utils.castView(view, R.id.linear_layout_phone_ticket_office, "field 'linearLayoutPhoneTicketOffice'", LinearLayout.class);
    linearLayoutPhoneTicketOfficeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCallTicketOffice();
      }
    });
    // Only the method is bound, with no field, so the description mentions only the method. The
    // view is never cast, so any view type carrying this id satisfies the lookup.
    view = Utils.findRequiredView(source, R.id.radioButton_first_layer, "method 'onFirstLayerSelected'");
    radioButtonFirstLayerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFirstLayerSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton_second_layer, "method 'onSecondLayerSelected'");
    radioButtonSecondLayerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSecondLayerSelected();
      }
    });
    // The ids change naming style from radioButton_ to radio_button_ at this point. Each must
    // match the layout exactly as written.
    view = Utils.findRequiredView(source, R.id.radio_button_third_layer, "method 'onThirdLayerSelected'");
    radioButtonThirdLayerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onThirdLayerSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_button_fourth_layer, "method 'onFourthLayerSelected'");
    radioButtonFourthLayerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFourthLayerSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_button_fifth_layer, "method 'onFifthLayerSelected'");
    radioButtonFifthLayerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFifthLayerSelected();
      }
    });
    // Six layer listeners in total. Each radio button calls its own fragment method, and the
    // fragment receives no argument saying which view was clicked.
    view = Utils.findRequiredView(source, R.id.radio_button_sixth_layer, "method 'onSixthLayerSelected'");
    radioButtonSixthLayerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSixthLayerSelected();
      }
    });
    // Resources come from the root view's context. Drawables therefore resolve with that context's
    // theme, and strings resolve with its current configuration. They are read once, so a
    // configuration change is picked up only by a new binding.
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getDrawable resolves the drawable in the same way across API levels, including
    // any theme attributes the drawable references.
    target.drawableIcAatGwy = ContextCompat.getDrawable(context, R.drawable.ic_aat_gwy);
    target.drawableIcWalk = ContextCompat.getDrawable(context, R.drawable.ic_walk);
    target.drawableIcPlaces = ContextCompat.getDrawable(context, R.drawable.ic_places);
    // The on and off accessibility icons are loaded as two separate fields. Switching between them
    // is left to the fragment.
    target.drawableToggleAccessibility = ContextCompat.getDrawable(context, R.drawable.ic_acc);
    target.drawableToggleAccessibilityOff = ContextCompat.getDrawable(context, R.drawable.ic_acc_off);
    // getString returns the raw text with no format arguments applied. Any placeholders in these
    // resources are still in the string when the fragment receives it.
    target.strButtonOnlyAccessibleItineraries = res.getString(R.string.button_only_accessible_itineraries);
    target.strButtonAllItineraries = res.getString(R.string.button_all_itineraries);
    target.strTransportSelected = res.getString(R.string.planner_transport_selected);
    target.strTransportNotSelected = res.getString(R.string.planner_transport_not_selected);
    target.strContentDescriptionPlanRoute = res.getString(R.string.accessibility_description_plan_route);
    target.strCalculatingRoutes = res.getString(R.string.accessibility_description_calculating_routes);
    target.strMoreOptions = res.getString(R.string.button_more_options);
    target.strHideMoreOptions = res.getString(R.string.button_hide_more_options);
    target.strContentDescriptionShowMoreOptions = res.getString(R.string.accessibility_description_show_more_options);
    target.strContentDescriptionHideMoreOptions = res.getString(R.string.accessibility_description_hide_more_options);
    target.strNavigationViewPlanRoute = res.getString(R.string.navigation_view_plan_route);
    target.strNoTransportLocationAvailable = res.getString(R.string.error_no_transport_location_available);
    target.strCalculate = res.getString(R.string.button_calculate);
    target.strSearch = res.getString(R.string.button_search);
    target.strGuideStop = res.getString(R.string.button_guide_stop);
    target.strDialogAcceptButton = res.getString(R.string.dialog_accept_button);
    // These four fields lack the str prefix used by the surrounding fields. They are assigned the
    // same way and are not cleared by unbind.
    target.stopAccessibilityInfo = res.getString(R.string.stop_accessibility_info);
    target.stopShelterInfo = res.getString(R.string.stop_shelter_info);
    target.stopRealTimeInfo = res.getString(R.string.stop_real_time_info);
    target.stopSalesTicketInfo = res.getString(R.string.stop_sales_ticket_info);
    target.stringLastUpdate = res.getString(R.string.button_last_update);
    target.strTransportAccessibilityInfo = res.getString(R.string.transport_accessibility_info);
    target.strTransportAirInfo = res.getString(R.string.transport_air_info);
    target.strTransportScreensInfo = res.getString(R.string.transport_screen_info);
    target.strTransportSalesTicket = res.getString(R.string.transport_sales_ticket_info);
    target.strRealTime = res.getString(R.string.arrival_real_time_info);
    target.strEnterLocation = res.getString(R.string.edittext_user_enter_location);
    target.strEnterDestination = res.getString(R.string.edittext_user_enter_destination);
    target.strDragOnMap = res.getString(R.string.drag_on_map);
    target.strMyLocation = res.getString(R.string.my_location);
    // Today, tomorrow and now labels are fixed when the binding is created. Their text does not
    // change while this binding exists, even if the locale changes.
    target.strToday = res.getString(R.string.button_plan_itinerary_today);
    target.strTomorrow = res.getString(R.string.button_plan_itinerary_tomorrow);
    target.strNow = res.getString(R.string.button_plan_itinerary_now);
    target.stringSelectOnMap = res.getString(R.string.option_select_on_map);
    target.strDialogPositiveButton = res.getString(R.string.dialog_positive_button);
    target.strDialogCancelButton = res.getString(R.string.dialog_cancel_button);
    target.strDialogRetryButton = res.getString(R.string.dialog_retry_button);
    // The dialog titles, messages and button labels are plain strings, so the fragment can use
    // them without a Resources lookup of its own.
    target.strDialogTitleSaveRoute = res.getString(R.string.dialog_choose_route_save);
    target.strDialogTitleLoginSaveFavorite = res.getString(R.string.dialog_title_login_save_favorite);
    target.strDialogMessageLoginSaveFavorite = res.getString(R.string.dialog_message_login_save_favorite);
    target.strDialogButtonLogin = res.getString(R.string.dialog_login_button);
    target.strStopCode = res.getString(R.string.text_stop_code);
    target.strNoArrivalTimes = res.getString(R.string.textview_no_arrival_times);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of the method can still reach the
    // fragment.
    PlanItineraryArrivalTimeFragment target = this.target;
    // A second call throws IllegalStateException rather than doing nothing, so a double unbind
    // shows up immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the null check above catches every later call.
    this.target = null;

    // Only fields that hold views are cleared. Drawable and string fields keep their values, and
    // the six layer radio buttons have no fragment field to clear.
    target.slidingUpPanelLayout = null;
    target.relativeSlidingBottom = null;
    target.contentPlanRoute = null;
    target.contentArrivalTime = null;
    target.contentTicketOffice = null;
    target.contentBiciStation = null;
    target.contentTransportRealTimeLocation = null;
    target.floatingActionButtonMyLocation = null;
    target.floatingActionButtonCalculate = null;
    target.floationActionButtonLayers = null;
    target.progressPlanRoute = null;
    target.textViewLocation = null;
    target.linearUserLocation = null;
    target.editTextOrigin = null;
    target.editTextDestination = null;
    target.buttonSwapDirection = null;
    target.buttonMoreOptions = null;
    target.buttonDismissTransportRealTime = null;
    target.textviewRouteNameTransportRealTimeLocation = null;
    target.textviewRouteCodeTransportRealTimeLocation = null;
    target.imageViewRouteCode = null;
    target.spinnerDateDepartArrive = null;
    target.spinnerTransfer = null;
    target.buttonDate = null;
    target.buttonHour = null;
    target.titleRoutes = null;
    target.buttonToggleAccessibility = null;
    target.buttonFavorite = null;
    target.textViewStopName = null;
    target.textViewStopCode = null;
    target.progressArrivalStopInfo = null;
    target.progressArrivalTime = null;
    target.textViewNoArrivalTimes = null;
    target.imageViewAccessiblity = null;
    target.imageViewShelter = null;
    target.imageViewRealTimeScreen = null;
    target.imageViewSalesTicket = null;
    target.buttonReportIncident = null;
    target.buttonRefreshTimes = null;
    target.arrivalTimeRecyclerView = null;
    target.fragmentMapView = null;
    target.relativePlanRouteMoreOptions = null;
    target.relativePlaceholder = null;
    target.emptyStateSameLocation = null;
    target.emptyStateArrivalTime = null;
    target.linearTransports = null;
    target.textViewNameTicketOffice = null;
    target.textViewAddessTicketOffice = null;
    target.imageViewPhone = null;
    target.textViewPhoneTicketOffice = null;
    target.linearCardLayers = null;
    target.textViewNameBiciStation = null;
    target.textViewNameBiciTotalClassic = null;
    target.textViewNameBiciTotalElectric = null;
    target.textViewNameBiciTotalDocks = null;
    target.progressBiciStation = null;
    target.linearBiciStation = null;
    target.linearLayoutErrorBiciStation = null;
    target.linearLayoutPhoneTicketOffice = null;

    // Each listener is removed before the reference is dropped. The anonymous listeners capture
    // target, so a view that outlives this binding would otherwise keep the fragment reachable and
    // could call into it after its view fields were nulled.
    fabMyLocationView.setOnClickListener(null);
    fabMyLocationView = null;
    fabPlanRouteView.setOnClickListener(null);
    fabPlanRouteView = null;
    fabLayersView.setOnClickListener(null);
    fabLayersView = null;
    // Touch listeners are removed with setOnTouchListener, matching how they were attached.
    // Clearing the click listener would leave them in place.
    editTextOriginView.setOnTouchListener(null);
    editTextOriginView = null;
    editTextDestinationView.setOnTouchListener(null);
    editTextDestinationView = null;
    buttonSwapDirectionView.setOnClickListener(null);
    buttonSwapDirectionView = null;
    buttonMoreOptionsView.setOnClickListener(null);
    buttonMoreOptionsView = null;
    buttonDismissTransportRealTimeView.setOnClickListener(null);
    buttonDismissTransportRealTimeView = null;
    buttonDateView.setOnClickListener(null);
    buttonDateView = null;
    buttonHourView.setOnClickListener(null);
    buttonHourView = null;
    buttonToggleAccessibilityView.setOnClickListener(null);
    buttonToggleAccessibilityView = null;
    buttonFavoriteView.setOnClickListener(null);
    buttonFavoriteView = null;
    imageViewAccessiblityView.setOnClickListener(null);
    imageViewAccessiblityView = null;
    imageViewShelterView.setOnClickListener(null);
    imageViewShelterView = null;
    imageViewRealTimeScreenView.setOnClickListener(null);
    imageViewRealTimeScreenView = null;
    imageViewSalesTicketView.setOnClickListener(null);
    imageViewSalesTicketView = null;
    buttonReportIncidentView.setOnClickListener(null);
    buttonReportIncidentView = null;
    buttonRefreshTimesView.setOnClickListener(null);
    buttonRefreshTimesView = null;
    // setOnClickListener(null) removes the handler but does not reset the clickable flag set when
    // the listener was attached, so the layout stays clickable and simply does nothing.
    linearLayoutPhoneTicketOfficeView.setOnClickListener(null);
    linearLayoutPhoneTicketOfficeView = null;
    // The radio button views are held only in this class, so these lines are the only place their
    // listeners are detached.
    radioButtonFirstLayerView.setOnClickListener(null);
    radioButtonFirstLayerView = null;
    radioButtonSecondLayerView.setOnClickListener(null);
    radioButtonSecondLayerView = null;
    radioButtonThirdLayerView.setOnClickListener(null);
    radioButtonThirdLayerView = null;
    radioButtonFourthLayerView.setOnClickListener(null);
    radioButtonFourthLayerView = null;
    radioButtonFifthLayerView.setOnClickListener(null);
    radioButtonFifthLayerView = null;
    // After the last pair, no View field in this class refers to the layout any more, and the
    // instance cannot be rebound. A new binding needs a new instance.
    radioButtonSixthLayerView.setOnClickListener(null);
    radioButtonSixthLayerView = null;
  }
}
