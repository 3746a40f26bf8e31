/*
 * Presenter for the detail screen of a single incident. renderIncident stores the IncidentModel
 * and shows or hides each section of IncidentsDetailView, depending on which fields are present:
 * title, detour-map button, affected routes, and description or dates. showDetour later passes the
 * stored model to the navigator. renderIncident must run before showDetour, or the navigator
 * receives null.
 */
package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.model.IncidentModel;
import dranovex.appandtowngoingwithyou.model.IncidentRouteModel;
import dranovex.appandtowngoingwithyou.view.views.ToolbarView;
import dranovex.domain.interactors.incidents.IncidentsUseCase;

public class IncidentsDetailPresenter extends BasePresenter<IncidentsDetailPresenter.IncidentsDetailView> {

  public interface IncidentsDetailView extends ToolbarView {

    void renderAffectedRoutes(String routes);

    void showAffectedRoutes();

    void hideAffectedRoutes();

    void renderTitle(String title);

    void showTitle();

    void hideTitle();

    void hideDescription();

    void renderDescription(String description);

    void showDescription();

    void renderDates(String dates);

    void showDates();

    void hideDates();

    void showButtonDetour();

    void hideButtonDetour();

    void showButtonDetourMap();

    void hideButtonDetourMap();

    void showLoading();

    void hideLoading();

    void showConnectionError();
  }

  private IncidentModel incidentModel;
  private IncidentsUseCase incidentsUseCase;

  @Inject
  public IncidentsDetailPresenter(UseCaseHandler useCaseHandler, IncidentsUseCase incidentsUseCase) {
    super(useCaseHandler);
    this.incidentsUseCase = incidentsUseCase;
  }

  public void initializeToolbar() {
    getView().initializeToolbar();
  }

  public void renderIncident(IncidentModel incident) {

    // Kept so that showDetour can pass the same model on.
    this.incidentModel = incident;

    // The title counts as present only when it is non-null and non-empty, so "" hides the title
    // section.
    if (incident.getTitle() != null && incident.getTitle().length() > 0) {
      getView().showTitle();
      getView().renderTitle(incident.getTitle());
    } else {
      getView().hideTitle();
    }

    // The detour-map button depends only on geoJson being non-null, not on what it contains.
    if (incident.getGeoJson() != null) {
      getView().showButtonDetourMap();
    } else {
      getView().hideButtonDetourMap();
    }

    if (incident.getAffectedRoutes() != null && incident.getAffectedRoutes().size() > 0) {
      getView().showAffectedRoutes();
      // Route ids build up into one string with "; " after each, and the view is rendered again
      // with the running string on every pass. For example, ids "12" then "7" render "12; " and
      // then "12; 7; ", so the last call carries all the ids.
      String routes = "";
      for (IncidentRouteModel routeModel : incident.getAffectedRoutes()) {
        routes = routes + routeModel.getRouteId() + "; ";
        getView().renderAffectedRoutes(routes);
      }
    } else {
      getView().hideAffectedRoutes();
    }

    // For detours the description holds the dates
    if (incident.isDetour()) {
      if (incident.getDescription() != null && incident.getDescription().length() > 0) {
        getView().showDates();
        getView().showDescription();
        getView().renderDates(incident.getDescription());
      } else {
        getView().hideDates();
      }
    } else {
      if (incident.getDescription() != null && incident.getDescription().length() > 0) {
        getView().showDescription();
        getView().renderDescription(incident.getDescription());
      } else {
        getView().hideDescription();
      }
    }
  }

  /**
   * Uses the model saved by the most recent renderIncident call; navigator comes from
   * BasePresenter.
   */
  public void showDetour() {
   navigator.showDetour(incidentModel);
  }
}
