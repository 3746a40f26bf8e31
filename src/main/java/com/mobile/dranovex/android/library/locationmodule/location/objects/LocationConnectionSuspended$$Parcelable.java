/*
 * Carries a LocationConnectionSuspended through an Android Parcel by writing an integer identity
 * and, the first time an object appears, its message string. The event is rebuilt with its
 * one-argument constructor. The IdentityCollection passed to write and read makes one object
 * written twice in a pass come back as one instance. writeToParcel and CREATOR each start a new
 * collection, so that sharing never reaches across parcels. Since no field names are stored, write
 * and read must agree on field count and order.
 */
package com.mobile.dranovex.android.library.locationmodule.location.objects;

public class LocationConnectionSuspended$$Parcelable
    implements android.os.Parcelable, org.parceler.ParcelWrapper<com.mobile.dranovex.android.library.locationmodule.location.objects.LocationConnectionSuspended>
{

  private com.mobile.dranovex.android.library.locationmodule.location.objects.LocationConnectionSuspended locationConnectionSuspended$$0;
  public static final android.os.Parcelable.Creator<LocationConnectionSuspended$$Parcelable> CREATOR
      = new android.os.Parcelable.Creator<LocationConnectionSuspended$$Parcelable>()
{

    public LocationConnectionSuspended$$Parcelable createFromParcel(android.os.Parcel parcel$$1)
    {
      return new LocationConnectionSuspended$$Parcelable(read(parcel$$1, new org.parceler.IdentityCollection()));
    }

    public LocationConnectionSuspended$$Parcelable[] newArray(int size)
    {
      return new LocationConnectionSuspended$$Parcelable[size];
    }

}
;

  public LocationConnectionSuspended$$Parcelable(com.mobile.dranovex.android.library.locationmodule.location.objects.LocationConnectionSuspended locationConnectionSuspended$$2)
  {
    locationConnectionSuspended$$0 = locationConnectionSuspended$$2;
  }

  public void writeToParcel(android.os.Parcel parcel$$2, int flags)
  {
    write(locationConnectionSuspended$$0, parcel$$2, flags, new org.parceler.IdentityCollection());
  }

  public static void write(com.mobile.dranovex.android.library.locationmodule.location.objects.LocationConnectionSuspended locationConnectionSuspended$$1, android.os.Parcel parcel$$0, int flags$$0, org.parceler.IdentityCollection identityMap$$0)
  {
    int identity$$0 = identityMap$$0 .getKey(locationConnectionSuspended$$1);
    // For an object already recorded in this pass, getKey returns its identity instead of -1, and
    // the message is not written again.
    if (identity$$0 != -1) {
      parcel$$0 .writeInt(identity$$0);
    } else {
      parcel$$0 .writeInt(identityMap$$0 .put(locationConnectionSuspended$$1));
      // The message field is read by its name string, so a rename in LocationConnectionSuspended
      // breaks this call.
      parcel$$0 .writeString(((java.lang.String) org.parceler.InjectionUtil.getField(java.lang.String.class, com.mobile.dranovex.android.library.locationmodule.location.objects.LocationConnectionSuspended.class, locationConnectionSuspended$$1, "message")));
    }
  }

  public com.mobile.dranovex.android.library.locationmodule.location.objects.LocationConnectionSuspended getParcel()
  {
    return locationConnectionSuspended$$0;
  }

  public static com.mobile.dranovex.android.library.locationmodule.location.objects.LocationConnectionSuspended read(android.os.Parcel parcel$$1, org.parceler.IdentityCollection identityMap$$1)
  {
    int identity$$1 = parcel$$1 .readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      // A reserved entry stands for an object whose construction has started in this read but not
      // finished, which only a self-reference can reach.
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.mobile.dranovex.android.library.locationmodule.location.objects.LocationConnectionSuspended) identityMap$$1 .get(identity$$1));
    } else {
      // The reservation comes before reading the message, so the reserved check above can catch a
      // loop back to this object.
      int reservation$$1 = identityMap$$1 .reserve();
      java.lang.String message$$0 = ((java.lang.String) parcel$$1 .readString());
      com.mobile.dranovex.android.library.locationmodule.location.objects.LocationConnectionSuspended locationConnectionSuspended$$3 = new com.mobile.dranovex.android.library.locationmodule.location.objects.LocationConnectionSuspended(message$$0);
      identityMap$$1 .put(reservation$$1, locationConnectionSuspended$$3);
      // Storing under the parcel identity makes later references to it in the same read resolve to
      // this instance.
      identityMap$$1 .put(identity$$1, locationConnectionSuspended$$3);
      return locationConnectionSuspended$$3;
    }
  }

  public int describeContents()
  {
    // No special contents such as file descriptors are declared.
    return  0;
  }

}
