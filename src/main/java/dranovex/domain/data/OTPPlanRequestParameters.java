/*
 * Mutable bag of request inputs: origin and destination as GeoJSON positions, date and time
 * strings, an arrive-by flag, an intermediate-stops flag, a maximum walk distance and the chosen
 * transport names. The setters do no validation, so any field never set stays false, zero or null.
 */
package dranovex.domain.data;

import java.util.List;

import org.geojson.LngLatAlt;

public class OTPPlanRequestParameters {
    private boolean arriveBy;
    private boolean showIntermediateStops;
    /**
     * Plain int with no unit fixed here; it is 0 when never set.
     */
    private int maxWalkDistance;
    private LngLatAlt fromPlace;
    private LngLatAlt toPlace;
    private String date;
    private String time;
    /**
     * The setter keeps the caller's list itself, so later changes to that list show through
     * getSelectedTransports.
     */
    private List<String> selectedTransports;

    public boolean isArriveBy() {
        return arriveBy;
    }

    public void setArriveBy(boolean arriveBy) {
        this.arriveBy = arriveBy;
    }

    public boolean isShowIntermediateStops() {
        return showIntermediateStops;
    }

    public void setShowIntermediateStops(boolean showIntermediateStops) {
        this.showIntermediateStops = showIntermediateStops;
    }

    public int getMaxWalkDistance() {
        return maxWalkDistance;
    }

    public void setMaxWalkDistance(int maxWalkDistance) {
        this.maxWalkDistance = maxWalkDistance;
    }

    public LngLatAlt getFromPlace() {
        return fromPlace;
    }

    public void setFromPlace(LngLatAlt fromPlace) {
        this.fromPlace = fromPlace;
    }

    public LngLatAlt getToPlace() {
        return toPlace;
    }

    public void setToPlace(LngLatAlt toPlace) {
        this.toPlace = toPlace;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<String> getSelectedTransports() {
        return selectedTransports;
    }

    public void setSelectedTransports(List<String> selectedTransports) {
        this.selectedTransports = selectedTransports;
    }
}
