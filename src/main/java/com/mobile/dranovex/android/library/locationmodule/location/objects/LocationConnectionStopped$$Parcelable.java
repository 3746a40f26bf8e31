/*
 * Carries a LocationConnectionStopped through an Android Parcel as an integer identity followed,
 * on first appearance, by its message string. On reading, the event is rebuilt through its
 * one-argument constructor. Within one pass, write records each object in the IdentityCollection
 * so a repeat is written as its identity alone. read resolves such an identity to the instance it
 * already built. writeToParcel and CREATOR each create their own collection, so identities never
 * carry over between separate parcels.
 */
package com.mobile.dranovex.android.library.locationmodule.location.objects;

public class LocationConnectionStopped$$Parcelable
    implements android.os.Parcelable, org.parceler.ParcelWrapper<com.mobile.dranovex.android.library.locationmodule.location.objects.LocationConnectionStopped>
{

  private com.mobile.dranovex.android.library.locationmodule.location.objects.LocationConnectionStopped locationConnectionStopped$$0;
  public static final android.os.Parcelable.Creator<LocationConnectionStopped$$Parcelable> CREATOR
      = new android.os.Parcelable.Creator<LocationConnectionStopped$$Parcelable>()
{

    public LocationConnectionStopped$$Parcelable createFromParcel(android.os.Parcel parcel$$1)
    {
      return new LocationConnectionStopped$$Parcelable(read(parcel$$1, new org.parceler.IdentityCollection()));
    }

    public LocationConnectionStopped$$Parcelable[] newArray(int size)
    {
      return new LocationConnectionStopped$$Parcelable[size];
    }

}
;

  public LocationConnectionStopped$$Parcelable(com.mobile.dranovex.android.library.locationmodule.location.objects.LocationConnectionStopped locationConnectionStopped$$2)
  {
    locationConnectionStopped$$0 = locationConnectionStopped$$2;
  }

  public void writeToParcel(android.os.Parcel parcel$$2, int flags)
  {
    write(locationConnectionStopped$$0, parcel$$2, flags, new org.parceler.IdentityCollection());
  }

  public static void write(com.mobile.dranovex.android.library.locationmodule.location.objects.LocationConnectionStopped locationConnectionStopped$$1, android.os.Parcel parcel$$0, int flags$$0, org.parceler.IdentityCollection identityMap$$0)
  {
    int identity$$0 = identityMap$$0 .getKey(locationConnectionStopped$$1);
    // getKey returns -1 only for an object not yet recorded, so any other value is a repeat whose
    // contents are already in the parcel.
    if (identity$$0 != -1) {
      parcel$$0 .writeInt(identity$$0);
    } else {
      parcel$$0 .writeInt(identityMap$$0 .put(locationConnectionStopped$$1));
      // The message is taken by the field name string, so a rename in LocationConnectionStopped
      // must be matched here.
      parcel$$0 .writeString(((java.lang.String) org.parceler.InjectionUtil.getField(java.lang.String.class, com.mobile.dranovex.android.library.locationmodule.location.objects.LocationConnectionStopped.class, locationConnectionStopped$$1, "message")));
    }
  }

  public com.mobile.dranovex.android.library.locationmodule.location.objects.LocationConnectionStopped getParcel()
  {
    return locationConnectionStopped$$0;
  }

  public static com.mobile.dranovex.android.library.locationmodule.location.objects.LocationConnectionStopped read(android.os.Parcel parcel$$1, org.parceler.IdentityCollection identityMap$$1)
  {
    int identity$$1 = parcel$$1 .readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      // The identity is known but only reserved, so the object is still being built further up
      // this read and cannot be returned yet.
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.mobile.dranovex.android.library.locationmodule.location.objects.LocationConnectionStopped) identityMap$$1 .get(identity$$1));
    } else {
      int reservation$$1 = identityMap$$1 .reserve();
      // Only one string follows the identity, matching the single writeString in write; adding a
      // field means changing both in step.
      java.lang.String message$$0 = ((java.lang.String) parcel$$1 .readString());
      com.mobile.dranovex.android.library.locationmodule.location.objects.LocationConnectionStopped locationConnectionStopped$$3 = new com.mobile.dranovex.android.library.locationmodule.location.objects.LocationConnectionStopped(message$$0);
      identityMap$$1 .put(reservation$$1, locationConnectionStopped$$3);
      // The identity from the parcel maps to this instance, so later references in the same read
      // share it.
      identityMap$$1 .put(identity$$1, locationConnectionStopped$$3);
      return locationConnectionStopped$$3;
    }
  }

  public int describeContents()
  {
    return  0;
  }

}
