package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;
import com.karumi.rosie.domain.usecase.annotation.Success;
import com.karumi.rosie.domain.usecase.callback.OnSuccessCallback;

import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.model.FavoritePlaceModel;
import dranovex.appandtowngoingwithyou.model.mappers.UserDataMapper;
import dranovex.appandtowngoingwithyou.view.views.ToolbarView;
import dranovex.domain.data.FavoritePlace;
import dranovex.domain.errors.ConnectionError;
import dranovex.domain.errors.DataNotFoundError;
import dranovex.domain.interactors.mystl.MySTLUseCase;

/**
 * Presenter for the favorite places list: loads, renders and deletes favorites, and caps additions
 * at TOTAL_FAVORITES.
 */
public class FavoritePlacesPresenter extends BasePresenter<FavoritePlacesPresenter.FavoritePlacesView> {

  /**
   * With this many favorites or more, the add button is hidden. For example, 3 keeps it shown and
   * 4 hides it.
   */
  private static final int TOTAL_FAVORITES = 4;
  @Inject
  UserDataMapper userDataMapper;
  private final MySTLUseCase mySTLUseCase;
  /**
   * Holds the item picked by onStarItemSelected until onDeleteFavorite uses it. It is null before
   * any star is tapped.
   */
  private FavoritePlaceModel favoritePlaceModel;

  @Inject
  public FavoritePlacesPresenter(UseCaseHandler useCaseHandler, MySTLUseCase mySTLUseCase) {
    super(useCaseHandler);
    this.mySTLUseCase = mySTLUseCase;
  }

  public void initializeToolbar() {
    getView().initializeToolbar();
  }

  /**
   * Configurate Toolbar.
   *
   * @param title Title.
   * @param showOptionsMenu If it shows options menu or not.
   */
  public void configurateToolbar(String title, Boolean showOptionsMenu) {
    getView().setTitleToolbar(title);
    getView().setToolbarHasOptionsMenu(showOptionsMenu);
  }

  /**
   * Method that controls the load of favorite places.
   */
  public void loadFavoritePlaces() {
    // Runs on every load, including the reload after a deletion.
    getView().initializeViews();
    hideViewsAndShowLoading();
    // The same MySTLUseCase serves both loading and deleting; the use case name picks which of its
    // methods runs.
    createUseCaseCall(mySTLUseCase).useCaseName("USE_CASE_GET_FAVORITES_PLACES").onSuccess(new OnSuccessCallback() {
      @Success
      public void onSuccess(List<FavoritePlace> favoritePlaces) {
        onFavoritesSuccessfullyLoaded(favoritePlaces);
      }
    }).onError(e -> {
      onErrorLoadingFavorites(e);
      return false;
    }).execute();
  }

  /**
   * Hides the content views and shows the loading ui.
   */
  public void hideViewsAndShowLoading(){
    getView().hideButtonAddNew();
    getView().hideConnectionError();
    getView().showLoading();
    getView().hideFavoritePlaces();
  }

  /**
   * Callback of the use case. Hides the loading and renders the favorite places.
   * @param favoritePlaces The favorite places obtained by the use case.
   */
  private void onFavoritesSuccessfullyLoaded(List<FavoritePlace> favoritePlaces) {
    getView().hideLoading();
    // The add button is shown first, then each branch below settles its final state.
    getView().showButtonAddNew();
    // An empty list gets the same UI as a DataNotFoundError.
    if (favoritePlaces.size() == 0) {
      getView().hideFavoritePlaces();
      getView().showNoFavoritePlaces();
      getView().showButtonAddNew();
    } else {
      if(favoritePlaces.size() >= TOTAL_FAVORITES) {
        getView().hideButtonAddNew();
      } else {
        getView().showButtonAddNew();
      }
      getView().hideConnectionError();
      // Mapping runs only for a non-empty list.
      List<FavoritePlaceModel> favoritePlacesModel = userDataMapper.mapFavoritePlaceList(favoritePlaces);
      getView().renderFavoritePlaces(favoritePlacesModel);
    }
  }

  /**
   * Callback of the use case. Hides the loading and shows the matching
   * error or empty state.
   * @param e Error.
   */
  private void onErrorLoadingFavorites(Error e) {
    getView().hideLoading();
    // Every error hides the add button; only the not-found branch shows it again.
    getView().hideButtonAddNew();
    if (e instanceof ConnectionError) {
      getView().showConnectionError();
    } else if (e instanceof DataNotFoundError) {
      getView().hideFavoritePlaces();
      getView().showNoFavoritePlaces();
      getView().showButtonAddNew();
    } else {
      getView().showErrorLoadingFavoritePlaces();
    }
  }

  /**
   * This method creates a navigation to the add favorite place view.
   *
   * @param favoritePlaceModel FavoritePlaceModel selected
   */
  public void onItemSelected(FavoritePlaceModel favoritePlaceModel) {
    navigator.showAddFavoritePlace(favoritePlaceModel);
  }

  /**
   * Only stores the choice and asks for confirmation; the actual delete waits for
   * onDeleteFavorite.
   */
  public void onStarItemSelected(FavoritePlaceModel favoritePlaceModel) {
    this.favoritePlaceModel = favoritePlaceModel;
    getView().showDialogDeleteFavorite();
  }

  public void onDeleteFavorite() {
    hideViewsAndShowLoading();
    FavoritePlace favoritePlace = userDataMapper.mapFavoritePlaceModel(favoritePlaceModel);
    // Unlike the load, this call passes the favorite to delete as an argument.
    createUseCaseCall(mySTLUseCase).args(favoritePlace).useCaseName("USE_CASE_DELETE_FAVORITE_PLACE").onSuccess(new OnSuccessCallback() {
      @Success
      public void onSuccess() {
        onFavoriteDeleted();
      }
    }).onError(e -> {
      onErrorRemovingFavorite(e);
      return false;
    }).execute();
  }

  private void onFavoriteDeleted() {
    getView().showFavoritePlaceDeleted();
    // Reloading refreshes both the list and the add button for the new count.
    loadFavoritePlaces();
  }

  private void onErrorRemovingFavorite(Error e) {
    getView().hideLoading();
    getView().hideButtonAddNew();
    if (e instanceof ConnectionError) {
      getView().showConnectionError();
    } else {
      getView().showErrorDeletingFavoritePlaces();
    }
  }

  /**
   * Method that control the new favorite place that will be added.
   */
  public void showAddNewFavoritePlace() {
    // A null model opens the add screen for a new place rather than an edit.
    navigator.showAddFavoritePlace(null);
  }

  public interface FavoritePlacesView extends ToolbarView {

    void initializeViews();

    /**
     * Shows loading ui while loading FavoritePlaces.
     */
    void showLoading();

    /**
     * Hides loading ui.
     */
    void hideLoading();

    /**
     * Renders provided favorite places in the ui.
     */
    void renderFavoritePlaces(List<FavoritePlaceModel> favoritePlaces);

    /**
     * Shows an error loading favorite places.
     */
    void showErrorLoadingFavoritePlaces();

    void showErrorDeletingFavoritePlaces();

    /**
     * Shows a message of deleted item.
     */
    void showFavoritePlaceDeleted();

    /**
     * Shows an error presenting a network error.
     */
    void showConnectionError();

    void hideConnectionError();

    void showButtonAddNew();

    void hideButtonAddNew();

    void showNoFavoritePlaces();

    void hideFavoritePlaces();

    void showDialogDeleteFavorite();
  }
}
