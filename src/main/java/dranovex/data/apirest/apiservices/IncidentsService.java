/*
 * Declares Retrofit endpoints for detours and incidents, at the level of a whole city, a single
 * route or an itinerary. Every call returns an Observable.
 */
package dranovex.data.apirest.apiservices;

import java.util.List;

import dranovex.data.entities.DetourEntity;
import dranovex.data.entities.IncidentEntity;
import dranovex.data.entities.IncidentsAndDetoursEntity;

import retrofit.http.GET;
import retrofit.http.Path;

import rx.Observable;

public interface IncidentsService {

    /**
     * The detour endpoints come in city-wide and per-route forms, and the route form adds the
     * routeId segment.
     */
    @GET("incidents/detours/{city}")
    Observable<List<DetourEntity>> loadCityDetours(@Path("city") String city);

    @GET("incidents/detours/{city}/route/{routeId}")
    Observable<List<DetourEntity>> loadRouteDetours(@Path("city") String city,
                                             @Path("routeId") String routeId);

    /**
     * The incident endpoints mirror the detour pair, with a city-wide path and a per-route path.
     */
    @GET("incidents/{city}")
    Observable<List<IncidentEntity>> loadCityIncidents(@Path("city") String city);

    @GET("incidents/{city}/route/{routeId}")
    Observable<List<IncidentEntity>> loadRouteIncidents(@Path("city") String city,
                                                 @Path("routeId") String routeId);

    /**
     * Returns incidents and detours together in one wrapper entity, so one call replaces the two
     * separate city requests.
     */
    @GET("incidents/with/detours/{city}")
    Observable<IncidentsAndDetoursEntity> loadCityIncidentsWithDetours(@Path("city") String city);

    @GET("incidents/with/detours/{city}/route/{routeId}")
    Observable<IncidentsAndDetoursEntity> loadRouteIncidentsWithDetours(@Path("city") String city,
                                                                 @Path("routeId") String routeId);

    /**
     * This is the only endpoint here keyed by itinerary instead of city.
     */
    @GET("incidents/itinerary/{itinerary}")
    Observable<List<IncidentEntity>> loadItineraryIncidents(@Path("itinerary") String itineraryId);
}
