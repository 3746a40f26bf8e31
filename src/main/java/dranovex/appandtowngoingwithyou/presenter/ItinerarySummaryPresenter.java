/*
 * Starts turn-by-turn guidance for a chosen itinerary. checkAndStartItinerary first checks how far
 * the user is from the origin. startItinerary then builds buffer distances from four string
 * preferences, maps the itinerary to a route and runs the start use case through Rosie's
 * UseCaseHandler. On success the trip is mapped to PDGAGuidance and handed to the navigator
 * together with the selected itinerary and the planner options. On error the view shows either a
 * network error or a general start error.
 */
package dranovex.appandtowngoingwithyou.presenter;

import android.location.Location;

import com.karumi.rosie.domain.usecase.UseCaseHandler;
import com.karumi.rosie.domain.usecase.annotation.Success;
import com.karumi.rosie.domain.usecase.callback.OnSuccessCallback;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mobile.dranovex.android.library.guidancemodule.model.polygons.PDGAGuidance;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.RadiusOORTransportAlert;
import dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.RadiusOORWalkAlert;
import dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.RadiusTransportAlert;
import dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.RadiusWalkAlert;
import dranovex.appandtowngoingwithyou.model.ItineraryModel;
import dranovex.appandtowngoingwithyou.model.PlannerOptionsModel;
import dranovex.appandtowngoingwithyou.model.mappers.PlanItineraryModelMapper;
import dranovex.appandtowngoingwithyou.preferences.Preferences;
import dranovex.appandtowngoingwithyou.utils.ItineraryUtils;
import dranovex.appandtowngoingwithyou.view.navigation.Navigator;
import dranovex.domain.data.pdga.BufferDistanceValues;
import dranovex.domain.data.pdga.PDGAGuidanceTrip;
import dranovex.domain.errors.ConnectionError;
import dranovex.domain.interactors.planitinerary.StartInitineraryRosieUseCase;

public class ItinerarySummaryPresenter extends BasePresenter<ItinerarySummaryPresenter.ItinerarySummaryView> {

  /**
   * Compared with the result of Mapbox LatLng.distanceTo, so the threshold is 300 metres.
   */
  private static final double DISTANCE_START_TRIP = 300;

  @Inject Navigator navigator;
  @Inject ItineraryUtils itineraryUtils;
  @Inject PlanItineraryModelMapper planItineraryModelMapper;
  @Inject @RadiusWalkAlert Preferences<String> getRadiusWalkAlert;
  @Inject @RadiusOORWalkAlert Preferences<String> getRadiusOORWalkAlert;
  @Inject @RadiusTransportAlert Preferences<String> getRadiusTransportAlert;
  @Inject @RadiusOORTransportAlert Preferences<String> getRadiusOORTransportAlert;

  /**
   * Null unless setPlannerOptionsModel was called; startGuidance passes whatever is stored here to
   * the navigator.
   */
  private PlannerOptionsModel plannerOptionsModel;
  private StartInitineraryRosieUseCase startInitineraryRosieUseCase;

  /**
   * Set in startItinerary before the use case runs, and read by startGuidance once the use case
   * succeeds.
   */
  private ItineraryModel itinerarySelected;

  @Inject
  public ItinerarySummaryPresenter(UseCaseHandler useCaseHandler,
      StartInitineraryRosieUseCase startInitineraryRosieUseCase) {
    super(useCaseHandler);
    this.startInitineraryRosieUseCase = startInitineraryRosieUseCase;
  }

  public void showViews() {
      getView().showFab();
  }

  private void startGuidance(PDGAGuidance pdgaGuidance) {
    navigator.startGuidance(pdgaGuidance, itinerarySelected, getPlannerOptionsModel());
  }

  /**
   * The old network error is hidden first, so neither the far-from-origin message nor a new start
   * attempt shows up beside a stale error.
   */
  public void checkAndStartItinerary(ItineraryModel itineraryModel, Location currentLocation) {
    getView().hideErrorNetworkConnection();
    if (userFarFromOrigin(currentLocation, itineraryModel)) {
      getView().showUserFarFromOrigin();
    } else {
      startItinerary(itineraryModel);
    }
  }

  public void startItinerary(ItineraryModel itineraryModel) {
    // Runs on the model's list before the model is stored and mapped, so both the stored itinerary
    // and the mapped route see the list after this step.
    itineraryUtils.removeDestinationItineraryStep(itineraryModel.getIndicationsList());
    getView().hideErrorNetworkConnection();
    showLoading();
    this.itinerarySelected = itineraryModel;
    // Walk and transport radii are parsed as integers and the out-of-route values as floats. For
    // example, a stored "50" works for every field, but "50.5" works only for the two float fields
    // and makes Integer.parseInt throw for the others.
    BufferDistanceValues bufferDistanceValues =
        new BufferDistanceValues(Integer.parseInt(getRadiusWalkAlert.get()),
            Integer.parseInt(getRadiusTransportAlert.get()),
            Float.parseFloat(getRadiusOORWalkAlert.get()),
            Float.parseFloat(getRadiusOORTransportAlert.get()));
    startInitineraryRosieUseCase.setPdgaRoute(planItineraryModelMapper.mapItinerary(itineraryModel),
        bufferDistanceValues);
    // The use case receives its route through setPdgaRoute and then again as the call argument.
    // The name string selects which use-case method Rosie runs, and the @Success method receives
    // the PDGAGuidanceTrip.
    createUseCaseCall(startInitineraryRosieUseCase).args(
        startInitineraryRosieUseCase.pdgaRoute)
        .useCaseName("USE_CASE_START_ITINERARY_GUIDANCE")
        .onSuccess(new OnSuccessCallback() {
          @Success public void onSuccess(PDGAGuidanceTrip pdgaGuidanceTrip) {
            onStartGuidance(pdgaGuidanceTrip);
          }
        })
        .onError(error -> {
          onErrorStartingGuidance(error);
          return false;
        })
        .execute();
  }

  private void onStartGuidance(PDGAGuidanceTrip pdgaGuidanceTrip) {
    // A null trip is ignored, which leaves in place the loading state set by showLoading.
    if (pdgaGuidanceTrip != null) {
      startGuidance(planItineraryModelMapper.mapPDGAGuidance(pdgaGuidanceTrip));
    }
  }

  private void onErrorStartingGuidance(Error error) {
    showLog("onError Itinerary Summary: " + error.getMessage());
    // Only ConnectionError gets the network message; every other Error gets the general start-trip
    // error.
    if (error instanceof ConnectionError) {
      getView().showErrorNetworkConnection();
    } else {
      getView().showErrorStartingTrip();
    }
  }

  private void showLoading() {
    getView().hideFab();
    getView().showAnimationStartingGuidance();
  }

  /**
   * Example: an origin 450 m from the user gives true and shows the far-from-origin warning;
   * exactly 300 m is not greater than the threshold, so guidance starts.
   */
  private boolean userFarFromOrigin(Location currentLocation, ItineraryModel itineraryModel) {
    double distance =
        itineraryUtils.getItineraryOriginPosition(itineraryModel.getIndicationsList())
            .distanceTo(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()));
    if (distance > DISTANCE_START_TRIP) {
      return true;
    } else {
      return false;
    }
  }

  public PlannerOptionsModel getPlannerOptionsModel() {
    return this.plannerOptionsModel;
  }

  public void setPlannerOptionsModel(PlannerOptionsModel plannerOptionsModel) {
    this.plannerOptionsModel = plannerOptionsModel;
  }

  /**
   * Callbacks the presenter drives through getView(); the FAB is hidden while loading and shown by
   * showViews.
   */
  public interface ItinerarySummaryView extends BasePresenter.View {
    void showFab();

    void hideFab();

    void showAnimationStartingGuidance();

    void showErrorStartingTrip();

    void showErrorNetworkConnection();

    void hideErrorNetworkConnection();

    void showUserFarFromOrigin();
  }
}
