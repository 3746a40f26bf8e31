/*
 * Binds FaresFragment's progress bar, fares list and empty-state view from its layout, and fills
 * its three string fields from resources. unbind clears only the three view references.
 */
package dranovex.appandtowngoingwithyou.view.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.view.ui.EmptyState;

public class FaresFragment_ViewBinding implements Unbinder {
  private FaresFragment target;

  @UiThread
  public FaresFragment_ViewBinding(FaresFragment target, View source) {
    this.target = target;

    // Each lookup requires the id to exist with the stated type, or it fails with an error naming
    // the field.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_fares, "field 'progressBar'", ProgressBar.class);
    target.recyclerViewFares = Utils.findRequiredViewAsType(source, R.id.recycler_list_fares, "field 'recyclerViewFares'", RecyclerView.class);
    target.emptyState = Utils.findRequiredViewAsType(source, R.id.empty_state, "field 'emptyState'", EmptyState.class);
    // The strings are read once at bind time from the source view's context, so a later
    // configuration change does not update them.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.titleToolbar = res.getString(R.string.navigation_view_fares);
    target.strErrorLoadingData = res.getString(R.string.empty_state_message_error_sending_opinion);
    target.strDefaultError = res.getString(R.string.error_default_error);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaresFragment target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The string fields are left as they are; only the views are released.
    target.progressBar = null;
    target.recyclerViewFares = null;
    target.emptyState = null;
  }
}
