package dranovex.appandtowngoingwithyou.model;

import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.List;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.interfaces.AddressInterface;

import org.parceler.Parcel;

/**
 * A favourite stop of the logged user with the favourite routes that serve it and the arrival
 * time of the first of them.
 */
@Parcel
public class FavoriteModel implements AddressInterface {

    String stopId;
    String stopCode;
    String name;
    LatLng latLng;
    List<RouteModel> routeModelList;
    ArrivalTimeModel arrivalTimeModel;

    public String getStopId() {
        return stopId;
    }

    public void setStopId(String stopId) {
        this.stopId = stopId;
    }

    public String getStopCode() {
        return stopCode;
    }

    public void setStopCode(String stopCode) {
        this.stopCode = stopCode;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public LatLng getLatLong() {
        return latLng;
    }

    public void setLatLong(LatLng latLng) {
        this.latLng = latLng;
    }

    /**
     * Same marker as a stop, since a favourite is a stop.
     */
    @Override
    public int getIcon() {
        return R.drawable.marker_bus_red;
    }

    public List<RouteModel> getRouteModelList() {
        return routeModelList;
    }

    public void setRouteModelList(List<RouteModel> routeModelList) {
        this.routeModelList = routeModelList;
    }

    public ArrivalTimeModel getArrivalTimeModel() {
        return arrivalTimeModel;
    }

    public void setArrivalTimeModel(ArrivalTimeModel arrivalTimeModel) {
        this.arrivalTimeModel = arrivalTimeModel;
    }
}
