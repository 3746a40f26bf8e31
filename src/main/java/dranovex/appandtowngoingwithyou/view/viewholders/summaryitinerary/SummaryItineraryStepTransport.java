/*
 * Builds the summary header row for a transport leg of an itinerary. It inflates the step layout,
 * colours the route path with the step's route colour without a circle, and writes one line made
 * of the boarding indication and a stops count, both from ItineraryMessageBuilder. An expand icon
 * shows "see less" or "see more" according to wasIdShowed. The icon is hidden when the leg travels
 * exactly one stop.
 */
package dranovex.appandtowngoingwithyou.view.viewholders.summaryitinerary;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.ItineraryStepModel;
import dranovex.appandtowngoingwithyou.model.builders.ItineraryMessageBuilder;
import dranovex.appandtowngoingwithyou.view.ui.RoutePath;

public class SummaryItineraryStepTransport {


	public View getSummaryItineraryStepTransport(LayoutInflater inflat,boolean wasIdShowed, View v,ItineraryStepModel itineraryStep,ItineraryMessageBuilder itineraryMessageBuilder) {



		//ROUTE PATH TRANSPORT
		View view = inflat.inflate(R.layout.itinerary_summary_list_step_transport, null);
		// This RoutePath is null-checked, but the TextView and ImageView looked up further down
		// are used directly, so the layout must contain those two ids.
		RoutePath routePathA = (RoutePath) view.findViewById(R.id.route_path_transport_step);
        if (routePathA!=null){
            routePathA.showAllRoutePath();
            routePathA.setPathColor(itineraryStep.getRoute().getRouteColor());
            routePathA.hideCircle();
        }

        //INDICATION TRANSPORT
        TextView imageviewDisplacementIndicationTransport = (TextView) view.findViewById(R.id.textview_itinerary_step_indication);
        String indicationStop = itineraryMessageBuilder.buildSummaryTransportIndicationStep(itineraryStep);
        // The count passed is the number of points minus one, e.g. a leg with 5 points gives 4; a
        // step with no points would pass -1.
        String indicationStops = itineraryMessageBuilder.buildSummaryTransportSubIndicationStep(itineraryStep.getItineraryPoints().size()-1);
        imageviewDisplacementIndicationTransport.setText(indicationStop + " " + indicationStops);

        //SEE MORE INDICATIONS
        ImageView seeMoreIndications = (ImageView) view.findViewById(R.id.ic_see_more_indications);

        // wasIdShowed is the caller's flag for whether this step's details are expanded; it only
        // picks the icon here and does not expand anything.
        if (wasIdShowed){
            seeMoreIndications.setImageResource(R.drawable.ic_see_less);
        } else {
            seeMoreIndications.setImageResource(R.drawable.ic_see_more);
        }

        // Visibility is set in both branches, so the icon state never depends on the layout's
        // default.
        if (isOneStopToTravel(itineraryStep)){
            seeMoreIndications.setVisibility(View.GONE);
        } else {
            seeMoreIndications.setVisibility(View.VISIBLE);
        }

		return view;
	}

	/**
	 * True only when the step has exactly 2 points, i.e. one stop travelled once the boarding
	 * point is left out of the count.
	 */
	private boolean isOneStopToTravel(ItineraryStepModel itineraryStep) {
		return (itineraryStep.getItineraryPoints().size()-1) == 1;
	}


}
