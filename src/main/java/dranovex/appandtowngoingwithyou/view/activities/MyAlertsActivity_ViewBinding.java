/*
 * Looks up MyAlertsActivity's three views from a root view and its title string from resources,
 * and keeps the activity so unbind can clear those view fields later. A second unbind call throws
 * IllegalStateException.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.view.ui.EmptyState;

public class MyAlertsActivity_ViewBinding<T extends MyAlertsActivity> implements Unbinder {
  private T target;

  public MyAlertsActivity_ViewBinding(T target) {
    // With only the activity given, its window's decor view is the root searched.
    this(target, target.getWindow().getDecorView());
  }

  public MyAlertsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.emptyState = Utils.findRequiredViewAsType(source, R.id.empty_state, "field 'emptyState'", EmptyState.class);
    target.recyclerViewMyAlerts = Utils.findRequiredViewAsType(source, R.id.recycler_list_my_alerts, "field 'recyclerViewMyAlerts'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);

    target.strTitle = source.getContext().getResources().getString(R.string.menu_alerts);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.emptyState = null;
    target.recyclerViewMyAlerts = null;
    target.progressBar = null;

    this.target = null;
  }
}
