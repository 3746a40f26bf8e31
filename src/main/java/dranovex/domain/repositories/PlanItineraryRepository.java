package dranovex.domain.repositories;

import java.util.List;

import dranovex.domain.data.Itinerary;
import dranovex.domain.data.OTPPlanRequestParameters;
import dranovex.domain.data.Stop;
import dranovex.domain.data.geocoder.GeocoderResult;
import dranovex.domain.data.geocoder.ReverseGeocoder;
import dranovex.domain.data.pdga.PDGAGuidanceTrip;
import dranovex.domain.data.pdga.PDGARoute;

import rx.Observable;

/**
 * Repository for to plan itineraries
 */
public interface PlanItineraryRepository {

    /**
     * Get the planned itineraries
     * @param parameters
     * @return
     */
    List<Itinerary> getPlannedItineraries(OTPPlanRequestParameters parameters);

    /**
     * Asynchronous counterpart of getPlannedItineraries, taking the same parameters.
     */
    Observable<List<Itinerary>> planItinerary(OTPPlanRequestParameters parameters);

    /**
     * Get a geocoded address
     * @param startAddress
     * @param lat
     * @param lon
     * @return
     */
    GeocoderResult getSearchAddress(String startAddress, Double lat, Double lon);

    /**
     * This method returns the geocoder info based in the user position
     *
     * @param lat
     * @param lon
     * @return rx.Observable<dranovex.domain.data.geocoder.ReverseGeocoder>
     */
    Observable<ReverseGeocoder> getReverseGeocoder(double lat, double lon);

    /**
     * Blocking form; startItinerary below returns the same trip type through an Observable.
     */
    PDGAGuidanceTrip startGuidance(PDGARoute route);

    Observable<PDGAGuidanceTrip> startItinerary(PDGARoute route);

    /**
     * Results are narrowed by the given transport types and capped by max.
     */
    Observable<List<Stop>> getNearTransports(double latitude, double longitude, List<String> types, Integer max);
}
