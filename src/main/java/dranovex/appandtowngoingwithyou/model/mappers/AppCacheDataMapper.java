/*
 * Converts cached domain HistoricalAddress records into HistoricalModel objects, copying the
 * address text and rebuilding the coordinates as a Mapbox LatLng.
 */
package dranovex.appandtowngoingwithyou.model.mappers;

import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.model.HistoricalModel;
import dranovex.domain.data.HistoricalAddress;

public class AppCacheDataMapper {

    @Inject
    public AppCacheDataMapper() {
    }

    /**
     * Keeps input order and drops null entries; a null list throws, and an empty list gives an
     * empty result.
     */
    public List<HistoricalModel> mapHistoricalList(List<HistoricalAddress> historicalAddresses) {
        List<HistoricalModel> historicalModelList = new ArrayList<>();
        for (HistoricalAddress historicalAddress : historicalAddresses) {
            HistoricalModel historicalModel = mapHistorical(historicalAddress);
            if (historicalModel != null) {
                historicalModelList.add(historicalModel);
            }
        }
        return historicalModelList;
    }

    /**
     * Returns null for a null address so mapHistoricalList can skip it; the latitude and longitude
     * are copied into a new LatLng.
     */
    private HistoricalModel mapHistorical(HistoricalAddress historicalAddress) {
        return historicalAddress != null ? new HistoricalModel(historicalAddress.getAddress(),
                new LatLng(historicalAddress.getLatLng().getLatitude(), historicalAddress.getLatLng().getLongitude())) : null;
    }
}
