/*
 * Renders a tram row from the first arrival entry: the time text, its type label, the minutes unit
 * and the real-time icon, then the feature icons and the locate button. Unlike the rail row, a
 * time of "0" is shown as it is instead of being replaced by the imminent text.
 */
package dranovex.appandtowngoingwithyou.view.viewholders.arrivaltime;

import android.view.View;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.ArrivalTimeModel;
import dranovex.appandtowngoingwithyou.model.RouteArrivalTimeModel;

public class ArrivalTimeTramViewHolder extends ArrivalTimeViewHolder {



    public ArrivalTimeTramViewHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void renderArrivalTime(RouteArrivalTimeModel routeArrivalTimeModel) {
        // Only index 0 is read, so an empty list throws and at least one entry is required.
        ArrivalTimeModel arrivalTimeModel = routeArrivalTimeModel.getArrivalTimeModels().get(0);

        if (!arrivalTimeModel.getArrivalTime().equals("")) {
            textviewArrivalTime.setVisibility(View.VISIBLE);
            textviewArrivalTime.setText(arrivalTimeModel.getArrivalTime());
        }

        if (!arrivalTimeModel.getTypeOfArrivalTime().equals("")) {
            textviewTypeArrivalTime.setVisibility(View.VISIBLE);
            textviewTypeArrivalTime.setText(getTypeOfArrivalTime(arrivalTimeModel));
            if (isTimeInMinutes(arrivalTimeModel)) {
                // For minute types the unit is hidden on an empty or zero time. Any other value is
                // parsed as an integer for the spoken plural, so it must be numeric.
                if (arrivalTimeModel.getArrivalTime().isEmpty() || arrivalTimeModel.getArrivalTime().equals("0")) {
                    textviewArrivalTimeMeasurement.setVisibility(View.GONE);
                } else {
                    textviewArrivalTimeMeasurement.setVisibility(View.VISIBLE);
                    textviewArrivalTimeMeasurement.setContentDescription(uiUtils.getResourcesPlural(R.plurals.accessibility_description_minutes, Integer.parseInt(arrivalTimeModel.getArrivalTime())));
                }
                if (arrivalTimeModel.isInfoRealTime()) {
                    imageviewInfoRealTime.setVisibility(View.VISIBLE);
                } else {
                    imageviewInfoRealTime.setVisibility(View.GONE);
                }
            } else {
                // Hour-based types hide the unit but leave the real-time icon to the check below.
                textviewArrivalTimeMeasurement.setVisibility(View.GONE);
            }
        }

        // This check runs for every type, so isInfoRealTime sets the real-time icon's final state
        // even for hour types.
        if (arrivalTimeModel.isInfoRealTime()) {
            imageviewInfoRealTime.setVisibility(View.VISIBLE);
        } else {
            imageviewInfoRealTime.setVisibility(View.GONE);
        }

        // The remaining checks match renderArrivalTimeExtrasGeneral in the base class.
        if (arrivalTimeModel.isTransportAccessible()) {
            imageviewAccessibility.setVisibility(View.VISIBLE);
        } else {
            imageviewAccessibility.setVisibility(View.GONE);
        }
        if (arrivalTimeModel.isTransportWithAir()) {
            imageviewAir.setVisibility(View.VISIBLE);
        } else {
            imageviewAir.setVisibility(View.GONE);
        }
        if (arrivalTimeModel.isTransportWithInfoScreens()) {
            imageviewInfoScreen.setVisibility(View.VISIBLE);
        } else {
            imageviewInfoScreen.setVisibility(View.GONE);
        }
        if (arrivalTimeModel.isTransportSalesTickets()) {
            imageviewSalesTickets.setVisibility(View.VISIBLE);
        } else {
            imageviewSalesTickets.setVisibility(View.GONE);
        }
        if (arrivalTimeModel.isTransportLocationRealTime()) {
            buttonLocalizeTransport.setVisibility(View.VISIBLE);
        } else {
            buttonLocalizeTransport.setVisibility(View.GONE);
        }

    }
}
