/*
 * Stop found near a position, extending StopModel with a list of route arrival times and a
 * CompanyInterface. Both fields are package-private so NearStopModel$$Parcelable can read and
 * assign them directly.
 */
package dranovex.appandtowngoingwithyou.model;

import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

import dranovex.appandtowngoingwithyou.model.interfaces.CompanyInterface;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class NearStopModel extends StopModel{

    List<RouteArrivalTimeModel> routeArrivalTimeModelList = new ArrayList<>();
    CompanyInterface companyInterface;

    /**
     * The parcel reader builds instances only through this constructor, passing the name and
     * LatLng it read first.
     */
    @ParcelConstructor
    public NearStopModel(String name, LatLng latLng) {
        super(name, latLng);
    }

    public List<RouteArrivalTimeModel> getRouteArrivalTimeModelList() {
        return routeArrivalTimeModelList;
    }

    public void setRouteArrivalTimeModelList(List<RouteArrivalTimeModel> routeArrivalTimeModelList) {
        this.routeArrivalTimeModelList = routeArrivalTimeModelList;
    }

    public CompanyInterface getCompanyInterface() {
        return companyInterface;
    }

    public void setCompanyInterface(CompanyInterface companyInterface) {
        this.companyInterface = companyInterface;
    }
}
