/*
 * Fills one card in a RecyclerView list of planned itineraries. render copies an ItineraryModel
 * into the bound views: total duration, start and end hours, the incidents button, arrival info
 * from the first wait step, and a horizontal row of transport icons. The helpers share the view
 * fields and the accessibility state, so render calls them in a fixed order, ending with
 * setAccessibility, which reads what the others wrote. Walk-only itineraries hide the hours and
 * arrival views and draw a single walking icon. Each branch sets visibility both ways because a
 * recycled holder keeps the state of its previous item.
 */
package dranovex.appandtowngoingwithyou.view.viewholders;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.ItineraryModel;
import dranovex.appandtowngoingwithyou.model.ItineraryStepModel;
import dranovex.appandtowngoingwithyou.model.displacements.DisplacementSubwayModel;
import dranovex.appandtowngoingwithyou.model.displacements.DisplacementWaitModel;
import dranovex.appandtowngoingwithyou.model.displacements.DisplacementWalkModel;
import dranovex.appandtowngoingwithyou.model.interfaces.DisplacementInterface;
import dranovex.appandtowngoingwithyou.model.interfaces.DisplacementTransportInterface;
import dranovex.appandtowngoingwithyou.utils.DateUtils;
import dranovex.appandtowngoingwithyou.utils.ItineraryUtils;
import dranovex.appandtowngoingwithyou.utils.UiUtils;

public class PlannedItinerariesViewHolder extends RecyclerView.ViewHolder {

  /**
   * Helpers passed in through the constructor: uiUtils supplies strings, drawables, colours and
   * inflated step views; dateUtils formats the duration; itineraryUtils finds wait steps and the
   * steps after them.
   */
  UiUtils uiUtils;
  DateUtils dateUtils;
  ItineraryUtils itineraryUtils;

  @BindView(R.id.linear_card_planned_route)
  public LinearLayout linearCardPlannedRoute;

  @BindView(R.id.textview_time_route)
  public TextView txtViewTotalTime;

  @BindView(R.id.textview_hours_route)
  public TextView txtViewHoursRoute;

  @BindView(R.id.button_previous_departure)
  public Button buttonPreviousDeparture;

  @BindView(R.id.button_next_departure)
  public Button buttonNextDeparture;

  @BindView(R.id.button_incidents_route)
  public Button buttonIncidentsItinerary;

  @BindView(R.id.relative_route_steps)
  public RelativeLayout relativeRouteSteps;

  @BindView(R.id.linear_arrival_time)
  public LinearLayout linearArrivalTime;

  @BindView(R.id.textview_type_arrival_time)
  public TextView textViewTypeArrivalTime;

  @BindView(R.id.textview_arrival_time)
  public TextView textViewArrivalTime;

  @BindView(R.id.textview_from_station)
  public TextView textViewFromStation;

  //region Class const
  public static final double MARGIN_LEFT_STEPS = 15;
  //endregion

  //region Accessibility
  private int accessibilityCurrentRouteListNumber;
  /**
   * drawSteps builds this summary, adding one "<transport> <code> <name>." piece per transport
   * step, or sets strRouteOnlyWalking for walk-only routes.
   */
  private String accessibilityTransportsCurrentRoute = "";
  /**
   * The binding class fills these from string resources when ButterKnife.bind runs;
   * strRouteOnlyWalking is also the exact value setAccessibility compares against.
   */
  @BindString(R.string.accessibility_description_route_only_walking)
  String strRouteOnlyWalking;
  @BindString(R.string.accessibility_description_total_time)
  String strContentDescriptionTotalTime;
  @BindString(R.string.textview_min)
  String strMinutes;
  //endregion


  public PlannedItinerariesViewHolder(View view, UiUtils uiUtils, DateUtils dateUtils, ItineraryUtils itineraryUtils) {
    super(view);
    // Must run before any view field is used; it fills the @BindView and @BindString fields from
    // the item view.
    ButterKnife.bind(this, view);
    this.uiUtils = uiUtils;
    this.dateUtils = dateUtils;
    this.itineraryUtils = itineraryUtils;
  }

  /**
   * Called on each bind; positionAdapter is zero-based.
   */
  public void render(ItineraryModel itineraryModel, int positionAdapter) {


    renderItineraryTotalTime(itineraryModel);

    renderItineraryHours(itineraryModel);

    renderIncidents(itineraryModel);

    renderArrivalTime(itineraryModel);

    drawSteps(itineraryModel);

    // these buttons are not shown
    buttonPreviousDeparture.setVisibility(View.GONE);
    buttonNextDeparture.setVisibility(View.GONE);

    // Stored 1-based, so positionAdapter 2 is announced as route 3. setAccessibility must come
    // last because it reads txtViewTotalTime, txtViewHoursRoute and the transport summary set
    // above.
    this.accessibilityCurrentRouteListNumber = positionAdapter + 1;
    setAccessibility();
  }

  //region Accessibility
  private void setAccessibility() {
    // Builds the card description from the route label, route number, the total-time label with
    // the shown minutes and the transport summary, adding "from" plus the hours unless the route
    // is walk-only. For example, position 2 with "25" shown gives "<route> 3. <total time> 25
    // <min>. <transports>. " followed by the hours part.
    String minutes = " " + strMinutes;
    String totalTime = strContentDescriptionTotalTime + " " + txtViewTotalTime.getText() + minutes;
    String contentDescription = uiUtils.getResourcesString(R.string.accessibility_description_route) + " " + this.accessibilityCurrentRouteListNumber + ". " + totalTime +". " + this.accessibilityTransportsCurrentRoute +". ";
    // Walk-only routes hide the hours view, so its text is left out. The check works because
    // drawSteps stores exactly strRouteOnlyWalking in that case.
    if (!accessibilityTransportsCurrentRoute.equals(strRouteOnlyWalking)){
      String hours = uiUtils.getResourcesString(R.string.textview_from) + " " + txtViewHoursRoute.getText();
      contentDescription += hours;
    }
    linearCardPlannedRoute.setContentDescription(contentDescription);
  }
  //endregion

  /**
   * Method that when an itinerary has incidents, this method show the view, if not has incident, not show the view
   * @param itineraryModel Itinerary model
   */
  private void renderIncidents(ItineraryModel itineraryModel){
    if (itineraryModel.getIncidentList().size()==0){
      buttonIncidentsItinerary.setVisibility(View.GONE);
    }else{
      buttonIncidentsItinerary.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Render it the total time of itinerary
   * @param itineraryModel Itinerary model
   */
  private void renderItineraryTotalTime(ItineraryModel itineraryModel){
    String txtTotalTime = "";
    //Duration in minutes
    txtTotalTime = txtTotalTime + dateUtils.getDurantionMinutesFromSeconds(itineraryModel.getDuration());
    txtViewTotalTime.setText(txtTotalTime);
  }

  /**
   * Render it the departure hours - arrival hours of itinerary. If itinerary is only walk, not show hours
   * @param itineraryModel Itinerary model
   */
  private void renderItineraryHours(ItineraryModel itineraryModel){
    if (isOnlyWalkItinerary(itineraryModel)){
      txtViewHoursRoute.setVisibility(View.GONE);
    }else{
      txtViewHoursRoute.setVisibility(View.VISIBLE);
      String hours = itineraryModel.getStartTime() + " - " + itineraryModel.getEndTime();
      txtViewHoursRoute.setText(hours);
    }
  }

  /**
   * If the itinerary is only walk, not show the arrival time
   * @param itineraryModel Itinerary model
   */
  private void renderArrivalTime(ItineraryModel itineraryModel){
    if (isOnlyWalkItinerary(itineraryModel)){
      linearArrivalTime.setVisibility(View.GONE);
    }else{
      linearArrivalTime.setVisibility(View.VISIBLE);
      // The first wait step among the indications drives all three arrival texts below.
      ItineraryStepModel firstItineraryWaitStepModel = itineraryUtils.getFirstItineraryWaitStepModel(itineraryModel.getIndicationsList());
      String typeArrival = "";
      String arrivalTime = "";
      // With real-time data the wait step's start time is shown with the "in" label and the
      // minutes suffix; a value of 4 reads "in" and "4 min".
      if (firstItineraryWaitStepModel.getRealTime()){
        typeArrival = uiUtils.getResourcesString(R.string.textview_arrival_time_in);
        arrivalTime = firstItineraryWaitStepModel.getStartTime() + " " + uiUtils.getResourcesString(R.string.textview_min);
      }else {
        //if the next station is subway, show "EVERY" and 5 min
        ItineraryStepModel nextItineraryStep = itineraryUtils.getNextItineraryStep(firstItineraryWaitStepModel, itineraryModel.getIndicationsList());
        if (nextItineraryStep.getDisplacementInterface() instanceof DisplacementSubwayModel){
          typeArrival = uiUtils.getResourcesString(R.string.textview_arrival_time_every);
          arrivalTime = "5 " + uiUtils.getResourcesString(R.string.textview_min);
        }else{
          // if the next station is not subway, show arrival hour
          typeArrival = uiUtils.getResourcesString(R.string.textview_arrival_time_at);
          arrivalTime = firstItineraryWaitStepModel.getStartTime();
        }
      }
      textViewTypeArrivalTime.setText(typeArrival);
      textViewArrivalTime.setText(arrivalTime);
      // The station text is the message of the wait step's last itinerary point, so that step
      // needs at least one point.
      String fromStationArrivalMessage = uiUtils.getResourcesString(R.string.textview_from) + " " + firstItineraryWaitStepModel.getItineraryPoints().get(firstItineraryWaitStepModel.getItineraryPoints().size() - 1).getMessage();
      textViewFromStation.setText(fromStationArrivalMessage);
    }
  }

  /**
   * Paint all itinerary steps
   */
  private void drawSteps(ItineraryModel itineraryModel){
    // Reset because the holder is reused and the loop below appends to this string.
    this.accessibilityTransportsCurrentRoute ="";
    Boolean paintStep = true;
    int idStep = 0;
    // Removes icons left over from the item this holder showed before.
    relativeRouteSteps.removeAllViews();
    // The walk-only branch uses only these first views; the loop inflates fresh ones for each
    // step.
    View viewStep = getViewStep();
    ImageView imageViewRouteTransport = getRouteTransportImageView(viewStep);
    TextView textViewRouteCode = getTextRouteCodeView(viewStep);
    ImageView imageViewCode = getImageViewCodeView(viewStep);
    RelativeLayout relativeStep = getRelativeStepView(viewStep);
    // Chaining state: idPreviousStep anchors the next icon; marginLeft is 0 for the first icon and
    // the converted MARGIN_LEFT_STEPS after that; idNewStep hands out view ids from 1000 and
    // advances only when a step is added.
    int idPreviousStep = 0;
    int marginLeft = 0;
    int idNewStep = 1000;

    // A walk-only route is drawn as one icon from the first step's marker, with no route code. An
    // empty indications list also counts as walk-only, so get(0) needs at least one step.
    if (isOnlyWalkItinerary(itineraryModel)){
      DisplacementInterface displacementInterface = itineraryModel.getIndicationsList().get(idStep).getDisplacementInterface();
      Drawable transportDrawable = uiUtils.getDrawableFromString(displacementInterface.getMarker());
      imageViewRouteTransport.setBackgroundDrawable(transportDrawable);
      textViewRouteCode.setVisibility(View.GONE);
      addStepPath(relativeStep,idPreviousStep,marginLeft);
      this.accessibilityTransportsCurrentRoute = strRouteOnlyWalking;
    }else {
      // Trace for walk, bus, walk, subway: the walk is skipped; the bus gets id 1000, no anchor
      // and margin 0; the subway gets id 1001, placed right of 1000 with the step margin.
      for (ItineraryStepModel indicationStep : itineraryModel.getIndicationsList()) {
        viewStep = getViewStep();
        imageViewRouteTransport = getRouteTransportImageView(viewStep);
        textViewRouteCode = getTextRouteCodeView(viewStep);
        imageViewCode = getImageViewCodeView(viewStep);
        relativeStep = getRelativeStepView(viewStep);

        // The id is assigned before deciding whether to paint, so a skipped step's id goes to the
        // next view.
        relativeStep.setId(idNewStep);
        paintStep = true;
        // Walk and wait steps are left out of the row. Any other step is added, but only transport
        // steps get a marker and a route code.
        if (isWalkIndication(indicationStep) || isWaitIndication(indicationStep)) {
          paintStep = false;
        } else {
          if (isTransportIndication(indicationStep)) {
            DisplacementTransportInterface displacementInterface = (DisplacementTransportInterface) indicationStep.getDisplacementInterface();
            Drawable transportDrawable = uiUtils.getDrawableFromString(displacementInterface.getMarker());
            imageViewRouteTransport.setBackgroundDrawable(transportDrawable);
            textViewRouteCode.setVisibility(View.VISIBLE);
            uiUtils.customizeTextRouteCode(textViewRouteCode, displacementInterface.getRouteModel(), false, imageViewCode);
            this.accessibilityTransportsCurrentRoute += uiUtils.getResourcesString(displacementInterface.getResourceStringTransport()) + " " + displacementInterface.getRouteModel().getRouteCode() + " " + displacementInterface.getRouteModel().getRouteName() +".";
          }
        }

        if (paintStep) {
          idNewStep++;
          addStepPath(relativeStep, idPreviousStep, marginLeft);
          marginLeft = (int) uiUtils.convertPixel2DPI(MARGIN_LEFT_STEPS);
          // The view just added becomes the RIGHT_OF anchor for the next one.
          idPreviousStep = relativeStep.getId();
        }
      }
    }
  }

  private RelativeLayout getRelativeStepView(View viewStep){
    return (RelativeLayout) viewStep.findViewById(R.id.relative_step);
  }

  private TextView getTextRouteCodeView(View viewStep){
    return (TextView) viewStep.findViewById(R.id.textview_route_code);
  }

  private ImageView getImageViewCodeView(View viewStep){
    return (ImageView) viewStep.findViewById(R.id.imageview_route_code);
  }

  private ImageView getRouteTransportImageView(View viewStep){
    return (ImageView) viewStep.findViewById(R.id.imageview_route_transport);
  }

  /**
   * Each added step needs its own view, so drawSteps calls this once per step.
   */
  private View getViewStep(){
    return uiUtils.inflateView(R.layout.row_planned_itinerary_step);
  }

  /**
   * Places relativeStep vertically centred, right of idPreviousStep, with the given left margin,
   * then adds it to relativeRouteSteps. An anchor of 0 names no view, so the first icon sits at
   * the row's left edge.
   */
  private void addStepPath(RelativeLayout relativeStep, int idPreviousStep, int marginLeft){
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    params.addRule(RelativeLayout.CENTER_VERTICAL);
    params.addRule(RelativeLayout.RIGHT_OF, idPreviousStep);
    params.setMargins(marginLeft, 0, 0, 0);
    relativeStep.setLayoutParams(params);
    relativeRouteSteps.addView(relativeStep);
  }

  /**
   * Method that returns if a itinerary is only walk itinerary
   * @param itineraryModel Itinerary model
   */
  private boolean isOnlyWalkItinerary(ItineraryModel itineraryModel){
    // Stops at the first non-walk step; an empty list has none and so counts as walk-only.
    for (ItineraryStepModel indicationStep : itineraryModel.getIndicationsList()) {
      if (!isWalkIndication(indicationStep)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Returns if a indication is walk
   * @param indicationStep model you must check
   */
  private boolean isWalkIndication(ItineraryStepModel indicationStep){
    return (indicationStep.getDisplacementInterface() instanceof DisplacementWalkModel);
  }

  /**
   * Returns if a indication is wait type
   * @param indicationStep model you must check
   */
  private boolean isWaitIndication(ItineraryStepModel indicationStep){
    return (indicationStep.getDisplacementInterface() instanceof DisplacementWaitModel);
  }

  /**
   * Returns if a indication is transport type
   * @param indicationStep model you must check
   */
  private boolean isTransportIndication(ItineraryStepModel indicationStep){
    // Any displacement implementing DisplacementTransportInterface counts, and this is what lets
    // drawSteps cast to it.
    return (indicationStep.getDisplacementInterface() instanceof DisplacementTransportInterface);
  }
}
