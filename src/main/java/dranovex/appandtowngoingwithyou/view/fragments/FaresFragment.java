/*
 * Lists fare categories in a RecyclerView under a toolbar titled from resources, following the
 * presenter's view callbacks. onViewCreated initializes the presenter, sets the toolbar and asks
 * it to load fares. The presenter then drives the progress bar, empty state and error snackbar,
 * and it delivers the list through renderFares. A tap on a category is passed back to the
 * presenter through the adapter's click listener.
 */
package dranovex.appandtowngoingwithyou.view.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;

import com.karumi.rosie.view.Presenter;

import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.fares.FaresTypeModel;
import dranovex.appandtowngoingwithyou.presenter.FaresPresenter;
import dranovex.appandtowngoingwithyou.utils.SnackbarUtils;
import dranovex.appandtowngoingwithyou.view.adapters.FaresAdapter;
import dranovex.appandtowngoingwithyou.view.baseviews.NavigationViewFragment;
import dranovex.appandtowngoingwithyou.view.ui.EmptyState;

public class FaresFragment extends NavigationViewFragment implements FaresPresenter.FaresView {

    @BindString(R.string.navigation_view_fares) String titleToolbar;

    @BindView(R.id.progress_fares) ProgressBar progressBar;
    @BindView(R.id.recycler_list_fares)
    RecyclerView recyclerViewFares;
    @BindView(R.id.empty_state)
    EmptyState emptyState;


    @BindString(R.string.empty_state_message_error_sending_opinion) String strErrorLoadingData;

    @BindString(R.string.error_default_error) String strDefaultError;

    // Presenter
    @Presenter @Inject FaresPresenter faresPresenter;


    @Inject FaresAdapter faresAdapter;
    @Inject SnackbarUtils snackbarUtils;

    private RecyclerView.LayoutManager layoutManager;

    public static FaresFragment newInstance() {
        FaresFragment faresFragment = new FaresFragment();
        Bundle args = new Bundle();
        faresFragment.setArguments(args);
        return faresFragment;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Skips the whole load when injection has not filled the presenter.
        if (faresPresenter!=null) {
            faresPresenter.initialize();
            // Sets the bound toolbar title and passes null for the second toolbar argument.
            faresPresenter.configurateToolbar(titleToolbar,null);
            faresPresenter.loadFares();
        }
    }


    @Override
    protected int getFragmentLayoutResource() {
        return R.layout.fragment_fares;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override public void setTitleToolbar(String title) {
        super.setTitleToolbar(title);
    }

    @Override
    public void setToolbarHasOptionsMenu(Boolean hasOptionsMenu) {
        super.setToolbarHasOptionsMenu(hasOptionsMenu);
    }

    /**
     * The list uses a vertical LinearLayoutManager and a fixed size, so content changes do not
     * re-measure the RecyclerView itself.
     */
    @Override public void initializeViews() {
        recyclerViewFares.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerViewFares.setLayoutManager(layoutManager);
    }

    @Override public void showLoadingFares() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override public void hideLoadingFares() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Each call replaces the adapter's list, re-attaches the click listener and sets the same
     * injected adapter on the RecyclerView again.
     */
    @Override public void renderFares(List<FaresTypeModel> faresModelList) {
        recyclerViewFares.setVisibility(View.VISIBLE);
        faresAdapter.setFaresModelList(faresModelList);
        faresAdapter.notifyDataSetChanged();
        faresAdapter.setOnItemClickListener(onItemClickListener);
        recyclerViewFares.setAdapter(faresAdapter);
    }

    /**
     * Shows the generic default error string in a snackbar anchored to the list.
     */
    @Override public void showErrorLoadingFares() {
        snackbarUtils.showErrorSnackbar(recyclerViewFares, strDefaultError);

    }

    @Override public void showConnectionError() {
        emptyState.showEmptyStateNetworkProblems();
    }

    @Override
    public void showEmptyState() {
        emptyState.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyState() {
        emptyState.setVisibility(View.GONE);
    }


    // Callbacks
    private FaresAdapter.OnItemClickListener onItemClickListener = new FaresAdapter.OnItemClickListener() {
        @Override
        public void onFareCategoryItemClicked(FaresTypeModel faresTypeModel) {
            faresPresenter.onFareCategorySelected(faresTypeModel);
        }
    };



}
