/*
 * Butter Knife binder for RouteInfoActivity. The constructor looks up each @BindView field by id
 * in the given view tree and assigns it, and unbind nulls those same fields again. The
 * one-argument form searches the window's decor view, so the activity's layout must already be set
 * when it runs.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.view.ui.EmptyState;

public class RouteInfoActivity_ViewBinding implements Unbinder {
  private RouteInfoActivity target;

  @UiThread
  public RouteInfoActivity_ViewBinding(RouteInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RouteInfoActivity_ViewBinding(RouteInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has the wrong type, and the
    // quoted field name appears in that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.stops_recycler_list, "field 'recyclerView'", RecyclerView.class);
    target.spinnerDirection = Utils.findRequiredViewAsType(source, R.id.spinner_direction, "field 'spinnerDirection'", Spinner.class);
    target.textViewSingleDirection = Utils.findRequiredViewAsType(source, R.id.textview_single_direction, "field 'textViewSingleDirection'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.linearLayoutRouteDirection = Utils.findRequiredViewAsType(source, R.id.linear_route_direction, "field 'linearLayoutRouteDirection'", LinearLayout.class);
    target.emptyState = Utils.findRequiredViewAsType(source, R.id.empty_state, "field 'emptyState'", EmptyState.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteInfoActivity target = this.target;
    // A second call to unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This binder drops its own reference to the activity before clearing the activity's view
    // fields.
    this.target = null;

    target.recyclerView = null;
    target.spinnerDirection = null;
    target.textViewSingleDirection = null;
    target.progressBar = null;
    target.linearLayoutRouteDirection = null;
    target.emptyState = null;
  }
}
