/*
 * Hosts a turn-by-turn trip guidance screen driven by GuidancePresenter. onCreate unwraps the
 * guidance, itinerary and planner options from the Intent that getIntent builds, then initializes
 * the presenter and, on first creation only, starts guidance. The presenter calls back through
 * GuidanceView to place a walk, wait or transport indication fragment in one container and a map
 * fragment in another; later update calls go to those fragments through listener fields captured
 * when each fragment is shown. The activity also observes process-wide lifecycle events to tell
 * the presenter when the app goes to the background or foreground, and it shows the abort, finish,
 * rating and rerouting dialogs.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import butterknife.BindString;
import butterknife.BindView;

import com.karumi.rosie.view.Presenter;
import com.mobile.dranovex.android.library.guidancemodule.model.polygons.PDGAGuidance;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.di.modules.GuidanceUIModule;
import dranovex.appandtowngoingwithyou.di.modules.UIModule;
import dranovex.appandtowngoingwithyou.model.CustomMessageModel;
import dranovex.appandtowngoingwithyou.model.ItineraryModel;
import dranovex.appandtowngoingwithyou.model.PlannerOptionsModel;
import dranovex.appandtowngoingwithyou.model.RouteModel;
import dranovex.appandtowngoingwithyou.model.StopModel;
import dranovex.appandtowngoingwithyou.model.indications.IndicationTransport;
import dranovex.appandtowngoingwithyou.model.indications.IndicationWait;
import dranovex.appandtowngoingwithyou.model.indications.IndicationWalk;
import dranovex.appandtowngoingwithyou.model.interfaces.UpdateMapIndication;
import dranovex.appandtowngoingwithyou.model.interfaces.UpdateTransportGuidanceIndication;
import dranovex.appandtowngoingwithyou.model.interfaces.UpdateWaitGuidanceIndication;
import dranovex.appandtowngoingwithyou.model.interfaces.UpdateWalkGuidanceIndication;
import dranovex.appandtowngoingwithyou.presenter.GuidancePresenter;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity;
import dranovex.appandtowngoingwithyou.view.guidancefragments.GuidanceMapFragment;
import dranovex.appandtowngoingwithyou.view.guidancefragments.GuidanceTransportFragment;
import dranovex.appandtowngoingwithyou.view.guidancefragments.GuidanceWaitTransportFragment;
import dranovex.appandtowngoingwithyou.view.guidancefragments.GuidanceWalkFragment;
import dranovex.appandtowngoingwithyou.view.realtimefeedback.RateTripDialog;

import org.parceler.Parcels;

public class GuidanceActivity extends BaseActivity
    implements GuidancePresenter.GuidanceView,
    GuidanceWaitTransportFragment.OnTransportListener,
    GuidanceTransportFragment.OffTransportListener,
  LifecycleObserver {
    /**
     * Intent extra keys; getIntent writes them and onCreate reads them, so both must use the same
     * constants.
     */
    private final static String EXTRA_PDGA = "extra_pdga";
    private final static String EXTRA_PLANNER_OPTIONS = "extra_planner_options";
    private final static String EXTRA_ITINERARY = "extra_itinerary";

    /**
     * Container for the current indication fragment; the map has its own container so that it can
     * be hidden separately.
     */
    @BindView(R.id.fragment_guidance_indication) FrameLayout guidanceFrameLayout;
    @BindView(R.id.fragment_map) FrameLayout mapFrameLayout;

    //String
    @BindString(R.string.dialog_message_trip_finished) String strMessageTripFinished;
    /**
     * Texts for the titles, messages and buttons of the dialogs built below.
     */
    @BindString(R.string.dialog_message_trip_finished_rate) String strMessageTripFinishedRate;
    @BindString(R.string.dialog_message_abort_trip) String strMessageAbortTrip;

    @BindString(R.string.dialog_title_trip_finished) String strTitleTripFinished;
    @BindString(R.string.dialog_title_abort_trip) String strTitleAbortTrip;

    @BindString(R.string.dialog_positive_button) String strButtonOk;
    @BindString(R.string.dialog_cancel_button) String strButtonCancel;
    @BindString(R.string.dialog_abort_button) String strButtonAbortTrip;
    @BindString(R.string.dialog_exit_button) String strDialogButtonExitTrip;

    @BindString(R.string.dialog_title_transport_wrong_route) String strDialogTitleTransportWrongRoute;
    @BindString(R.string.dialog_message_transport_wrong_route) String strDialogMessageTransportWrongRoute;

    //Variables
    private PDGAGuidance pdgaGuidance;
    /**
     * Current guidance data; onCreate sets it from the Intent, updateGuidanceObjects replaces it
     * after rerouting, and showGuidanceMap reads it.
     */
    private ItineraryModel itinerary;

    /**
     * Latest fragment of each kind; every show*Indication call replaces indicationFragment with a
     * new instance.
     */
    private Fragment indicationFragment;
    private Fragment mapFragment;

    /**
     * Kept so that dismissRecalculatingTrip can close the dialog that showRecalculatingTrip
     * opened.
     */
    AlertDialog dialogRecalculatingTrip;

    //Objects for each Fragment
    private UpdateWalkGuidanceIndication updateWalkGuidanceIndication;
    /**
     * Each holds the last fragment shown of its kind. The update* methods forward a call only when
     * the matching field is non-null, so updates that arrive before the first fragment of that
     * kind is shown are dropped.
     */
    private UpdateWaitGuidanceIndication updateWaitGuidanceIndication;
    private UpdateTransportGuidanceIndication updateTransportGuidanceIndication;
    private UpdateMapIndication updateMapIndication;

    @Inject UiUtils uiUtils;
    @Inject RateTripDialog rateTripDialog;

    /**
     * Filled by the injection adapter together with uiUtils and rateTripDialog.
     */
    @Presenter @Inject GuidancePresenter guidancePresenter;

    /**
     * This method provides the layout of the concrete activity to the base activity.
     * So each concrete activity that will extend {@link BaseActivity} needs to define the layout
     * to be injected to the base activity.
     */
    @Override protected int getLayoutId(){
        // The layout must contain fragment_guidance_indication and fragment_map, which the bound
        // FrameLayouts and the replaceFragment calls use.
        return R.layout.activity_guidance;

    }

    /**
     * Order matters: the planner options are set on the presenter before initialize, and the
     * guidance info is set before startGuidance.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //We first must stop LocationsService (foreground)
        super.stopLocationsService();

        //Observes app (process) lifecycle events
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // The PDGA guidance and the itinerary are unwrapped on every creation, including
        // recreation, so showGuidanceMap has data after a configuration change.
        if( getIntent() != null ) {
            pdgaGuidance = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_PDGA));
            itinerary = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_ITINERARY));

            //We must set PlannerModel options in presenter. etc. if user wants sound or not
            guidancePresenter
              .setPlannerOptionsModel(
                Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_PLANNER_OPTIONS)));
        }

        // Each step below uses the presenter, so the whole block is skipped when injection left it
        // null.
        if( guidancePresenter != null ) {
            guidancePresenter.initialize();
            guidancePresenter.initialiazeToolbar();
            guidancePresenter.configurateToolbar("Guidance",
              null);

            //This method initializes gui elements that depends on guidance to work
            //for example turn on/off vibration imagebutton, sound, etc.
            guidancePresenter.initializeGuidanceUiElements();

            // On recreation savedInstanceState is non-null, so guidance is not set up and started
            // a second time.
            if( savedInstanceState == null ) {
                //Sets the information of Guidance so presenter can start the guidance
                guidancePresenter.setGuidanceInfo(itinerary, pdgaGuidance);

                //Starts the guidance when activity is created
                guidancePresenter.startGuidance();
            }
        }
    }

    /**
     * Modules for the activity-scoped graph; GuidanceUIModule is added after the general UIModule.
     */
    @Override protected List<Object> getActivityScopeModules() {
        LinkedList<Object> modules = new LinkedList<>();
        modules.add(new UIModule());
        modules.add(new GuidanceUIModule());

        return modules;
    }

    @Override protected void onStart() {
        super.onStart();
    }

    @Override protected void onStop() {
        super.onStop();
    }

    @Override protected void onPause() {
        super.onPause();
        // Tells the presenter that the screen is leaving the foreground; onResume has no matching
        // call, and guidance resumes through onGuidanceFragmentsResumed.
        guidancePresenter.pause();
    }

    @Override protected void onResume() {
        super.onResume();
    }

    @Override protected void onRestart() {
        super.onRestart();
    }

    @Override protected void onDestroy() {
        // The observer is registered on the process-wide owner, so without this removal a
        // destroyed activity would stay referenced and keep receiving ON_START and ON_STOP.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
        super.onDestroy();
    }

    @Override public void onBackPressed() {
        // super is not called, so Back does not close the screen directly; the presenter decides,
        // for example through showAbortTripDialog.
        guidancePresenter.exitTrip();
    }

    /**
     * The toolbar callbacks are empty here; the toolbar is set up in onCreate through the
     * presenter.
     */
    @Override public void initializeToolbar() {
    }

    @Override public void setTitleToolbar(String title) {
    }

    @Override public void setToolbarHasOptionsMenu(Boolean hasOptionsMenu) {
    }

    /**
     * The listener is captured before the fragment replacement; setUpdateWalkIndicationListener
     * throws if the new fragment lacks the callback interface.
     */
    @Override public void showGuidanceWalkIndication(IndicationWalk indication) {
        indicationFragment = GuidanceWalkFragment.newInstance(indication);
        setUpdateWalkIndicationListener();
        replaceIndicationFragment();

        //Switches the map fragment to walking mode
        if( mapFragment instanceof GuidanceMapFragment ) {
            ((GuidanceMapFragment) mapFragment).onWalkingMode();
        }
    }

    /**
     * A wait indication also puts the map in walking mode, because the user is on foot at the
     * stop.
     */
    @Override public void showGuidanceWaitIndication(IndicationWait indication, RouteModel route,
      StopModel stop, List<CustomMessageModel> customMessages) {
        indicationFragment =
          GuidanceWaitTransportFragment.newInstance(indication, route, stop, customMessages);
        setUpdateWaitIndicationListener();
        replaceIndicationFragment();

        //Switches the map fragment to walking mode
        if( mapFragment instanceof GuidanceMapFragment ) {
            ((GuidanceMapFragment) mapFragment).onWalkingMode();
        }
    }

    /**
     * Bad-turn and going-back events produce no visible change on this screen.
     */
    @Override
    public void showBadTurn() {

    }

    @Override public void showGoingBack() {

    }

    /**
     * The map switches to transport mode only if a GuidanceMapFragment is present, that is, after
     * showGuidanceMap.
     */
    @Override public void showGuidanceTransportIndication(IndicationTransport indication,
      RouteModel route, List<CustomMessageModel> customMessages) {
        indicationFragment =
          GuidanceTransportFragment.newInstance(indication, route, customMessages);
        setUpdateTransportIndicationListener();
        replaceIndicationFragment();

        //Switches the map fragment to transport mode
        if( mapFragment instanceof GuidanceMapFragment ) {
            ((GuidanceMapFragment) mapFragment).onTransportMode();
        }
    }

    /**
     * Fails fast with IllegalStateException when the fragment does not implement the interface
     * that updateWalkIndication needs.
     */
    private void setUpdateWalkIndicationListener() {
        if( indicationFragment instanceof UpdateWalkGuidanceIndication ) {
            updateWalkGuidanceIndication = ((UpdateWalkGuidanceIndication) indicationFragment);
        }
        else {
            throw new IllegalStateException("Fragment must implement the callbacks.");
        }
    }

    private void setUpdateWaitIndicationListener() {
        if( indicationFragment instanceof UpdateWaitGuidanceIndication ) {
            updateWaitGuidanceIndication = ((UpdateWaitGuidanceIndication) indicationFragment);
        }
        else {
            throw new IllegalStateException("Fragment must implement the callbacks.");
        }
    }

    private void setUpdateTransportIndicationListener() {
        if( indicationFragment instanceof UpdateTransportGuidanceIndication ) {
            updateTransportGuidanceIndication =
              ((UpdateTransportGuidanceIndication) indicationFragment);
        }
        else {
            throw new IllegalStateException("Fragment must implement the callbacks.");
        }
    }

    /**
     * Same check for the map fragment, so that updateMapPosition and updateGuidanceObjects can
     * reach it.
     */
    private void setUpdateMapIndicationListener() {
        if( mapFragment instanceof UpdateMapIndication ) {
            updateMapIndication = ((UpdateMapIndication) mapFragment);
        }
        else {
            throw new IllegalStateException("Fragment must implement the callbacks.");
        }
    }

    /**
     * Forwards to the fragment captured in setUpdateWalkIndicationListener, which may be replaced
     * on screen by a fragment of another kind.
     */
    @Override public void updateWalkIndication(IndicationWalk indicationWalk) {
        if( updateWalkGuidanceIndication != null ) {
            updateWalkGuidanceIndication.updateWalkIndication(indicationWalk);
        }
    }

    @Override public void updateWaitIndication(IndicationWait indicationWait) {
        if( updateWaitGuidanceIndication != null ) {
            updateWaitGuidanceIndication.updateWaitIndication(indicationWait);
        }
    }

    @Override public void updateTransportIndication(IndicationTransport indicationTransport) {
        if( updateTransportGuidanceIndication != null ) {
            updateTransportGuidanceIndication.updateTransportIndication(indicationTransport);
        }
    }

    /**
     * Asks the map fragment to refresh its indication; nothing happens before showGuidanceMap.
     */
    @Override public void updateMapPosition() {
        if( updateMapIndication != null ) {
            updateMapIndication.updateMapIndication();
        }
    }

    @Override public void showMapFragment() {
        // Only changes visibility; the map fragment stays attached and keeps its state.
        mapFrameLayout.setVisibility(View.VISIBLE);
    }

    @Override public void hideMapFragment() {
        mapFrameLayout.setVisibility(View.GONE);
    }

    @Override public void showGuidanceMap() {
        // Built from the current guidance fields, so it reflects the latest updateGuidanceObjects
        // data.
        mapFragment = GuidanceMapFragment.newInstance(pdgaGuidance, itinerary);
        setUpdateMapIndicationListener();

        replaceFragment(R.id.fragment_map, mapFragment);
    }

    @Override public void hideGuidanceMap() {
        // updateMapIndication still points to the removed fragment after this call.
        removeFragment(mapFragment);
    }

    /**
     * Asks the user to confirm aborting the trip
     */
    @Override public void showAbortTripDialog() {
        AlertDialog.Builder alertDialogBuilder =
          uiUtils.getAlertDialogBuilder(strTitleAbortTrip, strMessageAbortTrip);

        // Confirming hands control to the presenter's abortTrip; Cancel only closes the dialog.
        alertDialogBuilder.setPositiveButton(strButtonAbortTrip,
          (dialog, which) -> guidancePresenter.abortTrip());
        alertDialogBuilder
          .setNegativeButton(strButtonCancel, (dialog, which) -> dialog.dismiss());

        final AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Shown when the trip is finished; lets the user rate the trip with one to five stars
     * before exiting the guidance
     */
    @Override public void showRateTripDialog() {
        // Inflated with no parent because the dialog supplies the container through setView.
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_layout_rate_trip_dialog, null);

        ImageButton star1 = dialogView.findViewById(R.id.button_one_star);
        ImageButton star2 = dialogView.findViewById(R.id.button_two_stars);
        ImageButton star3 = dialogView.findViewById(R.id.button_three_stars);
        ImageButton star4 = dialogView.findViewById(R.id.button_four_stars);
        ImageButton star5 = dialogView.findViewById(R.id.button_five_stars);

        // Mutable holder that the click lambdas can write to, since captured locals must be
        // effectively final. It starts at 0, so exiting without tapping a star sends 0.
        AtomicInteger rating = new AtomicInteger();

        // Each star fills every star up to itself and clears the rest. For example, tapping star 3
        // and then star 2 leaves stars 1 and 2 filled and the rating at 2.
        star1.setOnClickListener(view -> {
            star1.setImageResource(R.drawable.ic_star);
            star2.setImageResource(R.drawable.ic_star_border);
            star3.setImageResource(R.drawable.ic_star_border);
            star4.setImageResource(R.drawable.ic_star_border);
            star5.setImageResource(R.drawable.ic_star_border);
            rating.set(1);
        });

        star2.setOnClickListener(view -> {
            star1.setImageResource(R.drawable.ic_star);
            star2.setImageResource(R.drawable.ic_star);
            star3.setImageResource(R.drawable.ic_star_border);
            star4.setImageResource(R.drawable.ic_star_border);
            star5.setImageResource(R.drawable.ic_star_border);
            rating.set(2);
        });

        star3.setOnClickListener(view -> {
            star1.setImageResource(R.drawable.ic_star);
            star2.setImageResource(R.drawable.ic_star);
            star3.setImageResource(R.drawable.ic_star);
            star4.setImageResource(R.drawable.ic_star_border);
            star5.setImageResource(R.drawable.ic_star_border);
            rating.set(3);
        });

        star4.setOnClickListener(view -> {
            star1.setImageResource(R.drawable.ic_star);
            star2.setImageResource(R.drawable.ic_star);
            star3.setImageResource(R.drawable.ic_star);
            star4.setImageResource(R.drawable.ic_star);
            star5.setImageResource(R.drawable.ic_star_border);
            rating.set(4);
        });

        star5.setOnClickListener(view -> {
            star1.setImageResource(R.drawable.ic_star);
            star2.setImageResource(R.drawable.ic_star);
            star3.setImageResource(R.drawable.ic_star);
            star4.setImageResource(R.drawable.ic_star);
            star5.setImageResource(R.drawable.ic_star);
            rating.set(5);
        });

        AlertDialog.Builder alertDialogBuilder =
          uiUtils.getAlertDialogBuilder(strTitleTripFinished, strMessageTripFinishedRate);
        alertDialogBuilder
          .setPositiveButton(strDialogButtonExitTrip, (dialog, which) -> {
              //The rating is only sent when the flavor supports it and the user is logged in
              if( guidancePresenter.isSTLFlavorAndUserLogged() ) {
                  // Sends the last star value chosen, in the range 0 to 5.
                  guidancePresenter.exitGuidanceRatingTrip(rating.get());
              }
              else {
                  // Without rating support, exiting works as in showGuidanceFinishedDialog.
                  guidancePresenter.exitGuidance(false);
              }
          });

        // Cancel leaves guidance open and throws away the chosen rating.
        alertDialogBuilder.setNegativeButton(strButtonCancel, (dialog, which) -> dialog.dismiss());
        alertDialogBuilder.setView(dialogView);

        final AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * This dialog is called when indications are over and only user has been
     * remaining to press the ok button
     */
    @Override public void showGuidanceFinishedDialog() {
        // Same title and exit path as the rating dialog, but without star buttons.
        AlertDialog.Builder alertDialogBuilder =
          uiUtils.getAlertDialogBuilder(strTitleTripFinished, strMessageTripFinished);

        alertDialogBuilder
          .setPositiveButton(strDialogButtonExitTrip,
            (dialog, which) -> guidancePresenter.exitGuidance(false));
        alertDialogBuilder.setNegativeButton(strButtonCancel, (dialog, which) -> dialog.dismiss());

        final AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    @Override public void finishGuidance() {
        // Closes the activity; onDestroy then removes the process lifecycle observer.
        finish();
    }

    @Override
    public void showRecalculatingTrip() {
        // Each call creates a new dialog and keeps only the latest one for
        // dismissRecalculatingTrip.
        dialogRecalculatingTrip = uiUtils.getAlertDialogBuilder(
          getString(R.string.dialog_title_recalculating_new_route),
          getString(R.string.dialog_message_recalculating_new_route))
          .create();
        dialogRecalculatingTrip.show();
    }

    @Override
    public void dismissRecalculatingTrip() {
        if( dialogRecalculatingTrip != null ) {
            dialogRecalculatingTrip.dismiss();
        }
    }

    /**
     * The fields are updated first so that a later showGuidanceMap uses the new data; then any
     * current map fragment is refreshed.
     */
    @Override public void updateGuidanceObjects(PDGAGuidance pdgaGuidance,
      ItineraryModel itineraryModel) {
        //Sets the new data model
        setPdgaGuidance(pdgaGuidance);
        setItineraryModel(itineraryModel);

        if( updateMapIndication != null ) {
            updateMapIndication.updateMapGuidanceViews(pdgaGuidance, itineraryModel);
        }
    }

    /**
     * Information only; OK just closes the dialog.
     */
    @Override public void showOutOfRouteTransportDialog() {
        AlertDialog.Builder alertDialogBuilder =
          uiUtils.getAlertDialogBuilder(strDialogTitleTransportWrongRoute,
            strDialogMessageTransportWrongRoute);
        alertDialogBuilder.setPositiveButton(strButtonOk, (dialog, which) -> dialog.dismiss());
        alertDialogBuilder.create().show();
    }

    private void replaceIndicationFragment() {
        // Used by all three show*Indication methods so that they share one container.
        replaceFragment(R.id.fragment_guidance_indication, indicationFragment);
    }

    /**
     * Called when the user tells that he got off the transport
     */
    @Override public void offTransportClicked() {
        // Called by GuidanceTransportFragment through OffTransportListener; the presenter moves
        // guidance past the transport leg.
        guidancePresenter.userExecutesStateOffTransport();
    }

    /**
     * Called when the user tells that he got on the transport
     */
    @Override public void onTransportClicked() {
        // Called by GuidanceWaitTransportFragment through OnTransportListener when the user
        // reports boarding.
        guidancePresenter.userExecutesStateOnTransport();
    }

    /**
     * Also called from updateGuidanceObjects when the presenter delivers a recalculated route.
     */
    public void setPdgaGuidance(PDGAGuidance pdgaGuidance) {
        this.pdgaGuidance = pdgaGuidance;
    }

    public void setItineraryModel(ItineraryModel itinerary) {
        this.itinerary = itinerary;
    }

    /* === Life Cycle Methods for APP ===  */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private void onAppBackgrounded() {
        // Runs when the whole app moves to the background, not just this activity.
        guidancePresenter.onAppBackgrounded();
    }

    /**
     * Only sets a flag on the presenter; the resume itself happens in manageLifecycleEvents once a
     * guidance fragment is resumed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private void onAppForegrounded() {
        guidancePresenter.setAppForegrounded(true);
    }

    private void manageLifecycleEvents() {
        // Resumes only when the app was marked as foregrounded by onAppForegrounded.
        if( guidancePresenter.isAppForegrounded() ) {
            guidancePresenter.resumeGuidanceAfterAppForegrounded();
        }
    }
    /* === Life Cycle Methods for APP ===  */

    /**
     * Called when a guidance fragment is resumed
     */
    public void onGuidanceFragmentsResumed() {
        // The presenter state is refreshed before any resume after coming back from the
        // background.
        guidancePresenter.update();
        manageLifecycleEvents();
    }

    /**
     * Sound and vibration toggles are forwarded to the presenter, which holds these settings.
     */
    public void enableSound() {
        guidancePresenter.enableSound();
    }

    public void disableSound() {
        guidancePresenter.disableSound();
    }

    public void enableVibration() {
        guidancePresenter.enableVibration();
    }

    public void disableVibration() {
        guidancePresenter.disableVibration();
    }

    /**
     * Static builder that other screens use to start guidance. Each argument is wrapped with
     * Parceler under the keys that onCreate unwraps. Unlike Activity.getIntent(), this one takes
     * arguments.
     */
    public static Intent getIntent(Context context, PDGAGuidance pdgaGuidance,
      ItineraryModel itineraryModel, PlannerOptionsModel plannerOptionsModel) {
        Intent intent = new Intent(context, GuidanceActivity.class);
        intent.putExtra(EXTRA_PDGA, Parcels.wrap(pdgaGuidance));
        intent.putExtra(EXTRA_ITINERARY, Parcels.wrap(itineraryModel));
        intent.putExtra(EXTRA_PLANNER_OPTIONS, Parcels.wrap(plannerOptionsModel));

        return intent;
    }
}
