/*
 * Binds the guidance walk fragment's views and accessibility string from its inflated layout and
 * clears the view references again. The constructor finds four required views by id and throws if
 * one is missing or of the wrong type. unbind may run only once.
 */
package dranovex.appandtowngoingwithyou.view.guidancefragments;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dranovex.appandtowngoingwithyou.R;

public class GuidanceWalkFragment_ViewBinding implements Unbinder {
  private GuidanceWalkFragment target;

  public GuidanceWalkFragment_ViewBinding(GuidanceWalkFragment target, View source) {
    this.target = target;

    target.relativeArrow = Utils.findRequiredViewAsType(source, R.id.relative_arrow, "field 'relativeArrow'", RelativeLayout.class);
    target.progressBarLoading = Utils.findRequiredViewAsType(source, R.id.progressbar_loading, "field 'progressBarLoading'", ProgressBar.class);
    target.imageViewArrow = Utils.findRequiredViewAsType(source, R.id.imageview_indication, "field 'imageViewArrow'", ImageView.class);
    target.textViewIndication = Utils.findRequiredViewAsType(source, R.id.textview_indication_message, "field 'textViewIndication'", TextView.class);
    Context context = source.getContext();
    // The string is resolved through the source view's context resources and is not cleared by
    // unbind.
    target.strContentDescriptionArrowImage = context.getResources().getString(R.string.accessibility_description_arrow_image);
  }

  @Override
  public void unbind() {
    GuidanceWalkFragment target = this.target;
    // Nulling target before clearing the views makes any second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeArrow = null;
    target.progressBarLoading = null;
    target.imageViewArrow = null;
    target.textViewIndication = null;
  }
}
