/*
 * Shows one transit stop on one route: the stop code, a route badge, up to three real-time and
 * planned departures, amenity icons, a favorite button, and schedule and incident actions. The
 * activity acts as a passive view. StopInfoPresenter decides what appears and calls the many show
 * and hide methods here, while click handlers only forward events to it. onCreate reads the stop
 * and route from extras written by getIntent, then starts the presenter in a fixed order. A date
 * picked in the dialog is turned into a string and sent back to the presenter. Real-time feedback
 * runs in a loop: the presenter opens the dialog, the dialog's listener call reaches
 * RealTimeFeedbackPresenter, and the outcome returns through dismissDialog or
 * showErrorSendingRealTimeFeedback.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.karumi.rosie.view.Presenter;

import java.io.File;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.di.modules.UIModule;
import dranovex.appandtowngoingwithyou.model.RouteModel;
import dranovex.appandtowngoingwithyou.model.StopModel;
import dranovex.appandtowngoingwithyou.model.realtimefeedback.RealTimeFeedbackCategoryModel;
import dranovex.appandtowngoingwithyou.presenter.RealTimeFeedbackPresenter;
import dranovex.appandtowngoingwithyou.presenter.StopInfoPresenter;
import dranovex.appandtowngoingwithyou.utils.DateUtils;
import dranovex.appandtowngoingwithyou.utils.SnackbarUtils;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity;
import dranovex.appandtowngoingwithyou.view.realtimefeedback.RealTimeFeedbackDialog;
import dranovex.appandtowngoingwithyou.view.ui.EmptyState;
import dranovex.appandtowngoingwithyou.view.views.StopInfoView;

import org.parceler.Parcels;

public class StopInfoActivity extends BaseActivity implements StopInfoView,
        RealTimeFeedbackPresenter.RealTimeFeedbackView, DatePickerDialog.OnDateSetListener,
        RealTimeFeedbackDialog.RealTimeFeedbackListener {

    /**
     * The stop is stored wrapped by Parcels under this key. The route is stored as-is, so it is
     * read back without unwrapping.
     */
    public static final String EXTRA_STOP = "EXTRA_STOP";
    public static final String EXTRA_ROUTE = "EXTRA_ROUTE";
    public static final String DATEPICKER_TAG = "Datepickerdialog";

    /**
     * Both models stay null when the intent lacks the extra; they are then passed to loadStopInfo
     * and showTodaySchedules unchanged.
     */
    private StopModel stopModel = null;
    private RouteModel routeModel = null;

    @BindView(R.id.textview_stop_code) TextView textViewStopCode;

    @BindView(R.id.textview_route_code) TextView textViewRouteCode;
    @BindView(R.id.imageview_route_code) public ImageView imageViewRouteCode;
    @BindView(R.id.textview_route_name) TextView textViewRouteName;

    @BindView(R.id.textview_first_real_time) TextView textViewFirstRealTime;
    @BindView(R.id.textview_second_real_time) TextView textViewSecondRealTime;
    @BindView(R.id.textview_third_real_time) TextView textViewThirdRealTime;

    @BindView(R.id.linear_next_real_time) LinearLayout linearNextRealTime;

    @BindView(R.id.textview_first_next_planned) TextView textViewFirstNextPlanned;
    @BindView(R.id.textview_second_next_planned) TextView textViewSecondNextPlanned;
    @BindView(R.id.textview_third_next_planned) TextView textViewThirdNextPlanned;

    @BindView(R.id.linear_scheduled_time) LinearLayout linearScheduledTime;
    @BindView(R.id.linear_all_schedules) LinearLayout linearLayoutAllSchedules;
    @BindView(R.id.linear_stop_info) LinearLayout linearStopInfo;
    @BindView(R.id.fab) FloatingActionButton fab;

    @BindView(R.id.progressStopInfo) ProgressBar progressBar;
    @BindView(R.id.button_schedules_other_day) Button buttonSchedulesOtherDay;
    @BindView(R.id.button_schedules_today) Button buttonSchedulesToday;
    @BindView(R.id.imageview_accessibility) ImageView imageViewAccessiblity;
    @BindView(R.id.imageview_real_time_screen) ImageView imageViewRealTimeScreen;
    @BindView(R.id.imageview_sales_ticket) ImageView imageViewSalesTicket;
    @BindView(R.id.imageview_shelter) ImageView imageViewShelter;
    @BindView(R.id.progress_calendar) ProgressBar progressBarCalendar;
    @BindView(R.id.button_incidents) Button buttonIncidents;
    @BindView(R.id.button_report_incidents) Button buttonReportIncidents;
    @BindView(R.id.button_localize_stop) Button buttonLocalizeStop;
    @BindView(R.id.empty_state) EmptyState emptyState;

    @BindDrawable(R.drawable.ic_star_border) Drawable drawableNoFavorite;
    @BindDrawable(R.drawable.ic_star_white) Drawable drawableFavorite;

    @BindString(R.string.stop_real_time_info) String stopRealTimeInfo;
    @BindString(R.string.stop_sales_ticket_info) String stopSalesTicketInfo;
    @BindString(R.string.stop_accessibility_info) String stopAccessibilityInfo;
    @BindString(R.string.stop_shelter_info) String stopShelterInfo;
    @BindString(R.string.text_stop_code) public String strStop;

    /**
     * These three strings go to the presenter first in onCreate, before any stop data is loaded.
     */
    @BindString(R.string.textivew_arrival_time_inminent) public String strInminent;
    @BindString(R.string.textview_min) public String strMinutes;
    @BindString(R.string.textview_arrival_time_type_frequency) public String strArrivalTimeTypeFrequency;


    /**
     * One injected dialog instance is reused; showRealTimeFeedbackArrivalTimeDialog replaces its
     * arguments on each call.
     */
    @Inject RealTimeFeedbackDialog realTimeFeedbackDialog;
    @Presenter @Inject RealTimeFeedbackPresenter realTimeFeedbackPresenter;
    @Presenter @Inject StopInfoPresenter stopInfoPresenter;
    @Inject UiUtils uiUtils;
    @Inject DateUtils dateUtils;
    @Inject SnackbarUtils snackbarUtils;

    /**
     * Builds the only intent layout onCreate understands: the stop wrapped by Parcels, and the
     * route put directly as a Parcelable.
     */
    public static Intent getIntent(Context context, StopModel stopModel, RouteModel routeModel) {
        Intent intent = new Intent(context, StopInfoActivity.class);
        intent.putExtra(EXTRA_STOP, Parcels.wrap(stopModel));
        intent.putExtra(EXTRA_ROUTE, routeModel);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the extras are read and before initialize, so the presenter already has its
        // labels when it formats times.
        stopInfoPresenter.initializeViews(strInminent, strMinutes, strArrivalTimeTypeFrequency);

        // The null checks keep a missing extra from reaching Parcels.unwrap; the model field then
        // keeps its null default.
        if (getIntent().getParcelableExtra(EXTRA_STOP) != null)
            stopModel = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_STOP));
        if (getIntent().getParcelableExtra(EXTRA_ROUTE) != null)
            routeModel = getIntent().getParcelableExtra(EXTRA_ROUTE);

        // loadStopInfo comes last because it needs the models read just above.
        stopInfoPresenter.initialize();
        stopInfoPresenter.initialiazeToolbar();
        stopInfoPresenter.loadStopInfo(stopModel, routeModel);
    }

    @Override
    protected List<Object> getActivityScopeModules() {
        // Returns a new list holding a single UIModule as this activity's scoped modules.
        List<Object> modules = new LinkedList<>();
        modules.add(new UIModule());
        return modules;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stop_info;
    }

    @Override
    public void initializeToolbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
    }

    /**
     * Does nothing, so the presenter's call has no effect on the menu.
     */
    @Override
    public void setToolbarHasOptionsMenu(Boolean isStopMap) {
    }

    @Override
    public void setTitleToolbar(String name) {
        setTitle(name);
    }

    /**
     * The fab's drawable is the only record of favorite state in this class, so the presenter gets
     * the current image and the favorite image to compare.
     */
    @OnClick(R.id.fab)
    public void fabAction() {
        stopInfoPresenter.onFavorite(fab.getDrawable(), drawableFavorite);
    }

    @OnClick(R.id.button_localize_stop)
    public void localizeStopAction() {
        stopInfoPresenter.localizeStop();
    }

    @OnClick(R.id.button_incidents)
    public void onShowStopIncidents() {
        stopInfoPresenter.showStopIncidents();
    }

    @OnClick(R.id.button_report_incidents)
    public void onReportStopIncidents() {
        stopInfoPresenter.notifyStopIncident();
    }

    @OnClick(R.id.button_schedules_today)
    public void schedulesTodayAction() {
        // Passes the models taken from the intent, which may be null.
        stopInfoPresenter.showTodaySchedules(stopModel, routeModel);
    }

    @OnClick(R.id.button_schedules_other_day)
    public void schedulesOtherDayAction() {
        stopInfoPresenter.showOtherDaySchedules();
    }

    @OnClick(R.id.imageview_real_time_screen)
    public void showStopScreenRealTimeInfo() {
        // All four amenity icons share this presenter call and differ only in the bound string
        // they pass.
        stopInfoPresenter.showAttributeStopInfo(stopRealTimeInfo);
    }

    @OnClick(R.id.imageview_sales_ticket)
    public void showStopTicketInfo() {
        stopInfoPresenter.showAttributeStopInfo(stopSalesTicketInfo);
    }

    @OnClick(R.id.imageview_accessibility)
    public void showInfoAccessibility() {
        stopInfoPresenter.showAttributeStopInfo(stopAccessibilityInfo);
    }

    @OnClick(R.id.imageview_shelter)
    public void showStopShelterInfo() {
        stopInfoPresenter.showAttributeStopInfo(stopShelterInfo);
    }

    @Override
    public void displayStopCharacteristicsInfo(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setToolbarWithRouteColor(RouteModel routeModel) {
        customizeToolbar(routeModel);
    }

    @Override
    public void setStopName(String stopName) {
        setTitleToolbar(stopName);
    }

    @Override
    public void setStopCode(String stopCode) {
        // With a label of "Stop" and code 42, the text would read "Stop: 42".
        String stopCodeText = strStop + ": " + stopCode;
        textViewStopCode.setText(stopCodeText);
    }

    @Override
    public void showStopCode() {
        textViewStopCode.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideStopCode() {
        textViewStopCode.setVisibility(View.GONE);
    }

    @Override
    public void showSchedulesToday() {
        buttonSchedulesToday.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSchedulesOtherDay() {
        buttonSchedulesOtherDay.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSchedulesToday() {
        buttonSchedulesToday.setVisibility(View.GONE);
    }

    @Override
    public void hideSchedulesOtherDay() {
        buttonSchedulesOtherDay.setVisibility(View.GONE);
    }

    @Override
    public void showRouteCode(String routeCode) {
        textViewRouteCode.setVisibility(View.VISIBLE);
        textViewRouteCode.setText(routeCode);
    }

    @Override
    public void showRouteName(String routeName) {
        textViewRouteName.setVisibility(View.VISIBLE);
        textViewRouteName.setText(routeName);
    }

    @Override
    public void customizeRouteCodeName(RouteModel routeModel) {
        // Styling of the route code text and its badge image is left to uiUtils.
        uiUtils.customizeTextRouteCode(this.textViewRouteCode, routeModel, false, imageViewRouteCode);
    }

    @Override
    public void setFavorite() {
        // setFavorite and setNoFavorite are the only writers of the fab image, which fabAction
        // later reads back.
        fab.setImageDrawable(drawableFavorite);
    }

    @Override
    public void setNoFavorite() {
        fab.setImageDrawable(drawableNoFavorite);
    }

    @Override
    public void showNextRealTimeDepartures(List<String> minutes) {
        // The outer container is shown again because showLoadingCalendarOtherDays may have hidden
        // it. get(0) throws on an empty list, so callers must pass at least one entry. Entries
        // past the third are ignored. With a shorter list, the rows not reached keep their earlier
        // text; a list of two leaves the third row unchanged.
        linearLayoutAllSchedules.setVisibility(View.VISIBLE);
        linearNextRealTime.setVisibility(View.VISIBLE);
        textViewFirstRealTime.setText(minutes.get(0));
        if (minutes.size() > 1)
            textViewSecondRealTime.setText(minutes.get(1));
        if (minutes.size() > 2)
            textViewThirdRealTime.setText(minutes.get(2));
    }

    @Override
    public void hideNextRealTimeDepartures() {
        linearNextRealTime.setVisibility(View.GONE);
    }

    @Override
    public void showNextPlannedDepartures(List<String> minutes) {
        // Follows the same rules as the real-time version: at least one entry is required, at most
        // three are used, and unset rows keep old text.
        linearLayoutAllSchedules.setVisibility(View.VISIBLE);
        linearScheduledTime.setVisibility(View.VISIBLE);
        textViewFirstNextPlanned.setText(minutes.get(0));
        if (minutes.size() > 1)
            textViewSecondNextPlanned.setText(minutes.get(1));
        if (minutes.size() > 2)
            textViewThirdNextPlanned.setText(minutes.get(2));
    }

    /**
     * Empty, so the planned row stays as it was.
     */
    @Override
    public void hideNextPlannedDepartures() {
    }

    @Override
    public void showStopInfo() {
        linearStopInfo.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideStopInfo() {
        linearStopInfo.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showAccessible() {
        imageViewAccessiblity.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAccessible() {
        imageViewAccessiblity.setVisibility(View.GONE);
    }

    @Override
    public void showRealTimeScreen() {
        imageViewRealTimeScreen.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRealTimeScreen() {
        imageViewRealTimeScreen.setVisibility(View.GONE);
    }

    @Override
    public void showSalesTickets() {
        imageViewSalesTicket.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSalesTickets() {
        imageViewSalesTicket.setVisibility(View.GONE);
    }

    @Override
    public void showShelter() {
        imageViewShelter.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideShelter() {
        imageViewShelter.setVisibility(View.GONE);
    }

    @Override
    public void showDateDialog(Calendar calendar) {
        // The activity is both the context and the listener, so the picked date arrives in
        // onDateSet. Calendar.MONTH is zero-based, which is what DatePickerDialog expects.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, this, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    @Override
    public void showLoadingCalendarOtherDays() {
        // Swaps the spinner with the schedules container; hideLoadingCalendarOtherDays reverses
        // both.
        progressBarCalendar.setVisibility(View.VISIBLE);
        linearLayoutAllSchedules.setVisibility(View.GONE);
    }

    @Override
    public void hideLoadingCalendarOtherDays() {
        progressBarCalendar.setVisibility(View.GONE);
        linearLayoutAllSchedules.setVisibility(View.VISIBLE);
    }

    @Override
    public void showIncidents() {
        buttonIncidents.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideIncidents() {
        buttonIncidents.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyState() {
        emptyState.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyState() {
        emptyState.setVisibility(View.GONE);
    }

    @Override
    public void showErrorInternetConnection() {
        emptyState.showEmptyStateNetworkProblems();
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        // DatePicker months are zero-based, so picking the fourth month gives monthOfYear 3 and
        // getStringMonth receives 4. The year is joined directly with the formatted month and day
        // strings.
        String date = year + dateUtils.getStringMonth(monthOfYear + 1) + dateUtils.getStringDay(dayOfMonth);
        stopInfoPresenter.getStopScheduleFromCalendar(date);
    }

    private void customizeToolbar(RouteModel routeModel) {
        // The toolbar is recolored from the route and set again as the support action bar.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(uiUtils.getRouteColor(routeModel));
        toolbar.setTitleTextColor(uiUtils.getTextRouteColor(routeModel));
        setSupportActionBar(toolbar);

        // Window.setStatusBarColor exists only from API 21, so older devices keep their default
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(uiUtils.getRouteColor(routeModel));
        }
    }

    @Override
    public void showNotifyIncident() {
        buttonReportIncidents.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNotifyIncident() {
        buttonReportIncidents.setVisibility(View.GONE);
    }

    @Override
    public void showRealTimeFeedbackArrivalTimeDialog(List<RealTimeFeedbackCategoryModel> realTimeFeedbackCategories,
                                                      List<RouteModel> routeCodesList, List<StopModel> stopCodesList) {
        // DialogFragment.show commits this transaction.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        Bundle bundle = new Bundle();
        // The keys are literal strings here, so they must match the names the dialog reads. The
        // boolean selects the arrival-time variant.
        bundle.putParcelable("EXTRA_REAL_TIME_FEEDBACK_LIST", Parcels.wrap(realTimeFeedbackCategories));
        bundle.putParcelable("EXTRA_ROUTE_LIST", Parcels.wrap(routeCodesList));
        bundle.putParcelable("EXTRA_STOP_LIST", Parcels.wrap(stopCodesList));
        bundle.putBoolean("EXTRA_IS_ARRIVAL_TIME", true);

        realTimeFeedbackDialog.setArguments(bundle);
        // Back presses and outside touches do not close the dialog.
        realTimeFeedbackDialog.setCancelable(false);
        realTimeFeedbackDialog.show(ft, RealTimeFeedbackDialog.TAG);
    }

    @Override
    public void sendRealTimeFeedback(Integer categoryId, String description, String routeCode, String stopCode,
                                     String expectedTime, File file) {
        // Called by the dialog through its listener; the values are forwarded unchanged.
        realTimeFeedbackPresenter.sendRealTimeFeedback(categoryId, description, routeCode, stopCode, expectedTime, file);
    }

    @Override
    public void dismissDialog() {
        // On success, the dialog is notified first, then a snackbar appears anchored to the
        // report-incident button.
        realTimeFeedbackDialog.onRealTimeFeedbackSent();
        snackbarUtils.showRealTimeFeedbackSent(buttonReportIncidents);
    }

    @Override
    public void showErrorSendingRealTimeFeedback() {
        // On failure, the dialog is only told to show the error, and no snackbar is shown.
        realTimeFeedbackDialog.showErrorSendingRealTimeFeedback();
    }
}
