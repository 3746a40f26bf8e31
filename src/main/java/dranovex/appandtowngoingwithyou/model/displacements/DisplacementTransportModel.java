package dranovex.appandtowngoingwithyou.model.displacements;

import android.os.Parcel;

import dranovex.appandtowngoingwithyou.model.RouteModel;
import dranovex.appandtowngoingwithyou.model.interfaces.DisplacementTransportInterface;

/**
 * A step made on board a vehicle: the route it runs on and the marker drawable of that transport.
 * Each vehicle type is a subclass with its own CREATOR, so the type survives a Parcel (the guidance
 * images are chosen by type). Parcel layout: route, marker.
 */
public abstract class DisplacementTransportModel implements DisplacementTransportInterface {

    RouteModel routeModel;
    String marker;

    public DisplacementTransportModel(RouteModel routeModel, String marker) {
        this.routeModel = routeModel;
        this.marker = marker;
    }

    protected DisplacementTransportModel(Parcel in) {
        this(in.<RouteModel>readParcelable(RouteModel.class.getClassLoader()), in.readString());
    }

    @Override
    public RouteModel getRouteModel() {
        return routeModel;
    }

    @Override
    public String getMarker() {
        return marker;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(routeModel, flags);
        dest.writeString(marker);
    }
}
