/*
 * Fills SchedulesFragment's @BindView and @BindString fields from an inflated view and clears the
 * view fields again on unbind. The constructor throws if any of the four ids is missing or has a
 * different view type. All four strings are read from the source view's context resources. unbind
 * can run only once.
 */
package dranovex.appandtowngoingwithyou.view.fragments;

import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.view.ui.EmptyState;

public class SchedulesFragment_ViewBinding implements Unbinder {
    private SchedulesFragment target;

    public SchedulesFragment_ViewBinding(SchedulesFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabanim_tabs, "field 'tabLayout'", TabLayout.class);
        target.schedulesViewpager = Utils.findRequiredViewAsType(source, R.id.container, "field 'schedulesViewpager'", ViewPager.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.emptyState = Utils.findRequiredViewAsType(source, R.id.empty_state, "field 'emptyState'", EmptyState.class);

        // The strings are read once, at bind time, so they follow the configuration of the source
        // view's context at that moment.
        Resources res = source.getContext().getResources();
        target.hintSearchRoute = res.getString(R.string.search_schedule_hint);
        target.hintSearchRouteStop = res.getString(R.string.search_schedule_route_stops_hint);
        target.titleToolbar = res.getString(R.string.title_activity_schedules);
        target.strLoadingSchedules = res.getString(R.string.accessibility_announce_times_loading_schedules);
    }

    @Override
    public void unbind() {
        SchedulesFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind throw instead of clearing the fields twice.
        this.target = null;

        // Only the view fields are cleared; the string fields stay set because they hold no
        // reference to the view hierarchy.
        target.tabLayout = null;
        target.schedulesViewpager = null;
        target.progressBar = null;
        target.emptyState = null;
    }
}
