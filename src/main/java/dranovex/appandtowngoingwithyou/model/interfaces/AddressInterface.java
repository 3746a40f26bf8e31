/*
 * Contract for a named map point with Mapbox coordinates and an icon resource.
 */
package dranovex.appandtowngoingwithyou.model.interfaces;

import com.mapbox.mapboxsdk.geometry.LatLng;

public interface AddressInterface {

    String getName();

    LatLng getLatLong();

    int getIcon();
}
