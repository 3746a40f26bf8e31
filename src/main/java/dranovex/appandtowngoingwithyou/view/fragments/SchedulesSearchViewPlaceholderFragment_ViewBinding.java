/*
 * Connects SchedulesSearchViewPlaceholderFragment to its inflated layout by finding the
 * RecyclerView and EmptyState by id and loading three strings from the source view's resources.
 * Binding happens once in the constructor. unbind clears the two view fields and may be called
 * only once; a second call throws IllegalStateException. The string fields are left in place
 * because they hold no view references.
 */
package dranovex.appandtowngoingwithyou.view.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.view.ui.EmptyState;

public class SchedulesSearchViewPlaceholderFragment_ViewBinding implements Unbinder {
  private SchedulesSearchViewPlaceholderFragment target;

  public SchedulesSearchViewPlaceholderFragment_ViewBinding(SchedulesSearchViewPlaceholderFragment target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup throw, and the quoted field name
    // is put into the error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.routes_recycler_list, "field 'recyclerView'", RecyclerView.class);
    target.emptyState = Utils.findRequiredViewAsType(source, R.id.empty_state, "field 'emptyState'", EmptyState.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // The strings are read once at bind time from the source view's context, so they follow that
    // context's locale.
    target.strDialogTitleSelectRoute = res.getString(R.string.text_select_route);
    target.strDialogAcceptButton = res.getString(R.string.dialog_accept_button);
    target.strDialogCancelButton = res.getString(R.string.dialog_cancel_button);
  }

  @Override
  public void unbind() {
    SchedulesSearchViewPlaceholderFragment target = this.target;
    // Clearing target first makes a repeated unbind fail fast instead of nulling the fields of an
    // already-released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyState = null;
  }
}
