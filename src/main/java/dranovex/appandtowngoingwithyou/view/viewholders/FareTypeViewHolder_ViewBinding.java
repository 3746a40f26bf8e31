/*
 * Wires a FareTypeViewHolder to its row view. The constructor looks up each of the three ids in
 * source and stores the typed view in the matching holder field, and unbind clears those fields.
 * The lookups are required, so a layout missing any id fails at construction instead of leaving a
 * field null.
 */
package dranovex.appandtowngoingwithyou.view.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dranovex.appandtowngoingwithyou.R;

public class FareTypeViewHolder_ViewBinding implements Unbinder {
  private FareTypeViewHolder target;

  @UiThread
  public FareTypeViewHolder_ViewBinding(FareTypeViewHolder target, View source) {
    this.target = target;

    target.textViewDetail = Utils.findRequiredViewAsType(source, R.id.textview_detail, "field 'textViewDetail'", TextView.class);
    target.textViewPrize = Utils.findRequiredViewAsType(source, R.id.textview_prize, "field 'textViewPrize'", TextView.class);
    target.textViewFareType = Utils.findRequiredViewAsType(source, R.id.textview_name, "field 'textViewFareType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FareTypeViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewDetail = null;
    target.textViewPrize = null;
    target.textViewFareType = null;
  }
}
