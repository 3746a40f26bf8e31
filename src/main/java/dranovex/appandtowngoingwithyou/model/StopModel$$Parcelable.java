/*
 * Carries a StopModel across an Android Parcel by wrapping it. CREATOR and writeToParcel start a
 * fresh IdentityCollection, while the static write and read accept a shared one so other
 * serializers can embed stops. write emits an identity number and, only the first time it sees an
 * object, thirteen fields whose order read repeats exactly. read builds the object from name and
 * latLng through the @ParcelConstructor constructor, registers it, then assigns the remaining
 * package-private fields directly.
 */
package dranovex.appandtowngoingwithyou.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.mapbox.mapboxsdk.geometry.LatLng;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel implementation of {@link StopModel}.
 * This code is generated automatically by the Parceler library.
 */
public class StopModel$$Parcelable implements Parcelable, ParcelWrapper<StopModel> {

    public static final Parcelable.Creator<StopModel$$Parcelable> CREATOR = new Parcelable.Creator<StopModel$$Parcelable>() {
        @SuppressWarnings({"unchecked"})
        @Override
        public StopModel$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new StopModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public StopModel$$Parcelable[] newArray(int size) {
            return new StopModel$$Parcelable[size];
        }
    };
    private StopModel stopModel$$0;

    public StopModel$$Parcelable(StopModel stopModel$$2) {
        stopModel$$0 = stopModel$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(stopModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(StopModel stopModel$$1, android.os.Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(stopModel$$1);
        // An object already seen (getKey is not -1) is written as its identity number alone.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identity = identityCollection.put(stopModel$$1);
            parcel.writeInt(identity);
            parcel.writeString(stopModel$$1.name);
            // LatLng goes through its own Parcelable implementation, and read fetches it with this
            // class's loader.
            parcel.writeParcelable(stopModel$$1.latLng, flags);
            parcel.writeInt(stopModel$$1.realTimeScreens ? 1 : 0);
            parcel.writeInt(stopModel$$1.isAccessible ? 1 : 0);
            parcel.writeString(stopModel$$1.code);
            parcel.writeInt(stopModel$$1.isShelter ? 1 : 0);
            parcel.writeInt(stopModel$$1.distance);
            parcel.writeString(stopModel$$1.transport);
            parcel.writeInt(stopModel$$1.salesTickets ? 1 : 0);
            parcel.writeString(stopModel$$1.marker);
            parcel.writeString(stopModel$$1.id);
            // The enum is written by name(), and a null agencyType as a null string. For example,
            // TAXI is written as "TAXI" and read back as TAXI. A name that matches no constant
            // would make Enum.valueOf throw IllegalArgumentException.
            parcel.writeString(stopModel$$1.agencyType == null ? null : stopModel$$1.agencyType.name());
            parcel.writeInt(stopModel$$1.isFavorite ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public StopModel getParcel() {
        return stopModel$$0;
    }

    public static StopModel read(android.os.Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A reserved identity names an object whose constructor has not yet run, so it cannot
            // be handed out and reading fails instead.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (StopModel) identityCollection.get(identity);
        }
        // Holds a slot while the constructor arguments are read.
        int key = identityCollection.reserve();
        StopModel stopModel$$3;
        String name;
        LatLng latLng;
        name = parcel.readString();
        latLng = (LatLng) parcel.readParcelable(StopModel$$Parcelable.class.getClassLoader());
        stopModel$$3 = new StopModel(name, latLng);
        // Registered under the reserved key as soon as the object exists, before the remaining
        // fields are read.
        identityCollection.put(key, stopModel$$3);
        // Booleans were written as 1 or 0, and anything but 1 reads as false.
        stopModel$$3.realTimeScreens = parcel.readInt() == 1;
        stopModel$$3.isAccessible = parcel.readInt() == 1;
        stopModel$$3.code = parcel.readString();
        stopModel$$3.isShelter = parcel.readInt() == 1;
        stopModel$$3.distance = parcel.readInt();
        stopModel$$3.transport = parcel.readString();
        stopModel$$3.salesTickets = parcel.readInt() == 1;
        stopModel$$3.marker = parcel.readString();
        stopModel$$3.id = parcel.readString();
        String enumName = parcel.readString();
        stopModel$$3.agencyType = enumName == null ? null : (StopModel.STOP_AGENCY_TYPE) Enum.valueOf(StopModel.STOP_AGENCY_TYPE.class, enumName);
        stopModel$$3.isFavorite = parcel.readInt() == 1;
        // The stream identity is mapped last, so later references in the same parcel resolve to
        // this instance.
        identityCollection.put(identity, stopModel$$3);
        return stopModel$$3;
    }

}
