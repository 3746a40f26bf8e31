/*
 * Finds the header row's text view in the inflated row and stores it in the holder, throwing if
 * the id is missing or the view has another type; unbind clears the field.
 */
package dranovex.appandtowngoingwithyou.view.viewholders.address;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dranovex.appandtowngoingwithyou.R;

public class SearchViewAddressHeaderViewHolder_ViewBinding implements Unbinder {
  private SearchViewAddressHeaderViewHolder target;

  public SearchViewAddressHeaderViewHolder_ViewBinding(SearchViewAddressHeaderViewHolder target,
      View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textview_header, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchViewAddressHeaderViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
