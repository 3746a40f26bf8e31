package dranovex.appandtowngoingwithyou.utils;

import android.widget.RelativeLayout;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;

/**
 * Utils for sliding up panels (anchor point positions, visibility checks, etc.)
 */
public class SlidingUpUtils {

    /**
     * Field injected after the empty constructor runs, so any method that reads uiUtils throws a
     * NullPointerException if called on an instance built without injection.
     */
    @Inject
    UiUtils uiUtils;

    //Anchor points as fractions of the screen at which the sliding up panels are anchored
    private static final float TRANSPORT_REAL_LOCATION_ANCHORED = 0.1f;
    /**
     * Values are fractions of the screen height between 0 and 1. Bici station and ticket office
     * share 0.4, so a scroll of 0.4 makes both isBiciStationAnchored and isTicketOfficeAnchored
     * return true.
     */
    private static final float SELECT_ON_MAP_ANCHORED = 0.30f;
    private static final float BICI_STATION_ANCHORED = 0.4f;
    private static final float TICKET_OFFICE_ANCHORED = 0.4f;
    private static final float PLAN_ROUTE_ANCHORED = 0.63f;
    private static final float PLAN_ROUTE_INITIAL_ANCHORED = 0.37f;
    /**
     * Used instead of 0.37 when a navigation bar is present, anchoring the panel lower by 0.065 of
     * the screen.
     */
    private static final float PLAN_ROUTE_INITIAL_ANCHORED_NAV_BAR = 0.305f;
    private static final float ARRIVAL_TIME_ANCHORED = 0.5f;

    @Inject public SlidingUpUtils(){

    }

    /**
     * Returns the sliding up anchor initial point for the plan route
     * @return float
     */
    public float getAnchoredPlanRouteInitial() {
        // The result depends on the device, so callers must not compare against the constant
        // directly.
        return (uiUtils.hasNavBar()) ? PLAN_ROUTE_INITIAL_ANCHORED_NAV_BAR: PLAN_ROUTE_INITIAL_ANCHORED;
    }

    /**
     * Returns true if the sliding up panel is in the anchored state for the plan route
     * @param scroll float
     * @return boolean
     */
    public boolean isPlanRouteInitialAnchored(float scroll) {
        // Exact float equality: only a scroll value equal to the returned anchor counts. With a
        // nav bar the anchor is 0.305, so a scroll of 0.37 returns false.
        return getAnchoredPlanRouteInitial() == scroll;
    }

    /**
     * @param scroll float
     * @return boolean
     */
    public boolean isArrivalTimeAnchored(float scroll) {
        return getAnchoredArrivalTime() == scroll;
    }

    /**
     * @param scroll float
     * @return boolean
     */
    public boolean isTicketOfficeAnchored(float scroll) {
        return getAnchoredTicketOffice() == scroll;
    }

    /**
     * @param scroll float
     * @return boolean
     */
    public boolean isBiciStationAnchored(float scroll) {
        return getAnchoredBiciStation() == scroll;
    }

    /**
     * @param scroll float
     * @return boolean
     */
    public boolean isSelectOnMapAnchored(float scroll) {
        return getAnchoredSelectOnMap() == scroll;
    }

    /**
     * @param scroll float
     * @return boolean
     */
    public boolean isPlanRouteAnchored(float scroll) {
        return getAnchoredPlanRoute() == scroll;
    }

    /**
     * Returns true if the sliding up panel is in the anchored state
     * @param scroll float
     * @return boolean
     */
    public boolean isLocationRealTimeAnchored(float scroll) {
        return getAnchoredRealTimeLocation() == scroll;
    }

    /**
     * Returns true if the sliding up panel is in the anchored state
     * @param slidingPanelState SlidingUpPanelLayout.PanelState
     * @return boolean
     */
    public boolean isSlidingPanelAnchored(SlidingUpPanelLayout.PanelState slidingPanelState) {
        return slidingPanelState == SlidingUpPanelLayout.PanelState.ANCHORED;
    }

    /**
     * Returns true if the sliding up panel is in the expanded state
     * @param slidingPanelState SlidingUpPanelLayout.PanelState
     * @return boolean
     */
    public boolean isSlidingPanelExpanded(SlidingUpPanelLayout.PanelState slidingPanelState) {
        return slidingPanelState == SlidingUpPanelLayout.PanelState.EXPANDED;
    }

    /**
     * Returns the layout params for the arrival time sliding panel instance, expanded state
     * @return RelativeLayout.LayoutParams
     */
    public RelativeLayout.LayoutParams getArrivalTimeLayoutParamsExpanded() {

        // A new params object is built on every call, so callers can change it without affecting
        // other panels.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // setMargins takes pixels, so the 4 is raw pixels and does not scale with screen density.
        layoutParams.setMargins(0,4,0,0);
        // BELOW only applies if the header view with this id is a sibling in the same
        // RelativeLayout.
        layoutParams.addRule(RelativeLayout.BELOW, R.id.linear_header_stop);

        return layoutParams;
    }

    /**
     * Returns the layout params for the arrival time sliding panel instance, anchored state
     * @return RelativeLayout.LayoutParams
     */
    public RelativeLayout.LayoutParams getArrivalTimeLayoutParamsAnchored() {

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // The dimension is cast to int, which drops the fraction; for example 47.6 becomes 47
        // pixels.
        layoutParams.setMargins(0,4,0, (int)uiUtils.getDimension(R.dimen.sliding_up_margin_bottom_arrival_time));
        layoutParams.addRule(RelativeLayout.BELOW, R.id.linear_header_stop);

        return layoutParams;
    }

    /** Anchor positions as percentage */

    /**
     * Returns the percentage for the sliding up panel anchor
     * @return float
     */
    public float getAnchoredRealTimeLocation() {
        return TRANSPORT_REAL_LOCATION_ANCHORED;
    }

    /**
     * Returns the percentage for the sliding up panel anchor for the select on map widget
     * @return float
     */
    public float getAnchoredSelectOnMap() {
        return SELECT_ON_MAP_ANCHORED;
    }

    /**
     * Returns the percentage for the sliding up panel anchor for the bici station widget
     * @return float
     */
    public float getAnchoredBiciStation() {
        return BICI_STATION_ANCHORED;
    }

    /**
     * Returns the percentage for the sliding up panel anchor for the ticket office
     * @return float
     */
    public float getAnchoredTicketOffice() {
        return TICKET_OFFICE_ANCHORED;
    }

    /**
     * Returns the percentage for the sliding up panel anchor for the plan route widget
     * @return float
     */
    public float getAnchoredPlanRoute() {
        return PLAN_ROUTE_ANCHORED;
    }

    /**
     * Returns the percentage for the sliding up panel anchor for the arrival time widget
     * @return float
     */
    public float getAnchoredArrivalTime() {
        return ARRIVAL_TIME_ANCHORED;
    }
}
