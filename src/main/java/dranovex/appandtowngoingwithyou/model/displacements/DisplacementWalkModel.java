/*
 * Walking leg with no fields, parcelled as an empty payload. Every instance reports the same
 * marker constant, and CREATOR returns a new instance without reading the Parcel.
 */
package dranovex.appandtowngoingwithyou.model.displacements;

import android.os.Parcel;
import android.os.Parcelable;

import dranovex.appandtowngoingwithyou.model.interfaces.DisplacementInterface;

/**
 * A walking step. It carries no state: its marker is always the walk drawable.
 */
public class DisplacementWalkModel implements DisplacementInterface {

    /**
     * Shared by every instance, so the marker never needs to be written to the Parcel.
     */
    private static final String MARKER_WALK = "marker_walk";

    public DisplacementWalkModel() {
    }

    @Override
    public String getMarker() {
        return MARKER_WALK;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, matching createFromParcel, which reads nothing; adding a field means
     * changing both sides in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Parcelable.Creator<DisplacementWalkModel> CREATOR = new Parcelable.Creator<DisplacementWalkModel>() {
        @Override
        public DisplacementWalkModel createFromParcel(Parcel in) {
            return new DisplacementWalkModel();
        }

        @Override
        public DisplacementWalkModel[] newArray(int size) {
            return new DisplacementWalkModel[size];
        }
    };
}
