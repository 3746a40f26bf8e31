/*
 * Base for the app's activities, built on Rosie's AppCompat activity. During onCreate it applies
 * the app theme, writes default preference values and, when the location behaviour mode is on,
 * starts LocationsService. It binds ButterKnife views in onPrepareActivity. Mode detection chains
 * isFlavorSTL, the injected userLogged preference and the injected behaviourModuleEnabled
 * preference; subclasses can affect it through the overridable flavor check. It also offers
 * fragment transaction helpers, runtime permission requests, keyboard control, Crashlytics
 * reporting and a check of whether the service is running. Subclasses supply the layout id and the
 * modules for their activity scope.
 */
package dranovex.appandtowngoingwithyou.view.baseviews;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.karumi.rosie.view.RosieAppCompatActivity;

import dagger.ObjectGraph;

import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.constants.PermissionsConstants;
import dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.BehaviourModuleEnabled;
import dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.UserLogged;
import dranovex.appandtowngoingwithyou.model.interfaces.MarshMallowPermissionsInterface;
import dranovex.appandtowngoingwithyou.preferences.Preferences;
import dranovex.appandtowngoingwithyou.services.LocationsService;
import dranovex.appandtowngoingwithyou.utils.BehaviourModuleUtils;
import dranovex.appandtowngoingwithyou.view.views.BaseView;

public abstract class BaseActivity extends RosieAppCompatActivity implements BaseView,
        MarshMallowPermissionsInterface, PermissionsConstants {

    /**
     * A non-null, non-empty value counts as a logged-in user in isSTLFlavorAndUserLogged.
     */
    @Inject
    @UserLogged
    Preferences<String> userLogged;
    @Inject
    @BehaviourModuleEnabled
    Preferences<Boolean> behaviourModuleEnabled;
    @Inject
    BehaviourModuleUtils behaviourModuleUtils;
    public Toolbar toolbar;
    private ObjectGraph activityScopeGraph;
    public LocationsService locationsService;
    public ServiceConnection serviceConnection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The theme is set before super.onCreate so that it is in effect before any view of the
        // activity is created.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        loadDefaultSettings();
        // Last step of onCreate: through isSTLBehaviourModeEnabled it reads the injected
        // userLogged and behaviourModuleEnabled fields, so those must already be set.
        startLocationsService();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPrepareActivity() {
        super.onPrepareActivity();
        // ButterKnife binding runs after the base preparation, so the annotated view fields are
        // filled once Rosie has prepared the activity.
        injectViews();
    }

    private void injectViews() {
        ButterKnife.bind(this);
    }

    public void loadDefaultSettings() {
        // With readAgain false, the XML defaults are written only if they have not been applied
        // before, and values the user already set are not overwritten.
        PreferenceManager.setDefaultValues(this, R.xml.preferences, false);
    }

    protected void addFragment(int containerViewId, Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // A null fragment is ignored; commit schedules the transaction instead of running it at
        // once.
        if (fragment != null) {
            fragmentManager.beginTransaction().add(containerViewId, fragment).commit();
        }
    }

    protected void replaceFragment(int containerViewId, Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Same null guard as addFragment; replace removes whatever fragments are already in the
        // container before adding this one.
        if (fragment != null) {
            fragmentManager.beginTransaction().replace(containerViewId, fragment).commit();
        }
    }

    protected void removeFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragment != null) {
            fragmentManager.beginTransaction().remove(fragment).commit();
        }
    }

    public void initializeToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }


    @Override
    public void requestMarshmallowPermissions(String[] permissions, int requestCode) {
        // Runtime permission requests exist from API 23 on; below that the call does nothing,
        // because permissions are granted at install.
        if (Build.VERSION.SDK_INT >= 23) {
            requestPermissions(permissions, requestCode);
        }
    }

    protected void showLog(String message) {
    }

    /**
     * Use only when there is an action done by the user and is recognized as exception.
     * For example, controlled exception to avoid an unwanted behaviour.
     */
    public void sendCrashlyticsError(String message) {
        Crashlytics.logException(new RuntimeException(message));
    }

    public boolean areNotPermissionsLocationGranted() {
        // True only when neither fine nor coarse location is granted; having either one makes this
        // false.
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED;
    }

    protected void showKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    protected void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void startLocationsService() {
        if (isSTLBehaviourModeEnabled()) {
            // From Android O the service is started with startForegroundService, which obliges the
            // service to call startForeground soon after; earlier versions use plain startService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(getIntentLocationsService());
            } else {
                startService(getIntentLocationsService());
            }
        }
    }

    public void stopLocationsService() {
        stopService(getIntentLocationsService());
    }

    private Intent getIntentLocationsService() {
        return new Intent(this, LocationsService.class);
    }

    public boolean isLocationsServiceRunning() {
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service, and a match is made on
        // LocationsService's fully qualified class name.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (LocationsService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public boolean isSTLBehaviourModeEnabled() {
        // Example: a logged-in user who has accepted the module still gets false here while
        // isFlavorSTL returns false, so no service starts.
        return isSTLFlavorAndUserLogged() && isBehaviourModuleAccepted();
    }

    public boolean isSTLFlavorAndUserLogged() {
        return isFlavorSTL() && userLogged.get() != null && !userLogged.get().isEmpty();
    }

    protected boolean isFlavorSTL() {
        // The default false turns off the whole location behaviour mode; a subclass overrides this
        // to enable it.
        return false;
    }

    public boolean isBehaviourModuleAccepted() {
        return behaviourModuleEnabled.get();
    }

    @Override
    protected abstract int getLayoutId();

    @Override
    protected abstract List<Object> getActivityScopeModules();
}
