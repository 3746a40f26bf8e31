/*
 * A use case whose observable is the partner stream from AppInfoRepository; threading and
 * subscription handling come from UseCase, which receives the injected scheduler.
 */
package dranovex.domain.interactors.appinfo;

import javax.inject.Inject;

import dranovex.domain.interactors.UseCase;
import dranovex.domain.repositories.AppInfoRepository;
import dranovex.domain.schedulers.ThreadScheduler;

import rx.Observable;

public class GetPartnersUseCase extends UseCase {

    private final AppInfoRepository appInfoRepository;

    @Inject
    public GetPartnersUseCase(AppInfoRepository appInfoRepository, ThreadScheduler threadScheduler) {
        super(threadScheduler);
        this.appInfoRepository = appInfoRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Called by every execute, so each run calls loadPartners again.
        return appInfoRepository.loadPartners();
    }

}
