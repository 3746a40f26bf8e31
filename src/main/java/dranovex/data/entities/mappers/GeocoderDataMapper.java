/*
 * Translates geocoder responses from the data layer into domain objects. These are
 * reverse-geocoding results and forward search results made of addresses, stops and points of
 * interest. mapSearchAddress fans out to three list mappers; each maps its elements one by one and
 * drops any element whose single-item mapper returned null. Stop mapping hands the stop's route
 * list to the injected TransitDataMapper, so that field must be set before any search result
 * containing stops is mapped. Address, stop and POI coordinates are folded into LatLng values,
 * while reverse-geocoder coordinates stay as separate lat and lon fields.
 */
package dranovex.data.entities.mappers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dranovex.data.entities.ReverseGeocoderData;
import dranovex.data.entities.geocoder.GeocoderAddressData;
import dranovex.data.entities.geocoder.GeocoderPOIsData;
import dranovex.data.entities.geocoder.GeocoderResultData;
import dranovex.data.entities.geocoder.GeocoderStopData;
import dranovex.domain.data.LatLng;
import dranovex.domain.data.geocoder.GeocoderAddress;
import dranovex.domain.data.geocoder.GeocoderPOIs;
import dranovex.domain.data.geocoder.GeocoderResult;
import dranovex.domain.data.geocoder.GeocoderStop;
import dranovex.domain.data.geocoder.ReverseGeocoder;

public class GeocoderDataMapper {

    /**
     * Set by the Dagger inject adapter's injectMembers after the constructor runs, so it is null
     * on an instance built with plain new. It is read only while mapping stops.
     */
    @Inject
    TransitDataMapper transitDataMapper;

    /**
     * Constructor
     */
    @Inject
    public GeocoderDataMapper() {
    }

    /**
     * A null response yields null rather than an empty ReverseGeocoder, so callers must check the
     * result.
     */
    public ReverseGeocoder mapReverseGeocoder(ReverseGeocoderData data) {
        ReverseGeocoder reverseGeocoder = null;
        if (data != null) {
            reverseGeocoder = new ReverseGeocoder();
            reverseGeocoder.setAddress(data.getAddress());
            reverseGeocoder.setLat(data.getLat());
            reverseGeocoder.setLon(data.getLon());
        }
        return reverseGeocoder;
    }

    /**
     * A null response yields null. The three sub-lists inside a non-null response must themselves
     * be non-null, because the list mappers iterate them without a check; an empty sub-list gives
     * an empty domain list.
     */
    public GeocoderResult mapSearchAddress(GeocoderResultData searchAddressData) {
        GeocoderResult geocoderResult = null;
        if (searchAddressData != null) {
            geocoderResult = new GeocoderResult();
            geocoderResult.setGeocoderAddresses(
                    mapGeocoderAddressList(searchAddressData.getGeocoderAddresses()));
            geocoderResult.setGeocoderStops(
                    mapGeocoderStopList(searchAddressData.getGeocoderStops()));
            geocoderResult.setGeocoderPOIses(
                    mapGeocoderPoisList(searchAddressData.getGeocoderPOIses()));
        }
        return geocoderResult;
    }

    /**
     * Null elements are skipped because mapGeocoderAddress returns null for them. For example, [a,
     * null, b] yields two addresses in the same order.
     */
    private List<GeocoderAddress> mapGeocoderAddressList(List<GeocoderAddressData> data) {
        List<GeocoderAddress> geocoderAddressList = new ArrayList<>();
        for (GeocoderAddressData g : data) {
            GeocoderAddress geocoderAddress = mapGeocoderAddress(g);
            if (geocoderAddress != null) {
                geocoderAddressList.add(geocoderAddress);
            }
        }
        return geocoderAddressList;
    }

    /**
     * Same skip-null pattern as the address list. Each stop that is kept also passes through
     * transitDataMapper for its routes.
     */
    private List<GeocoderStop> mapGeocoderStopList(List<GeocoderStopData> data) {
        List<GeocoderStop> geocoderStopList = new ArrayList<>();
        for (GeocoderStopData g : data) {
            GeocoderStop geocoderStop = mapGeocoderStop(g);
            if (geocoderStop != null) {
                geocoderStopList.add(geocoderStop);
            }
        }
        return geocoderStopList;
    }

    /**
     * Same skip-null pattern for points of interest; an empty input gives an empty list.
     */
    private List<GeocoderPOIs> mapGeocoderPoisList(List<GeocoderPOIsData> data) {
        List<GeocoderPOIs> geocoderPOIsList = new ArrayList<>();
        for (GeocoderPOIsData g : data) {
            GeocoderPOIs geocoderPOIs = mapGeocoderPois(g);
            if (geocoderPOIs != null) {
                geocoderPOIsList.add(geocoderPOIs);
            }
        }
        return geocoderPOIsList;
    }

    private GeocoderAddress mapGeocoderAddress(GeocoderAddressData data) {
        GeocoderAddress geocoderAddress = null;
        if (data != null) {
            geocoderAddress = new GeocoderAddress();
            geocoderAddress.setAddress(data.getAddress());
            geocoderAddress.setLatLng(new LatLng(data.getLat(), data.getLon()));
        }
        return geocoderAddress;
    }

    private GeocoderStop mapGeocoderStop(GeocoderStopData data) {
        GeocoderStop geocoderStop = null;
        if (data != null) {
            geocoderStop = new GeocoderStop();
            geocoderStop.setStopID(data.getStopID());
            geocoderStop.setName(data.getName());
            geocoderStop.setMarker(data.getMarker());
            // Route conversion is delegated so that stops share the transit mapper's route
            // representation.
            geocoderStop.setRouteList(
                    transitDataMapper.mapRouteList(data.getRouteList()));
            // Stops expose their coordinates as getLatitude and getLongitude, while addresses and
            // POIs use getLat and getLon.
            geocoderStop.setLatLng(new LatLng(data.getLatitude(), data.getLongitude()));
        }
        return geocoderStop;
    }

    private GeocoderPOIs mapGeocoderPois(GeocoderPOIsData data) {
        GeocoderPOIs geocoderPOIs = null;
        if (data != null) {
            geocoderPOIs = new GeocoderPOIs();
            geocoderPOIs.setName(data.getName());
            geocoderPOIs.setCategory(data.getCategory());
            geocoderPOIs.setImage(data.getImage());
            geocoderPOIs.setLatLng(new LatLng(data.getLat(), data.getLon()));
        }
        return geocoderPOIs;
    }
}
