// Stand-in for the Mapbox Maps SDK (no rendering): how the camera follows the user's location.
package com.mapbox.mapboxsdk.location.modes;

public final class CameraMode {

    /** The camera does not follow the user. */
    public static final int NONE = 0;
    /** Not following; the user's puck shows the compass heading. */
    public static final int NONE_COMPASS = 1;
    /** Following the user's position. */
    public static final int TRACKING = 2;
    /** Following the user's position, turned with the compass heading. */
    public static final int TRACKING_COMPASS = 3;
    /** Following the user's position, turned with the GPS course. */
    public static final int TRACKING_GPS = 4;

    private CameraMode() {
    }
}
