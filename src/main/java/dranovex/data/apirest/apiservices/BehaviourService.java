/*
 * Declares Retrofit endpoints that read and set the user's behaviour-tracking consent, upload trip
 * points, and report trip start, abort and rating.
 */
package dranovex.data.apirest.apiservices;

import java.util.List;

import dranovex.data.entities.BehaviourConsentEntity;
import dranovex.data.entities.DeviceInfoEntity;
import dranovex.data.entities.behaviour.TripPointEntity;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;

import rx.Observable;

public interface BehaviourService {

    @GET("behaviour/consent")
    Observable<BehaviourConsentEntity> getBehaviourConsent();

    /**
     * Consent is switched by a boolean query parameter on a PUT with no body.
     */
    @PUT("behaviour/consent")
    Observable<Void> setBehaviourConsent(@Query("activate") boolean activate);

    /**
     * sendData and sendDataEverywhere both PUT the same list type and differ only in their path.
     */
    @PUT("behaviour")
    Observable<Void> sendData(@Body List<TripPointEntity> points);

    @PUT("behaviour/everywhere")
    Observable<Void> sendDataEverywhere(@Body List<TripPointEntity> points);

    @POST("behaviour/start")
    Observable<Void> sendStartTrip(@Body DeviceInfoEntity info);

    @POST("behaviour/abort")
    Observable<Void> sendAbortTrip();

    /**
     * The star count is sent as a path segment, and this interface places no range check on it.
     */
    @POST("behaviour/rate/{stars}")
    Observable<Void> sendTripRated(@Path("stars") int stars);
}
