/*
 * Describes a search-view entry with a name, a location and an icon resource chosen per instance,
 * and implements Android's Parcelable by hand. writeToParcel emits the name, the LatLng and the
 * icon in that order, and the private Parcel constructor reads them back in the same order.
 * CREATOR is the hook Android uses to rebuild instances from a parcel.
 */
package dranovex.appandtowngoingwithyou.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.mapbox.mapboxsdk.geometry.LatLng;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.interfaces.AddressInterface;

public class DefaultSearchviewModel implements AddressInterface, Parcelable {
    /**
     * Public so callers can pass one of these drawables as the icon; the class itself never picks
     * one.
     */
    public static final int default_icon_stop_my_location = R.drawable.ic_my_location;
    public static final int default_icon_stop_select_on_map = R.drawable.ic_select_on_map;

    private String name;
    private int icon;
    LatLng latLng;

    public DefaultSearchviewModel(String name, LatLng latLng, int icon) {
        this.name = name;
        this.latLng = latLng;
        this.icon = icon;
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

    @Override
    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setLatLong(LatLng latLng) {
        this.latLng = latLng;
    }

    public static final Parcelable.Creator<DefaultSearchviewModel> CREATOR
            = new Parcelable.Creator<DefaultSearchviewModel>() {
        public DefaultSearchviewModel createFromParcel(Parcel in) {
            return new DefaultSearchviewModel(in);
        }

        public DefaultSearchviewModel[] newArray(int size) {
            return new DefaultSearchviewModel[size];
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
        dest.writeInt(icon);
    }

    private DefaultSearchviewModel(Parcel in) {
        name = in.readString();
        // The LatLng class loader is used so the nested Parcelable can be resolved when reading.
        latLng = in.readParcelable(LatLng.class.getClassLoader());
        icon = in.readInt();
    }
}
