/*
 * Background job that recalculates a route and announces the result with a local broadcast.
 * onCreate injects the use cases, mapper and four alert-radius preferences. onHandleWork reads
 * origin, destination, date, hour and planner options from the intent and runs the plan use case.
 * Its subscriber keeps the first itinerary, builds buffer distances from the preferences and
 * starts the guidance use case, whose subscriber broadcasts the itinerary together with the mapped
 * guidance. The error callbacks, an empty itinerary list and a null trip each broadcast the same
 * action with an empty string.
 */
package dranovex.appandtowngoingwithyou.services;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.JobIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.mobile.dranovex.android.library.guidancemodule.model.polygons.PDGAGuidance;

import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.AppAndTownApplication;
import dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.RadiusOORTransportAlert;
import dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.RadiusOORWalkAlert;
import dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.RadiusTransportAlert;
import dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.RadiusWalkAlert;
import dranovex.appandtowngoingwithyou.model.ItineraryModel;
import dranovex.appandtowngoingwithyou.model.PlannerOptionsModel;
import dranovex.appandtowngoingwithyou.model.mappers.PlanItineraryModelMapper;
import dranovex.appandtowngoingwithyou.preferences.Preferences;
import dranovex.domain.data.Itinerary;
import dranovex.domain.data.pdga.BufferDistanceValues;
import dranovex.domain.data.pdga.PDGAGuidanceTrip;
import dranovex.domain.interactors.planitinerary.GetPlanItineraryUseCase;
import dranovex.domain.interactors.planitinerary.GetStartItineraryUseCase;
import dranovex.domain.interactors.subscribers.DefaultSubscriber;

import org.parceler.Parcels;

public class GuidanceJobIntentService extends JobIntentService {



    @Inject
    GetPlanItineraryUseCase getPlanItineraryUseCase;
    @Inject PlanItineraryModelMapper planItineraryModelMapper;
    @Inject
    @RadiusWalkAlert
    Preferences<String> getRadiusWalkAlert;
    @Inject
    @RadiusOORWalkAlert
    Preferences<String> getRadiusOORWalkAlert;
    @Inject
    @RadiusTransportAlert
    Preferences<String> getRadiusTransportAlert;
    @Inject
    @RadiusOORTransportAlert
    Preferences<String> getRadiusOORTransportAlert;
    @Inject GetStartItineraryUseCase getStartItineraryUseCase;

    public static final String PDGA_RECALCULATED = "PDGA_RECALCULATED";
    public static final String RECALCULATE_ITINERARY = "RECALCULATE_ITINERARY";
    public static final String ITINERARY_RECALCULATED = "EXTRA_ITINERARY_RECALCULATED";
    /**
     * Every enqueue from this class uses this same work id.
     */
    static final int JOB_ID = 1000;
    /**
     * Written by the plan subscriber and read by sendPDGAGuidance, so it carries the chosen
     * itinerary across the two asynchronous steps.
     */
    private ItineraryModel itineraryRecalculatedModel;
    public static final String EXTRA_PLANNED_ORIGIN_LAT = "EXTRA_PLANNED_ORIGIN_LAT";
    public static final String EXTRA_PLANNED_ORIGIN_LON = "EXTRA_PLANNED_ORIGIN_LON";
    public static final String EXTRA_PLANNED_DESTINATION_LAT = "EXTRA_PLANNED_DESTINATION_LAT";
    public static final String EXTRA_PLANNED_DESTINATION_LON = "EXTRA_PLANNED_DESTINATION_LON";
    public static final String EXTRA_PLANNED_DATE = "EXTRA_PLANNED_DATE";
    public static final String EXTRA_PLANNED_HOUR = "EXTRA_PLANNED_HOUR";
    public static final String EXTRA_PLANNED_OPTIONS = "EXTRA_PLANNED_OPTIONS";
    /**
     * Holds the same string as PDGA_RECALCULATED, so both names refer to one extra key.
     */
    public static final String PDGA_ERROR_RECALCULATING = "PDGA_RECALCULATED";

    static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, GuidanceJobIntentService.class, JOB_ID, work);
    }

    @Override
    public void onCreate() {
        // Injection follows super.onCreate and comes before any onHandleWork, so the fields are
        // set when work is handled.
        super.onCreate();
        ((AppAndTownApplication) getApplication()).inject(this);
    }


    @Override
    protected void onHandleWork(Intent intent) {

        // Missing coordinate extras default to 0.0, so an intent without them plans between points
        // at latitude 0, longitude 0 rather than failing.
        double originLatitude = intent.getDoubleExtra(EXTRA_PLANNED_ORIGIN_LAT, 0.0);
        double originLongitude = intent.getDoubleExtra(EXTRA_PLANNED_ORIGIN_LON, 0.0);
        double destinationLatitude = intent.getDoubleExtra(EXTRA_PLANNED_DESTINATION_LAT, 0.0);
        double destinationLongitude = intent.getDoubleExtra(EXTRA_PLANNED_DESTINATION_LON, 0.0);
        String date = intent.getStringExtra(EXTRA_PLANNED_DATE);
        String hour = intent.getStringExtra(EXTRA_PLANNED_HOUR);
        // Precondition: the options extra must be present, because its getters are called right
        // below.
        PlannerOptionsModel options = Parcels.unwrap(intent.getParcelableExtra(EXTRA_PLANNED_OPTIONS));
        getPlanItineraryUseCase.setRecalculatingOTPPlanRequestParameters(originLatitude, originLongitude,
                destinationLatitude, destinationLongitude, date, hour, options.getModes(),
                options.isAccessibleItinerary(), options.getTransfers());
        getPlanItineraryUseCase.execute(new PlanItinerarySubscriber());
    }

    private void sendPDGAGuidance(PDGAGuidance pdga) {

        Intent i = new Intent(RECALCULATE_ITINERARY);
        i.putExtra(ITINERARY_RECALCULATED, Parcels.wrap(getItineraryRecalculatedModel()));
        i.putExtra(PDGA_RECALCULATED, Parcels.wrap(pdga));
        LocalBroadcastManager.getInstance(GuidanceJobIntentService.this).sendBroadcast(i);
    }

    public ItineraryModel getItineraryRecalculatedModel() {
        return itineraryRecalculatedModel;
    }

    public void setItineraryRecalculatedModel(ItineraryModel model) {
        this.itineraryRecalculatedModel = model;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * onCompleted does nothing, so a completion without any onNext broadcasts nothing.
     */
    private final class PlanItinerarySubscriber extends DefaultSubscriber<List<Itinerary>> {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            Log.d("STL_GWY", "ONERROR PlanItinerarySubscriber: " + e.getMessage());
            sendErrorRecalculatingRoute();
        }

        @Override
        public void onNext(List<Itinerary> itineraries) {


            // An empty plan takes the error path, so receivers get the same empty-string extra.
            if (itineraries.size() == 0) {
                sendErrorRecalculatingRoute();
            } else {
                List<ItineraryModel> list = planItineraryModelMapper.mapPlannedItineraries(itineraries);
                // Only the first mapped itinerary is used.
                ItineraryModel itineraryModel = list.get(0);

                setItineraryRecalculatedModel(itineraryModel);

                getPlanItineraryUseCase.unsubscribe();

                // Walk and transport radii are parsed as ints and the two OOR values as floats;
                // for example, stored "50", "30", "1.5" and "2" give 50, 30, 1.5f and 2f. A
                // non-numeric string makes the parse throw NumberFormatException.
                BufferDistanceValues bufferDistanceValues = new BufferDistanceValues(Integer.parseInt(getRadiusWalkAlert.get()),
                        Integer.parseInt(getRadiusTransportAlert.get()),
                        Float.parseFloat(getRadiusOORWalkAlert.get()),
                        Float.parseFloat(getRadiusOORTransportAlert.get()));

                getStartItineraryUseCase.setPdgaRoute(planItineraryModelMapper.mapItinerary(itineraryModel), bufferDistanceValues);
                getStartItineraryUseCase.execute(new StartItinerarySubscriber());
            }

        }
    }

    private final class StartItinerarySubscriber extends DefaultSubscriber<PDGAGuidanceTrip> {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            Log.d("STL_GWY", "onError Itinerary Summary: " + e.getMessage());
            sendErrorRecalculatingRoute();
        }

        @Override
        public void onNext(PDGAGuidanceTrip pdgaGuidanceTrip) {
            // A null trip is reported as an error instead of being mapped.
            if (pdgaGuidanceTrip != null) {
                PDGAGuidance guidanceItineraryModel = planItineraryModelMapper.mapPDGAGuidance(pdgaGuidanceTrip);
                sendPDGAGuidance(guidanceItineraryModel);
                getStartItineraryUseCase.unsubscribe();
            } else {
                sendErrorRecalculatingRoute();
            }
        }
    }

    private void sendErrorRecalculatingRoute() {
        Intent i = new Intent(RECALCULATE_ITINERARY);
        // Failure reuses the success action with an empty string under PDGA_RECALCULATED, so
        // receivers must inspect that extra to tell failure from success.
        i.putExtra(PDGA_RECALCULATED, "");
        LocalBroadcastManager.getInstance(GuidanceJobIntentService.this).sendBroadcast(i);
    }
}
