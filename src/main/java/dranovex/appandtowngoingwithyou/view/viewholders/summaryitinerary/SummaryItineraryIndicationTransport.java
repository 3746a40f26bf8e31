/*
 * Builds one row of an itinerary summary for a stop on a transport leg. It inflates a small
 * layout, then sets up the RoutePath view in it with the stop's message, the given route colour, a
 * 12 dp circle and small text.
 */
package dranovex.appandtowngoingwithyou.view.viewholders.summaryitinerary;

import android.view.LayoutInflater;
import android.view.View;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.ItineraryPointModel;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.ui.RoutePath;

public class SummaryItineraryIndicationTransport {

	private static final float CIRCLE_WIDTH_HEIGHT_DP = 12;

	public View getSummaryItineraryIndicationTransport(View v,LayoutInflater inflat, ItineraryPointModel itineraryPoint, String color, UiUtils uiUtils){
		// Inflating with a null parent means the root's layout_* attributes are not applied until
		// a caller adds the view to a parent.
		View view = inflat.inflate(R.layout.itinerary_summary_list_indications_transport, null);


		RoutePath routePathA = (RoutePath) view.findViewById(R.id.route_path);

        // If the layout has no view with this id, the row is still returned, just without any
        // route drawing or stop name.
        if (routePathA!=null){
            routePathA.showAllRoutePath();
            routePathA.setStopName(itineraryPoint.getMessage());
            routePathA.setPathColor(color);
            // 12 dp becomes pixels through uiUtils, so the circle size scales with screen density.
            routePathA.setCircleParams(uiUtils.convertDpToPixel(CIRCLE_WIDTH_HEIGHT_DP));
            routePathA.setSmallTextSize();
        }

		return view;
	}


}
