// Stand-in for Google Play services (com.google.android.gms.location.LocationRequest): what a fused location request asks for.
package com.google.android.gms.location;

public class LocationRequest {

    /** Most accurate fixes: the GPS provider is used besides the network one. */
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    /** The default: network fixes only. */
    private static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    /**
     * Kept as asked; the device's providers push each fix as it comes, so neither throttles
     * delivery here.
     */
    private long interval = 3600000L;
    private long fastestInterval = 600000L;
    private int priority = PRIORITY_BALANCED_POWER_ACCURACY;
    private float smallestDisplacement;

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        fastestInterval = millis;
        return this;
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public LocationRequest setSmallestDisplacement(float meters) {
        smallestDisplacement = meters;
        return this;
    }

    public int getPriority() {
        return priority;
    }

    public float getSmallestDisplacement() {
        return smallestDisplacement;
    }
}
