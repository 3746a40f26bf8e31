/*
 * Resolves the stop layout and the RoutePath view of a StopsRouteViewHolder from its row and
 * clears both on unbind.
 */
package dranovex.appandtowngoingwithyou.view.viewholders;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.view.ui.RoutePath;

public class StopsRouteViewHolder_ViewBinding implements Unbinder {
  private StopsRouteViewHolder target;

  @UiThread
  public StopsRouteViewHolder_ViewBinding(StopsRouteViewHolder target, View source) {
    this.target = target;

    target.linearStop = Utils.findRequiredViewAsType(source, R.id.linear_stop, "field 'linearStop'", LinearLayout.class);
    // The RoutePath lookup also checks the class, so the layout must hold a RoutePath under this
    // id.
    target.routePath = Utils.findRequiredViewAsType(source, R.id.route_path, "field 'routePath'", RoutePath.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StopsRouteViewHolder target = this.target;
    // Nulling target first makes any repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearStop = null;
    target.routePath = null;
  }
}
