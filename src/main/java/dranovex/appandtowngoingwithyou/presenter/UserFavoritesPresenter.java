/*
 * Drives the favorites screen: it loads the user's saved favorites through UserDataUseCase and
 * shows them through UserFavoritesView. It can delete one or several routes of a selected
 * favorite, and it logs the user out through MySTLUseCase. Each action first updates the view,
 * then runs a named use case call whose success or error callback updates the view again. The
 * favoriteModel field links the steps: onFavoriteSelected stores it, and onDeleteFavorite or
 * onDeleteFavorites read it later, so a delete has to follow a selection. A successful delete
 * reloads the whole list.
 */
package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;
import com.karumi.rosie.domain.usecase.annotation.Success;
import com.karumi.rosie.domain.usecase.callback.OnSuccessCallback;

import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.UserLogged;
import dranovex.appandtowngoingwithyou.model.FavoriteModel;
import dranovex.appandtowngoingwithyou.model.RouteModel;
import dranovex.appandtowngoingwithyou.model.StopModel;
import dranovex.appandtowngoingwithyou.model.mappers.UserDataMapper;
import dranovex.appandtowngoingwithyou.preferences.Preferences;
import dranovex.appandtowngoingwithyou.view.views.ToolbarView;
import dranovex.domain.auth.ApiAuthInfo;
import dranovex.domain.data.user.UserFavorite;
import dranovex.domain.errors.ConnectionError;
import dranovex.domain.errors.DataNotFoundError;
import dranovex.domain.interactors.mystl.MySTLUseCase;
import dranovex.domain.interactors.userdata.UserDataUseCase;

public class UserFavoritesPresenter extends BasePresenter<UserFavoritesPresenter.UserFavoritesView> {
    /**
     * Favorite chosen in onFavoriteSelected; it is null until then, so both delete methods throw
     * NullPointerException if called first.
     */
    FavoriteModel favoriteModel;

    /**
     * Holds the username stored at login under the UserLogged qualifier; logout resets it to an
     * empty string.
     */
    @Inject @UserLogged Preferences<String> userLogged;

    /**
     * Logout sets its initial-info-update flag to true.
     */
    @Inject ApiAuthInfo apiAuthInfo;
    @Inject UserDataMapper userDataMapper;

    private final UserDataUseCase userDataUseCase;
    private final MySTLUseCase mySTLUseCase;

    @Inject
    public UserFavoritesPresenter(UseCaseHandler useCaseHandler, UserDataUseCase userDataUseCase, MySTLUseCase mySTLUseCase) {
        super(useCaseHandler);
        this.userDataUseCase = userDataUseCase;
        this.mySTLUseCase = mySTLUseCase;
    }

    public void initializeToolbar() {
        getView().initializeToolbar();
    }

    public void configurateToolbar(String screenNameFavorites, Boolean hasOptionsMenu) {
        getView().setTitleToolbar(screenNameFavorites);
        getView().setToolbarHasOptionsMenu(hasOptionsMenu);
    }

    /**
     * Clears any earlier connection error and shows loading before the request, because the
     * callbacks only ever hide loading.
     */
    public void loadFavorites() {
        getView().hideConnectionError();
        getView().initializeViews();
        getView().showLoading();

        // The name selects which use case method runs on UserDataUseCase; the empty args mean that
        // method is given no parameters.
        createUseCaseCall(userDataUseCase).args()
                .useCaseName("USE_CASE_GET_USER_FAVORITES")
                .onSuccess(new OnSuccessCallback() {
                    // The parameter type here has to match what the use case reports on success, a
                    // list of UserFavorite.
                    @Success
                    public void onSuccess(List<UserFavorite> favorites) {
                        onFavoritesSuccessfullyLoaded(favorites);
                    }
                }).onError(error -> {
            onErrorLoadingFavorites(error);
            return false;
        }).execute();
    }

    /**
     * An empty list hides the list and shows the no-favorites message; otherwise the domain list
     * is mapped to FavoriteModel items before rendering.
     */
    private void onFavoritesSuccessfullyLoaded(List<UserFavorite> favorites) {
        getView().hideLoading();
        if (favorites.size() == 0) {
            getView().hideFavorites();
            getView().showNoFavorites();
        } else {
            List<FavoriteModel> favoriteModels = userDataMapper.mapFavoriteList(favorites);
            getView().renderFavorites(favoriteModels);
        }
    }

    /**
     * DataNotFoundError is shown like an empty list, ConnectionError gets its own message, and any
     * other error gets the generic loading error.
     */
    private void onErrorLoadingFavorites(Error error) {
        getView().hideLoading();
        if (error instanceof DataNotFoundError) {
            getView().showNoFavorites();
        } else if (error instanceof ConnectionError) {
            getView().showConnectionError();
        } else {
            getView().showErrorLoadingFavorites();
        }
    }

    public void onFavoriteSelected(FavoriteModel favoriteModel) {
        this.favoriteModel = favoriteModel;

        // A favorite with exactly one route gets a simple delete confirmation; with two or more,
        // the view is given the route list so the user can pick which routes to remove, which is
        // the input onDeleteFavorites takes.
        if (favoriteModel.getRouteModelList().size() == 1) {
            getView().showDialogDeleteFavorite();
        } else {
            getView().showDialogChooseRouteToDelete(favoriteModel.getRouteModelList());
        }
    }

    public void onFavoriteRouteSelected(RouteModel routeModel, StopModel stopModel) {
        navigator.showRealTimeTransportLocation(stopModel, routeModel);
    }

    /**
     * Sends the stored favorite's stop id and the id of its first route, which is its only route
     * when onFavoriteSelected chose the simple confirmation; an empty route list would throw here.
     */
    public void onDeleteFavorite() {
        getView().hideFavorites();
        getView().showLoading();

        createUseCaseCall(userDataUseCase).args(
                favoriteModel.getStopId(),
                favoriteModel.getRouteModelList().get(0).getRouteId())
                .useCaseName("USE_CASE_DELETE_FAVORITE")
                .onSuccess(new OnSuccessCallback() {
                    @Success
                    public void onSuccess() {
                        onFavoriteDeleted();
                    }
                })
                .onError(error -> {
                    onErrorRemovingFavorite();
                    return false;
                }).execute();
    }

    /**
     * Removes the given routes from the stored favorite's stop in one call; both delete paths
     * share onFavoriteDeleted and onErrorRemovingFavorite.
     */
    public void onDeleteFavorites(List<String> routes) {
        getView().hideFavorites();
        getView().showLoading();

        createUseCaseCall(userDataUseCase).args(
                favoriteModel.getStopId(),
                routes)
                .useCaseName("USE_CASE_DELETE_FAVORITES")
                .onSuccess(new OnSuccessCallback() {
                    @Success
                    public void onSuccess() {
                        onFavoriteDeleted();
                    }
                })
                .onError(error -> {
                    onErrorRemovingFavorite();
                    return false;
                }).execute();
    }

    /**
     * Reloads from the use case instead of removing the item locally, so the list matches the
     * stored data; loadFavorites shows loading again.
     */
    private void onFavoriteDeleted() {
        getView().showFavoriteDeletedSuccessfully();
        loadFavorites();
    }

    /**
     * Shows the list again because the delete hid it; what appears is the list rendered before the
     * delete.
     */
    private void onErrorRemovingFavorite() {
        getView().hideLoading();
        getView().showFavorites();
        getView().showErrorRemovingFavorite();
    }

    public void onLogoutButtonPressed() {
        getView().showLogoutDialog();
    }

    /**
     * Only the success path changes local state, so if the call fails the stored username and the
     * auth flag stay as they were.
     */
    public void logout() {
        createUseCaseCall(mySTLUseCase).args().useCaseName("USE_CASE_LOGOUT")
                .onSuccess(new OnSuccessCallback() {
                    @Success
                    public void onSuccess() {
                        onLogout();
                    }
                }).onError(error -> {
                    onErrorLoggingOut();
                    return false;
                }).execute();
    }

    /**
     * Emptying the UserLogged preference is how the rest of the app sees that no user is logged in
     * any more.
     */
    private void onLogout() {
        userLogged.set("");
        apiAuthInfo.setNeedInitialInfoUpdate(true);
    }

    private void onErrorLoggingOut() {

    }

    /**
     * Screen methods the presenter calls; the toolbar calls in initializeToolbar and
     * configurateToolbar come from ToolbarView.
     */
    public interface UserFavoritesView extends ToolbarView {
        void initializeViews();

        void showLoading();
        void hideLoading();

        void showConnectionError();
        void hideConnectionError();

        void showNoFavorites();
        void showErrorLoadingFavorites();

        void renderFavorites(List<FavoriteModel> favoriteModels);

        void showDialogDeleteFavorite();
        void showDialogChooseRouteToDelete(List<RouteModel> routeModelList);
        void showFavoriteDeletedSuccessfully();
        void showErrorRemovingFavorite();

        void showFavorites();
        void hideFavorites();

        void showLogoutDialog();
    }
}
