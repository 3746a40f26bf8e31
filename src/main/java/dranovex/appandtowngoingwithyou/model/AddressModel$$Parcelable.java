/*
 * Wraps an AddressModel so Android can move it through a Parcel, using Parceler's
 * IdentityCollection to write each instance once. The CREATOR calls read with a fresh collection,
 * and writeToParcel calls write with one, so each top-level parcel starts its own identity
 * numbering. write emits an int key followed by the name and the LatLng, and read must consume
 * them in exactly that order. A key already seen on read returns the same object instead of a
 * copy, which keeps shared references shared across the trip.
 */
package dranovex.appandtowngoingwithyou.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.mapbox.mapboxsdk.geometry.LatLng;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AddressModel$$Parcelable
implements Parcelable, ParcelWrapper<AddressModel>
{

    private AddressModel addressModel$$0;
    public final static Creator<AddressModel$$Parcelable> CREATOR = new Creator<AddressModel$$Parcelable>() {


        public AddressModel$$Parcelable createFromParcel(Parcel parcel) {
            return new AddressModel$$Parcelable(AddressModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public AddressModel$$Parcelable[] newArray(int size) {
            return new AddressModel$$Parcelable[size] ;
        }

    }
    ;

    public AddressModel$$Parcelable(AddressModel addressModel$$2) {
        addressModel$$0 = addressModel$$2;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(addressModel$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * getKey yields -1 for an instance not yet written; any other value means it was written
     * earlier in this parcel, so only its key is emitted.
     */
    public static void write(AddressModel addressModel$$2, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(addressModel$$2);
        if (key!= -1) {
            parcel.writeInt(key);
        } else {
            // put registers the instance and returns its new key, which is written first so the
            // reader can map it back before reading the fields.
            parcel.writeInt(identityCollection.put(addressModel$$2));
            parcel.writeString(addressModel$$2.name);
            parcel.writeParcelable(addressModel$$2.latLng, flags);
        }
    }

    public int describeContents() {
        return  0;
    }

    public AddressModel getParcel() {
        return addressModel$$0;
    }

    public static AddressModel read(Parcel parcel, IdentityCollection identityCollection) {
        int key = parcel.readInt();
        if (identityCollection.containsKey(key)) {
            // A key that is reserved but not yet filled means the object is still being built;
            // because AddressModel is made through its constructor, it cannot be handed out
            // half-built, so reading stops here.
            if (identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AddressModel) identityCollection.get(key);
        }
        // Reserving a slot marks the object as under construction while the name and LatLng are
        // read, so any self-reference inside them trips the check above.
        int key2 = identityCollection.reserve();
        // The name is read before the LatLng because write puts them in that order; swapping
        // either side would misread the parcel.
        AddressModel addressModel$$1 = new AddressModel(parcel.readString(), (LatLng) parcel.readParcelable(AddressModel$$Parcelable.class.getClassLoader()));
        // The finished instance fills the reserved slot and is also stored under the key from the
        // parcel, so later references to that key return this same object.
        identityCollection.put(key2, addressModel$$1);
        identityCollection.put(key, addressModel$$1);
        return addressModel$$1;
    }

}
