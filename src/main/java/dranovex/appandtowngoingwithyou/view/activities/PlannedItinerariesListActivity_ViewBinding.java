/*
 * Binds the list activity's header, placeholder and list views, plus four string resources, into
 * its fields by looking each one up from a root view, and clears the view fields again on unbind.
 * The one-argument constructor uses the activity window's decor view as that root, so the content
 * view must already be set. Each lookup is required: a missing id or a view of the wrong type
 * fails right away instead of leaving a null field.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import android.content.res.Resources;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dranovex.appandtowngoingwithyou.R;

public class PlannedItinerariesListActivity_ViewBinding implements Unbinder {
  private PlannedItinerariesListActivity target;

  public PlannedItinerariesListActivity_ViewBinding(PlannedItinerariesListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlannedItinerariesListActivity_ViewBinding(PlannedItinerariesListActivity target,
      View source) {
    this.target = target;

    target.relativeHeaderPlannedRoutes = Utils.findRequiredViewAsType(source, R.id.relative_header_planned_routes, "field 'relativeHeaderPlannedRoutes'", RelativeLayout.class);
    target.textViewOrigin = Utils.findRequiredViewAsType(source, R.id.textview_origin, "field 'textViewOrigin'", TextView.class);
    target.textViewDestination = Utils.findRequiredViewAsType(source, R.id.textview_destination, "field 'textViewDestination'", TextView.class);
    target.textviewDatetime = Utils.findRequiredViewAsType(source, R.id.textview_datetime_route, "field 'textviewDatetime'", TextView.class);
    target.textviewPlaceholder = Utils.findRequiredViewAsType(source, R.id.textview_placeholder, "field 'textviewPlaceholder'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.planned_routes_recycler_list, "field 'recyclerView'", RecyclerView.class);
    // The strings come from the source view's context resources; unbind resets only the view
    // fields and leaves these strings in place.
    Resources res = source.getContext().getResources();
    target.strPlaceholderNoRoutes = res.getString(R.string.textview_placeholder_no_routes);
    target.strContentDescriptionRouteSelected = res.getString(R.string.accessibility_description_route_selected);
    target.strFrom = res.getString(R.string.textview_from);
    target.strTo = res.getString(R.string.textview_plan_route_to);
  }

  @Override
  public void unbind() {
    PlannedItinerariesListActivity target = this.target;
    // unbind may run only once per binding; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeHeaderPlannedRoutes = null;
    target.textViewOrigin = null;
    target.textViewDestination = null;
    target.textviewDatetime = null;
    target.textviewPlaceholder = null;
    target.recyclerView = null;
  }
}
