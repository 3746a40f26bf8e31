/*
 * Writes a RealTimeFeedbackCategoryModel to a Parcel and reads it back, reaching its
 * package-private fields directly. Each subcategory is written by
 * RealTimeFeedbackSubcategoryModel$$Parcelable, which is passed the same IdentityCollection, so a
 * subcategory instance met twice is written once and then referenced by key. write and read must
 * keep the same field order, since the parcel holds no field names.
 */
package dranovex.appandtowngoingwithyou.model.realtimefeedback;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;

/**
 * Parcel implementation of {@link RealTimeFeedbackCategoryModel}. Layout: identity key, id, name, flags, image, subcategories (through their own companion, sharing the identity collection).
 */
public class RealTimeFeedbackCategoryModel$$Parcelable implements Parcelable, ParcelWrapper<RealTimeFeedbackCategoryModel> {

    /**
     * Each createFromParcel starts a new IdentityCollection, so keys only match within the one
     * category tree being read.
     */
    public static final Parcelable.Creator<RealTimeFeedbackCategoryModel$$Parcelable> CREATOR = new Parcelable.Creator<RealTimeFeedbackCategoryModel$$Parcelable>() {
        @Override
        public RealTimeFeedbackCategoryModel$$Parcelable createFromParcel(Parcel parcel) {
            return new RealTimeFeedbackCategoryModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public RealTimeFeedbackCategoryModel$$Parcelable[] newArray(int size) {
            return new RealTimeFeedbackCategoryModel$$Parcelable[size];
        }
    };
    private RealTimeFeedbackCategoryModel categoryModel$$0;

    public RealTimeFeedbackCategoryModel$$Parcelable(RealTimeFeedbackCategoryModel categoryModel$$2) {
        categoryModel$$0 = categoryModel$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(categoryModel$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * If getKey finds the category already written (not -1), only its key is written; otherwise
     * put assigns a key, followed by id, name, enabled, image, the two showAt flags and the
     * subcategories.
     */
    public static void write(RealTimeFeedbackCategoryModel categoryModel$$1, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(categoryModel$$1);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(categoryModel$$1));
            // -1 marks a null id, then the value follows.
            if (categoryModel$$1.id == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(categoryModel$$1.id);
            }
            parcel.writeString(categoryModel$$1.name);
            // Booleans are written as ints (1 for true, 0 for false), and read treats only 1 as
            // true.
            parcel.writeInt(categoryModel$$1.enabled ? 1 : 0);
            parcel.writeString(categoryModel$$1.image);
            parcel.writeInt(categoryModel$$1.showAtArrivalTimeScreens ? 1 : 0);
            parcel.writeInt(categoryModel$$1.showAtGuidanceScreens ? 1 : 0);
            // -1 marks a null list; otherwise the size is written and then each subcategory in
            // list order.
            if (categoryModel$$1.subcategories == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(categoryModel$$1.subcategories.size());
                for (RealTimeFeedbackSubcategoryModel subcategory : categoryModel$$1.subcategories) {
                    RealTimeFeedbackSubcategoryModel$$Parcelable.write(subcategory, parcel, flags, identityCollection);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public RealTimeFeedbackCategoryModel getParcel() {
        return categoryModel$$0;
    }

    /**
     * Reads the key first. A known key returns the category built earlier, unless that key is
     * still reserved, which means the category is still being built and makes the read throw.
     * Otherwise a new model is registered under a reserved key before its fields are read.
     */
    public static RealTimeFeedbackCategoryModel read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (RealTimeFeedbackCategoryModel) identityCollection.get(identity);
        }
        int key = identityCollection.reserve();
        RealTimeFeedbackCategoryModel categoryModel$$3 = new RealTimeFeedbackCategoryModel();
        identityCollection.put(key, categoryModel$$3);
        // The first readInt is the null flag written by write: a negative value means null, and no
        // second int is read. Example: an id of 7 was written as 1, 7, so the flag passes and the
        // second readInt returns 7.
        categoryModel$$3.id = parcel.readInt() < 0 ? null : parcel.readInt();
        categoryModel$$3.name = parcel.readString();
        categoryModel$$3.enabled = parcel.readInt() == 1;
        categoryModel$$3.image = parcel.readString();
        categoryModel$$3.showAtArrivalTimeScreens = parcel.readInt() == 1;
        categoryModel$$3.showAtGuidanceScreens = parcel.readInt() == 1;
        // -1 leaves subcategories null while 0 gives an empty list, so null and empty stay
        // different after the round trip.
        int count = parcel.readInt();
        if (count >= 0) {
            categoryModel$$3.subcategories = new ArrayList<RealTimeFeedbackSubcategoryModel>(count);
            for (int i = 0; i < count; i++) {
                // Reads with the same IdentityCollection, so a subcategory key seen earlier
                // resolves to the instance already built.
                categoryModel$$3.subcategories.add(RealTimeFeedbackSubcategoryModel$$Parcelable.read(parcel, identityCollection));
            }
        }
        // Registers the finished category under the key read from the parcel, so a later
        // occurrence of that key returns this same instance.
        identityCollection.put(identity, categoryModel$$3);
        return categoryModel$$3;
    }

}
