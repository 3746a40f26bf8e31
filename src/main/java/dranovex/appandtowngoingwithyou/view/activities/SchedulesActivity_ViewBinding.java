/*
 * Binds a SchedulesActivity to its layout: the constructor looks up four required views by id and
 * reads three strings from the context's resources into the activity's fields, and unbind later
 * clears the view fields. The one-argument constructor searches the activity's window decor view,
 * so the content view must already be set when it runs.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.view.ui.EmptyState;

public class SchedulesActivity_ViewBinding implements Unbinder {
  private SchedulesActivity target;

  public SchedulesActivity_ViewBinding(SchedulesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SchedulesActivity_ViewBinding(SchedulesActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted field
    // name appears in that error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabanim_tabs, "field 'tabLayout'", TabLayout.class);
    target.schedulesViewpager = Utils.findRequiredViewAsType(source, R.id.container, "field 'schedulesViewpager'", ViewPager.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.emptyState = Utils.findRequiredViewAsType(source, R.id.empty_state, "field 'emptyState'", EmptyState.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.hintSearchRoute = res.getString(R.string.search_schedule_hint);
    target.hintSearchRouteStop = res.getString(R.string.search_schedule_route_stops_hint);
    target.strLoadingSchedules = res.getString(R.string.accessibility_announce_times_loading_schedules);
  }

  @Override
  public void unbind() {
    SchedulesActivity target = this.target;
    // Calling unbind a second time throws here. Only the four view fields are cleared; the three
    // strings stay set on the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.schedulesViewpager = null;
    target.progressBar = null;
    target.emptyState = null;
  }
}
