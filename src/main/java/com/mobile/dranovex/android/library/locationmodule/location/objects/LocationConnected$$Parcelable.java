/*
 * Carries a LocationConnected through an Android Parcel; because the event has no fields, the
 * parcel holds only an integer identity per object. writeToParcel and CREATOR each start a fresh
 * IdentityCollection. write and read use it to map each object to that identity, so a repeated
 * object is written once and read back as the same instance. Reading a new identity builds the
 * event with its no-argument constructor.
 */
package com.mobile.dranovex.android.library.locationmodule.location.objects;

public class LocationConnected$$Parcelable
    implements android.os.Parcelable, org.parceler.ParcelWrapper<com.mobile.dranovex.android.library.locationmodule.location.objects.LocationConnected>
{

  private com.mobile.dranovex.android.library.locationmodule.location.objects.LocationConnected locationConnected$$0;
  public static final android.os.Parcelable.Creator<LocationConnected$$Parcelable> CREATOR
      = new android.os.Parcelable.Creator<LocationConnected$$Parcelable>()
{

    public LocationConnected$$Parcelable createFromParcel(android.os.Parcel parcel$$1)
    {
      return new LocationConnected$$Parcelable(read(parcel$$1, new org.parceler.IdentityCollection()));
    }

    public LocationConnected$$Parcelable[] newArray(int size)
    {
      return new LocationConnected$$Parcelable[size];
    }

}
;

  public LocationConnected$$Parcelable(com.mobile.dranovex.android.library.locationmodule.location.objects.LocationConnected locationConnected$$2)
  {
    locationConnected$$0 = locationConnected$$2;
  }

  public void writeToParcel(android.os.Parcel parcel$$2, int flags)
  {
    write(locationConnected$$0, parcel$$2, flags, new org.parceler.IdentityCollection());
  }

  public static void write(com.mobile.dranovex.android.library.locationmodule.location.objects.LocationConnected locationConnected$$1, android.os.Parcel parcel$$0, int flags$$0, org.parceler.IdentityCollection identityMap$$0)
  {
    // -1 marks an object not yet seen in this pass; a fresh one gets a new identity from put, and
    // nothing else is written.
    int identity$$0 = identityMap$$0 .getKey(locationConnected$$1);
    if (identity$$0 != -1) {
      parcel$$0 .writeInt(identity$$0);
    } else {
      parcel$$0 .writeInt(identityMap$$0 .put(locationConnected$$1));
    }
  }

  public com.mobile.dranovex.android.library.locationmodule.location.objects.LocationConnected getParcel()
  {
    return locationConnected$$0;
  }

  public static com.mobile.dranovex.android.library.locationmodule.location.objects.LocationConnected read(android.os.Parcel parcel$$1, org.parceler.IdentityCollection identityMap$$1)
  {
    int identity$$1 = parcel$$1 .readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      // A reserved identity means the object is still under construction in this read, so this
      // throws rather than return an unfinished instance.
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.mobile.dranovex.android.library.locationmodule.location.objects.LocationConnected) identityMap$$1 .get(identity$$1));
    } else {
      // The reservation is taken before construction, so a loop back to this identity would meet
      // the reserved check above.
      int reservation$$1 = identityMap$$1 .reserve();
      com.mobile.dranovex.android.library.locationmodule.location.objects.LocationConnected locationConnected$$3 = new com.mobile.dranovex.android.library.locationmodule.location.objects.LocationConnected();
      identityMap$$1 .put(reservation$$1, locationConnected$$3);
      identityMap$$1 .put(identity$$1, locationConnected$$3);
      return locationConnected$$3;
    }
  }

  public int describeContents()
  {
    // Reports no special contents such as file descriptors.
    return  0;
  }

}
