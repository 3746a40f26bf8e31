/*
 * Binds FareDetailActivity's three view fields by looking up their ids in a view tree, and clears
 * them again on unbind. The one-argument constructor uses the window's decor view as the root, so
 * it must run after the content view is set. Each lookup throws if the id is missing or the view
 * has the wrong type.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.view.ui.EmptyState;

public class FareDetailActivity_ViewBinding implements Unbinder {
  private FareDetailActivity target;

  public FareDetailActivity_ViewBinding(FareDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FareDetailActivity_ViewBinding(FareDetailActivity target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_fares, "field 'progressBar'", ProgressBar.class);
    target.recyclerViewFaresType = Utils.findRequiredViewAsType(source, R.id.recycler_list_fares_type, "field 'recyclerViewFaresType'", RecyclerView.class);
    target.emptyState = Utils.findRequiredViewAsType(source, R.id.empty_state, "field 'emptyState'", EmptyState.class);
  }

  @Override
  public void unbind() {
    FareDetailActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails fast instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.recyclerViewFaresType = null;
    target.emptyState = null;
  }
}
