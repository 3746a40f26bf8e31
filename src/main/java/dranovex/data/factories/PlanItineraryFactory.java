/*
 * Turns itinerary needs into REST calls: nearby stops, reverse geocoding, address search, route
 * planning and starting guidance. Every call uses a service created from
 * apiConnection.baseRequest(). Only address search touches Realm, to fill in missing coordinates
 * from the cached current zone. The class is marked @Singleton, so an injector that honours the
 * scope shares one instance.
 */
package dranovex.data.factories;

import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import dranovex.data.apirest.apiservices.ItineraryService;
import dranovex.data.apirest.apiservices.NearTransportsService;
import dranovex.data.entities.ItineraryEntity;
import dranovex.data.entities.ReverseGeocoderData;
import dranovex.data.entities.StopEntity;
import dranovex.data.entities.Zone;
import dranovex.data.entities.geocoder.GeocoderResultData;
import dranovex.data.entities.geocoder.GeocoderSearchParams;
import dranovex.data.factories.base.BaseFactory;
import dranovex.data.repository.observables.PlanItineraryDataObservable;
import dranovex.domain.data.OTPPlanRequestParameters;
import dranovex.domain.data.pdga.PDGAGuidanceTrip;
import dranovex.domain.data.pdga.PDGARoute;

import rx.Observable;

@Singleton
public class PlanItineraryFactory extends BaseFactory implements PlanItineraryDataObservable {
    @Inject
    public PlanItineraryFactory() {
        super();
    }

    @Override
    public Observable<List<StopEntity>> getNearTransports(double lat, double lng, List<String> transportModes, Integer radius) {
        // Fixed paging: at most 100 stops, starting at offset 0.
        Integer limit = 100;
        Integer offset = 0;
        String transportModesString = "";
        // Appends each mode followed by a comma. A null list throws NullPointerException here.
        for (String modeName : transportModes) {
            transportModesString += modeName + ",";
        }
        // Removes the final comma, giving "BUS,TRAM". An empty list leaves an empty string.
        if (!transportModesString.isEmpty()) {
            transportModesString = transportModesString.substring(0, transportModesString.length() - 1);
        }
        // The radius is forwarded as given and may be null.
        return apiConnection.baseRequest().create(NearTransportsService.class).loadNearTransports(lat, lng, radius, limit, offset, transportModesString);
    }

    @Override
    public Observable<ReverseGeocoderData> getReverseGeocoder(double lat, double lng) {
        return getItineraryService().reverseGeocoder(lat, lng);
    }

    @Override
    public Observable<GeocoderResultData> getSearchAddress(String query, Double lat, Double lng) {
        // If either coordinate is null, both are replaced by the current zone's centre. With no
        // cached zone they stay as passed, and the search is sent with them.
        if (lat == null || lng == null) {
            Realm realm = Realm.getDefaultInstance();
            Zone zone = getCachedData.getCurrentZone(realm);
            if (zone != null) {
                lat = zone.getCenterLatitude();
                lng = zone.getCenterLongitude();
            }
            realm.close();
        }

        GeocoderSearchParams params = new GeocoderSearchParams();
        params.setLatitude(lat);
        params.setLongitude(lng);
        params.setQuery(query);
        // The search sends the query together with the chosen coordinates as a single
        // GeocoderSearchParams object.
        return getItineraryService().searchAddress(params);
    }

    @Override
    public Observable<List<ItineraryEntity>> planItinerary(OTPPlanRequestParameters params) {
        return getItineraryService().planItinerary(params);
    }

    @Override
    public Observable<PDGAGuidanceTrip> startItinerary(PDGARoute route) {
        return getItineraryService().startItinerary(route);
    }

    private ItineraryService getItineraryService() {
        return apiConnection.baseRequest().create(ItineraryService.class);
    }
}
