/*
 * Lets the user pick a point, either by searching addresses or from the search history, and hands
 * the chosen point back to the calling screen as an activity result. onCreate reads the optional
 * current position from the launch intent and then drives the presenter through a fixed sequence
 * of setup calls. The view-interface methods below give the presenter control of the toolbar, the
 * results list, the loading indicator and the empty-state text. Submitting a query and tapping a
 * list item both go to the presenter, while returnSearchViewResult packs the chosen point into the
 * result and finishes.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;

import com.karumi.rosie.view.Presenter;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.di.modules.UIModule;
import dranovex.appandtowngoingwithyou.model.AddressModel;
import dranovex.appandtowngoingwithyou.model.FavoriteModel;
import dranovex.appandtowngoingwithyou.model.HistoricalModel;
import dranovex.appandtowngoingwithyou.model.PlaceModel;
import dranovex.appandtowngoingwithyou.model.StopModel;
import dranovex.appandtowngoingwithyou.model.interfaces.AddressInterface;
import dranovex.appandtowngoingwithyou.presenter.SearchViewAddressPresenter;
import dranovex.appandtowngoingwithyou.view.adapters.SearchViewAddressAdapter;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity;

import org.parceler.Parcels;

public class SearchviewAddressActivity extends BaseActivity
        implements SearchViewAddressPresenter.SearchViewAddressView {

    /**
     * Key of the result extra. Its value is either the model itself or a Parceler wrapper,
     * depending on the point's type (see returnSearchViewResult).
     */
    public static final String SEARCHVIEW_EXTRA = "SEARCHVIEW_EXTRA";
    /**
     * Key of the launch extra holding the current LatLng; getIntent sets it and onCreate reads it.
     */
    public static final String CURRENT_POSITION_EXTRA = "CURRENT_POSITION_EXTRA";
    @Inject @Presenter
    SearchViewAddressPresenter searchViewAddressPresenter;
    @Inject
    SearchViewAddressAdapter searchViewAddressAdapter;
    @BindView(R.id.searchview_results_list)
    RecyclerView recyclerView;
    @BindView(R.id.textview_placeholder_no_results)
    TextView textViewNoResults;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindString(R.string.header_section_address)
    String strHeaderAddress;
    @BindString(R.string.header_section_stops)
    String strHeaderStops;
    @BindString(R.string.header_section_pois)
    String strHeaderPois;
    @BindString(R.string.header_section_history)
    String strHeaderHistory;
    @BindString(R.string.search_address_hint)
    String hintSearchAddress;
    @BindString(R.string.my_location)
    String stringMyLocation;
    @BindString(R.string.textview_placeholder_no_history)
    String stringPlaceholderNoHistory;
    @BindString(R.string.textview_placeholder_no_address)
    String stringPlaceholderNoAddress;
    @BindString(R.string.option_select_on_map)
    String stringSelectOnMap;

    /**
     * Stays null when the activity is started without a position. It is then passed as null to the
     * history and search calls.
     */
    private LatLng currentPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_searchview_address;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getParcelableExtra(CURRENT_POSITION_EXTRA) != null) {
            currentPosition = getIntent().getParcelableExtra(CURRENT_POSITION_EXTRA);
        }
        // The presenter is initialized first, then given the toolbar, the location-permission flag
        // and the section headers. Only after that is the history requested, so these are already
        // in place when it is shown.
        this.searchViewAddressPresenter.initialize();
        this.searchViewAddressPresenter.initialiazeToolbar();
        // The result is negated, so the presenter receives true when location permission is
        // granted.
        this.searchViewAddressPresenter.setArePermissionsLocationGranted(!areNotPermissionsLocationGranted());
        this.searchViewAddressPresenter.setHeadersSearchview(this.strHeaderAddress, this.strHeaderStops, this.strHeaderPois,
            this.strHeaderHistory);
        this.searchViewAddressPresenter.showSearchHistory(currentPosition);
    }

    @Override
    protected List<Object> getActivityScopeModules() {
        // Each call builds a new list holding a single UIModule.
        List<Object> modules = new LinkedList<>();
        modules.add(new UIModule());
        return modules;
    }

    /**
     * Builds the launch intent for this screen; a caller reads the chosen point from
     * SEARCHVIEW_EXTRA in the result. A null position is accepted, because onCreate checks the
     * extra before using it.
     */
    public static Intent getIntent(Context context, LatLng currentPosition) {
        Intent intent = new Intent(context, SearchviewAddressActivity.class);
        intent.putExtra(CURRENT_POSITION_EXTRA, currentPosition);
        return intent;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_searchview_address, menu);

        // Associate searchable configuration with the SearchView
        SearchView searchView = getSearchView(menu);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The query and the possibly null current position go to the presenter. Returning
                // false lets the SearchView also run its default submit handling.
                searchViewAddressPresenter.searchAddress(query, currentPosition);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false without searching means typing alone never triggers a lookup;
                // only submit does.
                return false;
            }
        });

        return true;
    }

    /**
     * Requires the inflated menu to contain action_search with an androidx SearchView as its
     * action view; otherwise findItem returns null or the cast fails.
     */
    private SearchView getSearchView(Menu menu) {
        SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView =
                (SearchView) searchItem.getActionView();
        searchView.setSearchableInfo(
                searchManager.getSearchableInfo(getComponentName()));

        // Do not iconify the widget; expand it by default
        searchView.setIconifiedByDefault(false);
        // Define your own hint
        searchView.setQueryHint(this.hintSearchAddress);

        return searchView;
    }
    @Override
    public void setToolbarHasOptionsMenu(Boolean hasOptionsMenu) { }
    
    @Override
    public void initializeToolbar() {
        // The layout must contain a Toolbar with id toolbar; it becomes the action bar that hosts
        // the search menu.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }

    @Override
    public void setTitleToolbar(String title) {
        setTitle(title);
    }

    /**
     * This field is created when the activity is constructed, before injection has run, so each
     * handler checks the presenter for null. The labels passed to the presenter are the strings
     * bound from resources above.
     */
    private SearchViewAddressAdapter.OnItemClickListener onItemClickListener = new SearchViewAddressAdapter.OnItemClickListener() {

        @Override
        public void onAddressItemClicked(AddressInterface addressInterface) {
            // Clicks on a null item are ignored.
            if (searchViewAddressPresenter != null && addressInterface != null) {
                searchViewAddressPresenter.onPointAddressSelected(addressInterface);
            }
        }

        @Override
        public void onMyLocationClicked() {
            if (searchViewAddressPresenter != null) {
                searchViewAddressPresenter.onMyLocationSelected(stringMyLocation);
            }
        }

        @Override
        public void onSelectOnMapClicked() {
            if (searchViewAddressPresenter != null) {
                searchViewAddressPresenter.onSelectOnMap(stringSelectOnMap);
            }
        }
    };

    @Override
    public void returnSearchViewResult(AddressInterface selectedPoint) {
        Intent intentBack = new Intent();

        // Each type is packed differently. HistoricalModel and PlaceModel go in directly, while
        // FavoriteModel, StopModel and any other point are wrapped with Parcels.wrap, so the
        // receiver must call Parcels.unwrap for those. The checks run in this order, so a point
        // that matches more than one check takes the first branch.
        if (selectedPoint instanceof HistoricalModel) {
            // Put the point parceled
            intentBack.putExtra(SEARCHVIEW_EXTRA, (HistoricalModel) selectedPoint);
        } else if (selectedPoint instanceof FavoriteModel) {
            // Put the point parceled
            intentBack.putExtra(SEARCHVIEW_EXTRA, Parcels.wrap(selectedPoint));
        } else if (selectedPoint instanceof PlaceModel) {
            intentBack.putExtra(SEARCHVIEW_EXTRA, (PlaceModel) selectedPoint);
        } else if (selectedPoint instanceof StopModel) {
            intentBack.putExtra(SEARCHVIEW_EXTRA, Parcels.wrap((StopModel) selectedPoint));
        } else {
            // Any point not matched above must be an AddressModel; any other AddressInterface type
            // throws ClassCastException here.
            intentBack.putExtra(SEARCHVIEW_EXTRA, Parcels.wrap((AddressModel) selectedPoint));
        }
        // The result is set before finish, so the caller receives RESULT_OK together with the
        // point.
        setResult(RESULT_OK, intentBack);
        finish();
    }


    @Override
    public void settingRecyclerView() {

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }


    @Override
    public void renderSearchResults(List<String> titleValues, AddressInterface[][] searchViewAddress) {
        // A null array leaves the adapter and the list as they were, but the presenter's
        // setRecyclerView is still called below.
        if (searchViewAddress != null) {
            // Setting adapter
            searchViewAddressAdapter.setHeaderTitles(titleValues);
            // The headers and the two-dimensional point array are handed over together. Then the
            // listener is set and the adapter is attached; setAdapter is repeated on every render.
            searchViewAddressAdapter.setAddressArray(searchViewAddress);
            searchViewAddressAdapter.notifyDataSetChanged();
            searchViewAddressAdapter.setOnItemClickListener(onItemClickListener);
            recyclerView.setAdapter(searchViewAddressAdapter);
        }
        this.searchViewAddressPresenter.setRecyclerView();
    }

    @Override
    public void showErrorEmptyState() {
        textViewNoResults.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideErrorEmptyState() {
        textViewNoResults.setVisibility(View.GONE);
    }

    @Override
    public void showErrorEmptyStateMessageNoHistoryYet() {
        // Only the text changes here; showErrorEmptyState and hideErrorEmptyState control whether
        // it is visible.
        textViewNoResults.setText(stringPlaceholderNoHistory);
    }

    @Override
    public void showErrorEmptyStateMessageNoSearchAddressResults() {
        textViewNoResults.setText(stringPlaceholderNoAddress);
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
    public void showSearchViewList() {
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSearchViewList() {
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The cancelled result is set only when super has left the activity finishing, not when
        // the back press was handled without finishing.
        if (isFinishing()) {
            setResult(Activity.RESULT_CANCELED, new Intent());
        }
    }
}
