/*
 * Carries an ArrivalTimeModel through an Android Parcel field by field, with Parceler's
 * IdentityCollection giving each instance a key so repeats are written once and rebuilt as one
 * object. write emits the key, then the seconds, the custom message list, nine more values and the
 * type name; read consumes them in that same order, which differs from the field order in
 * ArrivalTimeModel. The message list is delegated to CustomMessageModel$$Parcelable with the
 * shared collection, so identity holds across nested objects. Changing the order on one side
 * without the other shifts every later value.
 */
package dranovex.appandtowngoingwithyou.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ArrivalTimeModel$$Parcelable
implements Parcelable, ParcelWrapper<ArrivalTimeModel>
{

    private ArrivalTimeModel arrivalTimeModel$$0;
    public final static Creator<ArrivalTimeModel$$Parcelable> CREATOR = new Creator<ArrivalTimeModel$$Parcelable>() {


        public ArrivalTimeModel$$Parcelable createFromParcel(Parcel parcel) {
            return new ArrivalTimeModel$$Parcelable(ArrivalTimeModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public ArrivalTimeModel$$Parcelable[] newArray(int size) {
            return new ArrivalTimeModel$$Parcelable[size] ;
        }

    }
    ;

    public ArrivalTimeModel$$Parcelable(ArrivalTimeModel arrivalTimeModel$$2) {
        arrivalTimeModel$$0 = arrivalTimeModel$$2;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(arrivalTimeModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(ArrivalTimeModel arrivalTimeModel$$2, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(arrivalTimeModel$$2);
        if (key!= -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityCollection.put(arrivalTimeModel$$2));
            parcel.writeInt(arrivalTimeModel$$2.arrivalTimeInSeconds);
            // A null list is written as count -1 and an empty list as 0, so read can tell them
            // apart; otherwise the count precedes the items.
            if (arrivalTimeModel$$2.customMessages == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(arrivalTimeModel$$2.customMessages.size());
                Iterator iterator = arrivalTimeModel$$2.customMessages.iterator();
                while (iterator.hasNext()) {
                    CustomMessageModel customMessageModel = (CustomMessageModel) iterator.next();
                    // Passing the same identityCollection means a message that appears twice, here
                    // or elsewhere in this parcel, is written once and later referenced by key.
                    CustomMessageModel$$Parcelable.write(customMessageModel, parcel, flags, identityCollection);
                }
            }
            // Booleans go out as 1 or 0 ints; read treats only 1 as true.
            parcel.writeInt(arrivalTimeModel$$2.isTransportLocationRealTime ? 1 : 0);
            parcel.writeInt(arrivalTimeModel$$2.isTransportWithAir ? 1 : 0);
            parcel.writeString(arrivalTimeModel$$2.arrivalTime);
            parcel.writeInt(arrivalTimeModel$$2.isInfoRealTime ? 1 : 0);
            parcel.writeInt(arrivalTimeModel$$2.isTransportSalesTickets ? 1 : 0);
            parcel.writeInt(arrivalTimeModel$$2.numberOfIncidents);
            parcel.writeInt(arrivalTimeModel$$2.isTransportAccessible ? 1 : 0);
            parcel.writeInt(arrivalTimeModel$$2.isTransportWithInfoScreens ? 1 : 0);
            // The enum travels as its constant name, or a null string when unset; renaming a
            // constant changes what is written and what valueOf accepts.
            parcel.writeString(arrivalTimeModel$$2.typeOfArrivalTime == null ? (String)null : arrivalTimeModel$$2.typeOfArrivalTime.name());
        }
    }

    public int describeContents() {
        return  0;
    }

    public ArrivalTimeModel getParcel() {
        return arrivalTimeModel$$0;
    }

    public static ArrivalTimeModel read(Parcel parcel, IdentityCollection identityCollection) {
        int key = parcel.readInt();
        if (identityCollection.containsKey(key)) {
            if (identityCollection.isReserved(key)) {
                // A reserved but unfilled key means this object is still being read; for this
                // class the check matters less, since the instance is stored right after
                // construction.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ArrivalTimeModel) identityCollection.get(key);
        }
        // The no-arg constructor lets the empty instance fill its reserved slot before any field
        // is read, so nested reads that refer back to it can find it.
        int key2 = identityCollection.reserve();
        ArrivalTimeModel arrivalTimeModel$$1 = new ArrivalTimeModel();
        identityCollection.put(key2, arrivalTimeModel$$1);
        arrivalTimeModel$$1.arrivalTimeInSeconds = parcel.readInt();
        // Example: count 2 reads two messages into a list of capacity 2; count 0 gives an empty
        // list; count -1 leaves customMessages null.
        int count = parcel.readInt();
        ArrayList arrayList;
        if (count < 0) {
            arrayList = null;
        } else {
            arrayList = new ArrayList(count);
            for (int i = 0; i < count; i += 1) {
                arrayList.add(CustomMessageModel$$Parcelable.read(parcel, identityCollection));
            }
        }
        arrivalTimeModel$$1.customMessages = arrayList;
        arrivalTimeModel$$1.isTransportLocationRealTime = parcel.readInt() == 1;
        arrivalTimeModel$$1.isTransportWithAir = parcel.readInt() == 1;
        arrivalTimeModel$$1.arrivalTime = parcel.readString();
        arrivalTimeModel$$1.isInfoRealTime = parcel.readInt() == 1;
        arrivalTimeModel$$1.isTransportSalesTickets = parcel.readInt() == 1;
        arrivalTimeModel$$1.numberOfIncidents = parcel.readInt();
        arrivalTimeModel$$1.isTransportAccessible = parcel.readInt() == 1;
        arrivalTimeModel$$1.isTransportWithInfoScreens = parcel.readInt() == 1;
        String typeOfArrivalTime = parcel.readString();
        // Enum.valueOf throws IllegalArgumentException if the written name is not a constant of
        // ArrivalTimeType.
        arrivalTimeModel$$1.typeOfArrivalTime = typeOfArrivalTime == null ? null : Enum.valueOf(ArrivalTimeType.class, typeOfArrivalTime);
        // Storing under the parcel's key at the end lets later references to this key return the
        // same instance.
        identityCollection.put(key, arrivalTimeModel$$1);
        return arrivalTimeModel$$1;
    }

}
