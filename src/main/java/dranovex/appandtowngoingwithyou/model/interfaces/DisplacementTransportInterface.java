/*
 * Adds a transport string resource id and its RouteModel to the marker contract.
 */
package dranovex.appandtowngoingwithyou.model.interfaces;

import dranovex.appandtowngoingwithyou.model.RouteModel;

public interface DisplacementTransportInterface extends DisplacementInterface {
    int getResourceStringTransport();

    RouteModel getRouteModel();
}
