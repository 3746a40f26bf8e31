/*
 * Declares Retrofit endpoints for the network data of a city: agencies, routes, stops, vehicle
 * positions, shapes and stop search. Every endpoint takes the city as its first path segment after
 * routePlanner, so the same city value must be passed to each.
 */
package dranovex.data.apirest.apiservices;

import java.util.List;

import dranovex.data.entities.AgencyEntity;
import dranovex.data.entities.RouteDirectionEntity;
import dranovex.data.entities.RouteEntity;
import dranovex.data.entities.RouteStopsShapeEntity;
import dranovex.data.entities.StopEntity;
import dranovex.data.entities.StopWithRoutesEntity;
import dranovex.data.entities.TransportLocationRealTimeEntity;

import retrofit.http.GET;
import retrofit.http.Path;

import rx.Observable;

public interface TransitService {

    /**
     * Fetches every agency of the city with its routes in one response.
     */
    @GET("routePlanner/{city}/agencies/routes/all")
    Observable<List<AgencyEntity>> loadCityAgencies(@Path("city") String city);

    /**
     * Returns the route's stops grouped by direction, one entity per direction.
     */
    @GET("routePlanner/{city}/routes/{routeId}/stops")
    Observable<List<RouteDirectionEntity>> loadRouteDirections(@Path("city") String city,
                                                               @Path("routeId") String routeId);

    /**
     * Returns current vehicle positions for one route.
     */
    @GET("routePlanner/{city}/routes/{routeId}/vehicles")
    Observable<List<TransportLocationRealTimeEntity>> loadTransportLocationRealTime(@Path("city") String city,
                                                                                    @Path("routeId") String routeId);

    /**
     * The Java parameter is named direction but fills the stopId segment, so whatever the caller
     * passes as direction becomes the stop path value.
     */
    @GET("routePlanner/{city}/route/{routeId}/stop/{stopId}/shape")
    Observable<RouteStopsShapeEntity> loadRouteShapeAndStops(@Path("city") String city,
                                                             @Path("routeId") String routeId,
                                                             @Path("stopId") String direction);

    /**
     * The singular "stops" segment is followed by the stop id, unlike the nearStops path in
     * NearTransportsService.
     */
    @GET("routePlanner/{city}/stops/{stopId}")
    Observable<StopEntity> loadStopInfo(@Path("city") String city,
                                        @Path("stopId") String stopId);

    /**
     * The agency route and stop paths end with a slash, which Retrofit keeps as part of the URL.
     */
    @GET("routePlanner/{city}/agency/{agencyId}/routes/")
    Observable<List<RouteEntity>> getAgencyRoutes(@Path("city") String city,
                                                  @Path("agencyId") String agencyId);

    @GET("routePlanner/{city}/agency/{agencyId}/stops/")
    Observable<List<StopEntity>> getAgencyStops(@Path("city") String city,
                                  @Path("agencyId") String agencyId);

    /**
     * The search text is placed in the path and URL-encoded, so spaces and other special
     * characters are escaped rather than sent as a query.
     */
    @GET("routePlanner/{city}/stopsearch/{toSearch}")
    Observable<List<StopWithRoutesEntity>> stopSearch(@Path("city") String city,
                                                      @Path("toSearch") String toSearch);
}
