/*
 * Lists the user's alerts in a RecyclerView, with a progress bar while loading and an empty state
 * with a retry button. onCreate wires the retry listener and has the presenter set up the toolbar
 * and start loading. The view-interface methods here show or hide loading and show the no-alerts
 * message, and retrying repeats the same load.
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
import dranovex.appandtowngoingwithyou.presenter.MyAlertsPresenter;
import dranovex.appandtowngoingwithyou.utils.SnackbarUtils;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity;
import dranovex.appandtowngoingwithyou.view.ui.EmptyState;

public class MyAlertsActivity extends BaseActivity implements
        MyAlertsPresenter.MyAlertsView {

    @Presenter
    @Inject
    MyAlertsPresenter myAlertsPresenter;

    @Inject
    SnackbarUtils snackbarUtils;

    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.empty_state)
    EmptyState emptyState;
    @BindView(R.id.recycler_list_my_alerts)
    RecyclerView recyclerViewMyAlerts;

    @BindString(R.string.menu_alerts)
    String strTitle;

    private LinearLayoutManager layoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bound views must exist when super.onCreate returns; the listener is non-null here
        // because field initializers run at construction, even though it is declared at the
        // bottom.
        emptyState.setRetryClickListener(retryOnClickListener);
        myAlertsPresenter.initialize();
        myAlertsPresenter.initializeToolbar();
        myAlertsPresenter.configurateToolbar(strTitle, true);
        myAlertsPresenter.loadMyAlerts();
    }

    @Override
    protected List<Object> getActivityScopeModules() {
        List<Object> modules = new LinkedList<>();
        modules.add(new UIModule());
        return modules;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_alerts;
    }

    @Override
    public void initializeViews() {
        // Fixed size tells the RecyclerView its own size does not depend on the adapter's
        // contents; the vertical layout manager is kept in a field.
        recyclerViewMyAlerts.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        recyclerViewMyAlerts.setLayoutManager(layoutManager);
    }

    @Override
    public void setToolbarHasOptionsMenu(Boolean hasOptions) {
        // Not needed.
    }

    @Override
    public void setTitleToolbar(String title) {
        super.setTitle(title);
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
    public void showNoAlertsAdded() {
        // The satisfied variant of the empty state is used, with the no-alerts title and message
        // taken from resources.
        emptyState.setVisibility(View.VISIBLE);
        emptyState.showEmptyStateSatisfied(getString(R.string.empty_state_title_no_alerts),
                getString(R.string.empty_state_message_no_alerts));
    }

    public static Intent getIntent(Context context) {
        return new Intent(context, MyAlertsActivity.class);
    }

    /**
     * Retry calls loadMyAlerts again, repeating the same load onCreate started.
     */
    private View.OnClickListener retryOnClickListener = view -> myAlertsPresenter.loadMyAlerts();

}
