/*
 * Turns transit data entities into domain objects: agencies, routes, stops, route directions,
 * arrival times, vehicle positions and route shapes. Two methods sit at the centre. mapRoute is
 * reused by the agency, stop-with-routes, arrival-time and route-list paths, and mapScheduleStop
 * by the direction, stop-list and route-shape paths and by UserDataMapper. The mapper holds no
 * fields, so calls can come in any order. Null handling differs by method: some single-item
 * methods return null for null input and their list methods drop those nulls, while others read
 * their argument directly and need it non-null.
 */
package dranovex.data.entities.mappers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dranovex.data.entities.AgencyEntity;
import dranovex.data.entities.AgencySchedulesEntity;
import dranovex.data.entities.IncidentEntity;
import dranovex.data.entities.RouteArrivalTimeEntity;
import dranovex.data.entities.RouteDirectionEntity;
import dranovex.data.entities.RouteEntity;
import dranovex.data.entities.RouteStopsShapeEntity;
import dranovex.data.entities.StopEntity;
import dranovex.data.entities.StopWithRoutesEntity;
import dranovex.data.entities.TransportLocationRealTimeEntity;
import dranovex.domain.data.Agency;
import dranovex.domain.data.AgencySchedule;
import dranovex.domain.data.ArrivalTime;
import dranovex.domain.data.Incident;
import dranovex.domain.data.Route;
import dranovex.domain.data.RouteArrivalTime;
import dranovex.domain.data.RouteDirection;
import dranovex.domain.data.Stop;
import dranovex.domain.data.transports.RouteStopsShape;
import dranovex.domain.data.transports.TransportBus;
import dranovex.domain.data.transports.TransportCableCar;
import dranovex.domain.data.transports.TransportFerry;
import dranovex.domain.data.transports.TransportFunicular;
import dranovex.domain.data.transports.TransportGondola;
import dranovex.domain.data.transports.TransportLocationRealTime;
import dranovex.domain.data.transports.TransportRail;
import dranovex.domain.data.transports.TransportSubway;
import dranovex.domain.data.transports.TransportTram;

public class TransitDataMapper {
    @Inject
    public TransitDataMapper() {
    }

    /**
     * Builds an Agency from its entity, or returns null for a null entity. The route and schedule
     * lists are read with size(), so both must be non-null. When either list is empty, the
     * matching list on the Agency is left unset rather than set to an empty list. An empty route
     * list also leaves the agency type unset.
     */
    private Agency mapCityAgency(AgencyEntity cityAgencyEntity) {
        Agency cityAgency = null;

        if (cityAgencyEntity != null) {

            cityAgency = new Agency();

            cityAgency.setId(cityAgencyEntity.getId());
            cityAgency.setName(cityAgencyEntity.getName());
            cityAgency.setPhone(cityAgencyEntity.getPhone());
            cityAgency.setMarker(cityAgencyEntity.getMarker());
            cityAgency.setLogoCompany(cityAgencyEntity.getLogo_company());
            cityAgency.setMap(cityAgencyEntity.getMap());

            if (cityAgencyEntity.getRoute().size() > 0) {
                List<Route> routeList = new ArrayList<>();
                for (RouteEntity routeModel : cityAgencyEntity.getRoute()) {
                    // When the agency has a marker shape, it is written onto each source route
                    // entity before mapping, so mapRoute copies it into the route's shape code.
                    // This changes the caller's entities: afterwards a route holds the agency's
                    // shape, replacing any shape it had before.
                    if (cityAgencyEntity.getMarkerShape() != null) {
                        routeModel.setMarkerShape(cityAgencyEntity.getMarkerShape());
                    }
                    routeList.add(mapRoute(routeModel));
                }
                cityAgency.setRoutes(routeList);
                // The agency type comes from the first route only, and the raw code is stored
                // rather than a transport object. With routes of types 3 and 0, in that order, the
                // agency gets 3.
                cityAgency.setType(cityAgencyEntity.getRoute().get(0).getType());
            }
            if (cityAgencyEntity.getAgencySchedule().size() > 0) {
                List<AgencySchedule> agencyScheduleList = new ArrayList<>();
                for (AgencySchedulesEntity agencyScheduleEntity : cityAgencyEntity.getAgencySchedule()) {
                    agencyScheduleList.add(mapAgencySchedule(agencyScheduleEntity));
                }
                cityAgency.setAgencySchedules(agencyScheduleList);
            }
        }
        return cityAgency;
    }

    /**
     * Skips entities that map to null, so null elements in the input are dropped; the list itself
     * must be non-null.
     */
    public List<Agency> mapCityAgenciesList(List<AgencyEntity> cityAgencyEntityList) {
        List<Agency> cityAgencyList = new ArrayList<>();

        for (AgencyEntity cityAgencyEntity : cityAgencyEntityList) {
            Agency cityAgency = mapCityAgency(cityAgencyEntity);

            if (cityAgency != null) {
                cityAgencyList.add(cityAgency);
            }
        }
        return cityAgencyList;
    }

    /**
     * A null entity gives null. A non-null result always carries a stop list: an empty source list
     * yields an empty list, never null. Each stop goes through mapScheduleStop, so stop entities
     * must be non-null.
     */
    public RouteDirection mapRouteDirection(RouteDirectionEntity routeDirectionEntity) {
        RouteDirection routeDirection = null;

        if (routeDirectionEntity != null) {
            routeDirection = new RouteDirection();

            routeDirection.setDirectionName(routeDirectionEntity.getDirectionName());

            if (routeDirectionEntity.getStopsList().size() > 0) {
                List<Stop> stopList = new ArrayList<>();
                for (StopEntity stopEntity : routeDirectionEntity.getStopsList()) {
                    stopList.add(mapScheduleStop(stopEntity));
                }
                routeDirection.setStopsList(stopList);
            } else {
                routeDirection.setStopsList(new ArrayList<>());
            }
        }

        return routeDirection;
    }

    /**
     * Drops the nulls produced for null elements; the input list must be non-null.
     */
    public List<RouteDirection> mapRouteDirectionList(List<RouteDirectionEntity> routeDirectionEntityList) {
        List<RouteDirection> routeDirectionList = new ArrayList<>();
        for (RouteDirectionEntity routeDirectionEntity : routeDirectionEntityList) {
            RouteDirection routeDirection = mapRouteDirection(routeDirectionEntity);
            if (routeDirection != null) {
                routeDirectionList.add(routeDirection);
            }
        }
        return routeDirectionList;
    }

    /**
     * A null input list returns an empty list. Because mapScheduleStop always returns an object,
     * each element yields one stop.
     */
    public List<Stop> mapStopList(List<StopEntity> stopEntityList) {
        List<Stop> stopList = new ArrayList<>();
        if (stopEntityList != null) {
            for (StopEntity stopEntity : stopEntityList) {
                Stop stop = mapScheduleStop(stopEntity);
                if (stop != null) {
                    stopList.add(stop);
                }
            }
        }
        return stopList;
    }

    /**
     * Copies stop fields from the entity, which must be non-null. The abri-bus, arrival-screen and
     * ticket flags treat null as false. Wheelchair boarding becomes true only for code 1, so 0, 2
     * or any other value gives false.
     */
    public Stop mapScheduleStop(StopEntity stopEntity) {
        Stop stop = new Stop();
        stop.setId(stopEntity.getStopId());
        stop.setCode(stopEntity.getCode());
        stop.setName(stopEntity.getName());
        stop.setLat(stopEntity.getLat());
        stop.setLon(stopEntity.getLon());
        stop.setAbriBus(stopEntity.getAbriBus() == null ? false : stopEntity.getAbriBus());
        stop.setArrivalScreen(stopEntity.getArrivalScreen() == null ? false : stopEntity.getArrivalScreen());
        stop.setBuyTickets(stopEntity.getBuyTickets() == null ? false : stopEntity.getBuyTickets());
        stop.setWheelchairBoarding(stopEntity.getWheelchairBoarding() == 1);
        stop.setTransport(stopEntity.getTransport());
        stop.setMarker(stopEntity.getMarker());
        return stop;
    }

    /**
     * Copies the same fields as mapScheduleStop except the marker. Instead, each route entity in
     * the stop's route list is converted with mapRoute and attached in order. The route list must
     * be non-null, and a null element adds a null route.
     */
    public Stop mapStopsWithRoutes(StopWithRoutesEntity nearbyStopEntity) {
        Stop stop = new Stop();
        stop.setId(nearbyStopEntity.getStopId());
        stop.setCode(nearbyStopEntity.getCode());
        stop.setName(nearbyStopEntity.getName());
        stop.setLat(nearbyStopEntity.getLat());
        stop.setLon(nearbyStopEntity.getLon());
        stop.setAbriBus(nearbyStopEntity.getAbriBus() == null ? false : nearbyStopEntity.getAbriBus());
        stop.setArrivalScreen(nearbyStopEntity.getArrivalScreen() == null ? false : nearbyStopEntity.getArrivalScreen());
        stop.setBuyTickets(nearbyStopEntity.getBuyTickets() == null ? false : nearbyStopEntity.getBuyTickets());
        stop.setWheelchairBoarding(nearbyStopEntity.getWheelchairBoarding() == 1);
        stop.setTransport(nearbyStopEntity.getTransport());

        List<Route> routes = new ArrayList<>();
        for (RouteEntity routeModel : nearbyStopEntity.getRoutes()) {
            routes.add(mapRoute(routeModel));
        }
        stop.setRouteList(routes);

        return stop;
    }

    /**
     * A null entity gives null. The short name becomes the route code and the long name the route
     * name. The marker shape, which mapCityAgency may have set earlier, becomes the shape code.
     */
    public Route mapRoute(RouteEntity route) {
        Route newRoute = null;
        if (route != null) {
            newRoute = new Route();

            newRoute.setRouteId(route.getRouteId());
            newRoute.setRouteCode(route.getShortName());
            newRoute.setRouteName(route.getLongName());
            newRoute.setRouteColor(route.getColor());
            newRoute.setRouteTextColor(route.getTextColor());
            newRoute.setRouteShapeCode(route.getMarkerShape());
            newRoute.setDirectionName(route.getDirectionName());
            newRoute.setSchedulesIcon(route.getSchedulesIcon());
            newRoute.setMarker(route.getMarker());

            // The numeric type picks the transport object: 0 through 7 each have their own class,
            // and any other value, for example 9 or -1, falls back to bus just like 3.
            switch (route.getType()) {
                case 0:
                    newRoute.setRouteTransport(new TransportTram());
                    break;
                case 1:
                    newRoute.setRouteTransport(new TransportSubway());
                    break;
                case 2:
                    newRoute.setRouteTransport(new TransportRail());
                    break;
                case 3:
                    newRoute.setRouteTransport(new TransportBus());
                    break;
                case 4:
                    newRoute.setRouteTransport(new TransportFerry());
                    break;
                case 5:
                    newRoute.setRouteTransport(new TransportCableCar());
                    break;
                case 6:
                    newRoute.setRouteTransport(new TransportGondola());
                    break;
                case 7:
                    newRoute.setRouteTransport(new TransportFunicular());
                    break;
                default:
                    newRoute.setRouteTransport(new TransportBus());
                    break;
            }

        }

        return newRoute;
    }

    /**
     * A null list gives an empty list, and null elements are skipped because mapRoute returns null
     * for them.
     */
    public List<Route> mapRouteList(List<RouteEntity> routeEntityList) {
        List<Route> routeList = new ArrayList<>();

        if (routeEntityList != null) {
            for (RouteEntity routeEntity : routeEntityList) {
                Route route = mapRoute(routeEntity);

                if (route != null) {
                    routeList.add(route);
                }
            }
        }
        return routeList;
    }

    /**
     * Splits one entity into a mapped route plus a separate ArrivalTime holding the realtime flag
     * and both arrival values. The route part is null when the entity has no route, but the entity
     * itself must be non-null.
     */
    public RouteArrivalTime mapRouteArrivalTime(RouteArrivalTimeEntity routeArrivalTimeEntity) {
        RouteArrivalTime routeArrivalTime = new RouteArrivalTime();
        routeArrivalTime.setRoute(mapRoute(routeArrivalTimeEntity.getRoute()));
        ArrivalTime arrivalTime = new ArrivalTime();
        arrivalTime.setRealtime(routeArrivalTimeEntity.isRealtime());
        arrivalTime.setRealtimeArrival(routeArrivalTimeEntity.getRealtimeArrival());
        arrivalTime.setScheduledArrival(routeArrivalTimeEntity.getScheduledArrival());

        routeArrivalTime.setArrivalTime(arrivalTime);
        return routeArrivalTime;
    }

    /**
     * Copies schedule season and week day; within this class only mapCityAgency calls it, once per
     * schedule entity.
     */
    private AgencySchedule mapAgencySchedule(AgencySchedulesEntity agencySchedulesEntity) {
        AgencySchedule agencySchedule = new AgencySchedule();
        agencySchedule.setScheduleSeason(agencySchedulesEntity.getScheduleSeason());
        agencySchedule.setWeekDay(agencySchedulesEntity.getWeekDay());

        return agencySchedule;
    }

    private Incident mapIncident() {
        Incident incident = new Incident();

        return incident;
    }

    public List<Incident> mapIncidents(List<IncidentEntity> incidentEntityList) {
        return new ArrayList<>();
    }

    /**
     * Maps vehicle positions one to one in input order. lat and lon are renamed to latitude and
     * longitude, and id, heading, route id, seconds since report and speed are copied. The input
     * list must be non-null; an empty list gives an empty result.
     */
    public List<TransportLocationRealTime> mapTransportLocationRealTime(List<TransportLocationRealTimeEntity> transportLocationRealTimeEntityList) {
        List<TransportLocationRealTime> transportLocationRealTimeList = new ArrayList<>();

        for (TransportLocationRealTimeEntity transportLocationRealTimeEntity : transportLocationRealTimeEntityList) {
            TransportLocationRealTime transportLocationRealTime = new TransportLocationRealTime();

            transportLocationRealTime.setId(transportLocationRealTimeEntity.getId());
            transportLocationRealTime.setHeading(transportLocationRealTimeEntity.getHeading());
            transportLocationRealTime.setLatitude(transportLocationRealTimeEntity.getLat());
            transportLocationRealTime.setLongitude(transportLocationRealTimeEntity.getLon());
            transportLocationRealTime.setRouteId(transportLocationRealTimeEntity.getRouteId());
            transportLocationRealTime.setSecsSinceReport(transportLocationRealTimeEntity.getSecsSinceReport());
            transportLocationRealTime.setSpeedKmh(transportLocationRealTimeEntity.getSpeedKmh());

            transportLocationRealTimeList.add(transportLocationRealTime);
        }

        return transportLocationRealTimeList;
    }

    /**
     * Converts each stop in order through mapScheduleStop and pairs the list with the entity's
     * shape, which passes through unchanged. The entity and its stop list must be non-null.
     */
    public RouteStopsShape mapRouteStopsAndShape(RouteStopsShapeEntity routeStopsShapeEntity) {
        List<Stop> stopList = new ArrayList<>();

        for (StopEntity stopEntity : routeStopsShapeEntity.getStops()) {
            stopList.add(mapScheduleStop(stopEntity));
        }

        return new RouteStopsShape(routeStopsShapeEntity.getShape(), stopList);
    }

    /**
     * A null list gives an empty list. mapStopsWithRoutes always returns an object, so each
     * element yields one stop carrying its routes.
     */
    public List<Stop> mapStopWithRoutesList(List<StopWithRoutesEntity> nearbyStopsModelList) {
        List<Stop> nearbyStopsList = new ArrayList<>();

        if (nearbyStopsModelList != null) {
            for (StopWithRoutesEntity nearbyStopsModel : nearbyStopsModelList) {
                Stop nearbyStops = mapStopsWithRoutes(nearbyStopsModel);

                if (nearbyStops != null) {
                    nearbyStopsList.add(nearbyStops);
                }
            }
        }
        return nearbyStopsList;
    }
}
