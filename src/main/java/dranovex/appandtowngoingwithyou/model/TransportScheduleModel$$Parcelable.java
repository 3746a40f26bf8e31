/*
 * Carries a TransportScheduleModel across an Android Parcel by wrapping it. writeToParcel and
 * CREATOR start a fresh IdentityCollection and pass it to the static write and read. These share
 * it, so an instance met again in the same parcel is written only as its identity number. The
 * stream holds the identity, then the name, icon and order from the TransportModel fields, then
 * the company list. read consumes them in that order, building the object from the first three
 * before filling in the list.
 */
package dranovex.appandtowngoingwithyou.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import dranovex.appandtowngoingwithyou.model.interfaces.CompanyInterface;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel implementation of {@link TransportScheduleModel}.
 * This code is generated automatically by the Parceler library.
 */
public class TransportScheduleModel$$Parcelable implements Parcelable, ParcelWrapper<TransportScheduleModel> {

    public static final Parcelable.Creator<TransportScheduleModel$$Parcelable> CREATOR = new Parcelable.Creator<TransportScheduleModel$$Parcelable>() {
        @SuppressWarnings({"unchecked"})
        @Override
        public TransportScheduleModel$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new TransportScheduleModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public TransportScheduleModel$$Parcelable[] newArray(int size) {
            return new TransportScheduleModel$$Parcelable[size];
        }
    };
    private TransportScheduleModel transportScheduleModel$$0;

    public TransportScheduleModel$$Parcelable(TransportScheduleModel transportScheduleModel$$2) {
        transportScheduleModel$$0 = transportScheduleModel$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(transportScheduleModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(TransportScheduleModel transportScheduleModel$$1, android.os.Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(transportScheduleModel$$1);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identity = identityCollection.put(transportScheduleModel$$1);
            parcel.writeInt(identity);
            // The casts reach the name, icon and order fields declared on TransportModel. These
            // three are what the @ParcelConstructor constructor takes back on read.
            parcel.writeString(((TransportModel) transportScheduleModel$$1).name);
            parcel.writeString(((TransportModel) transportScheduleModel$$1).icon);
            parcel.writeInt(((TransportModel) transportScheduleModel$$1).order);
            if (transportScheduleModel$$1.companyInterfaceList == null) {
                // -1 stands for a null list. An empty list writes 0 and reads back as an empty
                // ArrayList.
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(transportScheduleModel$$1.companyInterfaceList.size());
                for (CompanyInterface companyInterface : transportScheduleModel$$1.companyInterfaceList) {
                    // writeParcelable takes a platform Parcelable, so each CompanyInterface
                    // element is written through its own Parcelable code outside the identity
                    // tracking. A company listed twice is therefore written twice and read back as
                    // two separate objects.
                    parcel.writeParcelable(companyInterface, flags);
                }
            }

        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public TransportScheduleModel getParcel() {
        return transportScheduleModel$$0;
    }

    public static TransportScheduleModel read(android.os.Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                // A reserved identity belongs to an object whose constructor has not run yet. It
                // cannot be returned, so reading stops with an exception.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (TransportScheduleModel) identityCollection.get(identity);
        }
        int key = identityCollection.reserve();
        TransportScheduleModel transportScheduleModel$$3;
        List<CompanyInterface> companyInterfaceList;
        String name;
        String icon;
        int order;
        name = parcel.readString();
        icon = parcel.readString();
        order = parcel.readInt();
        transportScheduleModel$$3 = new TransportScheduleModel(name, icon, order);
        // Registered under the reserved key as soon as the constructor returns, before the company
        // list is read.
        identityCollection.put(key, transportScheduleModel$$3);
        int count = parcel.readInt();
        if (count < 0) {
            companyInterfaceList = null;
        } else {
            companyInterfaceList = new ArrayList<CompanyInterface>(count);
            for (int i = 0; i < count; i++) {
                // Uses this class's loader to resolve the concrete class that writeParcelable
                // recorded. The cast fails if the parcel holds a type that is not a
                // CompanyInterface.
                companyInterfaceList.add((CompanyInterface) parcel.readParcelable(TransportScheduleModel$$Parcelable.class.getClassLoader()));
            }
        }
        // The list is assigned to the package-private field directly, since the constructor does
        // not take it.
        transportScheduleModel$$3.companyInterfaceList = companyInterfaceList;
        // Mapping the stream identity last lets later references in the same parcel return this
        // instance.
        identityCollection.put(identity, transportScheduleModel$$3);
        return transportScheduleModel$$3;
    }

}
