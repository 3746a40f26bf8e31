/*
 * Serialises a StopWithRoutesModel to an Android Parcel and rebuilds it. An IdentityCollection
 * lets an object met twice be written once and afterwards referred to only by its identity number.
 * writeToParcel and CREATOR each start a fresh collection and call the static write and read,
 * which must handle the fields in exactly the same order; adding or moving a field means changing
 * both.
 */
package dranovex.appandtowngoingwithyou.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.mapbox.mapboxsdk.geometry.LatLng;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;

/**
 * Parcel implementation of {@link StopWithRoutesModel}: the StopModel fields in the order
 * StopModel$$Parcelable writes them, then the route count (-1 for null) and each RouteModel as a
 * plain Parcelable.
 */
public class StopWithRoutesModel$$Parcelable implements Parcelable, ParcelWrapper<StopWithRoutesModel> {

    public static final Parcelable.Creator<StopWithRoutesModel$$Parcelable> CREATOR = new Parcelable.Creator<StopWithRoutesModel$$Parcelable>() {
        @Override
        public StopWithRoutesModel$$Parcelable createFromParcel(Parcel parcel) {
            return new StopWithRoutesModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public StopWithRoutesModel$$Parcelable[] newArray(int size) {
            return new StopWithRoutesModel$$Parcelable[size];
        }
    };
    private StopWithRoutesModel stopModel$$0;

    public StopWithRoutesModel$$Parcelable(StopWithRoutesModel stopModel$$2) {
        stopModel$$0 = stopModel$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(stopModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(StopWithRoutesModel stopModel$$1, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey gives -1 for an object not yet in the collection; any other value means it was
        // already written to this parcel, so only that number goes out.
        int identity = identityCollection.getKey(stopModel$$1);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(stopModel$$1));
            parcel.writeString(stopModel$$1.name);
            parcel.writeParcelable(stopModel$$1.latLng, flags);
            // Booleans travel as ints, 1 for true and 0 for false; read treats any value other
            // than 1 as false.
            parcel.writeInt(stopModel$$1.realTimeScreens ? 1 : 0);
            parcel.writeInt(stopModel$$1.isAccessible ? 1 : 0);
            parcel.writeString(stopModel$$1.code);
            parcel.writeInt(stopModel$$1.isShelter ? 1 : 0);
            parcel.writeInt(stopModel$$1.distance);
            parcel.writeString(stopModel$$1.transport);
            parcel.writeInt(stopModel$$1.salesTickets ? 1 : 0);
            parcel.writeString(stopModel$$1.marker);
            parcel.writeString(stopModel$$1.id);
            // The enum goes as its constant name, or null when unset. Reading back throws
            // IllegalArgumentException from Enum.valueOf if that name is not a STOP_AGENCY_TYPE
            // constant.
            parcel.writeString(stopModel$$1.agencyType == null ? null : stopModel$$1.agencyType.name());
            parcel.writeInt(stopModel$$1.isFavorite ? 1 : 0);
            // A null list is written as -1 and comes back null, while an empty list writes 0 and
            // comes back as an empty ArrayList.
            if (stopModel$$1.routeModelList == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(stopModel$$1.routeModelList.size());
                for (RouteModel routeModel : stopModel$$1.routeModelList) {
                    // Each route is written with writeParcelable, which records its class name; a
                    // null entry is allowed and reads back as null.
                    parcel.writeParcelable(routeModel, flags);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public StopWithRoutesModel getParcel() {
        return stopModel$$0;
    }

    public static StopWithRoutesModel read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        // A known identity is either a finished object, returned as is, or one reserved but still
        // being read. The reserved case means the stream points back at an object under
        // construction, which cannot be resolved.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (StopWithRoutesModel) identityCollection.get(identity);
        }
        int key = identityCollection.reserve();
        String name = parcel.readString();
        LatLng latLng = (LatLng) parcel.readParcelable(StopWithRoutesModel$$Parcelable.class.getClassLoader());
        // name and latLng are read first because the constructor needs them; every other field is
        // assigned after construction.
        StopWithRoutesModel stopModel$$3 = new StopWithRoutesModel(name, latLng);
        identityCollection.put(key, stopModel$$3);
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
        stopModel$$3.agencyType = enumName == null ? null : Enum.valueOf(StopModel.STOP_AGENCY_TYPE.class, enumName);
        stopModel$$3.isFavorite = parcel.readInt() == 1;
        int count = parcel.readInt();
        // A negative count, as written for a null list, leaves routeModelList unassigned, so it
        // stays null.
        if (count >= 0) {
            stopModel$$3.routeModelList = new ArrayList<RouteModel>(count);
            for (int i = 0; i < count; i++) {
                stopModel$$3.routeModelList.add((RouteModel) parcel.readParcelable(StopWithRoutesModel$$Parcelable.class.getClassLoader()));
            }
        }
        // Registering under the identity read from the parcel lets later back-references in the
        // same parcel resolve to this same instance.
        identityCollection.put(identity, stopModel$$3);
        return stopModel$$3;
    }

}
