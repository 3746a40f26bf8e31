/*
 * Looks up the city row's layout, text and image views by id for a SelectCityViewHolder and later
 * clears them through unbind.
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

public class SelectCityViewHolder_ViewBinding implements Unbinder {
  private SelectCityViewHolder target;

  @UiThread
  public SelectCityViewHolder_ViewBinding(SelectCityViewHolder target, View source) {
    this.target = target;

    // Any missing id or view of another type makes the lookup fail with an error that names the
    // field.
    target.linearCity = Utils.findRequiredViewAsType(source, R.id.linear_layout_city, "field 'linearCity'", LinearLayout.class);
    target.textviewCity = Utils.findRequiredViewAsType(source, R.id.textview_city, "field 'textviewCity'", TextView.class);
    target.imageViewSelected = Utils.findRequiredViewAsType(source, R.id.imageview_selected, "field 'imageViewSelected'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCityViewHolder target = this.target;
    // The stored target is the guard against double unbinding: once it is null, further calls
    // throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearCity = null;
    target.textviewCity = null;
    target.imageViewSelected = null;
  }
}
