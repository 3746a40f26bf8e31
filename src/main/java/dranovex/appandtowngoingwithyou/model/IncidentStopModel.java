package dranovex.appandtowngoingwithyou.model;

/**
 * A stop affected by an incident. Parcelled inside IncidentModel$$Parcelable.
 */
public class IncidentStopModel {

    String stopId;
    String stopName;

    public void setStopId(String stopId) {
        this.stopId = stopId;
    }

    public void setStopName(String stopName) {
        this.stopName = stopName;
    }
}
