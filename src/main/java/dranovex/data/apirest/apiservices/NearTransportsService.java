/*
 * Declares a single Retrofit endpoint that lists transit stops near a coordinate.
 */
package dranovex.data.apirest.apiservices;

import java.util.List;

import dranovex.data.entities.StopEntity;

import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

import rx.Observable;

public interface NearTransportsService {

    /**
     * The coordinates are required path values. The radius, maxStops and offset are boxed Integers
     * and transports is a String, so a null in any of these leaves that query parameter out.
     */
    @GET("routePlanner/nearStops/{lat}/{lon}")
    Observable<List<StopEntity>> loadNearTransports(@Path("lat") double latitude,
                                                    @Path("lon") double longitude,
                                                    @Query("radius") Integer radius,
                                                    @Query("maxStops") Integer maxStops,
                                                    @Query("offset") Integer offset,
                                                    @Query("transports") String transports);
}
