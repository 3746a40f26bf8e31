/*
 * Finds the four views of a search-result row by id, casts each one to its declared type and
 * assigns it to the holder's public fields. A missing id or a wrong type throws, and the message
 * carries the field name. unbind sets the same four fields to null and can run only once, because
 * it clears target first.
 */
package dranovex.appandtowngoingwithyou.view.viewholders.address;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dranovex.appandtowngoingwithyou.R;

public class SearchViewAddressViewHolder_ViewBinding implements Unbinder {
  private SearchViewAddressViewHolder target;

  public SearchViewAddressViewHolder_ViewBinding(SearchViewAddressViewHolder target, View source) {
    this.target = target;

    target.linearLayoutSearhviewResult = Utils.findRequiredViewAsType(source, R.id.linear_searchview_result, "field 'linearLayoutSearhviewResult'", LinearLayout.class);
    target.imageViewAddressName = Utils.findRequiredViewAsType(source, R.id.imageview_address, "field 'imageViewAddressName'", ImageView.class);
    target.txtViewAddressName = Utils.findRequiredViewAsType(source, R.id.textview_address_name, "field 'txtViewAddressName'", TextView.class);
    target.txtViewAddressDescription = Utils.findRequiredViewAsType(source, R.id.textview_address_description, "field 'txtViewAddressDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchViewAddressViewHolder target = this.target;
    // A null target means the bindings were already cleared, so the exception stops a second
    // clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayoutSearhviewResult = null;
    target.imageViewAddressName = null;
    target.txtViewAddressName = null;
    target.txtViewAddressDescription = null;
  }
}
