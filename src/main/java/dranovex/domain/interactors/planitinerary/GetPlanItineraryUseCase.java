/*
 * Plans an itinerary through PlanItineraryRepository, with the ThreadScheduler handed to the
 * UseCase parent. One of the two setters must run before execution: each replaces the stored
 * OTPPlanRequestParameters with a new object, the first copying the caller's routing choices and
 * the second fixing departure mode, intermediate stops and walk distance for a recalculation.
 * buildUseCaseObservable then passes whichever object was built last to the repository.
 */
package dranovex.domain.interactors.planitinerary;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dranovex.domain.data.OTPPlanRequestParameters;
import dranovex.domain.interactors.UseCase;
import dranovex.domain.repositories.PlanItineraryRepository;
import dranovex.domain.schedulers.ThreadScheduler;

import org.geojson.LngLatAlt;

import rx.Observable;

public class GetPlanItineraryUseCase extends UseCase {
    private final PlanItineraryRepository planItineraryRepository;

    /**
     * Null until a setter runs; buildUseCaseObservable passes it along unchanged.
     */
    private OTPPlanRequestParameters oTPPlanRequestParameters;

    /**
     * Walk-distance limit that every recalculation uses instead of a caller value.
     */
    private static final int DEFAULT_WALK_DISTANCE = 10000;

    @Inject
    GetPlanItineraryUseCase(PlanItineraryRepository planItineraryRepository, ThreadScheduler threadScheduler) {
        super(threadScheduler);
        this.planItineraryRepository = planItineraryRepository;
    }

    public void setOTPPlanRequestParameters (boolean arriveBy, boolean showIntermediateStops, int maxWalkDistance, double fromLat, double fromLng, double toLat, double toLng, String date, String time, List<String> selectedTransports, boolean omitNonPickupStops, int plusMinusQuarterHour) {

        // A new object on each call means no setting from an earlier request carries over.
        oTPPlanRequestParameters = new OTPPlanRequestParameters();
        oTPPlanRequestParameters.setArriveBy(arriveBy);
        oTPPlanRequestParameters.setShowIntermediateStops(showIntermediateStops);
        oTPPlanRequestParameters.setMaxWalkDistance(maxWalkDistance);
        // LngLatAlt takes longitude first, so the arguments are given in reverse order: fromLat
        // 40.4 and fromLng -3.7 become LngLatAlt(-3.7, 40.4).
        oTPPlanRequestParameters.setFromPlace(new LngLatAlt(fromLng, fromLat));
        oTPPlanRequestParameters.setToPlace(new LngLatAlt(toLng, toLat));
        oTPPlanRequestParameters.setDate(date);
        oTPPlanRequestParameters.setTime(time);
        oTPPlanRequestParameters.setSelectedTransports(selectedTransports);
    }

    public void setRecalculatingOTPPlanRequestParameters (double fromLat, double fromLng, double toLat, double toLng, String date, String time, List<String> selectedTransports, boolean omitNonPickupStops, int plusMinusQuarterHour) {

        oTPPlanRequestParameters = new OTPPlanRequestParameters();
        // Recalculation always departs at the given date and time, shows intermediate stops and
        // caps walking at DEFAULT_WALK_DISTANCE, whatever the caller chose before.
        oTPPlanRequestParameters.setArriveBy(false);
        oTPPlanRequestParameters.setDate(date);
        oTPPlanRequestParameters.setTime(time);
        oTPPlanRequestParameters.setShowIntermediateStops(true);
        oTPPlanRequestParameters.setMaxWalkDistance(DEFAULT_WALK_DISTANCE);
        // Same longitude-first order as in setOTPPlanRequestParameters.
        oTPPlanRequestParameters.setFromPlace(new LngLatAlt(fromLng, fromLat));
        oTPPlanRequestParameters.setToPlace(new LngLatAlt(toLng, toLat));
        oTPPlanRequestParameters.setSelectedTransports(selectedTransports);
    }

    /**
     * Returns a new mutable list with the single entry WALK on each call.
     */
    public List<String> getWalkMode() {
        List<String> selectedTransports = new ArrayList<>();
        selectedTransports.add("WALK");
        return selectedTransports;
    }

    @Override
    protected Observable buildUseCaseObservable() {

        return planItineraryRepository.planItinerary(oTPPlanRequestParameters);
    }


}
