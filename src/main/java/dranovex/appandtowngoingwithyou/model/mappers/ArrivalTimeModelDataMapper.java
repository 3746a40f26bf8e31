/*
 * Turns domain ArrivalTime records into display models. mapArrivalTime decides how a time is
 * shown: a real-time arrival under an hour becomes a minute count, a later one an hour string, and
 * a scheduled arrival a scheduled hour. mapRouteArrivalTimesList groups arrivals by route id and
 * direction name, so each RouteArrivalTimeModel holds all arrivals for one route direction.
 * DateUtils does the formatting, TransitModelMapper builds the route models and
 * FeedbackModelMapper converts the custom messages.
 */
package dranovex.appandtowngoingwithyou.model.mappers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.model.ArrivalTimeModel;
import dranovex.appandtowngoingwithyou.model.ArrivalTimeType;
import dranovex.appandtowngoingwithyou.model.RouteArrivalTimeModel;
import dranovex.appandtowngoingwithyou.model.RouteModel;
import dranovex.appandtowngoingwithyou.utils.DateUtils;
import dranovex.domain.data.ArrivalTime;

public class ArrivalTimeModelDataMapper {

    /**
     * Threshold in minutes: a real-time arrival of 59 minutes is shown as "59" with type MINUTES,
     * while one of 60 or more switches to an HOUR string.
     */
    private static final long MAX_ARRIVAL_TIME_IN_MINUTES = 60;

    @Inject
    DateUtils dateUtils;
    @Inject
    TransitModelMapper transitModelMapper;
    @Inject
    FeedbackModelMapper feedbackModelMapper;

    @Inject
    public ArrivalTimeModelDataMapper() {
    }

    /**
     * Returns null for null input; otherwise fills seconds, display text and type, then the
     * vehicle-position flag, incident count and custom messages.
     */
    public ArrivalTimeModel mapArrivalTime(ArrivalTime arrivalTime) {
        ArrivalTimeModel arrivalTimeModel = null;
        if (arrivalTime != null) {
            arrivalTimeModel = new ArrivalTimeModel();
            arrivalTimeModel.setIsInfoRealTime(arrivalTime.isRealtime());
            if (arrivalTime.isRealtime()) {
                arrivalTimeModel.setArrivalTimeInSeconds(arrivalTime.getRealtimeArrival());
                // DateUtils turns the real-time arrival value into whole minutes, and this count
                // decides the display format below.
                long arrivalTimeValue = dateUtils.getArrivalTimeMinutes(arrivalTime.getRealtimeArrival());
                if (arrivalTimeValue < MAX_ARRIVAL_TIME_IN_MINUTES) {
                    // Concatenating with an empty string gives the decimal text of the long, so 12
                    // becomes "12".
                    arrivalTimeModel.setArrivalTime(arrivalTimeValue + "");
                    arrivalTimeModel.setTypeOfArrivalTime(ArrivalTimeType.MINUTES);
                } else {
                    arrivalTimeModel.setArrivalTime(dateUtils.getRealTimeHourFromSeconds(arrivalTime.getRealtimeArrival()));
                    arrivalTimeModel.setTypeOfArrivalTime(ArrivalTimeType.HOUR);
                }
            } else {
                arrivalTimeModel.setArrivalTimeInSeconds(arrivalTime.getScheduledArrival());
                // A scheduled arrival of -1 leaves both text and type null, while the seconds
                // field set above still holds -1.
                if (arrivalTime.getScheduledArrival() == -1) {
                    arrivalTimeModel.setArrivalTime(null);
                    arrivalTimeModel.setTypeOfArrivalTime(null);
                } else {
                    arrivalTimeModel.setArrivalTime(dateUtils.getScheduledHour(arrivalTime.getScheduledArrival()));
                    arrivalTimeModel.setTypeOfArrivalTime(ArrivalTimeType.SCHEDULED_HOUR);
                }
            }
            arrivalTimeModel.setIsTransportLocationRealTime(arrivalTime.isRealTimeVehiclePosition());
            arrivalTimeModel.setNumberOfIncidents(arrivalTime.getNumberOfIncidents());
            // A null message list becomes an empty list, never null.
            arrivalTimeModel.setCustomMessages(feedbackModelMapper.mapCustomMessageList(arrivalTime.getCustomMessages()));
        }
        return arrivalTimeModel;
    }

    /**
     * Null elements are skipped because mapArrivalTime returns null for them; a null list throws.
     */
    public List<ArrivalTimeModel> mapArrivalTimeList(List<ArrivalTime> arrivalTimeList) {
        List<ArrivalTimeModel> arrivalTimeModelList = new ArrayList<>();
        for (ArrivalTime arrivalTime : arrivalTimeList) {
            ArrivalTimeModel arrivalTimeModel = mapArrivalTime(arrivalTime);
            if (arrivalTimeModel != null) {
                arrivalTimeModelList.add(arrivalTimeModel);
            }
        }
        return arrivalTimeModelList;
    }

    /**
     * Starts a new group by building the RouteModel and a one-element arrival list, and later
     * arrivals of the same route direction are appended to that list. Returns null for null input.
     */
    private RouteArrivalTimeModel mapRouteArrivalTime(ArrivalTime arrivalTime) {
        RouteArrivalTimeModel routeArrivalTimeModel = null;
        if (arrivalTime != null) {
            // This empty RouteModel is kept when the arrival has no route.
            RouteModel routeModel = new RouteModel();
            if (arrivalTime.getRoute() != null) {
                routeModel = transitModelMapper.getRouteModel(arrivalTime);
                // A non-empty direction name overwrites the route name, so the group is labelled
                // by its direction.
                if (routeModel.getRouteDirectionName() != null && routeModel.getRouteDirectionName().length() > 0)
                    routeModel.setRouteName(routeModel.getRouteDirectionName());
            }
            List<ArrivalTimeModel> arrivalTimeModelArrayList = new ArrayList<>();
            arrivalTimeModelArrayList.add(mapArrivalTime(arrivalTime));
            routeArrivalTimeModel = new RouteArrivalTimeModel(routeModel, arrivalTimeModelArrayList, arrivalTime.isFavorite());
        }
        return routeArrivalTimeModel;
    }

    /**
     * Groups arrivals in input order: the first arrival for a route id and key creates a
     * RouteArrivalTimeModel, and later matching ones are appended to it. Every arrival here must
     * have a non-null route.
     */
    public List<RouteArrivalTimeModel> mapRouteArrivalTimesList(List<ArrivalTime> arrivalTimeList) {
        List<RouteArrivalTimeModel> routeArrivalTimeModelList = new ArrayList<>();
        for (ArrivalTime arrivalTime : arrivalTimeList) {
            // The key is the direction name, or the route name when the direction name is null or
            // empty.
            String directionName = arrivalTime.getRoute().getDirectionName() != null && !arrivalTime.getRoute().getDirectionName().equals("") ? arrivalTime.getRoute().getDirectionName() : arrivalTime.getRoute().getRouteName();
            int routeMember = isRouteMemberInList(routeArrivalTimeModelList, arrivalTime.getRoute().getRouteId(), directionName);
            // A non-negative index means a group already exists, so only the time is mapped and
            // added to it.
            if (routeMember >= 0)
                routeArrivalTimeModelList.get(routeMember).getArrivalTimeModels().add(mapArrivalTime(arrivalTime));
            else
                routeArrivalTimeModelList.add(mapRouteArrivalTime(arrivalTime));
        }
        return routeArrivalTimeModelList;
    }

    /**
     * Linear search that returns the first index whose route id and direction name both equal the
     * given ones, or -1 when none does; each call costs one pass over the groups.
     */
    private int isRouteMemberInList(List<RouteArrivalTimeModel> routeArrivalTimeModelList, String routeId, String directionName) {
        int position = -1;
        for (int i = 0; i < routeArrivalTimeModelList.size(); i++) {
            if (routeArrivalTimeModelList.get(i).getRouteModel().getRouteId().equals(routeId) &&
                    routeArrivalTimeModelList.get(i).getRouteModel().getRouteDirectionName().equals(directionName)) {
                position = i;
                break;
            }
        }
        return position;
    }
}
