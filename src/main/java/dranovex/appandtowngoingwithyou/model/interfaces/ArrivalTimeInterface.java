/*
 * Callback that receives one RouteArrivalTimeModel to render.
 */
package dranovex.appandtowngoingwithyou.model.interfaces;

import dranovex.appandtowngoingwithyou.model.RouteArrivalTimeModel;

public interface ArrivalTimeInterface {
    void render(RouteArrivalTimeModel routeArrivalTimeModel);
}
