/*
 * Groups three trip-guidance actions that Rosie invokes by the names in the string constants:
 * starting a trip with device details, rating it and aborting it. Each action calls
 * BehaviourRepository and reports completion through notifySuccess. Any exception is converted by
 * appErrorFactory and passed to notifyError, so callers learn of failures through the error
 * callback and not through a thrown exception.
 */
package dranovex.domain.interactors.guidance;

import com.karumi.rosie.domain.usecase.RosieUseCase;
import com.karumi.rosie.domain.usecase.annotation.UseCase;

import javax.inject.Inject;

import dranovex.domain.data.DeviceInfo;
import dranovex.domain.errors.AppErrorFactory;
import dranovex.domain.repositories.BehaviourRepository;

public class GuidanceBehaviourUseCase extends RosieUseCase {

    public static final String USE_CASE_GUIDANCE_BEHAVIOUR_START_TRIP = "USE_CASE_GUIDANCE_BEHAVIOUR_START_TRIP";
    public static final String USE_CASE_GUIDANCE_BEHAVIOUR_RATE_TRIP = "USE_CASE_GUIDANCE_BEHAVIOUR_RATE_TRIP";
    public static final String USE_CASE_GUIDANCE_ABORT_TRIP = "USE_CASE_GUIDANCE_ABORT_TRIP";
    BehaviourRepository behaviourRepository;
    /**
     * Filled by member injection after construction, not by the constructor; all three catch
     * blocks depend on it.
     */
    @Inject
    AppErrorFactory appErrorFactory;

    @Inject
    public GuidanceBehaviourUseCase(BehaviourRepository behaviourRepository) {
        this.behaviourRepository = behaviourRepository;
    }

    @UseCase(name = USE_CASE_GUIDANCE_BEHAVIOUR_START_TRIP)
    public void startTrip(String deviceID, String deviceName, String operatingSystemVersionString, String applicationVersion, String userStartLanguage) {
        try {
            DeviceInfo deviceInfo = new DeviceInfo(deviceID, deviceName, operatingSystemVersionString, applicationVersion, userStartLanguage);
            behaviourRepository.startTrip(deviceInfo);
            notifySuccess();
        } catch (Exception e) {
            notifyError(appErrorFactory.create(e));
        }
    }

    @UseCase(name = USE_CASE_GUIDANCE_BEHAVIOUR_RATE_TRIP)
    public void rateTrip(int popupQuestionAnswer) {
        try {
            // Pending trip points are sent before the rating, so if sending fails the rating is
            // skipped and the error path is taken.
            behaviourRepository.sendTripPoints();
            behaviourRepository.sendTripRated(popupQuestionAnswer);
            notifySuccess();
        } catch (Exception e) {
            notifyError(appErrorFactory.create(e));
        }
    }

    @UseCase(name = USE_CASE_GUIDANCE_ABORT_TRIP)
    public void abortTrip() {
        try {
            // Same order as rateTrip: points are sent first, and the abort is recorded only if
            // that succeeds.
            behaviourRepository.sendTripPoints();
            behaviourRepository.abortTrip();
            notifySuccess();
        } catch (Exception e) {
            notifyError(appErrorFactory.create(e));
        }
    }

}
