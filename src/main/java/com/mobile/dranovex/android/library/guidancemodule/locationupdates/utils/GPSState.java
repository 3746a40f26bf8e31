/*
 * Four distinct int codes, 1 to 4, naming GPS fix, loss, start and stop states.
 */
package com.mobile.dranovex.android.library.guidancemodule.locationupdates.utils;

public class GPSState {
	public  static final int GPS_FIXED = 1;
	public  static final int GPS_LOST = 2;
	public  static final int GPS_STARTED = 3;
	public  static final int GPS_STOPPED = 4;


}
