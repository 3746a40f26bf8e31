/*
 * Declares Retrofit endpoints for bike stations near a point and for city fares and ticket
 * offices.
 */
package dranovex.data.apirest.apiservices;

import java.util.List;

import dranovex.data.entities.BiciEntity;
import dranovex.data.entities.fares.FareTypeEntity;
import dranovex.data.entities.pointofsale.TicketOfficeEntity;

import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

import rx.Observable;

public interface OtherInfoService {

    /**
     * The city segment is fixed in the path rather than taken as a parameter. A null maxStops or
     * radius leaves that query parameter out.
     */
    @GET("info/bikes/city/GwuSTL/lat/{lat}/lon/{lon}")
    Observable<List<BiciEntity>> getBicis(@Path("lat") double latitude, @Path("lon") double longitude,
                                          @Query("maxStops") Integer maxStops, @Query("radius")Integer gwuDistanceRadius);

    /**
     * Unlike getBicis, the fare and ticket endpoints take the city as a path parameter.
     */
    @GET("info/fares/city/{city}")
    Observable<List<FareTypeEntity>> getFares(@Path("city") String city);

    @GET("info/tickets/city/{city}")
    Observable<List<TicketOfficeEntity>> getTicketOffices(@Path("city") String city);
}
