/*
 * Declares RxJava sources for trip planning: reverse geocoding a coordinate, searching an address
 * relative to an origin given as boxed Doubles, finding transport stops near a point, planning
 * itineraries from one request-parameters object, and starting guidance for a chosen route.
 */
package dranovex.data.repository.observables;

import java.util.List;

import dranovex.data.entities.ItineraryEntity;
import dranovex.data.entities.ReverseGeocoderData;
import dranovex.data.entities.StopEntity;
import dranovex.data.entities.geocoder.GeocoderResultData;
import dranovex.domain.data.OTPPlanRequestParameters;
import dranovex.domain.data.pdga.PDGAGuidanceTrip;
import dranovex.domain.data.pdga.PDGARoute;

import rx.Observable;

public interface PlanItineraryDataObservable {
    Observable<ReverseGeocoderData> getReverseGeocoder(final double latitude,
                                                       final double longitude);
    Observable<PDGAGuidanceTrip> startItinerary(
            final PDGARoute route);
    Observable<GeocoderResultData> getSearchAddress(final String address, final Double originLatitude,
                                                    final Double originLongitude);
    /**
     * Returns stops near the point, narrowed to the listed transport type names and an Integer
     * radius.
     */
    Observable<List<StopEntity>> getNearTransports(double latitude,
                                                double longitude,
                                                List<String> transportType,
                                                Integer radius);
    Observable<List<ItineraryEntity>> planItinerary(OTPPlanRequestParameters parameters);
}
