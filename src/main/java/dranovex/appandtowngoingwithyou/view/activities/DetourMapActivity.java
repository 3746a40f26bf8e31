/*
 * Shows a detour map for a single incident. onCreate reads the Parceler-wrapped IncidentModel from
 * the intent, sets up the presenter and a toolbar titled with the incident's title, and loads
 * DetourMapFragment for that incident into the frame container. getIntent is the matching way to
 * build the launching intent.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.karumi.rosie.view.Presenter;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.di.modules.UIModule;
import dranovex.appandtowngoingwithyou.model.IncidentModel;
import dranovex.appandtowngoingwithyou.presenter.DetourMapPresenter;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity;
import dranovex.appandtowngoingwithyou.view.fragments.DetourMapFragment;

import org.parceler.Parcels;

public class DetourMapActivity extends BaseActivity implements DetourMapPresenter.DetourMapView {

    /**
     * Private extra key, so only getIntent in this class writes the incident that onCreate reads.
     */
    private static final String ARGUMENT_KEY_INCIDENT_MODEL = "ARGUMENT_KEY_INCIDENT_MODEL";

    @Inject @Presenter DetourMapPresenter detourMapPresenter;

    @BindView(R.id.fragment_detour_map) FrameLayout detourMap;

    private Fragment mapFragment;

    @Override protected int getLayoutId() {
        return R.layout.activity_detour_map;
    }

    /**
     * The intent must carry an incident, since getTitle is called on the unwrapped value without a
     * null check.
     */
    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Parcelable parcelableIncidentModel = getIntent().getParcelableExtra(ARGUMENT_KEY_INCIDENT_MODEL);
        IncidentModel incidentModel = Parcels.unwrap(parcelableIncidentModel);
        detourMapPresenter.initialize();
        detourMapPresenter.initializeToolbar();
        detourMapPresenter.setTitleToolbar(incidentModel.getTitle());
        loadMapFragment(incidentModel);
    }

    @Override protected List<Object> getActivityScopeModules() {
        List<Object> modules = new LinkedList<>();
        modules.add(new UIModule());

        return modules;
    }

    @Override public void setTitleToolbar(String title) {
        setTitle(title);
    }

    @Override public void setToolbarHasOptionsMenu(Boolean hasOptionsMenu) {

    }

    /**
     * Loading is not shown here, so the presenter's loading callbacks do nothing on this screen.
     */
    @Override public void showLoading() {

    }

    @Override public void hideLoading() {

    }

    /**
     * A new fragment is created for each call and put in the fragment_detour_map container,
     * replacing any fragment already there.
     */
    public void loadMapFragment(IncidentModel incident) {
        mapFragment = DetourMapFragment.newInstance(incident);
        replaceFragment(R.id.fragment_detour_map, mapFragment);
    }

    public static Intent getIntent(Context context, IncidentModel incident) {
        Intent intent = new Intent(context, DetourMapActivity.class);
        intent.putExtra(ARGUMENT_KEY_INCIDENT_MODEL, Parcels.wrap(incident));

        return intent;
    }
}
