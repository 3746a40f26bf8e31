package dranovex.appandtowngoingwithyou.presenter;

import android.content.Intent;

import com.karumi.rosie.domain.usecase.UseCaseHandler;
import com.karumi.rosie.domain.usecase.annotation.Success;
import com.karumi.rosie.domain.usecase.callback.OnSuccessCallback;

import org.parceler.Parcels;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.model.AddressModel;
import dranovex.appandtowngoingwithyou.model.FavoritePlaceModel;
import dranovex.appandtowngoingwithyou.model.mappers.UserDataMapper;
import dranovex.appandtowngoingwithyou.view.views.ToolbarView;
import dranovex.domain.data.FavoritePlace;
import dranovex.domain.interactors.mystl.MySTLUseCase;

/**
 * Presenter of the add/edit favourite place form: a type (index into R.array.spinner_fav_places
 * without its leading entry, -1 for none) and an address picked on the address search screen.
 * Editing sends the new values together with the old name and type, which identify the saved place.
 */
public class AddFavoritePlacePresenter extends BasePresenter<AddFavoritePlacePresenter.AddFavoritePlaceView> {

    private static final int NO_TYPE = -1;
    /**
     * Result extra of SearchviewFavoritePlaceActivity: a Parceler-wrapped AddressModel.
     */
    private static final String SEARCHVIEW_EXTRA = "SEARCHVIEW_EXTRA";

    @Inject UserDataMapper userDataMapper;
    private final MySTLUseCase mySTLUseCase;

    /**
     * The saved place being edited; null while adding a new one.
     */
    private FavoritePlaceModel editedFavoritePlace;
    /**
     * The form's current values: the chosen type and the picked address and position.
     */
    private FavoritePlaceModel favoritePlace = new FavoritePlaceModel();

    @Inject
    public AddFavoritePlacePresenter(UseCaseHandler useCaseHandler, MySTLUseCase mySTLUseCase) {
        super(useCaseHandler);
        this.mySTLUseCase = mySTLUseCase;
    }

    public void initializeToolbar() {
        getView().initializeToolbar();
    }

    public void configurateToolbar(String title, boolean showOptionsMenu) {
        getView().setTitleToolbar(title);
        getView().setToolbarHasOptionsMenu(showOptionsMenu);
    }

    /**
     * Shows the form empty for a null model, or filled with the place to edit.
     */
    public void renderFavoritePlace(FavoritePlaceModel favoritePlaceModel) {
        getView().hideLoading();
        getView().showType();
        getView().showAddress();
        getView().showButtonSave();
        favoritePlace = new FavoritePlaceModel();
        favoritePlace.setType(NO_TYPE);
        editedFavoritePlace = favoritePlaceModel;
        if (favoritePlaceModel == null) {
            getView().renderTypes(NO_TYPE);
        } else {
            favoritePlace.setType(favoritePlaceModel.getType());
            favoritePlace.setName(favoritePlaceModel.getName());
            favoritePlace.setLatLng(favoritePlaceModel.getLatLong());
            getView().renderTypes(favoritePlaceModel.getType());
            getView().renderAddress(favoritePlaceModel.getName());
            getView().showEditMode();
        }
    }

    public void showSearchAddress() {
        getView().showSearchAddress();
    }

    /**
     * Takes the address picked on the search screen.
     */
    public void onSearchViewSelected(Intent data) {
        if (data == null || data.getParcelableExtra(SEARCHVIEW_EXTRA) == null) {
            return;
        }
        AddressModel address = Parcels.unwrap(data.getParcelableExtra(SEARCHVIEW_EXTRA));
        favoritePlace.setName(address.getName());
        favoritePlace.setLatLng(address.getLatLong());
        getView().renderAddress(address.getName());
    }

    public void saveFavoritePlace(int type) {
        if (!isValid(type)) {
            return;
        }
        showSaving();
        createUseCaseCall(mySTLUseCase).args(userDataMapper.mapFavoritePlaceModel(favoritePlace))
                .useCaseName(MySTLUseCase.USE_CASE_ADD_FAVORITE_PLACE).onSuccess(new OnSuccessCallback() {
            @Success
            public void onSuccess() {
                onFavoritePlaceSaved(false);
            }
        }).onError(e -> {
            hideSaving();
            getView().showErrorAddingFavoritePlace();
            return false;
        }).execute();
    }

    public void editFavoritePlace(int type) {
        if (editedFavoritePlace == null) {
            saveFavoritePlace(type);
            return;
        }
        if (!isValid(type)) {
            return;
        }
        showSaving();
        FavoritePlace newFavoritePlace = userDataMapper.mapFavoritePlaceModel(favoritePlace);
        createUseCaseCall(mySTLUseCase).args(newFavoritePlace, editedFavoritePlace.getName(), String.valueOf(editedFavoritePlace.getType()))
                .useCaseName(MySTLUseCase.USE_CASE_UPDATE_FAVORITE_PLACE).onSuccess(new OnSuccessCallback() {
            @Success
            public void onSuccess() {
                onFavoritePlaceSaved(true);
            }
        }).onError(e -> {
            hideSaving();
            getView().showErrorUpdatingFavoritePlace();
            return false;
        }).execute();
    }

    /**
     * A type and an address are both required; each missing one shows its own error.
     */
    private boolean isValid(int type) {
        favoritePlace.setType(type);
        boolean valid = true;
        if (type == NO_TYPE) {
            getView().showSelectATypeError();
            valid = false;
        }
        if (favoritePlace.getName() == null || favoritePlace.getName().isEmpty() || favoritePlace.getLatLong() == null) {
            getView().showErrorNoAddressSelected();
            valid = false;
        }
        return valid;
    }

    private void showSaving() {
        getView().hideButtonSave();
        getView().hideType();
        getView().hideAddress();
        getView().showLoading();
    }

    private void hideSaving() {
        getView().hideLoading();
        getView().showType();
        getView().showAddress();
        getView().showButtonSave();
    }

    /**
     * The saved values become the place being edited, so saving again updates it instead of
     * adding a second one.
     */
    private void onFavoritePlaceSaved(boolean updated) {
        hideSaving();
        editedFavoritePlace = new FavoritePlaceModel();
        editedFavoritePlace.setName(favoritePlace.getName());
        editedFavoritePlace.setType(favoritePlace.getType());
        editedFavoritePlace.setLatLng(favoritePlace.getLatLong());
        if (updated) {
            getView().showFavoritePlaceUpdated();
        } else {
            getView().showFavoritePlaceAdded();
            getView().showEditMode();
        }
    }

    public interface AddFavoritePlaceView extends ToolbarView {

        void showLoading();

        void hideLoading();

        void showType();

        void hideType();

        void showAddress();

        void hideAddress();

        /**
         * @param selectedType the type to preselect, -1 for none.
         */
        void renderTypes(int selectedType);

        void renderAddress(String address);

        void showSelectATypeError();

        /**
         * Opens the address search screen; its result comes back to onSearchViewSelected.
         */
        void showSearchAddress();

        void showErrorNoAddressSelected();

        void showButtonSave();

        void hideButtonSave();

        void showFavoritePlaceAdded();

        void showErrorAddingFavoritePlace();

        /**
         * Switches the save button to editing.
         */
        void showEditMode();

        void showFavoritePlaceUpdated();

        void showErrorUpdatingFavoritePlace();
    }
}
