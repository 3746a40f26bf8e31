/*
 * Bicycle row whose time rendering only hides the locate-transport button and reads nothing from
 * the model.
 */
package dranovex.appandtowngoingwithyou.view.viewholders.arrivaltime;

import android.view.View;

import dranovex.appandtowngoingwithyou.model.RouteArrivalTimeModel;

public class ArrivalTimeBycicleViewHolder extends ArrivalTimeViewHolder {

    public ArrivalTimeBycicleViewHolder(View itemView) {
        super(itemView);
    }

    public void renderArrivalTime(RouteArrivalTimeModel model) {
        buttonLocalizeTransport.setVisibility(View.GONE);
    }


}
