/*
 * Binds a PartnersViewHolder to its item view by looking up the partner image and text views by id
 * and casting them, failing if either is missing or has another type; unbind later clears both
 * fields.
 */
package dranovex.appandtowngoingwithyou.view.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dranovex.appandtowngoingwithyou.R;

public class PartnersViewHolder_ViewBinding implements Unbinder {
  private PartnersViewHolder target;

  public PartnersViewHolder_ViewBinding(PartnersViewHolder target, View source) {
    this.target = target;

    target.imageViewPartner = Utils.findRequiredViewAsType(source, R.id.imageview_partner, "field 'imageViewPartner'", ImageView.class);
    target.textViewPartner = Utils.findRequiredViewAsType(source, R.id.textview_partner, "field 'textViewPartner'", TextView.class);
  }

  @Override
  public void unbind() {
    PartnersViewHolder target = this.target;
    // A cleared target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewPartner = null;
    target.textViewPartner = null;
  }
}
