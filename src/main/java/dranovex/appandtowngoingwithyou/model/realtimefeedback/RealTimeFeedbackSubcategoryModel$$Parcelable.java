/*
 * Converts a RealTimeFeedbackSubcategoryModel to and from an Android Parcel, using Parceler's
 * IdentityCollection to track instances already handled. writeToParcel starts write with a fresh
 * collection, and CREATOR starts read with another. write and read must handle the fields in the
 * same order and encoding, because the Parcel holds only values in sequence with no names: a
 * string, eight booleans as 1/0 ints, a string, the nullable id, then two more booleans.
 */
package dranovex.appandtowngoingwithyou.model.realtimefeedback;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RealTimeFeedbackSubcategoryModel$$Parcelable implements Parcelable, ParcelWrapper<dranovex.appandtowngoingwithyou.model.realtimefeedback.RealTimeFeedbackSubcategoryModel> {

    /**
     * The wrapped model, set by the constructor and returned unchanged by getParcel.
     */
    private dranovex.appandtowngoingwithyou.model.realtimefeedback.RealTimeFeedbackSubcategoryModel realTimeFeedbackSubcategoryModel$$0;

    public RealTimeFeedbackSubcategoryModel$$Parcelable(dranovex.appandtowngoingwithyou.model.realtimefeedback.RealTimeFeedbackSubcategoryModel model) {
        realTimeFeedbackSubcategoryModel$$0 = model;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write gets a new IdentityCollection, so keys start fresh for each parcel.
        write(realTimeFeedbackSubcategoryModel$$0, parcel, flags, new IdentityCollection());
    }

    @SuppressWarnings("unchecked")
    public static void write(dranovex.appandtowngoingwithyou.model.realtimefeedback.RealTimeFeedbackSubcategoryModel model, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey gives -1 when this model has not yet been written with this collection. Any other
        // value means it was, so only that key is written as a back-reference and no fields
        // follow.
        int key = identityCollection.getKey(model);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // put registers the model and returns its new key, which is written first so read can
            // look up or store the instance under it.
            parcel.writeInt(identityCollection.put(model));
            parcel.writeString(model.image);
            // Each boolean becomes 1 or 0, and read treats only 1 as true.
            parcel.writeInt(model.stopDropdownRequired ? 1 : 0);
            parcel.writeInt(model.stopDropdown ? 1 : 0);
            parcel.writeInt(model.routeDropdownRequired ? 1 : 0);
            parcel.writeInt(model.photo ? 1 : 0);
            parcel.writeInt(model.busNumberRequired ? 1 : 0);
            parcel.writeInt(model.enabled ? 1 : 0);
            parcel.writeInt(model.busNumber ? 1 : 0);
            parcel.writeInt(model.detailRequired ? 1 : 0);
            parcel.writeInt(model.photoRequired ? 1 : 0);
            parcel.writeString(model.name);
            // A null id is written as the single marker -1. A non-null id is written as marker 1
            // followed by the value, so id 7 gives 1, 7.
            if (model.id == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(model.id);
            }
            parcel.writeInt(model.detail ? 1 : 0);
            parcel.writeInt(model.routeDropdown ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        // No special objects such as file descriptors are written, so no content flags are
        // reported.
        return 0;
    }

    @Override
    public dranovex.appandtowngoingwithyou.model.realtimefeedback.RealTimeFeedbackSubcategoryModel getParcel() {
        return realTimeFeedbackSubcategoryModel$$0;
    }

    public static final Parcelable.Creator<RealTimeFeedbackSubcategoryModel$$Parcelable> CREATOR = new Parcelable.Creator<RealTimeFeedbackSubcategoryModel$$Parcelable>() {
        @Override
        public RealTimeFeedbackSubcategoryModel$$Parcelable createFromParcel(Parcel parcel) {
            // Android uses this CREATOR to rebuild the wrapper, and each call reads with its own
            // empty IdentityCollection.
            return new RealTimeFeedbackSubcategoryModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public RealTimeFeedbackSubcategoryModel$$Parcelable[] newArray(int size) {
            return new RealTimeFeedbackSubcategoryModel$$Parcelable[size];
        }
    };

    @SuppressWarnings("unchecked")
    public static dranovex.appandtowngoingwithyou.model.realtimefeedback.RealTimeFeedbackSubcategoryModel read(Parcel parcel, IdentityCollection identityCollection) {
        int key = parcel.readInt();
        // A key already in the collection refers to a model read earlier with the same collection,
        // so that instance is returned instead of reading fields again.
        if (identityCollection.containsKey(key)) {
            // A reserved key means that model is still being built, so reading stops with an
            // exception rather than returning a partly filled object.
            if (identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (dranovex.appandtowngoingwithyou.model.realtimefeedback.RealTimeFeedbackSubcategoryModel) identityCollection.get(key);
        }
        // A slot is reserved and filled with the new, still empty model before any field is read.
        int reservation = identityCollection.reserve();
        dranovex.appandtowngoingwithyou.model.realtimefeedback.RealTimeFeedbackSubcategoryModel model = new dranovex.appandtowngoingwithyou.model.realtimefeedback.RealTimeFeedbackSubcategoryModel();
        identityCollection.put(reservation, model);
        model.image = parcel.readString();
        model.stopDropdownRequired = parcel.readInt() == 1;
        model.stopDropdown = parcel.readInt() == 1;
        model.routeDropdownRequired = parcel.readInt() == 1;
        model.photo = parcel.readInt() == 1;
        model.busNumberRequired = parcel.readInt() == 1;
        model.enabled = parcel.readInt() == 1;
        model.busNumber = parcel.readInt() == 1;
        model.detailRequired = parcel.readInt() == 1;
        model.photoRequired = parcel.readInt() == 1;
        model.name = parcel.readString();
        // The first int is the null marker, and a second int is read as the id only when the
        // marker is not negative. Marker -1 gives null, and the pair 1, 7 gives 7.
        model.id = (Integer) ((parcel.readInt() < 0) ? null : parcel.readInt());
        model.detail = parcel.readInt() == 1;
        model.routeDropdown = parcel.readInt() == 1;
        // The finished model is also stored under the key taken from the parcel, so later
        // back-references with that key resolve to this instance.
        identityCollection.put(key, model);
        return model;
    }

}
