/*
 * Fetches bike data from DataRepository and reports it through the RosieUseCase success and error
 * callbacks. Each annotated method is a separate use case selected by the name in its annotation,
 * and the constants give callers those names. Any exception from the repository is turned into an
 * app error by appErrorFactory and sent to notifyError instead of being thrown to the caller.
 */
package dranovex.domain.interactors.bicis;

import com.karumi.rosie.domain.usecase.RosieUseCase;
import com.karumi.rosie.domain.usecase.annotation.UseCase;

import javax.inject.Inject;

import dranovex.domain.errors.AppErrorFactory;
import dranovex.domain.repositories.DataRepository;

public class BicisUseCase extends RosieUseCase {

    public static final String USE_CASE_GET_BICIS = "USE_CASE_GET_BICIS";
    public static final String USE_CASE_GET_BICI = "USE_CASE_GET_BICI";

    /**
     * Set by field injection after the constructor runs, so it is null for an instance built with
     * plain new, and the catch blocks would then fail.
     */
    @Inject
    AppErrorFactory appErrorFactory;
    private DataRepository dataRepository;

    @Inject
    public BicisUseCase(DataRepository dataRepository){
        this.dataRepository = dataRepository;
    }

    @UseCase(name = USE_CASE_GET_BICIS)
    public void getBicis(double latitude, double longitude, Integer radius,Integer maxDocs) {

        try {
            notifySuccess(dataRepository.getBicis(latitude, longitude, radius,maxDocs));
        } catch(Exception e) {
            notifyError(appErrorFactory.create(e));
        }
    }

    @UseCase(name = USE_CASE_GET_BICI)
    public void setUseCaseGetBici(Integer id) {

        try {
            notifySuccess(dataRepository.getBici(id));
        } catch(Exception e) {
            notifyError(appErrorFactory.create(e));
        }
    }
}
