/*
 * Fills SearchviewFavoritePlaceActivity's view fields by id and its three string fields from
 * resources, and clears the view fields again on unbind.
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

public class SearchviewFavoritePlaceActivity_ViewBinding implements Unbinder {
  private SearchviewFavoritePlaceActivity target;

  /**
   * Uses the window's decor view as the root, so it needs the content view to be set already.
   */
  public SearchviewFavoritePlaceActivity_ViewBinding(SearchviewFavoritePlaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchviewFavoritePlaceActivity_ViewBinding(SearchviewFavoritePlaceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.searchview_results_list, "field 'recyclerView'", RecyclerView.class);
    target.textViewNoResults = Utils.findRequiredViewAsType(source, R.id.textview_placeholder_no_results, "field 'textViewNoResults'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.hintSearchAddress = res.getString(R.string.edittext_enter_address);
    target.stringPlaceholderNoAddress = res.getString(R.string.textview_placeholder_no_address);
    target.stringPlaceholderNoHistory = res.getString(R.string.textview_placeholder_no_history);
  }

  /**
   * Can run once only: a second call finds target null and throws; the string fields are not
   * cleared.
   */
  @Override
  public void unbind() {
    SearchviewFavoritePlaceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.textViewNoResults = null;
    target.progressBar = null;
  }
}
