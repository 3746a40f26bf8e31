package dranovex.domain.repositories;

import java.util.List;

import dranovex.domain.data.Agency;
import dranovex.domain.data.Route;
import dranovex.domain.data.RouteDirection;
import dranovex.domain.data.Stop;
import dranovex.domain.data.transports.RouteStopsShape;
import dranovex.domain.data.transports.TransportLocationRealTime;
import dranovex.domain.exceptions.DataNotFoundException;

import rx.Observable;

/**
 * This interface represents the collection of transit routes repository
 */

public interface TransitRepository {

    /**
     * This method returns a list of routes depending on agency id
     *
     * @param agencyId
     * @return List<Route>
     */
    List<Route> getAgencyRoutes(String agencyId) throws DataNotFoundException;


    /**
     * This method returns a list of stops depending on agency id
     *
     * @param agencyId
     * @return List<Stop>
     */
    List<Stop> getAgencyStops(String agencyId) throws DataNotFoundException;


    /**
     * Asynchronous and without a checked exception, unlike the agency lookups above.
     */
    Observable<List<Agency>> getCityAgencies();

    /**
     * This method search a stop based on stop number
     *
     * @param searchedStopId
     * @return List<Stop>
     */
    List<Stop> getSearchedStops(String searchedStopId) throws DataNotFoundException;

    /**
     * This method search a route based on route number
     *
     * @param searchedRouteId
     * @return List<Agency>
     */
    List<Agency> getSearchedRoutes(String searchedRouteId) throws DataNotFoundException;


    /**
     * Unlike the neighbouring lookups, this one declares no DataNotFoundException.
     */
    RouteStopsShape getRouteStopsAndShape(String agencyId, String routeId);

    /**
     * Positions are narrowed by both route and equipment id.
     */
    List<TransportLocationRealTime> getTransportPositionRealTime(String routeId, String equipmentId) throws DataNotFoundException;

    /**
     * A single stop is delivered through an Observable, with errors arriving on the stream.
     */
    Observable<Stop> getStopInfo(String stopId);


    /**
     * Directions for every route of the given agency come back in one list.
     */
    Observable<List<RouteDirection>> getRouteDirections(String agencyId);

}
