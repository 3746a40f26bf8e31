package dranovex.appandtowngoingwithyou.view.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;

import com.karumi.rosie.view.Presenter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.di.modules.UIModule;
import dranovex.appandtowngoingwithyou.model.ItineraryModel;
import dranovex.appandtowngoingwithyou.model.PlannerOptionsModel;
import dranovex.appandtowngoingwithyou.presenter.PlannedItinerariesPresenter;
import dranovex.appandtowngoingwithyou.view.adapters.PlannedItinerariesAdapter;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity;

import org.parceler.Parcels;

/**
 * Component of view (MVP) for list with bus routes to reach a destination,
 * implements PlannedItinerariesView from PlannedItinerariesPresenter.
 */
@SuppressWarnings("WeakerAccess")
public class PlannedItinerariesListActivity extends BaseActivity implements PlannedItinerariesPresenter.PlannedItinerariesView {

    /**
     * Call to the presenter for interaction with bus routes
     */
    @Presenter
    @Inject
    PlannedItinerariesPresenter plannedItinerariesPresenter;

    /**
     * The adapter is injected with the presenter. Its list and click listener are attached only in
     * renderPlannedItineraries.
     */
    @Inject
    PlannedItinerariesAdapter plannedItinerariesAdapter;

    /**
     * Views are looked up in the layout from getLayoutId. unbind sets these view fields back to
     * null.
     */
    @BindView(R.id.textview_origin)
    TextView textViewOrigin;
    @BindView(R.id.textview_destination)
    TextView textViewDestination;
    @BindView(R.id.textview_datetime_route)
    TextView textviewDatetime;
    @BindView(R.id.textview_placeholder)
    TextView textviewPlaceholder;
    @BindView(R.id.planned_routes_recycler_list)
    RecyclerView recyclerView;
    @BindView(R.id.relative_header_planned_routes)
    RelativeLayout relativeHeaderPlannedRoutes;
    /**
     * Strings are read once at bind time. unbind does not clear them.
     */
    @BindString(R.string.textview_placeholder_no_routes)
    String strPlaceholderNoRoutes;
    @BindString(R.string.accessibility_description_route_selected)
    String strContentDescriptionRouteSelected;
    @BindString(R.string.textview_from)
    String strFrom;
    @BindString(R.string.textview_plan_route_to)
    String strTo;

    /**
     * These two fields are set only on the normal onCreate path. On the redirect path they stay
     * null. Item clicks pass both to the presenter.
     */
    private PlannerOptionsModel plannerOptionsModel;
    private String headerDestination;

    // Extras
    private static final String EXTRA_PLANNED_ITINERARIES = "extra_planned_itineraries";
    /**
     * Keys must match between getIntent and onCreate. A renamed key makes the matching read in
     * onCreate return null.
     */
    private static final String EXTRA_HEADER_ORIGIN = "extra_origin";
    private static final String EXTRA_HEADER_DESTINATION = "extra_destination";
    private static final String EXTRA_HEADER_DATETIME = "extra_datetime";
    private static final String EXTRA_PLANNER_OPTIONS = "extra_planner_options";
    /**
     * Only getIntentWithoutExtras sets this flag. When it is set, onCreate reads no other extras.
     */
    private static final String EXTRA_SHOW_MAIN_ACTIVITY = "extra_show_main_activity";

    /**
     * Handles clicks on the items of the bus routes list.
     */
    private PlannedItinerariesAdapter.OnItemClickListener onItemClickListener = new PlannedItinerariesAdapter.OnItemClickListener() {
        // Sends the clicked position with the destination and options read in onCreate. The
        // announcement comes after the presenter has handled the click.
        @Override
        public void onItineraryItemClicked(int position) {
            if (plannedItinerariesPresenter != null) {
                plannedItinerariesPresenter.onItineraryClicked(position, headerDestination, plannerOptionsModel);
                plannedItinerariesPresenter.announceAccessibility(strContentDescriptionRouteSelected);
            }
        }

        @Override
        public void onIncidentsClicked(ItineraryModel route) {
            // A null route shows nothing. The incident list is passed on as the route returns it.
            if (plannedItinerariesPresenter != null && route != null) {
                plannedItinerariesPresenter.showItineraryIncidents(route.getIncidentList());
            }
        }

        @Override
        public void onPreviousDeparture() {
            if (plannedItinerariesPresenter != null) {
                plannedItinerariesPresenter.showPreviousDeparture();
            }
        }

        @Override
        public void onNextDeparture() {
            if (plannedItinerariesPresenter != null) {
                plannedItinerariesPresenter.showNextDeparture();
            }
        }
    };

    /**
     * Called when the activity is first created. Loads information from extras.
     *
     * @param savedInstanceState saved state of the activity.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first, because the injected presenter is used right after this call.
        super.onCreate(savedInstanceState);

        // Defaults to false when absent, so any intent without the flag is expected to carry every
        // header and itinerary extra.
        boolean isFromWidget = getIntent().getBooleanExtra(EXTRA_SHOW_MAIN_ACTIVITY, false);
        if (!isFromWidget) {
            String headerOrigin = getIntent().getStringExtra(EXTRA_HEADER_ORIGIN);
            headerDestination = getIntent().getStringExtra(EXTRA_HEADER_DESTINATION);
            String headerDatetime = getIntent().getStringExtra(EXTRA_HEADER_DATETIME);
            // Parcels.unwrap reverses the Parcels.wrap done in getIntent. The list must be
            // present, because its size is passed to setHeaderData below.
            List<ItineraryModel> plannedItineraries = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_PLANNED_ITINERARIES));
            plannerOptionsModel = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_PLANNER_OPTIONS));
            // Order matters: the toolbar and list are prepared before header data and items are
            // pushed to the view.
            plannedItinerariesPresenter.initialize();
            plannedItinerariesPresenter.initialiazeToolbar();
            plannedItinerariesPresenter.setRecyclerView();
            // The route count goes with the header text. For example, 3 itineraries give 3.
            plannedItinerariesPresenter.setHeaderData(headerOrigin, headerDestination,
                    headerDatetime, plannedItineraries.size());
            plannedItinerariesPresenter.showPlannedItineraries(plannedItineraries);
        } else {
            // Opened without extras: redirect to the main activity
            plannedItinerariesPresenter.showMainActivity();
            // Finishing stops this activity from staying on the back stack with no content.
            finish();
        }
    }

    /**
     * Injector to define the module which is valid during activity's lifetime.
     * @return modules of the activity scope.
     */
    @Override
    protected List<Object> getActivityScopeModules() {
        List<Object> modules = new LinkedList<>();
        modules.add(new UIModule());
        return modules;
    }

    /**
     * Creates a intent to call this activity's lifecycle.
     * @param context where activity was called.
     * @param extraHeaderOrigin marker of the origin.
     * @param extraHeaderDestination marker of the destination.
     * @param extraHeaderDateTime time and date of the route.
     * @param extraPlannedItineraries bus routes to reach the place.
     * @param plannerOptionsModel planner options.
     * @return intent to start this activity.
     */
    public static Intent getIntent(Context context, String extraHeaderOrigin, String extraHeaderDestination,
                                    String extraHeaderDateTime,
                                    ArrayList<ItineraryModel> extraPlannedItineraries,
                                    PlannerOptionsModel plannerOptionsModel) {

        // Origin, destination and date travel as plain strings. The list and options are wrapped
        // with Parceler under the keys that onCreate unwraps.
        Intent intent = new Intent(context, PlannedItinerariesListActivity.class);
        intent.putExtra(EXTRA_HEADER_ORIGIN, extraHeaderOrigin);
        intent.putExtra(EXTRA_HEADER_DESTINATION, extraHeaderDestination);
        intent.putExtra(EXTRA_HEADER_DATETIME, extraHeaderDateTime);
        intent.putExtra(EXTRA_PLANNED_ITINERARIES, Parcels.wrap(extraPlannedItineraries));
        intent.putExtra(EXTRA_PLANNER_OPTIONS, Parcels.wrap(plannerOptionsModel));

        return intent;
    }

    /**
     * Calls lifecycle of the activity without sending information; the activity then
     * redirects to the main activity.
     * @param context where activity was called.
     * @return intent to start this activity.
     */
    public static Intent getIntentWithoutExtras(Context context) {
        // Sets only the flag. onCreate checks it before reading anything else and redirects.
        Intent intent = new Intent(context, PlannedItinerariesListActivity.class);
        intent.putExtra(EXTRA_SHOW_MAIN_ACTIVITY, true);
        return intent;
    }

    /**
     * Function called from super initialization, defines the content of this class (view).
     * @return layout resource id.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_planned_itineraries_list;
    }

    /**
     * Defines the recycler view to a enviroment with linear layout manager.
     */
    @Override
    public void settingRecyclerView() {
        // The layout manager must be set before renderPlannedItineraries attaches the adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * If the list exists, sets bus routes to the adapter and defines adapter to the recycler view.
     * @param plannedItineraries list of the bus routes.
     */
    @Override
    public void renderPlannedItineraries(List<ItineraryModel> plannedItineraries) {
        // A null list keeps whatever the recycler view showed before. An empty list still attaches
        // the adapter; the placeholder is shown separately through showErrorNoItineraries.
        if (plannedItineraries != null) {
            plannedItinerariesAdapter.setPlannedItinerariesList(plannedItineraries);
            plannedItinerariesAdapter.notifyDataSetChanged();
            // The listener and adapter are set again on every render, so repeated calls replace
            // the data in place.
            plannedItinerariesAdapter.setOnItemClickListener(onItemClickListener);
            recyclerView.setAdapter(plannedItinerariesAdapter);
        }
    }

    /**
     * Shows a placeholder text telling that no routes to the destination were found.
     */
    @Override
    public void showErrorNoItineraries() {
        // Only this method changes the placeholder's visibility in this class, and nothing here
        // hides it again.
        textviewPlaceholder.setVisibility(View.VISIBLE);
        textviewPlaceholder.setText(strPlaceholderNoRoutes);
    }

    /**
     * Defines the origin in the header.
     * @param originText origin text.
     */
    @Override
    public void setHeaderOrigin(String originText) {
        textViewOrigin.setText(originText);
    }

    /**
     * Defines the destination in the header.
     * @param destinationText destination text.
     */
    @Override
    public void setHeaderDestination(String destinationText) {
        textViewDestination.setText(destinationText);
    }

    /**
     * Defines the time and date in the header.
     * @param datetimeText time and date text.
     */
    @Override
    public void setHeaderDatetime(String datetimeText) {
        textviewDatetime.setText(datetimeText);
    }

    /**
     * Announces the given text for accessibility services.
     * @param textToAnnounce text to announce.
     */
    @Override
    public void announceAccessibility(String textToAnnounce) {
        // The text goes through the recycler view, so the views must be bound.
        recyclerView.announceForAccessibility(textToAnnounce);
    }

    /**
     * Defines description of routes to reach the destination from origin, for users of
     * accesibility.
     * @param origin origin text.
     * @param destination destination text.
     * @param datetime time and date text.
     * @param numberRoutes number of routes.
     */
    @Override
    public void setHeaderAccessibility(String origin, String destination, String datetime, int numberRoutes) {
        // With 3 routes: "3" + plural text + "; " + from + " " + origin + ". " + to + " " +
        // destination + "; " + datetime. The plural form is chosen by numberRoutes. Nothing is
        // inserted between the number and the plural text, so any space must come from the
        // resource.
        String description =
                numberRoutes +
                        getResources().getQuantityString(R.plurals.accessibility_description_route, numberRoutes) +
                        "; " + strFrom + " " + origin + ". " +
                        strTo + " " + destination + "; " +
                        datetime;

        relativeHeaderPlannedRoutes.setContentDescription(description);
    }

    /**
     * Defines the toolbar to show in top of screen.
     */
    @Override
    public void initializeToolbar() {
        // The layout must contain R.id.toolbar as an androidx Toolbar, or the cast fails.
        Toolbar mainToolbar = (Toolbar) this.findViewById(R.id.toolbar);
        setSupportActionBar(mainToolbar);
    }

    /**
     * Does nothing in this activity.
     * @param titleToShow title of the toolbar.
     */
    @Override
    public void setTitleToolbar(String titleToShow) {

    }

    /**
     * Does nothing in this activity.
     * @param hasOptionsMenu  TRUE, if the toolbar has an options menu.
     */
    @Override
    public void setToolbarHasOptionsMenu(Boolean hasOptionsMenu) {

    }
}
