// Stand-in for the Mapbox Maps SDK (no rendering): the user's location on the map, read from the device's LocationManager.
package com.mapbox.mapboxsdk.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.Nullable;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.modes.CameraMode;
import com.mapbox.mapboxsdk.location.modes.RenderMode;
import com.mapbox.mapboxsdk.maps.MapboxMap;

public final class LocationComponent {

    private final MapboxMap mapboxMap;
    private final Context context;
    private LocationComponentOptions options;
    private boolean activated;
    private boolean enabled;
    private int cameraMode = CameraMode.NONE;
    private int renderMode = RenderMode.NORMAL;

    public LocationComponent(MapboxMap mapboxMap, Context context) {
        this.mapboxMap = mapboxMap;
        this.context = context;
    }

    public void activateLocationComponent(LocationComponentActivationOptions activationOptions) {
        options = activationOptions.locationComponentOptions();
        activated = true;
    }

    public boolean isLocationComponentActivated() {
        return activated;
    }

    public LocationComponentOptions getLocationComponentOptions() {
        return options;
    }

    /** Shows or hides the user's location; showing it moves a tracking camera to the last known location. */
    public void setLocationComponentEnabled(boolean enabled) {
        checkActivated();
        this.enabled = enabled;
        followUser();
    }

    public boolean isLocationComponentEnabled() {
        return enabled;
    }

    public void setCameraMode(int cameraMode) {
        setCameraMode(cameraMode, null);
    }

    /** A tracking mode moves the camera to the last known location while the component is enabled; the switch finishes at once. */
    public void setCameraMode(int cameraMode, @Nullable OnLocationCameraTransitionListener transitionListener) {
        checkActivated();
        this.cameraMode = cameraMode;
        followUser();
        if (transitionListener != null) {
            transitionListener.onLocationCameraTransitionFinished(cameraMode);
        }
    }

    public int getCameraMode() {
        return cameraMode;
    }

    public void setRenderMode(int renderMode) {
        checkActivated();
        this.renderMode = renderMode;
    }

    public int getRenderMode() {
        return renderMode;
    }

    public void zoomWhileTracking(double zoomLevel, long animationDuration) {
        zoomWhileTracking(zoomLevel, animationDuration, null);
    }

    /** Zooms at once when the camera is tracking; otherwise nothing happens and the callback is cancelled. */
    public void zoomWhileTracking(double zoomLevel, long animationDuration, @Nullable MapboxMap.CancelableCallback callback) {
        checkActivated();
        if (!isTracking()) {
            if (callback != null) {
                callback.onCancel();
            }
            return;
        }
        mapboxMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().zoom(zoomLevel).build()));
        if (callback != null) {
            callback.onFinish();
        }
    }

    /** Tilts at once when the camera is tracking. */
    public void tiltWhileTracking(double tilt) {
        checkActivated();
        if (isTracking()) {
            mapboxMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().tilt(tilt).build()));
        }
    }

    /** The newest fix the device's GPS, else network, provider has; null before activation, without one or without permission. */
    @Nullable
    public Location getLastKnownLocation() {
        if (!activated) {
            return null;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return null;
        }
        try {
            Location gps = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            return gps != null ? gps : locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException | IllegalArgumentException noPermissionOrProvider) {
            return null;
        }
    }

    private void followUser() {
        Location location = getLastKnownLocation();
        if (enabled && isTracking() && location != null) {
            mapboxMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(new LatLng(location)).build()));
        }
    }

    private boolean isTracking() {
        return cameraMode == CameraMode.TRACKING || cameraMode == CameraMode.TRACKING_COMPASS || cameraMode == CameraMode.TRACKING_GPS;
    }

    /** Like the SDK, the component must be activated before it is used. */
    private void checkActivated() {
        if (!activated) {
            throw new IllegalStateException("The LocationComponent has to be activated with one of the "
                    + "LocationComponent#activateLocationComponent overloads before any other methods are invoked.");
        }
    }
}
