/*
 * Fetches planned itineraries from PlanItineraryRepository as Rosie use cases chosen by name. Each
 * annotated method calls the repository synchronously, passes the result to notifySuccess, and
 * turns any exception into an app error through the injected AppErrorFactory before calling
 * notifyError. appErrorFactory must be injected before either method runs.
 */
package dranovex.domain.interactors.planitinerary;

import com.karumi.rosie.domain.usecase.RosieUseCase;
import com.karumi.rosie.domain.usecase.annotation.UseCase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dranovex.domain.data.OTPPlanRequestParameters;
import dranovex.domain.errors.AppErrorFactory;
import dranovex.domain.repositories.PlanItineraryRepository;

public class GetPlanItineraryRosieUseCase extends RosieUseCase {

    private static final int DEFAULT_WALK_DISTANCE = 10000;

    /**
     * Callers pick a method by these names; both names lead to the same repository call with the
     * parameters given.
     */
    public static final String USE_CASE_PLAN_ITINERARY = "USE_CASE_PLAN_ITINERARY";

    public static final String USE_CASE_RECALCULATE_PLAN_ITINERARY = "USE_CASE_RECALCULATE_PLAN_ITINERARY";

    private final PlanItineraryRepository planItineraryRepository;

    @Inject
    AppErrorFactory appErrorFactory;

    @Inject
    public GetPlanItineraryRosieUseCase(PlanItineraryRepository planItineraryRepository) {
        this.planItineraryRepository = planItineraryRepository;
    }

    @UseCase(name = GetPlanItineraryRosieUseCase.USE_CASE_PLAN_ITINERARY)
    public void getPlannedItineraries(OTPPlanRequestParameters oTPPlanRequestParameters) {
        // Catching Exception sends every checked or runtime failure from the repository to
        // notifyError instead of letting it reach the caller.
        try {
            notifySuccess(planItineraryRepository.getPlannedItineraries(oTPPlanRequestParameters));

        } catch (Exception e) {
            notifyError(appErrorFactory.create(e));
        }
    }

    @UseCase(name = GetPlanItineraryRosieUseCase.USE_CASE_RECALCULATE_PLAN_ITINERARY)
    public void getRecalculatedPlannedItineraries(OTPPlanRequestParameters oTPPlanRequestParameters) {
        try {
            notifySuccess(planItineraryRepository.getPlannedItineraries(oTPPlanRequestParameters));

        } catch (Exception e) {
            notifyError(appErrorFactory.create(e));
        }
    }



    /**
     * Builds a new mutable one-element list holding WALK on each call, so a caller that changes it
     * affects no other caller.
     */
    public List<String> getWalkMode() {
        List<String> selectedTransports = new ArrayList<>();
        selectedTransports.add("WALK");
        return selectedTransports;
    }



}
