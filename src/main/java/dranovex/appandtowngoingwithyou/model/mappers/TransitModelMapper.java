/*
 * Turns domain transit data (routes, stops, agencies, city transports, zones) into the app's view
 * models and groups company models into transport schedules. mapRouteModel and mapStop are the
 * building blocks: the list mappers and the getCompanyInterface overloads call them to fill
 * transport models, and each stop's agency type comes from the prefix of its id. The schedule
 * helpers link a company to one of four default transport descriptions (bus, subway, rail, tram).
 * They pick it either by the company's marker string or by its model class. They then either start
 * a new TransportScheduleModel holding that company or append the company to an existing schedule
 * whose icon matches. The class keeps no state between calls.
 */
package dranovex.appandtowngoingwithyou.model.mappers;

import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.model.IncidentModel;
import dranovex.appandtowngoingwithyou.model.RouteModel;
import dranovex.appandtowngoingwithyou.model.RouteShapeType;
import dranovex.appandtowngoingwithyou.model.StopModel;
import dranovex.appandtowngoingwithyou.model.StopWithRoutesModel;
import dranovex.appandtowngoingwithyou.model.TransportScheduleModel;
import dranovex.appandtowngoingwithyou.model.ZoneModel;
import dranovex.appandtowngoingwithyou.model.interfaces.CompanyInterface;
import dranovex.appandtowngoingwithyou.model.interfaces.TransportInterface;
import dranovex.appandtowngoingwithyou.model.transports.TransportBusModel;
import dranovex.appandtowngoingwithyou.model.transports.TransportFunicularModel;
import dranovex.appandtowngoingwithyou.model.transports.TransportModel;
import dranovex.appandtowngoingwithyou.model.transports.TransportRailModel;
import dranovex.appandtowngoingwithyou.model.transports.TransportSubwayModel;
import dranovex.appandtowngoingwithyou.model.transports.TransportTramModel;
import dranovex.data.constants.MarkersConstants;
import dranovex.domain.data.Agency;
import dranovex.domain.data.ArrivalTime;
import dranovex.domain.data.Incident;
import dranovex.domain.data.Route;
import dranovex.domain.data.Stop;
import dranovex.domain.data.ZoneCity;
import dranovex.domain.data.transports.CityTransport;
import dranovex.domain.data.transports.TransportBus;
import dranovex.domain.data.transports.TransportFunicular;
import dranovex.domain.data.transports.TransportRail;
import dranovex.domain.data.transports.TransportSubway;
import dranovex.domain.data.transports.TransportTram;

public class TransitModelMapper  implements MarkersConstants{

    @Inject
    public TransitModelMapper() {
    }

    /**
     * Requires at.getRoute() to be non-null, because mapRouteModel returns null for a null route
     * and the next line would then throw a NullPointerException.
     */
    public RouteModel getRouteModel(ArrivalTime at) {
        RouteModel routeModel = mapRouteModel(at.getRoute());
        routeModel.setRouteDirectionName(at.getRoute().getDirectionName());
        return routeModel;
    }

    /**
     * Returns null for a null route and otherwise a fully built model. The shape is CIRCLE when
     * the route has no shape code. Otherwise RouteShapeType.valueOf must find an enum constant
     * whose name matches the code exactly, or it throws IllegalArgumentException.
     */
    public RouteModel mapRouteModel(Route route) {
        RouteModel routeModel = null;

        if (route != null) {

            RouteShapeType shape = RouteShapeType.CIRCLE;
            if (route.getRouteShapeCode() != null)
                shape = RouteShapeType.valueOf(route.getRouteShapeCode());

            routeModel = new RouteModel(route.getRouteId(),
                    route.getRouteCode(), route.getRouteName(), route.getRouteColor(),
                    route.getRouteTextColor(), shape, route.getSchedulesIcon());
            routeModel.setMarker(route.getMarker());
            routeModel.setRouteDirectionName(route.getDirectionName());
        }

        return routeModel;

    }

    /**
     * A null list gives an empty list, and null routes are skipped. For example, [r1, null, r2]
     * maps to two models.
     */
    public List<RouteModel> mapRouteModelList(List<Route> routes) {
        List<RouteModel> routeModels = new ArrayList<>();
        RouteModel routeModel;

        if (routes != null) {
            for (Route route : routes) {
                routeModel = mapRouteModel(route);

                if (routeModel != null) {
                    routeModels.add(routeModel);
                }
            }
        }
        return routeModels;
    }


    /**
     * Unlike mapRouteModelList, there is no null guard here. A null list throws, and a null
     * element adds a null entry because mapStop returns null for it.
     */
    public List<StopModel> mapStopList(List<Stop> stops) {
        List<StopModel> stopModels = new ArrayList<>();

        for (Stop stop : stops) {
            stopModels.add(mapStop(stop));
        }

        return stopModels;
    }


    /**
     * Returns null for a null stop. The stop id must be non-null, because mapStopAgencyType splits
     * it to derive the agency type.
     */
    public StopModel mapStop(Stop stop) {
        StopModel stopModel = null;

        if (stop != null) {
            stopModel = new StopModel(stop.getName(), new LatLng(stop.getLat(), stop.getLon()));
            stopModel.setId(stop.getId());
            stopModel.setCode(stop.getCode());
            stopModel.setIsAccessible(stop.isWheelchairBoarding());
            stopModel.setSalesTickets(stop.isBuyTickets());
            stopModel.setRealTimeScreens(stop.isArrivalScreen());
            stopModel.setIsShelter(stop.isAbriBus());
            stopModel.setTransport(stop.getTransport());
            stopModel.setAgencyType(this.mapStopAgencyType(stop.getId()));
            stopModel.setMarker(stop.getMarker());
        }
        return stopModel;
    }

    /**
     * Copies the same fields as mapStop into a StopWithRoutesModel but leaves its route list
     * unset. getCompanyInterface(List, String) fills that list afterwards.
     */
    public StopWithRoutesModel mapStopWithRoutes(Stop stop) {
        StopWithRoutesModel stopModel = null;

        if (stop != null) {
            stopModel = new StopWithRoutesModel(stop.getName(), new LatLng(stop.getLat(), stop.getLon()));
            stopModel.setId(stop.getId());
            stopModel.setCode(stop.getCode());
            stopModel.setIsAccessible(stop.isWheelchairBoarding());
            stopModel.setSalesTickets(stop.isBuyTickets());
            stopModel.setRealTimeScreens(stop.isArrivalScreen());
            stopModel.setIsShelter(stop.isAbriBus());
            stopModel.setTransport(stop.getTransport());
            stopModel.setAgencyType(this.mapStopAgencyType(stop.getId()));
            stopModel.setMarker(stop.getMarker());
        }
        return stopModel;
    }


    public IncidentModel mapIncident(Incident incident) {
        IncidentModel incidentModel = new IncidentModel();
        return incidentModel;
    }

    public List<IncidentModel> mapIncidents(List<Incident> list) {
        List<IncidentModel> newlist = new ArrayList<>();
        return newlist;
    }

    /**
     * Chooses an empty transport model by the runtime subtype of the agency, testing the subtypes
     * in the order written. A null agency or any other subtype fails every instanceof test and
     * falls back to a bus model.
     */
    public CompanyInterface getCompanyInterface(CityTransport agency) {
        if (agency instanceof TransportBus)
            return new TransportBusModel();
        if (agency instanceof TransportRail)
            return new TransportRailModel();
        if (agency instanceof TransportSubway)
            return new TransportSubwayModel();
        if (agency instanceof TransportTram)
            return new TransportTramModel();
        if (agency instanceof TransportFunicular)
            return new TransportFunicularModel();

        return new TransportBusModel();
    }

    /**
     * Builds one bus model named name, with marker "marker_stop" and an empty map string. Each
     * stop becomes its own RouteModel wrapping a one-element stop list. That stop carries all of
     * its routes mapped to RouteModels. For example, two stops with three routes each give two
     * RouteModels, each holding one stop that holds three routes. Both stops and every stop's
     * route list must be non-null. Null routes are added as null entries here, not skipped.
     */
    public CompanyInterface getCompanyInterface(List<Stop> stops, String name) {


        List<RouteModel> routeModels = new ArrayList<>();

        for (Stop stop : stops) {
            RouteModel rm = new RouteModel();
            ArrayList<StopModel> stopModels = new ArrayList<>();
            StopWithRoutesModel st = mapStopWithRoutes(stop);
            List<RouteModel> ll = new ArrayList<>();
            for (Route r : stop.getRouteList()) {
                ll.add(mapRouteModel(r));
            }
            st.setRouteModelList(ll);
            stopModels.add(st);
            rm.setStopModelList(stopModels);
            routeModels.add(rm);
        }

        return new TransportBusModel(name, 0, routeModels, "", "marker_stop");
    }

    /**
     * The transport type is taken from the agency's first route only, so an empty route list
     * throws IndexOutOfBoundsException. When the agency has no marker, a per-type default is used,
     * and funicular reuses "marker_rail". An unrecognised type falls back to a bus model that
     * ignores the agency's map and marker and uses "" and "marker_bus" instead.
     */
    public CompanyInterface getCompanyInterface(Agency agency) {

        CityTransport ct = agency.getRoutes().get(0).getRouteTransport();

        String name = agency.getName();
        String map = agency.getMap();
        String marker = agency.getMarker();
        List<RouteModel> routeModelList = mapRouteModelList(agency.getRoutes());


        if (ct instanceof TransportBus)
            return new TransportBusModel(name, 0, routeModelList, map, marker == null ? "marker_bus" : marker);
        if (ct instanceof TransportRail)
            return new TransportRailModel(name, 0, routeModelList, map, marker == null ? "marker_rail" : marker);
        if (ct instanceof TransportSubway)
            return new TransportSubwayModel(name, 0, routeModelList, map, marker == null ? "marker_subway" : marker);
        if (ct instanceof TransportTram)
            return new TransportTramModel(name, 0, routeModelList, map, marker == null ? "marker_tram" : marker);
        if (ct instanceof TransportFunicular)
            return new TransportFunicularModel(name, 0, routeModelList, map, marker == null ? "marker_rail" : marker);

        return new TransportBusModel(name, 0, routeModelList, "", "marker_bus");
    }

    /**
     * Keeps only the name and marker, without routes, in a generic TransportModel.
     */
    private CompanyInterface mapCityTransport(CityTransport agency) {
        return new TransportModel(agency.getName(), agency.getMarker());
    }

    /**
     * An empty list gives an empty result, and a null list throws on the size check.
     */
    public List<CompanyInterface> mapCompanyInterfaces(List<CityTransport> agencies) {
        List<CompanyInterface> list = new ArrayList<>();

        if (agencies.size() > 0) {
            for (CityTransport agency : agencies) {
                CompanyInterface company = mapCityTransport(agency);
                list.add(company);
            }
        }

        return list;
    }

    /**
     * Wraps the two given strings in a TransportInterface whose order is fixed at 1, the same
     * order as the default bus description.
     */
    public TransportInterface generateTransportInterface(final String transportName, final String transportIcon) {
        return new TransportInterface() {
            @Override
            public String getTransportName() {
                return transportName;
            }

            @Override
            public String getTransportIcon() {
                return transportIcon;
            }

            @Override
            public int getOrder() {
                return 1;
            }
        };
    }

    /**
     * Returns true only for the four marker strings that the default transport descriptions use. A
     * null marker, "marker_stop" or a custom agency marker gives false. A funicular that fell back
     * to "marker_rail" counts as default.
     */
    public boolean isDefaultTransport(CompanyInterface companyInterface) {
        return companyInterface.getCompanyMarker() != null &&
                (companyInterface.getCompanyMarker().equals("marker_bus") ||
                        companyInterface.getCompanyMarker().equals("marker_subway") ||
                        companyInterface.getCompanyMarker().equals("marker_rail") ||
                        companyInterface.getCompanyMarker().equals("marker_tram"));
    }

    /**
     * Scans the schedules in order and appends the company to the first one whose icon equals the
     * company's marker, then returns true. This mutates that schedule's company list. The list
     * must accept additions, which holds for lists made by generateAndAddCompanyInterfaceList. A
     * schedule with a null icon throws when it is reached.
     */
    public boolean isDefaultTransportMarkerAdded(List<TransportScheduleModel> transports, CompanyInterface companyInterface) {
        for (TransportScheduleModel transportScheduleModel : transports) {
            if (transportScheduleModel.getTransportIcon().equals(companyInterface.getCompanyMarker())) {
                transportScheduleModel.getCompanyInterfaceList().add(companyInterface);
                return true;
            }
        }
        return false;
    }

    /**
     * Matches by model class instead of marker string. A TransportBusModel with a custom marker
     * still joins the schedule whose icon is "marker_bus", while isDefaultTransportMarkerAdded
     * would look for its custom marker.
     */
    public boolean isDefaultTransportTypeAdded(List<TransportScheduleModel> transports, CompanyInterface companyInterface) {
        final String transportIcon = generateDefaultTransportInterfaceFromType(companyInterface).getTransportIcon();
        for (TransportScheduleModel transportScheduleModel : transports) {
            if (transportScheduleModel.getTransportIcon().equals(transportIcon)) {
                transportScheduleModel.getCompanyInterfaceList().add(companyInterface);
                return true;
            }
        }
        return false;
    }

    /**
     * Only the four listed classes map to their own description. A TransportFunicularModel or any
     * other class gets the bus description.
     */
    private TransportInterface generateDefaultTransportInterfaceFromType(CompanyInterface companyInterface) {
        if (companyInterface instanceof TransportBusModel) {
            return generateDefaultBusTransportInterface();
        } else if (companyInterface instanceof TransportSubwayModel) {
            return generateDefaultSubwayTransportInterface();
        } else if (companyInterface instanceof TransportRailModel) {
            return generateDefaultRailTransportInterface();
        } else if (companyInterface instanceof TransportTramModel) {
            return generateDefaultTramTransportInterface();
        }
        return generateDefaultBusTransportInterface();
    }


    /**
     * Same four descriptions, chosen by marker string. A null marker throws on the first equals
     * call, and any unknown marker, including "marker_stop", gives the bus description.
     */
    public TransportInterface generateDefaultTransportInterface(CompanyInterface companyInterface) {
        if (companyInterface.getCompanyMarker().equals("marker_bus")) {
            return generateDefaultBusTransportInterface();
        } else if (companyInterface.getCompanyMarker().equals("marker_subway")) {
            return generateDefaultSubwayTransportInterface();
        } else if (companyInterface.getCompanyMarker().equals("marker_rail")) {
            return generateDefaultRailTransportInterface();
        } else if (companyInterface.getCompanyMarker().equals("marker_tram")) {
            return generateDefaultTramTransportInterface();
        }
        return generateDefaultBusTransportInterface();
    }

    /**
     * Creates a new schedule named and iconed after the marker-based default description, holding
     * only this company. The description's order value is not carried over.
     */
    public TransportScheduleModel generateDefaultTransportSchedule(CompanyInterface tInterface) {
        TransportInterface tI = generateDefaultTransportInterface(tInterface);
        TransportScheduleModel transportScheduleModel = new TransportScheduleModel(tI.getTransportName(), tI.getTransportIcon(), 0);
        generateAndAddCompanyInterfaceList(tInterface, transportScheduleModel);
        return transportScheduleModel;
    }

    /**
     * Same as generateDefaultTransportSchedule, but the description is chosen by the company's
     * class. A custom-marker bus therefore still gets a "BUS" schedule with icon "marker_bus".
     */
    public TransportScheduleModel generateDefaultTransportScheduleFromType(CompanyInterface tInterface) {
        TransportInterface tI = generateDefaultTransportInterfaceFromType(tInterface);
        TransportScheduleModel transportScheduleModel = new TransportScheduleModel(tI.getTransportName(), tI.getTransportIcon(), 0);
        generateAndAddCompanyInterfaceList(tInterface, transportScheduleModel);
        return transportScheduleModel;
    }

    /**
     * Uses the agency's own name and marker instead of a default description. A null agency marker
     * gives a schedule with a null icon.
     */
    public TransportScheduleModel generateSpecificTransportSchedule(Agency agency, CompanyInterface tInterface) {
        TransportScheduleModel transportScheduleModel = new TransportScheduleModel(agency.getName(), agency.getMarker(), 0);
        generateAndAddCompanyInterfaceList(tInterface, transportScheduleModel);
        return transportScheduleModel;
    }

    /**
     * Uses a fresh mutable ArrayList so the two isDefault...Added methods can later append more
     * companies to the same schedule.
     */
    private void generateAndAddCompanyInterfaceList(CompanyInterface tInterface, TransportScheduleModel transportScheduleModel) {
        List<CompanyInterface> list = new ArrayList<>();
        list.add(tInterface);
        transportScheduleModel.setCompanyInterfaceList(list);
    }

    /**
     * Each of the four default descriptions is a new anonymous instance on every call. Their
     * orders are bus 1, subway 2, rail 3 and tram 4. Their icons are exactly the strings that
     * isDefaultTransport and generateDefaultTransportInterface compare against.
     */
    private TransportInterface generateDefaultBusTransportInterface() {
        return new TransportInterface() {
            @Override
            public String getTransportName() {
                return "BUS";
            }

            @Override
            public String getTransportIcon() {
                return "marker_bus";
            }

            @Override
            public int getOrder() {
                return 1;
            }
        };
    }

    /**
     * Subway default: name "SUBWAY", icon "marker_subway", order 2.
     */
    private TransportInterface generateDefaultSubwayTransportInterface() {
        return new TransportInterface() {
            @Override
            public String getTransportName() {
                return "SUBWAY";
            }

            @Override
            public String getTransportIcon() {
                return "marker_subway";
            }

            @Override
            public int getOrder() {
                return 2;
            }
        };
    }

    /**
     * Rail default, also used for funicular companies selected by marker: name "RAIL", icon
     * "marker_rail", order 3.
     */
    private TransportInterface generateDefaultRailTransportInterface() {
        return new TransportInterface() {
            @Override
            public String getTransportName() {
                return "RAIL";
            }

            @Override
            public String getTransportIcon() {
                return "marker_rail";
            }

            @Override
            public int getOrder() {
                return 3;
            }
        };
    }

    /**
     * Tram default: name "TRAM", icon "marker_tram", order 4.
     */
    private TransportInterface generateDefaultTramTransportInterface() {
        return new TransportInterface() {
            @Override
            public String getTransportName() {
                return "TRAM";
            }

            @Override
            public String getTransportIcon() {
                return "marker_tram";
            }

            @Override
            public int getOrder() {
                return 4;
            }
        };
    }

    // The agency type is the part of the stop id before the first ':'
    private StopModel.STOP_AGENCY_TYPE mapStopAgencyType(String stopId) {
        // For example, "STLTAXI:123" splits to ["STLTAXI", "123"] and gives TAXI. An id with no
        // ':' is compared whole, so "STLTAXI" also gives TAXI. Matching is case-sensitive, so
        // "stltaxi:1" gives DEFAULT. A null id throws a NullPointerException.
        String type = stopId.split(":")[0];
        if (type.equals("STLSCHOOL")) {
            return StopModel.STOP_AGENCY_TYPE.SCHOOL;
        } else if (type.equals("STLRESIDENCE")) {
            return StopModel.STOP_AGENCY_TYPE.RESIDENCE;
        } else if (type.equals("STLTAXI")) {
            return StopModel.STOP_AGENCY_TYPE.TAXI;
        } else {
            return StopModel.STOP_AGENCY_TYPE.DEFAULT;
        }
    }

    /**
     * Maps element by element in order. A null list throws.
     */
    public List<ZoneModel> mapZoneModelList(List<ZoneCity> zoneCities) {
        List<ZoneModel> zoneModels = new ArrayList<>();
        for (ZoneCity zoneCity : zoneCities) {
            zoneModels.add(mapZoneModel(zoneCity));
        }
        return zoneModels;
    }

    /**
     * Copies only the name, display name and centre coordinates. Any other ZoneCity data is not
     * carried over.
     */
    public ZoneModel mapZoneModel(ZoneCity zoneCity) {
        ZoneModel zoneModel = new ZoneModel();
        zoneModel.setName(zoneCity.getName());
        zoneModel.setDisplayName(zoneCity.getDisplayName());
        zoneModel.setCoordinateCenterLatitude(zoneCity.getCoordinateCenterLatitude());
        zoneModel.setCoordinateCenterLongitude(zoneCity.getCoordinateCenterLongitude());
        return zoneModel;
    }

}
