/*
 * Parcelable contract exposing one marker string, extended by DisplacementTransportInterface.
 */
package dranovex.appandtowngoingwithyou.model.interfaces;

import android.os.Parcelable;

public interface DisplacementInterface extends Parcelable {
    String getMarker();
}
