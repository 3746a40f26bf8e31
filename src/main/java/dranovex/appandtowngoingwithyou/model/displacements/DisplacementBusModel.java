/*
 * Bus leg of a trip, holding the route and marker kept by DisplacementTransportModel. It adds only
 * the bus name string resource and a CREATOR that rebuilds this exact subclass from a Parcel.
 */
package dranovex.appandtowngoingwithyou.model.displacements;

import android.os.Parcel;
import android.os.Parcelable;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.RouteModel;

/**
 * A step made by bus.
 */
public class DisplacementBusModel extends DisplacementTransportModel {

    public DisplacementBusModel(RouteModel routeModel, String marker) {
        super(routeModel, marker);
    }

    /**
     * Reached only through CREATOR; the base constructor reads the route, then the marker, in the
     * order writeToParcel wrote them.
     */
    private DisplacementBusModel(Parcel in) {
        super(in);
    }

    @Override
    public int getResourceStringTransport() {
        return R.string.transport_name_bus;
    }

    public static final Parcelable.Creator<DisplacementBusModel> CREATOR = new Parcelable.Creator<DisplacementBusModel>() {
        @Override
        public DisplacementBusModel createFromParcel(Parcel in) {
            return new DisplacementBusModel(in);
        }

        @Override
        public DisplacementBusModel[] newArray(int size) {
            return new DisplacementBusModel[size];
        }
    };
}
