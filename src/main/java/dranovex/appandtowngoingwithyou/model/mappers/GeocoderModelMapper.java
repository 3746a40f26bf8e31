/*
 * Turns a domain GeocoderResult into the view-layer GeocoderResultModel by mapping its address,
 * stop and point-of-interest lists into their model types and counting how many of the three
 * categories came back non-empty. Each list mapper walks its source list, maps every element
 * through its single-item mapper and drops elements that map to null, so null entries vanish
 * rather than fail. Coordinates are copied into Mapbox LatLng objects. The route list of each stop
 * is handed to the injected TransitModelMapper, which must be set before stops are mapped.
 */
package dranovex.appandtowngoingwithyou.model.mappers;

import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.model.geocoder.GeocoderAddressModel;
import dranovex.appandtowngoingwithyou.model.geocoder.GeocoderPOIsModel;
import dranovex.appandtowngoingwithyou.model.geocoder.GeocoderResultModel;
import dranovex.appandtowngoingwithyou.model.geocoder.GeocoderStopModel;
import dranovex.domain.data.geocoder.GeocoderAddress;
import dranovex.domain.data.geocoder.GeocoderPOIs;
import dranovex.domain.data.geocoder.GeocoderResult;
import dranovex.domain.data.geocoder.GeocoderStop;

public class GeocoderModelMapper {

    /**
     * Filled by field injection after construction; mapping a non-null stop before it is set
     * throws a NullPointerException.
     */
    @Inject
    TransitModelMapper transitModelMapper;

    @Inject
    public GeocoderModelMapper() {
    }

    /**
     * A null result yields a model whose only set value is a type count of 0. The count rises by
     * one for each category that has at least one mapped entry; for example, 2 addresses, 0 stops
     * and 3 POIs give a count of 2.
     */
    public GeocoderResultModel mapSearchAddress(GeocoderResult geocoderResult) {
        GeocoderResultModel geocoderResultModel = new GeocoderResultModel();
        int geocoderTypeCounter = 0;

        if (geocoderResult != null) {
            geocoderResultModel = new GeocoderResultModel();

            // The source lists must be non-null, since iterating a null list throws a
            // NullPointerException; an empty list maps to an empty list and adds nothing to the
            // count.
            List<GeocoderAddressModel> mappedAddress = mapGeocoderAddressList(geocoderResult.getGeocoderAddresses());
            geocoderResultModel.setGeocoderAddresses(mappedAddress);
            // Counted after null entries are dropped, so a category holding only nulls does not
            // count.
            if (mappedAddress.size() > 0)
                geocoderTypeCounter++;

            List<GeocoderStopModel> mappedStops = mapGeocoderStopList(geocoderResult.getGeocoderStops());
            geocoderResultModel.setGeocoderStops(mappedStops);
            if (mappedStops.size() > 0)
                geocoderTypeCounter++;

            List<GeocoderPOIsModel> mappedPois = mapGeocoderPoisList(geocoderResult.getGeocoderPOIses());
            geocoderResultModel.setGeocoderPOIses(mappedPois);
            if (mappedPois.size() > 0)
                geocoderTypeCounter++;

        }

        geocoderResultModel.setTotalGeocoderTypes(geocoderTypeCounter);

        return geocoderResultModel;
    }

    private List<GeocoderAddressModel> mapGeocoderAddressList(List<GeocoderAddress> geocoderAddressList) {

        List<GeocoderAddressModel> resultList = new ArrayList<>();
        // Null elements map to null and are skipped below, so the result can be shorter than the
        // input.
        for (GeocoderAddress geocoderAddress : geocoderAddressList){
            GeocoderAddressModel mappedItem = mapGeocoderAddress(geocoderAddress);

            if (mappedItem != null)
                resultList.add(mappedItem);
        }

        return resultList;
    }

    private GeocoderAddressModel mapGeocoderAddress(GeocoderAddress geocoderAddress) {
        GeocoderAddressModel geocoderAddressModel = null;

        if (geocoderAddress != null){
            geocoderAddressModel = new GeocoderAddressModel();
            geocoderAddressModel.setAddress(geocoderAddress.getAddress());
            // Copies the latitude and longitude into a new Mapbox LatLng; getLatLng must be
            // non-null for any non-null address.
            geocoderAddressModel.setPosition(new LatLng(geocoderAddress.getLatLng().getLatitude(), geocoderAddress.getLatLng().getLongitude()));
        }

        return geocoderAddressModel;
    }

    private List<GeocoderStopModel> mapGeocoderStopList(List<GeocoderStop> geocoderStopList) {

        List<GeocoderStopModel> resultList = new ArrayList<>();
        for (GeocoderStop geocoderStop : geocoderStopList){
            GeocoderStopModel mappedItem = mapGeocoderStop(geocoderStop);

            if (mappedItem != null)
                resultList.add(mappedItem);
        }

        return resultList;
    }

    private GeocoderStopModel mapGeocoderStop(GeocoderStop geocoderStop) {
        GeocoderStopModel geocoderStopModel = null;

        if (geocoderStop != null){
            geocoderStopModel = new GeocoderStopModel();
            geocoderStopModel.setStopID(geocoderStop.getStopID());
            geocoderStopModel.setName(geocoderStop.getName());
            geocoderStopModel.setMarker(geocoderStop.getMarker());

            // Route conversion is delegated to TransitModelMapper, so this is the line that needs
            // the injected field.
            geocoderStopModel.setRouteList(transitModelMapper.mapRouteModelList(geocoderStop.getRouteList()));
            geocoderStopModel.setLatLng(new LatLng(geocoderStop.getLatLng().getLatitude(), geocoderStop.getLatLng().getLongitude()));
        }

        return geocoderStopModel;
    }

    private List<GeocoderPOIsModel> mapGeocoderPoisList(List<GeocoderPOIs> geocoderPoIsList) {
        List<GeocoderPOIsModel> resultList = new ArrayList<>();
        // Same filtering as for addresses: null POIs are left out of the result.
        for (GeocoderPOIs geocoderPOIs : geocoderPoIsList){
            GeocoderPOIsModel mappedItem = mapGeocoderPOIs(geocoderPOIs);

            if (mappedItem != null)
                resultList.add(mappedItem);
        }

        return resultList;
    }

    private GeocoderPOIsModel mapGeocoderPOIs(GeocoderPOIs geocoderPOIs) {
        GeocoderPOIsModel geocoderPOIsModel = null;

        if (geocoderPOIs != null){
            geocoderPOIsModel = new GeocoderPOIsModel();
            geocoderPOIsModel.setName(geocoderPOIs.getName());
            geocoderPOIsModel.setImage(geocoderPOIs.getImage());
            geocoderPOIsModel.setCategory(geocoderPOIs.getCategory());
            geocoderPOIsModel.setPosition(new LatLng(geocoderPOIs.getLatLng().getLatitude(), geocoderPOIs.getLatLng().getLongitude()));
        }

        return geocoderPOIsModel;
    }
}
