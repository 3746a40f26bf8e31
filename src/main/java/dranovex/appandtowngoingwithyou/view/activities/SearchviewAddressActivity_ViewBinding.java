/*
 * Binds a SearchviewAddressActivity to its layout: the constructor finds the results list, the
 * no-results text and the progress bar by id, and copies nine strings from resources into the
 * activity's fields. The one-argument form searches the activity's window decor view, so the
 * content view must already be set. unbind reverses only the view lookups.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dranovex.appandtowngoingwithyou.R;

public class SearchviewAddressActivity_ViewBinding implements Unbinder {
  private SearchviewAddressActivity target;

  public SearchviewAddressActivity_ViewBinding(SearchviewAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchviewAddressActivity_ViewBinding(SearchviewAddressActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws, and the quoted field name appears in the
    // message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.searchview_results_list, "field 'recyclerView'", RecyclerView.class);
    target.textViewNoResults = Utils.findRequiredViewAsType(source, R.id.textview_placeholder_no_results, "field 'textViewNoResults'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.hintSearchAddress = res.getString(R.string.search_address_hint);
    target.strHeaderHistory = res.getString(R.string.header_section_history);
    target.strHeaderAddress = res.getString(R.string.header_section_address);
    target.strHeaderStops = res.getString(R.string.header_section_stops);
    target.strHeaderPois = res.getString(R.string.header_section_pois);
    target.stringMyLocation = res.getString(R.string.my_location);
    target.stringSelectOnMap = res.getString(R.string.option_select_on_map);
    target.stringPlaceholderNoHistory = res.getString(R.string.textview_placeholder_no_history);
    target.stringPlaceholderNoAddress = res.getString(R.string.textview_placeholder_no_address);
  }

  @Override
  public void unbind() {
    SearchviewAddressActivity target = this.target;
    // Calling unbind a second time throws. The strings stay assigned after unbinding, since only
    // the three views are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.textViewNoResults = null;
    target.progressBar = null;
  }
}
