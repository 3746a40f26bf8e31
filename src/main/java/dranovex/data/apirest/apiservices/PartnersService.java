/*
 * Declares Retrofit endpoints that fetch one partner by numeric id or the full list.
 */
package dranovex.data.apirest.apiservices;

import java.util.List;

import dranovex.data.entities.PartnerEntity;

import retrofit.http.GET;
import retrofit.http.Path;

import rx.Observable;

public interface PartnersService {

    @GET("partners/{partnerid}")
    Observable<PartnerEntity> loadPartnerInfo(@Path("partnerid")int id);

    @GET("partners/")
    Observable<List<PartnerEntity>> loadPartners();
}
