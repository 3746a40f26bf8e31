/*
 * Sends one live feedback report through the feedback use case and tells the view the outcome. A
 * successful send dismisses the dialog; any error asks the view to show an error message and is
 * reported as not handled.
 */
package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;
import com.karumi.rosie.domain.usecase.annotation.Success;
import com.karumi.rosie.domain.usecase.callback.OnSuccessCallback;

import java.io.File;

import javax.inject.Inject;

import dranovex.domain.interactors.realtimefeedback.RealtimeFeedbackUseCase;

public class RealTimeFeedbackPresenter extends BasePresenter<RealTimeFeedbackPresenter.RealTimeFeedbackView> {

    private RealtimeFeedbackUseCase realtimeFeedbackUseCase;

    @Inject
    public RealTimeFeedbackPresenter(UseCaseHandler handler, RealtimeFeedbackUseCase realtimeFeedbackUseCase) {

        super(handler);
        this.realtimeFeedbackUseCase = realtimeFeedbackUseCase;
    }

    /**
     * All six values are passed to the use case in this order, and null values are passed on
     * unchanged.
     */
    public void sendRealTimeFeedback(Integer subcategoryId, String linea, String stopId, String numBus, String comment, File photo) {

        createUseCaseCall(realtimeFeedbackUseCase).
                useCaseName("USE_CASE_SEND_REAL_TIME_FEEDBACK").
                args(subcategoryId, linea, stopId, numBus, comment, photo).
                onSuccess(new OnSuccessCallback() {
                    @Success
                    public void onSuccess() {
                        getView().dismissDialog();
                    }
                }).
                onError(error -> {
                    // Every error type gets the same message; the dialog stays open so the user
                    // can retry.
                    getView().showErrorSendingRealTimeFeedback();
                    return false;
                }).execute();
    }

    public interface RealTimeFeedbackView extends BasePresenter.View {

        void dismissDialog();

        void showErrorSendingRealTimeFeedback();
    }
}
