/*
 * Drives the itinerary summary screen: it draws the chosen itinerary on the map and moves a
 * sliding-up panel between anchor points. setViews has to be called before the other methods,
 * since they use the two view fields directly; getView() comes from BasePresenter.
 * renderItineraryInfoInMap caches the path points, and resume relies on that cache to re-center
 * the map. The panel anchors at 0.6 to show indications, and drops to 0.2, or 0.16 on devices with
 * a navigation bar, to give the map more room.
 */
package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.model.ItineraryModel;
import dranovex.appandtowngoingwithyou.model.ItineraryStepModel;
import dranovex.appandtowngoingwithyou.utils.ItineraryUtils;
import dranovex.appandtowngoingwithyou.utils.MapUtils;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.views.ItinerarySummaryPlaceholderView;
import dranovex.appandtowngoingwithyou.view.views.ItineraryView;

public class ItinerarySummaryPlaceholderPresenter
    extends BasePresenter<ItinerarySummaryPlaceholderPresenter.ItinerarySummaryView> {

  /**
   * onShowHideMap and onShowHideIndications compare the caller's anchor point with this value
   * using exact float equality, so callers must pass back exactly the value that was set.
   */
  public static final float ROUTE_SUMMARY_ANCHORED = 0.6f;
  public static final float ROUTE_SUMMARY_COLLAPSE_ANCHORED = 0.2f;
  /**
   * Used instead of 0.2 when uiUtils.hasNavBar() is true, giving a slightly lower anchor.
   */
  public static final float ROUTE_SUMMARY_COLLAPSE_ANCHORED_NAVBAR = 0.16f;

  private ItinerarySummaryPlaceholderView itinerarySummaryPlaceholderView;
  private ItineraryView itineraryView;
  /**
   * Stays null until renderItineraryInfoInMap runs, and resume uses that null as the sign that
   * nothing has been drawn yet.
   */
  private List<LatLng> allItineraryPoints;

  @Inject ItineraryUtils itineraryUtils;
  @Inject MapUtils mapUtils;
  @Inject UiUtils uiUtils;

  @Inject public ItinerarySummaryPlaceholderPresenter(UseCaseHandler useCaseHandler) {
    super(useCaseHandler);
  }

  /**
   * Both views must be set before any render or panel method runs, because those methods
   * dereference the fields without a null check.
   */
  public void setViews(ItinerarySummaryPlaceholderView itinerarySummaryPlaceholderView,
      ItineraryView itineraryView) {
    this.itinerarySummaryPlaceholderView = itinerarySummaryPlaceholderView;
    this.itineraryView = itineraryView;
  }

  /**
   * If no itinerary has been rendered yet, resume does nothing, so the panel is not set up and the
   * map is not centered.
   */
  public void resume() {
    if (allItineraryPoints != null) {
      setSlidingUpPanelLayout();
      this.itineraryView.centerMapAtItineraryPath(allItineraryPoints);
    }
  }

  public void setSlidingUpPanelLayout() {
    getView().setSlidingUpPanelLayout();
    getView().setSlidingUpPanelAnchorPoint(ROUTE_SUMMARY_ANCHORED);
    itinerarySummaryPlaceholderView.setMapAnchored();
  }

  /**
   * Works like the non-expanded branch of onShowHideMap but leaves the header buttons alone: the
   * map expands and the anchor drops to 0.16 or 0.2.
   */
  public void onSlidingUpCollapsed() {
    itinerarySummaryPlaceholderView.setMapExpanded();
    float anchorPoint;
    if (uiUtils.hasNavBar()) {
      anchorPoint = ROUTE_SUMMARY_COLLAPSE_ANCHORED_NAVBAR;
    } else {
      anchorPoint = ROUTE_SUMMARY_COLLAPSE_ANCHORED;
    }
    getView().setSlidingUpPanelAnchorPoint(anchorPoint);
  }

  public void initializeMapView() {
    itineraryView.setUserDisabled();
    itineraryView.showCompass();
    itineraryView.setMapClick();
    itineraryView.setMapLongClick();
    itineraryView.setMarkerClick();
  }

  /**
   * The origin and destination markers come from the same indications list; the path points are
   * stored so resume can re-center the map on them later.
   */
  public void renderItineraryInfoInMap(ItineraryModel itineraryModel) {
    itineraryView.drawOriginMarker(
        itineraryUtils.getItineraryOriginPosition(itineraryModel.getIndicationsList()));
    itineraryView.drawDestinationMarker(
        itineraryUtils.getItineraryDestinationPosition(itineraryModel.getIndicationsList()));
    itineraryView.drawItineraryPathInMap(itineraryModel);
    List<SymbolOptions> itineraryStops =
        mapUtils.getSummaryItineraryStops(itineraryModel.getIndicationsList());
    itineraryView.drawItineraryStopMarkers(itineraryStops);
    allItineraryPoints = mapUtils.getItineraryLatLngPoints(itineraryModel.getIndicationsList());
    itineraryView.centerMapAtItineraryPath(allItineraryPoints);
  }

  public void renderItineraryHeader(ItineraryModel itineraryModel) {
    // Uses the walk-only header when the itinerary has no other transport; any other mix gets the
    // general header.
    if (itineraryUtils.isOnlyWalkItinerary(itineraryModel.getIndicationsList())) {
      itinerarySummaryPlaceholderView.renderWalkHeader(itineraryModel);
    } else {
      itinerarySummaryPlaceholderView.renderHeader(itineraryModel);
    }
  }

  public void renderItineraryInfoInExpandableList(List<ItineraryStepModel> indicationList,
      String departure) {
    itinerarySummaryPlaceholderView.renderExpandableList(indicationList, departure);
    setExpandableList();
  }

  private void setExpandableList() {
    itinerarySummaryPlaceholderView.settingExpandableList();
  }

  /**
   * If the panel is EXPANDED, it goes back to the 0.6 anchor. Otherwise, when the anchor is 0.6,
   * it drops to the collapsed anchor and swaps the map button for the indications button. In any
   * other state nothing happens.
   */
  public void onShowHideMap(SlidingUpPanelLayout.PanelState panelState, float mAnchorPoint) {
    if (panelState == SlidingUpPanelLayout.PanelState.EXPANDED) {
      anchorSlidingUpPanel();
    } else if (mAnchorPoint == ROUTE_SUMMARY_ANCHORED) {
      itinerarySummaryPlaceholderView.setMapExpanded(); //map expanded
      float anchorPoint;
      if (uiUtils.hasNavBar()) {
        anchorPoint = ROUTE_SUMMARY_COLLAPSE_ANCHORED_NAVBAR;
      } else {
        anchorPoint = ROUTE_SUMMARY_COLLAPSE_ANCHORED;
      }
      getView().setSlidingUpPanelAnchorPoint(anchorPoint);
      itinerarySummaryPlaceholderView.hideHeaderMapButton();
      itinerarySummaryPlaceholderView.showHeaderIndicationsButton();
    }
  }

  /**
   * At the 0.6 anchor the panel expands to full height and the map button replaces the indications
   * button; at any other anchor the panel returns to 0.6.
   */
  public void onShowHideIndications(float mAnchorPoint) {
    if (mAnchorPoint == ROUTE_SUMMARY_ANCHORED) {
      getView().expandSliding();
      itinerarySummaryPlaceholderView.setMapAnchored(); //map anchored
      itinerarySummaryPlaceholderView.hideHeaderIndicationsButton();
      itinerarySummaryPlaceholderView.showHeaderMapButton();
    } else {
      anchorSlidingUpPanel();
    }
  }

  /**
   * Both header buttons are shown, which undoes whichever one the other toggle hid.
   */
  private void anchorSlidingUpPanel() {
    itinerarySummaryPlaceholderView.setMapAnchored();
    getView().setSlidingUpPanelAnchorPoint(ROUTE_SUMMARY_ANCHORED);
    itinerarySummaryPlaceholderView.showHeaderIndicationsButton();
    itinerarySummaryPlaceholderView.showHeaderMapButton();
  }

  /**
   * getView() returns this combined type, so one object must implement the base view, the map view
   * and the placeholder view together.
   */
  public interface ItinerarySummaryView extends BasePresenter.View, ItineraryView,
      ItinerarySummaryPlaceholderView {
  }
}
