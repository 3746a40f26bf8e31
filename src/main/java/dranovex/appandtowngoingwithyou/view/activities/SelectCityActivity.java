/*
 * Shows a list of cities in one of two modes, chosen by the boolean extra
 * EXTRA_FROM_CONFIGURATION. When the flag is true the toolbar gets the settings title, the
 * presenter's loadCities runs and back works; when false it gets the select-city title, loadData
 * runs and back is ignored. A tapped ZoneModel goes to the presenter with the current flag, and
 * showMainMapView just finishes. A load error shows the EmptyState and sets the flag to true,
 * which turns back on and changes the flag passed with later taps.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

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
import dranovex.appandtowngoingwithyou.model.ZoneModel;
import dranovex.appandtowngoingwithyou.presenter.SelectCityPresenter;
import dranovex.appandtowngoingwithyou.view.adapters.SelectCityAdapter;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity;
import dranovex.appandtowngoingwithyou.view.ui.EmptyState;

public class SelectCityActivity extends BaseActivity implements SelectCityPresenter.SelectCityView {

  /**
   * Private, so the static getIntent is the only place in this class that sets it.
   */
  private static final String EXTRA_FROM_CONFIGURATION = "EXTRA_FROM_CONFIGURATION";

  @Inject @Presenter SelectCityPresenter selectCityPresenter;

  @BindView(R.id.progress) ProgressBar progressBar;
  @BindView(R.id.cities_recycler_list) RecyclerView recyclerView;
  @BindView(R.id.empty_state) EmptyState emptyState;
  @Inject SelectCityAdapter selectCityAdapter;

  @BindString(R.string.settings_city) String activityTitle;
  @BindString(R.string.select_city) String selectCityStr;

  /**
   * Starts false and can only change to true, on a load error.
   */
  private boolean isFromConfiguration = false;

  @Override protected int getLayoutId() {
    return R.layout.activity_select_city;
  }

  /**
   * The flag is read before initializeViews, which branches on it; a missing extra counts as
   * false.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isFromConfiguration = getIntent().getBooleanExtra(EXTRA_FROM_CONFIGURATION, false);
    initializeViews();
  }

  @Override
  protected void onResume(){
    super.onResume();
  }

  /**
   * The list is set up with the presenter before any load starts.
   */
  private void initializeViews() {
    selectCityPresenter.initialize();
    selectCityPresenter.setRecyclerView();

    if (isFromConfigurationActivity()){
      selectCityPresenter.initializeToolbar(activityTitle);
    }else {
      selectCityPresenter.initializeToolbar(selectCityStr);
    }

    if (isFromConfigurationActivity()) {
      selectCityPresenter.loadCities();
    } else {
      selectCityPresenter.loadData();
    }

  }

  @Override protected List<Object> getActivityScopeModules() {
    List<Object> modules = new LinkedList<>();
    modules.add(new UIModule());
    return modules;
  }

  /**
   * Only delegates to BaseActivity's toolbar setup.
   */
  @Override
  public void initializeToolbar() {
    super.initializeToolbar();
  }

  /**
   * With getIntent(context, false), back does nothing until a load error sets the flag to true.
   */
  @Override public void onBackPressed() {
    if (isFromConfigurationActivity()) {
      super.onBackPressed();
    }
  }

  @Override public void setTitleToolbar(String s) {
    this.setTitle(s);
  }

  @Override public void setToolbarHasOptionsMenu(Boolean hasOptionsMenu) {
    //do nothing here
  }

  @Override public void showLoading() {
    progressBar.setVisibility(View.VISIBLE);
  }

  @Override public void hideLoading() {
    progressBar.setVisibility(View.GONE);
  }

  @Override public void settingRecyclerView() {
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setItemAnimator(new DefaultItemAnimator());
  }

  /**
   * Shows the list over the empty state, replaces the adapter's data and reattaches listener and
   * adapter on each call.
   */
  @Override
  public void renderCitiesList(List<ZoneModel> citiesList) {
    recyclerView.setVisibility(View.VISIBLE);
    emptyState.setVisibility(View.GONE);
    this.selectCityAdapter.setCitiesList(citiesList);
    this.selectCityAdapter.notifyDataSetChanged();
    this.selectCityAdapter.setOnItemClickListener(onItemClickListener);
    this.recyclerView.setAdapter(selectCityAdapter);
  }

  public static Intent getIntent(Context context, boolean isLaunchedFromSettings) {
    final Intent intent = new Intent(context, SelectCityActivity.class);
    intent.putExtra(EXTRA_FROM_CONFIGURATION, isLaunchedFromSettings);
    return intent;
  }

  /**
   * Taps with a null city or before the presenter is injected are dropped; otherwise the flag's
   * value at tap time is passed on.
   */
  private SelectCityAdapter.OnItemClickListener onItemClickListener =
      new SelectCityAdapter.OnItemClickListener() {

    @Override public void onCityItemClicked(ZoneModel cityId) {
      if (selectCityPresenter != null && cityId != null){
        selectCityPresenter.onCityItemClicked(cityId, isFromConfigurationActivity());
      }
    }
  };

  /**
   * Setting the flag here lets the user leave with back after a failed load.
   */
  @Override public void showErrorLoadingAvailableCities() {
    recyclerView.setVisibility(View.GONE);
    emptyState.setVisibility(View.VISIBLE);
    isFromConfiguration = true;
  }

  /**
   * Finishes without setting any result.
   */
  @Override public void showMainMapView() {
    this.finish();
  }

  private boolean isFromConfigurationActivity(){
    return this.isFromConfiguration;
  }

}
