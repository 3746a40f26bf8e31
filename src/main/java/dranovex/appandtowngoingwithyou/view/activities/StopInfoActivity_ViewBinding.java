/*
 * Connects a StopInfoActivity to its layout. The constructor looks up each required view under a
 * root view, casts it and stores it in the activity's fields. It attaches debounced click
 * listeners that call the activity's action methods, then loads drawables and strings from
 * resources into further fields. The one-argument constructor uses the window's decor view as the
 * root, so it has to run after the activity's content view is set. unbind clears the view fields
 * and detaches the ten click listeners; it works once per binding, and a second call throws
 * IllegalStateException.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.view.ui.EmptyState;

public class StopInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null, and that is how a repeated
   * unbind is detected.
   */
  private StopInfoActivity target;

  /**
   * Views that received a click listener, kept here so unbind can remove each listener even after
   * it has nulled the matching fields on the activity.
   */
  private View fabClickView;
  private View localizeStopClickView;
  private View incidentsClickView;
  private View reportIncidentsClickView;
  private View schedulesTodayClickView;
  private View schedulesOtherDayClickView;
  private View realTimeScreenClickView;
  private View salesTicketClickView;
  private View accessibilityClickView;
  private View shelterClickView;

  public StopInfoActivity_ViewBinding(StopInfoActivity target) {
    // Uses the decor view as the lookup root, so every id below has to exist somewhere in the
    // activity window's hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public StopInfoActivity_ViewBinding(final StopInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source; the description names both the
    // field and the handler, so the error shows which binding failed.
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'fabAction'");
    // castView throws if the found view is not a FloatingActionButton. The same view is also kept
    // as fabClickView because it is both a field and a click target.
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    fabClickView = view;
    // DebouncingOnClickListener ignores repeated taps until it re-enables itself after the current
    // click has been handled, so a quick double tap calls fabAction once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the constructor's final parameter rather than the field, so the listener keeps a
        // reference to the activity until unbind removes it.
        target.fabAction();
      }
    });
    // A view that only needs a field and no handler is looked up and cast in one call.
    target.textViewStopCode = Utils.findRequiredViewAsType(source, R.id.textview_stop_code, "field 'textViewStopCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_localize_stop, "field 'buttonLocalizeStop' and method 'localizeStopAction'");
    target.buttonLocalizeStop = Utils.castView(view, R.id.button_localize_stop, "field 'buttonLocalizeStop'", Button.class);
    localizeStopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.localizeStopAction();
      }
    });
    // Two incident buttons, one showing existing incidents and one reporting a new one; each has
    // its own click view field so both listeners can be removed.
    view = Utils.findRequiredView(source, R.id.button_incidents, "field 'buttonIncidents' and method 'onShowStopIncidents'");
    target.buttonIncidents = Utils.castView(view, R.id.button_incidents, "field 'buttonIncidents'", Button.class);
    incidentsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowStopIncidents();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_report_incidents, "field 'buttonReportIncidents' and method 'onReportStopIncidents'");
    target.buttonReportIncidents = Utils.castView(view, R.id.button_report_incidents, "field 'buttonReportIncidents'", Button.class);
    reportIncidentsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReportStopIncidents();
      }
    });
    // Separate buttons and handlers for today's schedules and for another day's schedules.
    view = Utils.findRequiredView(source, R.id.button_schedules_today, "field 'buttonSchedulesToday' and method 'schedulesTodayAction'");
    target.buttonSchedulesToday = Utils.castView(view, R.id.button_schedules_today, "field 'buttonSchedulesToday'", Button.class);
    schedulesTodayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.schedulesTodayAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_schedules_other_day, "field 'buttonSchedulesOtherDay' and method 'schedulesOtherDayAction'");
    target.buttonSchedulesOtherDay = Utils.castView(view, R.id.button_schedules_other_day, "field 'buttonSchedulesOtherDay'", Button.class);
    schedulesOtherDayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.schedulesOtherDayAction();
      }
    });
    // The progress bars and layout containers below are only looked up; they get no listener.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressStopInfo, "field 'progressBar'", ProgressBar.class);
    target.progressBarCalendar = Utils.findRequiredViewAsType(source, R.id.progress_calendar, "field 'progressBarCalendar'", ProgressBar.class);
    target.linearScheduledTime = Utils.findRequiredViewAsType(source, R.id.linear_scheduled_time, "field 'linearScheduledTime'", LinearLayout.class);
    target.linearStopInfo = Utils.findRequiredViewAsType(source, R.id.linear_stop_info, "field 'linearStopInfo'", LinearLayout.class);
    target.linearLayoutAllSchedules = Utils.findRequiredViewAsType(source, R.id.linear_all_schedules, "field 'linearLayoutAllSchedules'", LinearLayout.class);
    // The four image views from here on each call their own info handler. Strings with related
    // names are loaded at the end of the constructor.
    view = Utils.findRequiredView(source, R.id.imageview_real_time_screen, "field 'imageViewRealTimeScreen' and method 'showStopScreenRealTimeInfo'");
    target.imageViewRealTimeScreen = Utils.castView(view, R.id.imageview_real_time_screen, "field 'imageViewRealTimeScreen'", ImageView.class);
    realTimeScreenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showStopScreenRealTimeInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageview_sales_ticket, "field 'imageViewSalesTicket' and method 'showStopTicketInfo'");
    target.imageViewSalesTicket = Utils.castView(view, R.id.imageview_sales_ticket, "field 'imageViewSalesTicket'", ImageView.class);
    salesTicketClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showStopTicketInfo();
      }
    });
    // The field name is used exactly as the activity declares it; the two must match for this
    // assignment to compile.
    view = Utils.findRequiredView(source, R.id.imageview_accessibility, "field 'imageViewAccessiblity' and method 'showInfoAccessibility'");
    target.imageViewAccessiblity = Utils.castView(view, R.id.imageview_accessibility, "field 'imageViewAccessiblity'", ImageView.class);
    accessibilityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showInfoAccessibility();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageview_shelter, "field 'imageViewShelter' and method 'showStopShelterInfo'");
    target.imageViewShelter = Utils.castView(view, R.id.imageview_shelter, "field 'imageViewShelter'", ImageView.class);
    shelterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showStopShelterInfo();
      }
    });
    target.textViewRouteCode = Utils.findRequiredViewAsType(source, R.id.textview_route_code, "field 'textViewRouteCode'", TextView.class);
    target.imageViewRouteCode = Utils.findRequiredViewAsType(source, R.id.imageview_route_code, "field 'imageViewRouteCode'", ImageView.class);
    target.textViewRouteName = Utils.findRequiredViewAsType(source, R.id.textview_route_name, "field 'textViewRouteName'", TextView.class);
    // Three real-time text views and three next-planned text views, filled in order first, second,
    // third.
    target.textViewFirstRealTime = Utils.findRequiredViewAsType(source, R.id.textview_first_real_time, "field 'textViewFirstRealTime'", TextView.class);
    target.textViewSecondRealTime = Utils.findRequiredViewAsType(source, R.id.textview_second_real_time, "field 'textViewSecondRealTime'", TextView.class);
    target.textViewThirdRealTime = Utils.findRequiredViewAsType(source, R.id.textview_third_real_time, "field 'textViewThirdRealTime'", TextView.class);
    target.textViewFirstNextPlanned = Utils.findRequiredViewAsType(source, R.id.textview_first_next_planned, "field 'textViewFirstNextPlanned'", TextView.class);
    target.textViewSecondNextPlanned = Utils.findRequiredViewAsType(source, R.id.textview_second_next_planned, "field 'textViewSecondNextPlanned'", TextView.class);
    target.textViewThirdNextPlanned = Utils.findRequiredViewAsType(source, R.id.textview_third_next_planned, "field 'textViewThirdNextPlanned'", TextView.class);
    target.linearNextRealTime = Utils.findRequiredViewAsType(source, R.id.linear_next_real_time, "field 'linearNextRealTime'", LinearLayout.class);
    // EmptyState is a project view class, so the cast checks against that type.
    target.emptyState = Utils.findRequiredViewAsType(source, R.id.empty_state, "field 'emptyState'", EmptyState.class);

    // Resources come from the root view's context, so the drawables and strings follow that
    // context's configuration and theme.
    Context context = source.getContext();
    Resources res = context.getResources();
    // Two star drawables are loaded, one for the favourite state and one for the non-favourite
    // state.
    target.drawableFavorite = ContextCompat.getDrawable(context, R.drawable.ic_star_white);
    target.drawableNoFavorite = ContextCompat.getDrawable(context, R.drawable.ic_star_border);
    // Strings are read once, at bind time. They are not read again unless a new binding is
    // created.
    target.stopRealTimeInfo = res.getString(R.string.stop_real_time_info);
    target.stopSalesTicketInfo = res.getString(R.string.stop_sales_ticket_info);
    target.stopAccessibilityInfo = res.getString(R.string.stop_accessibility_info);
    target.stopShelterInfo = res.getString(R.string.stop_shelter_info);
    target.strArrivalTimeTypeFrequency = res.getString(R.string.textview_arrival_time_type_frequency);
    target.strMinutes = res.getString(R.string.textview_min);
    target.strInminent = res.getString(R.string.textivew_arrival_time_inminent);
    target.strStop = res.getString(R.string.text_stop_code);
  }

  @Override
  public void unbind() {
    StopInfoActivity target = this.target;
    // Guards against a second unbind, after which the fields below would already be cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so any later call fails at the guard.
    this.target = null;

    // Only view fields are nulled; the drawables and strings set by the constructor stay on the
    // activity.
    target.fab = null;
    target.textViewStopCode = null;
    target.buttonLocalizeStop = null;
    target.buttonIncidents = null;
    target.buttonReportIncidents = null;
    target.buttonSchedulesToday = null;
    target.buttonSchedulesOtherDay = null;
    target.progressBar = null;
    target.progressBarCalendar = null;
    target.linearScheduledTime = null;
    target.linearStopInfo = null;
    target.linearLayoutAllSchedules = null;
    target.imageViewRealTimeScreen = null;
    target.imageViewSalesTicket = null;
    target.imageViewAccessiblity = null;
    target.imageViewShelter = null;
    target.textViewRouteCode = null;
    target.imageViewRouteCode = null;
    target.textViewRouteName = null;
    target.textViewFirstRealTime = null;
    target.textViewSecondRealTime = null;
    target.textViewThirdRealTime = null;
    target.textViewFirstNextPlanned = null;
    target.textViewSecondNextPlanned = null;
    target.textViewThirdNextPlanned = null;
    target.linearNextRealTime = null;
    target.emptyState = null;

    // Removing each listener drops the anonymous listener that holds the activity. The click view
    // fields cannot be null here, because the constructor either set each one or threw.
    fabClickView.setOnClickListener(null);
    fabClickView = null;
    localizeStopClickView.setOnClickListener(null);
    localizeStopClickView = null;
    incidentsClickView.setOnClickListener(null);
    incidentsClickView = null;
    reportIncidentsClickView.setOnClickListener(null);
    reportIncidentsClickView = null;
    schedulesTodayClickView.setOnClickListener(null);
    schedulesTodayClickView = null;
    schedulesOtherDayClickView.setOnClickListener(null);
    schedulesOtherDayClickView = null;
    realTimeScreenClickView.setOnClickListener(null);
    realTimeScreenClickView = null;
    salesTicketClickView.setOnClickListener(null);
    salesTicketClickView = null;
    accessibilityClickView.setOnClickListener(null);
    accessibilityClickView = null;
    shelterClickView.setOnClickListener(null);
    shelterClickView = null;
  }
}
