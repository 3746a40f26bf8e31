/*
 * Builds the summary row for a walking step, in one of two layouts chosen by the step before it.
 * If that step is a transport leg, the row merges the alighting stop and the walk into a single
 * item. Otherwise it shows a plain walk to the next stop or to the destination. ItineraryUtils
 * answers every question about position in the step list: previous, next, last, only-walk.
 * ItineraryMessageBuilder writes the texts, and UiUtils supplies the walk icon. Both layouts set
 * the expand icon from wasIdShowed and hide it when the step has a single point.
 */
package dranovex.appandtowngoingwithyou.view.viewholders.summaryitinerary;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.ItineraryPointModel;
import dranovex.appandtowngoingwithyou.model.ItineraryStepModel;
import dranovex.appandtowngoingwithyou.model.builders.ItineraryMessageBuilder;
import dranovex.appandtowngoingwithyou.utils.ItineraryUtils;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.ui.RoutePath;
import dranovex.appandtowngoingwithyou.view.ui.RouteWalkPath;

public class SummaryItineraryStepWalk {

    /**
     * Set at the start of each public call and read by the private builders, so
     * getSummaryItineraryStepWalk must run first; other calls on the same instance replace them.
     */
    ItineraryUtils itineraryUtils;
    UiUtils uiUtils;
    ItineraryMessageBuilder itineraryMessageBuilder;

    /**
     * arrivalPointIndication is the destination text, shown directly on the last step and passed
     * into the builder messages for walks to the destination.
     */
    public View getSummaryItineraryStepWalk(LayoutInflater inflat,boolean wasIdShowed, View v,List<ItineraryStepModel> itinerarySteps, ItineraryStepModel itineraryStep,int position,String arrivalPointIndication,UiUtils uiUtils,ItineraryUtils itineraryUtils,ItineraryMessageBuilder itineraryMessageBuilder) {
        this.uiUtils = uiUtils;
        this.itineraryUtils = itineraryUtils;
        this.itineraryMessageBuilder = itineraryMessageBuilder;

        ItineraryStepModel itPrev = itineraryUtils.getPreviousItineraryStep(itineraryStep, itinerarySteps);
        // A null previous step, as for the first step, falls through to the plain walk layout.
        if (null != itPrev && itineraryUtils.isTransportItineraryStep(itPrev)) {
            return lastStopAndWalk(inflat, wasIdShowed, v, itinerarySteps, itineraryStep, arrivalPointIndication, position);
        } else {
            return onlyWalk(inflat, wasIdShowed, v, itinerarySteps, itineraryStep, arrivalPointIndication, position);
        }
    }

    /**
     * Builds the walk-only row; on the last step it shows the destination text with no icon and no
     * expand control.
     */
    private View onlyWalk(LayoutInflater inflat,boolean wasIdShowed, View v,List<ItineraryStepModel> itinerarySteps, ItineraryStepModel itineraryStep,String arrivalPointIndication, int position) {
        //ROUTE PATH WALK
        View view = inflat.inflate(R.layout.itinerary_summary_list_step_walk, null);

        RouteWalkPath routePathA = (RouteWalkPath) view.findViewById(R.id.route_path_walk_step);

        ImageView imageviewDisplacementIndication = (ImageView) view.findViewById(R.id.imageview_displacement_indication);
        TextView textviewDisplacementIndication = (TextView) view.findViewById(R.id.textview_itinerary_step_indication);
        ImageView seeMoreIndications = (ImageView) view.findViewById(R.id.ic_see_more_indications);

        // The icon image is set even when the branch below hides it, so a row that becomes visible
        // later already shows the right state.
        if (wasIdShowed){
            seeMoreIndications.setImageResource(R.drawable.ic_see_less);
        } else {
            seeMoreIndications.setImageResource(R.drawable.ic_see_more);
        }

        RelativeLayout relativeViewWalkIndication = (RelativeLayout) view.findViewById(R.id.relative_walk_indication);
        // On the last step the icon is made INVISIBLE rather than GONE, so it keeps its space and
        // the text stays aligned with the other rows.
        if (itineraryUtils.isLastItineraryStep(itinerarySteps,itineraryStep)){
            textviewDisplacementIndication.setText(arrivalPointIndication);
            seeMoreIndications.setVisibility(View.GONE);
            imageviewDisplacementIndication.setVisibility(View.INVISIBLE);
        } else {
            // The indication names the stop at the step's last point, i.e. where the walk ends.
            ItineraryPointModel itineraryPoint = itineraryUtils.getLastItineraryPointModelOfStep(itineraryStep);
            imageviewDisplacementIndication.setBackground(uiUtils.getWalkRouteSummary());
            String messageStopIndication = itineraryPoint.getMessage();

            // When the whole itinerary is walking, the message names the destination; otherwise it
            // names the stop reached.
            String messageSummaryWalkIndicationStep = itineraryUtils.isOnlyWalkItinerary(itinerarySteps) ? itineraryMessageBuilder.buildSummaryWalkIndicationStepToDestination(arrivalPointIndication) : itineraryMessageBuilder.buildSummaryWalkIndicationStepToStop(messageStopIndication);
            textviewDisplacementIndication.setText(messageSummaryWalkIndicationStep);

            if (isOnlyOneIndication(itineraryStep)){
                seeMoreIndications.setVisibility(View.GONE);
            } else {
                seeMoreIndications.setVisibility(View.VISIBLE);
            }

        }

        // The first row hides the top path segment; this check comes before the last-step check,
        // so a single-step itinerary keeps its bottom segment.
        if (position == 0){
            routePathA.hideInitialRoutePath();
        } else {
            // On the last step the bottom segment is hidden, so the path ends at this row.
            if (itineraryUtils.isLastItineraryStep(itinerarySteps, itineraryStep)) {
                routePathA.hideLastRoutePath();

                // setPadding takes pixels, so the 100 px bottom gap is not scaled by screen
                // density.
                relativeViewWalkIndication.setPadding(0,0,0,100);
            } else {
                routePathA.showAllRoutePath();
            }
        }

        return view;
    }

    /**
     * One point means no further indications to expand, which hides the expand icon.
     */
    private boolean isOnlyOneIndication(ItineraryStepModel itineraryStepModel) {
        return itineraryStepModel.getItineraryPoints().size() == 1;
    }

    /**
     * Builds a combined row: the end of the previous transport leg, drawn in its route colour with
     * its last stop's name, followed by the walk that starts there.
     */
    private View lastStopAndWalk(LayoutInflater inflat,boolean wasIdShowed, View v,List<ItineraryStepModel> itinerarySteps, ItineraryStepModel itineraryStep,String arrivalPointIndication, int position){

        //ROUTE PATH TRANSPORT
        View view = inflat.inflate(R.layout.itinerary_summary_list_step_transport_walk, null);
        RoutePath routePathA = (RoutePath) view.findViewById(R.id.route_path_transport_step);

        // Recomputed rather than passed in; the caller already checked that it is a non-null
        // transport step.
        ItineraryStepModel ittStepTransport = itineraryUtils.getPreviousItineraryStep(itineraryStep, itinerarySteps);

        routePathA.setPathColor(ittStepTransport.getRoute().getRouteColor());
        routePathA.showAllRoutePath();

        // Recolouring the bottom segment lets the walk part look different from the transport
        // colour set above.
        routePathA.setLastRoutePathColor("");

        //IMAGEVIEW WALK
        ImageView imageviewDisplacementIndication = (ImageView) view.findViewById(R.id.imageview_displacement_indication);
        imageviewDisplacementIndication.setBackground(uiUtils.getWalkRouteSummary());

        //INDICATION WALK TRANSPORT
        ItineraryPointModel itineraryPoint = itineraryUtils.getLastItineraryPointModelOfStep(ittStepTransport);
        TextView indicationStopWalkTransport = (TextView) view.findViewById(R.id.textview_itinerary_step_transport_indication);
        indicationStopWalkTransport.setText(itineraryPoint.getMessage());

        TextView textviewWalkIndication = (TextView) view.findViewById(R.id.textview_itinerary_step_walk_indication);

        // Checks run in order: the whole itinerary is walking, then this is the last step, then
        // the next step is a walk (destination message) or transport (transfer at this step's last
        // point).
        String indicationStopWalk = "";
        if (itineraryUtils.isOnlyWalkItinerary(itinerarySteps)) {
            indicationStopWalk = itineraryMessageBuilder.buildSummaryOnlyWalkIndicationStep(arrivalPointIndication);
        } else if (itineraryUtils.isLastItineraryStep(itinerarySteps,itineraryStep)){
            indicationStopWalk = itineraryMessageBuilder.buildSummaryLastStopAndWalkIndicationStep(arrivalPointIndication);
        } else {
            // Reached only when this is not the last step, so a next step exists.
            ItineraryStepModel itItineraryStepModel = itineraryUtils.getNextItineraryStep(itineraryStep,itinerarySteps);

            indicationStopWalk = itineraryUtils.isWalkItineraryStep(itItineraryStepModel) ? itineraryMessageBuilder.buildSummaryWalkIndicationStepToDestination(arrivalPointIndication) : itineraryMessageBuilder.buildSummaryTransferIndicationStep(itineraryUtils.getLastItineraryPointModelOfStep(itineraryStep).getMessage());

        }

        //SEE MORE INDICATIONS
        ImageView seeMoreIndications = (ImageView) view.findViewById(R.id.ic_see_more_indications);

        if (wasIdShowed){
            seeMoreIndications.setImageResource(R.drawable.ic_see_less);
        } else {
            seeMoreIndications.setImageResource(R.drawable.ic_see_more);
        }

        // The point count of the walk step, not of the transport leg, decides whether the expand
        // icon shows.
        if (isOnlyOneIndication(itineraryStep)){
            seeMoreIndications.setVisibility(View.GONE);
        } else {
            seeMoreIndications.setVisibility(View.VISIBLE);
        }

        // The walk text is set last, after whichever branch above produced it; it stays empty only
        // if a builder returns empty.
        textviewWalkIndication.setText(indicationStopWalk);


        return view;
    }

}
