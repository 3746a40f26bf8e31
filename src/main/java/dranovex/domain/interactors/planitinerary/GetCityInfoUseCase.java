/*
 * The login step uses the credentials held in the injected ApiAuthInfo together with the caller's
 * position. The other methods read or store zone and transport data through DataRepository. Each
 * method reports through notifySuccess, or passes an exception to notifyError after converting it
 * with appErrorFactory. Both injected fields are null until the adapter's injectMembers has run.
 */
package dranovex.domain.interactors.planitinerary;

import com.karumi.rosie.domain.usecase.RosieUseCase;
import com.karumi.rosie.domain.usecase.annotation.UseCase;

import javax.inject.Inject;

import dranovex.domain.auth.ApiAuthInfo;
import dranovex.domain.errors.AppErrorFactory;
import dranovex.domain.repositories.AuthRepository;
import dranovex.domain.repositories.DataRepository;

/**
 * Interactor that logs the user in and retrieves city transports and the current zone
 */
public class GetCityInfoUseCase extends RosieUseCase {

    public static final String USE_CASE_LOGIN_USER = "USE_CASE_LOGIN_USER";
    public static final String USE_CASE_GET_CITY_TRANSPORTS = "USE_CASE_GET_CITY_TRANSPORTS";
    public static final String USE_CASE_GET_CURRENT_ZONE = "USE_CASE_GET_CURRENT_ZONE";
    public static final String USE_CASE_SAVE_CURRENT_ZONE = "USE_CASE_SAVE_CURRENT_ZONE";

    /**
     * Package-private so the generated adapter can assign these fields directly.
     */
    @Inject AppErrorFactory appErrorFactory;

    @Inject ApiAuthInfo apiAuthInfo;

    private DataRepository dataRepository;

    private AuthRepository authRepository;



    @Inject
    public GetCityInfoUseCase(DataRepository citySelectorRepository, AuthRepository userRepository) {
        this.dataRepository = citySelectorRepository;
        this.authRepository = userRepository;
    }

    @UseCase(name = USE_CASE_LOGIN_USER)
    public void getUser(final Double lat, final Double lng) {

        try {

            // The user name and password come from apiAuthInfo and never from the caller. lat and
            // lng are boxed Doubles and are passed on unchanged, even when null.
            authRepository.getUserLogin(apiAuthInfo.getUserName(), apiAuthInfo.getPassword(), lat, lng);
            notifySuccess();

        } catch (Exception error) {
            notifyError(appErrorFactory.create(error));
        }
    }

    @UseCase(name = USE_CASE_GET_CITY_TRANSPORTS)
    public void getCityTransports() {
        try {
            // Success carries the repository's transports result unchanged.
            notifySuccess(dataRepository.getCityTransports());
        } catch (Exception error) {
            notifyError(appErrorFactory.create(error));
        }
    }

    @UseCase(name = USE_CASE_GET_CURRENT_ZONE)
    public void getCurrentZone() {
        try {
            notifySuccess(dataRepository.getCurrentZone());
        } catch (Exception error) {
            notifyError(appErrorFactory.create(error));
        }
    }

    @UseCase(name = USE_CASE_SAVE_CURRENT_ZONE)
    public void saveCurrentZone(String mobilityId) {
        try {
            // mobilityId is passed through without any check, and success carries no value.
            dataRepository.saveCurrentZone(mobilityId);
            notifySuccess();
        } catch (Exception error) {
            notifyError(appErrorFactory.create(error));
        }
    }

}
