package dranovex.appandtowngoingwithyou.di.modules;

import dagger.Module;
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
import dranovex.appandtowngoingwithyou.view.activities.SearchviewAddressActivity;
import dranovex.appandtowngoingwithyou.view.activities.SearchviewFavoritePlaceActivity;
import dranovex.appandtowngoingwithyou.view.activities.SelectCityActivity;
import dranovex.appandtowngoingwithyou.view.activities.StopInfoActivity;
import dranovex.appandtowngoingwithyou.view.activities.StopSchedulesActivity;
import dranovex.appandtowngoingwithyou.view.activities.TermsPolicyActivity;
import dranovex.appandtowngoingwithyou.view.activities.TicketOfficeDetailActivity;
import dranovex.appandtowngoingwithyou.view.activities.UserBehaviourActivity;
import dranovex.appandtowngoingwithyou.view.activities.UserFavoritesActivity;
import dranovex.appandtowngoingwithyou.view.fragments.AboutFragment;
import dranovex.appandtowngoingwithyou.view.fragments.DetourMapFragment;
import dranovex.appandtowngoingwithyou.view.fragments.FaresFragment;
import dranovex.appandtowngoingwithyou.view.fragments.HelpUsFragment;
import dranovex.appandtowngoingwithyou.view.fragments.ItinerarySummaryPlaceholderFragment;
import dranovex.appandtowngoingwithyou.view.fragments.PlanItineraryArrivalTimeFragment;
import dranovex.appandtowngoingwithyou.view.fragments.PointsOfSaleFragment;
import dranovex.appandtowngoingwithyou.view.fragments.RealTimeTransportLocationFragment;
import dranovex.appandtowngoingwithyou.view.fragments.RealtimeFeedbackDrawerFragment;
import dranovex.appandtowngoingwithyou.view.fragments.SchedulesFragment;
import dranovex.appandtowngoingwithyou.view.fragments.SchedulesPlaceholderFragment;
import dranovex.appandtowngoingwithyou.view.fragments.SchedulesSearchViewPlaceholderFragment;
import dranovex.appandtowngoingwithyou.view.fragments.SettingsFragment;
import dranovex.appandtowngoingwithyou.view.fragments.TaxisFragment;
import dranovex.appandtowngoingwithyou.view.fragments.TutorialFragment;
import dranovex.appandtowngoingwithyou.view.fragments.UserLoginFragment;
import dranovex.appandtowngoingwithyou.view.fragments.UserProfileMenuFragment;
import dranovex.appandtowngoingwithyou.view.realtimefeedback.RealTimeFeedbackDialog;

/**
 * UI module for dependency injection (activities, fragments and dialogs).
 */
@Module(
        complete = false,
        injects = {
                MainActivity.class,
                AboutFragment.class,
                HelpUsFragment.class,
                PlanItineraryArrivalTimeFragment.class,
                TaxisFragment.class,
                TutorialFragment.class,
                TermsPolicyActivity.class,
                PlannedItinerariesListActivity.class,
                ItinerarySummaryActivity.class,
                ItinerarySummaryPlaceholderFragment.class,
                GuidanceActivity.class,
                SchedulesActivity.class,
                SchedulesPlaceholderFragment.class,
                SchedulesSearchViewPlaceholderFragment.class,
                IncidentsActivity.class,
                NearPlacesListActivity.class,
                SearchviewAddressActivity.class,
                RouteInfoActivity.class,
                StopInfoActivity.class,
                StopSchedulesActivity.class,
                MapRoutesCompanyActivity.class,
                SettingsFragment.class,
                PreferencesActivity.class,
                NearStopsListActivity.class,
                PartnersActivity.class,
                FaresFragment.class,
                PointsOfSaleFragment.class,
                TicketOfficeDetailActivity.class,
                UserLoginFragment.class,
                IncidentsDetailActivity.class,
                FareDetailActivity.class,
                RealTimeTransportLocationActivity.class,
                RealTimeTransportLocationFragment.class,
                RealTimeFeedbackDialog.class,
                UserFavoritesActivity.class,
                SelectCityActivity.class,
                SchedulesFragment.class,
                RealtimeFeedbackDrawerFragment.class,
                RealTimeFeedbackSubcategoriesActivity.class,
                RegisterUserActivity.class,
                UserProfileMenuFragment.class,
                FavoritePlacesActivity.class,
                UserBehaviourActivity.class,
                DetourMapActivity.class,
                DetourMapFragment.class,
                MyAlertsActivity.class,
                AddFavoritePlaceActivity.class,
                SearchviewFavoritePlaceActivity.class
        })
public class UIModule {

}
