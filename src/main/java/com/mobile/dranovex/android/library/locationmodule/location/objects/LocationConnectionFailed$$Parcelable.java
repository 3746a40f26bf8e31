/*
 * Carries a LocationConnectionFailed through an Android Parcel by writing its message string and
 * rebuilding the event with its one-argument constructor. write gives each object an integer
 * identity and writes the message only the first time that object appears. read mirrors this and
 * returns the stored instance for a known identity. writeToParcel and CREATOR each use a fresh
 * IdentityCollection, so the sharing spans one pass. A null message is written and read back as
 * null, since the Parcel string methods carry null.
 */
package com.mobile.dranovex.android.library.locationmodule.location.objects;

public class LocationConnectionFailed$$Parcelable
    implements android.os.Parcelable, org.parceler.ParcelWrapper<com.mobile.dranovex.android.library.locationmodule.location.objects.LocationConnectionFailed>
{

  private com.mobile.dranovex.android.library.locationmodule.location.objects.LocationConnectionFailed locationConnectionFailed$$0;
  public static final android.os.Parcelable.Creator<LocationConnectionFailed$$Parcelable> CREATOR
      = new android.os.Parcelable.Creator<LocationConnectionFailed$$Parcelable>()
{

    public LocationConnectionFailed$$Parcelable createFromParcel(android.os.Parcel parcel$$1)
    {
      return new LocationConnectionFailed$$Parcelable(read(parcel$$1, new org.parceler.IdentityCollection()));
    }

    public LocationConnectionFailed$$Parcelable[] newArray(int size)
    {
      return new LocationConnectionFailed$$Parcelable[size];
    }

}
;

  public LocationConnectionFailed$$Parcelable(com.mobile.dranovex.android.library.locationmodule.location.objects.LocationConnectionFailed locationConnectionFailed$$2)
  {
    locationConnectionFailed$$0 = locationConnectionFailed$$2;
  }

  public void writeToParcel(android.os.Parcel parcel$$2, int flags)
  {
    write(locationConnectionFailed$$0, parcel$$2, flags, new org.parceler.IdentityCollection());
  }

  public static void write(com.mobile.dranovex.android.library.locationmodule.location.objects.LocationConnectionFailed locationConnectionFailed$$1, android.os.Parcel parcel$$0, int flags$$0, org.parceler.IdentityCollection identityMap$$0)
  {
    int identity$$0 = identityMap$$0 .getKey(locationConnectionFailed$$1);
    // An identity other than -1 means this object was already written in this pass, so only the
    // identity goes out.
    if (identity$$0 != -1) {
      parcel$$0 .writeInt(identity$$0);
    } else {
      parcel$$0 .writeInt(identityMap$$0 .put(locationConnectionFailed$$1));
      // The message field is fetched by its name string, so renaming it in
      // LocationConnectionFailed breaks this lookup.
      parcel$$0 .writeString(((java.lang.String) org.parceler.InjectionUtil.getField(java.lang.String.class, com.mobile.dranovex.android.library.locationmodule.location.objects.LocationConnectionFailed.class, locationConnectionFailed$$1, "message")));
    }
  }

  public com.mobile.dranovex.android.library.locationmodule.location.objects.LocationConnectionFailed getParcel()
  {
    return locationConnectionFailed$$0;
  }

  public static com.mobile.dranovex.android.library.locationmodule.location.objects.LocationConnectionFailed read(android.os.Parcel parcel$$1, org.parceler.IdentityCollection identityMap$$1)
  {
    int identity$$1 = parcel$$1 .readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      if (identityMap$$1 .isReserved(identity$$1)) {
        // Reached when the identity is reserved but not yet filled, meaning the object refers back
        // to itself while it is being built.
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.mobile.dranovex.android.library.locationmodule.location.objects.LocationConnectionFailed) identityMap$$1 .get(identity$$1));
    } else {
      // Reserve first, then read the message from the same position write put it, then register
      // the built object under both keys.
      int reservation$$1 = identityMap$$1 .reserve();
      java.lang.String message$$0 = ((java.lang.String) parcel$$1 .readString());
      com.mobile.dranovex.android.library.locationmodule.location.objects.LocationConnectionFailed locationConnectionFailed$$3 = new com.mobile.dranovex.android.library.locationmodule.location.objects.LocationConnectionFailed(message$$0);
      identityMap$$1 .put(reservation$$1, locationConnectionFailed$$3);
      identityMap$$1 .put(identity$$1, locationConnectionFailed$$3);
      return locationConnectionFailed$$3;
    }
  }

  public int describeContents()
  {
    return  0;
  }

}
