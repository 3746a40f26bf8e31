/*
 * Singleton facade that drives guidance over a PDGAGuidance by delegating to the injected
 * GuidancePolygons. Each public call logs and forwards to guiPolygons. guiPolygons is only
 * field-injected, so the class treats a null guiPolygons as "not started". Step, replace and
 * activity queries throw GuidanceModuleNotStartedException in that case. Stop, pause and resume
 * silently do nothing, and getCurrentStepSequence returns null.
 */
package com.mobile.dranovex.android.library.guidancemodule;

import android.content.Context;
import android.util.Log;

import com.mobile.dranovex.android.library.guidancemodule.activitydetector.transitionsdetector.ActivityTransitionDetectorEvent;
import com.mobile.dranovex.android.library.guidancemodule.guidance.GuidanceModuleNotStartedException;
import com.mobile.dranovex.android.library.guidancemodule.guidance.GuidancePolygons;
import com.mobile.dranovex.android.library.guidancemodule.model.indications.InitialIndicationState;
import com.mobile.dranovex.android.library.guidancemodule.model.polygons.PDGAGuidance;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GuidanceModule {

    private Context appContext;

    /**
     * Filled by members injection after the constructor runs, so it is null until Dagger injects
     * it; every null check below depends on this.
     */
    @Inject public GuidancePolygons guiPolygons;

    /**
     * Set to true by startGuidance and to false by startGuidanceWithoutInterpolation before either
     * delegates.
     */
    private boolean interpolationEnabled;

    private String TAG="GuidanceModule";


    /**
     * Only Context comes through the constructor; guiPolygons arrives afterwards through field
     * injection.
     */
    @Inject
    public GuidanceModule(Context context) {
        this.appContext = context;
    }

    public void startGuidance(PDGAGuidance pdgaGuidance, InitialIndicationState initialIndicationState){
        interpolationEnabled=true;
        onStartGuidance(pdgaGuidance,initialIndicationState);
    }

    public void startGuidanceWithoutInterpolation(PDGAGuidance pdgaGuidance, InitialIndicationState initialIndicationState){
        interpolationEnabled=false;
        onStartGuidance(pdgaGuidance,initialIndicationState);
    }

    private void onStartGuidance(PDGAGuidance pdgaGuidance, InitialIndicationState initialIndicationState){
        Log.d(TAG, "StartGuidance PDGA");
        // There is no null guard here, so starting requires guiPolygons to have been injected
        // already.
        guiPolygons.startGuidance(pdgaGuidance, initialIndicationState);
    }

    public void stopGuidance(){
        Log.d(TAG, "StopGuidance");
        // Stop, pause and resume become no-ops when guiPolygons is null instead of throwing.
        if(guiPolygons!=null) guiPolygons.stopGuidance();
    }


    public void pauseGuidance(){
        Log.d(TAG, "PauseGuidance");
        if(guiPolygons!=null) guiPolygons.pauseGuidance();
    }

    public void resumeGuidance(){
        Log.d(TAG, "ResumeGuidance");
        if(guiPolygons!=null) guiPolygons.resumeGuidance();
    }

    /**
     * When restartConfidence is true, the most probable activity state is reset before advancing.
     * With guiPolygons null, that reset throws before the step check is reached.
     */
    public void nextStep(boolean restartConfidence) throws GuidanceModuleNotStartedException{
        if(restartConfidence) restartMostProbableActivites();
        nextStep();
    }

    public void nextStep() throws GuidanceModuleNotStartedException {
        Log.d(TAG, "Next Step");
        // The check runs first so that a missing guiPolygons surfaces as
        // GuidanceModuleNotStartedException rather than a NullPointerException.
        checkGuidanceIsStarted();
        guiPolygons.nextStep();
    }

    public void previousStep(boolean restartConfidence) throws GuidanceModuleNotStartedException{
        if(restartConfidence) restartMostProbableActivites();
        previousStep();
    }

    public void previousStep() throws GuidanceModuleNotStartedException{
        Log.d(TAG, "Previous Step");
        checkGuidanceIsStarted();
        guiPolygons.previousStep();
    }

    /**
     * Returns whatever GuidancePolygons produces when it restarts guidance with the replacement
     * step and initial indication state.
     */
    public PDGAGuidance replaceGuidance(PDGAGuidance guidance,InitialIndicationState initialState){
        checkGuidanceIsStarted();
        return guiPolygons.restartGuidanceReplacingNewStep(guidance, initialState);
    }

    /**
     * Throws rather than returning null, unlike getCurrentStepSequence.
     */
    public ActivityTransitionDetectorEvent.MOST_PROBABLE_USER_ACTIVITY_DETECTED getCurrentMostProbableActivity(){
        if(guiPolygons!=null) return guiPolygons.getCurrentMostProbableActivity();
        else throw new GuidanceModuleNotStartedException();
    }

    private void restartMostProbableActivites(){
        if(guiPolygons!=null) guiPolygons.restartMostProbableActivites();
        else throw new GuidanceModuleNotStartedException();
    }



    /**
     * This method has no throws clause, so GuidanceModuleNotStartedException must be unchecked,
     * and callers of replaceGuidance are not forced to handle it.
     */
    private void checkGuidanceIsStarted(){
        if(guiPolygons==null) throw new GuidanceModuleNotStartedException();
    }


    /**
     * Unlike the neighbouring methods, this one and the two setters below dereference guiPolygons
     * without a guard.
     */
    public void restartConfidenceDetectorValues() {
        guiPolygons.restartConfidenceDetectorValues();
    }

    public void setUserIsWaitingTransport() {
        guiPolygons.setUserIsWaitingTransport();
    }

    public void setUserIsWalkingOrTransport() {
        guiPolygons.setUserIsWalkingOrTransport();
    }

    /**
     * May return null, so a caller that unboxes the result to int gets a NullPointerException when
     * guiPolygons is absent.
     */
    public Integer getCurrentStepSequence() {
        if(guiPolygons!=null) return guiPolygons.getCurrentStepSequence();
        return null;
    }

}
