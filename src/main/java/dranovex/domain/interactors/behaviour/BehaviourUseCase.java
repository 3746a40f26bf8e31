/*
 * Exposes two named Rosie use cases that read and write a consent flag through
 * BehaviourRepository. Each reports its outcome through notifySuccess or notifyError instead of a
 * return value, and any exception from the repository is turned into an app error by
 * appErrorFactory. The factory arrives by field injection after the constructor, so it has to be
 * injected before either method can report a failure.
 */
package dranovex.domain.interactors.behaviour;

import com.karumi.rosie.domain.usecase.RosieUseCase;
import com.karumi.rosie.domain.usecase.annotation.UseCase;

import javax.inject.Inject;

import dranovex.domain.errors.AppErrorFactory;
import dranovex.domain.repositories.BehaviourRepository;

public class BehaviourUseCase extends RosieUseCase {

    public static final String USE_CASE_GET_BEHAVIOUR_CONSENT = "USE_CASE_GET_BEHAVIOUR_CONSENT";
    public static final String USE_CASE_SET_BEHAVIOUR_CONSENT = "USE_CASE_SET_BEHAVIOUR_CONSENT";

    /**
     * Used only in the catch blocks.
     */
    @SuppressWarnings({"unused", "WeakerAccess"}) @Inject AppErrorFactory appErrorFactory;

    private BehaviourRepository behaviourRepository;

    @Inject
    public BehaviourUseCase (BehaviourRepository behaviourRepository) {
        this.behaviourRepository = behaviourRepository;
    }

    @UseCase(name = USE_CASE_GET_BEHAVIOUR_CONSENT)
    public void getBehaviourConsent() {

        try {

            boolean behviourConsent = this.behaviourRepository.getBehavioutConsent();

            // The boolean just read from the repository is the success payload.
            notifySuccess(behviourConsent);

        } catch (Exception e) {
            // Every exception is caught and converted, so a failed read reaches the caller as an
            // error notification instead of propagating.
            notifyError(appErrorFactory.create(e));
        }

    }

    @UseCase(name = USE_CASE_SET_BEHAVIOUR_CONSENT)
    public void setBehaviourConsent(boolean consent) {

        try {

            this.behaviourRepository.setBehaviourConsent(consent);

            // Success carries no payload here; it only signals that the write finished.
            notifySuccess();

        } catch (Exception e) {
            notifyError(appErrorFactory.create(e));
        }

    }

}
