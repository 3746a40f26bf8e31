/*
 * Binds IncidentsDetailActivity's views and strings from the window and attaches the detour
 * button's click handler. The two-argument constructor resolves eight text or layout fields by id.
 * It looks up the detour button once, both to assign buttonDetour and to install a debouncing
 * listener that calls onShowDetour, and then it loads two strings. unbind nulls all nine view
 * fields and detaches the listener through a separately kept reference; it may run only once per
 * instance.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dranovex.appandtowngoingwithyou.R;

/**
 * Binding for incidents detail activity
 */
public class IncidentsDetailActivity_ViewBinding implements Unbinder {
    private IncidentsDetailActivity target;
    /**
     * Held apart from target.buttonDetour, which unbind nulls, so the listener can still be
     * removed afterwards.
     */
    private View buttonDetourView;

    public IncidentsDetailActivity_ViewBinding(IncidentsDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous click listener below captures it.
     */
    public IncidentsDetailActivity_ViewBinding(final IncidentsDetailActivity target, View source) {
        this.target = target;

        target.textViewTitleIncident = Utils.findRequiredViewAsType(source, R.id.textview_title_incident, "field 'textViewTitleIncident'", TextView.class);
        target.textViewDescriptionIncident = Utils.findRequiredViewAsType(source, R.id.textview_description_incident, "field 'textViewDescriptionIncident'", TextView.class);
        target.textViewLinkFileIncident = Utils.findRequiredViewAsType(source, R.id.textview_file_link_incident, "field 'textViewLinkFileIncident'", TextView.class);
        target.textViewAffectedRoutesIncident = Utils.findRequiredViewAsType(source, R.id.textview_incident_affected_routes, "field 'textViewAffectedRoutesIncident'", TextView.class);
        target.textViewTitleAffectedRoutes = Utils.findRequiredViewAsType(source, R.id.textview_title_affected_routes, "field 'textViewTitleAffectedRoutes'", TextView.class);
        target.textViewTitleStartDateIncident = Utils.findRequiredViewAsType(source, R.id.textview_title_start_date_incident, "field 'textViewTitleStartDateIncident'", TextView.class);
        target.textViewStartDateIncident = Utils.findRequiredViewAsType(source, R.id.textview_start_date_incident, "field 'textViewStartDateIncident'", TextView.class);
        target.linearLayoutDates = Utils.findRequiredViewAsType(source, R.id.linear_layout_date, "field 'linearLayoutDates'", LinearLayout.class);
        // findRequiredView throws if the id is missing, and the description names both the field
        // and the method for the error message.
        View view = Utils.findRequiredView(source, R.id.button_show_detour_map, "field 'buttonDetour' and method 'onShowDetour'");
        // castView checks that the found view is a Button and throws otherwise.
        target.buttonDetour = Utils.castView(view, R.id.button_show_detour_map, "field 'buttonDetour'", Button.class);
        buttonDetourView = view;
        // The debouncing listener ignores clicks that arrive while an earlier click is still being
        // handled, so a rapid double tap calls onShowDetour only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShowDetour();
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        target.strTitleViewMap = res.getString(R.string.textview_view_map);
        // Both strings stay set after unbind, which clears only view references.
        target.strTitleStartDate = res.getString(R.string.textview_start_date);
    }

    @Override
    public void unbind() {
        IncidentsDetailActivity target = this.target;
        // A null target means unbind has already run, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewTitleIncident = null;
        target.textViewDescriptionIncident = null;
        target.textViewLinkFileIncident = null;
        target.textViewAffectedRoutesIncident = null;
        target.textViewTitleAffectedRoutes = null;
        target.textViewTitleStartDateIncident = null;
        target.textViewStartDateIncident = null;
        target.linearLayoutDates = null;
        target.buttonDetour = null;

        // Removing the listener drops its captured reference to the activity, which would
        // otherwise stay reachable from the button view.
        buttonDetourView.setOnClickListener(null);
        buttonDetourView = null;
    }
}
