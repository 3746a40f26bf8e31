/*
 * Presenter for the feedback screen. sendOpinion checks the text, shows progress and runs
 * SendAppCommentsUseCase through the Rosie UseCaseHandler. The success and error callbacks then
 * update the HelpUsView. Every view call goes through getView(), so a view must be attached before
 * any of these methods run.
 */
package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;
import com.karumi.rosie.domain.usecase.annotation.Success;
import com.karumi.rosie.domain.usecase.callback.OnSuccessCallback;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.view.views.ToolbarView;
import dranovex.domain.errors.ConnectionError;
import dranovex.domain.interactors.social.SendAppCommentsUseCase;

public class HelpUsPresenter extends BasePresenter<HelpUsPresenter.HelpUsView> {

  public interface HelpUsView extends ToolbarView {
    void hideEmptyState();

    void showErrorInternetConnection();

    void showLoading();

    void hideLoading();

    void showErrorSendingOpinion();

    void hideErrorInternetConnection();

    void showErrorOpinionEmpty();

    void showOpinionSended();

    void showSendingOpinion();

  }

  private SendAppCommentsUseCase sendAppCommentsUseCase;

  @Inject public HelpUsPresenter(UseCaseHandler useCaseHandler,
      SendAppCommentsUseCase sendAppCommentsUseCase) {
    super(useCaseHandler);
    this.sendAppCommentsUseCase = sendAppCommentsUseCase;
  }

  /**
   * Passes the title and the options-menu flag straight to the toolbar; hasOptionsMenu is a boxed
   * Boolean and is forwarded unchanged.
   */
  public void configurateToolbar(String title, Boolean hasOptionsMenu) {
    getView().setTitleToolbar(title);
    getView().setToolbarHasOptionsMenu(hasOptionsMenu);
  }

  /**
   * opinion must be non-null, since length() is called on it directly. The empty string "" shows
   * the empty-opinion error and sends nothing, while whitespace such as " " has length 1 and is
   * sent.
   */
  public void sendOpinion(String opinion) {
    if (opinion.length() > 0) {
      getView().showLoading();
      getView().showSendingOpinion();
      sendOpinionToServer(opinion);
    } else {
      getView().showErrorOpinionEmpty();
    }
  }

  private void sendOpinionToServer(String opinion) {
    // The use-case name selects which operation of SendAppCommentsUseCase runs, with the opinion
    // as its only argument.
    createUseCaseCall(sendAppCommentsUseCase)
        .args(opinion)
        .useCaseName("USE_CASE_SEND_APP_COMMENTS")
        .onSuccess(new OnSuccessCallback() {
          // Rosie dispatches a success report from the use case to this @Success-annotated method,
          // which takes no arguments.
          @Success public void onSuccess() {
            onOpinionSended();
          }
        })
        .onError(error -> {
          handleServerError(error);
          return false;
        })
        .execute();
  }

  private void onOpinionSended() {
    getView().hideErrorInternetConnection();
    getView().hideLoading();
    getView().showOpinionSended();
  }

  /**
   * A ConnectionError shows the internet-connection message; any other Error goes to the generic
   * send-failure state.
   */
  public void handleServerError(Error error) {
    getView().hideLoading();
    if (error instanceof ConnectionError) {
      getView().showErrorInternetConnection();
    } else {
      onErrorSendingOpinion();
    }
  }

  private void onErrorSendingOpinion() {
    getView().hideLoading();
    getView().showErrorSendingOpinion();
    getView().hideErrorInternetConnection();
  }

}
