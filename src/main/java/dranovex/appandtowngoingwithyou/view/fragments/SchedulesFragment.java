/*
 * Shows transport schedules as tabs of a ViewPager and hands user actions to SchedulesPresenter,
 * which answers through the SchedulesView methods. onViewCreated sets up the presenter and toolbar
 * and starts loadAgencies; the presenter then calls setPagerAdapter to build the tabs, or the
 * error and empty-state methods. updateSearchPagerAdapter, showNoRoutesFound and selectSearchTab
 * do nothing until setPagerAdapter has created the adapter, and they treat the last tab as the
 * search results tab. The options menu's SearchView passes search opening, typing and submission
 * to the presenter, and the empty state's retry button reloads agencies.
 */
package dranovex.appandtowngoingwithyou.view.fragments;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SearchView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.karumi.rosie.view.Presenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.TransportScheduleModel;
import dranovex.appandtowngoingwithyou.model.interfaces.CompanyInterface;
import dranovex.appandtowngoingwithyou.presenter.SchedulesPresenter;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.adapters.SchedulesSectionsPagerAdapter;
import dranovex.appandtowngoingwithyou.view.baseviews.NavigationViewFragment;
import dranovex.appandtowngoingwithyou.view.ui.EmptyState;

public class SchedulesFragment extends NavigationViewFragment implements SchedulesPresenter.SchedulesView {
    @BindView(R.id.tabanim_tabs)
    TabLayout tabLayout;
    @BindView(R.id.container)
    ViewPager schedulesViewpager;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.empty_state)
    EmptyState emptyState;

    @BindString(R.string.search_schedule_hint)
    String hintSearchRoute;
    @BindString(R.string.search_schedule_route_stops_hint)
    String hintSearchRouteStop;
    @BindString(R.string.title_activity_schedules)
    String titleToolbar;
    @BindString(R.string.accessibility_announce_times_loading_schedules)
    String strLoadingSchedules;

    @Presenter
    @Inject
    SchedulesPresenter schedulesPresenter;
    @Inject
    UiUtils uiUtils;

    private SchedulesSectionsPagerAdapter schedulesSectionsPagerAdapter;

    /**
     * The argument Bundle is empty; the fragment reads no arguments.
     */
    public static SchedulesFragment newInstance() {
        SchedulesFragment schedulesFragment = new SchedulesFragment();

        Bundle args = new Bundle();
        schedulesFragment.setArguments(args);

        return schedulesFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        schedulesViewpager = view.findViewById(R.id.container);
        // The presenter is set up and the toolbar configured before loadAgencies, whose results
        // come back through setPagerAdapter or showConnectionError.
        schedulesPresenter.initialize();
        schedulesPresenter.initializeToolbar();
        schedulesPresenter.configurateToolbar(titleToolbar, true);
        schedulesPresenter.loadAgencies();
        emptyState.setRetryClickListener(retryOnClickListener);
        // Without this call the framework never invokes onCreateOptionsMenu, so the search field
        // would not appear.
        this.setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates through the activity's inflater rather than the inflater passed in.
        getActivity().getMenuInflater().inflate(R.menu.menu_schedules, menu);
        SearchView searchView = getSearchView(menu);
        searchView.getQuery();
    }

    @Override
    public void setPagerAdapter(List<TransportScheduleModel> transportScheduleModels, ArrayList<CompanyInterface> companies) {
        schedulesSectionsPagerAdapter = new SchedulesSectionsPagerAdapter(getChildFragmentManager(),transportScheduleModels, companies);
        // Clearing the adapter first detaches the pages of any earlier adapter before the new one
        // is attached.
        schedulesViewpager.setAdapter(null);
        schedulesViewpager.setAdapter(schedulesSectionsPagerAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter, so icons can only be set after
        // it, as done next.
        tabLayout.setupWithViewPager(schedulesViewpager);
        customizeTabLayoutIcons(transportScheduleModels);
    }

    @Override
    public void updateSearchPagerAdapter(ArrayList<CompanyInterface> companies) {
        // Null until setPagerAdapter has run; search results that arrive earlier are dropped.
        if (schedulesSectionsPagerAdapter != null) {
            schedulesSectionsPagerAdapter.setSearchViewScheduleModelList(companies);
            // Clears an error left by showNoRoutesFound so the new results are shown instead.
            schedulesSectionsPagerAdapter.setSearchError(null);
            selectSearchTab();
            schedulesSectionsPagerAdapter.notifyDataSetChanged();
            // The TabLayout rebuilds its tabs when the pager adapter's data changes, which drops
            // the icons, so they are set again.
            customizeTabLayoutIcons(schedulesSectionsPagerAdapter.getTransportScheduleModelList());
        }
    }

    @Override
    public void selectSearchTab() {
        if (schedulesSectionsPagerAdapter != null) {
            // The last page counts as the search tab: with 3 pages, tab index 2 is selected.
            tabLayout.getTabAt(schedulesSectionsPagerAdapter.getCount() - 1).select();
        }
    }

    @Override
    public void announceAccessibilityLoadingSchedules() {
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
        if (schedulesSectionsPagerAdapter != null) {
            // An empty list together with the error replaces stale search results with the error
            // state.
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

    private void customizeTabLayoutIcons(List<TransportScheduleModel> transportScheduleModelList) {
        // Tab i takes its icon from list entry i, so the list needs at least as many entries as
        // there are tabs; with 4 tabs, entries 0 to 3 are read.
        for (int i = 0;i < tabLayout.getTabCount();i++) {
            tabLayout.getTabAt(i).setIcon(uiUtils.getDrawableFromString(transportScheduleModelList.get(i).getTransportIcon()));
        }
    }

    private SearchView getSearchView(Menu menu) {
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        // The flavor check only chooses which hint text the search field shows.
        if(isSTLFlavor()) {
            searchView.setQueryHint(hintSearchRouteStop);
        } else {
            searchView.setQueryHint(hintSearchRoute);
        }
        searchView.setOnSearchClickListener(view -> schedulesPresenter.onSearchSelected());
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                schedulesPresenter.onQueryTextSubmit(query);

                // Returning false leaves the SearchView's own handling of the submit to run as
                // well.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                schedulesPresenter.onQueryTextChange(newText);

                // Returning false leaves the SearchView's default handling of the text change in
                // place.
                return false;
            }
        });
        return searchView;
    }

    /**
     * Created as a field initializer, so it already exists when onViewCreated attaches it to the
     * empty state.
     */
    private View.OnClickListener retryOnClickListener = view -> schedulesPresenter.loadAgencies();

    @Override
    protected int getFragmentLayoutResource() {
        return R.layout.activity_schedules;
    }
}
