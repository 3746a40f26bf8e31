/*
 * Tutorial screen with no views of its own to bind: it sets its toolbar title through
 * TutorialPresenter and supplies the fragment_tutorial layout. Most overrides only forward to the
 * superclass.
 */
package dranovex.appandtowngoingwithyou.view.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import butterknife.BindString;

import com.karumi.rosie.view.Presenter;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.presenter.TutorialPresenter;
import dranovex.appandtowngoingwithyou.view.baseviews.NavigationViewFragment;

/**
 *
 * TutorialFragment
 * Fragmento con Howtwo de la aplicación.
 */

public class TutorialFragment extends NavigationViewFragment implements TutorialPresenter.TutorialView {

    //Strings

    @BindString (R.string.navigation_view_tutorial) String titleToolbar;

    //Presenter

    @Presenter @Inject TutorialPresenter tutorialPresenter;

    /**
     * Instancia un nuevo Fragment
     */
    public static TutorialFragment newInstance() {

        // The argument bundle is empty and never read here.
        Bundle args = new Bundle();
        TutorialFragment fragment = new TutorialFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Guards against an uninjected presenter, in which case the toolbar title is not set.
        if(tutorialPresenter != null){
            tutorialPresenter.initialize();
            tutorialPresenter.configurateToolbar(titleToolbar, null);
        }
    }

    /**
     * These overrides only forward to the superclass.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void setTitleToolbar(String title) {
        super.setTitleToolbar(title);
    }

    /**
     * Overridden with an empty body, so no code runs here when initializeToolbar is called on this
     * fragment.
     */
    @Override
    public void initializeToolbar() {

    }

    @Override
    public void setToolbarHasOptionsMenu(Boolean hasOptionsMenu) {
        super.setToolbarHasOptionsMenu(hasOptionsMenu);
    }

    @Override
    protected int getFragmentLayoutResource() {
        return R.layout.fragment_tutorial;
    }
}
