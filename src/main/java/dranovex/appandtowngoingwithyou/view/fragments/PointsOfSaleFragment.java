/*
 * Fragment for the points-of-sale screen that hands its work to PointsOfSalePresenter. Once the
 * view exists it asks the presenter to initialize, set the toolbar title from a string resource
 * and load points of sale by neighborhood. The presenter reports back through the PointOfSaleView
 * callbacks, and of these only the loading pair changes the UI, by toggling the progress bar.
 */
package dranovex.appandtowngoingwithyou.view.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindString;
import butterknife.BindView;

import com.karumi.rosie.view.Presenter;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.presenter.pointsofsale.PointsOfSalePresenter;
import dranovex.appandtowngoingwithyou.view.baseviews.NavigationViewFragment;
import dranovex.appandtowngoingwithyou.view.ui.EmptyState;

public class PointsOfSaleFragment extends NavigationViewFragment implements PointsOfSalePresenter.PointOfSaleView {

    @BindView(R.id.empty_state)
    EmptyState emptyState;

    @BindView(R.id.progress)
    ProgressBar progressBar;

    @BindString(R.string.navigation_view_tickets_offices)
    String titleToolbar;

    @BindString(R.string.empty_state_message_error_sending_opinion)
    String strErrorLoadingData;

    /**
     * Set by the Dagger adapter, which writes the field directly, so it must not become private.
     */
    @Inject
    @Presenter
    PointsOfSalePresenter pointsOfSalePresenter;

    public PointsOfSaleFragment(){}

    /**
     * Attaches an empty arguments Bundle, so getArguments returns non-null for fragments made this
     * way.
     */
    public static PointsOfSaleFragment newInstance(){

        PointsOfSaleFragment targetFragment = new PointsOfSaleFragment();
        Bundle arguments = new Bundle();
        targetFragment.setArguments(arguments);
        return targetFragment;

    }

    @Override
    protected int getFragmentLayoutResource() {
        return R.layout.fragment_points_of_sale;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If injection has not happened the presenter is null and nothing loads, leaving an empty
        // screen instead of a crash; the presenter is initialized before the toolbar and data
        // requests that follow.
        if(pointsOfSalePresenter != null){
            pointsOfSalePresenter.initialize();

            // Only the title is given; the second toolbar argument is passed as null.
            pointsOfSalePresenter.configurateToolbar(titleToolbar, null);

            pointsOfSalePresenter.loadPointsOfSaleByNeighborhood();
        }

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

    @Override
    public void setToolbarHasOptionsMenu(Boolean hasOptionsMenu) {
        super.setToolbarHasOptionsMenu(hasOptionsMenu);
    }

    @Override
    public void showPointsOfSale() {
    }

    @Override
    public void showErrorLoadingPointsOfSale() {
    }

    private void showLoading(){
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideLoading(){
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showLoadingPointsOfSale() {
        // The bar is a bound view, so this and the hide callback must only run while the view
        // binding is in place.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingPointsOfSale() {
        // GONE rather than INVISIBLE also frees the space the bar took in the layout.
        progressBar.setVisibility(View.GONE);
    }
}
