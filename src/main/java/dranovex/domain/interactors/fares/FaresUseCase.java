/*
 * Loads the fare types from DataRepository as a RosieUseCase named by USE_CASE_GET_FARES. The
 * result goes to notifySuccess, and any exception is wrapped by the field-injected appErrorFactory
 * and sent to notifyError instead of being thrown.
 */
package dranovex.domain.interactors.fares;

import com.karumi.rosie.domain.usecase.RosieUseCase;
import com.karumi.rosie.domain.usecase.annotation.UseCase;

import javax.inject.Inject;

import dranovex.domain.errors.AppErrorFactory;
import dranovex.domain.repositories.DataRepository;

public class FaresUseCase extends RosieUseCase {

    public static final String USE_CASE_GET_FARES = "USE_CASE_GET_FARES";

    /**
     * Assigned after construction by field injection; an instance made with new has it null.
     */
    @Inject
    AppErrorFactory appErrorFactory;
    private DataRepository dataRepository;

    @Inject
    public FaresUseCase(DataRepository dataRepository){
        this.dataRepository = dataRepository;
    }

    @UseCase(name = USE_CASE_GET_FARES)
    public void getFares() {

        try {
            notifySuccess(dataRepository.getFareTypes());
        } catch(Exception e) {
            notifyError(appErrorFactory.create(e));
        }
    }
}
