package dranovex.appandtowngoingwithyou.view.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.LinkedList;
import java.util.List;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.di.modules.UIModule;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity;
import dranovex.appandtowngoingwithyou.view.ui.EmptyState;

/**
 * Screen of the places near the user. The navigator opens it without places, so it shows the
 * empty state for no nearby places.
 */
public class NearPlacesListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeToolbar();
        setTitle(R.string.title_activity_near_places);
        EmptyState emptyState = findViewById(R.id.empty_state);
        emptyState.showEmptyStateCustom("", getString(R.string.empty_state_message_no_near_places),
                getDrawable(R.drawable.ic_places));
    }

    @Override
    protected List<Object> getActivityScopeModules() {
        List<Object> modules = new LinkedList<>();
        modules.add(new UIModule());
        return modules;
    }

    /**
     * Factory of {@link NearPlacesListActivity}.
     * @param context activity
     * @return intent
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, NearPlacesListActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_near_places_list;
    }
}
