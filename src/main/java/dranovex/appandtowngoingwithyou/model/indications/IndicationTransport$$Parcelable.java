/*
 * Carries an IndicationTransport through a Parcel. write sends an identity key and then, for an
 * object not yet seen in this IdentityCollection, every field in a fixed order; read takes the
 * values back in that same order, so any field added, removed or moved must change both methods
 * together. Only the enter flag and planner text go through the constructor; everything else,
 * including the image-name fields, is assigned afterwards, so values read from the parcel replace
 * the class's initial ones.
 */
package dranovex.appandtowngoingwithyou.model.indications;

import android.os.Parcel;
import android.os.Parcelable;

import dranovex.appandtowngoingwithyou.model.ItineraryPointModel;
import dranovex.appandtowngoingwithyou.model.ItineraryPointModel$$Parcelable;
import dranovex.appandtowngoingwithyou.model.displacements.DisplacementTransportModel;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class IndicationTransport$$Parcelable implements Parcelable, ParcelWrapper<dranovex.appandtowngoingwithyou.model.indications.IndicationTransport> {

  private dranovex.appandtowngoingwithyou.model.indications.IndicationTransport indicationTransport$$0;

  public IndicationTransport$$Parcelable(IndicationTransport indicationTransport$$2) {
    indicationTransport$$0 = indicationTransport$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    // Each top-level write starts its own IdentityCollection, so repeated references are collapsed
    // only within this parcel.
    write(indicationTransport$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(IndicationTransport indicationTransport$$1, Parcel parcel$$1, int flags, IdentityCollection identity$$1) {
    int identityHash$$1 = identity$$1.getKey(indicationTransport$$1);
    // A key other than -1 means this object was already written in this collection, so only the
    // key is sent, and read resolves it to the same instance.
    if (identityHash$$1 != -1) {
      parcel$$1.writeInt(identityHash$$1);
    } else {
      identityHash$$1 = identity$$1.put(indicationTransport$$1);
      parcel$$1.writeInt(identityHash$$1);
      parcel$$1.writeInt(indicationTransport$$1.geofenceTransitionTypeEnter ? 1 : 0);
      parcel$$1.writeString(indicationTransport$$1.plannerIndication);
      parcel$$1.writeString(indicationTransport$$1.IMAGE_ON_TRANSPORT_BUS);
      parcel$$1.writeString(indicationTransport$$1.IMAGE_GET_OFF_TRANSPORT_SUBWAY);
      parcel$$1.writeString(indicationTransport$$1.IMAGE_ON_TRANSPORT_TRAM);
      parcel$$1.writeString(indicationTransport$$1.IMAGE_GET_OFF_TRANSPORT_TRAM);
      parcel$$1.writeInt(indicationTransport$$1.currentStopId);
      // writeParcelable stores the displacement model through its own Parcelable form, outside the
      // IdentityCollection, and writes a marker for null; read restores it with readParcelable.
      parcel$$1.writeParcelable(indicationTransport$$1.displacementTransportModel, flags);
      parcel$$1.writeString(indicationTransport$$1.IMAGE_GET_OFF_TRANSPORT_BUS);
      parcel$$1.writeString(indicationTransport$$1.adviceMessage);
      parcel$$1.writeString(indicationTransport$$1.IMAGE_ON_TRANSPORT_SUBWAY);
      parcel$$1.writeString(indicationTransport$$1.IMAGE_RING_THE_BELL);
      parcel$$1.writeString(indicationTransport$$1.stop);
      parcel$$1.writeString(indicationTransport$$1.imageIndication);
      parcel$$1.writeString(indicationTransport$$1.IMAGE_ON_TRANSPORT_RAIL);
      parcel$$1.writeString(indicationTransport$$1.IMAGE_GET_OFF_TRANSPORT_RAIL);
      ItineraryPointModel$$Parcelable.write(indicationTransport$$1.itineraryPointModel, parcel$$1, flags, identity$$1);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public IndicationTransport getParcel() {
    return indicationTransport$$0;
  }

  public static IndicationTransport read(Parcel parcel$$4, IdentityCollection identity$$3) {
    int identityHash$$4 = parcel$$4.readInt();
    if (identity$$3.containsKey(identityHash$$4)) {
      if (identity$$3.isReserved(identityHash$$4)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (IndicationTransport) identity$$3.get(identityHash$$4);
    }
    int reservation$$3 = identity$$3.reserve();
    boolean geofenceTransitionTypeEnter$$Parcelable = parcel$$4.readInt() == 1;
    String plannerIndication$$Parcelable = parcel$$4.readString();

    // The constructor passes null as the itinerary point; the real point is read last and assigned
    // at the end.
    IndicationTransport indicationTransport$$3 = new IndicationTransport(geofenceTransitionTypeEnter$$Parcelable, plannerIndication$$Parcelable);
    // Filling the reserved slot before the remaining fields are read lets a nested
    // ItineraryPointModel that refers back to this indication resolve to it, rather than hitting
    // the reserved check.
    identity$$3.put(reservation$$3, indicationTransport$$3);
    indicationTransport$$3.IMAGE_ON_TRANSPORT_BUS = parcel$$4.readString();
    indicationTransport$$3.IMAGE_GET_OFF_TRANSPORT_SUBWAY = parcel$$4.readString();
    indicationTransport$$3.IMAGE_ON_TRANSPORT_TRAM = parcel$$4.readString();
    indicationTransport$$3.IMAGE_GET_OFF_TRANSPORT_TRAM = parcel$$4.readString();
    indicationTransport$$3.currentStopId = parcel$$4.readInt();
    // The class loader of this wrapper is used to find the concrete displacement class named in
    // the parcel.
    indicationTransport$$3.displacementTransportModel = (DisplacementTransportModel) parcel$$4.readParcelable(IndicationTransport$$Parcelable.class.getClassLoader());
    indicationTransport$$3.IMAGE_GET_OFF_TRANSPORT_BUS = parcel$$4.readString();
    indicationTransport$$3.adviceMessage = parcel$$4.readString();
    indicationTransport$$3.IMAGE_ON_TRANSPORT_SUBWAY = parcel$$4.readString();
    indicationTransport$$3.IMAGE_RING_THE_BELL = parcel$$4.readString();
    indicationTransport$$3.stop = parcel$$4.readString();
    indicationTransport$$3.imageIndication = parcel$$4.readString();
    indicationTransport$$3.IMAGE_ON_TRANSPORT_RAIL = parcel$$4.readString();
    indicationTransport$$3.IMAGE_GET_OFF_TRANSPORT_RAIL = parcel$$4.readString();
    ItineraryPointModel itineraryPointModel$$Parcelable = ItineraryPointModel$$Parcelable.read(parcel$$4, identity$$3);
    indicationTransport$$3.itineraryPointModel = itineraryPointModel$$Parcelable;

    // The object is also stored under the key read at the start, so later references in the same
    // parcel return this instance.
    identity$$3.put(identityHash$$4, indicationTransport$$3);
    return indicationTransport$$3;
  }

  public static final Parcelable.Creator<IndicationTransport$$Parcelable> CREATOR = new Parcelable.Creator<IndicationTransport$$Parcelable>() {
    @Override
    public IndicationTransport$$Parcelable createFromParcel(Parcel parcel$$6) {
      // Each unparceling starts with an empty IdentityCollection, matching the fresh one used by
      // writeToParcel.
      return new IndicationTransport$$Parcelable(read(parcel$$6, new IdentityCollection()));
    }

    @Override
    public IndicationTransport$$Parcelable[] newArray(int size) {
      return new IndicationTransport$$Parcelable[size];
    }
  };
}
