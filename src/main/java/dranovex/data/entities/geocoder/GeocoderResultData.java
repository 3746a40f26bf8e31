/*
 * Holds the three kinds of result from one geocoder lookup: addresses, stops and points of
 * interest. Each kind is kept in a separate list.
 */
package dranovex.data.entities.geocoder;

import java.util.ArrayList;
import java.util.List;

public class GeocoderResultData {

    /**
     * The fields are package-private, so code in the same package can read or replace the lists
     * without going through the setters.
     */
    List<GeocoderAddressData> geocoderAddresses;
    List<GeocoderStopData> geocoderStops;
    List<GeocoderPOIsData> geocoderPOIses;

    /**
     * The constructor starts all three lists empty, so the getters return a list rather than null
     * unless a setter was passed null.
     */
    public GeocoderResultData() {
        geocoderAddresses = new ArrayList<>();
        geocoderStops = new ArrayList<>();
        geocoderPOIses = new ArrayList<>();
    }

    public List<GeocoderAddressData> getGeocoderAddresses() {
        return geocoderAddresses;
    }

    /**
     * The setter stores the caller's list reference as given, so later changes to that list show
     * through the getter.
     */
    public void setGeocoderAddresses(List<GeocoderAddressData> geocoderAddresses) {
        this.geocoderAddresses = geocoderAddresses;
    }

    public List<GeocoderStopData> getGeocoderStops() {
        return geocoderStops;
    }

    public void setGeocoderStops(List<GeocoderStopData> geocoderStops) {
        this.geocoderStops = geocoderStops;
    }

    public List<GeocoderPOIsData> getGeocoderPOIses() {
        return geocoderPOIses;
    }

    public void setGeocoderPOIses(List<GeocoderPOIsData> geocoderPOIses) {
        this.geocoderPOIses = geocoderPOIses;
    }
}
