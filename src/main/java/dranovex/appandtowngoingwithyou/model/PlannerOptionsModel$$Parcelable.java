/*
 * Moves a PlannerOptionsModel across an Android Parcel: writeToParcel and CREATOR each start a
 * fresh IdentityCollection and call the static write and read. These handle the planner's date,
 * time, travel modes, flags, limits and two LatLng endpoints. write sends an id first, so an
 * instance repeated within one parcel is written only once. read rebuilds the object through the
 * no-argument constructor and assigns each field in the order write used.
 */
package dranovex.appandtowngoingwithyou.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PlannerOptionsModel$$Parcelable implements Parcelable, ParcelWrapper<dranovex.appandtowngoingwithyou.model.PlannerOptionsModel> {

    private dranovex.appandtowngoingwithyou.model.PlannerOptionsModel plannerOptionsModel$$0;

    public PlannerOptionsModel$$Parcelable(dranovex.appandtowngoingwithyou.model.PlannerOptionsModel plannerOptionsModel$$2) {
        plannerOptionsModel$$0 = plannerOptionsModel$$2;
    }

    @Override
	public void writeToParcel(Parcel parcel$$2, int flags) {
        write(plannerOptionsModel$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(dranovex.appandtowngoingwithyou.model.PlannerOptionsModel plannerOptionsModel$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$0) {
        int identity$$1 = identityMap$$0.getKey(plannerOptionsModel$$1);
        // Already written in this pass, so only its id is sent.
        if (identity$$1 != -1) {
            parcel$$3.writeInt(identity$$1);
        } else {
            identity$$1 = identityMap$$0.put(plannerOptionsModel$$1);
            parcel$$3.writeInt(identity$$1);
            parcel$$3.writeString(plannerOptionsModel$$1.date);
            parcel$$3.writeInt(plannerOptionsModel$$1.arriveBy ? 1 : 0);
            // Modes list: null gives -1, a list of two mode strings gives 2 followed by both
            // strings, and an empty list gives 0 and comes back empty rather than null.
            if (plannerOptionsModel$$1.modes == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(plannerOptionsModel$$1.modes.size());
                for (java.lang.String str$$1 : plannerOptionsModel$$1.modes) {
                    parcel$$3.writeString(str$$1);
                }
            }
            parcel$$3.writeInt(plannerOptionsModel$$1.showIntermediateStops ? 1 : 0);
            parcel$$3.writeInt(plannerOptionsModel$$1.accessibleItinerary ? 1 : 0);
            // writeParcelable accepts null and readParcelable then returns null, so an unset
            // endpoint round-trips as null.
            parcel$$3.writeParcelable(plannerOptionsModel$$1.fromPlace, flags);
            parcel$$3.writeInt(plannerOptionsModel$$1.transfers);
            parcel$$3.writeParcelable(plannerOptionsModel$$1.toPlace, flags);
            parcel$$3.writeInt(plannerOptionsModel$$1.maxWalkDistance);
            parcel$$3.writeString(plannerOptionsModel$$1.time);
        }
    }

    @Override
	public int describeContents() {
        return 0;
    }

    @Override
	public dranovex.appandtowngoingwithyou.model.PlannerOptionsModel getParcel() {
        return plannerOptionsModel$$0;
    }

    @SuppressWarnings("unchecked")
    public static dranovex.appandtowngoingwithyou.model.PlannerOptionsModel read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
        // The first int is the id that write put out.
        int identity$$2 = parcel$$4.readInt();
        if (identityMap$$1.containsKey(identity$$2)) {
            // A known id that is still reserved makes reading abort rather than return an
            // unfinished instance.
            if (identityMap$$1.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (dranovex.appandtowngoingwithyou.model.PlannerOptionsModel) identityMap$$1.get(identity$$2);
        } else {
            // The instance is created and registered under the reservation before any field is
            // read.
            int reservation$$0 = identityMap$$1.reserve();
            dranovex.appandtowngoingwithyou.model.PlannerOptionsModel plannerOptionsModel$$3 = new dranovex.appandtowngoingwithyou.model.PlannerOptionsModel();
            identityMap$$1.put(reservation$$0, plannerOptionsModel$$3);
            // Field reads must stay in write's order, since the parcel holds only values.
            plannerOptionsModel$$3.date = parcel$$4.readString();
            plannerOptionsModel$$3.arriveBy = parcel$$4.readInt() == 1;
            int int$$1 = parcel$$4.readInt();
            // Declared as ArrayList because the model field is one; a negative count restores
            // null.
            java.util.ArrayList<java.lang.String> list$$1;
            if (int$$1 < 0) {
                list$$1 = null;
            } else {
                list$$1 = new java.util.ArrayList<java.lang.String>();
                for (int int$$0 = 0; int$$0 < int$$1; int$$0++) {
                    java.lang.String str$$0 = parcel$$4.readString();
                    list$$1.add(str$$0);
                }
            }
            plannerOptionsModel$$3.modes = list$$1;
            plannerOptionsModel$$3.showIntermediateStops = parcel$$4.readInt() == 1;
            plannerOptionsModel$$3.accessibleItinerary = parcel$$4.readInt() == 1;
            // The casts fail if the parcel holds a Parcelable other than LatLng at these
            // positions.
            plannerOptionsModel$$3.fromPlace = ((com.mapbox.mapboxsdk.geometry.LatLng) parcel$$4.readParcelable(PlannerOptionsModel$$Parcelable.class.getClassLoader()));
            plannerOptionsModel$$3.transfers = parcel$$4.readInt();
            plannerOptionsModel$$3.toPlace = ((com.mapbox.mapboxsdk.geometry.LatLng) parcel$$4.readParcelable(PlannerOptionsModel$$Parcelable.class.getClassLoader()));
            plannerOptionsModel$$3.maxWalkDistance = parcel$$4.readInt();
            plannerOptionsModel$$3.time = parcel$$4.readString();
            dranovex.appandtowngoingwithyou.model.PlannerOptionsModel plannerOptionsModel$$2 = plannerOptionsModel$$3;
            // Records the finished instance under the stream id for later back-references.
            identityMap$$1.put(identity$$2, plannerOptionsModel$$2);
            return plannerOptionsModel$$2;
        }
    }

    public static final Parcelable.Creator<PlannerOptionsModel$$Parcelable> CREATOR = new Parcelable.Creator<PlannerOptionsModel$$Parcelable>() {
        @Override
		public PlannerOptionsModel$$Parcelable createFromParcel(Parcel parcel$$0) {
            // A fresh collection matches the one writeToParcel starts.
            return new PlannerOptionsModel$$Parcelable(dranovex.appandtowngoingwithyou.model.PlannerOptionsModel$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        @Override
		public PlannerOptionsModel$$Parcelable[] newArray(int size) {
            return new PlannerOptionsModel$$Parcelable[size];
        }
    };
}
