/*
 * Named map location that implements Parcelable by hand: writeToParcel writes the name and then
 * the LatLng, and the private constructor used by CREATOR reads them back in that same order.
 */
package dranovex.appandtowngoingwithyou.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.mapbox.mapboxsdk.geometry.LatLng;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.interfaces.AddressInterface;

public class PlaceModel  implements AddressInterface, Parcelable {

    /**
     * Every place returns this same drawable from getIcon, whatever its name or position.
     */
    private static final int default_icon_place=R.drawable.ic_place;
    private String name;
    LatLng latLng;

    public PlaceModel(String name, LatLng latLng){
        this.name = name;
        this.latLng = latLng;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public LatLng getLatLong(){
        return this.latLng;
    }

    public void setLatLong(LatLng latLng) {
        this.latLng = latLng;
    }

    public int getIcon() {
        return default_icon_place;
    }

    public int describeContents(){return 0;}

    public void writeToParcel(Parcel dest, int flags){
        dest.writeString(this.name);
        dest.writeParcelable(this.latLng, flags);
    }

    public static final Parcelable.Creator<PlaceModel> CREATOR = new Parcelable.Creator<PlaceModel>() {
        public PlaceModel createFromParcel(Parcel in) {
            return (new PlaceModel(in));
        }

        public PlaceModel[] newArray(int size) {
            return new PlaceModel[size];
        }
    };

    private PlaceModel(Parcel in){
        this.name = in.readString();
        // Reads in the order writeToParcel wrote, using LatLng's class loader to find its creator.
        this.latLng = in.readParcelable(LatLng.class.getClassLoader());
    }

}
