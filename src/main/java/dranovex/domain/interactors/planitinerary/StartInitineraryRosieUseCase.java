/*
 * Exposes starting itinerary guidance as a Rosie use case registered under
 * USE_CASE_START_ITINERARY_GUIDANCE. The annotated method passes the route it receives to the
 * repository and reports the result through notifySuccess. It wraps any exception via
 * AppErrorFactory and reports it through notifyError.
 */
package dranovex.domain.interactors.planitinerary;

import com.karumi.rosie.domain.usecase.RosieUseCase;
import com.karumi.rosie.domain.usecase.annotation.UseCase;

import javax.inject.Inject;

import dranovex.domain.data.Itinerary;
import dranovex.domain.data.pdga.BufferDistanceValues;
import dranovex.domain.data.pdga.PDGARoute;
import dranovex.domain.errors.AppErrorFactory;
import dranovex.domain.repositories.PlanItineraryRepository;
import dranovex.domain.utils.GuidanceUseCaseUtils;

public class StartInitineraryRosieUseCase extends RosieUseCase {

    public static final String USE_CASE_START_ITINERARY_GUIDANCE = "USE_CASE_START_ITINERARY_GUIDANCE";

    private final PlanItineraryRepository planItineraryRepository;
    
    @Inject
    public GuidanceUseCaseUtils guidanceUseCaseUtils;

    @Inject
    AppErrorFactory appErrorFactory;

    public PDGARoute pdgaRoute;

    /**
     * Converts the itinerary and buffer values into a route stored in the public pdgaRoute field.
     * It needs guidanceUseCaseUtils, so call it only after field injection has run.
     */
    public void setPdgaRoute(Itinerary itinerary, BufferDistanceValues pdgaBuffers) {
        this.pdgaRoute = guidanceUseCaseUtils.generatePDGARoute(itinerary, pdgaBuffers);
    }

    @Inject
    public StartInitineraryRosieUseCase(PlanItineraryRepository planItineraryRepository) {
        this.planItineraryRepository = planItineraryRepository;
    }

    @UseCase(name = USE_CASE_START_ITINERARY_GUIDANCE)
    public void startItineraryGuidance(PDGARoute pdgaRoute) {
        try {
            notifySuccess(this.planItineraryRepository.startGuidance(pdgaRoute));
        } catch (Exception e) {
            notifyError(this.appErrorFactory.create(e));
        }
    }
}
