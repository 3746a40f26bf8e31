/*
 * Flattens an ItineraryModel and its three lists into an Android Parcel and rebuilds it, using
 * Parceler's IdentityCollection so an instance reached twice is written once and then referenced
 * by id. The static write and read form a pair that must walk the fields in the same order:
 * duration, incident list, walk distance, itinerary id, transit, walk and waiting times, start and
 * end times, custom messages, then indication steps. Each list element goes through its own
 * wrapper with the same collection. writeToParcel and CREATOR each start a new collection for
 * every top-level pass.
 */
package dranovex.appandtowngoingwithyou.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

public class ItineraryModel$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<dranovex.appandtowngoingwithyou.model.ItineraryModel>
{

    private dranovex.appandtowngoingwithyou.model.ItineraryModel itineraryModel$$4;
    /**
     * Each unpacking builds its own IdentityCollection, so ids are resolved only against objects
     * read from this same parcel.
     */
    public final static Creator<ItineraryModel$$Parcelable> CREATOR = new Creator<ItineraryModel$$Parcelable>() {


        public ItineraryModel$$Parcelable createFromParcel(Parcel parcel$$6) {
            return new ItineraryModel$$Parcelable(dranovex.appandtowngoingwithyou.model.ItineraryModel$$Parcelable.read(parcel$$6, new IdentityCollection()));
        }

        public ItineraryModel$$Parcelable[] newArray(int size) {
            return new ItineraryModel$$Parcelable[size] ;
        }

    }
    ;

    public ItineraryModel$$Parcelable(dranovex.appandtowngoingwithyou.model.ItineraryModel itineraryModel$$5) {
        itineraryModel$$4 = itineraryModel$$5;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel$$3, int flags) {
        dranovex.appandtowngoingwithyou.model.ItineraryModel$$Parcelable.write(itineraryModel$$4, parcel$$3, flags, new IdentityCollection());
    }

    /**
     * Writes the identity id first. An instance already in the collection gets only that id. On
     * first sight a new id is registered before any field, so nested objects pointing back to this
     * itinerary are written as a reference.
     */
    public static void write(dranovex.appandtowngoingwithyou.model.ItineraryModel itineraryModel$$1, Parcel parcel$$4, int flags, IdentityCollection identityMap$$0) {
        int identity$$3 = identityMap$$0 .getKey(itineraryModel$$1);
        if (identity$$3 != -1) {
            parcel$$4 .writeInt(identity$$3);
        } else {
            parcel$$4 .writeInt(identityMap$$0 .put(itineraryModel$$1));
            parcel$$4 .writeLong(itineraryModel$$1 .duration);
            // A list is written as its size followed by each element, or as -1 when it is null, so
            // the reader can tell null from empty. For example, a null list writes -1 and reads
            // back as null, while an empty list writes 0 and reads back as an empty ArrayList.
            if (itineraryModel$$1 .incidentList == null) {
                parcel$$4 .writeInt(-1);
            } else {
                parcel$$4 .writeInt(itineraryModel$$1 .incidentList.size());
                for (IncidentModel incidentModel$$5 : itineraryModel$$1 .incidentList) {
                    dranovex.appandtowngoingwithyou.model.IncidentModel$$Parcelable.write(incidentModel$$5, parcel$$4, flags, identityMap$$0 );
                }
            }
            parcel$$4 .writeLong(itineraryModel$$1 .walkDistance);
            parcel$$4 .writeInt(itineraryModel$$1 .itineraryId);
            parcel$$4 .writeLong(itineraryModel$$1 .transitTime);
            parcel$$4 .writeLong(itineraryModel$$1 .walkTime);
            parcel$$4 .writeLong(itineraryModel$$1 .waitingTime);
            // writeString also carries null strings, so a missing start or end time survives the
            // round trip as null.
            parcel$$4 .writeString(itineraryModel$$1 .startTime);
            parcel$$4 .writeString(itineraryModel$$1 .endTime);
            if (itineraryModel$$1 .customMessageModelList == null) {
                parcel$$4 .writeInt(-1);
            } else {
                parcel$$4 .writeInt(itineraryModel$$1 .customMessageModelList.size());
                for (CustomMessageModel customMessageModel$$5 : itineraryModel$$1 .customMessageModelList) {
                    dranovex.appandtowngoingwithyou.model.CustomMessageModel$$Parcelable.write(customMessageModel$$5, parcel$$4, flags, identityMap$$0 );
                }
            }
            if (itineraryModel$$1 .indicationsList == null) {
                parcel$$4 .writeInt(-1);
            } else {
                parcel$$4 .writeInt(itineraryModel$$1 .indicationsList.size());
                for (ItineraryStepModel itineraryStepModel$$5 : itineraryModel$$1 .indicationsList) {
                    dranovex.appandtowngoingwithyou.model.ItineraryStepModel$$Parcelable.write(itineraryStepModel$$5, parcel$$4, flags, identityMap$$0 );
                }
            }
        }
    }

    public dranovex.appandtowngoingwithyou.model.ItineraryModel getParcel() {
        return itineraryModel$$4;
    }

    /**
     * Reads the leading id and returns the already built instance when the id is known; a reserved
     * but unfilled id throws. This type is created empty and registered before its fields are
     * read, so a nested read that looks up its slot gets the partly filled itinerary rather than a
     * reserved marker.
     */
    public static dranovex.appandtowngoingwithyou.model.ItineraryModel read(Parcel parcel$$7, IdentityCollection identityMap$$1) {
        int identity$$5 = parcel$$7 .readInt();
        if (identityMap$$1 .containsKey(identity$$5)) {
            if (identityMap$$1 .isReserved(identity$$5)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((dranovex.appandtowngoingwithyou.model.ItineraryModel) identityMap$$1 .get(identity$$5));
        } else {
            int identity$$6 = identityMap$$1 .reserve();
            dranovex.appandtowngoingwithyou.model.ItineraryModel itineraryModel$$6;
            itineraryModel$$6 = new ItineraryModel();
            // The empty instance is registered before any field is read, unlike
            // ItineraryGuidanceInfo, which registers only after construction. Moving this after
            // the field reads would leave the slot reserved during the nested incident, message
            // and step reads.
            identityMap$$1 .put(identity$$6, itineraryModel$$6);
            itineraryModel$$6 .duration = parcel$$7 .readLong();
            int int$$3 = parcel$$7 .readInt();
            ArrayList<IncidentModel> list$$4;
            // Any negative count is the null marker from write. For example, -1 yields a null
            // incident list, while 3 reads three incidents in order into an ArrayList sized for
            // three.
            if (int$$3 < 0) {
                list$$4 = null;
            } else {
                list$$4 = new ArrayList<IncidentModel>(int$$3);
                for (int int$$4 = 0; int$$4 < int$$3; int$$4 ++ ) {
                    IncidentModel incidentModel$$6;
                    incidentModel$$6 = dranovex.appandtowngoingwithyou.model.IncidentModel$$Parcelable.read(parcel$$7, identityMap$$1);
                    list$$4 .add(incidentModel$$6);
                }
            }
            itineraryModel$$6 .incidentList = list$$4;
            itineraryModel$$6 .walkDistance = parcel$$7 .readLong();
            itineraryModel$$6 .itineraryId = parcel$$7 .readInt();
            itineraryModel$$6 .transitTime = parcel$$7 .readLong();
            itineraryModel$$6 .walkTime = parcel$$7 .readLong();
            itineraryModel$$6 .waitingTime = parcel$$7 .readLong();
            itineraryModel$$6 .startTime = parcel$$7 .readString();
            itineraryModel$$6 .endTime = parcel$$7 .readString();
            // Same count-then-elements layout as the incidents; the count read here must be the
            // one write produced right after endTime.
            int int$$5 = parcel$$7 .readInt();
            ArrayList<CustomMessageModel> list$$5;
            if (int$$5 < 0) {
                list$$5 = null;
            } else {
                list$$5 = new ArrayList<CustomMessageModel>(int$$5);
                for (int int$$6 = 0; int$$6 < int$$5; int$$6 ++ ) {
                    CustomMessageModel customMessageModel$$6;
                    customMessageModel$$6 = dranovex.appandtowngoingwithyou.model.CustomMessageModel$$Parcelable.read(parcel$$7, identityMap$$1);
                    list$$5 .add(customMessageModel$$6);
                }
            }
            itineraryModel$$6 .customMessageModelList = list$$5;
            // The indication steps are the last values in this object's block, so anything
            // appended to write must be appended here too, after this list.
            int int$$7 = parcel$$7 .readInt();
            ArrayList<ItineraryStepModel> list$$6;
            if (int$$7 < 0) {
                list$$6 = null;
            } else {
                list$$6 = new ArrayList<ItineraryStepModel>(int$$7);
                for (int int$$8 = 0; int$$8 < int$$7; int$$8 ++ ) {
                    ItineraryStepModel itineraryStepModel$$6;
                    itineraryStepModel$$6 = dranovex.appandtowngoingwithyou.model.ItineraryStepModel$$Parcelable.read(parcel$$7, identityMap$$1);
                    list$$6 .add(itineraryStepModel$$6);
                }
            }
            itineraryModel$$6 .indicationsList = list$$6;
            // The instance is also registered under the id read from the stream, so later
            // references carrying that id return this same object.
            identityMap$$1 .put(identity$$5, itineraryModel$$6);
            return itineraryModel$$6;
        }
    }

}
