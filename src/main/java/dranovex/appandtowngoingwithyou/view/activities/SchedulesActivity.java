/*
 * Shows transport schedules in a tabbed ViewPager whose last tab holds search results. onCreate
 * starts the injected SchedulesPresenter, which loads agencies and then calls back through
 * SchedulesView to fill the pager, toggle the progress bar, pager and empty-state panel, and
 * report search results or errors. The toolbar search view forwards taps, text changes and submits
 * to the presenter. Tab icons are reapplied from the model list whenever the pager adapter
 * changes, so that list needs an entry for every tab.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.karumi.rosie.view.Presenter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.di.modules.UIModule;
import dranovex.appandtowngoingwithyou.model.TransportScheduleModel;
import dranovex.appandtowngoingwithyou.model.interfaces.CompanyInterface;
import dranovex.appandtowngoingwithyou.presenter.SchedulesPresenter;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.adapters.SchedulesSectionsPagerAdapter;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity;
import dranovex.appandtowngoingwithyou.view.ui.EmptyState;

public class SchedulesActivity extends BaseActivity implements SchedulesPresenter.SchedulesView{

    @BindView(R.id.container)
    ViewPager schedulesViewpager;
    @BindView(R.id.tabanim_tabs)
    TabLayout tabLayout;
    @BindView(R.id.empty_state)
    EmptyState emptyState;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    /**
     * The pager speaks this text in announceAccessibilityLoadingSchedules.
     */
    @BindString(R.string.accessibility_announce_times_loading_schedules)
    String strLoadingSchedules;
    @BindString(R.string.search_schedule_hint)
    String hintSearchRoute;
    @BindString(R.string.search_schedule_route_stops_hint)
    String hintSearchRouteStop;
    /**
     * Stays null until the presenter calls setPagerAdapter. Until then the search-result and
     * no-routes callbacks do nothing.
     */
    private SchedulesSectionsPagerAdapter schedulesSectionsPagerAdapter;
    @Presenter
    @Inject
    SchedulesPresenter schedulesPresenter;
    @Inject
    UiUtils uiUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is started, the toolbar is set up and agencies are requested before the
        // retry listener is registered.
        schedulesPresenter.initialize();
        schedulesPresenter.initializeToolbar();
        schedulesPresenter.loadAgencies();
        emptyState.setRetryClickListener(retryOnClickListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_schedules;
    }

    @Override
    protected List<Object> getActivityScopeModules() {
        List<Object> modules = new LinkedList<>();
        modules.add(new UIModule());
        return modules;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_schedules, menu);
        // Wires the search view's listeners to the presenter. Returning true makes the menu
        // appear.
        SearchView searchView = getSearchView(menu);
        searchView.getQuery();
        return true;
    }

    private SearchView getSearchView (Menu menu) {
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        // The searchable configuration comes from the system SearchManager for this activity's
        // component.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // isFlavorSTL chooses the hint that mentions both routes and stops; otherwise the
        // routes-only hint is used.
        if(isFlavorSTL())
            searchView.setQueryHint(hintSearchRouteStop);
        else
        searchView.setQueryHint(hintSearchRoute);
        searchView.setOnSearchClickListener(v -> schedulesPresenter.onSearchSelected());
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                schedulesPresenter.onQueryTextSubmit(query);
                // Returning false lets the SearchView also carry out its default submit action.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                schedulesPresenter.onQueryTextChange(newText);
                // False here as well, so the SearchView keeps its default handling of text
                // changes, such as showing suggestions.
                return false;
            }
        });
        return searchView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed with no action; every other item, including Home/Up,
            // falls through to the superclass.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setToolbarHasOptionsMenu(Boolean hasOptionsMenu) {
        //Ignoring
    }

    @Override
    public void initializeToolbar() {
        // The toolbar becomes the action bar, so the menu inflated in onCreateOptionsMenu appears
        // on it.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
    }

    @Override
    public void setTitleToolbar(String title) {
        setTitle(title);
    }

    /**
     * Sets the tab-pager for the fragments to be loaded in each section.
     * @param transportScheduleModelList List with the Calendar type of agencies available.
     * @param agencyModelList List with CompanyInterface implemented
     *                        (AgencyModel or AgencyNotificationModel)
     *                        as agencies' references.
     */
    @Override
    public void setPagerAdapter(List<TransportScheduleModel> transportScheduleModelList,
                                ArrayList<CompanyInterface> agencyModelList){
        // Create the adapter that will return a fragment for each section of the activity.
        schedulesSectionsPagerAdapter = new SchedulesSectionsPagerAdapter(getSupportFragmentManager(),
                transportScheduleModelList, agencyModelList);
        // Set up the ViewPager with the sections adapter.
        schedulesViewpager = (ViewPager) findViewById(R.id.container);
        // Reset adapter to avoid data inconsistency
        schedulesViewpager.setAdapter(null);
        schedulesViewpager.setAdapter(schedulesSectionsPagerAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter's pages, which discards any icons,
        // so customizeTabLayoutIcons must run after it.
        tabLayout.setupWithViewPager(schedulesViewpager);
        customizeTabLayoutIcons(transportScheduleModelList);
    }

    @Override
    public void updateSearchPagerAdapter(ArrayList<CompanyInterface> agencyModelList){
        // Search results arriving before setPagerAdapter has built the adapter are dropped.
        if(schedulesSectionsPagerAdapter != null){
            schedulesSectionsPagerAdapter.setSearchViewScheduleModelList(agencyModelList);
            // The earlier search error is cleared so that a previous no-routes error does not show
            // alongside the new results.
            schedulesSectionsPagerAdapter.setSearchError(null);
            selectSearchTab();
            schedulesSectionsPagerAdapter.notifyDataSetChanged();
            // After notifyDataSetChanged the tabs can be rebuilt without icons, so the icons are
            // set again from the adapter's stored model list.
            customizeTabLayoutIcons(schedulesSectionsPagerAdapter.getTransportScheduleModelList());
        }
    }

    @Override
    public void selectSearchTab(){
        if(schedulesSectionsPagerAdapter != null){
            //Going to last tab
            TabLayout.Tab tab = tabLayout.getTabAt(schedulesSectionsPagerAdapter.getCount()-1);
            // The search tab is taken to be the adapter's last page; with 4 pages, the tab at
            // index 3 is selected.
            tab.select();
        }
    }

    @Override
    public void announceAccessibilityLoadingSchedules() {
        // The pager view carries the announcement, so accessibility services read the loading
        // message aloud.
        schedulesViewpager.announceForAccessibility(strLoadingSchedules);
    }

    @Override
    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showNoRoutesFound(Error error) {
        if(schedulesSectionsPagerAdapter != null){
            // An empty result list plus the error puts the search tab into its error state. The
            // same tab selection and icon refresh as a successful search then follow.
            schedulesSectionsPagerAdapter.setSearchViewScheduleModelList(new ArrayList<>());
            schedulesSectionsPagerAdapter.setSearchError(error);
            selectSearchTab();
            schedulesSectionsPagerAdapter.notifyDataSetChanged();
            customizeTabLayoutIcons(schedulesSectionsPagerAdapter.getTransportScheduleModelList());
        }
    }

    @Override
    public void hideNoRoutesFound() {

    }

    @Override
    public void showSchedulesViewpager() {
        schedulesViewpager.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSchedulesViewpager() {
        schedulesViewpager.setVisibility(View.GONE);
    }

    @Override
    public void showConnectionError() {
        emptyState.showEmptyStateNetworkProblems();
    }

    @Override
    public void hideConnectionError() {
        emptyState.hideEmptyState();
    }

    private void customizeTabLayoutIcons(List<TransportScheduleModel> transportScheduleModels) {
        // Tab i takes the icon of the model at index i; with 3 tabs, models 0 to 2 are read.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(i).setIcon(uiUtils.getDrawableFromString(transportScheduleModels.get(i).getTransportIcon()));
        }
    }

    /**
     * Retry repeats only the agency load; the presenter is not initialised again and the toolbar
     * is not set up again.
     */
    private View.OnClickListener retryOnClickListener = v -> {
        schedulesPresenter.loadAgencies();
    };

    /**
     * The launch intent carries no extras, because this screen requests its data from the
     * presenter itself.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, SchedulesActivity.class);
    }

}
