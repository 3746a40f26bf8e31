/*
 * Lets an ItineraryGuidanceInfo travel through an Android Parcel by wrapping it and flattening its
 * four fields with Parceler's identity scheme. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and hand it to the static write and read. Those pass the same collection down
 * to the ItineraryModel and PDGAGuidance wrappers, so an object reached twice is written once and
 * afterwards sent only as its id. The read must consume values in exactly the order write produced
 * them: identity, itinerary model, start step id, start point id, then guidance.
 */
package dranovex.appandtowngoingwithyou.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

public class ItineraryGuidanceInfo$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<dranovex.appandtowngoingwithyou.model.ItineraryGuidanceInfo>
{

    private dranovex.appandtowngoingwithyou.model.ItineraryGuidanceInfo itineraryGuidanceInfo$$0;
    /**
     * Android calls createFromParcel when unpacking. Each call uses a new IdentityCollection, so
     * ids in the stream only link objects within that one parcel.
     */
    public final static Creator<ItineraryGuidanceInfo$$Parcelable> CREATOR = new Creator<ItineraryGuidanceInfo$$Parcelable>() {


        public ItineraryGuidanceInfo$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new ItineraryGuidanceInfo$$Parcelable(dranovex.appandtowngoingwithyou.model.ItineraryGuidanceInfo$$Parcelable.read(parcel$$3, new IdentityCollection()));
        }

        public ItineraryGuidanceInfo$$Parcelable[] newArray(int size) {
            return new ItineraryGuidanceInfo$$Parcelable[size] ;
        }

    }
    ;

    public ItineraryGuidanceInfo$$Parcelable(dranovex.appandtowngoingwithyou.model.ItineraryGuidanceInfo itineraryGuidanceInfo$$2) {
        itineraryGuidanceInfo$$0 = itineraryGuidanceInfo$$2;
    }

    /**
     * Zero tells Android that the flattened data carries no file descriptors.
     */
    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        dranovex.appandtowngoingwithyou.model.ItineraryGuidanceInfo$$Parcelable.write(itineraryGuidanceInfo$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Writes the identity id first. When the collection already holds this exact instance, only
     * that id is written. Otherwise a new id is registered before any field, so nested objects
     * that point back here are written as a reference instead of being expanded again.
     */
    public static void write(dranovex.appandtowngoingwithyou.model.ItineraryGuidanceInfo itineraryGuidanceInfo$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(itineraryGuidanceInfo$$1);
        if (identity$$0  != (-1)) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(itineraryGuidanceInfo$$1));
            dranovex.appandtowngoingwithyou.model.ItineraryModel$$Parcelable.write(itineraryGuidanceInfo$$1 .itineraryModel, parcel$$1, flags, identityMap$$0 );
            parcel$$1 .writeInt(itineraryGuidanceInfo$$1 .guidanceStartRouteStepId);
            parcel$$1 .writeInt(itineraryGuidanceInfo$$1 .guidanceStartRoutePointId);
            com.mobile.dranovex.android.library.guidancemodule.model.polygons.PDGAGuidance$$Parcelable.write(itineraryGuidanceInfo$$1 .pdgaGuidance, parcel$$1, flags, identityMap$$0 );
        }
    }

    public dranovex.appandtowngoingwithyou.model.ItineraryGuidanceInfo getParcel() {
        return itineraryGuidanceInfo$$0;
    }

    /**
     * Reads the leading id and returns the already built instance when the id is known. A reserved
     * but unfilled id means a nested object refers back to this one before it exists, and that
     * throws. This type can only be built through its four-argument constructor, which runs after
     * every field has been read.
     */
    public static dranovex.appandtowngoingwithyou.model.ItineraryGuidanceInfo read(Parcel parcel$$5, IdentityCollection identityMap$$1) {
        int identity$$3 = parcel$$5 .readInt();
        if (identityMap$$1 .containsKey(identity$$3)) {
            if (identityMap$$1 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((dranovex.appandtowngoingwithyou.model.ItineraryGuidanceInfo) identityMap$$1 .get(identity$$3));
        } else {
            // The reserved slot holds this object's place while the model and guidance are read.
            // It stays reserved, not filled, until the constructor below has run.
            int identity$$4 = identityMap$$1 .reserve();
            dranovex.appandtowngoingwithyou.model.ItineraryModel itineraryModel$$4;
            itineraryModel$$4 = dranovex.appandtowngoingwithyou.model.ItineraryModel$$Parcelable.read(parcel$$5, identityMap$$1);
            int guidanceStartRouteStepId$$0;
            guidanceStartRouteStepId$$0 = parcel$$5 .readInt();
            int guidanceStartRoutePointId$$0;
            guidanceStartRoutePointId$$0 = parcel$$5 .readInt();
            com.mobile.dranovex.android.library.guidancemodule.model.polygons.PDGAGuidance pdgaGuidance$$4;
            pdgaGuidance$$4 = com.mobile.dranovex.android.library.guidancemodule.model.polygons.PDGAGuidance$$Parcelable.read(parcel$$5, identityMap$$1);
            dranovex.appandtowngoingwithyou.model.ItineraryGuidanceInfo itineraryGuidanceInfo$$3;
            itineraryGuidanceInfo$$3 = new dranovex.appandtowngoingwithyou.model.ItineraryGuidanceInfo(itineraryModel$$4, guidanceStartRouteStepId$$0, guidanceStartRoutePointId$$0, pdgaGuidance$$4);
            // The instance is registered both under the reserved slot and under the id taken from
            // the stream, so later lookups with either key return this same object.
            identityMap$$1 .put(identity$$4, itineraryGuidanceInfo$$3);
            identityMap$$1 .put(identity$$3, itineraryGuidanceInfo$$3);
            return itineraryGuidanceInfo$$3;
        }
    }

}
