/*
 * Posted each time the Google API client connects.
 */
package com.mobile.dranovex.android.library.guidancemodule.locationupdates;

@SuppressWarnings("unused")
public class LocationUpdatesConnectEvent {

    public LocationUpdatesConnectEvent() {

    }
}
