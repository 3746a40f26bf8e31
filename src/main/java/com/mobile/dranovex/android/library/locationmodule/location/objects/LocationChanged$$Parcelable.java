/*
 * Carries a LocationChanged through an Android Parcel by writing its Location and GPS status, then
 * rebuilding it with the two-argument constructor. write tags each object with an integer identity
 * and writes the fields only the first time that object appears. read mirrors this and hands back
 * the already built instance for a known identity. writeToParcel and CREATOR each start a fresh
 * IdentityCollection, so this sharing covers one write or one read pass. The parcel holds no field
 * names, so write and read must keep the same field order.
 */
package com.mobile.dranovex.android.library.locationmodule.location.objects;

public class LocationChanged$$Parcelable
    implements android.os.Parcelable, org.parceler.ParcelWrapper<com.mobile.dranovex.android.library.locationmodule.location.objects.LocationChanged>
{

  private com.mobile.dranovex.android.library.locationmodule.location.objects.LocationChanged locationChanged$$0;
  public static final android.os.Parcelable.Creator<LocationChanged$$Parcelable> CREATOR
      = new android.os.Parcelable.Creator<LocationChanged$$Parcelable>()
{

    public LocationChanged$$Parcelable createFromParcel(android.os.Parcel parcel$$0)
    {
      return new LocationChanged$$Parcelable(read(parcel$$0, new org.parceler.IdentityCollection()));
    }

    public LocationChanged$$Parcelable[] newArray(int size)
    {
      return new LocationChanged$$Parcelable[size];
    }

}
;

  public LocationChanged$$Parcelable(com.mobile.dranovex.android.library.locationmodule.location.objects.LocationChanged locationChanged$$2)
  {
    locationChanged$$0 = locationChanged$$2;
  }

  public void writeToParcel(android.os.Parcel parcel$$3, int flags)
  {
    write(locationChanged$$0, parcel$$3, flags, new org.parceler.IdentityCollection());
  }

  public static void write(com.mobile.dranovex.android.library.locationmodule.location.objects.LocationChanged locationChanged$$1, android.os.Parcel parcel$$0, int flags$$0, org.parceler.IdentityCollection identityMap$$0)
  {
    // getKey gives -1 for an object not yet seen in this pass, which picks the branch that writes
    // the full contents; a repeat object gets only its existing identity.
    int identity$$0 = identityMap$$0 .getKey(locationChanged$$1);
    if (identity$$0 != -1) {
      parcel$$0 .writeInt(identity$$0);
    } else {
      parcel$$0 .writeInt(identityMap$$0 .put(locationChanged$$1));
      // The location and gpsStatus fields are fetched by their name strings, so renaming either
      // field in LocationChanged breaks this lookup.
      parcel$$0 .writeParcelable(((android.location.Location) org.parceler.InjectionUtil.getField(android.location.Location.class, com.mobile.dranovex.android.library.locationmodule.location.objects.LocationChanged.class, locationChanged$$1, "location")), flags$$0);
      parcel$$0 .writeInt(((int) ((Integer) org.parceler.InjectionUtil.getField(int.class, com.mobile.dranovex.android.library.locationmodule.location.objects.LocationChanged.class, locationChanged$$1, "gpsStatus"))));
    }
  }

  public com.mobile.dranovex.android.library.locationmodule.location.objects.LocationChanged getParcel()
  {
    return locationChanged$$0;
  }

  public static com.mobile.dranovex.android.library.locationmodule.location.objects.LocationChanged read(android.os.Parcel parcel$$1, org.parceler.IdentityCollection identityMap$$1)
  {
    int identity$$1 = parcel$$1 .readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      // A reserved identity belongs to an object still being built higher up in this same read, so
      // there is no finished instance to return and the read stops with an exception.
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.mobile.dranovex.android.library.locationmodule.location.objects.LocationChanged) identityMap$$1 .get(identity$$1));
    } else {
      // Reserving before the fields are read lets a nested reference back to this object hit the
      // reserved check above.
      int reservation$$1 = identityMap$$1 .reserve();
      // Fields come back in the order write produced them: the Location first, then the GPS status
      // int.
      android.location.Location location$$0 = ((android.location.Location) parcel$$1 .readParcelable(com.mobile.dranovex.android.library.locationmodule.location.objects.LocationChanged$$Parcelable.class.getClassLoader()));
      int gpsStatus$$0 = ((int) parcel$$1 .readInt());
      com.mobile.dranovex.android.library.locationmodule.location.objects.LocationChanged locationChanged$$3 = new com.mobile.dranovex.android.library.locationmodule.location.objects.LocationChanged(location$$0, gpsStatus$$0);
      identityMap$$1 .put(reservation$$1, locationChanged$$3);
      // Registering under the identity read from the parcel lets later references to that identity
      // in the same read return this instance.
      identityMap$$1 .put(identity$$1, locationChanged$$3);
      return locationChanged$$3;
    }
  }

  public int describeContents()
  {
    return  0;
  }

}
