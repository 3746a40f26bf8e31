/*
 * Builds the summary row for waiting at a stop before boarding the next leg. It colours the route
 * path with the waiting step's route colour and either hides the top segment (first step) or
 * recolours it. The icon comes from the next step's marker name. The texts come from
 * ItineraryMessageBuilder: a title from the waiting step, and a subtitle from both the waiting
 * step and the next step. The route name comes from the next step, while the route code text and
 * image are styled by uiUtils from the waiting step's route.
 */
package dranovex.appandtowngoingwithyou.view.viewholders.summaryitinerary;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.ItineraryStepModel;
import dranovex.appandtowngoingwithyou.model.builders.ItineraryMessageBuilder;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.ui.RoutePath;

public class SummaryItineraryStepWait {

	/**
	 * Both fields are overwritten on every call and read nowhere else in this class, so one
	 * instance can be reused for different rows.
	 */
	UiUtils uiUtils;
	ItineraryMessageBuilder itineraryMessageBuilder;

	public View getSummaryItineraryStepWait(LayoutInflater inflat, View v, ItineraryStepModel itineraryStep, ItineraryStepModel nextItineraryStep, UiUtils uiUtils, ItineraryMessageBuilder itineraryMessageBuilder, boolean isFirstStepAndWait) {

		this.uiUtils = uiUtils;
		this.itineraryMessageBuilder = itineraryMessageBuilder;

		//ROUTE PATH
		View view = inflat.inflate(R.layout.itinerary_summary_list_step_wait, null);
		// Used without a null check: the wait layout must contain this id or the next line throws.
		RoutePath routePathA = (RoutePath) view.findViewById(R.id.route_path_wait_step);

        routePathA.setPathColor(itineraryStep.getRoute().getRouteColor());

        // When the itinerary begins with a wait there is no earlier leg to connect to, so the top
        // segment is hidden instead of recoloured.
        if (isFirstStepAndWait){
            routePathA.hideInitialRoutePath();
        } else {
            routePathA.setInitialRoutePathColor("");
        }

		//MARKER NAME, DEFAULTS TO THE WAIT ICON
		String icMarker = nextItineraryStep.getDisplacementInterface().getMarker().equals("") ? "ic_summary_wait" : nextItineraryStep.getDisplacementInterface().getMarker();

        //ICON INDICATION
		ImageView imageviewDisplacementIndication = (ImageView) view.findViewById(R.id.imageview_displacement_indication);
		// The drawable is resolved by its resource name at run time, so the marker string must
		// match an existing drawable name.
		imageviewDisplacementIndication.setBackground(uiUtils.getDrawableFromString(icMarker));

        //INDICATION
		TextView indicationTitle = (TextView) view.findViewById(R.id.textview_itinerary_step_indication);
		String indicationStop = itineraryMessageBuilder.buildSummaryWaitIndicationStep(itineraryStep);
		indicationTitle.setText(indicationStop);

        //SUB INDICATION
        TextView indicationSubTitle = (TextView) view.findViewById(R.id.textview_itinerary_step_subindication);
        // The subtitle needs both steps, which is why the caller must supply the step that follows
        // the wait.
        String subIndication = itineraryMessageBuilder.buildSummaryWaitSubIndicationStep(itineraryStep,nextItineraryStep);
        indicationSubTitle.setText(subIndication);

		//ROUTE NAME TEXT VIEW
		TextView routeName = (TextView) view.findViewById(R.id.textview_route_name);
		routeName.setText(nextItineraryStep.getRoute().getRouteName());

        //TEXT TRANSPORT CODE
		TextView routeCodeText = (TextView) view.findViewById(R.id.textview_route_code);

		ImageView routeCodeImageView = (ImageView) view.findViewById(R.id.imageview_route_code);
		// The code TextView and ImageView are passed together so uiUtils can decide how the route
		// code is shown across the two.
		uiUtils.customizeTextRouteCode(routeCodeText, itineraryStep.getRoute(), false, routeCodeImageView);


		return view;
	}


}
