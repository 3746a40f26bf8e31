/*
 * Binds IncidentsActivity's empty-state view, incident list and progress bar by id, and loads the
 * default error string. unbind clears the three view references and may run only once per
 * instance.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.view.ui.EmptyState;

/**
 * Binding for incidents activity
 */
public class IncidentsActivity_ViewBinding implements Unbinder {
    private IncidentsActivity target;

    public IncidentsActivity_ViewBinding(IncidentsActivity target) {
        // The window's decor view serves as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    public IncidentsActivity_ViewBinding(IncidentsActivity target, View source) {
        this.target = target;

        // Two lookups share this line, and each one throws if its id is missing or the view has a
        // different type.
        target.emptyState = Utils.findRequiredViewAsType(source, R.id.empty_state, "field 'emptyState'", EmptyState.class);        target.recyclerViewIncidents = Utils.findRequiredViewAsType(source, R.id.recycler_list_incidents, "field 'recyclerViewIncidents'", RecyclerView.class);
        target.progressBarIncidents = Utils.findRequiredViewAsType(source, R.id.progress_incidents, "field 'progressBarIncidents'", ProgressBar.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // The string is read once at bind time and is left set by unbind.
        target.strDefaultError = res.getString(R.string.error_default_error);
    }

    @Override
    public void unbind() {
        IncidentsActivity target = this.target;
        // A null target means unbind has already run, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emptyState = null;
        target.recyclerViewIncidents = null;
        target.progressBarIncidents = null;

    }
}
