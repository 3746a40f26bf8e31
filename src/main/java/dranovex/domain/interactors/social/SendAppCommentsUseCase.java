/*
 * Sends user-written comments through the social repository and reports the outcome through
 * Rosie's callbacks: success with no value, or an error built by the injected error factory.
 */
package dranovex.domain.interactors.social;

import com.karumi.rosie.domain.usecase.RosieUseCase;
import com.karumi.rosie.domain.usecase.annotation.UseCase;

import javax.inject.Inject;

import dranovex.domain.errors.AppErrorFactory;
import dranovex.domain.repositories.SocialRepository;

public class SendAppCommentsUseCase extends RosieUseCase {
  public static final String USE_CASE_SEND_APP_COMMENTS = "USE_CASE_SEND_APP_COMMENTS";

  @Inject AppErrorFactory appErrorFactory;
  private final SocialRepository socialRepository;

  @Inject public
  SendAppCommentsUseCase(SocialRepository socialRepository) {
    this.socialRepository = socialRepository;
  }

  @UseCase(name = USE_CASE_SEND_APP_COMMENTS)
  public void sendAppComents(String comments) {
    try {
      // Blocks until the repository stream ends and discards its value; lastOrDefault(null) keeps
      // an empty stream from throwing, and a stream error surfaces here as an exception.
      socialRepository.sendAppComments(comments).toBlocking().lastOrDefault(null);
      notifySuccess();
    } catch (Exception e) {
      notifyError(appErrorFactory.create(e));
    }
  }
}
