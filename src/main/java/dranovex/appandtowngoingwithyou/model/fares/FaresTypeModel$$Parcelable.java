/*
 * Writes a FaresTypeModel to a Parcel and reads it back, reaching its package-private fields
 * directly. An IdentityCollection maps each model to an integer key, so a model already written is
 * sent again as just its key. The read side resolves such keys back to the same instance. write
 * and read must keep the same field order, or every later value is misread.
 */
package dranovex.appandtowngoingwithyou.model.fares;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;

/**
 * Parcel implementation of {@link FaresTypeModel}. Layout: identity key, name, fare count (-1 for null), then name, price and url of each fare.
 */
public class FaresTypeModel$$Parcelable implements Parcelable, ParcelWrapper<FaresTypeModel> {

    /**
     * Each createFromParcel starts a new IdentityCollection, so keys only match within the one
     * model being read.
     */
    public static final Parcelable.Creator<FaresTypeModel$$Parcelable> CREATOR = new Parcelable.Creator<FaresTypeModel$$Parcelable>() {
        @Override
        public FaresTypeModel$$Parcelable createFromParcel(Parcel parcel) {
            return new FaresTypeModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public FaresTypeModel$$Parcelable[] newArray(int size) {
            return new FaresTypeModel$$Parcelable[size];
        }
    };
    private FaresTypeModel faresTypeModel$$0;

    public FaresTypeModel$$Parcelable(FaresTypeModel faresTypeModel$$2) {
        faresTypeModel$$0 = faresTypeModel$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(faresTypeModel$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * If getKey finds the model already written (not -1), only its key is written; otherwise put
     * assigns a key, which is written before the fields. Example: name "Monthly" with two fares
     * writes key, "Monthly", 2, then six strings: name, price and url of each fare.
     */
    public static void write(FaresTypeModel faresTypeModel$$1, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(faresTypeModel$$1);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(faresTypeModel$$1));
            parcel.writeString(faresTypeModel$$1.name);
            // -1 marks a null list. The fares have no identity of their own and are written inline.
            if (faresTypeModel$$1.fareModelList == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(faresTypeModel$$1.fareModelList.size());
                for (FaresModel faresModel : faresTypeModel$$1.fareModelList) {
                    parcel.writeString(faresModel.name);
                    parcel.writeString(faresModel.price);
                    parcel.writeString(faresModel.url);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public FaresTypeModel getParcel() {
        return faresTypeModel$$0;
    }

    /**
     * Reads the key first. A known key returns the instance built earlier, unless that key is
     * still reserved, which means the instance is still being built and makes the read throw.
     * Otherwise a new model is registered under a reserved key before its fields are read.
     */
    public static FaresTypeModel read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FaresTypeModel) identityCollection.get(identity);
        }
        int key = identityCollection.reserve();
        FaresTypeModel faresTypeModel$$3 = new FaresTypeModel();
        identityCollection.put(key, faresTypeModel$$3);
        faresTypeModel$$3.name = parcel.readString();
        int count = parcel.readInt();
        // -1 leaves fareModelList null while 0 gives an empty list, so null and empty stay
        // different after the round trip.
        if (count >= 0) {
            faresTypeModel$$3.fareModelList = new ArrayList<FaresModel>(count);
            for (int i = 0; i < count; i++) {
                FaresModel faresModel = new FaresModel();
                faresModel.name = parcel.readString();
                faresModel.price = parcel.readString();
                faresModel.url = parcel.readString();
                faresTypeModel$$3.fareModelList.add(faresModel);
            }
        }
        // Registers the finished model under the key read from the parcel, so a later occurrence
        // of that key returns this same instance.
        identityCollection.put(identity, faresTypeModel$$3);
        return faresTypeModel$$3;
    }

}
