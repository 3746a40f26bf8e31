/*
 * Declares a single Retrofit endpoint that lists taxis for a city.
 */
package dranovex.data.apirest.apiservices;

import java.util.List;

import dranovex.data.entities.TaxiEntity;

import retrofit.http.GET;
import retrofit.http.Path;

import rx.Observable;

public interface TaxisService {

    @GET("taxis/city/{city}")
    Observable<List<TaxiEntity>> loadTaxis(@Path("city") String city);
}
