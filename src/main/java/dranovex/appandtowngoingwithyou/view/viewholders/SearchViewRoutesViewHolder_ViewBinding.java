/*
 * Connects the eight view fields of a SearchViewRoutesViewHolder to the views of its row and
 * releases them again. The constructor resolves every id inside source and writes the result
 * straight into the holder's public fields; unbind reads the stored holder, forgets it, then sets
 * each field back to null.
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

public class SearchViewRoutesViewHolder_ViewBinding implements Unbinder {
  private SearchViewRoutesViewHolder target;

  @UiThread
  public SearchViewRoutesViewHolder_ViewBinding(SearchViewRoutesViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType stops with an error when an id is missing from the row layout or
    // names a view of another class; the quoted field name goes into that message.
    target.linearSearchview = Utils.findRequiredViewAsType(source, R.id.linear_searchview, "field 'linearSearchview'", LinearLayout.class);
    target.linearRoute = Utils.findRequiredViewAsType(source, R.id.linear_route, "field 'linearRoute'", LinearLayout.class);
    target.linearStop = Utils.findRequiredViewAsType(source, R.id.linear_stop, "field 'linearStop'", LinearLayout.class);
    target.textviewRouteName = Utils.findRequiredViewAsType(source, R.id.textview_route_name, "field 'textviewRouteName'", TextView.class);
    target.textviewRouteCode = Utils.findRequiredViewAsType(source, R.id.textview_route_code, "field 'textviewRouteCode'", TextView.class);
    target.imageViewRouteCode = Utils.findRequiredViewAsType(source, R.id.imageview_route_code, "field 'imageViewRouteCode'", ImageView.class);
    target.imageViewStop = Utils.findRequiredViewAsType(source, R.id.imageview_stop, "field 'imageViewStop'", ImageView.class);
    target.txtViewStopName = Utils.findRequiredViewAsType(source, R.id.textview_stop_name, "field 'txtViewStopName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchViewRoutesViewHolder target = this.target;
    // Clearing target before nulling the fields means a repeated unbind call throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearSearchview = null;
    target.linearRoute = null;
    target.linearStop = null;
    target.textviewRouteName = null;
    target.textviewRouteCode = null;
    target.imageViewRouteCode = null;
    target.imageViewStop = null;
    target.txtViewStopName = null;
  }
}
