/*
 * Flattens a CustomMessageModel into a Parcel and back. write and read are static and take the
 * IdentityCollection from the caller, while writeToParcel and CREATOR each pass a fresh one, so
 * identity keys only span one parcel operation. read must consume fields in exactly the order
 * write emits them.
 */
package dranovex.appandtowngoingwithyou.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel implementation of {@link CustomMessageModel}, in the layout Parceler generates: identity
 * key, message, hyperlink, target type name.
 */
public class CustomMessageModel$$Parcelable implements Parcelable, ParcelWrapper<CustomMessageModel> {

    public static final Parcelable.Creator<CustomMessageModel$$Parcelable> CREATOR = new Parcelable.Creator<CustomMessageModel$$Parcelable>() {
        @Override
        public CustomMessageModel$$Parcelable createFromParcel(Parcel parcel) {
            return new CustomMessageModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public CustomMessageModel$$Parcelable[] newArray(int size) {
            return new CustomMessageModel$$Parcelable[size];
        }
    };
    private CustomMessageModel customMessageModel$$0;

    public CustomMessageModel$$Parcelable(CustomMessageModel customMessageModel$$2) {
        customMessageModel$$0 = customMessageModel$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(customMessageModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(CustomMessageModel customMessageModel$$1, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey gives -1 for an instance not yet seen in this collection; a seen one is written
        // as its key alone, so a second reference to the same model costs a single int.
        int identity = identityCollection.getKey(customMessageModel$$1);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put registers the instance and returns its new key, which leads the field data so
            // read can register the rebuilt model under the same key.
            parcel.writeInt(identityCollection.put(customMessageModel$$1));
            parcel.writeString(customMessageModel$$1.message);
            parcel.writeString(customMessageModel$$1.hyperlink);
            // The enum travels by name, with a null string for a null type.
            parcel.writeString(customMessageModel$$1.targetType == null ? null : customMessageModel$$1.targetType.name());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public CustomMessageModel getParcel() {
        return customMessageModel$$0;
    }

    public static CustomMessageModel read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        // A key already in the collection is either a finished model, returned as the shared
        // instance, or a reserved slot for a model still being read, which means a loop and
        // throws.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CustomMessageModel) identityCollection.get(identity);
        }
        int key = identityCollection.reserve();
        CustomMessageModel customMessageModel$$3 = new CustomMessageModel();
        identityCollection.put(key, customMessageModel$$3);
        customMessageModel$$3.message = parcel.readString();
        customMessageModel$$3.hyperlink = parcel.readString();
        String targetType = parcel.readString();
        // Enum.valueOf throws IllegalArgumentException for a name that is no constant of
        // CUSTOM_MESSAGE_TARGET_TYPE, so renaming a constant breaks reading parcels written under
        // the old name.
        customMessageModel$$3.targetType = targetType == null ? null : Enum.valueOf(CustomMessageModel.CUSTOM_MESSAGE_TARGET_TYPE.class, targetType);
        identityCollection.put(identity, customMessageModel$$3);
        return customMessageModel$$3;
    }

}
