/*
 * Holds the outcome of a geocoding lookup as three separate lists (addresses, stops and points of
 * interest) plus a count of result types. Each list starts empty, so a fresh instance returns
 * empty lists rather than null. The setters store the given reference as is, so the getters return
 * a null passed in, or a list the caller later changes, unchanged.
 */
package dranovex.appandtowngoingwithyou.model.geocoder;

import java.util.ArrayList;
import java.util.List;

public class GeocoderResultModel {

    /**
     * Lista di indirizzi
     */
    private List<GeocoderAddressModel> geocoderAddresses = new ArrayList<>();

    /**
     * Lista delle fermate
     */
    private List<GeocoderStopModel> geocoderStops = new ArrayList<>();

    /**
     * Lista dei POIsModel
     */
    private List<GeocoderPOIsModel> geocoderPOIses = new ArrayList<>();

    /**
     * Numero di possibili tipologie foundte
     */
    private int totalGeocoderTypes = 0;


    public List<GeocoderAddressModel> getGeocoderAddresses() {
        return geocoderAddresses;
    }

    public void setGeocoderAddresses(List<GeocoderAddressModel> geocoderAddresses) {
        this.geocoderAddresses = geocoderAddresses;
    }

    public List<GeocoderStopModel> getGeocoderStops() {
        return geocoderStops;
    }

    public void setGeocoderStops(List<GeocoderStopModel> geocoderStops) {
        this.geocoderStops = geocoderStops;
    }

    public List<GeocoderPOIsModel> getGeocoderPOIses() {
        return geocoderPOIses;
    }

    public void setGeocoderPOIses(List<GeocoderPOIsModel> geocoderPOIses) {
        this.geocoderPOIses = geocoderPOIses;
    }

    public int getTotalGeocoderTypes() {
        return totalGeocoderTypes;
    }

    /**
     * This count is not derived from the three lists: replacing a list leaves it unchanged, so
     * callers must set it themselves.
     */
    public void setTotalGeocoderTypes(int totalGeocoderTypes) {
        this.totalGeocoderTypes = totalGeocoderTypes;
    }
}
