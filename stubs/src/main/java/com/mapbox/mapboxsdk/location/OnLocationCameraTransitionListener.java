// Stand-in for the Mapbox Maps SDK (no rendering): told when the camera has switched to a new camera mode.
package com.mapbox.mapboxsdk.location;

public interface OnLocationCameraTransitionListener {

    void onLocationCameraTransitionFinished(int cameraMode);

    void onLocationCameraTransitionCanceled(int cameraMode);
}
