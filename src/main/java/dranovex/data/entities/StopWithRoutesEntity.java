package dranovex.data.entities;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A stop found by text search, with the routes that serve it. Same stop fields as StopEntity;
 * the boxed flags may be null. Plain holder, not a Realm model.
 */
@Getter @Setter
public class StopWithRoutesEntity {

    private String stopId;
    private String code;
    private String name;
    private double lat;
    private double lon;
    private Boolean abriBus;
    private Boolean arrivalScreen;
    private Boolean buyTickets;
    private int wheelchairBoarding;
    private String transport;
    private List<RouteEntity> routes;
}
