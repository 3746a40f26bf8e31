/*
 * Moves an ItineraryStepModel across an Android Parcel. The wrapper holds one model; writeToParcel
 * hands it to the static write, and CREATOR rebuilds it through the static read. Both static
 * methods share an IdentityCollection that gives each instance an integer id, so an object met a
 * second time is sent as its id alone and comes back as the same instance. write and read must
 * visit the fields in exactly the same order, because the parcel carries values without field
 * names. Nested ItineraryPointModel entries go through their own write and read with the same
 * collection, while route and displacementInterface travel as ordinary Parcelables.
 */
package dranovex.appandtowngoingwithyou.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ItineraryStepModel$$Parcelable implements Parcelable, ParcelWrapper<dranovex.appandtowngoingwithyou.model.ItineraryStepModel> {

    /**
     * Model returned by getParcel and written by writeToParcel; set once by the constructor.
     */
    private dranovex.appandtowngoingwithyou.model.ItineraryStepModel itineraryStepModel$$0;

    public ItineraryStepModel$$Parcelable(dranovex.appandtowngoingwithyou.model.ItineraryStepModel itineraryStepModel$$2) {
        itineraryStepModel$$0 = itineraryStepModel$$2;
    }

    @Override
	public void writeToParcel(Parcel parcel$$2, int flags) {
        // A fresh collection on each call keeps ids local to this one parcel, matching the fresh
        // collection that CREATOR uses when reading it back.
        write(itineraryStepModel$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(dranovex.appandtowngoingwithyou.model.ItineraryStepModel itineraryStepModel$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$0) {
        // getKey returns -1 for an instance not yet written in this pass. Any other value means
        // the instance already went out, so only its id is written and the reader resolves it to
        // the instance it already built.
        int identity$$1 = identityMap$$0.getKey(itineraryStepModel$$1);
        if (identity$$1 != -1) {
            parcel$$3.writeInt(identity$$1);
        } else {
            // On a first visit the instance is registered before its fields are written, so a
            // nested reference back to it is written as an id instead of recursing again.
            identity$$1 = identityMap$$0.put(itineraryStepModel$$1);
            parcel$$3.writeInt(identity$$1);
            parcel$$3.writeString(itineraryStepModel$$1.arrivalDelay);
            parcel$$3.writeInt(itineraryStepModel$$1.itineraryStepId);
            parcel$$3.writeString(itineraryStepModel$$1.encodedOtpPoints);
            parcel$$3.writeString(itineraryStepModel$$1.agencyId);
            parcel$$3.writeString(itineraryStepModel$$1.message);
            parcel$$3.writeString(itineraryStepModel$$1.departureDelay);
            // A nullable Integer is sent as a presence marker followed by the value: null gives
            // -1, and 250 gives 1 then 250. read tests the marker with < 0.
            if (itineraryStepModel$$1.distanceToNext == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(1);
                parcel$$3.writeInt(itineraryStepModel$$1.distanceToNext);
            }
			// The Boolean uses the same marker, then 1 or 0: true gives 1,1; false gives 1,0; null
			// gives -1 alone.
			if (itineraryStepModel$$1.realTime == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(1);
                parcel$$3.writeInt(itineraryStepModel$$1.realTime ? 1 : 0);
            }
            parcel$$3.writeInt(itineraryStepModel$$1.sequence);
            parcel$$3.writeString(itineraryStepModel$$1.extraInformation);
            parcel$$3.writeParcelable(itineraryStepModel$$1.route, flags);
            // The cast throws ClassCastException unless the value implements Parcelable; null
            // passes the cast.
            parcel$$3.writeParcelable((Parcelable) itineraryStepModel$$1.displacementInterface, flags);
            // The list length doubles as the null marker. null gives -1, an empty list gives 0 so
            // read restores an empty list rather than null, and three points give 3 followed by
            // three point records.
            if (itineraryStepModel$$1.itineraryPoints == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(itineraryStepModel$$1.itineraryPoints.size());
                for (dranovex.appandtowngoingwithyou.model.ItineraryPointModel itineraryPointModel$$1 : itineraryStepModel$$1.itineraryPoints) {
                    // Passing the same collection means a point that occurs twice in this parcel
                    // is written once and shared again on reading.
                    dranovex.appandtowngoingwithyou.model.ItineraryPointModel$$Parcelable.write(itineraryPointModel$$1, parcel$$3, flags, identityMap$$0);
                }
            }
            parcel$$3.writeString(itineraryStepModel$$1.startTime);
            parcel$$3.writeString(itineraryStepModel$$1.endTime);
        }
    }

    @Override
	public int describeContents() {
        // 0 reports that the parcel carries no file descriptors.
        return 0;
    }

    @Override
	public dranovex.appandtowngoingwithyou.model.ItineraryStepModel getParcel() {
        return itineraryStepModel$$0;
    }

    @SuppressWarnings("unchecked")
    public static dranovex.appandtowngoingwithyou.model.ItineraryStepModel read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
        // The first int is always the id that write put out, whether the record is a
        // back-reference or a full record.
        int identity$$2 = parcel$$4.readInt();
        if (identityMap$$1.containsKey(identity$$2)) {
            // A known id that is still only reserved refers to an instance whose construction has
            // not finished, so it cannot be returned and reading aborts.
            if (identityMap$$1.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // Back-reference: return the instance built earlier in this pass without reading any
            // fields, mirroring the id-only branch in write.
            return (dranovex.appandtowngoingwithyou.model.ItineraryStepModel) identityMap$$1.get(identity$$2);
        } else {
            // The instance is created with the no-argument constructor and stored under the
            // reservation before any field is read, so nested records pointing back at this step
            // resolve to it.
            int reservation$$0 = identityMap$$1.reserve();
            dranovex.appandtowngoingwithyou.model.ItineraryStepModel itineraryStepModel$$3 = new dranovex.appandtowngoingwithyou.model.ItineraryStepModel();
            identityMap$$1.put(reservation$$0, itineraryStepModel$$3);
            // Reads follow write's order exactly; swapping two lines here would put values into
            // the wrong fields or misalign the rest of the stream.
            itineraryStepModel$$3.arrivalDelay = parcel$$4.readString();
            itineraryStepModel$$3.itineraryStepId = parcel$$4.readInt();
            itineraryStepModel$$3.encodedOtpPoints = parcel$$4.readString();
            itineraryStepModel$$3.agencyId = parcel$$4.readString();
            itineraryStepModel$$3.message = parcel$$4.readString();
            itineraryStepModel$$3.departureDelay = parcel$$4.readString();
            if (parcel$$4.readInt() < 0) {
                itineraryStepModel$$3.distanceToNext = null;
            } else {
                itineraryStepModel$$3.distanceToNext = parcel$$4.readInt();
            }
			if (parcel$$4.readInt() < 0) {
                itineraryStepModel$$3.realTime = null;
            } else {
                itineraryStepModel$$3.realTime = parcel$$4.readInt() == 1;
            }
            itineraryStepModel$$3.sequence = parcel$$4.readInt();
            itineraryStepModel$$3.extraInformation = parcel$$4.readString();
            // Both nested Parcelables load with this class's loader, and the casts fail if the
            // parcel holds a different type at this position.
            itineraryStepModel$$3.route = ((dranovex.appandtowngoingwithyou.model.RouteModel) parcel$$4.readParcelable(ItineraryStepModel$$Parcelable.class.getClassLoader()));
            itineraryStepModel$$3.displacementInterface = (dranovex.appandtowngoingwithyou.model.interfaces.DisplacementInterface) parcel$$4.readParcelable(ItineraryStepModel$$Parcelable.class.getClassLoader());
            int int$$1 = parcel$$4.readInt();
            java.util.List<dranovex.appandtowngoingwithyou.model.ItineraryPointModel> list$$1;
            // A negative count restores null; otherwise the list is rebuilt as an ArrayList,
            // whatever List type was written.
            if (int$$1 < 0) {
                list$$1 = null;
            } else {
                list$$1 = new java.util.ArrayList<dranovex.appandtowngoingwithyou.model.ItineraryPointModel>();
                for (int int$$0 = 0; int$$0 < int$$1; int$$0++) {
                    dranovex.appandtowngoingwithyou.model.ItineraryPointModel itineraryPointModel$$2 = dranovex.appandtowngoingwithyou.model.ItineraryPointModel$$Parcelable.read(parcel$$4, identityMap$$1);
                    list$$1.add(itineraryPointModel$$2);
                }
            }
            itineraryStepModel$$3.itineraryPoints = list$$1;
            itineraryStepModel$$3.startTime = parcel$$4.readString();
            itineraryStepModel$$3.endTime = parcel$$4.readString();
            dranovex.appandtowngoingwithyou.model.ItineraryStepModel itineraryStepModel$$2 = itineraryStepModel$$3;
            // Stores the finished instance under the id read from the stream, so later
            // back-references in this parcel return it.
            identityMap$$1.put(identity$$2, itineraryStepModel$$2);
            return itineraryStepModel$$2;
        }
    }

    public static final Parcelable.Creator<ItineraryStepModel$$Parcelable> CREATOR = new Parcelable.Creator<ItineraryStepModel$$Parcelable>() {
        @Override
		public ItineraryStepModel$$Parcelable createFromParcel(Parcel parcel$$0) {
            // Each top-level read starts with an empty collection, as writeToParcel does when
            // writing.
            return new ItineraryStepModel$$Parcelable(dranovex.appandtowngoingwithyou.model.ItineraryStepModel$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        @Override
		public ItineraryStepModel$$Parcelable[] newArray(int size) {
            return new ItineraryStepModel$$Parcelable[size];
        }
    };
}
