/*
 * Screen that lists partners in a RecyclerView, with a progress bar while they load. onCreate
 * hands setup to the injected presenter in a fixed order: initialize, toolbar, recycler setup,
 * then rendering. The class implements PartnersPresenter.PartnersView, so the presenter reaches
 * the screen through methods such as showLoadingPartners, hideLoadingPartners and renderPartners.
 * renderPartners gives the list to the injected adapter and then attaches that adapter to the
 * RecyclerView.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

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
import dranovex.appandtowngoingwithyou.model.PartnerModel;
import dranovex.appandtowngoingwithyou.presenter.PartnersPresenter;
import dranovex.appandtowngoingwithyou.view.adapters.PartnersAdapter;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity;

public class PartnersActivity extends BaseActivity implements PartnersPresenter.PartnersView {

    /**
     * Filled by PartnersActivity$$InjectAdapter together with partnersAdapter.
     */
    @Inject
    @Presenter
    PartnersPresenter partnersPresenter;
    @Inject
    PartnersAdapter partnersAdapter;

    @BindView(R.id.recycler_list_partners)
    RecyclerView recyclerView;
    @BindView(R.id.progress_loading_partners)
    ProgressBar progressBarLoadingPartners;
    @BindString(R.string.title_activity_partners)
    String strPartnersTitle;

    /**
     * {@inheritDoc}
     *
     * @param savedInstanceState savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the presenter is null, none of the four setup steps run and the screen keeps only its
        // inflated layout.
        if (partnersPresenter != null) {
            partnersPresenter.initialize();
            partnersPresenter.initialiazeToolbar();
            partnersPresenter.setRecyclerView();
            partnersPresenter.renderPartners();
        }
    }

    /**
     * Modules annotated with {@link dagger.Module} are installed in the graph.
     * These modules will be the end of the graph and will include all the dependencies for this View.
     * Feel free to add the modules you need or create new ones.
     */
    @Override
    protected List<Object> getActivityScopeModules() {
        // Builds a new list on each call that holds a single UIModule.
        List<Object> modules = new LinkedList<>();
        modules.add(new UIModule());
        return modules;
    }

    /**
     * Factory of {@link PartnersActivity}.
     * @param context activity
     * @return intent
     */
    public static Intent getIntent(Context context) {
        // Carries no extras, unlike the near stops screen.
        Intent intent = new Intent(context, PartnersActivity.class);
        return intent;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setTitleToolbar(String title) {
        // Ignores the title argument and always sets strPartnersTitle.
        setTitle(strPartnersTitle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_partners;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void settingRecyclerView() {
        // A RecyclerView shows no items without a layout manager; LinearLayoutManager stacks them
        // vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showLoadingPartners() {
        progressBarLoadingPartners.setVisibility(View.VISIBLE);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void hideLoadingPartners() {
        // GONE also frees the bar's space in the layout, unlike INVISIBLE.
        progressBarLoadingPartners.setVisibility(View.GONE);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void renderPartners(List<PartnerModel> partnerModels) {
        // The adapter gets the new list and is notified before it is attached, so a second call
        // swaps the data on the same adapter.
        partnersAdapter.setPartnerModelList(partnerModels);
        partnersAdapter.notifyDataSetChanged();
        recyclerView.setAdapter(partnersAdapter);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initializeToolbar() {
        // Makes the layout's toolbar the action bar.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setToolbarHasOptionsMenu(Boolean canGoBack) {

    }
}
