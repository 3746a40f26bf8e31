/*
 * Groups four schedule lookups as Rosie use cases, each selected by the name in its @UseCase
 * annotation, with a matching constant exposed by the class. Every method calls the repository
 * directly and reports the outcome through RosieUseCase: the result on success, or any exception
 * turned into an app error by appErrorFactory.
 */
package dranovex.domain.interactors.schedules;

import com.karumi.rosie.domain.usecase.RosieUseCase;
import com.karumi.rosie.domain.usecase.annotation.UseCase;

import javax.inject.Inject;

import dranovex.domain.errors.AppErrorFactory;
import dranovex.domain.repositories.TransitRepository;

public class SchedulesUseCase extends RosieUseCase {

    /**
     * These strings match the names on the annotated methods below, one each.
     */
    public static final String USE_CASE_GET_SEARCHED_ROUTES = "USE_CASE_GET_SEARCHED_ROUTES";
    public static final String USE_CASE_GET_AGENCY_STOPS = "USE_CASE_GET_AGENCY_STOPS";
    public static final String USE_CASE_GET_AGENCY_ROUTES = "USE_CASE_GET_AGENCY_ROUTES";
    public static final String USE_CASE_GET_SEARCHED_STOPS = "USE_CASE_GET_SEARCHED_STOPS";

    private TransitRepository transitRepository;

    @Inject
    public SchedulesUseCase(TransitRepository transitRepository) {
        this.transitRepository = transitRepository;
    }

    @Inject
    AppErrorFactory appErrorFactory;

    @UseCase(name = USE_CASE_GET_SEARCHED_ROUTES)
    public void getSearchedRoutes(String searchedRoutes) {
        try {
            notifySuccess(transitRepository.getSearchedRoutes(searchedRoutes));
        } catch (Exception e) {
            // Catching Exception routes every failure, including unchecked ones, to notifyError
            // instead of letting it escape.
            notifyError(appErrorFactory.create(e));
        }
    }

    @UseCase(name = USE_CASE_GET_SEARCHED_STOPS)
    public void getSearchedStops(String searchedStops) {
        try {
            notifySuccess(transitRepository.getSearchedStops(searchedStops));
        } catch (Exception e) {
            notifyError(appErrorFactory.create(e));
        }
    }

    @UseCase(name = USE_CASE_GET_AGENCY_STOPS)
    public void getAgencyStops(String agencyId) {
        try {
            notifySuccess(transitRepository.getAgencyStops(agencyId));
        } catch (Exception e) {
            notifyError(appErrorFactory.create(e));
        }
    }

    @UseCase(name = USE_CASE_GET_AGENCY_ROUTES)
    public void getAgencyRoutes(String agencyId) {
        try {
            notifySuccess(transitRepository.getAgencyRoutes(agencyId));
        } catch (Exception e) {
            notifyError(appErrorFactory.create(e));
        }
    }
}
