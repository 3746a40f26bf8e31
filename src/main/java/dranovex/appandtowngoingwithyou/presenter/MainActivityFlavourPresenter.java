/*
 * Concrete main-screen presenter that maps drawer menu ids to the fragment to show and takes the
 * rest of the main-screen logic from MainActivityPresenter. Dagger builds it through its
 * constructor and injects the superclass field afterwards.
 */
package dranovex.appandtowngoingwithyou.presenter;

import androidx.fragment.app.Fragment;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseFragment;
import dranovex.appandtowngoingwithyou.view.fragments.AboutFragment;
import dranovex.appandtowngoingwithyou.view.fragments.HelpUsFragment;
import dranovex.appandtowngoingwithyou.view.fragments.PlanItineraryArrivalTimeFragment;
import dranovex.appandtowngoingwithyou.view.fragments.SettingsFragment;
import dranovex.appandtowngoingwithyou.view.fragments.TaxisFragment;

public class MainActivityFlavourPresenter extends MainActivityPresenter {

    private static final String CITY_BARCELONA = "GwuBarcelona";

    @Inject
    public MainActivityFlavourPresenter(UseCaseHandler useCaseHandler) {
        super(useCaseHandler);
    }

    /**
     * The inherited hook is implemented as a no-op, so calling it has no effect for this
     * presenter.
     */
    @Override
    public void setCurrentCity(){
      //Not Needed
    };

    @Override
    public Fragment switchNavigation(int navigationId) {
        BaseFragment fragment;
        switch (navigationId) {
            case R.id.drawer_about:
                fragment = AboutFragment.newInstance();
                break;
            case R.id.drawer_settings:
                fragment = SettingsFragment.newInstance();
                break;
            case R.id.drawer_taxi:
                fragment = TaxisFragment.newInstance();
                break;
            case R.id.drawer_help:
                fragment = HelpUsFragment.newInstance();
                break;
            // Any id not listed, including one read back from restored state, falls back to the
            // itinerary planning fragment; for example R.id.drawer_taxi yields a TaxisFragment,
            // while an unknown id yields PlanItineraryArrivalTimeFragment.
            default:
                fragment = PlanItineraryArrivalTimeFragment.newInstance();
        }
        return fragment;
    }
}
