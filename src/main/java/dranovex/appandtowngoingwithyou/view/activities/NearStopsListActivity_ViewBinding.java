/*
 * Binds NearStopsListActivity's views and strings from a root view. The constructor finds the list
 * view and the placeholder by id, and findRequiredViewAsType fails if either is missing or of
 * another type. It also reads five strings from the target's resources. unbind clears the two view
 * fields and drops the target; a second call throws, and the string fields stay set.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dranovex.appandtowngoingwithyou.R;

public class NearStopsListActivity_ViewBinding implements Unbinder {
  private NearStopsListActivity target;

  @UiThread
  public NearStopsListActivity_ViewBinding(NearStopsListActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set for the
    // lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NearStopsListActivity_ViewBinding(NearStopsListActivity target, View source) {
    this.target = target;

    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandable_listview_near_stops, "field 'expandableListView'", ExpandableListView.class);
    target.textViewPlaceholder = Utils.findRequiredViewAsType(source, R.id.textview_placeholder, "field 'textViewPlaceholder'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.strNearStops = res.getString(R.string.title_activity_near_stops);
    target.strArrivalTimesLoaded = res.getString(R.string.accessibility_announce_times_loaded);
    target.strLoadingArrivalTimes = res.getString(R.string.accessibility_announce_times_loading_arrival_time);
    target.strNoArrivalTimes = res.getString(R.string.textview_no_arrival_times);
    target.strArrivalTimeExpanded = res.getString(R.string.accessibility_description_arrival_time_list_expanded);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearStopsListActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableListView = null;
    target.textViewPlaceholder = null;
  }
}
