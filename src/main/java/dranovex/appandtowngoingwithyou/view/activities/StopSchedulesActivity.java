/*
 * Shows the scheduled arrival times of one route at one stop as a list, for a date chosen by the
 * caller. getIntent packs the stop, route, times and date into extras, and onCreate reads them
 * back and drives the injected presenter. The presenter calls back through the StopSchedulesView
 * methods to set up the toolbar, titles, list and empty state. When no times arrive, or the list
 * is empty, the presenter is asked only to show the no-schedules state.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;

import com.karumi.rosie.view.Presenter;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.di.modules.UIModule;
import dranovex.appandtowngoingwithyou.model.ArrivalTimeModel;
import dranovex.appandtowngoingwithyou.model.RouteModel;
import dranovex.appandtowngoingwithyou.model.StopModel;
import dranovex.appandtowngoingwithyou.model.StopScheduleModel;
import dranovex.appandtowngoingwithyou.presenter.StopSchedulesPresenter;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.adapters.StopSchedulesAdapter;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity;
import dranovex.appandtowngoingwithyou.view.ui.EmptyState;

import org.parceler.Parcels;

public class StopSchedulesActivity extends BaseActivity implements StopSchedulesPresenter.StopSchedulesView {

  /**
   * Extra keys shared by getIntent and onCreate; the two must use the same keys to pass data.
   */
  public static final String EXTRA_STOP = "EXTRA_STOP";
  public static final String EXTRA_ROUTE = "EXTRA_ROUTE";
  public static final String EXTRA_TIMES = "EXTRA_TIMES";
  public static final String EXTRA_DATE = "EXTRA_DATE";
  @BindView(R.id.stop_schedules_recycler_list)
  RecyclerView recyclerView;
  @BindView(R.id.textview_schedules_title)
  TextView textViewSchedulesTitle;
  @BindView( R.id.empty_state )
  EmptyState emptyState;
  /**
   * Set from resources by the view binding, together with title below.
   */
  @BindString(R.string.text_no_schedules_found)
  String strNoSchedulesFound;
  @BindString(R.string.textview_subheader_schedules_for)
  String title;
  @Inject
  StopSchedulesAdapter stopSchedulesAdapter;
  @Inject
  UiUtils uiUtils;
  /**
   * onCreate uses this right after super.onCreate, so it has to be injected by the time that call
   * returns.
   */
  @Inject
  @Presenter
  StopSchedulesPresenter stopSchedulesPresenter;

  /**
   * Stays null when the intent carries no EXTRA_TIMES.
   */
  private List<ArrivalTimeModel> arrivalTimeModelList;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The stop was stored wrapped by Parcels, so it is unwrapped here. A missing extra gives a
    // null stop.
    StopModel stopModel = getIntent().getParcelableExtra(EXTRA_STOP) != null
            ? Parcels.<StopModel>unwrap(getIntent().getParcelableExtra(EXTRA_STOP)) : null;
    // The route was stored as a plain extra without Parcels wrapping, so it is read back as it is.
    RouteModel routeModel =
        getIntent().getParcelableExtra(EXTRA_ROUTE) != null ? getIntent().getParcelableExtra(EXTRA_ROUTE) : null;
    if (getIntent().getParcelableExtra(EXTRA_TIMES) != null) {
      arrivalTimeModelList = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_TIMES));
    }
    // The date title is requested before the list check, so it is set even when no schedules will
    // be shown.
    if (getIntent().getStringExtra(EXTRA_DATE) != null) {
      stopSchedulesPresenter.setSchedulesDateTitle(title,getIntent().getStringExtra(EXTRA_DATE));
    }

    // A null list or a list of size 0 goes to the empty state; a list of, say, three times runs
    // the full setup.
    if (arrivalTimeModelList != null && arrivalTimeModelList.size() > 0) {
      stopSchedulesPresenter.initialize();
      stopSchedulesPresenter.initialiazeToolbar();
      stopSchedulesPresenter.loadStopInfo(stopModel,routeModel);
      // The recycler view is set up before rendering, so the layout manager is in place when the
      // adapter is attached.
      stopSchedulesPresenter.setRecyclerView();
      stopSchedulesPresenter.renderSchedules(arrivalTimeModelList);
    } else {
      stopSchedulesPresenter.showNoSchedulesAvailable();
    }
  }

  /**
   * Adds UIModule to the modules of this activity's scope.
   */
  @Override protected List<Object> getActivityScopeModules() {
    List<Object> list = new LinkedList<>();
    list.add(new UIModule());

    return list;
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_stop_schedules;
  }

  @Override public void initializeToolbar() {
    setSupportActionBar(((Toolbar) findViewById(R.id.toolbar)));
  }

  @Override public void setTitleToolbar(String title) {
    setTitle(title);
  }

  /**
   * Leaves the options menu as it is; the flag is ignored.
   */
  @Override public void setToolbarHasOptionsMenu(Boolean flag) {
  }

  @Override public void setToolbarWithRouteColor(RouteModel routeModel) {
    customizeToolbar(routeModel);
  }

  @Override public void settingRecyclerView() {
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setItemAnimator(new DefaultItemAnimator());
  }

  /**
   * Swaps the list into the adapter and attaches the adapter to the recycler view on every call.
   */
  @Override public void renderSchedules(List<StopScheduleModel> stopScheduleModels1) {
    stopSchedulesAdapter.setStopSchedulesList(stopScheduleModels1);
    stopSchedulesAdapter.notifyDataSetChanged();
    recyclerView.setAdapter(stopSchedulesAdapter);
  }

  @Override public void showSchedules() {
    recyclerView.setVisibility(View.VISIBLE);
  }

  @Override public void hideSchedules() {
    recyclerView.setVisibility(View.GONE);
  }

  @Override public void showSchedulesNotFound() {
    emptyState.showEmptyStateProblems(strNoSchedulesFound);
  }

  @Override public void hideSchedulesNotFound() {
    emptyState.hideEmptyState();
  }

  @Override public void setSchedulesTitle(String title) {
    textViewSchedulesTitle.setText(title);
  }

  /**
   * Colours the toolbar background and the status bar with the route colour and the title with the
   * text colour from UiUtils. It then sets the toolbar as the action bar.
   */
  private void customizeToolbar(RouteModel routeModel) {
    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    toolbar.setBackgroundColor(uiUtils.getRouteColor(routeModel));
    toolbar.setTitleTextColor(uiUtils.getTextRouteColor(routeModel));
    setSupportActionBar(toolbar);
    // Window.setStatusBarColor is only available from Lollipop on; older devices keep their
    // default status bar.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      Window window = StopSchedulesActivity.this.getWindow();
      window.setStatusBarColor(uiUtils.getRouteColor(routeModel));
    }
  }

  /**
   * Builds the launch intent. The stop and the times are wrapped by Parcels, and the route is put
   * as it is. A null date makes onCreate skip the title, and an empty times list leads to the
   * no-schedules state.
   */
  public static Intent getIntent(Context context, StopModel stopModel, RouteModel routeModel,
      List<ArrivalTimeModel> arrivalTimeModelList, String date) {
    Intent intent = new Intent(context, StopSchedulesActivity.class);
    intent.putExtra(EXTRA_STOP, Parcels.wrap(stopModel));
    intent.putExtra(EXTRA_ROUTE, routeModel);
    intent.putExtra(EXTRA_TIMES, Parcels.wrap(arrivalTimeModelList));
    intent.putExtra(EXTRA_DATE, date);
    return intent;
  }
}
