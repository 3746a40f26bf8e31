/*
 * Rail leg of a trip, holding the route and marker kept by DisplacementTransportModel. It adds
 * only the rail name string resource and a CREATOR that rebuilds this exact subclass from a
 * Parcel.
 */
package dranovex.appandtowngoingwithyou.model.displacements;

import android.os.Parcel;
import android.os.Parcelable;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.RouteModel;

/**
 * A step made by rail.
 */
public class DisplacementRailModel extends DisplacementTransportModel {

    public DisplacementRailModel(RouteModel routeModel, String marker) {
        super(routeModel, marker);
    }

    /**
     * Reached only through CREATOR; the base constructor reads the route, then the marker, in the
     * order writeToParcel wrote them.
     */
    private DisplacementRailModel(Parcel in) {
        super(in);
    }

    @Override
    public int getResourceStringTransport() {
        return R.string.transport_name_rail;
    }

    public static final Parcelable.Creator<DisplacementRailModel> CREATOR = new Parcelable.Creator<DisplacementRailModel>() {
        @Override
        public DisplacementRailModel createFromParcel(Parcel in) {
            return new DisplacementRailModel(in);
        }

        @Override
        public DisplacementRailModel[] newArray(int size) {
            return new DisplacementRailModel[size];
        }
    };
}
