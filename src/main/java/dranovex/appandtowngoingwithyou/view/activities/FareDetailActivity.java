/*
 * Shows one fare type's fares in a vertical list, with the fare type passed in through the
 * launching Intent. getIntent wraps a FaresTypeModel with Parceler under EXTRA_FARE_TYPE, and
 * onCreate unwraps it and hands it to the injected presenter. The presenter calls back through the
 * FareDetailView methods to toggle the progress bar, set up the RecyclerView and render the fares.
 * A tap on an item goes back to the presenter to show that fare's prize detail. All presenter
 * calls happen after super.onCreate.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.karumi.rosie.view.Presenter;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.di.modules.UIModule;
import dranovex.appandtowngoingwithyou.model.fares.FaresModel;
import dranovex.appandtowngoingwithyou.model.fares.FaresTypeModel;
import dranovex.appandtowngoingwithyou.presenter.FareDetailPresenter;
import dranovex.appandtowngoingwithyou.view.adapters.FaresTypeAdapter;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity;
import dranovex.appandtowngoingwithyou.view.ui.EmptyState;

import org.parceler.Parcels;

/**
 * Activity that shows a the fare type with different fares
 */
public class FareDetailActivity extends BaseActivity implements FareDetailPresenter.FareDetailView {

    @BindView(R.id.progress_fares)
    ProgressBar progressBar;

    @BindView(R.id.recycler_list_fares_type)
    RecyclerView recyclerViewFaresType;

    @BindView(R.id.empty_state)
    EmptyState emptyState;

    @Inject
    FaresTypeAdapter faresTypeAdapter;

    @Presenter
    @Inject
    FareDetailPresenter fareDetailPresenter;

    private RecyclerView.LayoutManager layoutManager;

    private static final String EXTRA_FARE_TYPE = "EXTRA_FARE_TYPE";

    /**
     * The lambda is created during field initialization but reads fareDetailPresenter only when an
     * item is clicked, so it uses the presenter injected later.
     */
    private FaresTypeAdapter.OnItemClickListener onItemClickListener = fareType ->  {
        fareDetailPresenter.showDetailFarePrize(fareType);
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra must come from getIntent, which stores the model under the same key with
        // Parcels.wrap; this line reverses that wrap.
        FaresTypeModel faresTypeModel = (FaresTypeModel) Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_FARE_TYPE));
        // The order is initialize, then toolbar, then render; the toolbar title is the unwrapped
        // model's name.
        fareDetailPresenter.initialize();
        fareDetailPresenter.initializeToolbar(faresTypeModel.getName());
        fareDetailPresenter.renderFareType(faresTypeModel);
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_fare_detail;
    }

    /**
     * UIModule is the only activity-scope module, the same list FavoritePlacesActivity returns.
     */
    @Override protected List<Object> getActivityScopeModules() {
        List<Object> modules = new LinkedList<>();
        modules.add(new UIModule());
        return modules;
    }

    /**
     * Shows the loading indicator.
     */
    @Override public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the loading indicator.
     */
    @Override public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Initializes the recycler view and its layout manager.
     */
    @Override public void initializeViews() {
        // A fixed size lets the RecyclerView skip re-measuring itself when the adapter's contents
        // change; the layout manager is kept in a field.
        recyclerViewFaresType.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        recyclerViewFaresType.setLayoutManager(layoutManager);
    }

    /**
     * Render fares
     * @param listFares
     */
    @Override
    public void renderFares(List<FaresModel> listFares) {
        // The list is made visible before the data is set, and the listener and adapter are
        // attached again on every call, so repeated renders reuse the one injected adapter with
        // the newest list.
        recyclerViewFaresType.setVisibility(View.VISIBLE);
        faresTypeAdapter.setFaresModelList(listFares);
        faresTypeAdapter.notifyDataSetChanged();
        faresTypeAdapter.setOnItemClickListener(onItemClickListener);
        recyclerViewFaresType.setAdapter(faresTypeAdapter);
    }


    @Override
    public void setToolbarHasOptionsMenu(Boolean visible) {
        //Don't have options menu in this activity
    }

    @Override
    public void setTitleToolbar(String title) {
        setTitle(title);
    }

    /**
     * *
     * @param context   Context
     * @param faresType Fare type to be shown
     * @return Intent with FaresType
     */
    public static Intent getIntent(Context context, FaresTypeModel faresType) {
        // Parcels.wrap makes the plain model Parcelable so it can travel in the Intent extras.
        Intent intent = new Intent(context, FareDetailActivity.class);
        intent.putExtra(EXTRA_FARE_TYPE, Parcels.wrap(faresType));
        return intent;
    }
}
