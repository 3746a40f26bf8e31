/*
 * Declares synchronous lookups of incidents and detours, either city-wide or by route, incidents
 * by itinerary, and combined IncidentWithDetour results for one route or for the whole city.
 */
package dranovex.domain.repositories;

import java.util.List;

import dranovex.domain.data.Detour;
import dranovex.domain.data.Incident;
import dranovex.domain.data.IncidentWithDetour;

public interface IncidentsRepository {

    List<Incident> getCityIncidents();

    List<Detour> getCityDetours();

    List<Detour> getRouteDetours(String routeId);

    List<Incident> getRouteIncidents(String routeId);

    List<Incident> getItineraryIncidents(String itineraryId);

    IncidentWithDetour getRouteIncidentsWithDetours(String routeId);

    IncidentWithDetour getCityIncidentsWithDetours();
}
