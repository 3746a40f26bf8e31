/*
 * Asks PlanItineraryRepository to reverse-geocode a point, with the ThreadScheduler handed to the
 * UseCase parent. setLat and setLon must be called before execution; unset coordinates stay 0.0
 * and are read only when buildUseCaseObservable runs.
 */
package dranovex.domain.interactors.planitinerary;

import javax.inject.Inject;

import dranovex.domain.interactors.UseCase;
import dranovex.domain.repositories.PlanItineraryRepository;
import dranovex.domain.schedulers.ThreadScheduler;

import rx.Observable;

public class GetReverseGeocoderUseCase extends UseCase {

    private final PlanItineraryRepository planItineraryRepository;

    private double lat;

    private double lon;

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    @Inject
    public GetReverseGeocoderUseCase(PlanItineraryRepository planItineraryRepository, ThreadScheduler threadScheduler) {
        super(threadScheduler);
        this.planItineraryRepository = planItineraryRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Reads the coordinates at build time, so setter calls made after building do not change
        // this request.
        return planItineraryRepository.getReverseGeocoder(lat, lon);
    }
}
