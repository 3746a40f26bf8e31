/*
 * Waiting leg with no fields, parcelled as an empty payload. CREATOR ignores the Parcel and
 * returns a new instance, so the round trip only has to keep the type.
 */
package dranovex.appandtowngoingwithyou.model.displacements;

import android.os.Parcel;
import android.os.Parcelable;

import dranovex.appandtowngoingwithyou.model.interfaces.DisplacementInterface;

/**
 * A step spent waiting at a stop. It carries no state and has no marker of its own (empty).
 */
public class DisplacementWaitModel implements DisplacementInterface {

    public DisplacementWaitModel() {
    }

    /**
     * A constant empty string is returned rather than null, so callers of getMarker get a non-null
     * value.
     */
    @Override
    public String getMarker() {
        return "";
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

    public static final Parcelable.Creator<DisplacementWaitModel> CREATOR = new Parcelable.Creator<DisplacementWaitModel>() {
        @Override
        public DisplacementWaitModel createFromParcel(Parcel in) {
            return new DisplacementWaitModel();
        }

        @Override
        public DisplacementWaitModel[] newArray(int size) {
            return new DisplacementWaitModel[size];
        }
    };
}
