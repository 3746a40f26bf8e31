/*
 * Screen that shows a transport's live location for one stop and route. A caller builds the
 * launching Intent with getIntent, and onCreate reads the stop and route back out of it. onCreate
 * then sets up the injected presenter and its toolbar, using the stop name as the title, and
 * places a RealTimeTransportLocationFragment built from both models into the frame layout. The
 * presenter calls back through the TransportRealTimeView methods to set the title and to show or
 * hide the toolbar progress bar. The stop travels wrapped by Parceler while the route goes in as a
 * plain Parcelable, so each must be read back the way it was written.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.karumi.rosie.view.Presenter;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.di.modules.UIModule;
import dranovex.appandtowngoingwithyou.model.RouteModel;
import dranovex.appandtowngoingwithyou.model.StopModel;
import dranovex.appandtowngoingwithyou.presenter.RealTimeTransportLocationPresenter;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity;
import dranovex.appandtowngoingwithyou.view.fragments.RealTimeTransportLocationFragment;

import org.parceler.Parcels;

public class RealTimeTransportLocationActivity extends BaseActivity implements RealTimeTransportLocationPresenter.TransportRealTimeView {

    @Presenter
    @Inject
    RealTimeTransportLocationPresenter realTimeTransportLocationPresenter;

    @BindView(R.id.fragment_realtime_transport_location)
    FrameLayout guidanceRealTimeTransportLocation;

    @BindView(R.id.toolbar_progress_bar)
    ProgressBar progressBar;

    private final static String ARGUMENT_KEY_STOP_MODEL="KEY_STOP_MODEL";
    private final static String ARGUMENT_KEY_ROUTE_MODEL="KEY_ROUTE_MODEL";

    /**
     * Holds the fragment most recently passed to replaceFragment; each call to loadMapFragment
     * swaps in a new one.
     */
    private Fragment mapFragment;

    /**
     * The presenter is used straight after super.onCreate, so it must already be injected by then.
     * This expects an Intent made by getIntent below, because stopModel is used without a null
     * check.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Unwrapped through Parceler because getIntent stored the stop with Parcels.wrap; the
        // route on the next line was stored as a Parcelable and is read directly.
        StopModel stopModel=Parcels.unwrap(getIntent().getParcelableExtra(ARGUMENT_KEY_STOP_MODEL));
        RouteModel routeModel=getIntent().getParcelableExtra(ARGUMENT_KEY_ROUTE_MODEL);

        realTimeTransportLocationPresenter.initialize();
        realTimeTransportLocationPresenter.initializeToolbar();
        realTimeTransportLocationPresenter.setTitleToolbar(stopModel.getName());

        loadMapFragment(stopModel,routeModel);
    }

    @Override
    protected List<Object> getActivityScopeModules() {
        LinkedList<Object> modules = new LinkedList<>();
        modules.add(new UIModule());
        return modules;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_realtime_transport_location;
    }

    @Override
    public void setTitleToolbar(String title) {
        setTitle(title);
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Does nothing, so this screen shows no options menu whatever the presenter asks.
     */
    @Override
    public void setToolbarHasOptionsMenu(Boolean hasMenuOptions) {

    }

    public void loadMapFragment(StopModel stopModel,RouteModel routeModel) {
        mapFragment = RealTimeTransportLocationFragment.newInstance(stopModel,routeModel);
        replaceFragment(R.id.fragment_realtime_transport_location,mapFragment);
    }

    /**
     * Builds the Intent in the form onCreate reads, with the stop wrapped by Parceler under one
     * key and the route as a Parcelable under the other.
     */
    public static Intent getIntent(Context context,StopModel stopModel,RouteModel routeModel){
        Intent intent=new Intent(context,RealTimeTransportLocationActivity.class);
        intent.putExtra(ARGUMENT_KEY_STOP_MODEL, Parcels.wrap(stopModel));
        intent.putExtra(ARGUMENT_KEY_ROUTE_MODEL,routeModel);
        return intent;
    }
}
