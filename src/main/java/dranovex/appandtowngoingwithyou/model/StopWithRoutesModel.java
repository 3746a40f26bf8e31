package dranovex.appandtowngoingwithyou.model;

import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * A stop found by the schedules search, together with the routes that serve it.
 */
@Parcel
public class StopWithRoutesModel extends StopModel {

    List<RouteModel> routeModelList;

    @ParcelConstructor
    public StopWithRoutesModel(String name, LatLng latLng) {
        super(name, latLng);
    }

    public List<RouteModel> getRouteModelList() {
        return routeModelList;
    }

    public void setRouteModelList(List<RouteModel> routeModelList) {
        this.routeModelList = routeModelList;
    }
}
