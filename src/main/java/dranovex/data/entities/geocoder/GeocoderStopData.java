package dranovex.data.entities.geocoder;

import java.util.List;

import dranovex.data.entities.RouteEntity;

import lombok.Getter;
import lombok.Setter;

/**
 * A stop found by the geocoder search, with the routes that serve it.
 */
@Getter @Setter
public class GeocoderStopData {

    private String stopID;
    private String name;
    private String marker;
    private double latitude;
    private double longitude;
    private List<RouteEntity> routeList;
}
