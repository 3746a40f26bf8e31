// Stand-in for Google Play services (com.google.android.gms.location.FusedLocationProviderApi): fixes come from the device's LocationManager (GPS and network providers) instead of the Play services fused provider.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FusedLocationProviderApi {

    /** The device listeners registered for each app listener, one a provider, removed with it. */
    private final Map<LocationListener, List<android.location.LocationListener>> listeners = new ConcurrentHashMap<>();

    FusedLocationProviderApi() {
    }

    /**
     * Every fix of the providers the priority uses reaches the listener on the main looper; the
     * last known location, if there is one, comes first. A listener already registered is
     * registered anew with this request.
     *
     * @throws SecurityException without location permission, like Play services
     */
    public PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request,
                                                        final LocationListener listener) {
        removeLocationUpdates(client, listener);
        LocationManager locationManager = locationManager(client);
        List<String> providers = new ArrayList<>();
        providers.add(LocationManager.NETWORK_PROVIDER);
        if (request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        providers.retainAll(locationManager.getAllProviders());
        final List<android.location.LocationListener> deviceListeners = new ArrayList<>();
        for (String provider : providers) {
            android.location.LocationListener deviceListener = new android.location.LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    listener.onLocationChanged(location);
                }
            };
            locationManager.requestLocationUpdates(provider, 0L, request.getSmallestDisplacement(),
                    deviceListener, Looper.getMainLooper());
            deviceListeners.add(deviceListener);
        }
        listeners.put(listener, deviceListeners);
        final Location lastLocation = getLastLocation(client);
        if (lastLocation != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // Skipped if the updates were removed or requested anew meanwhile.
                    if (listeners.get(listener) == deviceListeners) {
                        listener.onLocationChanged(lastLocation);
                    }
                }
            });
        }
        return new PendingResult<>(new Status(Status.SUCCESS));
    }

    public PendingResult<Status> removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        List<android.location.LocationListener> deviceListeners = listeners.remove(listener);
        if (deviceListeners != null) {
            LocationManager locationManager = locationManager(client);
            for (android.location.LocationListener deviceListener : deviceListeners) {
                locationManager.removeUpdates(deviceListener);
            }
        }
        return new PendingResult<>(new Status(Status.SUCCESS));
    }

    /**
     * The newest of the GPS and network providers' last known locations, or null if neither has
     * one.
     */
    public Location getLastLocation(GoogleApiClient client) {
        LocationManager locationManager = locationManager(client);
        Location lastLocation = null;
        for (String provider : locationManager.getAllProviders()) {
            if (!LocationManager.GPS_PROVIDER.equals(provider) && !LocationManager.NETWORK_PROVIDER.equals(provider)) {
                continue;
            }
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (lastLocation == null || location.getTime() > lastLocation.getTime())) {
                lastLocation = location;
            }
        }
        return lastLocation;
    }

    private static LocationManager locationManager(GoogleApiClient client) {
        return (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
    }
}
