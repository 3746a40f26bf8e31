/*
 * Base for fragments shown in a navigation view. The layout id comes from the subclass's
 * getFragmentLayoutResource, and title and options-menu calls go to the host activity's support
 * action bar.
 */
package dranovex.appandtowngoingwithyou.view.baseviews;

import androidx.appcompat.app.AppCompatActivity;

import dranovex.appandtowngoingwithyou.view.views.NavigationviewView;

public abstract class NavigationViewFragment extends BaseFragment implements NavigationviewView {

    @Override
    public void initializeToolbar() {
    }

    protected abstract int getFragmentLayoutResource();

    @Override
    protected int getLayoutId() {
        return getFragmentLayoutResource();
    }

    /**
     * The host must be an AppCompatActivity with a support action bar already set, such as one
     * that called initializeToolbar.
     */
    @Override
    public void setTitleToolbar(String title) {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(title);
    }

    @Override
    public void setToolbarHasOptionsMenu(Boolean hasOptionsMenu) {
        // Null leaves the current options-menu setting unchanged.
        if (hasOptionsMenu != null) {
            setHasOptionsMenu(hasOptionsMenu);
        }
    }
}
