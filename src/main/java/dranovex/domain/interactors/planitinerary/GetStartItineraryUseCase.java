/*
 * Wraps the repository's start-itinerary call as an Rx-based UseCase run on the injected
 * ThreadScheduler. A caller first passes an itinerary and buffer values to setPdgaRoute, which
 * turns them into a PDGARoute held in this instance. buildUseCaseObservable later hands that
 * stored route to the repository.
 */
package dranovex.domain.interactors.planitinerary;

import javax.inject.Inject;

import dranovex.domain.data.Itinerary;
import dranovex.domain.data.pdga.BufferDistanceValues;
import dranovex.domain.data.pdga.PDGARoute;
import dranovex.domain.interactors.UseCase;
import dranovex.domain.repositories.PlanItineraryRepository;
import dranovex.domain.schedulers.ThreadScheduler;
import dranovex.domain.utils.GuidanceUseCaseUtils;

import rx.Observable;

public class GetStartItineraryUseCase extends UseCase {
    private final PlanItineraryRepository planItineraryRepository;
    private PDGARoute pdgaRoute;
    @Inject
    GuidanceUseCaseUtils guidanceUseCaseUtils;

    public void setPdgaRoute(Itinerary itinerary, BufferDistanceValues pdgaBuffers) {
        this.pdgaRoute = guidanceUseCaseUtils.generatePDGARoute(itinerary,pdgaBuffers);
    }

    @Inject
    GetStartItineraryUseCase(PlanItineraryRepository planItineraryRepository, ThreadScheduler threadScheduler){
        super(threadScheduler);
        this.planItineraryRepository = planItineraryRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Uses whatever route was last stored, so setPdgaRoute must run before the use case
        // executes.
        return this.planItineraryRepository.startItinerary(pdgaRoute);
    }
}
