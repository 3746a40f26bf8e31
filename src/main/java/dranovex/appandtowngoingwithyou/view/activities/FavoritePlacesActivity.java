/*
 * Lists the user's favorite places, with a button to add one, a star action on each item and a
 * confirm dialog before deleting. The injected presenter drives the screen. onCreate wires the
 * empty-state retry and sets up the toolbar, and onResume asks for the list again. The presenter
 * answers through the FavoritePlacesView callbacks to show loading, the list, an empty or
 * network-error state, and snackbars. Item taps, the add button, the retry click and the dialog's
 * delete button all route back into the presenter.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.karumi.rosie.view.Presenter;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.di.modules.UIModule;
import dranovex.appandtowngoingwithyou.model.FavoritePlaceModel;
import dranovex.appandtowngoingwithyou.presenter.FavoritePlacesPresenter;
import dranovex.appandtowngoingwithyou.utils.SnackbarUtils;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.adapters.FavoritePlacesAdapter;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity;
import dranovex.appandtowngoingwithyou.view.ui.EmptyState;

/**
 * Favorite places activity that shows a list of the favorites
 */
public class FavoritePlacesActivity extends BaseActivity implements FavoritePlacesPresenter.FavoritePlacesView {

    @BindView(R.id.empty_state)
    EmptyState emptyState;

    @BindView(R.id.recycler_list_favorite_places)
    RecyclerView recyclerViewFavoritePlaces;

    @BindView(R.id.progress)
    ProgressBar progressBar;

    @BindView(R.id.button_add_new)
    Button buttonAddNew;

    @Inject
    FavoritePlacesAdapter favoritePlacesAdapter;

    @Presenter
    @Inject
    FavoritePlacesPresenter favoritePlacesPresenter;

    @Inject
    SnackbarUtils snackbarUtils;

    @Inject
    UiUtils uiUtils;

    /**
     * These resource strings are filled in by the view binding; the default error text serves both
     * the load-error and delete-error snackbars.
     */
    @BindString(R.string.error_default_error)
    String strDefaultError;

    @BindString(R.string.dialog_title_delete_favorite)
    String strTitleDeleteFavorite;

    @BindString(R.string.dialog_message_delete_favorite_place_message)
    String strMessageDeleteFavorite;

    @BindString(R.string.dialog_delete_button)
    String strButtonDelete;

    @BindString(R.string.dialog_cancel_button)
    String strButtonCancel;

    @BindString(R.string.menu_places)
    String strTitle;

    @BindString(R.string.message_favorite_place_deleted_successfully)
    String strFavoritePlaceDeleted;

    private RecyclerView.LayoutManager layoutManager;

    /**
     * There are two callbacks, one for a tap on the row and one for a tap on its star, and each
     * passes the clicked model to the matching presenter method. The presenter field is read only
     * at click time, so it being injected after this initializer is fine.
     */
    private FavoritePlacesAdapter.OnItemClickListener onItemClickListener = new FavoritePlacesAdapter.OnItemClickListener() {
        @Override
        public void onFavoritePlaceItemClicked(FavoritePlaceModel favoritePlaceModel) {
            favoritePlacesPresenter.onItemSelected(favoritePlaceModel);
        }

        @Override
        public void onStarFavoritePlaceItemClicked(FavoritePlaceModel favoritePlaceModel) {
            favoritePlacesPresenter.onStarItemSelected(favoritePlaceModel);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_favorite_places;
    }

    @Override
    protected List<Object> getActivityScopeModules() {
        List<Object> modules = new LinkedList<>();
        modules.add(new UIModule());
        return modules;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // retryOnClickListener is declared further down but set during construction, so it is
        // non-null here; it is hooked up before the presenter is initialized.
        emptyState.setRetryClickListener(retryOnClickListener);
        favoritePlacesPresenter.initialize();
        favoritePlacesPresenter.initializeToolbar();
        favoritePlacesPresenter.configurateToolbar(strTitle, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //Load the list on resume for data refresh
        favoritePlacesPresenter.loadFavoritePlaces();
    }

    /**
     * Initializes the recycler view and its layout manager.
     */
    @Override public void initializeViews() {
        recyclerViewFavoritePlaces.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        recyclerViewFavoritePlaces.setLayoutManager(layoutManager);
    }

    /*
        Show message of not having Favorites Places
     */
    @Override
    public void showNoFavoritePlaces() {
        // Only the empty-state view is shown here; hiding the list is left to a separate
        // hideFavoritePlaces call.
        emptyState.setVisibility(View.VISIBLE);
        emptyState.showEmptyStateSatisfied(getString(R.string.empty_state_title_no_favorites),
                getString(R.string.empty_state_message_no_favorites));
    }

    /**
     * Render Favorite places list
     * @param favoritePlaceModelList List of Favorite places
     */
    @Override
    public void renderFavoritePlaces(List<FavoritePlaceModel> favoritePlaceModelList) {
        // Each render sets the data, notifies, re-attaches the listener and sets the adapter
        // again, so the reload on every onResume replaces the previous list in the one injected
        // adapter.
        recyclerViewFavoritePlaces.setVisibility(View.VISIBLE);
        favoritePlacesAdapter.setFavoritePlacesModelList(favoritePlaceModelList);
        favoritePlacesAdapter.notifyDataSetChanged();
        favoritePlacesAdapter.setOnItemClickListener(onItemClickListener);
        recyclerViewFavoritePlaces.setAdapter(favoritePlacesAdapter);
    }

    /**
     * Hide the Places list
     */
    @Override
    public void hideFavoritePlaces() {
        recyclerViewFavoritePlaces.setVisibility(View.GONE);
    }

    @Override
    public void showErrorLoadingFavoritePlaces() {
        // The snackbar is anchored on emptyState, the same view used for the success and
        // delete-error snackbars.
        snackbarUtils.showErrorSnackbar(emptyState, strDefaultError);
    }

    @Override
    public void showConnectionError() {
        // The same emptyState view shows the no-favorites message, and hideConnectionError hides
        // it whichever message it is showing.
        emptyState.setVisibility(View.VISIBLE);
        emptyState.showEmptyStateNetworkProblems();
    }

    @Override
    public void hideConnectionError() {
        emptyState.setVisibility(View.GONE);
    }

    /**
     * Shows a loading indicator
     */
    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the loading indicator
     */
    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showButtonAddNew() {
        buttonAddNew.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideButtonAddNew() {
        buttonAddNew.setVisibility(View.GONE);
    }

    @OnClick(R.id.button_add_new)
    public void onAddNewFavorite() {
        favoritePlacesPresenter.showAddNewFavoritePlace();
    }

    /*
        Show dialog for deleting the Selected Favorite
     */
    @Override
    public void showDialogDeleteFavorite() {
        // The builder comes from UiUtils with the title and message already set. onDeleteFavorite
        // takes no argument, so which favorite to delete is tracked outside this class.
        AlertDialog.Builder deleteFavoriteBuilder = uiUtils.getAlertDialogBuilder(strTitleDeleteFavorite, strMessageDeleteFavorite);
        //Set positive and negative buttons.
        deleteFavoriteBuilder.setPositiveButton(strButtonDelete, (dialogInterface, i) -> {
            favoritePlacesPresenter.onDeleteFavorite();
        });
        deleteFavoriteBuilder.setNegativeButton(strButtonCancel, (dialogInterface, i) -> {
            // Cancel only dismisses the dialog; nothing is sent to the presenter.
            dialogInterface.dismiss();
        });
        deleteFavoriteBuilder.create().show();
    }

    @Override
    public void showFavoritePlaceDeleted() {
        snackbarUtils.showSuccessMessage(emptyState, strFavoritePlaceDeleted);
    }

    @Override
    public void showErrorDeletingFavoritePlaces() {
        snackbarUtils.showErrorSnackbar(emptyState, strDefaultError);
    }

    @Override
    public void setToolbarHasOptionsMenu(Boolean visible) {
        //Activity which child, have only home button
    }

    @Override
    public void setTitleToolbar(String title) {
        super.setTitle(title);
    }

    /**
     * Retry reloads the list the same way onResume does.
     */
    private View.OnClickListener retryOnClickListener = v -> {
        favoritePlacesPresenter.loadFavoritePlaces();
    };

    /**
     * Unlike the fare detail screen, this screen needs no extras.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, FavoritePlacesActivity.class);
    }
}
