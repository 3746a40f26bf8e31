/*
 * Tram leg of a trip, holding the route and marker kept by DisplacementTransportModel. It adds
 * only the tram name string resource and a CREATOR that rebuilds this exact subclass from a
 * Parcel.
 */
package dranovex.appandtowngoingwithyou.model.displacements;

import android.os.Parcel;
import android.os.Parcelable;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.RouteModel;

/**
 * A step made by tram.
 */
public class DisplacementTramModel extends DisplacementTransportModel {

    public DisplacementTramModel(RouteModel routeModel, String marker) {
        super(routeModel, marker);
    }

    /**
     * Reached only through CREATOR; the base constructor reads the route, then the marker, in the
     * order writeToParcel wrote them.
     */
    private DisplacementTramModel(Parcel in) {
        super(in);
    }

    @Override
    public int getResourceStringTransport() {
        return R.string.transport_name_tram;
    }

    public static final Parcelable.Creator<DisplacementTramModel> CREATOR = new Parcelable.Creator<DisplacementTramModel>() {
        @Override
        public DisplacementTramModel createFromParcel(Parcel in) {
            return new DisplacementTramModel(in);
        }

        @Override
        public DisplacementTramModel[] newArray(int size) {
            return new DisplacementTramModel[size];
        }
    };
}
