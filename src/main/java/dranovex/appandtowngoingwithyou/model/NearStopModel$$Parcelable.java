/*
 * Moves a NearStopModel across an Android Parcel: writeToParcel and CREATOR each start a fresh
 * IdentityCollection and delegate to the static write and read. The instance can be created only
 * after its name and location are read, because read passes them to the two-argument constructor,
 * so write puts them first. The list of RouteArrivalTimeModel entries goes through that type's own
 * write and read with the shared collection. The remaining fields, including those NearStopModel
 * inherits, are written and read in one fixed order that both methods must keep.
 */
package dranovex.appandtowngoingwithyou.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NearStopModel$$Parcelable implements Parcelable, ParcelWrapper<dranovex.appandtowngoingwithyou.model.NearStopModel> {

    private dranovex.appandtowngoingwithyou.model.NearStopModel nearStopModel$$0;

    public NearStopModel$$Parcelable(dranovex.appandtowngoingwithyou.model.NearStopModel nearStopModel$$2) {
        nearStopModel$$0 = nearStopModel$$2;
    }

    @Override
	public void writeToParcel(Parcel parcel$$2, int flags) {
        write(nearStopModel$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(dranovex.appandtowngoingwithyou.model.NearStopModel nearStopModel$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$0) {
        // -1 means this stop is not yet in the collection; any other value means only its id is
        // written.
        int identity$$1 = identityMap$$0.getKey(nearStopModel$$1);
        if (identity$$1 != -1) {
            parcel$$3.writeInt(identity$$1);
        } else {
            identity$$1 = identityMap$$0.put(nearStopModel$$1);
            parcel$$3.writeInt(identity$$1);
            // name and latLng lead the record because read needs both before it can construct the
            // object.
            parcel$$3.writeString(nearStopModel$$1.name);
            parcel$$3.writeParcelable(nearStopModel$$1.latLng, flags);
            // A null list is marked -1; otherwise the size is written, then each entry, and an
            // entry may itself be an id-only back-reference.
            if (nearStopModel$$1.routeArrivalTimeModelList == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(nearStopModel$$1.routeArrivalTimeModelList.size());
                for (dranovex.appandtowngoingwithyou.model.RouteArrivalTimeModel routeArrivalTimeModel$$1 : nearStopModel$$1.routeArrivalTimeModelList) {
                    dranovex.appandtowngoingwithyou.model.RouteArrivalTimeModel$$Parcelable.write(routeArrivalTimeModel$$1, parcel$$3, flags, identityMap$$0);
                }
            }
            // The cast requires the company object to implement Parcelable or be null.
            parcel$$3.writeParcelable((Parcelable) nearStopModel$$1.companyInterface, flags);
            // Primitive booleans need no null marker: 1 stands for true and 0 for false.
            parcel$$3.writeInt(nearStopModel$$1.realTimeScreens ? 1 : 0);
            parcel$$3.writeInt(nearStopModel$$1.isAccessible ? 1 : 0);
            parcel$$3.writeString(nearStopModel$$1.code);
			parcel$$3.writeInt(nearStopModel$$1.isShelter ? 1 : 0);
			parcel$$3.writeInt(nearStopModel$$1.distance);
			parcel$$3.writeString(nearStopModel$$1.transport);			
			parcel$$3.writeInt(nearStopModel$$1.salesTickets ? 1 : 0);
            parcel$$3.writeString(nearStopModel$$1.marker);
			parcel$$3.writeString(nearStopModel$$1.id);
			// The enum is sent by its constant name, or as null when unset.
			parcel$$3.writeString(nearStopModel$$1.agencyType==null?null:nearStopModel$$1.agencyType.name());
			parcel$$3.writeInt(nearStopModel$$1.isFavorite ? 1 : 0);
        }
    }

    @Override
	public int describeContents() {
        return 0;
    }

    @Override
	public dranovex.appandtowngoingwithyou.model.NearStopModel getParcel() {
        return nearStopModel$$0;
    }

    @SuppressWarnings("unchecked")
    public static dranovex.appandtowngoingwithyou.model.NearStopModel read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
        int identity$$2 = parcel$$4.readInt();
        if (identityMap$$1.containsKey(identity$$2)) {
            // A known id that is still reserved names an instance that is not built yet, so
            // reading aborts.
            if (identityMap$$1.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (dranovex.appandtowngoingwithyou.model.NearStopModel) identityMap$$1.get(identity$$2);
        } else {
            // The id is reserved before the constructor arguments are read and filled as soon as
            // the object exists.
            int reservation$$0 = identityMap$$1.reserve();
            java.lang.String string$$1 = parcel$$4.readString();
            com.mapbox.mapboxsdk.geometry.LatLng latLng$$1 = parcel$$4.readParcelable(NearStopModel$$Parcelable.class.getClassLoader());
            // Name and location reach the object only through this constructor, which passes them
            // on to StopModel.
            dranovex.appandtowngoingwithyou.model.NearStopModel nearStopModel$$3 = new dranovex.appandtowngoingwithyou.model.NearStopModel(string$$1,latLng$$1);
            // Registering before the list is read lets an arrival entry that refers back to this
            // stop receive this same instance.
            identityMap$$1.put(reservation$$0, nearStopModel$$3);
            int int$$1 = parcel$$4.readInt();
            java.util.List<dranovex.appandtowngoingwithyou.model.RouteArrivalTimeModel> list$$1;
            if (int$$1 < 0) {
                list$$1 = null;
            } else {
                list$$1 = new java.util.ArrayList<dranovex.appandtowngoingwithyou.model.RouteArrivalTimeModel>();
                for (int int$$0 = 0; int$$0 < int$$1; int$$0++) {
                    dranovex.appandtowngoingwithyou.model.RouteArrivalTimeModel routeArrivalTimeModel$$2 = dranovex.appandtowngoingwithyou.model.RouteArrivalTimeModel$$Parcelable.read(parcel$$4, identityMap$$1);
                    list$$1.add(routeArrivalTimeModel$$2);
                }
            }
            nearStopModel$$3.routeArrivalTimeModelList = list$$1;
            nearStopModel$$3.companyInterface = ((dranovex.appandtowngoingwithyou.model.interfaces.CompanyInterface) parcel$$4.readParcelable(NearStopModel$$Parcelable.class.getClassLoader()));
            // Any value other than 1 reads as false, so the writer's 1/0 round-trips exactly.
            nearStopModel$$3.realTimeScreens=parcel$$4.readInt() == 1;
		    nearStopModel$$3.isAccessible=parcel$$4.readInt() == 1;
		    nearStopModel$$3.code=parcel$$4.readString();
		    nearStopModel$$3.isShelter=parcel$$4.readInt() == 1;
		    nearStopModel$$3.distance=parcel$$4.readInt();
		    nearStopModel$$3.transport=parcel$$4.readString();			
		    nearStopModel$$3.salesTickets=parcel$$4.readInt() == 1;
	        nearStopModel$$3.marker=parcel$$4.readString();
			nearStopModel$$3.id=parcel$$4.readString();
			java.lang.String enumName=parcel$$4.readString();
			// Enum.valueOf throws IllegalArgumentException when the name matches no
			// STOP_AGENCY_TYPE constant, so renaming a constant breaks reading of any parcel that
			// carries the old name.
			nearStopModel$$3.agencyType=enumName==null?null:(Enum.valueOf(dranovex.appandtowngoingwithyou.model.StopModel.STOP_AGENCY_TYPE.class, enumName));
			nearStopModel$$3.isFavorite=parcel$$4.readInt()==1;
            dranovex.appandtowngoingwithyou.model.NearStopModel nearStopModel$$2 = nearStopModel$$3;
            // Stores the built stop under the stream id for later back-references.
            identityMap$$1.put(identity$$2, nearStopModel$$2);
            return nearStopModel$$2;
        }
    }

    public static final Parcelable.Creator<NearStopModel$$Parcelable> CREATOR = new Parcelable.Creator<NearStopModel$$Parcelable>() {
        @Override
		public NearStopModel$$Parcelable createFromParcel(Parcel parcel$$0) {
            // A fresh collection matches the one writeToParcel starts.
            return new NearStopModel$$Parcelable(dranovex.appandtowngoingwithyou.model.NearStopModel$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        @Override
		public NearStopModel$$Parcelable[] newArray(int size) {
            return new NearStopModel$$Parcelable[size];
        }
    };
}
