/*
 * A Rosie use case that loads the available zone list from the repository and reports it through
 * notifySuccess. Any exception is turned into an error by AppErrorFactory and reported through
 * notifyError.
 */
package dranovex.domain.interactors.appinfo;

import com.karumi.rosie.domain.usecase.RosieUseCase;
import com.karumi.rosie.domain.usecase.annotation.UseCase;

import javax.inject.Inject;

import dranovex.domain.errors.AppErrorFactory;
import dranovex.domain.repositories.DataRepository;

public class GetAvailableZonesUseCase extends RosieUseCase {

    public static final String USE_CASE_GET_AVAILABLE_ZONES = "USE_CASE_GET_AVAILABLE_ZONES";

    @Inject
    AppErrorFactory appErrorFactory;

    private DataRepository dataRepository;

    @Inject
    public GetAvailableZonesUseCase(DataRepository dataRepository) {
        this.dataRepository = dataRepository;
    }



    /**
     * Registered under USE_CASE_GET_AVAILABLE_ZONES, the name Rosie uses to select this method.
     */
    @UseCase(name = USE_CASE_GET_AVAILABLE_ZONES)
    public void getZones() {
        try {
            notifySuccess(dataRepository.getAvailableZoneList());
        } catch (Exception e) {
            // appErrorFactory is field-injected after construction, so an instance built without
            // injection fails here with a NullPointerException.
            notifyError(appErrorFactory.create(e));
        }
    }
}
