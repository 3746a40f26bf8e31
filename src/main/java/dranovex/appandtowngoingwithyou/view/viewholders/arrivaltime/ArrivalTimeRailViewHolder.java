/*
 * Renders a rail row from the first arrival entry only. It sets the time text, its type label, the
 * minutes unit and the real-time icon, and then the feature icons and the locate button. It
 * follows the base class's bus logic but leaves the incidents button alone.
 */
package dranovex.appandtowngoingwithyou.view.viewholders.arrivaltime;

import android.view.View;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.ArrivalTimeModel;
import dranovex.appandtowngoingwithyou.model.RouteArrivalTimeModel;

public class ArrivalTimeRailViewHolder extends ArrivalTimeViewHolder {


    public ArrivalTimeRailViewHolder(View itemView) {
        super(itemView);
    }

    public void renderArrivalTime(RouteArrivalTimeModel model) {
        // Only index 0 is read, so an empty list throws IndexOutOfBoundsException and callers must
        // supply at least one entry.
        ArrivalTimeModel arrivalTimeModel = model.getArrivalTimeModels().get(0);

        if (!arrivalTimeModel.getArrivalTime().equals("")) {
            textviewArrivalTime.setVisibility(View.VISIBLE);
            // A time of "0" shows the imminent text instead; for example, "0" becomes strInminent
            // while "7" stays "7".
            textviewArrivalTime.setText(arrivalTimeModel.getArrivalTime().equals("0") ? strInminent : arrivalTimeModel.getArrivalTime());
        }

        if (!arrivalTimeModel.getTypeOfArrivalTime().equals("")) {
            textviewTypeArrivalTime.setVisibility(View.VISIBLE);
            textviewTypeArrivalTime.setText(getTypeOfArrivalTime(arrivalTimeModel));
            if (isTimeInMinutes(arrivalTimeModel)) {
                // The unit is hidden for an empty or zero time, because no number sits beside it.
                // Otherwise the time is parsed as an integer to pick the spoken plural, so the
                // value must be numeric.
                if (arrivalTimeModel.getArrivalTime().isEmpty() || arrivalTimeModel.getArrivalTime().equals("0")) {
                    textviewArrivalTimeMeasurement.setVisibility(View.GONE);
                } else {
                    textviewArrivalTimeMeasurement.setVisibility(View.VISIBLE);
                    textviewArrivalTimeMeasurement.setContentDescription(uiUtils.getResourcesPlural(R.plurals.accessibility_description_minutes, Integer.parseInt(arrivalTimeModel.getArrivalTime())));
                }

                // The real-time icon is only shown for minute times. Otherwise it is
                // hidden.
                if (arrivalTimeModel.isInfoRealTime()) {
                    imageviewInfoRealTime.setVisibility(View.VISIBLE);
                } else {
                    imageviewInfoRealTime.setVisibility(View.GONE);
                }
            } else {
                // Hour-based types show neither the unit nor the real-time icon.
                textviewArrivalTimeMeasurement.setVisibility(View.GONE);
                imageviewInfoRealTime.setVisibility(View.GONE);
            }
        }

        // These five checks repeat renderArrivalTimeExtrasGeneral from the base class line for
        // line.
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
