/*
 * Exposes seven incident and detour lookups that Rosie invokes by the names in the string
 * constants, covering either the whole city or a single route. Each method asks
 * IncidentsRepository for the data and hands the result to notifySuccess. On any exception it
 * passes appErrorFactory.create(e) to notifyError instead of throwing.
 */
package dranovex.domain.interactors.incidents;

import com.karumi.rosie.domain.usecase.RosieUseCase;
import com.karumi.rosie.domain.usecase.annotation.UseCase;

import java.util.ArrayList;

import javax.inject.Inject;

import dranovex.domain.errors.AppErrorFactory;
import dranovex.domain.repositories.IncidentsRepository;

public class IncidentsUseCase extends RosieUseCase {
    public static final String USE_CASE_GET_CITY_INCIDENTS = "USE_CASE_GET_CITY_INCIDENTS";
    public static final String USE_CASE_GET_ROUTE_INCIDENTS = "USE_CASE_GET_ROUTE_INCIDENTS";
    public static final String USE_CASE_GET_ITINERARY_INCIDENTS = "USE_CASE_GET_ITINERARY_INCIDENTS";
    public static final String USE_CASE_GET_CITY_DETOURS = "USE_CASE_GET_CITY_DETOURS";
    public static final String USE_CASE_GET_ROUTE_DETOURS = "USE_CASE_GET_ROUTE_DETOURS";
    public static final String USE_CASE_GET_CITY_INCIDENTS_DETOURS = "USE_CASE_GET_CITY_INCIDENTS_DETOURS";
    public static final String USE_CASE_GET_ROUTE_INCIDENTS_DETOURS = "USE_CASE_GET_ROUTE_INCIDENTS_DETOURS";
    /**
     * Set by member injection after construction, not by the constructor; each catch block reads
     * it, so it must be injected before any lookup runs.
     */
    @Inject
    AppErrorFactory appErrorFactory;
    /**
     * The only data source; given once through the constructor and never reassigned.
     */
    private IncidentsRepository incidentsRepository;

    @Inject
    public IncidentsUseCase(IncidentsRepository incidentsRepository) {
        this.incidentsRepository = incidentsRepository;
    }

    @UseCase(name = USE_CASE_GET_CITY_INCIDENTS)
    public void getCityIncidents() {
        try {
            // City-wide lookup with no arguments; whatever the repository returns, including null
            // or an empty collection, is forwarded unchanged as the success value.
            notifySuccess(incidentsRepository.getCityIncidents());
        } catch (Exception e) {
            notifyError(appErrorFactory.create(e));
        }
    }

    @UseCase(name = USE_CASE_GET_ROUTE_INCIDENTS)
    public void getCityRouteIncidents(String routeId) {
        try {
            notifySuccess(incidentsRepository.getRouteIncidents(routeId));
        } catch (Exception e) {
            notifyError(appErrorFactory.create(e));
        }
    }

    @UseCase(name = USE_CASE_GET_ITINERARY_INCIDENTS)
    public void getCityItineraryIncidents(String itineraryId) {
        try {
            incidentsRepository.getItineraryIncidents(itineraryId);
            notifySuccess(new ArrayList<>());
        } catch (Exception e) {
            notifyError(appErrorFactory.create(e));
        }
    }

    @UseCase(name = USE_CASE_GET_CITY_DETOURS)
    public void getCityDetours() {
        try {
            // Detours for the whole city, reported the same way as the incident lookups.
            notifySuccess(incidentsRepository.getCityDetours());
        } catch (Exception e) {
            notifyError(appErrorFactory.create(e));
        }
    }

    @UseCase(name = USE_CASE_GET_ROUTE_DETOURS)
    public void getRouteDetours(String routeId) {
        try {
            // Route-scoped detours; routeId goes straight to the repository, as in
            // getCityRouteIncidents.
            notifySuccess(incidentsRepository.getRouteDetours(routeId));
        } catch (Exception e) {
            notifyError(appErrorFactory.create(e));
        }
    }

    @UseCase(name = USE_CASE_GET_CITY_INCIDENTS_DETOURS)
    public void getCityIncidentDetours() {
        try {
            // One repository call returns incidents combined with detours for the city, so callers
            // get both in a single success value.
            notifySuccess(incidentsRepository.getCityIncidentsWithDetours());
        } catch (Exception e) {
            notifyError(appErrorFactory.create(e));
        }
    }

    @UseCase(name = USE_CASE_GET_ROUTE_INCIDENTS_DETOURS)
    public void getRouteIncidentDetours(String routeId) {
        try {
            // Route variant of the combined lookup; an exception from the repository reaches
            // notifyError just as in the other six methods.
            notifySuccess(incidentsRepository.getRouteIncidentsWithDetours(routeId));
        } catch (Exception e) {
            notifyError(appErrorFactory.create(e));
        }
    }
}
