/*
 * Links a UserProfileMenuViewHolder's card, option layout and title view to the row's views by id,
 * and unbinds them by nulling each field after forgetting the holder.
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

public class UserProfileMenuViewHolder_ViewBinding implements Unbinder {
  private UserProfileMenuViewHolder target;

  @UiThread
  public UserProfileMenuViewHolder_ViewBinding(UserProfileMenuViewHolder target, View source) {
    this.target = target;

    // The card must really be a CardView; a missing id or another class makes binding fail with
    // the field named in the error.
    target.linearCardViewOption = Utils.findRequiredViewAsType(source, R.id.linear_card_option, "field 'linearCardViewOption'", CardView.class);
    target.linearOption = Utils.findRequiredViewAsType(source, R.id.linear_option, "field 'linearOption'", LinearLayout.class);
    target.textViewTitleOption = Utils.findRequiredViewAsType(source, R.id.textview_title_option, "field 'textViewTitleOption'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserProfileMenuViewHolder target = this.target;
    // Throws if unbind already ran, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearCardViewOption = null;
    target.linearOption = null;
    target.textViewTitleOption = null;
  }
}
