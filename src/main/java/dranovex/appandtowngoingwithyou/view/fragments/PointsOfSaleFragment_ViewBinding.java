/*
 * Binds PointsOfSaleFragment's views and strings from a view hierarchy in the ButterKnife style,
 * and clears the view fields again on unbind.
 */
package dranovex.appandtowngoingwithyou.view.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.view.ui.EmptyState;

public class PointsOfSaleFragment_ViewBinding  implements Unbinder {

    private PointsOfSaleFragment target;

    public PointsOfSaleFragment_ViewBinding(PointsOfSaleFragment target, View source){
        this.target = target;

        // Throws if either view is missing from source or has another type, so a layout lacking
        // these ids fails at binding time.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
        target.emptyState = Utils.findRequiredViewAsType(source, R.id.empty_state, "field 'emptyState'", EmptyState.class);

        Context context = source.getContext();
        Resources resources = context.getResources();

        // Both strings are resolved once, from the resources of the view's context.
        target.titleToolbar = resources.getString(R.string.navigation_view_tickets_offices);
        target.strErrorLoadingData = resources.getString(R.string.empty_state_message_error_sending_opinion);
    }

    @Override
    public void unbind() {
        PointsOfSaleFragment targetFragment = target;
        // A second unbind throws; only the view fields are cleared, and the two strings stay set.
        if(targetFragment == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        targetFragment.progressBar = null;
        targetFragment.emptyState = null;
    }
}
