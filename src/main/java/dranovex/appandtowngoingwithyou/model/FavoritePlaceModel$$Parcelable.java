/*
 * Turns a FavoritePlaceModel into a Parcel and back with static write and read that share the
 * caller's IdentityCollection; writeToParcel and CREATOR each open a fresh one. Fields are read in
 * exactly the order write emits them, so adding a field means changing both methods together.
 */
package dranovex.appandtowngoingwithyou.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.mapbox.mapboxsdk.geometry.LatLng;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel implementation of {@link FavoritePlaceModel}: identity key, name, type, position.
 */
public class FavoritePlaceModel$$Parcelable implements Parcelable, ParcelWrapper<FavoritePlaceModel> {

    public static final Parcelable.Creator<FavoritePlaceModel$$Parcelable> CREATOR = new Parcelable.Creator<FavoritePlaceModel$$Parcelable>() {
        @Override
        public FavoritePlaceModel$$Parcelable createFromParcel(Parcel parcel) {
            return new FavoritePlaceModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public FavoritePlaceModel$$Parcelable[] newArray(int size) {
            return new FavoritePlaceModel$$Parcelable[size];
        }
    };
    private FavoritePlaceModel favoritePlaceModel$$0;

    public FavoritePlaceModel$$Parcelable(FavoritePlaceModel favoritePlaceModel$$2) {
        favoritePlaceModel$$0 = favoritePlaceModel$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(favoritePlaceModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(FavoritePlaceModel favoritePlaceModel$$1, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // An instance already in the collection, with a key other than -1, is written as its key
        // only, so the same place referenced twice in one parcel comes back as one object.
        int identity = identityCollection.getKey(favoritePlaceModel$$1);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(favoritePlaceModel$$1));
            parcel.writeString(favoritePlaceModel$$1.name);
            // type is a primitive int, so it needs no null marker and reads back as the same
            // number.
            parcel.writeInt(favoritePlaceModel$$1.type);
            // writeParcelable records the LatLng's class name before its contents and writes a
            // null marker for a null position, which readParcelable turns back into null.
            parcel.writeParcelable(favoritePlaceModel$$1.latLng, flags);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public FavoritePlaceModel getParcel() {
        return favoritePlaceModel$$0;
    }

    public static FavoritePlaceModel read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        // A reserved key belongs to a model whose read has not completed, so meeting it again
        // means a reference loop; a completed key returns the already built instance.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FavoritePlaceModel) identityCollection.get(identity);
        }
        int key = identityCollection.reserve();
        FavoritePlaceModel favoritePlaceModel$$3 = new FavoritePlaceModel();
        identityCollection.put(key, favoritePlaceModel$$3);
        favoritePlaceModel$$3.name = parcel.readString();
        favoritePlaceModel$$3.type = parcel.readInt();
        // This class's loader is passed so that the LatLng class can be resolved while
        // unmarshalling.
        favoritePlaceModel$$3.latLng = (LatLng) parcel.readParcelable(FavoritePlaceModel$$Parcelable.class.getClassLoader());
        identityCollection.put(identity, favoritePlaceModel$$3);
        return favoritePlaceModel$$3;
    }

}
