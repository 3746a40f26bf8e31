package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;
import com.karumi.rosie.domain.usecase.annotation.Success;
import com.karumi.rosie.domain.usecase.callback.OnSuccessCallback;

import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.model.fares.FaresTypeModel;
import dranovex.appandtowngoingwithyou.model.mappers.FareTypesToFareTypeModelMapper;
import dranovex.appandtowngoingwithyou.view.views.ToolbarView;
import dranovex.domain.data.FareType;
import dranovex.domain.errors.ConnectionError;
import dranovex.domain.interactors.fares.FaresUseCase;

/**
 * Presenter that controls the fares view.
 */
public class FaresPresenter extends BasePresenter<FaresPresenter.FaresView> {

  private FaresUseCase faresUseCase;
  /**
   * Field-injected, so this is still null inside the constructor and is set only once the
   * constructor has returned.
   */
  @Inject
  FareTypesToFareTypeModelMapper fareMapper;

  @Inject
  public FaresPresenter(UseCaseHandler useCaseHandler, FaresUseCase faresUseCase) {
    super(useCaseHandler);
    this.faresUseCase = faresUseCase;
  }

  /**
   * Initialize Presenter.
   */
  @Override
  public void initialize() {
    super.initialize();
    getView().initializeViews();
  }

  /**
   * Configurate Toolbar.
   *
   * @param title Title.
   * @param showOptionsMenu If it shows options menu or not.
   */
  public void configurateToolbar(String title, Boolean showOptionsMenu) {
    getView().setTitleToolbar(title);
    getView().setToolbarHasOptionsMenu(showOptionsMenu);
  }

  /**
   * Fetches fares from the DataSource.
   */
  public void loadFares() {
    getView().showLoadingFares();
    // Rosie routes the result to the @Success method whose parameter matches the use case's
    // output, here a List<FareType>; args() passes no arguments.
    createUseCaseCall(faresUseCase).args().useCaseName("USE_CASE_GET_FARES").onSuccess(new OnSuccessCallback() {
      @Success
      public void onSuccess(List<FareType> fares) {
        onFaresSuccessfullyLoaded(fares);
      }
    }).onError(e -> {
      onErrorLoadingFares(e);
      return false;
    }).execute();
  }

  /**
   * Callback of the use case. Hides the loading and shows the fareTypes.
   *
   * @param fareTypes The fareTypes fetched.
   */
  private void onFaresSuccessfullyLoaded(List<FareType> fareTypes) {
    // The list is mapped before any view change, so the loader stays visible until the models
    // exist.
    List<FaresTypeModel> faresModel = fareMapper.mapList(fareTypes);
    getView().hideLoadingFares();
    // The empty state is shown when the list is empty and hidden otherwise.
    if (faresModel.isEmpty()) {
      getView().showEmptyState();
    } else {
      getView().hideEmptyState();
    }
    getView().renderFares(faresModel);
  }

  /**
   * Callback of the use case. Hides the loading and shows a connection error
   * or a loading error.
   * @param e Error.
   */
  private void onErrorLoadingFares(Error e) {
    getView().hideLoadingFares();
    // Only ConnectionError gets its own message; every other Error falls back to the generic
    // loading error.
    if (e instanceof ConnectionError) {
      getView().showConnectionError();
    } else {
      getView().showErrorLoadingFares();
    }
  }

  /**
   * Call to {@link Navigator} to show FareDetail view.
   * @param fareModel The fare model.
   */
  public void onFareCategorySelected(FaresTypeModel fareModel) {
    // navigator is inherited from BasePresenter.
    navigator.showFareDetail(fareModel);
  }

  /**
   * The View contract for this Presenter.
   */
  public interface FaresView extends ToolbarView{

    /**
     * Initialize views.
     */
    void initializeViews();

    /**
     * Shows loading ui while loading Fares.
     */
    void showLoadingFares();

    /**
     * Hides loading ui.
     */
    void hideLoadingFares();

    /**
     * Renders provided fares in the ui.
     */
    void renderFares(List<FaresTypeModel> fares);

    /**
     * Shows an error loading fares.
     */
    void showErrorLoadingFares();

    /**
     * Shows an error presenting a network error.
     */
    void showConnectionError();

    /**
     * Shows the empty state.
     */
    void showEmptyState();

    /**
     * Hides the empty state.
     */
    void hideEmptyState();

  }
}
