/*
 * Asks PlanItineraryRepository for transports near a point, with the ThreadScheduler handed to the
 * UseCase parent. Callers set latitude, longitude, transport list and radius through the setters
 * before the parent executes buildUseCaseObservable, which reads the current values only at that
 * moment.
 */
package dranovex.domain.interactors.planitinerary;

import java.util.List;

import javax.inject.Inject;

import dranovex.domain.interactors.UseCase;
import dranovex.domain.repositories.PlanItineraryRepository;
import dranovex.domain.schedulers.ThreadScheduler;

import rx.Observable;

public class GetNearTransportsUseCase extends UseCase {
    private final PlanItineraryRepository planItineraryRepository;

    private double lat;

    private double lon;

    private List<String> transports;

    /**
     * Boxed, so a radius that was never set reaches the repository as null, while unset
     * coordinates reach it as 0.0.
     */
    private Integer radiusInMeters;

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setTransports(List<String> transports) {
        this.transports = transports;
    }

    public void setRadiusInMeters(Integer radiusInMeters) {
        this.radiusInMeters = radiusInMeters;
    }

    @Inject
    GetNearTransportsUseCase(PlanItineraryRepository planItineraryRepository, ThreadScheduler threadScheduler) {
        super(threadScheduler);
        this.planItineraryRepository = planItineraryRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Later setter calls affect only observables built after them, since each build reads the
        // fields anew.
        return planItineraryRepository.getNearTransports(lat, lon, transports, radiusInMeters);
    }
}
