/*
 * Represents a named location with a fixed place icon and implements Android's Parcelable by hand.
 * writeToParcel stores only the name and the LatLng, in that order, and the private Parcel
 * constructor reads them back in the same order; the icon is never parcelled because getIcon
 * always returns the same constant.
 */
package dranovex.appandtowngoingwithyou.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.mapbox.mapboxsdk.geometry.LatLng;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.interfaces.AddressInterface;

public class HistoricalModel implements AddressInterface, Parcelable {

    private static final int default_icon_historical = R.drawable.ic_place;
    private String name;
    LatLng latLng;

    public HistoricalModel(String name, LatLng latLng) {
        this.name = name;
        this.latLng = latLng;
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
     * Always the constant place drawable, independent of name or location, which is why it is left
     * out of the parcel.
     */
    @Override
    public int getIcon() {
        return default_icon_historical;
    }

    public static final Parcelable.Creator<HistoricalModel> CREATOR
            = new Parcelable.Creator<HistoricalModel>() {
        public HistoricalModel createFromParcel(Parcel in) {
            return new HistoricalModel(in);
        }

        public HistoricalModel[] newArray(int size) {
            return new HistoricalModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeParcelable(latLng, flags);
    }

    /**
     * Reads must follow writeToParcel's order, name then LatLng, or the values land in the wrong
     * fields.
     */
    private HistoricalModel(Parcel in) {
        name = in.readString();
        latLng = in.readParcelable(LatLng.class.getClassLoader());
    }
}
