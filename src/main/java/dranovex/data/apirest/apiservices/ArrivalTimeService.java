/*
 * Declares Retrofit endpoints that return arrival times at a transit stop. Each call yields an
 * Observable when the interface is created from a Retrofit built by ApiConnection.
 */
package dranovex.data.apirest.apiservices;

import java.util.List;

import dranovex.data.entities.ArrivalTimeEntity;
import dranovex.data.entities.StopTimesWithExtraInfoEntity;

import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

import rx.Observable;

public interface ArrivalTimeService {

    /**
     * The city and stopId values are substituted into the path. A null filterRoutes value leaves
     * the filterRoute query parameter out of the URL.
     */
    @GET("routePlanner/{city}/stops/{stopId}/stoptimes")
    Observable<List<ArrivalTimeEntity>> loadStopArrivalTimes(@Path("city") String city,
                                                             @Path("stopId") String stopId,
                                                             @Query("filterRoute") String filterRoutes);

    /**
     * Uses the same inputs as loadStopArrivalTimes, but the response is a single wrapper entity
     * instead of a list.
     */
    @GET("routePlanner/{city}/stops/{stopId}/stoptimes/extrainfo")
    Observable<StopTimesWithExtraInfoEntity> loadStopArrivalTimesWithExtraInfo(@Path("city") String city,
                                                                               @Path("stopId") String stopId,
                                                                               @Query("filterRoute") String filterRoutes);

    /**
     * The date becomes a path segment as given, so its format is whatever the caller passes. The
     * route and stop together select scheduled times for that day.
     */
    @GET("routePlanner/{city}/route/{routeId}/stops/{stopId}/stoptimes/{date}")
    Observable<List<ArrivalTimeEntity>> loadScheduledStopAndRouteArrivalTime(@Path("city") String city,
                                                                             @Path("routeId") String routeId,
                                                                             @Path("stopId") String stopId,
                                                                             @Path("date") String date);
}
