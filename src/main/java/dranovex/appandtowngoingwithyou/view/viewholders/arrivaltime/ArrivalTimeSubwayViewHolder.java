/*
 * Renders a subway row either as a single scheduled time or, when there are several arrivals, as a
 * frequency built from all of them. It then sets the feature icons and always hides the
 * locate-transport button.
 */
package dranovex.appandtowngoingwithyou.view.viewholders.arrivaltime;

import android.view.View;

import dranovex.appandtowngoingwithyou.model.ArrivalTimeModel;
import dranovex.appandtowngoingwithyou.model.RouteArrivalTimeModel;

public class ArrivalTimeSubwayViewHolder extends ArrivalTimeViewHolder {


    public ArrivalTimeSubwayViewHolder(View itemView) {
        super(itemView);
    }

    public void renderArrivalTime(RouteArrivalTimeModel routeArrivalTimeModel) {
        // The first entry is read before the frequency check, so an empty arrival list fails here.
        ArrivalTimeModel arrivalTimeModel = routeArrivalTimeModel.getArrivalTimeModels().get(0);
        renderFrequencyHour(routeArrivalTimeModel);
        renderExtras(arrivalTimeModel);
    }

    /**
     * Each icon is shown when its flag is true and hidden when it is false.
     */
    private void renderExtras(ArrivalTimeModel arrivalTimeModel) {
        renderArrivalTimeExtrasGeneral(arrivalTimeModel);
        // This runs after the shared extras, so it overrides their choice for the locate button.
        buttonLocalizeTransport.setVisibility(View.GONE);
    }

    private void renderFrequencyHour(RouteArrivalTimeModel routeArrivalTimeModel) {


        // Exactly one entry means a fixed time. Two or more switch to the frequency label and to
        // the text that DateUtils builds from the whole list, so setUI must have supplied
        // dateUtils before rendering.
        if (routeArrivalTimeModel.getArrivalTimeModels().size() == 1) {
            renderScheduledHour(routeArrivalTimeModel.getArrivalTimeModels().get(0));

        } else {
            textviewTypeArrivalTime.setVisibility(View.VISIBLE);
            textviewTypeArrivalTime.setText(strArrivalTimeTypeFrequency);

            textviewArrivalTime.setVisibility(View.VISIBLE);
            textviewArrivalTime.setText(dateUtils.calculateArrivalTimeFrequencies(routeArrivalTimeModel.getArrivalTimeModels()));
        }
    }

    private void renderScheduledHour(ArrivalTimeModel arrivalTimeModel) {
        if (!arrivalTimeModel.getArrivalTime().equals("")) {
            textviewArrivalTime.setVisibility(View.VISIBLE);
            textviewArrivalTime.setText(arrivalTimeModel.getArrivalTime());
            // The unit view is hidden whenever a single time is shown.
            textviewArrivalTimeMeasurement.setVisibility(View.GONE);
        }

        if (!arrivalTimeModel.getTypeOfArrivalTime().equals("")) {
            textviewTypeArrivalTime.setVisibility(View.VISIBLE);
            textviewTypeArrivalTime.setText(getTypeOfArrivalTime(arrivalTimeModel));
        }
    }
}
