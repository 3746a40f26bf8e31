/*
 * Handles the myStl account and favorite-place actions. Each method is registered under a name
 * constant, calls one repository, and reports the result through notifySuccess. Any exception is
 * turned into an app error by appErrorFactory and passed to notifyError, so failures reach the
 * caller as notifications rather than as thrown exceptions. appErrorFactory is filled by field
 * injection after construction, so it is null if the object is built without Dagger.
 */
package dranovex.domain.interactors.mystl;

import com.karumi.rosie.domain.usecase.RosieUseCase;
import com.karumi.rosie.domain.usecase.annotation.UseCase;

import java.util.ArrayList;

import javax.inject.Inject;

import dranovex.domain.data.FavoritePlace;
import dranovex.domain.errors.AppErrorFactory;
import dranovex.domain.errors.EmailAlreadyRegistered;
import dranovex.domain.repositories.AuthRepository;
import dranovex.domain.repositories.DataRepository;
import dranovex.domain.repositories.UserDataRepository;

/**
 * Interactor of myStl section
 */
public class MySTLUseCase extends RosieUseCase {

    public static final String USE_CASE_GET_USER_LOGGED = "USE_CASE_GET_USER_LOGGED";
    public static final String USE_CASE_LOGIN_MY_STL = "USE_CASE_LOGIN_MY_STL";
    public static final String USE_CASE_FAVORITES_MY_STL = "USE_CASE_FAVORITES_MY_STL";
    public static final String USE_CASE_LOGOUT = "USE_CASE_LOGOUT";
    public static final String USE_CASE_SIGN_UP_USER = "USE_CASE_SIGN_UP_USER";
    public static final String USE_CASE_FORGOT_PASSWORD = "USE_CASE_FORGOT_PASSWORD";
    public static final String USE_CASE_GET_FAVORITES_PLACES = "USE_CASE_GET_FAVORITES_PLACES";
    public static final String USE_CASE_ADD_FAVORITE_PLACE = "USE_CASE_ADD_FAVORITE_PLACE";
    public static final String USE_CASE_UPDATE_FAVORITE_PLACE = "USE_CASE_UPDATE_FAVORITE_PLACE";
    public static final String USE_CASE_DELETE_FAVORITE_PLACE = "USE_CASE_DELETE_FAVORITE_PLACE";

    private DataRepository dataRepository;

    private UserDataRepository userDataRepository;

    private AuthRepository authRepository;

    /**
     * Package-private so that the generated adapter can assign it directly.
     */
    @Inject
    AppErrorFactory appErrorFactory;


    @Inject
    public MySTLUseCase(AuthRepository authenticator, DataRepository dataRepository,
                        UserDataRepository userDataRepository) {

        this.authRepository = authenticator;
        this.dataRepository = dataRepository;
        this.userDataRepository = userDataRepository;

    }

    @UseCase(name = USE_CASE_LOGIN_MY_STL)
    public void getUserLogin(String email, String password) {
        try {
            // Success carries whatever object getUser returns for these credentials.
            notifySuccess(authRepository.getUser(email, password));
        } catch (Exception error) {
            notifyError(appErrorFactory.create(error));
        }
    }

    @Deprecated
    @UseCase(name = USE_CASE_FAVORITES_MY_STL)
    public void getUserFavorites() {
        try {
            // Success always carries a new empty list, and no repository is called.
            notifySuccess(new ArrayList());
        } catch (Exception error) {
            notifyError(appErrorFactory.create(error));
        }
    }

    @UseCase(name = USE_CASE_GET_USER_LOGGED)
    public void getUserLogged() {
        try {
            notifySuccess(dataRepository.getUserLogged());
        } catch (Exception error) {
            notifyError(appErrorFactory.create(error));
        }
    }

    @UseCase(name = USE_CASE_LOGOUT)
    public void logout() {
        try {
            // notifySuccess is reached only if logout returns normally, and it carries no value.
            authRepository.logout();
            notifySuccess();
        } catch (Exception error) {
            notifyError(appErrorFactory.create(error));
        }
    }

    @UseCase(name = USE_CASE_SIGN_UP_USER)
    public void getUserLogin(String userPhito, String pass, String userName) {
        try {
            authRepository.registerUser(userPhito, pass, userName);
            notifySuccess();
        } catch (Exception error) {
            // The failure is turned into EmailAlreadyRegistered only when the error is a
            // RuntimeException whose cause has a message containing "409". For example, a cause
            // message of "HTTP 409" leads to EmailAlreadyRegistered, while a cause with a null
            // message, or no cause, goes through appErrorFactory instead.
            if (error instanceof RuntimeException && error.getCause() != null
                    && error.getCause().getMessage() != null && error.getCause().getMessage().contains("409"))
                notifyError(new EmailAlreadyRegistered());
            else notifyError(appErrorFactory.create(error));
        }
    }

    @UseCase(name = USE_CASE_FORGOT_PASSWORD)
    public void getNewPassword(String email) {
        try {
            // Success carries no value, so callers learn only that the request call did not throw.
            authRepository.requestPassword(email);
            notifySuccess();
        } catch (Exception error) {
            notifyError(appErrorFactory.create(error));
        }
    }

    @UseCase(name = USE_CASE_GET_FAVORITES_PLACES)
    public void getFavoritePlaces() {
        try {
            // Success carries the result of getUserFavoritePlaces unchanged.
            notifySuccess(userDataRepository.getUserFavoritePlaces());
        } catch (Exception error) {
            notifyError(appErrorFactory.create(error));
        }
    }

    @UseCase(name = USE_CASE_ADD_FAVORITE_PLACE)
    public void saveFavoritePlace(FavoritePlace favoritePlace) {
        try {
            userDataRepository.saveFavoritePlace(favoritePlace);
            notifySuccess();
        } catch (Exception error) {
            notifyError(appErrorFactory.create(error));
        }
    }

    @UseCase(name = USE_CASE_UPDATE_FAVORITE_PLACE)
    public void editFavoritePlace(FavoritePlace favoritePlace, String descripcion, String nombre) {
        try {
            // The new description and name are passed through as given, and no check is done on
            // them here.
            userDataRepository.editFavoritePlace(favoritePlace, descripcion, nombre);
            notifySuccess();
        } catch (Exception error) {
            notifyError(appErrorFactory.create(error));
        }
    }

    @UseCase(name = USE_CASE_DELETE_FAVORITE_PLACE)
    public void deleteFavoritePlace(FavoritePlace favoritePlace) {
        try {
            // Success is notified only after deleteFavoritePlace returns without throwing.
            userDataRepository.deleteFavoritePlace(favoritePlace);
            notifySuccess();
        } catch (Exception error) {
            notifyError(appErrorFactory.create(error));
        }
    }
}
