/*
 * Screen that lists incidents in a RecyclerView and acts as the view half of IncidentsPresenter.
 * onCreate initializes the presenter and toolbar. It then asks for one route's incidents when the
 * launching intent carries a route code, and for the city's incidents otherwise. The presenter
 * answers through the IncidentsView callbacks: it toggles the progress bar, renders the list with
 * a click listener that reports the tapped incident back to it, or switches the EmptyState view to
 * a no-incidents, no-detours or network-problem message.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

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
import dranovex.appandtowngoingwithyou.model.IncidentModel;
import dranovex.appandtowngoingwithyou.presenter.IncidentsPresenter;
import dranovex.appandtowngoingwithyou.utils.SnackbarUtils;
import dranovex.appandtowngoingwithyou.view.adapters.IncidentsAdapter;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity;
import dranovex.appandtowngoingwithyou.view.ui.EmptyState;

/**
 * Main activity for incidents
 */

public class IncidentsActivity extends BaseActivity implements IncidentsPresenter.IncidentsView {

    /**
     * Marked for Rosie as this screen's presenter and filled by the injection adapter before
     * onCreate uses it.
     */
    @Presenter
    @Inject
    IncidentsPresenter incidentsPresenter;
    @BindView(R.id.recycler_list_incidents)
    RecyclerView recyclerViewIncidents;
    @BindView(R.id.empty_state)
    EmptyState emptyState;
    @Inject
    IncidentsAdapter incidentsAdapter;
    @Inject
    SnackbarUtils snackbarUtils;
    @BindView(R.id.progress_incidents)
    ProgressBar progressBarIncidents;
    @BindString(R.string.error_default_error)
    String strDefaultError;

    /**
     * Extra keys: getIntent writes both, while onCreate reads only the route key.
     */
    private static final String EXTRA_ROUTE_INCIDENTS = "EXTRA_ROUTE_INCIDENTS";
    private static final String EXTRA_STOP_INCIDENTS = "EXTRA_STOP_INCIDENTS";

    private RecyclerView.LayoutManager layoutManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_incidents;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.incidentsPresenter.initialize();
        this.incidentsPresenter.initializeToolbar();

        // getExtras() must be non-null, so the activity expects to be launched with extras. For
        // example, getIntent(ctx, "L1", s) leads to loadRouteInfo("L1"), while getIntent(ctx,
        // null, s) leads to loadCityInfo().
        if ((getIntent().getExtras().getString(EXTRA_ROUTE_INCIDENTS) != null)) {
            String codeRoute = getIntent().getExtras().getString(EXTRA_ROUTE_INCIDENTS);
            this.incidentsPresenter.loadRouteInfo(codeRoute);
        } else {
            this.incidentsPresenter.loadCityInfo();
        }
    }

    @Override
    protected List<Object> getActivityScopeModules() {
        // Returns a fresh list holding a single UIModule for the activity-scoped object graph.
        List<Object> modules = new LinkedList<>();
        modules.add(new UIModule());

        return modules;
    }

    @Override
    public void initializeViews() {
        // Fixed size lets RecyclerView skip re-measuring itself when adapter contents change.
        recyclerViewIncidents.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        recyclerViewIncidents.setLayoutManager(layoutManager);
    }

    @Override
    public void setTitleToolbar(String title) {
        IncidentsActivity.this.setTitle(title);
    }

    @Override
    public void showNoIncidents() {
        emptyState.showEmptyStateSatisfied(getString(R.string.empty_state_title_no_incidents), getString(R.string.empty_state_message_no_incidents));
    }

    @Override
    public void showNoDetours() {
        emptyState.showEmptyStateSatisfied(getString(R.string.empty_state_title_no_detours), getString(R.string.empty_state_message_no_detours));
    }

    @Override
    public void renderIncidents(List<IncidentModel> incidentModels) {
        // The list is made visible first in case hideIncidents ran earlier. Each call then
        // replaces the adapter's data, notifies it, attaches the listener and sets the adapter on
        // the RecyclerView again.
        recyclerViewIncidents.setVisibility(View.VISIBLE);
        incidentsAdapter.setIncidentModelList(incidentModels);
        incidentsAdapter.notifyDataSetChanged();
        incidentsAdapter.setOnItemClickListener(onItemClickListener);
        recyclerViewIncidents.setAdapter(incidentsAdapter);

    }

    @Override
    public void hideIncidents() {
        recyclerViewIncidents.setVisibility(View.GONE);
    }

    @Override
    public void showErrorLoadingIncidents() {
        // The snackbar is anchored on the empty-state view and shows the default error text bound
        // from resources.
        snackbarUtils.showErrorSnackbar(emptyState, strDefaultError);
    }

    @Override
    public void showConnectionError() {
        this.emptyState.showEmptyStateNetworkProblems();
    }


    @Override
    public void showLoading() {
        this.progressBarIncidents.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        this.progressBarIncidents.setVisibility(View.GONE);
    }

    @Override
    public void setToolbarHasOptionsMenu(Boolean hasOptionsMenu) {
    }

    /**
     * Click listener that passes the selected incident to the presenter
     */
    private IncidentsAdapter.OnItemClickListener onItemClickListener = new IncidentsAdapter.OnItemClickListener() {
        // The listener is created with the activity instance, so it already exists when
        // renderIncidents passes it to the adapter; each tap forwards the incident to the
        // presenter unchanged.
        @Override
        public void onIncidentItemClicked(IncidentModel incidentModel) {
            IncidentsActivity.this.incidentsPresenter.onIncidentSelected(incidentModel);
        }
    };

    /**
     * Builds the launching intent. Passing a null codeRoute makes onCreate load city-wide
     * incidents instead of one route's incidents.
     */
    public static Intent getIntent(Context context, String codeRoute, String nameStop) {
        Intent intent = new Intent(context, IncidentsActivity.class);
        intent.putExtra(EXTRA_ROUTE_INCIDENTS, codeRoute);
        intent.putExtra(EXTRA_STOP_INCIDENTS, nameStop);
        return intent;
    }
}
