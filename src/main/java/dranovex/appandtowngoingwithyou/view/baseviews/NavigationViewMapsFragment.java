/*
 * Gives map screens the same navigation-view toolbar handling as NavigationViewFragment, but
 * builds on MapsFragment. The layout id is taken from getFragmentLayoutResource, toolbar setup
 * does nothing, and title changes go to the host's support action bar.
 */
package dranovex.appandtowngoingwithyou.view.baseviews;

import androidx.appcompat.app.AppCompatActivity;

import dranovex.appandtowngoingwithyou.view.views.NavigationviewView;

public abstract class NavigationViewMapsFragment extends MapsFragment implements NavigationviewView {

    /**
     * Redeclared abstract so that each concrete subclass must supply its own layout.
     */
    @Override
    protected abstract int getFragmentLayoutResource();

    @Override
    protected int getLayoutId() {
        return getFragmentLayoutResource();
    }

    @Override
    public void initializeToolbar() {
    }

    @Override
    public void setTitleToolbar(String title) {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(title);
    }

    @Override
    public void setToolbarHasOptionsMenu(Boolean hasOptionsMenu) {
        // Null is skipped, so the options-menu flag changes only when a value is given.
        if (hasOptionsMenu != null) {
            setHasOptionsMenu(hasOptionsMenu);
        }
    }
}
