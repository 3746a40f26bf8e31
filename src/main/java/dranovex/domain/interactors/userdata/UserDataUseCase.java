/*
 * Runs operations on a user's favorites through the injected UserDataRepository as Rosie use
 * cases, each picked by its name constant. Every method follows the same pattern: it calls the
 * repository inside a try block, reports success with notifySuccess, and turns any exception into
 * an app error through appErrorFactory before passing it to notifyError. The repository comes in
 * through the constructor, but appErrorFactory is field-injected afterwards, so both must be set
 * before any use case runs.
 */
package dranovex.domain.interactors.userdata;

import com.karumi.rosie.domain.usecase.RosieUseCase;
import com.karumi.rosie.domain.usecase.annotation.UseCase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dranovex.domain.data.user.UserFavorite;
import dranovex.domain.errors.AppErrorFactory;
import dranovex.domain.repositories.UserDataRepository;

public class UserDataUseCase extends RosieUseCase {
  public static final String USE_CASE_GET_USER_FAVORITES = "USE_CASE_GET_USER_FAVORITES";
  public static final String USE_CASE_SAVE_FAVORITE = "USE_CASE_SAVE_FAVORITE";
  public static final String USE_CASE_SAVE_FAVORITES = "USE_CASE_SAVE_FAVORITES";
  public static final String USE_CASE_DELETE_FAVORITE = "USE_CASE_DELETE_FAVORITE";
  public static final String USE_CASE_DELETE_FAVORITES = "USE_CASE_DELETE_FAVORITES";

  private UserDataRepository userDataRepository;
  /**
   * Field-injected after the constructor returns, so it is null until member injection finishes,
   * and every catch block depends on it.
   */
  @Inject
  AppErrorFactory appErrorFactory;

  @Inject
  public UserDataUseCase(UserDataRepository userDataRepository) {
    this.userDataRepository = userDataRepository;
  }

  @UseCase(name = USE_CASE_GET_USER_FAVORITES)
  public void getUserFavorites() {
    try {
      List<UserFavorite> result = userDataRepository.getUserFavorites();
      // The list of favorites is the only success argument, while the write methods below notify
      // with no arguments.
      notifySuccess(result);
    } catch (Exception e) {
      // Catches any Exception, including the DataNotFoundException the repository declares, and
      // reports it instead of rethrowing it.
      notifyError(appErrorFactory.create(e));
    }
  }

  @UseCase(name = USE_CASE_SAVE_FAVORITE)
  public void saveNewFavorite(String userId, String favorite) {
    try {
      userDataRepository.saveFavorite(userId, favorite);
      notifySuccess();
    } catch (Exception e) {
      notifyError(appErrorFactory.create(e));
    }
  }

  @UseCase(name = USE_CASE_SAVE_FAVORITES)
  public void saveNewFavorites(String userId, ArrayList<String> favorites) {
    try {
      // The ArrayList is passed on where the repository accepts any List.
      userDataRepository.saveFavorites(userId, favorites);
      notifySuccess();
    } catch (Exception e) {
      notifyError(appErrorFactory.create(e));
    }
  }

  @UseCase(name = USE_CASE_DELETE_FAVORITE)
  public void deleteFavorite(String userId, String favorite) {
    try {
      userDataRepository.deleteFavorite(userId, favorite);
      notifySuccess();
    } catch (Exception e) {
      notifyError(appErrorFactory.create(e));
    }
  }

  @UseCase(name = USE_CASE_DELETE_FAVORITES)
  public void deleteFavorites(String userId, ArrayList<String> favorites) {
    try {
      userDataRepository.deleteFavorites(userId, favorites);
      notifySuccess();
    } catch (Exception e) {
      notifyError(appErrorFactory.create(e));
    }
  }
}
