/*
 * Declares Retrofit endpoints for trip planning, address search, reverse geocoding and starting a
 * guided trip.
 */
package dranovex.data.apirest.apiservices;

import java.util.List;

import dranovex.data.entities.ItineraryEntity;
import dranovex.data.entities.ReverseGeocoderData;
import dranovex.data.entities.geocoder.GeocoderResultData;
import dranovex.data.entities.geocoder.GeocoderSearchParams;
import dranovex.domain.data.OTPPlanRequestParameters;
import dranovex.domain.data.pdga.PDGAGuidanceTrip;
import dranovex.domain.data.pdga.PDGARoute;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;

import rx.Observable;

public interface ItineraryService {

    /**
     * The planning parameters are serialised as the JSON body, and the response is a list of
     * candidate itineraries.
     */
    @POST("route/plan")
    Observable<List<ItineraryEntity>> planItinerary(@Body OTPPlanRequestParameters params);

    @POST("geocoder/search")
    Observable<GeocoderResultData> searchAddress(@Body GeocoderSearchParams searchParams);

    /**
     * Both coordinates are primitive doubles written into the path, so they are mandatory and
     * cannot be null.
     */
    @GET("geocoder/{lat}/{lon}")
    Observable<ReverseGeocoderData> reverseGeocoder(@Path("lat") double latitude, @Path("lon") double longitude);

    /**
     * Posts a chosen route and returns the guidance trip for it.
     */
    @POST("route/pdga")
    Observable<PDGAGuidanceTrip> startItinerary(@Body PDGARoute pdgaRoute);
}
