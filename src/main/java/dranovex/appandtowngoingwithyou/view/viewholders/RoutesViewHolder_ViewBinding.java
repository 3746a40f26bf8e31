/*
 * Fills and clears the view fields of a RoutesViewHolder: the constructor looks each one up by id
 * inside the row view, and unbind drops the references again so the holder no longer keeps the
 * views.
 */
package dranovex.appandtowngoingwithyou.view.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dranovex.appandtowngoingwithyou.R;

public class RoutesViewHolder_ViewBinding implements Unbinder {
  private RoutesViewHolder target;

  @UiThread
  public RoutesViewHolder_ViewBinding(RoutesViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the layout lacks the id or the view has another type; the
    // quoted text names the field for that error.
    target.linearRoute = Utils.findRequiredViewAsType(source, R.id.linear_route, "field 'linearRoute'", LinearLayout.class);
    target.textviewRouteName = Utils.findRequiredViewAsType(source, R.id.textview_route_name, "field 'textviewRouteName'", TextView.class);
    target.textviewRouteCode = Utils.findRequiredViewAsType(source, R.id.textview_route_code, "field 'textviewRouteCode'", TextView.class);
    target.imageViewRouteCode = Utils.findRequiredViewAsType(source, R.id.imageview_route_code, "field 'imageViewRouteCode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoutesViewHolder target = this.target;
    // A second unbind call finds target null and throws, so bindings are cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearRoute = null;
    target.textviewRouteName = null;
    target.textviewRouteCode = null;
    target.imageViewRouteCode = null;
  }
}
