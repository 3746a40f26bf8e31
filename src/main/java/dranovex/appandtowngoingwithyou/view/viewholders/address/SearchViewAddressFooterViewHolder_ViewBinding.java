/*
 * Binds the footer row's text view to its holder and routes a click on it to the holder's onClick,
 * and unbind undoes both. The constructor looks the view up in the inflated row, so the row must
 * contain the footer text id. Calling unbind a second time throws.
 */
package dranovex.appandtowngoingwithyou.view.viewholders.address;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dranovex.appandtowngoingwithyou.R;

public class SearchViewAddressFooterViewHolder_ViewBinding implements Unbinder {
  private SearchViewAddressFooterViewHolder target;

  /**
   * Kept so that unbind can detach the click listener even after the holder's textView field has
   * been set to null.
   */
  private View view7f0a024e;

  public SearchViewAddressFooterViewHolder_ViewBinding(SearchViewAddressFooterViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.textview_footer, "field 'textView' and method 'onClick'");
    target.textView = Utils.castView(view, R.id.textview_footer, "field 'textView'", TextView.class);
    view7f0a024e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    SearchViewAddressFooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;

    view7f0a024e.setOnClickListener(null);
    view7f0a024e = null;
  }
}
