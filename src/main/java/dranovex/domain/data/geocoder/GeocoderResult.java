/*
 * Groups geocoder matches into three separate lists, holding GeocoderAddress, GeocoderStop and
 * GeocoderPOIs entries.
 */
package dranovex.domain.data.geocoder;

import java.util.ArrayList;
import java.util.List;

public class GeocoderResult {

    /**
     * Each list starts empty rather than null, but the setters accept any list, null included, and
     * the getters return the live list, so callers can add to it directly.
     */
    List<GeocoderAddress> geocoderAddresses = new ArrayList<GeocoderAddress>();
    List<GeocoderStop> geocoderStops = new ArrayList<GeocoderStop>();
    List<GeocoderPOIs> geocoderPOIses = new ArrayList<GeocoderPOIs>();

    public List<GeocoderAddress> getGeocoderAddresses() {
        return geocoderAddresses;
    }

    public void setGeocoderAddresses(List<GeocoderAddress> geocoderAddresses) {
        this.geocoderAddresses = geocoderAddresses;
    }

    public List<GeocoderStop> getGeocoderStops() {
        return geocoderStops;
    }

    public void setGeocoderStops(List<GeocoderStop> geocoderStops) {
        this.geocoderStops = geocoderStops;
    }

    public List<GeocoderPOIs> getGeocoderPOIses() {
        return geocoderPOIses;
    }

    public void setGeocoderPOIses(List<GeocoderPOIs> geocoderPOIses) {
        this.geocoderPOIses = geocoderPOIses;
    }
}
