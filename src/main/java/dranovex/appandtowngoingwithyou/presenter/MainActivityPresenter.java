/*
 * Shared main-screen presenter logic: it chooses the first fragment, shows the tutorial while the
 * flag allows, and decides what the back button does. Subclasses supply switchNavigation, which
 * showInitialScreen calls when restoring a saved drawer selection. Every method talks to the
 * MainActivityView returned by getView, so each relies on a view being attached.
 */
package dranovex.appandtowngoingwithyou.presenter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.TutorialShowed;
import dranovex.appandtowngoingwithyou.preferences.Preferences;
import dranovex.appandtowngoingwithyou.view.fragments.PlanItineraryArrivalTimeFragment;

public abstract class MainActivityPresenter extends BasePresenter<MainActivityPresenter.MainActivityView> {

    /**
     * Filled by Dagger after the constructor returns, so it is unset inside constructors.
     */
    @Inject @TutorialShowed
    Preferences<Boolean> getTutorialShowed;

    public MainActivityPresenter(UseCaseHandler useCaseHandler) {
        super(useCaseHandler);
    }

    public abstract Fragment switchNavigation(int navigationId);

    public abstract void setCurrentCity();

    public void initNavigationView() {
        getView().initToolbar();
        getView().setupNavigationView();
    }

    public void showInitialScreen(Bundle bundle) {
        Fragment f = null;
        f = PlanItineraryArrivalTimeFragment.newInstance();
        if(bundle == null) {
            getView().addMainFragment(f);
        }else {
            // getInt returns 0 when the key is absent, so 0 means no stored selection. With a
            // stored id such as R.id.drawer_about, the subclass's switchNavigation supplies the
            // fragment. In both cases the fragment is replaced rather than added.
            int fragment = bundle.getInt("NAV_MENU_ID");
            if (fragment != 0) {
                f = switchNavigation(fragment);
            }
            getView().replaceMainFragment(f);
        }
    }

    public void showTutorial() {
        // The tutorial shows only while the stored flag says it has not been shown.
        if (!getTutorialShowed.get()) {
            // The ! unboxes the stored Boolean, so the preference must return a non-null value.
            getView().showTutorial();
        }
    }

    public void onBackPressed(List<Fragment> fragmentList, boolean isTablet) {
        PlanItineraryArrivalTimeFragment planItineraryArrivalTimeFragment = null;
        // First try to get PlanItineraryArrivalTimeFragment
        for (Fragment fragment : fragmentList) {
            // There is no break, so if the list holds several planning fragments the last one
            // found is used.
            if (fragment instanceof PlanItineraryArrivalTimeFragment) {
                planItineraryArrivalTimeFragment = (PlanItineraryArrivalTimeFragment) fragment;
            }
        }

        if (planItineraryArrivalTimeFragment != null) {
            // If PlanItineraryArrivalTimeFragment exists then ask if app can navigate back
            if (planItineraryArrivalTimeFragment.onBackPressed()) {
                // When the fragment returns false this method does nothing further.
                getView().exitApplication();
            }
        } else {
            // If PlanItineraryArrivalTimeFragment does not exist then, if is tablet exit,
            // else open the drawer.
            if (isTablet) {
                getView().exitApplication();
            } else {
                getView().openDrawer();
            }
        }
    }

    public interface MainActivityView extends BasePresenter.View {

        void initToolbar();

        void exitApplication();

        void openDrawer();

        void replaceMainFragment(Fragment fragment);

        void addMainFragment(Fragment fragment);

        void setupNavigationView();

        void showTutorial();
    }

}
