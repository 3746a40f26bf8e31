/*
 * Connects a FareViewHolder to its card view. The constructor resolves the card, the inner layout
 * and the title by id from source and assigns them to the holder's fields, and unbind nulls those
 * same three fields. Each lookup is required and typed, so a missing id or a view of another class
 * fails at bind time.
 */
package dranovex.appandtowngoingwithyou.view.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dranovex.appandtowngoingwithyou.R;

public class FareViewHolder_ViewBinding implements Unbinder {
  private FareViewHolder target;

  @UiThread
  public FareViewHolder_ViewBinding(FareViewHolder target, View source) {
    this.target = target;

    target.linearCardViewFare = Utils.findRequiredViewAsType(source, R.id.linear_card_fare, "field 'linearCardViewFare'", CardView.class);
    target.linearFare = Utils.findRequiredViewAsType(source, R.id.linear_fare, "field 'linearFare'", LinearLayout.class);
    target.textViewTitleFare = Utils.findRequiredViewAsType(source, R.id.textview_title_fare, "field 'textViewTitleFare'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FareViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearCardViewFare = null;
    target.linearFare = null;
    target.textViewTitleFare = null;
  }
}
