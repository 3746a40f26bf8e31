/*
 * Shows the stops of a single transit route. onCreate reads a RouteModel from the launching intent
 * and passes it to the injected RouteInfoPresenter, which then drives the screen through the
 * RouteInfoView callbacks implemented here. Those callbacks toggle the stop list, the loading bar,
 * the direction spinner or single-direction label, and the empty-state panel, and they tint the
 * toolbar and status bar in the route's colours. Stop taps, direction picks and retry clicks flow
 * back to the presenter. Launch through getIntent so the route extra is present, because without
 * it the presenter is never started.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.karumi.rosie.view.Presenter;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.di.modules.UIModule;
import dranovex.appandtowngoingwithyou.model.RouteModel;
import dranovex.appandtowngoingwithyou.model.StopModel;
import dranovex.appandtowngoingwithyou.presenter.RouteInfoPresenter;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.adapters.StopsRouteAdapter;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity;
import dranovex.appandtowngoingwithyou.view.ui.EmptyState;

public class RouteInfoActivity extends BaseActivity implements RouteInfoPresenter.RouteInfoView {

    /**
     * getIntent stores the route under this key and onCreate reads it back.
     */
    private static final String EXTRA_ROUTE_MODEL = "EXTRA_ROUTE_MODEL";

    @BindView(R.id.stops_recycler_list)
    RecyclerView recyclerView;

    @BindView(R.id.spinner_direction)
    Spinner spinnerDirection;

    @BindView(R.id.textview_single_direction)
    TextView textViewSingleDirection;

    @BindView(R.id.progress)
    ProgressBar progressBar;

    @BindView(R.id.linear_route_direction)
    LinearLayout linearLayoutRouteDirection;

    @BindView(R.id.empty_state)
    EmptyState emptyState;

    @Presenter
    @Inject
    RouteInfoPresenter routeInfoPresenter;

    @Inject
    UiUtils uiUtils;

    @Inject
    StopsRouteAdapter stopsRouteAdapter;
    /**
     * Stays null when the activity is opened without the route extra; onCreate is the only place
     * that sets it.
     */
    RouteModel routeModel = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the extra no listeners are set and no presenter call is made, so the screen
        // shows only the inflated layout.
        if(getIntent().getParcelableExtra(EXTRA_ROUTE_MODEL) != null){
            this.routeModel = getIntent().getParcelableExtra(EXTRA_ROUTE_MODEL);
            initializeViews(routeModel);
        }
    }

    private void initializeViews(RouteModel route) {
        // The retry button captures this same route, so a retry reloads exactly the route the
        // screen was opened with.
        emptyState.setRetryClickListener(v -> routeInfoPresenter.loadRoute(route));
        // The presenter is initialised first, then asked to set up views and the recycler, and the
        // route load is issued only after all of the setup calls.
        routeInfoPresenter.initialize();
        routeInfoPresenter.initializeViews();
        routeInfoPresenter.setRecyclerView();
        routeInfoPresenter.loadRoute(route);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stops_route;
    }

    @Override
    protected List<Object> getActivityScopeModules() {
        List<Object> modules = new LinkedList<>();
        // UIModule is the only activity-scope module this screen contributes.
        modules.add(new UIModule());
        return modules;
    }

    /**
     * The toolbar is not set up here; customizeToolbar does it once the presenter supplies the
     * route.
     */
    @Override
    public void initializeToolbar() {
        //Ignoring
    }

    @Override
    public void setToolbarHasOptionsMenu(Boolean hasOptionsMenu) {
        //Ignoring
    }

    @Override
    public void setUiElements() {
        //Ignoring
    }

    @Override
    public void setTitleToolbar(String title) {
        setTitle(title);
    }

    /**
     * Builds the launch intent, putting the route in as a Parcelable extra, which onCreate
     * requires before anything is loaded.
     */
    public static Intent getIntent(Context context, RouteModel routeModel) {
        Intent intent = new Intent(context, RouteInfoActivity.class);
        intent.putExtra(EXTRA_ROUTE_MODEL, routeModel);
        return intent;
    }

    @Override
    public void settingRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void showRecyclerView() {
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRecyclerView() {
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void renderStopRoutes(List<StopModel> stopRouteList, String routeColor) {
        // A null list leaves the adapter and recycler untouched, so any stops already shown remain
        // on screen.
        if (stopRouteList != null) {
            //Passing attributes & initializing adapter
            stopsRouteAdapter.setRouteColor(routeColor);
            stopsRouteAdapter.setStopRouteList(stopRouteList);
            // notifyDataSetChanged runs before setAdapter. On the first render the recycler
            // receives an already populated adapter, and on later renders the same adapter
            // instance is reattached with the new list.
            stopsRouteAdapter.notifyDataSetChanged();
            stopsRouteAdapter.setOnItemClickListener(onItemClickListener);
            recyclerView.setAdapter(stopsRouteAdapter);
        }
    }

    @Override
    public void showErrorNoStops() {
        //IGNORING
    }

    @Override
    public void showSingleDirection() {
        // Both the direction row and the label are shown, but hideSingleDirection hides only the
        // label, so the row stays visible.
        linearLayoutRouteDirection.setVisibility(View.VISIBLE);
        textViewSingleDirection.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSingleDirection() {
        textViewSingleDirection.setVisibility(View.GONE);
    }

    @Override
    public void setSingleDirection(String singleDirection) {
        textViewSingleDirection.setText(singleDirection);
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void setToolbarWithRouteColor(RouteModel route) {
        customizeToolbar(route);
    }

    @Override
    public void showErrorNetworkConnection() {
        emptyState.showEmptyStateNetworkProblems();
    }

    @Override
    public void hideErrorNetworkConnection() {
        emptyState.hideEmptyState();
    }

    @Override
    public void showErrorLoadingStops() {
        emptyState.showEmptyStateDefaultProblems();
    }

    private void customizeToolbar(RouteModel route){
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar background and the status bar both use getRouteColor, while the title text
        // uses the separate getTextRouteColor value.
        toolbar.setBackgroundColor(uiUtils.getRouteColor(route));
        toolbar.setTitleTextColor(uiUtils.getTextRouteColor(route));
        // The toolbar becomes the action bar only after it has been coloured.
        setSupportActionBar(toolbar);

        // Window.setStatusBarColor exists from API 21 (Lollipop) onward, so older devices keep the
        // default status bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(uiUtils.getRouteColor(route));
        }
    }

    @Override
    public void setDirectionSpinner(String[] transportDirections) {
        linearLayoutRouteDirection.setVisibility(View.VISIBLE);
        spinnerDirection.setAdapter(uiUtils.getSpinnerAdapter(transportDirections));
        // Position 0 is selected before any listener is attached.
        spinnerDirection.setSelection(0);
        // The listener is attached from a posted runnable rather than at once, which defers it
        // past the setSelection(0) above so that selection is not reported as a direction change.
        spinnerDirection.post(() -> spinnerDirection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner position is passed unchanged, so index 1 means the second entry of
                // transportDirections.
                routeInfoPresenter.changeRouteDirection(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        }));
    }

    @Override
    public void hideDirectionSpinner() {
        spinnerDirection.setVisibility(View.GONE);
    }

    /**
     * Taps are ignored when the presenter has not been injected or the stop is null.
     */
    private StopsRouteAdapter.OnItemClickListener onItemClickListener = stop -> {
        if(routeInfoPresenter != null && stop != null){
            routeInfoPresenter.showStopInfo(stop);
        }
    };

}
