/*
 * Binds StopSchedulesActivity's list, title and empty-state views from a root view and loads two
 * strings into its fields. unbind nulls the three view fields once and throws
 * IllegalStateException on a second call. The one-argument constructor uses the window's decor
 * view, so the content view has to be set first.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.view.ui.EmptyState;

public class StopSchedulesActivity_ViewBinding implements Unbinder {
  private StopSchedulesActivity target;

  public StopSchedulesActivity_ViewBinding(StopSchedulesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StopSchedulesActivity_ViewBinding(StopSchedulesActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.stop_schedules_recycler_list, "field 'recyclerView'", RecyclerView.class);
    target.textViewSchedulesTitle = Utils.findRequiredViewAsType(source, R.id.textview_schedules_title, "field 'textViewSchedulesTitle'", TextView.class);
    target.emptyState = Utils.findRequiredViewAsType(source, R.id.empty_state, "field 'emptyState'", EmptyState.class);

    // The strings come from the root view's context and are read once, at bind time.
    Resources res = source.getContext().getResources();
    target.title = res.getString(R.string.textview_subheader_schedules_for);
    target.strNoSchedulesFound = res.getString(R.string.text_no_schedules_found);
  }

  @Override
  public void unbind() {
    StopSchedulesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a second unbind fails at the check above; the two strings remain on the
    // activity.
    this.target = null;

    target.recyclerView = null;
    target.textViewSchedulesTitle = null;
    target.emptyState = null;
  }
}
