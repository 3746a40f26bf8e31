/*
 * Fills an IncidentViewHolder's card, inner layout, title and description fields from the views
 * with those ids in source, checking each against its expected class. unbind nulls the four fields
 * again. A missing id or a wrong view type throws while the holder is being constructed, because
 * the holder's constructor calls ButterKnife.bind.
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

public class IncidentViewHolder_ViewBinding implements Unbinder {
  private IncidentViewHolder target;

  @UiThread
  public IncidentViewHolder_ViewBinding(IncidentViewHolder target, View source) {
    this.target = target;

    target.linearCardViewIncident = Utils.findRequiredViewAsType(source, R.id.linear_card_incident, "field 'linearCardViewIncident'", CardView.class);
    target.linearIncident = Utils.findRequiredViewAsType(source, R.id.linear_incident, "field 'linearIncident'", LinearLayout.class);
    target.textViewTitleIncident = Utils.findRequiredViewAsType(source, R.id.textview_title_incident, "field 'textViewTitleIncident'", TextView.class);
    target.textViewDescriptionIncident = Utils.findRequiredViewAsType(source, R.id.textview_description_incident, "field 'textViewDescriptionIncident'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncidentViewHolder target = this.target;
    // Nulling target before clearing the fields makes the binding single-use. Any later unbind
    // throws IllegalStateException, and the holder's fields stay null, so render would fail after
    // this.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearCardViewIncident = null;
    target.linearIncident = null;
    target.textViewTitleIncident = null;
    target.textViewDescriptionIncident = null;
  }
}
