/*
 * Builds one summary row for a walking indication. It inflates the walk layout and, when the
 * RouteWalkPath is present, fills it with text from ItineraryMessageBuilder for the given point,
 * shows the full path, and sets a 12 dp circle and small text.
 */
package dranovex.appandtowngoingwithyou.view.viewholders.summaryitinerary;

import android.view.LayoutInflater;
import android.view.View;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.ItineraryPointModel;
import dranovex.appandtowngoingwithyou.model.builders.ItineraryMessageBuilder;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.ui.RouteWalkPath;

public class SummaryItineraryIndicationWalk {


	private static final float CIRCLE_WIDTH_HEIGHT_DP = 12;

	public View getSummaryItineraryIndicationWalk(View v,LayoutInflater inflat, ItineraryPointModel itineraryPoint, UiUtils uiUtils,ItineraryMessageBuilder itineraryMessageBuilder){
		View view = inflat.inflate(R.layout.itinerary_summary_list_indications_walk, null);

        RouteWalkPath routePathA = (RouteWalkPath) view.findViewById(R.id.route_walk_path);

        if (routePathA!=null){
            // The builder turns the itinerary point into the displayed sentence; this row shows no
            // other text for the point.
            routePathA.setIndication(itineraryMessageBuilder.buildSummaryWalkIndication(itineraryPoint));
            routePathA.showAllRoutePath();
            // Converting through uiUtils keeps the circle the same physical size as the one in the
            // transport indication row, which uses the same 12 dp value.
            routePathA.setCircleParams(uiUtils.convertDpToPixel(CIRCLE_WIDTH_HEIGHT_DP));
            routePathA.setSmallTextSize();
        }

		return view;
	}


}
