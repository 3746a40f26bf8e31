/*
 * Carries a RouteArrivalTimeModel across an Android Parcel by wrapping it. writeToParcel and
 * CREATOR each start a fresh IdentityCollection and pass it to the static write and read. Nested
 * serializers share that collection, so an instance met twice in one parcel is written once and
 * afterwards only referenced by its identity number. write and read must visit the fields in the
 * same order: the identity, routeModel as a platform Parcelable, the arrival-time list through
 * ArrivalTimeModel$$Parcelable, then favorite.
 */
package dranovex.appandtowngoingwithyou.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel implementation of {@link dranovex.appandtowngoingwithyou.model.RouteArrivalTimeModel}.
 * This code is generated automatically by the Parceler library.
 */
public class RouteArrivalTimeModel$$Parcelable implements Parcelable, ParcelWrapper<RouteArrivalTimeModel> {

    public static final Parcelable.Creator<RouteArrivalTimeModel$$Parcelable> CREATOR = new Parcelable.Creator<RouteArrivalTimeModel$$Parcelable>() {
        @SuppressWarnings({"unchecked"})
        @Override
        public RouteArrivalTimeModel$$Parcelable createFromParcel(android.os.Parcel parcel) {
            // Unwraps by reading the model with an empty identity table, so references never reach
            // across separate parcels.
            return new RouteArrivalTimeModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public RouteArrivalTimeModel$$Parcelable[] newArray(int size) {
            return new RouteArrivalTimeModel$$Parcelable[size];
        }
    };
    private RouteArrivalTimeModel routeArrivalTimeModel$$0;

    public RouteArrivalTimeModel$$Parcelable(RouteArrivalTimeModel routeArrivalTimeModel$$2) {
        routeArrivalTimeModel$$0 = routeArrivalTimeModel$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(routeArrivalTimeModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(RouteArrivalTimeModel routeArrivalTimeModel$$1, android.os.Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey gives -1 for an object not yet written in this pass. Any other value means the
        // object was already written, so only that number is emitted.
        int identity = identityCollection.getKey(routeArrivalTimeModel$$1);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identity = identityCollection.put(routeArrivalTimeModel$$1);
            parcel.writeInt(identity);
            parcel.writeParcelable(routeArrivalTimeModel$$1.routeModel, flags);
            if (routeArrivalTimeModel$$1.arrivalTimeModels == null) {
                // -1 marks a null list so that read can restore null. An empty list writes 0 and
                // comes back as an empty ArrayList.
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(routeArrivalTimeModel$$1.arrivalTimeModels.size());
                for (ArrivalTimeModel arrivalTimeModel : routeArrivalTimeModel$$1.arrivalTimeModels) {
                    // The shared identityCollection is passed on, so an ArrivalTimeModel repeated
                    // in the list is written once and read back as the same instance.
                    ArrivalTimeModel$$Parcelable.write(arrivalTimeModel, parcel, flags, identityCollection);
                }
            }
            // The boolean travels as an int: 1 for true, 0 for false.
            parcel.writeInt(routeArrivalTimeModel$$1.favorite ? 1 : 0);

        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public RouteArrivalTimeModel getParcel() {
        return routeArrivalTimeModel$$0;
    }

    public static RouteArrivalTimeModel read(android.os.Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A reserved identity belongs to an object still being built. This class is created
            // through its constructor only after all its fields are read, so a nested reference
            // back to it cannot be resolved and reading stops with an exception.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (RouteArrivalTimeModel) identityCollection.get(identity);
        }
        // Reserves a slot before reading the nested objects, which may register their own
        // identities in the meantime.
        int key = identityCollection.reserve();
        RouteModel routeModel = (RouteModel) parcel.readParcelable(RouteArrivalTimeModel$$Parcelable.class.getClassLoader());
        List<ArrivalTimeModel> arrivalTimeModels;
        int count = parcel.readInt();
        if (count < 0) {
            arrivalTimeModels = null;
        } else {
            arrivalTimeModels = new ArrayList<ArrivalTimeModel>(count);
            for (int i = 0; i < count; i++) {
                arrivalTimeModels.add(ArrivalTimeModel$$Parcelable.read(parcel, identityCollection));
            }
        }
        boolean favorite;
        // Any value other than 1 reads as false.
        favorite = parcel.readInt() == 1;
        RouteArrivalTimeModel routeArrivalTimeModel$$3 = new RouteArrivalTimeModel(
                routeModel, arrivalTimeModels, favorite);
        // Both the reserved key and the stream identity now map to the finished instance, so later
        // references to either return it.
        identityCollection.put(key, routeArrivalTimeModel$$3);
        identityCollection.put(identity, routeArrivalTimeModel$$3);
        return routeArrivalTimeModel$$3;
    }


}
