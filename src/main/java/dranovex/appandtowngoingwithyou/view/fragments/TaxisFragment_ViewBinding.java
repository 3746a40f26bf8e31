/*
 * Butter Knife binding that finds five views in the fragment's root view and stores them on its
 * fields, then reads two strings from resources. unbind() clears only the view fields and can run
 * just once.
 */
package dranovex.appandtowngoingwithyou.view.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.view.ui.EmptyState;

public class TaxisFragment_ViewBinding implements Unbinder {
  private TaxisFragment target;

  public TaxisFragment_ViewBinding(TaxisFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name appears in that error.
    target.emptyState = Utils.findRequiredViewAsType(source, R.id.empty_state, "field 'emptyState'", EmptyState.class);
    target.relativeTaxis = Utils.findRequiredViewAsType(source, R.id.relative_taxis, "field 'relativeTaxis'", RelativeLayout.class);
    target.textViewtitleTaxis = Utils.findRequiredViewAsType(source, R.id.textview_title_taxislist, "field 'textViewtitleTaxis'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.taxis_recycler_list, "field 'recyclerView'", RecyclerView.class);
    target.progressBarTaxis = Utils.findRequiredViewAsType(source, R.id.progress_taxis, "field 'progressBarTaxis'", ProgressBar.class);

    // Both strings are read through the source view's context.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.titleToolbar = res.getString(R.string.navigation_view_taxis);
    target.strSelectCompany = res.getString(R.string.textview_title_select_taxi);
  }

  @Override
  public void unbind() {
    TaxisFragment target = this.target;
    // Clearing target first makes a second unbind() throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The two string fields are left set; only view references are cleared.
    target.emptyState = null;
    target.relativeTaxis = null;
    target.textViewtitleTaxis = null;
    target.recyclerView = null;
    target.progressBarTaxis = null;
  }
}
