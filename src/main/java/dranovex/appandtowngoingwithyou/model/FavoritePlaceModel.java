package dranovex.appandtowngoingwithyou.model;

import com.mapbox.mapboxsdk.geometry.LatLng;

import org.parceler.Parcel;

/**
 * A favourite place of the logged user: its address text, its type (index into
 * R.array.spinner_fav_places without the leading entry) and its position.
 */
@Parcel
public class FavoritePlaceModel {

    String name;
    int type;
    LatLng latLng;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public LatLng getLatLong() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }
}
