/*
 * Carries an IndicationWalk through a Parcel. Its order differs from the other indications: after
 * the key come the enter flag, the itinerary point, the image name and the planner text. The point
 * comes early because it must be read before construction to serve as a constructor argument, and
 * read and write must keep this order in step.
 */
package dranovex.appandtowngoingwithyou.model.indications;

import android.os.Parcel;
import android.os.Parcelable;

import dranovex.appandtowngoingwithyou.model.ItineraryPointModel;
import dranovex.appandtowngoingwithyou.model.ItineraryPointModel$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class IndicationWalk$$Parcelable implements Parcelable, ParcelWrapper<dranovex.appandtowngoingwithyou.model.indications.IndicationWalk> {

  private dranovex.appandtowngoingwithyou.model.indications.IndicationWalk indicationWalk$$0;

  public IndicationWalk$$Parcelable(IndicationWalk indicationWalk$$2) {
    indicationWalk$$0 = indicationWalk$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(indicationWalk$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(IndicationWalk indicationWalk$$1, Parcel parcel$$1, int flags, IdentityCollection identity$$1) {
    int identityHash$$1 = identity$$1.getKey(indicationWalk$$1);
    if (identityHash$$1 != -1) {
      parcel$$1.writeInt(identityHash$$1);
    } else {
      identityHash$$1 = identity$$1.put(indicationWalk$$1);
      parcel$$1.writeInt(identityHash$$1);
      parcel$$1.writeInt(indicationWalk$$1.geofenceTransitionTypeEnter ? 1 : 0);
      // The point is written before the strings so that read has it ready for the constructor.
      ItineraryPointModel$$Parcelable.write(indicationWalk$$1.itineraryPointModel, parcel$$1, flags, identity$$1);
      parcel$$1.writeString(indicationWalk$$1.imageIndication);
      parcel$$1.writeString(indicationWalk$$1.plannerIndication);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public IndicationWalk getParcel() {
    return indicationWalk$$0;
  }

  public static IndicationWalk read(Parcel parcel$$4, IdentityCollection identity$$3) {
    int identityHash$$4 = parcel$$4.readInt();
    if (identity$$3.containsKey(identityHash$$4)) {
      if (identity$$3.isReserved(identityHash$$4)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (IndicationWalk) identity$$3.get(identityHash$$4);
    }
    // The slot stays reserved while the point is read; if the point's data refers back to this
    // walk indication, read finds the reservation and throws ParcelerRuntimeException.
    int reservation$$3 = identity$$3.reserve();
    boolean geofenceTransitionTypeEnter$$Parcelable = parcel$$4.readInt() == 1;
    ItineraryPointModel itineraryPointModel$$Parcelable = ItineraryPointModel$$Parcelable.read(parcel$$4, identity$$3);

    // If the point read back is null, the constructor's getMessage call throws
    // NullPointerException.
    IndicationWalk indicationWalk$$3 = new IndicationWalk(geofenceTransitionTypeEnter$$Parcelable, itineraryPointModel$$Parcelable);
    identity$$3.put(reservation$$3, indicationWalk$$3);
    // These overwrite the message and icon the constructor copied from the point, so an image or
    // text changed by a setter before writing survives the round trip.
    indicationWalk$$3.imageIndication = parcel$$4.readString();
    indicationWalk$$3.plannerIndication = parcel$$4.readString();
    identity$$3.put(identityHash$$4, indicationWalk$$3);
    return indicationWalk$$3;
  }

  public static final Parcelable.Creator<IndicationWalk$$Parcelable> CREATOR = new Parcelable.Creator<IndicationWalk$$Parcelable>() {
    @Override
    public IndicationWalk$$Parcelable createFromParcel(Parcel parcel$$6) {
      return new IndicationWalk$$Parcelable(read(parcel$$6, new IdentityCollection()));
    }

    @Override
    public IndicationWalk$$Parcelable[] newArray(int size) {
      return new IndicationWalk$$Parcelable[size];
    }
  };
}
