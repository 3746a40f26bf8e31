/*
 * Bus row that hands all arrival-time drawing to the base class's bus logic, which also sets the
 * incidents button and the feature icons.
 */
package dranovex.appandtowngoingwithyou.view.viewholders.arrivaltime;

import android.view.View;

import dranovex.appandtowngoingwithyou.model.RouteArrivalTimeModel;

public class ArrivalTimeBusViewHolder extends ArrivalTimeViewHolder {

    public ArrivalTimeBusViewHolder(View itemView) {
        super(itemView);
    }


    public void renderArrivalTime(RouteArrivalTimeModel routeArrivalTimeModel) {
        renderBusArrivalTime(routeArrivalTimeModel);
    }


}
