/*
 * Reports either a connection failure or a suspension. The failure constructor sets
 * connectionResult and leaves suspended at 0. The suspension constructor stores the cause code and
 * leaves connectionResult null.
 */
package com.mobile.dranovex.android.library.guidancemodule.locationupdates;

import com.google.android.gms.common.ConnectionResult;

@SuppressWarnings("unused")
public class LocationUpdatesFailEvent {

    /**
     * The suspension cause passed to onConnectionSuspended.
     */
    int suspended;
    /**
     * Null when the event reports a suspension, so a null value marks that case.
     */
    ConnectionResult connectionResult;

    public LocationUpdatesFailEvent(ConnectionResult connectionResult) {
        this.connectionResult = connectionResult;
    }

    public LocationUpdatesFailEvent(int suspended) {
        this.suspended = suspended;
    }

    public ConnectionResult getConnectionResult() {
        return connectionResult;
    }

    public void setConnectionResult(ConnectionResult connectionResult) {
        this.connectionResult = connectionResult;
    }

    public int getSuspended() {
        return suspended;
    }

    public void setSuspended(int suspended) {
        this.suspended = suspended;
    }
}
