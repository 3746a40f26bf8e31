package dranovex.appandtowngoingwithyou.view.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.LinkedList;
import java.util.List;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.di.modules.UIModule;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity;

/**
 * Component of view (MVP) for showing app's preferences. There is no relationship between a
 * presenter and this class.
 *
 */
public class PreferencesActivity extends BaseActivity  {

    /**
     * Called when the activity is first created.
     *
     * @param savedInstanceState This activity does not use any data
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only runs the base setup. All content comes from the layout in getLayoutId, and no
        // presenter is involved.
        super.onCreate(savedInstanceState);
    }

    /**
     * Injector to define the module which is valid during activity's lifetime.
     * @return modules of the activity scope.
     */
    @Override
    protected List<Object> getActivityScopeModules() {
        // A fresh list with UIModule gives this activity its own activity-scope modules.
        List<Object> modules = new LinkedList<>();
        modules.add(new UIModule());
        return modules;
    }

    /**
     * Creates a intent to call this activity's lifecycle.
     * @param context where activity was called.
     * @return intent to start this activity.
     */
    public static Intent getIntent(Context context) {
        // Carries no extras, and onCreate reads none.
        Intent intent = new Intent(context, PreferencesActivity.class);
        return intent;
    }

    /**
     * Function called from super initialization, defines the content of this class (view).
     * @return layout resource id.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_preferences;
    }

}
