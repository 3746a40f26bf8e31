/*
 * Subway leg of a trip, holding the route and marker kept by DisplacementTransportModel. It adds
 * only the subway name string resource and a CREATOR that rebuilds this exact subclass from a
 * Parcel.
 */
package dranovex.appandtowngoingwithyou.model.displacements;

import android.os.Parcel;
import android.os.Parcelable;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.RouteModel;

/**
 * A step made by subway.
 */
public class DisplacementSubwayModel extends DisplacementTransportModel {

    public DisplacementSubwayModel(RouteModel routeModel, String marker) {
        super(routeModel, marker);
    }

    /**
     * Reached only through CREATOR; the base constructor reads the route, then the marker, in the
     * order writeToParcel wrote them.
     */
    private DisplacementSubwayModel(Parcel in) {
        super(in);
    }

    @Override
    public int getResourceStringTransport() {
        return R.string.transport_name_subway;
    }

    public static final Parcelable.Creator<DisplacementSubwayModel> CREATOR = new Parcelable.Creator<DisplacementSubwayModel>() {
        @Override
        public DisplacementSubwayModel createFromParcel(Parcel in) {
            return new DisplacementSubwayModel(in);
        }

        @Override
        public DisplacementSubwayModel[] newArray(int size) {
            return new DisplacementSubwayModel[size];
        }
    };
}
