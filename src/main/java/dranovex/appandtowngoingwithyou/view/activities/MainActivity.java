/*
 * Hosts the main screen: a toolbar, a side navigation drawer and one content frame whose fragment
 * is swapped as the user picks drawer items. Lifecycle and input events are forwarded to the
 * injected presenter. The methods declared by its view interface set up the toolbar and drawer and
 * show fragments in that frame. The selected drawer item id lives in navigationMenuItem and
 * survives recreation through the saved instance Bundle, and toolbar progress can be shown or
 * hidden from any thread.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindString;

import com.google.android.material.navigation.NavigationView;
import com.karumi.rosie.view.Presenter;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.di.modules.UIModule;
import dranovex.appandtowngoingwithyou.presenter.MainActivityFlavourPresenter;
import dranovex.appandtowngoingwithyou.presenter.MainActivityPresenter;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity;
import dranovex.appandtowngoingwithyou.view.fragments.UserLoginFragment;
import dranovex.appandtowngoingwithyou.view.fragments.UserProfileMenuFragment;

public class MainActivity extends BaseActivity implements MainActivityPresenter.MainActivityView {

	/**
	 * Bundle key under which onSaveInstanceState stores the selected drawer item and onCreate
	 * reads it back.
	 */
	public static final String INSTANCE_STATE_PARAM_ITEM_NAV_MENU_ID = "NAV_MENU_ID";

	private static final int NAVIGATION_CONTENT_FRAME = R.id.content_frame;

	@Presenter
	@Inject MainActivityFlavourPresenter mainActivityPresenter;

	public ProgressBar toolbarProgress;

	@BindString(R.string.accessibility_description_toolbar_home_button)
	String strContentDescriptionToolbarHomeButton;

	private DrawerLayout drawerLayout;

	public Toolbar toolbar;

	/**
	 * Id of the last selected drawer item; stays 0 until the user picks one or a saved state
	 * restores it.
	 */
	private int navigationMenuItem = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On first launch the Bundle is null and the default 0 stays; Bundle.getInt also yields 0
		// if the key is absent.
		if (savedInstanceState != null) {
			navigationMenuItem = savedInstanceState.getInt(INSTANCE_STATE_PARAM_ITEM_NAV_MENU_ID);
		}
		// The presenter is used with no null check, so it must already be injected when
		// super.onCreate returns; these four calls keep their order, with initialize first and the
		// initial screen last, receiving the same possibly null saved state.
		mainActivityPresenter.initialize();
		mainActivityPresenter.initNavigationView();
		mainActivityPresenter.setCurrentCity();
		mainActivityPresenter.showInitialScreen(savedInstanceState);
	}

	@Override
	protected List<Object> getActivityScopeModules() {
		List<Object> modules = new LinkedList<>();
		modules.add(new UIModule());
		return modules;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_main;
	}

	/**
	 * Returning true without inflating anything adds no menu items, leaving the toolbar's home
	 * button as its only action.
	 */
	@Override public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The home button carries the menu icon set in initToolbar, so tapping it opens the drawer
		// from the start edge; drawerLayout must have been set by setupNavigationView first.
		if ( item.getItemId() == android.R.id.home ) {
			drawerLayout.openDrawer(GravityCompat.START);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void initToolbar() {
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		toolbarProgress = (ProgressBar) findViewById(R.id.toolbar_progress_bar);
		ActionBar actionBar = getSupportActionBar();
		// getSupportActionBar can return null, in which case the icon and accessibility text are
		// skipped.
		if ( actionBar != null ) {
			actionBar.setHomeAsUpIndicator(R.drawable.ic_menu);
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setHomeActionContentDescription(strContentDescriptionToolbarHomeButton);
		}
	}

	@Override
	public void showTutorial() {}

	@Override public void setupNavigationView() {
		// drawerLayout is assigned only here, so openDrawer, onBackPressed and the home button
		// depend on this method having run.
		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		NavigationView navigationDrawer = (NavigationView) findViewById(R.id.navigation_view);
		if ( navigationDrawer != null ) {
			// The home entry is marked checked at setup, regardless of any restored
			// navigationMenuItem.
			navigationDrawer.setCheckedItem(R.id.drawer_home);
			// On a pick the listener records the id, checks the item, closes the drawer, retitles
			// the activity, clears toolbar progress and replaces the content fragment with the one
			// the presenter returns for that id; returning true keeps the item shown as selected.
			navigationDrawer.setNavigationItemSelectedListener(item -> {
					navigationMenuItem = item.getItemId();
					item.setChecked(true);
					drawerLayout.closeDrawers();
					setActivityTitle(item.getTitle().toString());
					hideToolbarProgress();
					replaceMainFragment(mainActivityPresenter.switchNavigation(item.getItemId()));
					return true;
			});
		}
	}

	private void setActivityTitle(String title) {
		setTitle(title);
	}

	@Override public void addMainFragment(Fragment fragment) {
		addFragment(NAVIGATION_CONTENT_FRAME, fragment);
	}

	@Override public void replaceMainFragment(Fragment fragment) {
		replaceFragment(NAVIGATION_CONTENT_FRAME, fragment);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// The key is written before the super call, which saves the rest of the activity state.
		outState.putInt(INSTANCE_STATE_PARAM_ITEM_NAV_MENU_ID, navigationMenuItem);
		super.onSaveInstanceState(outState);
	}

	@Override public void onBackPressed() {
		// Back handling is left to the presenter, which gets the current fragments and whether the
		// drawer is open at the start edge.
		mainActivityPresenter.onBackPressed(getSupportFragmentManager().getFragments(),
				drawerLayout.isDrawerOpen(GravityCompat.START));
	}

	@Override public void exitApplication() {
		// The location service is stopped before the default back handling runs.
		super.stopLocationsService();
		super.onBackPressed();
	}

	@Override public void openDrawer() {
		drawerLayout.openDrawer(GravityCompat.START);
	}

	@Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	public void showUserMenuOptions(String registerName, String registerEmail) {
		replaceMainFragment(UserProfileMenuFragment.newInstance(registerName, registerEmail));
	}

	public void showLoginScreen() {
		replaceMainFragment(UserLoginFragment.newInstance());
	}

	public void showToolbarProgress() {
		// Posting to the UI thread lets background work call this; the null check covers calls
		// made before initToolbar has found the bar.
		runOnUiThread(() -> {
				if ( toolbarProgress != null ) {
					toolbarProgress.setVisibility(View.VISIBLE);
				}
		});
	}

	public void hideToolbarProgress() {
		runOnUiThread(() -> {
				if ( toolbarProgress != null ) {
					toolbarProgress.setVisibility(View.GONE);
				}
		});
	}

	/**
	 * Static helper that builds an explicit Intent to start this activity; it overloads, rather
	 * than overrides, Activity.getIntent().
	 */
	public static Intent getIntent(Context context) {
		return new Intent(context, MainActivity.class);
	}

}
