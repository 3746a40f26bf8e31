/*
 * Connects a PlannedItinerariesViewHolder to its card layout. The constructor looks up eleven
 * views by id, casting each to its declared type, and reads three strings from the resources of
 * the item view's context. unbind nulls the view fields and refuses a second call.
 */
package dranovex.appandtowngoingwithyou.view.viewholders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dranovex.appandtowngoingwithyou.R;

public class PlannedItinerariesViewHolder_ViewBinding implements Unbinder {
  private PlannedItinerariesViewHolder target;

  public PlannedItinerariesViewHolder_ViewBinding(PlannedItinerariesViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so the layout must contain all eleven ids.
    target.linearCardPlannedRoute = Utils.findRequiredViewAsType(source, R.id.linear_card_planned_route, "field 'linearCardPlannedRoute'", LinearLayout.class);
    target.txtViewTotalTime = Utils.findRequiredViewAsType(source, R.id.textview_time_route, "field 'txtViewTotalTime'", TextView.class);
    target.txtViewHoursRoute = Utils.findRequiredViewAsType(source, R.id.textview_hours_route, "field 'txtViewHoursRoute'", TextView.class);
    target.buttonPreviousDeparture = Utils.findRequiredViewAsType(source, R.id.button_previous_departure, "field 'buttonPreviousDeparture'", Button.class);
    target.buttonNextDeparture = Utils.findRequiredViewAsType(source, R.id.button_next_departure, "field 'buttonNextDeparture'", Button.class);
    target.buttonIncidentsItinerary = Utils.findRequiredViewAsType(source, R.id.button_incidents_route, "field 'buttonIncidentsItinerary'", Button.class);
    target.relativeRouteSteps = Utils.findRequiredViewAsType(source, R.id.relative_route_steps, "field 'relativeRouteSteps'", RelativeLayout.class);
    target.linearArrivalTime = Utils.findRequiredViewAsType(source, R.id.linear_arrival_time, "field 'linearArrivalTime'", LinearLayout.class);
    target.textViewTypeArrivalTime = Utils.findRequiredViewAsType(source, R.id.textview_type_arrival_time, "field 'textViewTypeArrivalTime'", TextView.class);
    target.textViewArrivalTime = Utils.findRequiredViewAsType(source, R.id.textview_arrival_time, "field 'textViewArrivalTime'", TextView.class);
    target.textViewFromStation = Utils.findRequiredViewAsType(source, R.id.textview_from_station, "field 'textViewFromStation'", TextView.class);

    // The strings are resolved through the item view's context once, at bind time, and are not
    // refreshed later.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.strMinutes = res.getString(R.string.textview_min);
    target.strContentDescriptionTotalTime = res.getString(R.string.accessibility_description_total_time);
    target.strRouteOnlyWalking = res.getString(R.string.accessibility_description_route_only_walking);
  }

  @Override
  public void unbind() {
    // The target is copied and cleared before its fields are nulled, so a second call finds null
    // and throws.
    PlannedItinerariesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are nulled; the three strings stay on the holder.
    target.linearCardPlannedRoute = null;
    target.txtViewTotalTime = null;
    target.txtViewHoursRoute = null;
    target.buttonPreviousDeparture = null;
    target.buttonNextDeparture = null;
    target.buttonIncidentsItinerary = null;
    target.relativeRouteSteps = null;
    target.linearArrivalTime = null;
    target.textViewTypeArrivalTime = null;
    target.textViewArrivalTime = null;
    target.textViewFromStation = null;
  }
}
