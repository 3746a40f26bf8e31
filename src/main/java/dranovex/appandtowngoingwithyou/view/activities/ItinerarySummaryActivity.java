/*
 * Shows several candidate itineraries, one page each, in a pager that cannot be swiped, and lets
 * the user start the selected one from the floating button. The list, the initial page, the
 * destination and the planner options arrive as intent extras built by getIntent; onCreate reads
 * them and may start geolocation. onResume rebuilds the pager and asks the presenter to show the
 * views. The presenter then calls back through the view methods to toggle the button, report
 * errors, or warn that the user is far from the origin. The pager adapter records the page on
 * screen in currentItinerarySummaryPlaceholderFragment, which fabAction uses for permission
 * requests.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.karumi.rosie.view.Presenter;
import com.mobile.dranovex.android.library.locationmodule.LocationModule;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.di.modules.UIModule;
import dranovex.appandtowngoingwithyou.model.ItineraryModel;
import dranovex.appandtowngoingwithyou.model.PlannerOptionsModel;
import dranovex.appandtowngoingwithyou.presenter.ItinerarySummaryPresenter;
import dranovex.appandtowngoingwithyou.utils.DateUtils;
import dranovex.appandtowngoingwithyou.utils.ItineraryUtils;
import dranovex.appandtowngoingwithyou.utils.SnackbarUtils;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity;
import dranovex.appandtowngoingwithyou.view.fragments.ItinerarySummaryPlaceholderFragment;
import dranovex.appandtowngoingwithyou.view.ui.NonSwiplableViewPager;

import org.parceler.Parcels;

public class ItinerarySummaryActivity extends BaseActivity implements ItinerarySummaryPresenter.ItinerarySummaryView {

	/**
	 * These keys are shared by getIntent, which writes the extras, and getIntentArguments, which
	 * reads them, so both sides must use the same names.
	 */
	private static final String EXTRA_ITINERARY_LIST = "extra_itinerary_list";
	private static final String EXTRA_ITINERARY_SELECTED = "extra_itinerary_selected";
	private static final String EXTRA_ITINERARY_DESTINATION = "extra_itinerary_destination";
	private static final String EXTRA_ITINERARY_PLANNER_OPTIONS = "extra_itinerary_planner_options";

	@Presenter
	@Inject
	ItinerarySummaryPresenter itinerarySummaryPresenter;

	@Inject
	LocationModule locationModule;

	@Inject
	DateUtils dateUtils;

	@Inject
	ItineraryUtils itineraryUtils;

	@Inject
	SnackbarUtils snackbarUtils;

	@Inject
	UiUtils uiUtils;

	@BindView(R.id.fab) ExtendedFloatingActionButton fabStartTrip;
	@BindView(R.id.container) NonSwiplableViewPager mViewPager;

	@BindString(R.string.accessibility_description_loading_guidance)
	String strLoadingGuidance;

	/**
	 * The {@link FragmentStatePagerAdapter} that provides one fragment
	 * for each itinerary.
	 */
	private SectionsPagerAdapter mSectionsPagerAdapter;

	private List<ItineraryModel> itinerariesList;
	String userDestination;

	/**
	 * Starts as the index from the intent. getItineraryModelSelected updates it, and onResume uses
	 * it to restore the shown page.
	 */
	int currentPage;

	private Snackbar snackbarConnection;

	//translatable references
	@BindString(R.string.dialog_title_user_far_from_origin)
	String strTitleUserFarFromOrigin;

	@BindString(R.string.dialog_message_user_far_from_origin)
	String strMessageUserFarFromOrigin;

	@BindString(R.string.dialog_start_button)
	String strDialogButtonStartTrip;

	@BindString(R.string.dialog_cancel_button)
	String strButtonCancel;

	@OnClick(R.id.fab)
	public void fabAction() {
		// Without location permission, the request is passed to the page currently on screen with
		// request code 0. If no page is attached yet, the click does nothing.
		if(areNotPermissionsLocationGranted()) {
			if(currentItinerarySummaryPlaceholderFragment != null
				&& currentItinerarySummaryPlaceholderFragment.isAdded()) {
				currentItinerarySummaryPlaceholderFragment.requestPermissionsLocation(0);
			}
		} else {
			itinerarySummaryPresenter.checkAndStartItinerary(getItineraryModelSelected(), locationModule.getCurrentUserLocation());
		}
	}

	/**
	 * Set by SectionsPagerAdapter.setPrimaryItem to the fragment of the page now shown. It is null
	 * until the pager has chosen a primary page.
	 */
	private ItinerarySummaryPlaceholderFragment currentItinerarySummaryPlaceholderFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		getIntentArguments();

		// The module's geolocation is started only when permission is granted and
		// STLBehaviourModuleWorking allows it. onPause uses the same condition to stop it.
		if(!areNotPermissionsLocationGranted() && STLBehaviourModuleWorking()) {
			//start geolocation listener service
			locationModule.startGeoLocation();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// A fresh adapter is built on each resume. The page is then restored from currentPage
		// rather than reset to the first page.
		mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

		mViewPager.setPagingEnabled(false);
		// Set up the ViewPager with the sections adapter.
        mViewPager.setAdapter(mSectionsPagerAdapter);
        mViewPager.setCurrentItem(this.currentPage);

		itinerarySummaryPresenter.showViews();

		super.startLocationsService();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Geolocation is stopped only when the activity is really finishing. A pause for
		// backgrounding or a configuration change leaves it running.
		if(isFinishing() && STLBehaviourModuleWorking()) {
			stopLocationModuleGeolocation();
		}
	}

	/**
	 * Stop geolocation of the location module, if present
	 */
	private void stopLocationModuleGeolocation() {
		if(locationModule != null) {
			locationModule.stopGeolocation();
		}
	}

	private void getIntentArguments() {
		this.itinerariesList = (List<ItineraryModel>) Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_ITINERARY_LIST));
		// Defaults to the first page when the extra is absent.
		this.currentPage = getIntent().getIntExtra(EXTRA_ITINERARY_SELECTED, 0);
		this.userDestination = getIntent().getStringExtra(EXTRA_ITINERARY_DESTINATION);
		this.itinerarySummaryPresenter.setPlannerOptionsModel((PlannerOptionsModel)Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_ITINERARY_PLANNER_OPTIONS)));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		int id = item.getItemId();

		//noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void showAnimationStartingGuidance() {
		PagerAdapter adapter = mViewPager.getAdapter();
		// For a page it already holds, instantiateItem returns that existing fragment, so the
		// animation runs on the page on screen and not on a new copy.
		ItinerarySummaryPlaceholderFragment fragment = (ItinerarySummaryPlaceholderFragment)
				adapter.instantiateItem(mViewPager, mViewPager.getCurrentItem());
		fragment.showAnimationStartingGuidance();
	}

	@Override
	public void showFab() {
		fabStartTrip.show();
	}

	@Override
	public void hideFab() {
		fabStartTrip.hide();
	}

	@Override
	public void showErrorNetworkConnection() {
		// The snackbar's action retries by starting the selected itinerary directly. The instance
		// is kept so hideErrorNetworkConnection can dismiss it.
		snackbarConnection = snackbarUtils.showNoNetworkConnectionSnackbar(mViewPager, view -> startTrip());
	}

	@Override
	public void hideErrorNetworkConnection() {
		// The field is null if the snackbar was never shown.
		if(snackbarConnection != null) {
			snackbarConnection.dismiss();
		}
	}

	@Override
	public void showErrorStartingTrip() {

	}

	@Override
	public void showUserFarFromOrigin() {
		AlertDialog.Builder alertDialogBuilder = uiUtils.getAlertDialogBuilder(
				strTitleUserFarFromOrigin, strMessageUserFarFromOrigin
		);

		// Confirming starts the trip straight away and skips the presenter's check in
		// checkAndStartItinerary.
		alertDialogBuilder.setPositiveButton(strDialogButtonStartTrip,
				(dialog, which) -> startTrip()
		);

		alertDialogBuilder.setNegativeButton(strButtonCancel,
				(dialog, which) -> dialog.dismiss()
		);
		alertDialogBuilder.create().show();
	}

	@Override
	protected List<Object> getActivityScopeModules() {
		// These modules are added to the activity's injection scope.
		List<Object> activityScopeModules = new LinkedList<>();
		activityScopeModules.add(new UIModule());
		return activityScopeModules;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_itinerary_summary;
	}

	/**
	 * Init actions to start itinerary
	 */
	private void startTrip() {
		ItineraryModel itineraryModelSelected = getItineraryModelSelected();
		itinerarySummaryPresenter.startItinerary(itineraryModelSelected);
	}

	/**
	 * Get itineraryModel selected in the tabs list
	 * @return itineraryModel selected
	 */
	private ItineraryModel getItineraryModelSelected() {
		// Besides returning the itinerary, this saves the index to currentPage so a later resume
		// returns to the same page, and announces the loading guidance for accessibility. The
		// lookup throws if the pager index falls outside the list.
		currentPage = mViewPager.getCurrentItem();
		fabStartTrip.announceForAccessibility(strLoadingGuidance);
		return itinerariesList.get(mViewPager.getCurrentItem());
	}

	/**
	 * Check if GeoLocation behaviour working from GEOLOCATION MODULE service or default (STL flavor or normal logic)
	 * @return true if not STL flavor, or STL flavor without the locations service running
	 */
	private boolean STLBehaviourModuleWorking() {
		// This reduces to: not the STL flavor, or STL with the locations service stopped. For
		// example, STL with the service running gives false, so the location module's geolocation
		// is neither started nor stopped here.
		return !isFlavorSTL() || (isFlavorSTL() && !isLocationsServiceRunning());
	}

	public static Intent getIntent(Context context, List<ItineraryModel> itineraryList, int selectedEPageInd, String userDestination,
								   PlannerOptionsModel pModel) {
		// selectedEPageInd becomes the initial page, and both models are wrapped with Parcels so
		// getIntentArguments can unwrap them.
		Intent intent = new Intent(context, ItinerarySummaryActivity.class);
		intent.putExtra(EXTRA_ITINERARY_LIST, Parcels.wrap(itineraryList));
		intent.putExtra(EXTRA_ITINERARY_SELECTED, selectedEPageInd);
		intent.putExtra(EXTRA_ITINERARY_DESTINATION, userDestination);
		intent.putExtra(EXTRA_ITINERARY_PLANNER_OPTIONS, Parcels.wrap(pModel));
		return intent;
	}

	/**
	 * A {@link FragmentStatePagerAdapter} that returns a fragment corresponding to
	 * one of the sections/tabs/pages.
	 */
	public class SectionsPagerAdapter extends FragmentStatePagerAdapter {

		public SectionsPagerAdapter(FragmentManager fm) {
			// With this behavior only the fragment of the current page reaches the resumed state;
			// the pages beside it stay started.
			super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
		}

		@Override
		public void setPrimaryItem(ViewGroup container, int position, Object object) {
			// The pager calls this with the page being shown, which keeps the activity's reference
			// pointing at the visible fragment.
			if(ItinerarySummaryActivity.this.currentItinerarySummaryPlaceholderFragment != (ItinerarySummaryPlaceholderFragment)object) {
				ItinerarySummaryActivity.this.currentItinerarySummaryPlaceholderFragment = (ItinerarySummaryPlaceholderFragment)object;
			}
			super.setPrimaryItem(container, position, object);
		}

		@Override
		public Fragment getItem(int position) {

			// The destination step is added only when it is absent, so rebuilding a page does not
			// add it twice. The itinerary's indication list is changed in place.
			if(!ItinerarySummaryActivity.this.itineraryUtils.isAddedDestinationItineraryStep(
					ItinerarySummaryActivity.this.itinerariesList.get(position).getIndicationsList(), ItinerarySummaryActivity.this.userDestination)) {
				ItinerarySummaryActivity.this.itineraryUtils.addDestinationItineraryStep(
						ItinerarySummaryActivity.this.itinerariesList.get(position).getIndicationsList(), ItinerarySummaryActivity.this.userDestination);
			}
			return ItinerarySummaryPlaceholderFragment.newInstance(
					ItinerarySummaryActivity.this.itinerariesList.get(position),
					ItinerarySummaryActivity.this.userDestination
			);
		}

		@Override
		public int getCount() {
			return ItinerarySummaryActivity.this.itinerariesList.size();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// The title is the itinerary's duration converted from seconds to minutes. Joining it
			// to an empty string turns the result into text.
			return "" + ItinerarySummaryActivity.this.dateUtils.getDurantionMinutesFromSeconds(
					ItinerarySummaryActivity.this.itinerariesList.get(position).getDuration());
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			super.destroyItem(container, position, object);
		}
	}
}
