/*
 * Integer codes for permission requests: a group of fine-location request codes numbered 0 to 6,
 * plus single codes for accounts, storage and phone calls. Interface fields are implicitly public
 * static final, so the bare declarations behave exactly like the ones with explicit modifiers.
 */
package dranovex.appandtowngoingwithyou.constants;

public interface PermissionsConstants {

    int MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION_ENABLED = 0;
    int MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION_DISABLED = 1;
    int MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION_TRACKING_MODE_FOLLOW= 2;
    int MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION_TRACKING_NONE= 3;
    int MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION_BEARING_GPS= 4;
    int MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION_BEARING_COMPASS= 5;
    int MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION_BEARING_NONE= 6;


    /*
    * Identifies a request to PERMISSION GET_ACCOUNTS
    */

    public static final int MY_PERMISSIONS_REQUEST_GET_ACCOUNTS = 3;


    /*
     * Identifies a request to WRITE_EXTERNAL_STORAGE
     */

    public static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 2;


    /*
     * Identifies a request to CALL_PHONE
     */

    public static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 10;

}
