/*
 * Wraps incident and detour requests as IncidentsService calls and returns the service's
 * Observables unchanged, with no caching. City-wide and route-scoped calls pass
 * apiConnection.getCurrentCity() as the city. loadItineraryIncidents sends only the itinerary id.
 */
package dranovex.data.factories;

import java.util.List;

import javax.inject.Inject;

import dranovex.data.apirest.apiservices.IncidentsService;
import dranovex.data.entities.DetourEntity;
import dranovex.data.entities.IncidentEntity;
import dranovex.data.entities.IncidentsAndDetoursEntity;
import dranovex.data.factories.base.BaseFactory;

import rx.Observable;

public class IncidentFactory extends BaseFactory {
    @Inject
    public IncidentFactory() {

        super();
    }

    private IncidentsService getIncidentsService() {
        // Built anew for every request, so each call uses the connection's current base request
        // settings.
        return apiConnection.baseRequest().create(IncidentsService.class);
    }

    public Observable<List<IncidentEntity>> loadCityIncidents() {
        return getIncidentsService().loadCityIncidents(apiConnection.getCurrentCity());
    }

    public Observable<List<IncidentEntity>> loadRouteIncidents(String routeId) {
        return getIncidentsService().loadRouteIncidents(apiConnection.getCurrentCity(), routeId);
    }

    public Observable<List<IncidentEntity>> loadItineraryIncidents(String itineraryId) {
        // The only call with no city argument; the itinerary id alone selects the incidents.
        return getIncidentsService().loadItineraryIncidents(itineraryId);
    }

    public Observable<List<DetourEntity>> loadCityDetours() {
        return getIncidentsService().loadCityDetours(apiConnection.getCurrentCity());
    }

    public Observable<List<DetourEntity>> loadRouteDetours(String routeId) {
        return getIncidentsService().loadRouteDetours(apiConnection.getCurrentCity(), routeId);
    }

    public Observable<IncidentsAndDetoursEntity> loadCityIncidentsWithDetours() {
        // Returns incidents and detours for the city together in one entity, rather than as two
        // separate lists.
        return getIncidentsService().loadCityIncidentsWithDetours(apiConnection.getCurrentCity());
    }

    public Observable<IncidentsAndDetoursEntity> loadRouteIncidentsWithDetours(String routeId) {
        return getIncidentsService().loadRouteIncidentsWithDetours(apiConnection.getCurrentCity(), routeId);
    }
}
