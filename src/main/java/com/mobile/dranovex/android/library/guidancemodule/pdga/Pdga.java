/*
 * Turns a stream of location fixes into guidance events for a route made of ordered regions of
 * sequenced polygons. initializePdga must run first; it builds the out-of-route and multi-polygon
 * geofences. startMonitoringRegions then stores the listeners, picks the starting region and
 * subscribes to RxLocationBus, whose LocationChanged objects reach onLocationChanged. After an
 * optional initial mode that drops early inaccurate fixes, makeDecision compares the polygons
 * holding each fix with those of the previous fix. It reports enters, exits, out-of-route changes
 * and incidents to the listeners, and the injected PdgaIncidentChecker keeps the incident state
 * between fixes.
 */
package com.mobile.dranovex.android.library.guidancemodule.pdga;

import android.content.Context;
import android.location.Location;

import com.dranovex.library.geo.borderpatrol.BPPolygon;
import com.dranovex.library.geo.borderpatrol.BPRegion;
import com.mobile.dranovex.android.library.guidancemodule.locationupdates.LocationInterpolatedEvent;
import com.mobile.dranovex.android.library.guidancemodule.locationupdates.LocationInterpolationListener;
import com.mobile.dranovex.android.library.guidancemodule.locationupdates.LocationLargeJumpEvent;
import com.mobile.dranovex.android.library.guidancemodule.model.indications.InitialIndicationState;
import com.mobile.dranovex.android.library.guidancemodule.model.polygons.PDGAGuidance;
import com.mobile.dranovex.android.library.guidancemodule.model.polygons.PolygonAlert;
import com.mobile.dranovex.android.library.guidancemodule.utils.GuidanceConstants;
import com.mobile.dranovex.android.library.locationmodule.location.events.LocationEvent;
import com.mobile.dranovex.android.library.locationmodule.location.objects.LocationChanged;
import com.mobile.dranovex.android.library.locationmodule.location.rx.RxLocationBus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.geojson.LngLatAlt;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class Pdga implements GuidanceConstants {

    /**
     * Compared with Location.getAccuracy, which is in meters. In initial mode, a fix with accuracy
     * worse than 5 m is skipped unless another exit condition holds.
     */
    private static final int INITIAL_GUIDANCE_MODE_GOD_ACCURACY = 5;
    /**
     * The skip counter starts at 0 and increments while it is not above 5. That means at most 6
     * fixes are skipped, and the 7th is processed even if it is inaccurate.
     */
    private static final int MAX_INITIAL_INDICATION_CONFIDENCES = 5;
    private Subscription subscriptionRxToLocationModule;
    private PolygonGeofenceListener polygonGeofenceListener;
    private PolygonIncidentsListener polygonIncidentsListener;
    private LocationInterpolationListener locationInterpolationListener;
    private InitialIndicationState initialIndicationState;
    private boolean guidanceInitialMode;
    private boolean resumingTrip;
    private Location lastPdgaIncidentCheckerLocation;
    private BPRegion currentRegion;

    /**
     * Counts consecutive fixes outside the out-of-route polygons. areWeOutOfRoute resets it to 0
     * on any fix inside them.
     */
    int weAreOutOfRouteConfidence = 0;

    @Inject
    public PdgaUtils pdgaUtils;

    @Inject
    public PdgaIncidentChecker pdgaIncidentChecker;

    @Inject
    public PolygonCreator polygonCreator;

    private MultiPolygons multiPolygons;
    private OutOfRoutePolygons outOfRoutePolygons;

    private boolean weAreOutOfRoute;

    /**
     * Polygons of currentRegion that contain the latest fix, as filtered by pdgaUtils. The switch
     * in makeDecision only acts on sizes 0, 1 and 2.
     */
    private List<BPPolygon> currentInsideMultiPolygonsState;
    /**
     * The inside list from the previous processed fix. It is compared with the current list by
     * polygon id to detect a transition.
     */
    private List<BPPolygon> lastInsideMultiPolygonsState;
    private static final int NOT_SET = -1;
    /**
     * Maximum sequences of the current and previous inside lists, as returned by pdgaUtils. When
     * no polygon contains the fix and lastSequence equals NOT_SET, makeDecision reports a bad
     * start.
     */
    private int currentSequence = NOT_SET;
    private int lastSequence = NOT_SET;

    private static final int NONE = 0;
    private static final int ONE = 1;
    private static final int TWO = 2;
    private int confidencesInitialIndication = NONE;


    /**
     * The Context argument is not stored. Processing starts in initial mode and not resuming a
     * trip; setResumingTrip can change the latter before fixes arrive.
     */
    @Inject
    public Pdga(Context context) {

        guidanceInitialMode = true;

        resumingTrip = false;

    }


    /**
     * The order matters: the guidance is sorted before the creator reads it, and the geofences are
     * built from the initialized creator. startMonitoringRegions and every fix handler rely on the
     * polygons created here.
     */
    public void initializePdga(PDGAGuidance pdgaGuidance){

        pdgaUtils.sort(pdgaGuidance);

        polygonCreator.initializePoligonCreator(pdgaGuidance);

        createGeofences();


    }

    private void createGeofences() {

        outOfRoutePolygons = polygonCreator.createOutOfRouteGeofences();
        multiPolygons = polygonCreator.createMultiGeofences();

    }


    /**
     * Expects initializePdga to have run, since it looks up the starting region in multiPolygons.
     * The inside lists, the out-of-route flag and the incident checkers are reset before the
     * subscription starts, so the first fix is compared with an empty previous state.
     */
    public void startMonitoringRegions(PolygonGeofenceListener polygonGeofenceListener, InitialIndicationState initialIndicationState, LocationInterpolationListener locationInterpolationListener, PolygonIncidentsListener polygonIncidentListener) {

        this.polygonGeofenceListener = polygonGeofenceListener;
        this.polygonIncidentsListener = polygonIncidentListener;
        this.locationInterpolationListener = locationInterpolationListener;
        this.initialIndicationState = initialIndicationState;


        currentInsideMultiPolygonsState = new ArrayList<>();
        lastInsideMultiPolygonsState = new ArrayList<>();

        weAreOutOfRoute = false;

        // Region identifiers are strings, so the numeric step id is turned into its decimal text
        // for the lookup.
        currentRegion = multiPolygons.getRegionByIdentifier(initialIndicationState.getStepId()+"");
        clearPdgaIncidentCheckerStates();

        startLocation();

    }


    private void startLocation() {

        // The returned Subscription is kept so that stopLocation can end it.
        subscriptionRxToLocationModule = RxLocationBus.getInstance().locationUpdatesBusSubject
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object object) {
                        handleLocationObjectReceived(object);
                    }
                });
    }

    /**
     * Objects that are not LocationChanged events are ignored.
     */
    private void handleLocationObjectReceived(Object object) {
        if (object instanceof LocationEvent) {
            if (object instanceof LocationChanged) {
                onLocationChanged((LocationChanged) object);
            }
        }
    }

    /**
     * Only ends the location subscription. The region, the inside lists and the incident state
     * stay as they are.
     */
    public void stopMonitoringRegions() {

       stopLocation();
    }

    private void stopLocation() {

        if (subscriptionRxToLocationModule != null) {

            subscriptionRxToLocationModule.unsubscribe();
        }
    }

    /**
     * On the last region the exception is swallowed, so currentRegion and all inside and incident
     * state remain unchanged. goToPreviousRegion behaves the same way on the first region.
     */
    public void goToNextRegion(){

        try {
            currentRegion = this.multiPolygons.getNextRegionOf(currentRegion);
            clearAllInsideStatesAndPdgaIncidents();
        } catch (NoNextRegionException e) {
        }
    }

    public void goToPreviousRegion(){

        try {
            currentRegion = this.multiPolygons.getPreviousRegionOf(currentRegion);
            clearAllInsideStatesAndPdgaIncidents();
        } catch (NoPreviousRegionException e) {
        }
    }

    private void onLocationChanged(LocationChanged location) {

        Location currentLocation = location.getLocation();

        if (isGuidanceInitialMode()){
            processGuidanceInitialMode(currentLocation);

        } else {

            // distanceTo is in meters. The checker gets the first fix, and after that only fixes
            // farther than its threshold from the last one it accepted, so small jitter does not
            // fill its history.
            if (lastPdgaIncidentCheckerLocation == null ||
                    lastPdgaIncidentCheckerLocation.distanceTo(currentLocation) > pdgaIncidentChecker.getTooMuchTimeLocDistance()) {
                pdgaIncidentChecker.addLocation(currentLocation);
                lastPdgaIncidentCheckerLocation = currentLocation;
            }

            makeDecision(currentLocation);

        }

    }

    /**
     * Forwards the interpolated location to the listener set in startMonitoringRegions, so a call
     * before then has no listener to reach.
     */
    @Subscribe
    public void onInterpolate(LocationInterpolatedEvent interpolationEvent) {

        locationInterpolationListener.onInterpolate(interpolationEvent.getLocation());
    }

    @Subscribe
    public void onLargeJump(LocationLargeJumpEvent largeJumpEvent) {

        locationInterpolationListener.onLargeJump(largeJumpEvent.getLocation());
    }

    private void processGuidanceInitialMode(Location location) {

        // Initial mode ends as soon as any one of these holds: the trip is being resumed, accuracy
        // is 5 m or better, the fix lies in the first polygon of the first region, or the skip
        // count is above 5. The fix that ends it is then passed to makeDecision.
        if (!isResumingTrip() && location.getAccuracy() > INITIAL_GUIDANCE_MODE_GOD_ACCURACY &&
                !isInFirstPolygon(new LngLatAlt(location.getLongitude(), location.getLatitude()))
                && !isMaxConfidencesInitialIndication()) {
            ++confidencesInitialIndication;
        } else {
            disableGuidanceInitialMode();
            makeDecision(location);
        }
    }

    private boolean isInFirstPolygon(LngLatAlt coord) {
        return multiPolygons.getRegions().get(0).containsCoordinateInFirstPolygon(coord);
    }

    private boolean isMaxConfidencesInitialIndication() {
        return confidencesInitialIndication > MAX_INITIAL_INDICATION_CONFIDENCES;
    }

    /**
     * The steps run in a fixed order. First, any change between on and off route is handled, and
     * the method returns. While off route, nothing else is evaluated. Next the inside state is
     * computed, then either the periodic incident checks run when nothing changed or a transition
     * is classified. The previous state is only updated on the transition path; on the unchanged
     * path the two lists already match by id.
     */
    private void makeDecision(Location location) {

        if (outOfRouteOrReturnedToRouteStateHasChanged(location)) {
            clearAllInsideStatesAndPdgaIncidents();
            return;
        }

        if (weAreOutOfRoute){
            clearAllInsideStatesAndPdgaIncidents();
            pdgaIncidentChecker.restartUserAtOtherRegion();
            return;
        }

        updatePolygonState(location);

        if (!locationInsidePolygonsHasChanged()){

            checkTooMuchTimeInSamePolygon();
            checkGoingBackConfirmation();
            checkIfIsAtOtherPolygon(location);
            return;

        } else {

            resolveTooMuchTimeInSamePolygonIncidentIfNeeded();
            pdgaIncidentChecker.restartTooMuchTimeInSamePolygonLocations();

            // Example: the previous fix was inside one polygon with sequence 3. A fix inside one
            // polygon with sequence 4 sends an exit, while sequence 3 or lower raises a going-back
            // warning. Coming from two polygons, an equal sequence also counts as an exit.
            switch (currentInsideMultiPolygonsState.size()) {

                case NONE:
                    if (isExitingWaitStop()) {
                        sendWaitPolygonExit();
                    } else if (lastSequence == NOT_SET){
                        sendBadStart();

                    } else if (checkBadTurn()){
                        sendBadTurnIncident(PdgaIncidentChecker.MOST_PROBABLE_USER_BAD_TURN.CONTINUE);
                    }
                    break;


                case ONE:

                    if (isEnteringWaitStop()) {
                        replaceActiveWaitPolygonWithInactive();
                        sendWaitPolygonEnter();

                    } else if (lastInsideMultiPolygonsState.size() == TWO){
                        if (currentSequence >= lastSequence){
                            sendPolygonExit();

                        } else {
                            setGoingBackWarning();
                        }

                    } else if (lastInsideMultiPolygonsState.size() == ONE){

                        if (currentSequence > lastSequence){
                            sendPolygonExit();

                        } else {
                            setGoingBackWarning();
                        }

                    } else if (lastInsideMultiPolygonsState.size() == NONE){
                        sendPolygonExit();
                    }
                    break;


                // Size TWO means the fix overlaps two polygons. The enter alert is built from
                // both, in list order.
                case TWO: // this case should receive only the last 2 poligons..

                    if (lastInsideMultiPolygonsState.size() == ONE){
                        if (currentSequence > lastSequence){
                            sendPolygonEnter();

                        } else {
                            setGoingBackWarning();
                        }

                    } else if (lastInsideMultiPolygonsState.size() == TWO){
                        if (currentSequence >= lastSequence){
                            sendPolygonEnter();

                        } else {
                            setGoingBackWarning();
                        }

                    } else if (lastInsideMultiPolygonsState.size() == NONE){
                        sendPolygonEnter();
                    }
                    break;
            }

        }

        updateLastInsideState();
    }

    /**
     * With more than one polygon inside, the loop only returns and reports nothing. With at most
     * one, the regions holding the fix are counted. Exactly one other region is reported if the
     * checker confirms it and its identifier parses as an int; non-numeric identifiers are dropped
     * by the catch. Being in the current region or in several regions resets that checker, and
     * being in none leaves it alone.
     */
    private void checkIfIsAtOtherPolygon(Location location) {

        if (currentInsideMultiPolygonsState.size() > 1){

            for(BPRegion region : multiPolygons.getRegions()){

                if (region.containsCoordinate(new LngLatAlt(location.getLongitude(), location.getLatitude()))){

                    if (!region.getIdentifier().equalsIgnoreCase(currentRegion.getIdentifier())){

                        return;

                    }

                }
            }

        } else {

            List<BPRegion> regionsAtGps = new ArrayList<>();

            for(BPRegion region : multiPolygons.getRegions()){

                if (region.containsCoordinate(new LngLatAlt(location.getLongitude(), location.getLatitude()))){

                    regionsAtGps.add(region);
                }
            }

            if (regionsAtGps.size() == 1){

                BPRegion region = regionsAtGps.get(0);

                if (region.getIdentifier().equalsIgnoreCase(currentRegion.getIdentifier())){

                    pdgaIncidentChecker.restartUserAtOtherRegion();

                } else {

                    try {
                        int regionIdentifier = Integer.parseInt(region.getIdentifier());

                        if (pdgaIncidentChecker.isUserAtOtherRegion()){

                            sendUserIsAtDifferentRegion(regionIdentifier);

                        }

                    } catch (Exception e) {

                    }
                }

            } else if (regionsAtGps.size() > 1){

                pdgaIncidentChecker.restartUserAtOtherRegion();
            }

        }
    }


    private boolean locationInsidePolygonsHasChanged() {
        return pdgaUtils.arePolygonsListIdsDifferent(currentInsideMultiPolygonsState, lastInsideMultiPolygonsState);
    }

    /**
     * Returns true only when the off-route flag flips and stays flipped. On return to route, the
     * fix is first re-run through makeDecision; the caller then clears all inside and incident
     * state. A fix inside the out-of-route polygons but outside every route polygon keeps the flag
     * set and returns false, so makeDecision goes on to its off-route branch.
     */
    private boolean outOfRouteOrReturnedToRouteStateHasChanged(Location location){

        boolean outOfRoute = weAreOutOfRoute;
        weAreOutOfRoute = areWeOutOfRoute(location);

        if (outOfRoute != weAreOutOfRoute){

            if (weAreOutOfRoute) {
                sendOutOfRoute(location);

            } else {
                if (areWeInNoIndicationsZone(location)){
                    weAreOutOfRoute = true;
                    return false;

                } else {
                    sendReturnedToRoute();
                    makeDecision(location);
                }
            }

            return true;
        }

        return false;
    }


    /**
     * A backward move needs two steps to report: the first only sets a warning in the checker, and
     * a second backward move while the warning is held sends GOING_BACK.
     */
    private void setGoingBackWarning() {

        if (weAreOutOfRoute) return;

        if (pdgaIncidentChecker.hasGoingBackWarning()){

            pdgaIncidentChecker.setGoingBack();
            sendGoingBackIncident();

        } else {
            pdgaIncidentChecker.setGoingBackWarning();
        }
    }

    /**
     * Lets the checker confirm a pending warning while the inside polygons stay the same. This
     * runs only once a warning exists and GOING_BACK has not already been set.
     */
    private void checkGoingBackConfirmation() {

        if (weAreOutOfRoute) return;

        if (pdgaIncidentChecker.hasGoingBackWarning() && !pdgaIncidentChecker.isGoingBack()) {

            boolean goingBackConfirmationSent = pdgaIncidentChecker.checkGoingBackConfirmation();

            if (goingBackConfirmationSent){
                sendGoingBackIncident();
            }
        }
    }

    private void checkTooMuchTimeInSamePolygon() {

        if (weAreOutOfRoute) return;

        boolean tooMuchTimeInSamePoligon = pdgaIncidentChecker.checkTooMuchTimeInSamePolygon();

        if (tooMuchTimeInSamePoligon) {

            pdgaIncidentChecker.restartTooMuchTimeInSamePolygonLocations();
            sendTooMuchTimeInSamePolygonIncident();
        }
    }

    /**
     * Public and not called from the location path. It reports USER_STUCK only when the checker's
     * state turns from false to true, and resolves it only on true to false, so repeated calls do
     * not resend.
     */
    public void checkUserStuck() {

        if (weAreOutOfRoute) return;

        boolean oldValue = pdgaIncidentChecker.isUserStuck();
        boolean isUserStuckState = pdgaIncidentChecker.checkUserStuck();

        if (isUserStuckState && !oldValue) {

            pdgaIncidentChecker.restartUserStuckLocations();
            sendUserStuckIncident();

        } else if (!isUserStuckState && oldValue){

            resolveUserStuckIncident();

        }
    }

    private boolean checkBadTurn() {

        if (weAreOutOfRoute) return false;

        return pdgaIncidentChecker.checkBadTurn(lastInsideMultiPolygonsState);
    }

    /**
     * A wait stop is a region with exactly one polygon. The user is entering it when the only
     * polygon containing the fix equals that polygon.
     */
    private boolean isEnteringWaitStop(){

        if (currentInsideMultiPolygonsState.size() == 1){

            if (currentRegion.getPolygons().size() == 1){

                BPpdgaPolygon currentInsidePolygon = (BPpdgaPolygon) currentInsideMultiPolygonsState.get(0);
                BPpdgaPolygon polygonInCurrentRegion = (BPpdgaPolygon) currentRegion.getPolygons().get(0);

                if (currentInsidePolygon.equals(polygonInCurrentRegion)){

                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Exiting needs the previous fix inside exactly one polygon and the current fix in none, with
     * that polygon matching the single polygon of currentRegion.
     */
    private boolean isExitingWaitStop(){

        if (currentInsideMultiPolygonsState.size() == 0 &&
                lastInsideMultiPolygonsState.size() == 1){

            if (currentRegion.getPolygons().size() == 1){

                BPpdgaPolygon lastInsidePolygon = (BPpdgaPolygon) lastInsideMultiPolygonsState.get(0);
                BPpdgaPolygon polygonInCurrentRegion = (BPpdgaPolygon) currentRegion.getPolygons().get(0);

                if (polygonInCurrentRegion.equals(lastInsidePolygon)){

                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Changes the region's own polygon list in place, swapping its only polygon for the inactive
     * polygon with the same id. If polygonCreator has no such polygon, the region keeps the active
     * one.
     */
    private void replaceActiveWaitPolygonWithInactive() {

        if (currentRegion.getPolygons().size() == 1){

            BPpdgaPolygon polygonInCurrentRegion = (BPpdgaPolygon) currentRegion.getPolygons().get(0);
            String polygonInCurrentRegionIdentifier = polygonInCurrentRegion.getId();

            BPPolygon inactivePolygonInCurrentRegion = polygonCreator.getInactivePolygonInRegionByIdentifier(polygonInCurrentRegionIdentifier);

            if (inactivePolygonInCurrentRegion != null){
                currentRegion.getPolygons().clear();
                currentRegion.getPolygons().add(inactivePolygonInCurrentRegion);
            }
        }
    }


    private void sendOutOfRoute(Location location) {

        PolygonAlert polygonAlert = new PolygonAlert();
        polygonAlert.setTransitionType(GuidanceConstants.TransitionType.TRANSITION_OUT_OF_ROUTE);
        polygonGeofenceListener.onOutOfRoute(polygonAlert, location);
    }

    private void sendReturnedToRoute() {

        PolygonAlert polygonAlert = new PolygonAlert();
        polygonAlert.setTransitionType(GuidanceConstants.TransitionType.TRANSITION_RETURNED_TO_ROUTE);
        polygonGeofenceListener.onReturnedToRoute(polygonAlert);
    }

    /**
     * Called only from case TWO, because it reads indexes 0 and 1 of the current list.
     */
    private void sendPolygonEnter() {

        BPpdgaPolygon enteredPolygon = (BPpdgaPolygon) currentInsideMultiPolygonsState.get(0);
        BPpdgaPolygon enteredPolygon2 = (BPpdgaPolygon) currentInsideMultiPolygonsState.get(1);

        sendPolygonEnter(enteredPolygon, enteredPolygon2);
    }

    private void sendPolygonEnter(BPpdgaPolygon enteredPolygon, BPpdgaPolygon enteredPolygon2) {

        resolveGoingBackIncidentIfNeeded();

        PolygonAlert polygonAlert = polygonCreator.polygonAlertFromBPpdgaPolygon(enteredPolygon, enteredPolygon2);
        polygonAlert.setTransitionType(GuidanceConstants.TransitionType.TRANSITION_ENTER);

        polygonGeofenceListener.onPolygonGeofenceEnter(polygonAlert);
    }

    /**
     * Unlike the two-polygon enter and the exits, this single-polygon enter used for wait stops
     * does not resolve a going-back incident first.
     */
    private void sendPolygonEnter(BPpdgaPolygon enteredPolygon) {

        PolygonAlert polygonAlert = polygonCreator.polygonAlertFromBPpdgaPolygon(enteredPolygon);
        polygonAlert.setTransitionType(GuidanceConstants.TransitionType.TRANSITION_ENTER);

        polygonGeofenceListener.onPolygonGeofenceEnter(polygonAlert);
    }

    private void sendWaitPolygonEnter() {

        BPpdgaPolygon enteredPolygon = (BPpdgaPolygon) currentInsideMultiPolygonsState.get(0);

        sendPolygonEnter(enteredPolygon);
    }

    /**
     * The current inside list is empty on a wait-stop exit, so the exited polygon is taken from
     * the region instead.
     */
    private void sendWaitPolygonExit() {

        BPpdgaPolygon enteredPolygon = (BPpdgaPolygon) currentRegion.getPolygons().get(0);

        sendPolygonExit(enteredPolygon);
    }

    private void sendPolygonExit() {

        BPpdgaPolygon exitedPolygon = (BPpdgaPolygon) currentInsideMultiPolygonsState.get(0);
        sendPolygonExit(exitedPolygon);

    }

    private void sendPolygonExit(BPpdgaPolygon exitedPolygon) {

        resolveGoingBackIncidentIfNeeded();

        PolygonAlert polygonAlert = polygonCreator.polygonAlertFromBPpdgaPolygon(exitedPolygon);
        polygonAlert.setTransitionType(GuidanceConstants.TransitionType.TRANSITION_EXIT);

        polygonGeofenceListener.onPolygonGeofenceExit(polygonAlert);
    }


    private void sendGoingBackIncident() {
        polygonIncidentsListener.onPolygonIncident(GuidanceConstants.PDGAIncidentType.GOING_BACK);
    }

    private void resolveGoingBackIncident() {
        pdgaIncidentChecker.restartGoingBackState();
        polygonIncidentsListener.onPolygonIncidentResolved(PDGAIncidentType.GOING_BACK);
    }

    private void sendTooMuchTimeInSamePolygonIncident() {
        polygonIncidentsListener.onPolygonIncident(PDGAIncidentType.TIME_IN_POLYGON);
    }

    private void resolveTooMuchTimeInSamePolygonIncident() {
        pdgaIncidentChecker.restartTooMuchTimeInSamePolygonState();
        polygonIncidentsListener.onPolygonIncidentResolved(PDGAIncidentType.TIME_IN_POLYGON);
    }

    private void sendUserStuckIncident() {
        polygonIncidentsListener.onPolygonIncident(PDGAIncidentType.USER_STUCK);
    }

    private void resolveUserStuckIncident() {
        pdgaIncidentChecker.restartUserStuckState();
        polygonIncidentsListener.onPolygonIncidentResolved(PDGAIncidentType.USER_STUCK);
    }

    private void sendBadTurnIncident(PdgaIncidentChecker.MOST_PROBABLE_USER_BAD_TURN mostProbableUserBadTurn) {
        polygonIncidentsListener.onPolygonBadTurnIncident(PDGAIncidentType.BAD_TURN, mostProbableUserBadTurn);
    }

    private void sendBadStart() {
        polygonIncidentsListener.onPolygonIncident(PDGAIncidentType.BAD_START);
    }

    private void sendUserIsAtDifferentRegion(int regionIdentifier) {
        polygonIncidentsListener.onPolygonUserAtDifferentRegion(PDGAIncidentType.USER_IS_A_DIFFERENT_REGION, regionIdentifier);
    }



    private void resolvePdgaIncidentsIfNeeded() {

        resolveGoingBackIncidentIfNeeded();
        resolveTooMuchTimeInSamePolygonIncident();
        resolveUserStuckIncident();
    }

    /**
     * When no going-back incident is active, the checker state is still reset but the listener is
     * not told.
     */
    private void resolveGoingBackIncidentIfNeeded() {
        if (pdgaIncidentChecker.isGoingBack()) {
            resolveGoingBackIncident();
        } else {
            pdgaIncidentChecker.restartGoingBackState();
        }
    }


    private void resolveTooMuchTimeInSamePolygonIncidentIfNeeded() {
        if (pdgaIncidentChecker.isTooMuchTimeInSamePolygon()) {
            resolveTooMuchTimeInSamePolygonIncident();
        }
    }

    /**
     * Copies the elements instead of sharing the list. updatePolygonState swaps in a new current
     * list on each fix, and the previous state must stay separate from it.
     */
    private void updateLastInsideState(){

        lastInsideMultiPolygonsState.clear();
        lastInsideMultiPolygonsState.addAll(currentInsideMultiPolygonsState);
    }

    private void clearAllInsideStatesAndPdgaIncidents() {
        clearCurrentInsideState();
        clearLastInsideState();
        clearPdgaIncidentCheckerStates();
    }

    private void clearLastInsideState(){
        lastInsideMultiPolygonsState.clear();
    }

    private void clearCurrentInsideState(){
        currentInsideMultiPolygonsState.clear();
    }

    private void clearPdgaIncidentCheckerStates() {
        pdgaIncidentChecker.restartAllCheckers();
    }


    /**
     * Example: fixes outside the polygons raise the count to 1, 2 and 3 and still return false.
     * The 4th consecutive outside fix returns true.
     */
    private boolean areWeOutOfRoute(Location location) {

        if (!outOfRoutePolygons.isInside(new LngLatAlt(location.getLongitude(), location.getLatitude()))) {
            weAreOutOfRouteConfidence++;

        } else {
            weAreOutOfRouteConfidence = 0;
        }

        if (weAreOutOfRouteConfidence > 3) {return true;}

        return false;
    }

    /**
     * True when the fix is within the out-of-route polygons but outside all route polygons, a gap
     * where a return to route is not yet announced.
     */
    private boolean areWeInNoIndicationsZone(Location location) {

        LngLatAlt coordinate = new LngLatAlt(location.getLongitude(), location.getLatitude());

        if (outOfRoutePolygons.isInside(coordinate)){

            if (!multiPolygons.isInside(coordinate)){
                return true;
            }

        }

        return false;
    }

    /**
     * Any region advance happens before the inside polygons are computed. The fix is then tested
     * against the new region, and because the previous list was just cleared, lastSequence comes
     * from an empty list.
     */
    private void updatePolygonState(Location userLocation) {

        LngLatAlt coordinate = new LngLatAlt(userLocation.getLongitude(), userLocation.getLatitude());

        if (needToGoToNextRegion(coordinate)){
            currentRegion = this.multiPolygons.getNextRegionOf(currentRegion);
            clearAllInsideStatesAndPdgaIncidents();
        }

        currentInsideMultiPolygonsState = pdgaUtils.getOnlyLastTwoSequencesPolygons(currentRegion.containedPolygons(coordinate));

        currentSequence = pdgaUtils.getMaxSequence(currentInsideMultiPolygonsState);
        lastSequence = pdgaUtils.getMaxSequence(lastInsideMultiPolygonsState);
    }

    /**
     * Advances only from a region with several polygons to a next region with a single polygon,
     * and only once the fix lies in that polygon. On the last region the exception makes this
     * return false.
     */
    private boolean needToGoToNextRegion(LngLatAlt currentCoordinate) {

        try {
            BPRegion nextRegion = multiPolygons.getNextRegionOf(currentRegion);

            if (currentRegion.getPolygons().size() > 1 && nextRegion.getPolygons().size() == 1){

                boolean userIsInFirstPolygonOfNextRegion = nextRegion.containsCoordinateInFirstPolygon(currentCoordinate);

                if (userIsInFirstPolygonOfNextRegion){
                    return true;
                }
            }

        } catch (NoNextRegionException e) {
        }

        return false;
    }


    private boolean isGuidanceInitialMode() {
        return guidanceInitialMode;
    }

    private void enableGuidanceInitialMode() {
        this.guidanceInitialMode = true;
    }

    private void disableGuidanceInitialMode() {
        this.guidanceInitialMode = false;
    }

    public boolean isResumingTrip() {
        return resumingTrip;
    }

    public void setResumingTrip(boolean resumingTrip) {
        this.resumingTrip = resumingTrip;
    }

    /**
     * Merges the given guidance into the one held by polygonCreator for that step id. The
     * geofences built by initializePdga are not rebuilt here.
     */
    public PDGAGuidance replaceStep(PDGAGuidance localPDGAGuidance, int stepId){
        return pdgaUtils.replaceStep(stepId, polygonCreator.getPdgaGuidance(), localPDGAGuidance);
    }

    public int getCurrentRegionSequence(){
        return multiPolygons.getRegionSequenceByIdentifier(currentRegion.getIdentifier());
    }

    public PDGAGuidance getPDGAGuidance(){

        return polygonCreator.getPdgaGuidance();
    }

    public InitialIndicationState getInitialIndicationState() {
        return initialIndicationState;
    }
}
