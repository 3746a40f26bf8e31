/*
 * Describes a transit stop: identifiers, name and LatLng position, service flags, distance,
 * transport, marker, favorite flag and agency type. It serves as an AddressInterface by exposing
 * the name, the position and a fixed icon. StopModel$$Parcelable serializes it, which needs the
 * fields package-private and goes through the two-argument @ParcelConstructor constructor. The
 * other fields are filled after construction, so they start at null, false or 0.
 */
package dranovex.appandtowngoingwithyou.model;

import com.mapbox.mapboxsdk.geometry.LatLng;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.interfaces.AddressInterface;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class StopModel implements AddressInterface {

    /**
     * Static, so it is not part of the parceled state, and every stop reports this same drawable.
     */
    private final static int default_icon_stop = R.drawable.marker_bus_red;

    String id;
    String code;
    String name;
    /**
     * Read through getLatLong, the AddressInterface accessor, and written through setLatLng.
     */
    LatLng latLng;
    boolean realTimeScreens;
    boolean isAccessible;
    boolean isShelter;
    int distance;
    String transport;
    boolean salesTickets;
    String marker;
    boolean isFavorite;
    STOP_AGENCY_TYPE agencyType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public LatLng getLatLong() {
        return latLng;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public String getMarker() {
        return marker;
    }

    public void setMarker(String marker) {
        this.marker = marker;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public boolean isAccessible() {
        return isAccessible;
    }

    public void setIsAccessible(boolean accessible) {
        isAccessible = accessible;
    }

    public boolean isShelter() {
        return isShelter;
    }

    public void setIsShelter(boolean shelter) {
        isShelter = shelter;
    }

    public boolean isRealTimeScreens() {
        return realTimeScreens;
    }

    public void setRealTimeScreens(boolean realTimeScreens) {
        this.realTimeScreens = realTimeScreens;
    }

    public boolean isSalesTickets() {
        return salesTickets;
    }

    public void setSalesTickets(boolean salesTickets) {
        this.salesTickets = salesTickets;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getTransport() {
        return transport;
    }

    public void setTransport(String transport) {
        this.transport = transport;
    }

    public STOP_AGENCY_TYPE getAgencyType() {
        return agencyType;
    }

    public void setAgencyType(STOP_AGENCY_TYPE agencyType) {
        this.agencyType = agencyType;
    }

    /**
     * Only name and latLng are constructor arguments. StopModel$$Parcelable reads these two first
     * and sets every other field directly afterwards.
     */
    @ParcelConstructor
    public StopModel(String name, LatLng latLng) {
        this.name = name;
        this.latLng = latLng;
    }

    /**
     * Parceled by constant name, so renaming a constant changes what StopModel$$Parcelable writes
     * and accepts.
     */
    public enum STOP_AGENCY_TYPE {
        DEFAULT,
        SCHOOL,
        RESIDENCE,
        TAXI,
        STL
    }


    @Override
    public int getIcon() {
        return default_icon_stop;
    }
}
