/*
 * Posted when no fix arrives within ten seconds of starting updates.
 */
package com.mobile.dranovex.android.library.guidancemodule.locationupdates;

@SuppressWarnings("unused")
public class LocationNotAvailableEvent {

	public LocationNotAvailableEvent() {

	}
}
