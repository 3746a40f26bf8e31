package dranovex.appandtowngoingwithyou.view.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.karumi.rosie.daggerutils.ForActivity;
import com.karumi.rosie.daggerutils.ForApplication;
import com.mobile.dranovex.android.library.guidancemodule.model.polygons.PDGAGuidance;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.model.ArrivalTimeModel;
import dranovex.appandtowngoingwithyou.model.FavoritePlaceModel;
import dranovex.appandtowngoingwithyou.model.IncidentModel;
import dranovex.appandtowngoingwithyou.model.ItineraryModel;
import dranovex.appandtowngoingwithyou.model.NearStopModel;
import dranovex.appandtowngoingwithyou.model.PlannerOptionsModel;
import dranovex.appandtowngoingwithyou.model.RouteModel;
import dranovex.appandtowngoingwithyou.model.StopModel;
import dranovex.appandtowngoingwithyou.model.fares.FaresTypeModel;
import dranovex.appandtowngoingwithyou.model.realtimefeedback.RealTimeFeedbackSubcategoryModel;
import dranovex.appandtowngoingwithyou.view.activities.AddFavoritePlaceActivity;
import dranovex.appandtowngoingwithyou.view.activities.DetourMapActivity;
import dranovex.appandtowngoingwithyou.view.activities.FareDetailActivity;
import dranovex.appandtowngoingwithyou.view.activities.FavoritePlacesActivity;
import dranovex.appandtowngoingwithyou.view.activities.GuidanceActivity;
import dranovex.appandtowngoingwithyou.view.activities.IncidentsActivity;
import dranovex.appandtowngoingwithyou.view.activities.IncidentsDetailActivity;
import dranovex.appandtowngoingwithyou.view.activities.ItinerarySummaryActivity;
import dranovex.appandtowngoingwithyou.view.activities.MainActivity;
import dranovex.appandtowngoingwithyou.view.activities.MapRoutesCompanyActivity;
import dranovex.appandtowngoingwithyou.view.activities.MyAlertsActivity;
import dranovex.appandtowngoingwithyou.view.activities.NearPlacesListActivity;
import dranovex.appandtowngoingwithyou.view.activities.NearStopsListActivity;
import dranovex.appandtowngoingwithyou.view.activities.PartnersActivity;
import dranovex.appandtowngoingwithyou.view.activities.PlannedItinerariesListActivity;
import dranovex.appandtowngoingwithyou.view.activities.PreferencesActivity;
import dranovex.appandtowngoingwithyou.view.activities.RealTimeFeedbackSubcategoriesActivity;
import dranovex.appandtowngoingwithyou.view.activities.RealTimeTransportLocationActivity;
import dranovex.appandtowngoingwithyou.view.activities.RegisterUserActivity;
import dranovex.appandtowngoingwithyou.view.activities.RouteInfoActivity;
import dranovex.appandtowngoingwithyou.view.activities.SchedulesActivity;
import dranovex.appandtowngoingwithyou.view.activities.SelectCityActivity;
import dranovex.appandtowngoingwithyou.view.activities.StopInfoActivity;
import dranovex.appandtowngoingwithyou.view.activities.StopSchedulesActivity;
import dranovex.appandtowngoingwithyou.view.activities.TicketOfficeDetailActivity;
import dranovex.appandtowngoingwithyou.view.activities.UserBehaviourActivity;
import dranovex.appandtowngoingwithyou.view.activities.UserFavoritesActivity;

/**
 * Class to navigate between some main screens of the application.
 */
public class Navigator {

  private final Context applicationContext;
  private final Context activityContext;

  /**
   * @param applicationContext Application context
   * @param activityContext Application activity context
   */
  @Inject
  public Navigator(@ForApplication Context applicationContext,
                   @ForActivity Context activityContext) {
    // The qualifiers on the parameters decide which Context arrives in which field.
    this.applicationContext = applicationContext;
    this.activityContext = activityContext;
  }

  /**
   * Every launch goes through the activity context, so intents open in the current task without
   * needing FLAG_ACTIVITY_NEW_TASK. An application context would require that flag.
   */
  private void startActivity(Intent intent) {
    activityContext.startActivity(intent);
  }

  @Deprecated
  private void startActivityForResult(Intent intent, int idRequest) {
    ((Activity)activityContext).startActivityForResult(intent, idRequest);
  }

  /**
   * Starts companies phone call.
   * @param phoneNumber Phone number to call.
   * @param isSimpleDial A Dial will be dispatched to the Phone application,
   *                     which will show a phone number to be dialed.
   */
  public void startCallCenter(String phoneNumber, boolean isSimpleDial) {
    // ACTION_DIAL only opens the dialer with the number filled in. ACTION_CALL places the call at
    // once and needs the CALL_PHONE permission granted at run time. The string is parsed as given,
    // so it must already carry its scheme, as in "tel:012345".
    Intent intent = isSimpleDial ?
            new Intent(Intent.ACTION_DIAL, Uri.parse(phoneNumber))
            :new Intent(Intent.ACTION_CALL, Uri.parse(phoneNumber));
    // If no installed app handles the intent, startActivity throws ActivityNotFoundException to
    // the caller.
    startActivity(intent);
  }

  /**
   * Creates city schedules screen.
   */
  public void showCitySchedules() {
    Intent intent = SchedulesActivity.getIntent(activityContext);
    startActivity(intent);
  }

  /**
   * Creates city incidents screen.
   */
  public void showCityIncidents() {
    // Null route and stop ids ask IncidentsActivity for the incidents of the whole city.
    Intent intent = IncidentsActivity.getIntent(activityContext, null, null);
    startActivity(intent);
  }

  /**
   * Creates route incidents screen.
   * @param routeId Route id from which create Activity.
   */
  public void showRouteIncidents(String routeId) {
    // The stop id here is an empty string, while showCityIncidents passes null for both ids.
    Intent intent = IncidentsActivity.getIntent(activityContext, routeId, "");
    startActivity(intent);
  }

  /**
   * Creates arrival stop time screen. The List of near stops are given.
   * @param nearStopList near stop list to display.
   */
  public void showArrivalTimeList(ArrayList<NearStopModel> nearStopList) {
    Intent intent = NearStopsListActivity.getIntent(activityContext, nearStopList);
    startActivity(intent);
  }

  /**
   * Shows the city incidents screen; the given list is not used.
   * @param incidentModelList Incidents list
   */
  public void showItineraryIncidents(List<IncidentModel> incidentModelList) {
    showCityIncidents();
  }

  /**
   * Creates bus stop incidents screen.
   * @param stopId Stop id with incidents.
   * @param routeId Route id with incidents.
   */
  public void showStopIncidents(String stopId, String routeId) {
    // IncidentsActivity.getIntent takes the route id before the stop id, the reverse of this
    // method's parameter order.
    Intent intent = IncidentsActivity.getIntent(activityContext, routeId, stopId);
    startActivity(intent);
  }

  /**
   * Creates near places screen.
   */
  public void showNearPlacesList() {
    Intent intent = NearPlacesListActivity.getIntent(activityContext);
    startActivity(intent);
  }

  /**
   * Creates planned itineraries screen. The List of itineraries and the origin and destination
   * addresses are given.
   * @param originAddress origin address
   * @param destinationAddress destination address
   * @param arrivalTime arrival time
   * @param itinerariesList itineraries list to display
   * @param plannerOptionsModel planning options from last planned
   */
  public void showPlannedItinerariesList(String originAddress,
                                         String destinationAddress,
                                         String arrivalTime,
                                         ArrayList<ItineraryModel> itinerariesList,
                                         PlannerOptionsModel plannerOptionsModel) {

    Intent intent = PlannedItinerariesListActivity.getIntent(activityContext,
            originAddress,
            destinationAddress,
            arrivalTime,
            itinerariesList,
            plannerOptionsModel);
    startActivity(intent);
  }

  /**
   * Creates the itinerary summary screen.
   * @param selected item position itinerary
   * @param itinerariesList Itinerary list.
   * @param currencySymbol currency symbol
   * @param plannerOptionsModel planner option model
   */
  public void showItinerarySummary(int selected,
                                   List<ItineraryModel> itinerariesList,
                                   String currencySymbol,
                                   PlannerOptionsModel plannerOptionsModel) {
    // getIntent takes the list before the selected position, unlike this method's signature.
    // selected is a position within itinerariesList.
    Intent intent = ItinerarySummaryActivity.getIntent(activityContext,
            itinerariesList,
            selected,
            currencySymbol,
            plannerOptionsModel);
    startActivity(intent);
  }

  /**
   * Launches the guidance screen.
   * @param guidance guidance to display
   * @param itinerary itinerary model
   * @param planner planner options model
   */
  public void startGuidance(PDGAGuidance guidance,
                            ItineraryModel itinerary,
                            PlannerOptionsModel planner) {
    Intent intent = GuidanceActivity.getIntent(activityContext, guidance, itinerary, planner);
    startActivity(intent);
  }

  /**
   * Launches the web system web browser.
   * @param url url to navigate.
   */
  public void launchWeb(String url) {
    // Nothing here checks that an app can open the URI. If none can, ActivityNotFoundException
    // reaches the caller.
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setData(Uri.parse(url));
    startActivity(intent);
  }

  /**
   * Launches application in google play.
   * @param applicationPackage Application uri in google play
   */
  public void launchAppInGooglePlay(String applicationPackage) {
    // The argument is parsed directly as a URI, so it must be a full URI. A bare package name
    // gives a URI without a scheme.
    Intent intent = new Intent(Intent.ACTION_VIEW,
            Uri.parse(applicationPackage));
    startActivity(intent);
  }

  /**
   * Opens the terms and policy page in the web browser.
   * @param title not used
   * @param url terms and policy url
   */
  public void showTermsPolicy(String title, String url) {
    launchWeb(url);
  }

  /**
   * Starts the route info activity.
   * @param routeModel route model
   */
  public void showRouteInfo(RouteModel routeModel) {
    Intent intent = RouteInfoActivity.getIntent(activityContext, routeModel);
    startActivity(intent);
  }

  /**
   * Does nothing.
   */
  public void showPartnerInfo() {

  }

  /**
   * Starts the stop info activity.
   * @param routeModel route model
   * @param stopModel stop model
   */
  public void showStopInfo(StopModel stopModel, RouteModel routeModel) {
    Intent intent = StopInfoActivity.getIntent(activityContext, stopModel, routeModel);
    startActivity(intent);
  }

  /**
   * Starts the stop schedules activity.
   * @param stopModel stop model
   * @param routeModel route model
   * @param arrivals stops arrivals
   * @param label user label
   */
  public void showStopSchedules(StopModel stopModel,
                                RouteModel routeModel,
                                List<ArrivalTimeModel> arrivals,
                                String label) {
    Intent intent = StopSchedulesActivity.getIntent(activityContext,
            stopModel,
            routeModel,
            arrivals,
            label);
    startActivity(intent);
  }

  /**
   * Starts the map activity.
   */
  public void showCompanyMap() {
    Intent intent = MapRoutesCompanyActivity.getIntent(activityContext);
    startActivity(intent);
  }

  /**
   * start the partners activity.
   */
  public void showPartners() {
    Intent intent = PartnersActivity.getIntent(activityContext);
    startActivity(intent);
  }

  /**
   * Starts the preferences activity.
   */
  public void showPreferences() {
    Intent intent = PreferencesActivity.getIntent(activityContext);
    startActivity(intent);
  }

  /**
   * Launches the settings about location.
   */
  public void showLocationSettingOs() {
    // Opens the system location settings so the user can enable location. The call returns at once
    // and does not wait for any change.
    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    startActivity(intent);
  }

  /**
   * Launches the os setting.
   */
  public void showSettingOs() {
    // Opens the top-level system settings screen, not a page specific to this app.
    Intent intent = new Intent(Settings.ACTION_SETTINGS);
    startActivity(intent);
  }

  /**
   * Launches the ticket office detail activity.
   */
  public void showTicketOfficeDetail() {
    Intent intent = TicketOfficeDetailActivity.getIntent(activityContext);
    startActivity(intent);
  }

  /**
   * Show incident detail.
   * @param incidentModel incident model.
   */
  public void showIncidentDetail(IncidentModel incidentModel) {
    Intent intent = IncidentsDetailActivity.getIntent(activityContext, incidentModel);
    startActivity(intent);
  }

  /**
   * Show fare detail.
   * @param fare fare model.
   */
  public void showFareDetail(FaresTypeModel fare) {
    Intent intent = FareDetailActivity.getIntent(activityContext, fare);
    startActivity(intent);
  }

  /**
   * Starts real time transport location activity.
   * @param stopModel stop model
   * @param routeModel route model
   */
  public void showRealTimeTransportLocation(StopModel stopModel, RouteModel routeModel) {
    Intent intent = RealTimeTransportLocationActivity.getIntent(activityContext,
            stopModel,
            routeModel);
    startActivity(intent);
  }

  /**
   * Let user change city.
   * @param forceSelectCity whether the city selection is forced.
   */
  public void showSelectACity(boolean forceSelectCity) {
    // The flag is passed straight through, and SelectCityActivity decides what forcing means.
    Intent intent = SelectCityActivity.getIntent(activityContext, forceSelectCity);
    startActivity(intent);
  }

  /**
   * Display the real time feedback subcategories.
   * @param realTimeFeedbackSubcategoryModels allowed subcategories list.
   */
  public void showRealtTimeFeedbackSubcategories(List<RealTimeFeedbackSubcategoryModel>
                                                         realTimeFeedbackSubcategoryModels) {
    Intent intent = RealTimeFeedbackSubcategoriesActivity.getIntent(activityContext,
            realTimeFeedbackSubcategoryModels);
    startActivity(intent);
  }

  /**
   * Show register me as user screen.
   */
  public void showSignUpUser() {
    Intent intent = RegisterUserActivity.getIntent(activityContext);
    startActivity(intent);
  }

  /**
   * Show my favorite bus stops screen.
   * @param route route passed to the favorites screen.
   */
  public void showMyFavoriteStops(String route) {
    Intent intent = UserFavoritesActivity.getIntent(activityContext, route);
    startActivity(intent);
  }

  /**
   * Show my favorite places screen.
   */
  public void showMyFavoritePlaces() {
    Intent intent = FavoritePlacesActivity.getIntent(activityContext);
    startActivity(intent);
  }

  /**
   * Show my alerts screen.
   */
  public void showMyAlerts() {
    Intent intent = MyAlertsActivity.getIntent(activityContext);
    startActivity(intent);
  }

  /**
   * Show my behaviour option
   */
  public void showMyBehaviourOption() {
    Intent intent = UserBehaviourActivity.getIntent(activityContext);
    startActivity(intent);
  }

  /**
   * Show detour map for an incident.
   * @param incidentModel incident model.
   */
  public void showDetour(IncidentModel incidentModel) {
    Intent intent = DetourMapActivity.getIntent(activityContext, incidentModel);
    startActivity(intent);
  }

  /**
   * Add place to favorite.
   * @param favoritePlaceModel Place to add as favorite.
   */
  public void showAddFavoritePlace(FavoritePlaceModel favoritePlaceModel) {
    Intent intent = AddFavoritePlaceActivity.getIntent(activityContext, favoritePlaceModel);
    startActivity(intent);
  }

  /**
   * Start main activity.
   */
  public void showMainActivity() {
    Intent intent = MainActivity.getIntent(activityContext);
    // Starts MainActivity on top of the current back stack. Earlier screens stay reachable with
    // back, unlike showMainActivityClearingTask.
    startActivity(intent);
  }

  /**
   * Start main activity to clear task
   */
  public void showMainActivityClearingTask() {
    Intent intent = MainActivity.getIntent(activityContext);
    // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK. Together
    // they finish every activity in the task, so MainActivity becomes its only one and back leaves
    // the app. NO_ANIMATION suppresses the transition.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
            | Intent.FLAG_ACTIVITY_NO_ANIMATION);
    startActivity(intent);
  }

  /**
   * Starts the planned itineraries list in a new, cleared task, with the main activity behind it.
   */
  public void backToPlannedItinerariesAndMainActivity() {
    Intent mainIntent = MainActivity.getIntent(activityContext);
    // Same flag set as showMainActivityClearingTask. The main activity becomes the root of a fresh
    // task and the planned itineraries list is started on top of it.
    mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
            | Intent.FLAG_ACTIVITY_NO_ANIMATION);
    Intent intentToStart = PlannedItinerariesListActivity.getIntentWithoutExtras(activityContext);
    intentToStart.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    activityContext.startActivities(new Intent[] {mainIntent, intentToStart});
  }
}
