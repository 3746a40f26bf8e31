/*
 * Holds a direction name and its list of stops, with no constructor arguments and no parceling, so
 * both fields stay null until the setters run.
 */
package dranovex.appandtowngoingwithyou.model;

import java.util.List;

public class RouteDirectionModel {

    String directionName;
    List<StopModel> stopsList;

    public String getDirectionName() {
        return directionName;
    }

    public void setDirectionName(String directionName) {
        this.directionName = directionName;
    }

    public List<StopModel> getStopsList() {
        return stopsList;
    }

    public void setStopsList(List<StopModel> stopsList) {
        this.stopsList = stopsList;
    }
}
