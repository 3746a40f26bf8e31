package dranovex.data.entities;

import lombok.Getter;
import lombok.Setter;

/**
 * Last reported position of one vehicle of a route. Plain holder, not a Realm model.
 */
@Getter @Setter
public class TransportLocationRealTimeEntity {

    private String id;
    private double heading;
    private double lat;
    private double lon;
    private String routeId;
    private int secsSinceReport;
    private double speedKmh;
}
