/*
 * Presenter for the incidents list. It loads incidents or detours, for the whole city or for one
 * route, through a single IncidentsUseCase, and isSTLFlavor decides which kind is fetched. Results
 * are mapped to IncidentModel by incidentModelMapper and handed to IncidentsView. Each load shows
 * the loading state first, and each success or error handler hides it again. incidentModelMapper
 * and uiUtils are field-injected after construction, so the handlers that use them depend on
 * injection having finished.
 */
package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;
import com.karumi.rosie.domain.usecase.annotation.Success;
import com.karumi.rosie.domain.usecase.callback.OnSuccessCallback;

import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.IncidentModel;
import dranovex.appandtowngoingwithyou.model.mappers.IncidentModelMapper;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.views.ToolbarView;
import dranovex.domain.data.Detour;
import dranovex.domain.data.Incident;
import dranovex.domain.data.IncidentWithDetour;
import dranovex.domain.errors.ConnectionError;
import dranovex.domain.interactors.incidents.IncidentsUseCase;

public class IncidentsPresenter extends BasePresenter<IncidentsPresenter.IncidentsView> {

  public interface IncidentsView extends ToolbarView {

    void renderIncidents(List<IncidentModel> incidents);

    void showLoading();

    void hideLoading();

    void showNoIncidents();

    void showNoDetours();

    void hideIncidents();

    void showConnectionError();

    void showErrorLoadingIncidents();

    void initializeViews();
  }


  private IncidentsUseCase incidentsUseCase;

  @Inject IncidentModelMapper incidentModelMapper;

  @Inject UiUtils uiUtils;

  @Inject public IncidentsPresenter(UseCaseHandler useCaseHandler,
      IncidentsUseCase incidentsUseCase) {
    super(useCaseHandler);
    this.incidentsUseCase = incidentsUseCase;
  }

  /**
   * BasePresenter's initialization runs before the view sets up its widgets.
   */
  @Override public void initialize() {
    super.initialize();
    getView().initializeViews();
  }

  public void initializeToolbar() {
    getView().initializeToolbar();
  }

  // The STL flavor shows detours instead of incidents
  public void loadCityInfo() {
    if (isSTLFlavor()) {
      loadDetours();
    } else {
      loadIncidents();
    }
  }

  /**
   * Same flavor switch as loadCityInfo, but limited to a single route id.
   */
  public void loadRouteInfo(String routeID) {
    if (isSTLFlavor()) {
      loadRouteIncidentsDetours(routeID);
    } else {
      loadRouteIncidents(routeID);
    }
  }

  public void loadIncidents() {
    getView().showLoading();
    // All four loaders share one IncidentsUseCase. The use-case name picks the operation, and
    // args() with no values is used for the city-wide variants.
    createUseCaseCall(incidentsUseCase)
        .args()
        .useCaseName("USE_CASE_GET_CITY_INCIDENTS")
        .onSuccess(new OnSuccessCallback() {
          // Rosie dispatches the success result, a list of domain incidents, to this @Success
          // method.
          @Success public void onSuccess(List<Incident> incidents) {
            onIncidentsSuccessfullyLoaded(incidents);
          }
        })
        .onError(error -> {
          onErrorLoadingIncidents(error);
          return false;
        })
        .execute();
  }

  public void loadDetours() {
    getView().showLoading();
    createUseCaseCall(incidentsUseCase)
        .args()
        .useCaseName("USE_CASE_GET_CITY_DETOURS")
        .onSuccess(new OnSuccessCallback() {
          // Detours arrive as a List<Detour> and follow their own mapping path, separate from
          // incidents.
          @Success public void onSuccess(List<Detour> detours) {
            onDetoursSuccessfullyLoaded(detours);
          }
        })
        .onError(error -> {
          // Detour failures reuse the incident error handling, so the view shows the same
          // messages.
          onErrorLoadingIncidents(error);
          return false;
        })
        .execute();
  }

  public void loadRouteIncidents(String routeId) {
    getView().showLoading();
    createUseCaseCall(incidentsUseCase)
        .args(routeId)
        .useCaseName("USE_CASE_GET_ROUTE_INCIDENTS")
        .onSuccess(new OnSuccessCallback() {
          @Success public void onSuccess(List<Incident> incidents) {
            onIncidentsSuccessfullyLoaded(incidents);
          }
        })
        .onError(error -> {
          onErrorLoadingIncidents(error);
          return false;
        })
        .execute();
  }

  public void loadRouteIncidentsDetours(String routeId) {
    getView().showLoading();
    createUseCaseCall(incidentsUseCase)
        .args(routeId)
        .useCaseName("USE_CASE_GET_ROUTE_INCIDENTS_DETOURS")
        .onSuccess(new OnSuccessCallback() {
          // This variant reports a single IncidentWithDetour rather than a list.
          @Success public void onSuccess(IncidentWithDetour detour) {
            onIncidentsDetoursSuccessfullyLoaded(detour);
          }
        })
        .onError(error -> {
          onErrorLoadingIncidents(error);
          return false;
        })
        .execute();
  }

  private void onIncidentsSuccessfullyLoaded(List<Incident> incidents) {
    getView().hideLoading();
    // incidents must be non-null. An empty list shows the empty state without calling the mapper.
    if (incidents.size() == 0) {
      getView().showNoIncidents();
    } else {
      List<IncidentModel> incidentModels = incidentModelMapper.mapIncidents(incidents);
      ((IncidentsView) getView()).renderIncidents(incidentModels);
    }
  }

  private void onDetoursSuccessfullyLoaded(List<Detour> detours) {
    getView().hideLoading();
    if (detours.size() == 0) {
      getView().showNoDetours();
    } else {
      // The localized detour title is looked up through uiUtils and passed into the mapper along
      // with the detours.
      String detoursStr = uiUtils.getResourcesString(R.string.title_detour);
      List<IncidentModel> incidentModels = incidentModelMapper.mapDetourList(detours, detoursStr);
      ((IncidentsView) getView()).renderIncidents(incidentModels);
    }
  }

  private void onIncidentsDetoursSuccessfullyLoaded(IncidentWithDetour detour) {
    getView().hideLoading();

    // A null result is handled like an empty one, showing the no-incidents state rather than the
    // no-detours state.
    if(detour == null) {
      getView().showNoIncidents();
    } else {
      String detoursStr = uiUtils.getResourcesString(R.string.title_detour);
      List<IncidentModel> incidentModels = incidentModelMapper.mapIncidentWithDetour(detour, detoursStr);
      ((IncidentsView) getView()).renderIncidents(incidentModels);
    }
  }

  /**
   * Hides both the loading indicator and any list on screen before showing a message. A
   * ConnectionError gets the connection message, and any other Error gets the generic loading
   * error.
   */
  private void onErrorLoadingIncidents(Error error) {
    getView().hideLoading();
    getView().hideIncidents();

    if (error instanceof ConnectionError) {
      getView().showConnectionError();
    } else {
      getView().showErrorLoadingIncidents();
    }
  }

  /**
   * Navigates to the detail screen by way of the navigator inherited from BasePresenter, passing
   * the selected model unchanged.
   */
  public void onIncidentSelected(IncidentModel incidentModel) {
    navigator.showIncidentDetail(incidentModel);
  }
}
