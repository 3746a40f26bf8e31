/*
 * Shows one itinerary's summary: a header with total time, walking time and walking distance, an
 * expandable list of steps, and a map inside a sliding-up panel. newInstance parcels the itinerary
 * and destination into arguments, and onCreate unpacks them. onViewCreated passes the fragment to
 * the presenter and asks it to render the header and the list, and the map hook asks it to draw
 * the route. The presenter drives the screen back through the ItinerarySummaryView callbacks,
 * which change panel states, swap layout params for the list and panel, and toggle header buttons.
 * guidanceStarted links the start of guidance to the next onResume.
 */
package dranovex.appandtowngoingwithyou.view.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.karumi.rosie.view.Presenter;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.ItineraryModel;
import dranovex.appandtowngoingwithyou.model.ItineraryStepModel;
import dranovex.appandtowngoingwithyou.presenter.ItinerarySummaryPlaceholderPresenter;
import dranovex.appandtowngoingwithyou.utils.DateUtils;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.adapters.ItinerarySummaryListAdapter;
import dranovex.appandtowngoingwithyou.view.baseviews.MapsFragment;

import org.parceler.Parcels;

public class ItinerarySummaryPlaceholderFragment
    extends MapsFragment
    implements ItinerarySummaryPlaceholderPresenter.ItinerarySummaryView {
  /**
   * Argument keys shared by newInstance and initializeArguments; both must use the same strings,
   * or the unpacked values come back null.
   */
  private static final String ARG_SECTION_ITINERARY = "section_itinerary";
  private static final String ARG_DESTINATION_ITINERARY = "destination_itinerary";

  /**
   * Set only in onCreate from the fragment arguments, then read by the view and map callbacks.
   */
  private ItineraryModel itineraryModel;
  private String destinationItinerary;

  @Inject UiUtils uiUtils;
  @Inject DateUtils dateUtils;

  @Inject ItinerarySummaryListAdapter itinerarySummaryListAdapter;
  /**
   * Null until renderExpandableList assigns the injected adapter here; settingExpandableList
   * installs whatever this field holds when it is called.
   */
  private ExpandableListAdapter expandableListAdapter;

  @Presenter @Inject ItinerarySummaryPlaceholderPresenter itinerarySummaryPlaceholderPresenter;

  /**
   * Set when the guidance animation starts and cleared on the next onResume, so the presenter is
   * resumed only once after guidance.
   */
  private boolean guidanceStarted = false;

  @BindDimen(R.dimen.sliding_up_header_summary_route) int dimenHeaderSlidingUpSummaryRoute;

  @BindDimen(R.dimen.sliding_up_expanded_margin_bottom) int dimenSlidingUpExpandedMarginBottom;

  @BindDimen(R.dimen.sliding_up_margin_bottom) int dimenSlidingUpMarginBottom;

  @BindString(R.string.accessibility_description_guidance_meters) String strMeasuramentMeters;
  @BindString(R.string.textview_min) String strMeasurementMin;
  @BindString(R.string.accessibility_description_route_total_time) String strDescriptionRouteTotalTime;
  @BindString(R.string.accessibility_description_route_total_time_walking) String strDescriptionRouteTotalTimeWalking;
  @BindString(R.string.accessibility_description_route_total_distance_walking) String strDescriptionRouteTotalDistanceWalking;

  @BindView(R.id.relative_header_summary) RelativeLayout relativeLayoutHeaderSummary;

  @BindView(R.id.sliding_layout) SlidingUpPanelLayout slidingUpPanelLayout;

  @BindView(R.id.linear_sliding_up) LinearLayout linearSligingUp;

  @BindView(R.id.expandable_listview_route_summary) ExpandableListView expandableRouteSummary;

  @BindView(R.id.mapview) MapView mapView;

  @BindView(R.id.button_show_map) ImageButton buttonShowMap;

  @BindView(R.id.button_show_indications) ImageButton buttonShowIndications;

  /**
   * Passes the panel's current state and anchor point so the presenter can decide whether to show
   * or hide the map; no decision is made here.
   */
  @OnClick(R.id.button_show_map) public void showHideMapAction() {
    itinerarySummaryPlaceholderPresenter.onShowHideMap(slidingUpPanelLayout.getPanelState(),
        slidingUpPanelLayout.getAnchorPoint());
  }

  @OnClick(R.id.button_show_indications) public void showHideIndicationsAction() {
    itinerarySummaryPlaceholderPresenter.onShowHideIndications(
        slidingUpPanelLayout.getAnchorPoint());
  }

  @BindView(R.id.textview_header_it_summary_total_time) TextView textViewHeaderTotalTime;
  @BindView(R.id.textview_header_it_summary_total_walking_time) TextView textViewHeaderWalkingTime;
  @BindView(R.id.textview_header_it_summary_total_walking_time_min)
  TextView textViewHeaderWalkingTimeMeasurament;
  @BindView(R.id.textview_header_it_summary_prize) TextView textViewHeaderPrize;
  @BindView(R.id.textview_header_it_summary_total_walking_distance)
  TextView textViewHeaderWalkingDistance;

  /**
   * Only working way to create this fragment: onCreate reads both arguments unconditionally, so a
   * fragment built with the bare constructor has nothing to read. The itinerary is wrapped with
   * Parceler because a Bundle stores Parcelables.
   */
  public static ItinerarySummaryPlaceholderFragment newInstance(ItineraryModel itineraryModel, String destinationItinerary) {
    ItinerarySummaryPlaceholderFragment fragment = new ItinerarySummaryPlaceholderFragment();
    Bundle args = new Bundle();
    args.putParcelable(ARG_SECTION_ITINERARY, Parcels.wrap(itineraryModel));
    args.putString(ARG_DESTINATION_ITINERARY, destinationItinerary);
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initializeArguments();
  }

  @Override public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // setViews must come before the calls below so the presenter has a view to call back into.
    itinerarySummaryPlaceholderPresenter.setViews(this, this);
    itinerarySummaryPlaceholderPresenter.setSlidingUpPanelLayout();
    // Both listener callbacks are empty, so registering it changes nothing on slide or state
    // change.
    if (slidingUpPanelLayout != null) {
      slidingUpPanelLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
        @Override
        public void onPanelSlide(View panel, float slideOffset) {
        }

        @Override
        public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState,
            SlidingUpPanelLayout.PanelState newState) {
        }
      });
    }

    itinerarySummaryPlaceholderPresenter.renderItineraryHeader(itineraryModel);

    // itineraryModel is set only when the fragment was built by newInstance; otherwise this
    // dereference fails.
    itinerarySummaryPlaceholderPresenter.renderItineraryInfoInExpandableList(
        itineraryModel.getIndicationsList(), destinationItinerary);
  }

  @Override public void onActivityCreated(final Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override protected int getFragmentLayoutResource() {
    return R.layout.fragment_itinerary_summary;
  }

  /**
   * Map setup is skipped if the presenter has not been injected yet; otherwise the map is
   * initialised before the route is drawn on it.
   */
  @Override protected void initializeMapboxMap() {
    if (itinerarySummaryPlaceholderPresenter != null) {
      itinerarySummaryPlaceholderPresenter.initializeMapView();
      itinerarySummaryPlaceholderPresenter.renderItineraryInfoInMap(itineraryModel);
    }
  }

  @Override protected MapView getFragmentMapView() {
    return mapView;
  }

  /**
   * Returns false, and onInitialLocationReceived below is left empty to match.
   */
  @Override public boolean needsLocation() {
    return false;
  }

  @Override protected void onInitialLocationReceived(final LatLng location) {
      //Don't do anything
  }

  @Override public void onResume() {
    super.onResume();
    // Only the first resume after showAnimationStartingGuidance calls presenter.resume(); the flag
    // is reset first, so later resumes skip it.
    if (guidanceStarted) {
      guidanceStarted = false;
      itinerarySummaryPlaceholderPresenter.resume();
    }
  }

  /**
   * Fills the three header numbers, then builds one spoken description for the whole header from
   * the text just set, so the TextViews must be written first. Appending "" turns each number into
   * a string. With texts 25, 10 and 800, the description reads: time label, 25, min label, then
   * walking-time label, 10, min label, then distance label, 800, meters label.
   */
  @Override public void renderHeader(final ItineraryModel itineraryModel) {
    textViewHeaderTotalTime.setText(
        dateUtils.getDurantionMinutesFromSeconds(itineraryModel.getDuration())
            + "");
    textViewHeaderWalkingTime.setText(
        dateUtils.getDurantionMinutesFromSeconds(itineraryModel.getWalkTime())
            + "");
    textViewHeaderWalkingDistance.setText(itineraryModel.getWalkDistance()+"");
    relativeLayoutHeaderSummary.setContentDescription(strDescriptionRouteTotalTime +" "+ textViewHeaderTotalTime.getText() + " " + strMeasurementMin + ". "+strDescriptionRouteTotalTimeWalking +" " + textViewHeaderWalkingTime.getText() + " "
        + strMeasurementMin + ". "+strDescriptionRouteTotalDistanceWalking+" "+textViewHeaderWalkingDistance.getText()+" "+strMeasuramentMeters);
  }

  /**
   * Removes group and child arrows and uses white as the divider, then installs
   * expandableListAdapter; renderExpandableList must run first, or the list receives a null
   * adapter.
   */
  @Override public void settingExpandableList() {
    expandableRouteSummary.setGroupIndicator(null);
    expandableRouteSummary.setChildIndicator(null);
    expandableRouteSummary.setDivider(getResources().getDrawable(R.color.white));
    expandableRouteSummary.setAdapter(expandableListAdapter);
  }

  /**
   * These four methods, plus setMarkerClick and setMapChanged, are left empty, so those presenter
   * requests have no effect on this screen.
   */
  @Override public void hideButtonCenterMapAtUserPosition() {

  }

  @Override public void hideButtonMapLayers() {

  }

  @Override public void showButtonCenterMapAtUserPosition() {

  }

  @Override public void showButtonMapLayers() {

  }

  /**
   * Gives the steps and destination to the injected adapter and keeps that adapter as the list
   * adapter; nothing appears until settingExpandableList attaches it.
   */
  @Override public void renderExpandableList(final List<ItineraryStepModel> itineraryStepModels,
      final String destinationItinerary) {
    itinerarySummaryListAdapter.setItineraryStepsList(itineraryStepModels, destinationItinerary);
    expandableListAdapter = itinerarySummaryListAdapter;
  }

  @Override public void setMarkerClick() {

  }

  @Override public void showHeaderMapButton() {
    buttonShowMap.setVisibility(View.VISIBLE);
  }

  /**
   * INVISIBLE rather than GONE keeps the button's space, so the rest of the header does not shift.
   */
  @Override public void hideHeaderMapButton() {
    buttonShowMap.setVisibility(View.INVISIBLE);
  }

  @Override public void showHeaderIndicationsButton() {
    buttonShowIndications.setVisibility(View.VISIBLE);
  }

  @Override public void hideHeaderIndicationsButton() {
    buttonShowIndications.setVisibility(View.INVISIBLE);
  }

  /**
   * Anchors the panel, sets the anchor fraction, then gives the list its anchored bottom margin;
   * if the panel is missing, all three steps are skipped.
   */
  @Override public void setSlidingUpPanelAnchorPoint(final float anchorPoint) {
    if (slidingUpPanelLayout != null) {
      slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
      slidingUpPanelLayout.setAnchorPoint(anchorPoint);
      setRouteSummaryParamsAnchored();
    }
  }

  @Override public void setMapChanged() {

  }

  /**
   * Walking-only form of renderHeader: the walking time and its unit are hidden, and descriptions
   * are set on each TextView instead of the header container.
   */
  @Override public void renderWalkHeader(final ItineraryModel itineraryModel) {
    textViewHeaderTotalTime.setText(
        dateUtils.getDurantionMinutesFromSeconds(itineraryModel.getDuration())
            + "");
    textViewHeaderTotalTime.setContentDescription(strDescriptionRouteTotalTime +" "+ textViewHeaderTotalTime.getText() + " " + strMeasurementMin);
    textViewHeaderWalkingDistance.setText(itineraryModel.getWalkDistance()+"");
    textViewHeaderWalkingDistance.setContentDescription(strDescriptionRouteTotalDistanceWalking +" "+ textViewHeaderWalkingDistance.getText() + " "
        + strMeasuramentMeters);

    textViewHeaderWalkingTime.setVisibility(View.GONE);
    textViewHeaderWalkingTimeMeasurament.setVisibility(View.GONE);

  }

  /**
   * Starts anchored with zero panel height and no covered fade, and turns touch off so the panel
   * moves only through the calls below.
   */
  @Override public void setSlidingUpPanelLayout() {
    slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
    slidingUpPanelLayout.setPanelHeight(0);
    slidingUpPanelLayout.setCoveredFadeColor(0);
    slidingUpPanelLayout.setTouchEnabled(false);
  }

  /**
   * Layout params are swapped before the state change, so the list already has the expanded margin
   * when the panel expands.
   */
  @Override public void expandSliding() {
    setRouteSummaryParamsExpanded();
    slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
  }

  @Override public void collapseSliding() {
    slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
  }

  @Override public void collapseAndExpandSliding() {
    // Sets COLLAPSED and then at once goes to EXPANDED through expandSliding, which also applies
    // the expanded list margin.
    slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    expandSliding();
  }

  private void initializeArguments() {
    // getArguments() is null for a fragment not built by newInstance, and this line would then
    // fail; Parcels.unwrap restores the ItineraryModel wrapped there.
    itineraryModel = Parcels.unwrap(getArguments().getParcelable(ARG_SECTION_ITINERARY));
    destinationItinerary = getArguments().getString(ARG_DESTINATION_ITINERARY);
  }

  @Override public void onSaveInstanceState(final Bundle outState) {
    super.onSaveInstanceState(outState);
    // The MapView keeps its own state and has to be handed the save-state call explicitly.
    mapView.onSaveInstanceState(outState);
  }

  /**
   * Set {@link RelativeLayout} params for expandableRouteSummary while anchored
   */
  private void setRouteSummaryParamsAnchored() {
    // The anchored bottom margin comes from getDimenSlidingUpMarginBottomPX, which works from the
    // display height; the list sits below the header.
    final RelativeLayout.LayoutParams layoutParams =
        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT);

    layoutParams.setMargins(0, 0, 0, getDimenSlidingUpMarginBottomPX());
    layoutParams.addRule(RelativeLayout.BELOW, R.id.relative_header_summary);
    expandableRouteSummary.setLayoutParams(layoutParams);
  }

  /**
   * Set {@link RelativeLayout} params for expandableRouteSummary while expanded
   */
  private void setRouteSummaryParamsExpanded() {
    final RelativeLayout.LayoutParams layoutParams =
        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT);

    // Expanded mode uses the fixed dimension resource as its bottom margin.
    layoutParams.setMargins(0, 0, 0, dimenSlidingUpExpandedMarginBottom);
    layoutParams.addRule(RelativeLayout.BELOW, R.id.relative_header_summary);
    expandableRouteSummary.setLayoutParams(layoutParams);
  }

  @Override public void setMapAnchored() {
    // Converts 68 dp to pixels with rounding, multiplies by 3.9999998 and truncates; at density 1
    // that is about 274 before the int cast. With a navigation bar, 68 raw pixels, not scaled by
    // density, are added.
    int anchorPx = (int) ((68.0f * uiUtils.getDensity() + 0.5f) * 3.9999998f);
    if (uiUtils.hasNavBar()) {
      anchorPx += 68;
    }
    SlidingUpPanelLayout.LayoutParams slidingUpPanelLayoutParams =
        new SlidingUpPanelLayout.LayoutParams(
            SlidingUpPanelLayout.LayoutParams.MATCH_PARENT, anchorPx);
    linearSligingUp.setLayoutParams(slidingUpPanelLayoutParams);
  }

  /**
   * Lets the panel content fill its parent, replacing the fixed height set by setMapAnchored.
   */
  @Override public void setMapExpanded() {
    SlidingUpPanelLayout.LayoutParams slidingUpPanelLayoutParams =
        new SlidingUpPanelLayout.LayoutParams(
            SlidingUpPanelLayout.LayoutParams.MATCH_PARENT,
            SlidingUpPanelLayout.LayoutParams.MATCH_PARENT);
    linearSligingUp.setLayoutParams(slidingUpPanelLayoutParams);
  }

  @Override public void showAnimationStartingGuidance() {
    // The flag is set first so the next onResume resumes the presenter. Then the panel collapses,
    // and if an origin symbol exists, the camera moves to it at zoom 18 while keeping its current
    // bearing and tilt; originSymbol and mapboxMap come from MapsFragment.
    guidanceStarted = true;
    collapseSliding();
    if (originSymbol != null) {
      setCenterMapAtPositionWithAnimation(originSymbol.getLatLng(), 18d,
          mapboxMap.getCameraPosition().bearing, mapboxMap.getCameraPosition().tilt);
    }
  }

  /**
   * Bottom margin for the anchored list: the 32 dp header in pixels plus 39.999998% of the screen
   * below it, truncated. For 1920 px at density 3: header 96, rest 1824, about 729 from the
   * percentage, result 825.
   */
  private int getDimenSlidingUpMarginBottomPX() {
    int heightScreen = uiUtils.getDisplayMetrics().heightPixels;
    int headerInDP = (int) (SCREEN_HEADER_HEIGHT_DP * uiUtils.getDensity() + 0.5f);
    heightScreen -= headerInDP;

    // about 40% of the screen below the header
    float percentage = 0.39999998f;
    int height = (int) (heightScreen * percentage);

    height += headerInDP;
    return height;
  }

  private static final int SCREEN_HEADER_HEIGHT_DP = 32;
  private static final int DEFAULT_PEEKING_OUT_PANEL_HEIGHT = 68;
}
