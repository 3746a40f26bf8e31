/*
 * Mutable pair of a direction name and a stop list; the list is stored by reference, so changes
 * made to it after setting show through the getter, and it stays null until set.
 */
package dranovex.domain.data;

import java.util.List;

/**
 * One direction of a route and its stops in order.
 */
public class RouteDirection {

    private String directionName;
    private List<Stop> stopsList;

    public String getDirectionName() {
        return directionName;
    }

    public void setDirectionName(String directionName) {
        this.directionName = directionName;
    }

    public List<Stop> getStopsList() {
        return stopsList;
    }

    public void setStopsList(List<Stop> stopsList) {
        this.stopsList = stopsList;
    }
}
