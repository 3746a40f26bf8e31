/*
 * Holds a named map location and always reports the place drawable as its icon. It is marked for
 * Parceler, which reads and writes the package-private fields directly and rebuilds instances
 * through the annotated constructor.
 */
package dranovex.appandtowngoingwithyou.model;

import com.mapbox.mapboxsdk.geometry.LatLng;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.interfaces.AddressInterface;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class AddressModel implements AddressInterface {
    private static final int default_icon_place = R.drawable.ic_place;
    String name;
    LatLng latLng;

    /**
     * Parceler builds instances only through this constructor, so both values must be read before
     * the object exists.
     */
    @ParcelConstructor
    public AddressModel(String name, LatLng latLng) {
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

    @Override
    public int getIcon() {
        return default_icon_place;
    }
}
