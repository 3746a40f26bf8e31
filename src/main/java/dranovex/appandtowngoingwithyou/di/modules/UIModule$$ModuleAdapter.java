/*
 * Describes UIModule to Dagger 1's object graph through the ModuleAdapter base. It lists the keys
 * of the classes that may be passed to inject, and sets flags saying the module has no static
 * injections, includes no other modules, and is neither complete nor an override. newModule
 * supplies the module instance when a graph is built from UIModule. UIModule declares no provider
 * methods, so the adapter only registers entry points; the dependencies of those classes come from
 * other modules in the same graph.
 */
package dranovex.appandtowngoingwithyou.di.modules;

import dagger.internal.ModuleAdapter;

public final class UIModule$$ModuleAdapter extends ModuleAdapter<UIModule> {
  /**
   * Each entry is the members-injection key for one class, written as "members/" followed by its
   * fully qualified name, and mirrors the injects list on UIModule. Calling ObjectGraph.inject on
   * an activity or fragment that is not listed here fails, so adding a screen means adding its key
   * both here and in UIModule.
   */
  private static final String[] INJECTS = { "members/dranovex.appandtowngoingwithyou.view.activities.MainActivity", "members/dranovex.appandtowngoingwithyou.view.fragments.AboutFragment", "members/dranovex.appandtowngoingwithyou.view.fragments.HelpUsFragment", "members/dranovex.appandtowngoingwithyou.view.fragments.PlanItineraryArrivalTimeFragment",  "members/dranovex.appandtowngoingwithyou.view.fragments.TaxisFragment", "members/dranovex.appandtowngoingwithyou.view.fragments.TutorialFragment", "members/dranovex.appandtowngoingwithyou.view.activities.TermsPolicyActivity", "members/dranovex.appandtowngoingwithyou.view.activities.PlannedItinerariesListActivity", "members/dranovex.appandtowngoingwithyou.view.activities.ItinerarySummaryActivity", "members/dranovex.appandtowngoingwithyou.view.fragments.ItinerarySummaryPlaceholderFragment", "members/dranovex.appandtowngoingwithyou.view.activities.GuidanceActivity", "members/dranovex.appandtowngoingwithyou.view.activities.SchedulesActivity", "members/dranovex.appandtowngoingwithyou.view.fragments.SchedulesPlaceholderFragment", "members/dranovex.appandtowngoingwithyou.view.fragments.SchedulesSearchViewPlaceholderFragment", "members/dranovex.appandtowngoingwithyou.view.activities.IncidentsActivity", "members/dranovex.appandtowngoingwithyou.view.activities.NearPlacesListActivity", "members/dranovex.appandtowngoingwithyou.view.activities.SearchviewAddressActivity", "members/dranovex.appandtowngoingwithyou.view.activities.RouteInfoActivity", "members/dranovex.appandtowngoingwithyou.view.activities.StopInfoActivity", "members/dranovex.appandtowngoingwithyou.view.activities.StopSchedulesActivity", "members/dranovex.appandtowngoingwithyou.view.activities.MapRoutesCompanyActivity", "members/dranovex.appandtowngoingwithyou.view.fragments.SettingsFragment", "members/dranovex.appandtowngoingwithyou.view.activities.PreferencesActivity", "members/dranovex.appandtowngoingwithyou.view.activities.NearStopsListActivity", "members/dranovex.appandtowngoingwithyou.view.activities.PartnersActivity", "members/dranovex.appandtowngoingwithyou.view.fragments.FaresFragment", "members/dranovex.appandtowngoingwithyou.view.fragments.PointsOfSaleFragment", "members/dranovex.appandtowngoingwithyou.view.activities.TicketOfficeDetailActivity", "members/dranovex.appandtowngoingwithyou.view.fragments.UserLoginFragment", "members/dranovex.appandtowngoingwithyou.view.activities.IncidentsDetailActivity", "members/dranovex.appandtowngoingwithyou.view.activities.FareDetailActivity", "members/dranovex.appandtowngoingwithyou.view.activities.RealTimeTransportLocationActivity", "members/dranovex.appandtowngoingwithyou.view.fragments.RealTimeTransportLocationFragment", "members/dranovex.appandtowngoingwithyou.view.realtimefeedback.RealTimeFeedbackDialog", "members/dranovex.appandtowngoingwithyou.view.activities.UserFavoritesActivity", "members/dranovex.appandtowngoingwithyou.view.activities.SelectCityActivity", "members/dranovex.appandtowngoingwithyou.view.fragments.SchedulesFragment", "members/dranovex.appandtowngoingwithyou.view.fragments.RealtimeFeedbackDrawerFragment", "members/dranovex.appandtowngoingwithyou.view.activities.RealTimeFeedbackSubcategoriesActivity", "members/dranovex.appandtowngoingwithyou.view.activities.RegisterUserActivity", "members/dranovex.appandtowngoingwithyou.view.fragments.UserProfileMenuFragment", "members/dranovex.appandtowngoingwithyou.view.activities.FavoritePlacesActivity", "members/dranovex.appandtowngoingwithyou.view.activities.UserBehaviourActivity", "members/dranovex.appandtowngoingwithyou.view.activities.DetourMapActivity", "members/dranovex.appandtowngoingwithyou.view.fragments.DetourMapFragment", "members/dranovex.appandtowngoingwithyou.view.activities.MyAlertsActivity", "members/dranovex.appandtowngoingwithyou.view.activities.AddFavoritePlaceActivity", "members/dranovex.appandtowngoingwithyou.view.activities.SearchviewFavoritePlaceActivity" };
  /**
   * Empty, so injecting static fields through this graph does nothing for this module.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * No included modules; the bindings these classes need must come from other modules passed to
   * the same graph.
   */
  private static final Class<?>[] INCLUDES = {  };

  public UIModule$$ModuleAdapter() {
    // complete is false because UIModule provides none of its entries' dependencies itself, so
    // graph validation must not require this module to satisfy them alone; overrides false means
    // it replaces no bindings from other modules.
    super(dranovex.appandtowngoingwithyou.di.modules.UIModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/, 
        INCLUDES,
        false /*complete*/,
        false /*library*/);
  }

  /**
   * Each call returns a new UIModule; the class has no fields or providers to configure.
   */
  @Override public UIModule newModule() {
    return new UIModule();
  }

}
