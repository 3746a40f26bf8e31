/*
 * Turns domain transit data (agencies, stops and route directions) into view models, handing the
 * per-item work to the injected TransitModelMapper. Agency lists become either schedule entries or
 * company interfaces. Route directions become models whose stop lists leave out any stop the
 * transit mapper returns null for. Null results are filtered out rather than stored.
 */
package dranovex.appandtowngoingwithyou.model.mappers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.model.RouteDirectionModel;
import dranovex.appandtowngoingwithyou.model.StopModel;
import dranovex.appandtowngoingwithyou.model.TransportScheduleModel;
import dranovex.appandtowngoingwithyou.model.interfaces.CompanyInterface;
import dranovex.domain.data.Agency;
import dranovex.domain.data.RouteDirection;
import dranovex.domain.data.Stop;

public class SchedulesModelMapper {

    @Inject
    public SchedulesModelMapper() {

    }

    @Inject
    TransitModelMapper transitModelMapper;

    /**
     * The company interface decides the branch for each agency. Default-transport agencies share
     * one default schedule entry, which is added only while isDefaultTransportMarkerAdded reports
     * it missing from the list built so far; every other agency gets its own entry. For example,
     * two default agencies followed by one specific agency give two entries when the check finds
     * the first default entry on the second pass.
     */
    public List<TransportScheduleModel> mapCityAgencies(List<Agency> cityAgencies) {
        List<TransportScheduleModel> transportScheduleModels = new ArrayList<>();
        for (Agency agency : cityAgencies) {
            CompanyInterface companyInterface = transitModelMapper.getCompanyInterface(agency);
            if (transitModelMapper.isDefaultTransport(companyInterface)) {
                if (!transitModelMapper.isDefaultTransportMarkerAdded(transportScheduleModels, companyInterface)) {
                    TransportScheduleModel defaultTransportScheduleModel = transitModelMapper.generateDefaultTransportSchedule(companyInterface);
                    addTransportScheduleModelToList(transportScheduleModels, defaultTransportScheduleModel);
                }
            } else {
                TransportScheduleModel transportScheduleModel = transitModelMapper.generateSpecificTransportSchedule(agency, companyInterface);
                addTransportScheduleModelToList(transportScheduleModels, transportScheduleModel);
            }
        }
        return transportScheduleModels;
    }

    /**
     * Drops null schedules, so callers never see null elements.
     */
    private void addTransportScheduleModelToList(List<TransportScheduleModel> transportScheduleModels, TransportScheduleModel transportScheduleModel) {
        if (transportScheduleModel != null)
            transportScheduleModels.add(transportScheduleModel);
    }

    public CompanyInterface mapStopsToCompanyInterface(List<Stop> stops, String stopNumber) {
        return transitModelMapper.getCompanyInterface(stops, stopNumber);
    }

    /**
     * Unlike mapCityAgencies, this keeps one entry per agency, with no default grouping and no
     * null filtering.
     */
    public ArrayList<CompanyInterface> mapAgenciesToCompanyInterface(List<Agency> cityAgencies) {
        ArrayList<CompanyInterface> companyInterfaces = new ArrayList<>();
        for (Agency agency : cityAgencies)
            companyInterfaces.add(transitModelMapper.getCompanyInterface(agency));
        return companyInterfaces;
    }

    private RouteDirectionModel mapRouteDirection(RouteDirection routeDirection) {
        RouteDirectionModel routeDirectionModel = null;
        if (routeDirection != null) {
            routeDirectionModel = new RouteDirectionModel();
            routeDirectionModel.setDirectionName(routeDirection.getDirectionName());
            StopModel stopModel;
            List<StopModel> stopModels = new ArrayList<>();
            // Stops that the transit mapper returns null for are left out, so the stop list may be
            // shorter than the source.
            for (Stop stop : routeDirection.getStopsList()) {
                stopModel = transitModelMapper.mapStop(stop);
                if (stopModel != null)
                    stopModels.add(stopModel);
            }
            routeDirectionModel.setStopsList(stopModels);
        }
        return routeDirectionModel;
    }

    /**
     * Input order is kept, and null directions are skipped because mapRouteDirection returns null
     * for them.
     */
    public List<RouteDirectionModel> mapRouteDirections(List<RouteDirection> routeDirections) {
        List<RouteDirectionModel> routeDirectionModels = new ArrayList<>();
        RouteDirectionModel routeDirectionModel = null;
        for (RouteDirection routeDirection : routeDirections) {
            routeDirectionModel = mapRouteDirection(routeDirection);
            if (routeDirectionModel != null)
                routeDirectionModels.add(routeDirectionModel);
        }
        return routeDirectionModels;
    }

}
