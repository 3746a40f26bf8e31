/*
 * Wraps a PDGAGuidance for passing through an Android Parcel. writeToParcel and createFromParcel
 * each open a fresh IdentityCollection and hand off to the static write and read. These encode an
 * identity key and then the two feature collections, out-of-route first and multi-polygon second.
 * Both collections go through FeatureCollection$$Parcelable with the same identity collection, so
 * repeated instances can be encoded as back-references. read rebuilds the object with the
 * no-argument constructor and fills its private fields by reflection.
 */
package com.mobile.dranovex.android.library.guidancemodule.model.polygons;

import android.os.Parcel;
import android.os.Parcelable;

import org.geojson.FeatureCollection;
import org.geojson.FeatureCollection$$Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PDGAGuidance$$Parcelable
    implements Parcelable, ParcelWrapper<com.mobile.dranovex.android.library.guidancemodule.model.polygons.PDGAGuidance>
{

    private com.mobile.dranovex.android.library.guidancemodule.model.polygons.PDGAGuidance guidance$$0;

    public PDGAGuidance$$Parcelable(com.mobile.dranovex.android.library.guidancemodule.model.polygons.PDGAGuidance guidance$$2) {
        guidance$$0 = guidance$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(guidance$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.mobile.dranovex.android.library.guidancemodule.model.polygons.PDGAGuidance guidance$$1, Parcel parcel$$1, int flags, IdentityCollection identity$$0) {
        // -1 means this guidance has not been written in this pass; otherwise only its earlier key
        // is written.
        int identity$$1 = identity$$0 .getKey(guidance$$1);
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            // A newly assigned key precedes the fields so read can register the rebuilt object
            // under it.
            parcel$$1 .writeInt(identity$$0 .put(guidance$$1));
            FeatureCollection outOfRoutePolygonsFeatureCollection$$0;
            // Fields are pulled by name through reflection, so these strings must match
            // PDGAGuidance's field names.
            outOfRoutePolygonsFeatureCollection$$0 = (org.geojson.FeatureCollection) InjectionUtil.getField(org.geojson.FeatureCollection.class, com.mobile.dranovex.android.library.guidancemodule.model.polygons.PDGAGuidance.class, guidance$$1, "outOfRoutePolygonsFeatureCollection");
            // Passing the same identity collection lets the nested write share keys with this
            // object graph.
            FeatureCollection$$Parcelable.write(outOfRoutePolygonsFeatureCollection$$0, parcel$$1 , flags, identity$$0 );
            FeatureCollection multiPolygonsFeatureCollection$$0;
            multiPolygonsFeatureCollection$$0 = (org.geojson.FeatureCollection) InjectionUtil.getField(org.geojson.FeatureCollection.class, com.mobile.dranovex.android.library.guidancemodule.model.polygons.PDGAGuidance.class, guidance$$1, "multiPolygonsFeatureCollection");
            FeatureCollection$$Parcelable.write(multiPolygonsFeatureCollection$$0, parcel$$1 , flags, identity$$0 );
        }
    }

    @Override
    public com.mobile.dranovex.android.library.guidancemodule.model.polygons.PDGAGuidance getParcel() {
        return guidance$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static com.mobile.dranovex.android.library.guidancemodule.model.polygons.PDGAGuidance read(Parcel parcel$$2, IdentityCollection identity$$2) {
        int identity$$3 = parcel$$2 .readInt();
        if (identity$$2 .containsKey(identity$$3)) {
            // A reserved key means this guidance is referenced while its slot still holds only a
            // reservation.
            if (identity$$2 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.mobile.dranovex.android.library.guidancemodule.model.polygons.PDGAGuidance) identity$$2 .get(identity$$3));
        }
        int identity$$4 = identity$$2 .reserve();
        com.mobile.dranovex.android.library.guidancemodule.model.polygons.PDGAGuidance guidance$$3 = new com.mobile.dranovex.android.library.guidancemodule.model.polygons.PDGAGuidance();
        // Putting the new instance into the reserved slot before the feature collections are read
        // means that slot holds the object itself, not a reservation, during the nested reads.
        identity$$2 .put(identity$$4, guidance$$3);
        FeatureCollection outOfRoutePolygonsFeatureCollection$$2;
        // Reads must follow write's order: out-of-route collection first, then multi-polygon.
        outOfRoutePolygonsFeatureCollection$$2 = FeatureCollection$$Parcelable.read(parcel$$2, identity$$2);
        InjectionUtil.setField(com.mobile.dranovex.android.library.guidancemodule.model.polygons.PDGAGuidance.class, guidance$$3, "outOfRoutePolygonsFeatureCollection", outOfRoutePolygonsFeatureCollection$$2);
        FeatureCollection multiPolygonsFeatureCollection$$2;
        multiPolygonsFeatureCollection$$2 = FeatureCollection$$Parcelable.read(parcel$$2, identity$$2);
        InjectionUtil.setField(com.mobile.dranovex.android.library.guidancemodule.model.polygons.PDGAGuidance.class, guidance$$3, "multiPolygonsFeatureCollection", multiPolygonsFeatureCollection$$2);
        // The object is also stored under the key from the parcel, so later back-references to
        // that key resolve to it.
        identity$$2 .put(identity$$3, guidance$$3);
        return guidance$$3;
    }

    public static final Parcelable.Creator<com.mobile.dranovex.android.library.guidancemodule.model.polygons.PDGAGuidance$$Parcelable> CREATOR = new Creator<com.mobile.dranovex.android.library.guidancemodule.model.polygons.PDGAGuidance$$Parcelable>() {


        @Override
        public com.mobile.dranovex.android.library.guidancemodule.model.polygons.PDGAGuidance$$Parcelable[] newArray(int size) {
            return new com.mobile.dranovex.android.library.guidancemodule.model.polygons.PDGAGuidance$$Parcelable[size];
        }

        @Override
        public com.mobile.dranovex.android.library.guidancemodule.model.polygons.PDGAGuidance$$Parcelable createFromParcel(Parcel parcel$$3) {
            // A fresh collection per top-level unparcel keeps keys from one parcel out of another.
            return new com.mobile.dranovex.android.library.guidancemodule.model.polygons.PDGAGuidance$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

    };
}
