/*
 * Groups four real-time feedback operations as Rosie use cases, each reachable by one of the name
 * constants. Three fetch feedback data from the repository and pass it to notifySuccess. The
 * fourth sends a feedback entry and reports success with no value. In all four, any exception is
 * turned into an app error by the injected AppErrorFactory and passed to notifyError, so callers
 * get results and failures through the same Rosie callbacks.
 */
package dranovex.domain.interactors.realtimefeedback;

import com.karumi.rosie.domain.usecase.RosieUseCase;
import com.karumi.rosie.domain.usecase.annotation.UseCase;

import java.io.File;

import javax.inject.Inject;

import dranovex.domain.errors.AppErrorFactory;
import dranovex.domain.repositories.RealTimeFeedbackRepository;

public class RealtimeFeedbackUseCase extends RosieUseCase {

    public static final String USE_CASE_GET_GUIDANCE_REALTIME_FEEDBACK = "USE_CASE_GET_GUIDANCE_REALTIME_FEEDBACK";
    public static final String USE_CASE_GET_ARRIVAL_TIME_REALTIME_FEEDBACK = "USE_CASE_GET_ARRIVAL_TIME_REALTIME_FEEDBACK";
    public static final String USE_CASE_GET_MAIN_MENU_REALTIME_FEEDBACK = "USE_CASE_GET_MAIN_MENU_REALTIME_FEEDBACK";
    public static final String USE_CASE_SEND_REAL_TIME_FEEDBACK = "USE_CASE_SEND_REAL_TIME_FEEDBACK";
    private RealTimeFeedbackRepository realTimeFeedbackRepository;

    @Inject
    AppErrorFactory appErrorFactory;

    @Inject
    public RealtimeFeedbackUseCase(RealTimeFeedbackRepository realTimeFeedbackRepository) {
        this.realTimeFeedbackRepository = realTimeFeedbackRepository;
    }

    @UseCase(name = USE_CASE_GET_GUIDANCE_REALTIME_FEEDBACK)
    public void getGuidanceRealtimeFeedback(){
        try{
            // A failing repository call skips notifySuccess and goes to the catch, so a caller
            // gets the success or the error callback, not both.
            notifySuccess(realTimeFeedbackRepository.getGuidanceRealTimeFeedback());
        }catch (Exception e){
            notifyError(appErrorFactory.create(e));
        }
    }

    @UseCase(name = USE_CASE_GET_ARRIVAL_TIME_REALTIME_FEEDBACK)
    public void getArrivalTimeRealtimeFeedback(){
        try{
            notifySuccess(realTimeFeedbackRepository.getArrivalTimeRealTimeFeedback());
        }catch (Exception e){
            notifyError(appErrorFactory.create(e));
        }
    }

    @UseCase(name = USE_CASE_GET_MAIN_MENU_REALTIME_FEEDBACK)
    public void getMainMenuRealtimeFeedback(){
        try{
            notifySuccess(realTimeFeedbackRepository.getMainMenuRealTimeFeedback());
        }catch (Exception e){
            notifyError(appErrorFactory.create(e));
        }
    }

    @UseCase(name = USE_CASE_SEND_REAL_TIME_FEEDBACK)
    public void sendRealTimeFeedback(Integer selectionId, String feedbackType, String optionalText, String feedbackTimeStamp, String appVersion, File importPhoto){
        try{
            // Arguments go to the repository unchanged. notifySuccess below runs only if this call
            // returns without throwing.
            realTimeFeedbackRepository.sendRealTimeFeedback(selectionId, feedbackType, optionalText, feedbackTimeStamp, appVersion, importPhoto);
            notifySuccess();
        }catch (Exception e){
            notifyError(appErrorFactory.create(e));
        }
    }
}
