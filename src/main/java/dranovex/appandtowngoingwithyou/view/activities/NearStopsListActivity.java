/*
 * Screen that shows the stops passed in its launching Intent as an ExpandableListView, driven by
 * the injected presenter. getIntent wraps the stop list with Parceler, and onCreate unwraps it and
 * gives it to the presenter. The class implements the presenter's view interface, so the presenter
 * reaches the screen through methods such as renderNearStops, settingExpandableList and the
 * accessibility announcements. renderNearStops fills expandableListAdapter, and
 * settingExpandableList attaches whatever that field holds at that moment, so rendering must come
 * first.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindString;
import butterknife.BindView;

import com.karumi.rosie.view.Presenter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.di.modules.UIModule;
import dranovex.appandtowngoingwithyou.model.NearStopModel;
import dranovex.appandtowngoingwithyou.presenter.interfaces.NearStopsListPresenter;
import dranovex.appandtowngoingwithyou.view.adapters.NearStopsListAdapter;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity;

import org.parceler.Parcels;

/**
 * Activity to show near stops list, using {@link ExpandableListView}.
 */

public class NearStopsListActivity extends BaseActivity implements
        NearStopsListPresenter.NearStopsListView {

    /**
     * getIntent writes the wrapped list under this key and onCreate reads it back under the same
     * key.
     */
    private static final String EXTRA_STOP_LIST = "extra_stop_list";

    /**
     * Set only in onCreate, from the Intent extra, and then passed to the presenter.
     */
    private List<NearStopModel> stopsList;
    /**
     * Stays null until renderNearStops copies the injected adapter into it; settingExpandableList
     * passes this field to setAdapter.
     */
    private ExpandableListAdapter expandableListAdapter;

    /**
     * onCreate calls this right after super.onCreate, so it must already be injected by then.
     */
    @Inject
    @Presenter
    NearStopsListPresenter nearStopsListPresenter;
    @Inject
    NearStopsListAdapter nearStopsListAdapter;

    /**
     * Both views are found by id in NearStopsListActivity_ViewBinding, which fails if either is
     * absent from the layout.
     */
    @BindView(R.id.expandable_listview_near_stops)
    ExpandableListView expandableListView;
    @BindView(R.id.textview_placeholder)
    TextView textViewPlaceholder;

    /**
     * These strings are read from resources by the view binding; four of them are spoken through
     * the list view's announceForAccessibility.
     */
    @BindString(R.string.title_activity_near_stops)
    String strNearStops;
    @BindString(R.string.accessibility_announce_times_loaded)
    String strArrivalTimesLoaded;
    @BindString(R.string.accessibility_announce_times_loading_arrival_time)
    String strLoadingArrivalTimes;
    @BindString(R.string.textview_no_arrival_times)
    String strNoArrivalTimes;
    @BindString(R.string.accessibility_description_arrival_time_list_expanded)
    String strArrivalTimeExpanded;

    /**
     * {@inheritDoc}
     *
     * @param savedInstanceState savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores the list that getIntent wrapped with Parcels.wrap.
        stopsList = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_STOP_LIST));
        // Setup runs in a fixed order: presenter, toolbar, title with back navigation, then the
        // data, and only after that the request to show it, which gets 500 as its argument.
        nearStopsListPresenter.initialize();
        nearStopsListPresenter.initializeToolbar();
        nearStopsListPresenter.configurateToolbar(strNearStops, true);
        nearStopsListPresenter.setNearStopsList(stopsList);
        nearStopsListPresenter.showNearStops(500);

    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();

        // The presenter is checked for null because this task runs one second later on another
        // thread.
        Runnable runnable = () -> {
            if (nearStopsListPresenter != null) {
                nearStopsListPresenter.announceLoadingArrivalTimes();
            }
        };
        // A new single-thread executor is made on each onPostResume, so every resume schedules its
        // own announcement.
        ScheduledExecutorService worker =
                Executors.newSingleThreadScheduledExecutor();
        // The runnable runs on the executor's worker thread, not on the main thread, one second
        // after this call.
        worker.schedule(runnable, 1, TimeUnit.SECONDS);
        // The delayed task still runs after shutdown, then the thread ends.
        worker.shutdown();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // Logs every title change under the tag "MF".
        Log.d("MF", "OnTitleChanged");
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
     * Factory of {@link NearStopsListActivity}.
     *
     * @param context      activity
     * @param stopModelArraylist near stops arraylist
     * @return intent
     */
    public static Intent getIntent(Context context, ArrayList<NearStopModel> stopModelArraylist) {
        // The list is wrapped with Parcels.wrap so onCreate can restore it with Parcels.unwrap
        // under EXTRA_STOP_LIST.
        Intent intent = new Intent(context, NearStopsListActivity.class);
        intent.putExtra(EXTRA_STOP_LIST, Parcels.wrap(stopModelArraylist));
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_near_stops_list;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setTitleToolbar(String title) {
        // no need
    }

    @Override
    public void settingExpandableList() {
        // FOCUS_AFTER_DESCENDANTS lets the list take focus only when none of its child views wants
        // it.
        expandableListView.setDescendantFocusability(ExpandableListView.FOCUS_AFTER_DESCENDANTS);
        // Passing null for both indicators leaves group and child rows without an expand icon.
        expandableListView.setGroupIndicator(null);
        expandableListView.setChildIndicator(null);
        // R.color.divider is a color resource, which getDrawable returns as a drawable used for
        // the row dividers.
        expandableListView.setDivider(getResources().getDrawable(R.color.divider));
        // This is the field, which is null unless renderNearStops ran earlier.
        expandableListView.setAdapter(expandableListAdapter);
        expandableListView.setOnGroupClickListener((expandableListView1, v, groupPosition, id) -> {
            // Children are counted on the injected adapter, not on the field: a group with 0
            // children announces strNoArrivalTimes, and a group with 3 children announces
            // strArrivalTimeExpanded.
            if (nearStopsListAdapter.getChildrenCount(groupPosition) == 0) {
                announceAccessibilityNoArrivalTimes(); // announce "no arrival times" if empty
            } else {
                announceAccessibilityListExpanded(); // announce "expanded"
            }
            // Returning false leaves the click unconsumed, so the list still expands or collapses
            // the group.
            return false;
        });
        expandableListView.setOnGroupExpandListener(groupPosition -> {
            // no need
        });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showErrorNoNearStops() {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void renderNearStops(List<NearStopModel> stopModelArraylist) {
        // The same adapter object receives the list and is then stored as the
        // ExpandableListAdapter that settingExpandableList attaches.
        nearStopsListAdapter.setNearStopsList(stopModelArraylist);
        expandableListAdapter = nearStopsListAdapter;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initializeToolbar() {
        // The layout's toolbar becomes the action bar, so the menu inflated in onCreateOptionsMenu
        // appears there.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }

    @Override
    public void setToolbarHasOptionsMenu(Boolean canGoBack) {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_near_stops, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only action_arrival_time asks the presenter to refresh; the method returns true for
        // every item, so none reaches super.onOptionsItemSelected.
        if (item.getItemId() == R.id.action_arrival_time) {
            nearStopsListPresenter.refreshArrivalTimes();
        }
        return true;
    }

    @Override
    public void announceAccessibilityTimesLoaded() {
        // Announced through the list view, so an active accessibility service speaks the string.
        expandableListView.announceForAccessibility(strArrivalTimesLoaded);
    }

    @Override
    public void announceAccessibilityLoadingArrivalTimes() {
        expandableListView.announceForAccessibility(strLoadingArrivalTimes);
    }

    /**
     * Called only from the group click listener, when the clicked group has no children.
     */
    private void announceAccessibilityNoArrivalTimes() {
        expandableListView.announceForAccessibility(strNoArrivalTimes);
    }

    private void announceAccessibilityListExpanded() {
        expandableListView.announceForAccessibility(strArrivalTimeExpanded);
    }
}
