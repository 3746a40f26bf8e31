/*
 * Wraps an InitialIndicationState so it can pass through an Android Parcel. writeToParcel and
 * createFromParcel each start a fresh IdentityCollection and delegate to the static write and
 * read, which other generated wrappers can also call with a shared collection. write emits an
 * identity key and then four fields, taken by reflection, in a fixed order. read consumes the same
 * sequence and rebuilds the object through its four-argument constructor. An instance already seen
 * in the same pass travels as its key alone.
 */
package com.mobile.dranovex.android.library.guidancemodule.model.indications;

import android.os.Parcel;
import android.os.Parcelable;

import com.mobile.dranovex.android.library.guidancemodule.utils.GuidanceConstants;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class InitialIndicationState$$Parcelable
        implements Parcelable, ParcelWrapper<com.mobile.dranovex.android.library.guidancemodule.model.indications.InitialIndicationState> {

  private com.mobile.dranovex.android.library.guidancemodule.model.indications.InitialIndicationState indicationState$$0;

  public InitialIndicationState$$Parcelable(com.mobile.dranovex.android.library.guidancemodule.model.indications.InitialIndicationState indicationState$$2) {
    indicationState$$0 = indicationState$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(indicationState$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.mobile.dranovex.android.library.guidancemodule.model.indications.InitialIndicationState indicationState$$1, Parcel parcel$$1, int flags, IdentityCollection identity$$0) {
    int identity$$1 = identity$$0.getKey(indicationState$$1);
    // getKey returns -1 for an instance not yet written in this pass; any other value is its
    // earlier key, which is written alone as a back-reference.
    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
    } else {
      // put registers the instance and returns a new key; writing that key first lets read
      // recognise later back-references.
      parcel$$1.writeInt(identity$$0.put(indicationState$$1));
      parcel$$1.writeInt(((int) InjectionUtil.getField(int.class, com.mobile.dranovex.android.library.guidancemodule.model.indications.InitialIndicationState.class, indicationState$$1, "stepId")));
      parcel$$1.writeInt(((int) InjectionUtil.getField(int.class, com.mobile.dranovex.android.library.guidancemodule.model.indications.InitialIndicationState.class, indicationState$$1, "pointId")));
      GuidanceConstants.TransitionType transitionType$$0 = (com.mobile.dranovex.android.library.guidancemodule.utils.GuidanceConstants.TransitionType) InjectionUtil.getField(com.mobile.dranovex.android.library.guidancemodule.utils.GuidanceConstants.TransitionType.class, com.mobile.dranovex.android.library.guidancemodule.model.indications.InitialIndicationState.class, indicationState$$1, "transitionType");
      // The enum travels as its constant name, or as a null string for null, and read restores it
      // through Enum.valueOf.
      parcel$$1.writeString(transitionType$$0 == null ? null : transitionType$$0.name());
      // The boolean is stored as 1 or 0; read treats only 1 as true.
      parcel$$1.writeInt(((boolean) InjectionUtil.getField(boolean.class, com.mobile.dranovex.android.library.guidancemodule.model.indications.InitialIndicationState.class, indicationState$$1, "resumingTrip")) ? 1 : 0);
    }
  }

  @Override
  public com.mobile.dranovex.android.library.guidancemodule.model.indications.InitialIndicationState getParcel() {
    return indicationState$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static com.mobile.dranovex.android.library.guidancemodule.model.indications.InitialIndicationState read(Parcel parcel$$2, IdentityCollection identity$$2) {
    int identity$$3 = parcel$$2.readInt();
    if (identity$$2.containsKey(identity$$3)) {
      // A reserved key belongs to an object still being rebuilt, so reaching it again means the
      // data loops back into itself.
      if (identity$$2.isReserved(identity$$3)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.mobile.dranovex.android.library.guidancemodule.model.indications.InitialIndicationState) identity$$2.get(identity$$3);
    }
    int identity$$4 = identity$$2.reserve();
    // Reads must follow write's order exactly: stepId, pointId, transition name, then the resuming
    // flag; swapping the two ints would silently exchange step and point.
    int stepId$$0 = parcel$$2.readInt();
    int pointId$$0 = parcel$$2.readInt();
    String string$$0 = parcel$$2.readString();
    // Enum.valueOf throws IllegalArgumentException if the stored name matches no TransitionType
    // constant.
    GuidanceConstants.TransitionType transitionType$$1 = string$$0 == null ? null : ((com.mobile.dranovex.android.library.guidancemodule.utils.GuidanceConstants.TransitionType) Enum.valueOf(com.mobile.dranovex.android.library.guidancemodule.utils.GuidanceConstants.TransitionType.class, string$$0));
    boolean resumingTrip$$1 = parcel$$2.readInt() == 1;
    com.mobile.dranovex.android.library.guidancemodule.model.indications.InitialIndicationState indicationState$$3 = new com.mobile.dranovex.android.library.guidancemodule.model.indications.InitialIndicationState(stepId$$0, pointId$$0, transitionType$$1, resumingTrip$$1);
    // The object fills its reserved slot and is also stored under the key read from the parcel, so
    // later back-references resolve to it.
    identity$$2.put(identity$$4, indicationState$$3);
    identity$$2.put(identity$$3, indicationState$$3);
    return indicationState$$3;
  }

  public static final Parcelable.Creator<com.mobile.dranovex.android.library.guidancemodule.model.indications.InitialIndicationState$$Parcelable> CREATOR = new Creator<com.mobile.dranovex.android.library.guidancemodule.model.indications.InitialIndicationState$$Parcelable>() {


    @Override
    public com.mobile.dranovex.android.library.guidancemodule.model.indications.InitialIndicationState$$Parcelable[] newArray(int size) {
      return new com.mobile.dranovex.android.library.guidancemodule.model.indications.InitialIndicationState$$Parcelable[size];
    }

    @Override
    public com.mobile.dranovex.android.library.guidancemodule.model.indications.InitialIndicationState$$Parcelable createFromParcel(Parcel parcel$$3) {
      // Each top-level unparcel starts a new identity collection, so keys never carry over between
      // parcels.
      return new com.mobile.dranovex.android.library.guidancemodule.model.indications.InitialIndicationState$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

  };
}
