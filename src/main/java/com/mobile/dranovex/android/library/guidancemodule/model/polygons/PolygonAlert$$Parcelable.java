/*
 * Wraps a PolygonAlert for passing through an Android Parcel. writeToParcel and createFromParcel
 * each open a fresh IdentityCollection and delegate to the static write and read, which other
 * generated wrappers can call with a shared collection. write emits an identity key followed by
 * the detected activity name, pointId, stepId and transition type name. read consumes that same
 * sequence, creating the alert with its no-argument constructor and setting each private field by
 * reflection. An alert already written in the same pass is encoded as its key alone.
 */
package com.mobile.dranovex.android.library.guidancemodule.model.polygons;

import android.os.Parcel;
import android.os.Parcelable;

import com.mobile.dranovex.android.library.guidancemodule.activitydetector.transitionsdetector.ActivityTransitionDetectorEvent;
import com.mobile.dranovex.android.library.guidancemodule.utils.GuidanceConstants;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PolygonAlert$$Parcelable
    implements Parcelable, ParcelWrapper<com.mobile.dranovex.android.library.guidancemodule.model.polygons.PolygonAlert>
{

    private com.mobile.dranovex.android.library.guidancemodule.model.polygons.PolygonAlert alert$$0;

    public PolygonAlert$$Parcelable(com.mobile.dranovex.android.library.guidancemodule.model.polygons.PolygonAlert alert$$2) {
        alert$$0 = alert$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(alert$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.mobile.dranovex.android.library.guidancemodule.model.polygons.PolygonAlert alert$$1, Parcel parcel$$1, int flags, IdentityCollection identity$$0) {
        // -1 marks an alert not yet written in this pass; any other key is written alone as a
        // back-reference.
        int identity$$1 = identity$$0 .getKey(alert$$1);
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            // The key returned by put precedes the fields and is what read stores the rebuilt
            // alert under.
            parcel$$1 .writeInt(identity$$0 .put(alert$$1));
            ActivityTransitionDetectorEvent.MOST_PROBABLE_USER_ACTIVITY_DETECTED currentDetectedActivity$$0;
            currentDetectedActivity$$0 = ((com.mobile.dranovex.android.library.guidancemodule.activitydetector.transitionsdetector.ActivityTransitionDetectorEvent.MOST_PROBABLE_USER_ACTIVITY_DETECTED) InjectionUtil.getField(com.mobile.dranovex.android.library.guidancemodule.activitydetector.transitionsdetector.ActivityTransitionDetectorEvent.MOST_PROBABLE_USER_ACTIVITY_DETECTED.class, com.mobile.dranovex.android.library.guidancemodule.model.polygons.PolygonAlert.class, alert$$1, "currentDetectedActivity"));
            // Enum values travel as constant names, with a null string for null; read maps them
            // back through Enum.valueOf, which throws IllegalArgumentException for a name that no
            // constant has.
            parcel$$1 .writeString((((currentDetectedActivity$$0 == null)?((String) null):currentDetectedActivity$$0 .name())));
            // pointId is written before stepId, and both are plain ints, so if read took them in
            // the other order an alert with step 3, point 7 would come back as step 7, point 3
            // with no error.
            parcel$$1 .writeInt(((int) InjectionUtil.getField(int.class, com.mobile.dranovex.android.library.guidancemodule.model.polygons.PolygonAlert.class, alert$$1, "pointId")));
            parcel$$1 .writeInt(((int) InjectionUtil.getField(int.class, com.mobile.dranovex.android.library.guidancemodule.model.polygons.PolygonAlert.class, alert$$1, "stepId")));
            GuidanceConstants.TransitionType transitionType$$0;
            transitionType$$0 = ((com.mobile.dranovex.android.library.guidancemodule.utils.GuidanceConstants.TransitionType) InjectionUtil.getField(com.mobile.dranovex.android.library.guidancemodule.utils.GuidanceConstants.TransitionType.class, com.mobile.dranovex.android.library.guidancemodule.model.polygons.PolygonAlert.class, alert$$1, "transitionType"));
            parcel$$1 .writeString((((transitionType$$0 == null)?((String) null):transitionType$$0 .name())));
        }
    }

    @Override
    public com.mobile.dranovex.android.library.guidancemodule.model.polygons.PolygonAlert getParcel() {
        return alert$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static com.mobile.dranovex.android.library.guidancemodule.model.polygons.PolygonAlert read(Parcel parcel$$2, IdentityCollection identity$$2) {
        int identity$$3 = parcel$$2 .readInt();
        if (identity$$2 .containsKey(identity$$3)) {
            // A key still holding a reservation means the parcel points back to an object whose
            // construction has not finished.
            if (identity$$2 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.mobile.dranovex.android.library.guidancemodule.model.polygons.PolygonAlert) identity$$2 .get(identity$$3));
        }
        // A key is reserved and the new alert is stored in it at once, so that slot holds the
        // object rather than a reservation while the fields are read.
        int identity$$4 = identity$$2 .reserve();
        com.mobile.dranovex.android.library.guidancemodule.model.polygons.PolygonAlert alert$$3 = new com.mobile.dranovex.android.library.guidancemodule.model.polygons.PolygonAlert();
        identity$$2
            .put(identity$$4, alert$$3);
        String string = parcel$$2 .readString();
        ActivityTransitionDetectorEvent.MOST_PROBABLE_USER_ACTIVITY_DETECTED most_probable_user_activity_detected$$0;
        most_probable_user_activity_detected$$0 = ((string == null)?((ActivityTransitionDetectorEvent.MOST_PROBABLE_USER_ACTIVITY_DETECTED) null):Enum.valueOf(ActivityTransitionDetectorEvent.MOST_PROBABLE_USER_ACTIVITY_DETECTED.class, string));
        // Each setField names a private field of PolygonAlert, so renaming a field there breaks
        // unparceling here.
        InjectionUtil.setField(PolygonAlert.class, alert$$3, "currentDetectedActivity", most_probable_user_activity_detected$$0);
        InjectionUtil.setField(PolygonAlert.class, alert$$3, "pointId", parcel$$2 .readInt());
        InjectionUtil.setField(PolygonAlert.class, alert$$3, "stepId", parcel$$2 .readInt());
        String string$$0;
        string$$0 = parcel$$2 .readString();
        GuidanceConstants.TransitionType transitionType$$2;
        transitionType$$2 = ((string$$0 == null)?((GuidanceConstants.TransitionType) null):Enum.valueOf(GuidanceConstants.TransitionType.class, string$$0));
        InjectionUtil.setField(PolygonAlert.class, alert$$3, "transitionType", transitionType$$2);
        // The alert is also stored under the key read from the parcel, so later back-references
        // carrying that key resolve to it.
        identity$$2 .put(identity$$3, alert$$3);
        return alert$$3;
    }

    public static final Parcelable.Creator<com.mobile.dranovex.android.library.guidancemodule.model.polygons.PolygonAlert$$Parcelable> CREATOR = new Creator<com.mobile.dranovex.android.library.guidancemodule.model.polygons.PolygonAlert$$Parcelable>() {


        @Override
        public com.mobile.dranovex.android.library.guidancemodule.model.polygons.PolygonAlert$$Parcelable[] newArray(int size) {
            return new com.mobile.dranovex.android.library.guidancemodule.model.polygons.PolygonAlert$$Parcelable[size];
        }

        @Override
        public com.mobile.dranovex.android.library.guidancemodule.model.polygons.PolygonAlert$$Parcelable createFromParcel(Parcel parcel$$3) {
            // A new identity collection for each top-level unparcel keeps keys from leaking
            // between parcels.
            return new com.mobile.dranovex.android.library.guidancemodule.model.polygons.PolygonAlert$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

    };
}
