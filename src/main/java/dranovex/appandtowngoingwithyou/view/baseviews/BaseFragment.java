/*
 * Base for the app's Rosie support fragments. It retains the instance across configuration changes
 * and binds ButterKnife views to the inflated root in onPrepareFragment. It also offers runtime
 * permission requests, keyboard control, Crashlytics reporting and a running-service check,
 * reaching system services through the host activity. Unlike BaseActivity, it decides the location
 * behaviour mode from whether LocationsService is running rather than from preferences. Subclasses
 * supply the layout id.
 */
package dranovex.appandtowngoingwithyou.view.baseviews;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.karumi.rosie.view.RosieSupportFragment;

import dranovex.appandtowngoingwithyou.constants.PermissionsConstants;
import dranovex.appandtowngoingwithyou.model.interfaces.MarshMallowPermissionsInterface;
import dranovex.appandtowngoingwithyou.services.LocationsService;

public abstract class BaseFragment extends RosieSupportFragment implements
        MarshMallowPermissionsInterface, PermissionsConstants {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining keeps this fragment object and its fields alive when the host activity is
        // recreated, for example on rotation.
        setRetainInstance(true);
    }

    @Override
    protected void onPrepareFragment(View view) {
        super.onPrepareFragment(view);
        // Binds against the fragment's root view rather than the activity, because the annotated
        // views live in the fragment layout.
        ButterKnife.bind(this, view);
    }

    @Override
    public void requestMarshmallowPermissions(String[] permissions, int requestCode) {
        if (Build.VERSION.SDK_INT >= 23) {
            requestPermissions(permissions, requestCode);
        }
    }

    /**
     * Use only when there is an action done by the user and is recognized as exception.
     * For example, controlled exception to avoid an unwanted behaviour.
     */
    public void sendCrashlyticsError(String message) {
        Crashlytics.logException(new RuntimeException(message));
    }

    public void showLog(String message) {
    }

    protected void showKeyboard(View view) {
        // System services are reached through getActivity, which returns null while the fragment
        // is detached, so this needs an attached fragment.
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    protected void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public boolean isLocationsServiceRunning() {
        ActivityManager manager = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (LocationsService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public boolean isSTLBehaviourModeEnabled() {
        // True exactly when LocationsService is among the running services, whatever the
        // preferences hold.
        return isLocationsServiceRunning();
    }

    public boolean isSTLFlavor() {
        // Returns false by default; a subclass may override it.
        return false;
    }

    @Override
    protected abstract int getLayoutId();
}
