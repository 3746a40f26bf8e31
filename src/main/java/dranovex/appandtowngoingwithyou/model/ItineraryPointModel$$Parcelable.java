/*
 * Moves an ItineraryPointModel through an Android Parcel. Each boxed number is written behind a
 * presence flag, each string directly, and the embedded StopModel through its own wrapper under
 * the same IdentityCollection. The static write and read must agree on field order, which is not
 * declaration order: route point id, latitude, icon, line id, message, distance to next, impact
 * level, sequence, extra information, stop, location, direction, and longitude last. writeToParcel
 * and CREATOR each start a fresh collection, so identity ids only link objects within one parcel.
 */
package dranovex.appandtowngoingwithyou.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

public class ItineraryPointModel$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<dranovex.appandtowngoingwithyou.model.ItineraryPointModel>
{

    private dranovex.appandtowngoingwithyou.model.ItineraryPointModel itineraryPointModel$$2;
    /**
     * createFromParcel reads with a new IdentityCollection, so the point and its stop are resolved
     * only against ids from this parcel.
     */
    public final static Creator<ItineraryPointModel$$Parcelable> CREATOR = new Creator<ItineraryPointModel$$Parcelable>() {


        public ItineraryPointModel$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new ItineraryPointModel$$Parcelable(dranovex.appandtowngoingwithyou.model.ItineraryPointModel$$Parcelable.read(parcel$$1, new IdentityCollection()));
        }

        public ItineraryPointModel$$Parcelable[] newArray(int size) {
            return new ItineraryPointModel$$Parcelable[size] ;
        }

    }
    ;

    public ItineraryPointModel$$Parcelable(dranovex.appandtowngoingwithyou.model.ItineraryPointModel itineraryPointModel$$3) {
        itineraryPointModel$$2 = itineraryPointModel$$3;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel$$2, int flags) {
        dranovex.appandtowngoingwithyou.model.ItineraryPointModel$$Parcelable.write(itineraryPointModel$$2, parcel$$2, flags, new IdentityCollection());
    }

    /**
     * Starts with the identity id. A repeated instance is written as that id alone. A new one is
     * registered before its fields, so nested objects referring back here are written as a
     * reference.
     */
    public static void write(dranovex.appandtowngoingwithyou.model.ItineraryPointModel itineraryPointModel$$0, Parcel parcel$$2, int flags, IdentityCollection identityMap$$0) {
        int identity$$1 = identityMap$$0 .getKey(itineraryPointModel$$0);
        if (identity$$1 != -1) {
            parcel$$2 .writeInt(identity$$1);
        } else {
            parcel$$2 .writeInt(identityMap$$0 .put(itineraryPointModel$$0));
            parcel$$2 .writeInt(itineraryPointModel$$0 .routePointId);
            // Boxed fields use an int flag: -1 alone for null, or 1 followed by the value. For
            // example, a latitude of 48.5 writes 1 and then the double, while a null latitude
            // writes only -1.
            if (itineraryPointModel$$0 .latitude == null) {
                parcel$$2 .writeInt(-1);
            } else {
                parcel$$2 .writeInt(1);
                parcel$$2 .writeDouble(itineraryPointModel$$0 .latitude);
            }
            parcel$$2 .writeString(itineraryPointModel$$0 .icon);
            parcel$$2 .writeString(itineraryPointModel$$0 .lineId);
            parcel$$2 .writeString(itineraryPointModel$$0 .message);
            if (itineraryPointModel$$0 .distanceToNext == null) {
                parcel$$2 .writeInt(-1);
            } else {
                parcel$$2 .writeInt(1);
                parcel$$2 .writeInt(itineraryPointModel$$0 .distanceToNext);
            }
            if (itineraryPointModel$$0 .impactLevel == null) {
                parcel$$2 .writeInt(-1);
            } else {
                parcel$$2 .writeInt(1);
                // impactLevel is a Byte, so only one byte follows the flag; the reader's readByte
                // must stay paired with this call.
                parcel$$2 .writeByte(itineraryPointModel$$0 .impactLevel);
            }
            if (itineraryPointModel$$0 .sequence == null) {
                parcel$$2 .writeInt(-1);
            } else {
                parcel$$2 .writeInt(1);
                parcel$$2 .writeInt(itineraryPointModel$$0 .sequence);
            }
            parcel$$2 .writeString(itineraryPointModel$$0 .extraInformation);
            // The stop goes through its own wrapper with the shared collection, so its identity
            // entries join the same table as this point's.
            dranovex.appandtowngoingwithyou.model.StopModel$$Parcelable.write(itineraryPointModel$$0 .stop, parcel$$2, flags, identityMap$$0 );
            parcel$$2 .writeString(itineraryPointModel$$0 .location);
            parcel$$2 .writeString(itineraryPointModel$$0 .absoluteDirection);
            if (itineraryPointModel$$0 .longitude == null) {
                parcel$$2 .writeInt(-1);
            } else {
                parcel$$2 .writeInt(1);
                parcel$$2 .writeDouble(itineraryPointModel$$0 .longitude);
            }
        }
    }

    public dranovex.appandtowngoingwithyou.model.ItineraryPointModel getParcel() {
        return itineraryPointModel$$2;
    }

    /**
     * Returns the instance already built for a known id and throws on a reserved one. Otherwise it
     * creates the point with the no-argument constructor, registers it, and overwrites each of its
     * thirteen fields from the stream.
     */
    public static dranovex.appandtowngoingwithyou.model.ItineraryPointModel read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
        int identity$$3 = parcel$$4 .readInt();
        if (identityMap$$1 .containsKey(identity$$3)) {
            if (identityMap$$1 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((dranovex.appandtowngoingwithyou.model.ItineraryPointModel) identityMap$$1 .get(identity$$3));
        } else {
            int identity$$4 = identityMap$$1 .reserve();
            dranovex.appandtowngoingwithyou.model.ItineraryPointModel itineraryPointModel$$4;
            // The constructor fills non-null defaults, including a new StopModel, but every one is
            // replaced below. A field that was null when written therefore reads back as null, not
            // as its default.
            itineraryPointModel$$4 = new ItineraryPointModel();
            identityMap$$1 .put(identity$$4, itineraryPointModel$$4);
            itineraryPointModel$$4 .routePointId = parcel$$4 .readInt();
            int int$$2 = parcel$$4 .readInt();
            Double double$$0;
            // The reader tests for any negative flag, so -1 from write gives null, and 1 leads to
            // reading the double that follows.
            if (int$$2 < 0) {
                double$$0 = null;
            } else {
                double$$0 = parcel$$4 .readDouble();
            }
            itineraryPointModel$$4 .latitude = double$$0;
            itineraryPointModel$$4 .icon = parcel$$4 .readString();
            itineraryPointModel$$4 .lineId = parcel$$4 .readString();
            itineraryPointModel$$4 .message = parcel$$4 .readString();
            int int$$3 = parcel$$4 .readInt();
            Integer int$$4;
            if (int$$3 < 0) {
                int$$4 = null;
            } else {
                int$$4 = parcel$$4 .readInt();
            }
            itineraryPointModel$$4 .distanceToNext = int$$4;
            int int$$5 = parcel$$4 .readInt();
            Byte byte$$0;
            if (int$$5 < 0) {
                byte$$0 = null;
            } else {
                byte$$0 = parcel$$4 .readByte();
            }
            itineraryPointModel$$4 .impactLevel = byte$$0;
            int int$$6 = parcel$$4 .readInt();
            Integer int$$7;
            if (int$$6 < 0) {
                int$$7 = null;
            } else {
                int$$7 = parcel$$4 .readInt();
            }
            itineraryPointModel$$4 .sequence = int$$7;
            itineraryPointModel$$4 .extraInformation = parcel$$4 .readString();
            // The stop is read through its wrapper with the same collection, matching its position
            // between extraInformation and location in write.
            itineraryPointModel$$4 .stop = dranovex.appandtowngoingwithyou.model.StopModel$$Parcelable.read(parcel$$4, identityMap$$1);
            itineraryPointModel$$4 .location = parcel$$4 .readString();
            itineraryPointModel$$4 .absoluteDirection = parcel$$4 .readString();
            // Longitude is the last value in this object's block, so it is read after the strings,
            // mirroring write.
            int int$$8 = parcel$$4 .readInt();
            Double double$$1;
            if (int$$8 < 0) {
                double$$1 = null;
            } else {
                double$$1 = parcel$$4 .readDouble();
            }
            itineraryPointModel$$4 .longitude = double$$1;
            // The finished point is also registered under the id read from the stream, so later
            // references with that id return this instance.
            identityMap$$1 .put(identity$$3, itineraryPointModel$$4);
            return itineraryPointModel$$4;
        }
    }

}
