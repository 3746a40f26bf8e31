/*
 * Carries a LocationNotAvailable through an Android Parcel: an integer identity, then the message
 * string on the object's first appearance. The event is rebuilt through its one-argument
 * constructor. write and read share identities through an IdentityCollection, so an object met
 * twice in one pass is written and read back once. writeToParcel and CREATOR each start with an
 * empty collection. A null message survives the trip as null, because the Parcel string methods
 * carry null.
 */
package com.mobile.dranovex.android.library.locationmodule.location.objects;

public class LocationNotAvailable$$Parcelable
    implements android.os.Parcelable, org.parceler.ParcelWrapper<com.mobile.dranovex.android.library.locationmodule.location.objects.LocationNotAvailable>
{

  private com.mobile.dranovex.android.library.locationmodule.location.objects.LocationNotAvailable locationNotAvailable$$0;
  public static final android.os.Parcelable.Creator<LocationNotAvailable$$Parcelable> CREATOR
      = new android.os.Parcelable.Creator<LocationNotAvailable$$Parcelable>()
{

    public LocationNotAvailable$$Parcelable createFromParcel(android.os.Parcel parcel$$1)
    {
      return new LocationNotAvailable$$Parcelable(read(parcel$$1, new org.parceler.IdentityCollection()));
    }

    public LocationNotAvailable$$Parcelable[] newArray(int size)
    {
      return new LocationNotAvailable$$Parcelable[size];
    }

}
;

  public LocationNotAvailable$$Parcelable(com.mobile.dranovex.android.library.locationmodule.location.objects.LocationNotAvailable locationNotAvailable$$2)
  {
    locationNotAvailable$$0 = locationNotAvailable$$2;
  }

  public void writeToParcel(android.os.Parcel parcel$$2, int flags)
  {
    write(locationNotAvailable$$0, parcel$$2, flags, new org.parceler.IdentityCollection());
  }

  public static void write(com.mobile.dranovex.android.library.locationmodule.location.objects.LocationNotAvailable locationNotAvailable$$1, android.os.Parcel parcel$$0, int flags$$0, org.parceler.IdentityCollection identityMap$$0)
  {
    int identity$$0 = identityMap$$0 .getKey(locationNotAvailable$$1);
    // An identity other than -1 means the object's message is already in this parcel, so only the
    // identity is written.
    if (identity$$0 != -1) {
      parcel$$0 .writeInt(identity$$0);
    } else {
      parcel$$0 .writeInt(identityMap$$0 .put(locationNotAvailable$$1));
      // The message is fetched by the name string of the field, so renaming it in
      // LocationNotAvailable breaks this lookup.
      parcel$$0 .writeString(((java.lang.String) org.parceler.InjectionUtil.getField(java.lang.String.class, com.mobile.dranovex.android.library.locationmodule.location.objects.LocationNotAvailable.class, locationNotAvailable$$1, "message")));
    }
  }

  public com.mobile.dranovex.android.library.locationmodule.location.objects.LocationNotAvailable getParcel()
  {
    return locationNotAvailable$$0;
  }

  public static com.mobile.dranovex.android.library.locationmodule.location.objects.LocationNotAvailable read(android.os.Parcel parcel$$1, org.parceler.IdentityCollection identityMap$$1)
  {
    int identity$$1 = parcel$$1 .readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      // Throws when the identity is reserved, that is, when the object is still being built higher
      // up in this same read.
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.mobile.dranovex.android.library.locationmodule.location.objects.LocationNotAvailable) identityMap$$1 .get(identity$$1));
    } else {
      int reservation$$1 = identityMap$$1 .reserve();
      // The message is read at the position write placed it, directly after the identity.
      java.lang.String message$$0 = ((java.lang.String) parcel$$1 .readString());
      com.mobile.dranovex.android.library.locationmodule.location.objects.LocationNotAvailable locationNotAvailable$$3 = new com.mobile.dranovex.android.library.locationmodule.location.objects.LocationNotAvailable(message$$0);
      // Both the reservation and the parcel identity now point to the finished object, ending the
      // reserved state.
      identityMap$$1 .put(reservation$$1, locationNotAvailable$$3);
      identityMap$$1 .put(identity$$1, locationNotAvailable$$3);
      return locationNotAvailable$$3;
    }
  }

  public int describeContents()
  {
    return  0;
  }

}
