/*
 * Builds the entry shown for one transport type in a city list. Four markers count as defaults:
 * bus, subway, rail and tram. For these, generateCityTransportData returns a fixed anonymous
 * CityTransportData with a set name, marker and order, but only if the list doesn't already hold
 * that marker; otherwise it returns null. Any other marker yields a plain CityTransportData that
 * carries the given name and marker.
 */
package dranovex.data.utils;

import java.util.List;

import javax.inject.Inject;

import dranovex.data.constants.MarkersConstants;
import dranovex.data.entities.CityTransportData;

public class TransportDataUtils implements MarkersConstants {

    /**
     * Display names returned by the default entries; the anonymous classes read these outer fields
     * on each getName call.
     */
    private String TRANSPORT_BUS = "BUS";
    private String TRANSPORT_SUBWAY = "SUBWAY";
    private String TRANSPORT_RAIL = "RAIL";
    private String TRANSPORT_TRAM = "TRAM";

    @Inject
    public TransportDataUtils() {
    }

    /**
     * Example: with a list already holding marker_bus, ("Bus", "marker_bus") returns null, while
     * ("Ferry", "marker_ferry") returns a new entry named Ferry.
     */
    public CityTransportData generateCityTransportData(
            final List<CityTransportData> cityTransportDataList,
            final String transportName, final String transportMarker){
        // Stays null when a default marker is already present, so a null result marks a duplicate
        // default.
        CityTransportData cityTransportData = null;

        if(isDefaultTransport(transportMarker)){
            if(!isDefaultTransportAdded(cityTransportDataList, transportMarker)){
                cityTransportData = generateDefaultCityTransport(transportMarker);
            }
        }else{
            cityTransportData = new CityTransportData();
            cityTransportData.setName(transportName);
            cityTransportData.setMarker(transportMarker);
        }

        return cityTransportData;
    }

    public boolean isDefaultTransport(String marker){
        // Exact, case-sensitive match; a null marker throws NullPointerException here.
        return marker.equals("marker_bus") || marker.equals("marker_subway") ||
                marker.equals("marker_rail") || marker.equals("marker_tram");
    }

    public boolean isDefaultTransportAdded(List<CityTransportData> cityTransportDataList, String marker){
        // A null list or an empty marker counts as not added. Each element's getMarker must be
        // non-null, or the equals call throws.
        if(cityTransportDataList != null && !marker.equals("")){
            for(CityTransportData cityTransportData: cityTransportDataList){
                if(cityTransportData.getMarker().equals(marker)){
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Falls back to bus for an unknown marker, although generateCityTransportData calls this only
     * after isDefaultTransport has passed.
     */
    private CityTransportData generateDefaultCityTransport(String marker){
        if(marker.equals("marker_bus")){
            return generateDefaultBusTransportInterface();
        }else if(marker.equals("marker_subway")){
            return generateDefaultSubwayTransportInterface();
        }else if(marker.equals("marker_rail")){
            return generateDefaultRailTransportInterface();
        }else if(marker.equals("marker_tram")){
            return generateDefaultTramTransportInterface();
        }
        return generateDefaultBusTransportInterface();
    }

    private CityTransportData generateDefaultBusTransportInterface(){
        // The anonymous subclass overrides the getters, so setters called on it don't change what
        // they return. The order values 1 to 4 rank bus, subway, rail and tram.
        return new CityTransportData(){

            @Override
            public String getName() {
                return TRANSPORT_BUS;
            }

            @Override
            public String getMarker() {
                return "marker_bus";
            }

            @Override
            public int getOrder() {
                return 1;
            }
        };
    }

    private CityTransportData generateDefaultSubwayTransportInterface(){
        return new CityTransportData(){

            @Override
            public String getName() {
                return TRANSPORT_SUBWAY;
            }

            @Override
            public String getMarker() {
                return "marker_subway";
            }

            @Override
            public int getOrder() {
                return 2;
            }
        };
    }

    private CityTransportData generateDefaultRailTransportInterface(){
        return new CityTransportData(){

            @Override
            public String getName() {
                return TRANSPORT_RAIL;
            }

            @Override
            public String getMarker() {
                return "marker_rail";
            }

            @Override
            public int getOrder() {
                return 3;
            }
        };
    }

    private CityTransportData generateDefaultTramTransportInterface(){
        return new CityTransportData(){

            @Override
            public String getName() {
                return TRANSPORT_TRAM;
            }

            @Override
            public String getMarker() {
                return "marker_tram";
            }

            @Override
            public int getOrder() {
                return 4;
            }
        };
    }

}
