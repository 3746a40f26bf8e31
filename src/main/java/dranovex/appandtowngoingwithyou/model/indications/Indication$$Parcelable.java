/*
 * Wraps an Indication so Android can pass it through a Parcel, using Parceler's IdentityCollection
 * to keep shared objects shared. write emits an identity key, then the enter flag, the planner
 * text and the itinerary point. read consumes the same values in the same order and rebuilds the
 * object through its three-argument constructor. writeToParcel and CREATOR each start a fresh
 * IdentityCollection, while the static write and read take one, so nested models such as
 * ItineraryPointModel share it.
 */
package dranovex.appandtowngoingwithyou.model.indications;

import android.os.Parcel;
import android.os.Parcelable;

import dranovex.appandtowngoingwithyou.model.ItineraryPointModel;
import dranovex.appandtowngoingwithyou.model.ItineraryPointModel$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Indication$$Parcelable implements Parcelable, ParcelWrapper<dranovex.appandtowngoingwithyou.model.indications.Indication> {

  private dranovex.appandtowngoingwithyou.model.indications.Indication indication$$0;

  public Indication$$Parcelable(Indication indication$$2) {
    indication$$0 = indication$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    // A new collection per top-level write means identity is only tracked within this one parcel.
    write(indication$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(Indication indication$$1, Parcel parcel$$1, int flags, IdentityCollection identity$$1) {
    int identityHash$$1 = identity$$1.getKey(indication$$1);
    // getKey gives -1 for an object not yet written; otherwise only its key goes out, and the
    // reader returns the instance it already built.
    if (identityHash$$1 != -1) {
      parcel$$1.writeInt(identityHash$$1);
    } else {
      identityHash$$1 = identity$$1.put(indication$$1);
      parcel$$1.writeInt(identityHash$$1);
      parcel$$1.writeInt(indication$$1.geofenceTransitionTypeEnter ? 1 : 0);
      parcel$$1.writeString(indication$$1.plannerIndication);
      ItineraryPointModel$$Parcelable.write(indication$$1.itineraryPointModel, parcel$$1, flags, identity$$1);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Indication getParcel() {
    return indication$$0;
  }

  public static Indication read(Parcel parcel$$4, IdentityCollection identity$$3) {
    int identityHash$$4 = parcel$$4.readInt();
    if (identity$$3.containsKey(identityHash$$4)) {
      if (identity$$3.isReserved(identityHash$$4)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Indication) identity$$3.get(identityHash$$4);
    }
    // The slot is reserved before the itinerary point is read, because the constructor needs that
    // point; a reference back to this Indication met during that read finds the slot reserved and
    // throws.
    int reservation$$3 = identity$$3.reserve();
    boolean geofenceTransitionTypeEnter$$Parcelable = parcel$$4.readInt() == 1;
    String plannerIndication$$Parcelable = parcel$$4.readString();
    ItineraryPointModel itineraryPointModel$$Parcelable = ItineraryPointModel$$Parcelable.read(parcel$$4, identity$$3);

    Indication indication$$3 = new Indication(geofenceTransitionTypeEnter$$Parcelable, plannerIndication$$Parcelable, itineraryPointModel$$Parcelable);
    identity$$3.put(reservation$$3, indication$$3);
    identity$$3.put(identityHash$$4, indication$$3);
    return indication$$3;
  }

  public static final Parcelable.Creator<Indication$$Parcelable> CREATOR = new Parcelable.Creator<Indication$$Parcelable>() {
    @Override
    public Indication$$Parcelable createFromParcel(Parcel parcel$$6) {
      return new Indication$$Parcelable(read(parcel$$6, new IdentityCollection()));
    }

    @Override
    public Indication$$Parcelable[] newArray(int size) {
      return new Indication$$Parcelable[size];
    }
  };
}
