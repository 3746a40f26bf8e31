/*
 * Carries an IndicationWait through a Parcel. After the identity key it writes the enter flag, the
 * planner text, the arrival time, the speech message, the arrival advice and the itinerary point,
 * and read consumes them in that exact order. The arrival time and itinerary point go through
 * their own wrappers with the same IdentityCollection, so an object shared between them, or with
 * other parts of the graph, is sent once and comes back as one instance.
 */
package dranovex.appandtowngoingwithyou.model.indications;

import android.os.Parcel;
import android.os.Parcelable;

import dranovex.appandtowngoingwithyou.model.ArrivalTimeModel$$Parcelable;
import dranovex.appandtowngoingwithyou.model.ItineraryPointModel;
import dranovex.appandtowngoingwithyou.model.ItineraryPointModel$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class IndicationWait$$Parcelable implements Parcelable, ParcelWrapper<dranovex.appandtowngoingwithyou.model.indications.IndicationWait> {

  private dranovex.appandtowngoingwithyou.model.indications.IndicationWait indicationWait$$0;

  public IndicationWait$$Parcelable(IndicationWait indicationWait$$2) {
    indicationWait$$0 = indicationWait$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(indicationWait$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(IndicationWait indicationWait$$1, Parcel parcel$$1, int flags, IdentityCollection identity$$1) {
    int identityHash$$1 = identity$$1.getKey(indicationWait$$1);
    // A key of -1 means the object is not yet written in this collection, so it gets a new key and
    // its fields follow; otherwise the key alone stands for it.
    if (identityHash$$1 != -1) {
      parcel$$1.writeInt(identityHash$$1);
    } else {
      identityHash$$1 = identity$$1.put(indicationWait$$1);
      parcel$$1.writeInt(identityHash$$1);
      parcel$$1.writeInt(indicationWait$$1.geofenceTransitionTypeEnter ? 1 : 0);
      parcel$$1.writeString(indicationWait$$1.plannerIndication);
      ArrivalTimeModel$$Parcelable.write(indicationWait$$1.arrivalTimeModel, parcel$$1, flags, identity$$1);
      parcel$$1.writeString(indicationWait$$1.speechMessage);
      parcel$$1.writeString(indicationWait$$1.arrivalTimeAdvice);
      ItineraryPointModel$$Parcelable.write(indicationWait$$1.itineraryPointModel, parcel$$1, flags, identity$$1);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public IndicationWait getParcel() {
    return indicationWait$$0;
  }

  public static IndicationWait read(Parcel parcel$$4, IdentityCollection identity$$3) {
    int identityHash$$4 = parcel$$4.readInt();
    if (identity$$3.containsKey(identityHash$$4)) {
      if (identity$$3.isReserved(identityHash$$4)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (IndicationWait) identity$$3.get(identityHash$$4);
    }
    int reservation$$3 = identity$$3.reserve();
    boolean geofenceTransitionTypeEnter$$Parcelable = parcel$$4.readInt() == 1;
    String plannerIndication$$Parcelable = parcel$$4.readString();

    // Only the two constructor values are read first; the constructor sets the point to null, and
    // the remaining fields are assigned from the parcel below.
    IndicationWait indicationWait$$3 = new IndicationWait(geofenceTransitionTypeEnter$$Parcelable, plannerIndication$$Parcelable);
    // Filling the reserved slot before reading the nested models lets a reference back to this
    // indication from them resolve to this object instead of throwing as a loop.
    identity$$3.put(reservation$$3, indicationWait$$3);
    indicationWait$$3.arrivalTimeModel = ArrivalTimeModel$$Parcelable.read(parcel$$4, identity$$3);
    indicationWait$$3.speechMessage = parcel$$4.readString();
    indicationWait$$3.arrivalTimeAdvice = parcel$$4.readString();
    ItineraryPointModel itineraryPointModel$$Parcelable = ItineraryPointModel$$Parcelable.read(parcel$$4, identity$$3);
    indicationWait$$3.itineraryPointModel = itineraryPointModel$$Parcelable;

    // Registering under the key read at the start lets later occurrences of this key in the parcel
    // return this instance.
    identity$$3.put(identityHash$$4, indicationWait$$3);
    return indicationWait$$3;
  }

  public static final Parcelable.Creator<IndicationWait$$Parcelable> CREATOR = new Parcelable.Creator<IndicationWait$$Parcelable>() {
    @Override
    public IndicationWait$$Parcelable createFromParcel(Parcel parcel$$6) {
      return new IndicationWait$$Parcelable(read(parcel$$6, new IdentityCollection()));
    }

    @Override
    public IndicationWait$$Parcelable[] newArray(int size) {
      return new IndicationWait$$Parcelable[size];
    }
  };
}
