/*
 * Displays the user's favorites in a RecyclerView and lets the user remove them through
 * confirmation dialogs, with the UserFavoritesPresenter deciding what happens. onCreate reads the
 * username extra, hooks up the retry button, sets up the toolbar and asks the presenter to load.
 * The presenter then calls back into the view methods: initializeViews, render, show and hide,
 * loading, and errors. Dialog buttons and list clicks send the user's choices back to the
 * presenter. Injected fields come from the inject adapter and view and string fields from the view
 * binding, so they are only used after super.onCreate.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;

import com.karumi.rosie.view.Presenter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.di.modules.UIModule;
import dranovex.appandtowngoingwithyou.model.FavoriteModel;
import dranovex.appandtowngoingwithyou.model.RouteModel;
import dranovex.appandtowngoingwithyou.model.StopModel;
import dranovex.appandtowngoingwithyou.presenter.UserFavoritesPresenter;
import dranovex.appandtowngoingwithyou.utils.SnackbarUtils;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.adapters.FavoritesSectionedAdapter;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity;
import dranovex.appandtowngoingwithyou.view.ui.EmptyState;

/**
 * Implementing {@link UserFavoritesPresenter.UserFavoritesView} for displaying the user's
 * favorites and letting the user remove them
 */
public class UserFavoritesActivity extends BaseActivity implements
        UserFavoritesPresenter.UserFavoritesView {


    // Constants
    private static final String EXTRA_USERNAME = "username";

    // Presenter
    @Inject
    @Presenter
    UserFavoritesPresenter userFavoritesPresenter;

    // Adapter
    @Inject
    FavoritesSectionedAdapter favoritesSectionedAdapter;

    // Utils
    @Inject
    SnackbarUtils snackbarUtils;
    @Inject
    UiUtils uiUtils;

    // Views
    @BindView(R.id.empty_state)
    EmptyState emptyState;
    @BindView(R.id.recycler_list_favorites)
    RecyclerView recyclerViewFavorites;
    @BindView(R.id.progress_favorites)
    ProgressBar progressBarFavorites;

    // Strings
    @BindString(R.string.dialog_title_delete_favorite)
    String strTitleDeleteFavorite;
    @BindString(R.string.dialog_message_delete_message)
    String strMessageDeleteFavorite;
    @BindString(R.string.dialog_delete_button)
    String strButtonDeleteTrip;
    @BindString(R.string.dialog_cancel_button)
    String strButtonCancel;
    @BindString(R.string.dialog_choose_route_delete)
    String strDialogTitleDeleteRoute;
    @BindString(R.string.dialog_accept_button)
    String strDialogAcceptButton;
    @BindString(R.string.dialog_cancel_button)
    String strDialogCancelButton;
    @BindString(R.string.dialog_title_logout)
    String strDialogTitleLogout;
    @BindString(R.string.dialog_message_logout)
    String strDialogMessageLogout;
    @BindString(R.string.button_logout)
    String buttonLogout;
    @BindString(R.string.menu_stops)
    String strTitle;

    // Parameters
    private String userName;

    // RecyclerView
    // Responsible for measuring and positioning item views
    private RecyclerView.LayoutManager layoutManager;

    // Listeners
    private FavoritesSectionedAdapter.OnItemClickListener onItemClickListener;
    /**
     * The lambda reads userFavoritesPresenter only when clicked, so it works even though the field
     * is still null while the activity is being constructed.
     */
    private View.OnClickListener retryOnClickListener = v -> userFavoritesPresenter.loadFavorites();

    @Override
    protected List<Object> getActivityScopeModules() {
        // Each call builds a new list holding one new UIModule as the only activity-scoped module.
        List<Object> modules = new LinkedList<>();
        modules.add(new UIModule());
        return modules;
    }

    public UserFavoritesActivity() {
        super();
        // The listener is built in the constructor, before injection, and it dereferences the
        // presenter only when an item is clicked.
        onItemClickListener = new FavoritesSectionedAdapter.OnItemClickListener() {
            @Override
            public void onFavoriteItemClicked(FavoriteModel favoriteModel) {
                userFavoritesPresenter.onFavoriteSelected(favoriteModel);
            }

            @Override
            public void onRouteFavoriteItemClicked(RouteModel routeModel, StopModel stopModel) {
                userFavoritesPresenter.onFavoriteRouteSelected(routeModel, stopModel);
            }
        };
    }

    // Overriden methods from BaseActivity

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_favorites;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reads the extra that the static getIntent stored under EXTRA_USERNAME; it is null if the
        // activity was started without it.
        initializeArguments();
        emptyState.setRetryClickListener(retryOnClickListener);

        userFavoritesPresenter.initializeToolbar();
        // Uses the title string bound from R.string.menu_stops.
        userFavoritesPresenter.configurateToolbar(strTitle, true);

        userFavoritesPresenter.loadFavorites();

    }

    /**
     * No favorites state is saved, so a recreated activity reloads them through onCreate.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);

    }

    @Override
    public void setTitleToolbar(String strTitle) {
        super.setTitle(strTitle);
    }

    @Override
    public void initializeViews() {
        // Boolean.TRUE is unboxed to true here.
        recyclerViewFavorites.setHasFixedSize(Boolean.TRUE);
        layoutManager = new LinearLayoutManager(this);
        // Must run before renderFavorites, or the RecyclerView has no layout manager to lay out
        // the rows.
        recyclerViewFavorites.setLayoutManager(layoutManager);
    }

    /**
     * Show empty state when list of favorites is empty
     */
    @Override
    public void showNoFavorites() {
        emptyState.showEmptyStateSatisfied(this.getString(R.string.empty_state_title_no_favorites),
                this.getString(R.string.empty_state_message_no_favorites));
    }

    /**
     * Render favorites in the view
     */
    @Override
    public void renderFavorites(List<FavoriteModel> favoriteModels) {
        recyclerViewFavorites.setVisibility(View.VISIBLE);
        // The list, the change notification and the click listener are applied to the adapter
        // before it is attached. Calling this again swaps in the new data on the same adapter.
        favoritesSectionedAdapter.setFavoritesSectionModelList(favoriteModels);
        favoritesSectionedAdapter.notifyDataSetChanged();
        favoritesSectionedAdapter.setOnItemClickListener(onItemClickListener);
        recyclerViewFavorites.setAdapter(favoritesSectionedAdapter);
    }

    /**
     * Has no effect in this activity.
     */
    @Override
    public void setToolbarHasOptionsMenu(Boolean aBoolean) {

    }

    @Override
    public void showFavorites() {
        recyclerViewFavorites.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideFavorites() {
        recyclerViewFavorites.setVisibility(View.GONE);
    }

    @Override
    public void showErrorLoadingFavorites() {
        // Loading and removal errors show the same default snackbar, anchored to emptyState.
        snackbarUtils.showDefaultErrorSnackbar(emptyState);
    }

    @Override
    public void showErrorRemovingFavorite() {
        snackbarUtils.showDefaultErrorSnackbar(emptyState);
    }

    @Override
    public void showConnectionError() {
        emptyState.showEmptyStateNetworkProblems();
    }

    @Override
    public void hideConnectionError() {
        emptyState.hideEmptyState();
    }

    @Override
    public void showLoading() {
        progressBarFavorites.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBarFavorites.setVisibility(View.GONE);
    }

    @Override
    public void showDialogDeleteFavorite() {
        androidx.appcompat.app.AlertDialog.Builder builder =
                uiUtils.getAlertDialogBuilder(strTitleDeleteFavorite, strMessageDeleteFavorite);
        // onDeleteFavorite takes no argument, so the presenter decides which favorite is removed.
        // Cancel only dismisses and tells the presenter nothing.
        builder.setPositiveButton(strButtonDeleteTrip, (dialog, which) -> {
            userFavoritesPresenter.onDeleteFavorite();
        });
        builder.setNegativeButton(strButtonCancel, (dialog, which) -> {
            dialog.dismiss();
        });
        androidx.appcompat.app.AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Shows a dialog to ask user the route to be deleted from favorites
     *
     * @param routeModels routes the user can choose from
     */
    @Override
    public void showDialogChooseRouteToDelete(List<RouteModel> routeModels) {
        // initialize
        AlertDialog.Builder builder = uiUtils.getDialogBuilder(strDialogTitleDeleteRoute);
        List<String> listItems = new ArrayList<>();

        // set items
        for (RouteModel routeModel : routeModels) {
            // Each label is the route code, a space, then the direction name if it is non-null and
            // non-empty, or else the route name. For example, code "12" with a null direction and
            // the name "Centro" gives "12 Centro".
            listItems.add(routeModel.getRouteCode() + " " +
                    (routeModel.getRouteDirectionName() != null && routeModel.getRouteDirectionName().length() > 0 ? routeModel.getRouteDirectionName() : routeModel.getRouteName()));
        }
        String[] items = listItems.toArray(new String[0]);
        // There is one flag per route, at the same index as its label and its RouteModel. All
        // start unchecked.
        boolean[] selectedItems = new boolean[routeModels.size()];
        for (int i = 0; i < routeModels.size(); i++) {
            selectedItems[i] = false;
        }

        builder.setMultiChoiceItems(items, selectedItems, (dialog, which, isChecked) -> {
            // which is the index of the toggled row, so it indexes both selectedItems and
            // routeModels.
            selectedItems[which] = isChecked;
        });

        // add OK, cancel buttons
        builder.setPositiveButton(strDialogAcceptButton, (dialog, which) -> {
            List<String> routesToDelete = new ArrayList<>();
            // Collects the route ids of checked rows in list order. If nothing is checked, the
            // presenter receives an empty list.
            for (int i = 0; i < selectedItems.length; i++) {
                if (selectedItems[i]) {
                    routesToDelete.add(routeModels.get(i).getRouteId());
                }
            }
            userFavoritesPresenter.onDeleteFavorites(routesToDelete);
        });
        builder.setNegativeButton(strDialogCancelButton, (dialog, which) -> dialog.dismiss());
        // create and show then dialog
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void showFavoriteDeletedSuccessfully() {
        snackbarUtils.showFavoriteDeleted(emptyState);
    }

    @Override
    public void showLogoutDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder =
                uiUtils.getAlertDialogBuilder(strDialogTitleLogout, strDialogMessageLogout);
        builder.setPositiveButton(buttonLogout, (dialog, which) -> {
            // Logout happens only on the positive button. Cancel just closes the dialog.
            userFavoritesPresenter.logout();
        });
        builder.setNegativeButton(strButtonCancel, (dialog, which) -> {
            dialog.dismiss();
        });
        androidx.appcompat.app.AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Initialize bundle parameters
     */
    private void initializeArguments() {
        // Get username from bundle
        this.userName = getIntent().getStringExtra(EXTRA_USERNAME);
    }

    // Builds the intent that starts this activity for the given user
    public static Intent getIntent(Context context, String userName) {
        // This static two-argument overload is separate from Activity.getIntent(), which
        // initializeArguments calls to read this extra back.
        Intent intent = new Intent(context, UserFavoritesActivity.class);
        intent.putExtra(EXTRA_USERNAME, userName);
        return intent;
    }

}
