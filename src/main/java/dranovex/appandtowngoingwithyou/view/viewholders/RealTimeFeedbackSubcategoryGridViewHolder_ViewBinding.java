/*
 * Looks up the container, name text and image views of a subcategory grid cell by id and stores
 * them on RealTimeFeedbackSubcategoryGridViewHolder, throwing if one is missing or has the wrong
 * type. unbind takes the target once, nulls the three fields and throws IllegalStateException if
 * called again.
 */
package dranovex.appandtowngoingwithyou.view.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dranovex.appandtowngoingwithyou.R;

public class RealTimeFeedbackSubcategoryGridViewHolder_ViewBinding implements Unbinder {
  private RealTimeFeedbackSubcategoryGridViewHolder target;

  public RealTimeFeedbackSubcategoryGridViewHolder_ViewBinding(RealTimeFeedbackSubcategoryGridViewHolder target, View source) {
    this.target = target;

    // The container must exist because render sets its background colour to show selection.
    target.linearLayoutRealTimeFeedbackSubCategory = Utils.findRequiredViewAsType(source, R.id.linear_realtime_feedback_subcategory, "field 'linearLayoutRealTimeFeedbackSubCategory'", LinearLayout.class);
    target.textViewRealTimeFeedback = Utils.findRequiredViewAsType(source, R.id.textview_realtime_feedback_subcategory, "field 'textViewRealTimeFeedback'", TextView.class);
    target.imageViewRealTimeFeedback = Utils.findRequiredViewAsType(source, R.id.imageview_realtime_feedback_subcategory, "field 'imageViewRealTimeFeedback'", ImageView.class);
  }

  @Override
  public void unbind() {
    RealTimeFeedbackSubcategoryGridViewHolder target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayoutRealTimeFeedbackSubCategory = null;
    target.textViewRealTimeFeedback = null;
    target.imageViewRealTimeFeedback = null;
  }
}
