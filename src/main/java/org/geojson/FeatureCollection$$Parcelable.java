/*
 * Lets a FeatureCollection travel in a Parcel. write looks the collection up in the
 * IdentityCollection of the current pass: one already seen goes out as its key alone, while a new
 * one gets a fresh key followed by its JSON text. read mirrors this. It returns the earlier
 * instance for a known key; otherwise it reserves a slot, parses the JSON, and stores the result
 * under both the reserved slot and the key read from the parcel. CREATOR and writeToParcel each
 * start a new IdentityCollection, so sharing reaches only within one call.
 */
package org.geojson;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.io.IOException;

/**
 * Parcel implementation of the geojson-jackson {@link FeatureCollection} (registered through
 * {@code @ParcelClass} on PDGAGuidance). The collection has no Parceler-friendly fields of its own,
 * so it travels as its GeoJSON text, written and read with Jackson. Layout: identity key, JSON.
 */
public class FeatureCollection$$Parcelable implements Parcelable, ParcelWrapper<FeatureCollection> {

    /**
     * One mapper serves every write and read. It is never reconfigured after construction, which
     * Jackson's ObjectMapper needs in order to be shared between threads.
     */
    private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper();

    public static final Parcelable.Creator<FeatureCollection$$Parcelable> CREATOR = new Parcelable.Creator<FeatureCollection$$Parcelable>() {
        @Override
        public FeatureCollection$$Parcelable createFromParcel(Parcel parcel) {
            return new FeatureCollection$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public FeatureCollection$$Parcelable[] newArray(int size) {
            return new FeatureCollection$$Parcelable[size];
        }
    };
    /**
     * The wrapped collection, possibly null; getParcel hands it back unchanged.
     */
    private FeatureCollection featureCollection$$0;

    public FeatureCollection$$Parcelable(FeatureCollection featureCollection$$2) {
        featureCollection$$0 = featureCollection$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(featureCollection$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(FeatureCollection featureCollection$$1, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // A null collection is identity 0 of every IdentityCollection, so it is written as a key.
        int identity = identityCollection.getKey(featureCollection$$1);
        // A key other than -1 means this pass has already written the collection, or it is null.
        // Only the key goes out, and the reader resolves it from its own IdentityCollection.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The key goes out before the JSON, so read learns it before parsing and can map it to
            // the parsed instance.
            parcel.writeInt(identityCollection.put(featureCollection$$1));
            try {
                // The whole collection becomes one JSON string, so its features, geometries and
                // properties travel as GeoJSON text rather than field by field.
                parcel.writeString(OBJECT_MAPPER.writeValueAsString(featureCollection$$1));
            } catch (IOException e) {
                // Jackson's checked IOException is wrapped in Parceler's unchecked exception,
                // because an override of writeToParcel cannot throw a checked exception.
                throw new ParcelerRuntimeException("Unable to write the GeoJSON FeatureCollection", e);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public FeatureCollection getParcel() {
        return featureCollection$$0;
    }

    public static FeatureCollection read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        // A known key was either filled earlier in this read, which returns the same instance, or
        // only reserved, which means its object is still being built.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FeatureCollection) identityCollection.get(identity);
        }
        // Reserving before parsing marks the slot as in progress; the isReserved check above
        // relies on that.
        int key = identityCollection.reserve();
        FeatureCollection featureCollection$$3;
        try {
            featureCollection$$3 = OBJECT_MAPPER.readValue(parcel.readString(), FeatureCollection.class);
        } catch (IOException e) {
            throw new ParcelerRuntimeException("Unable to read the GeoJSON FeatureCollection", e);
        }
        // Storing under both keys replaces the reservation, and any later occurrence of the key
        // from the parcel resolves to this same instance.
        identityCollection.put(key, featureCollection$$3);
        identityCollection.put(identity, featureCollection$$3);
        return featureCollection$$3;
    }

}
