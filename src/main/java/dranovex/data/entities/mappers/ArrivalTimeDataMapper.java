/*
 * Converts arrival-time and stop-times entities into domain objects. Route mapping is delegated to
 * TransitDataMapper and custom messages to FeedbackDataMapper, so both injected fields must be set
 * before any method runs. mapStopTimesWithExtraInfo reuses mapArrivalTimeList for its schedule
 * times.
 */
package dranovex.data.entities.mappers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dranovex.data.entities.ArrivalTimeEntity;
import dranovex.data.entities.StopTimesWithExtraInfoEntity;
import dranovex.domain.data.ArrivalTime;
import dranovex.domain.data.StopTimesWithExtraInfo;

public class ArrivalTimeDataMapper {

    @Inject
    TransitDataMapper transitDataMapper;

    @Inject
    FeedbackDataMapper feedbackDataMapper;


    @Inject
    public ArrivalTimeDataMapper() {
    }


    /**
     * A null entity gives null, and mapArrivalTimeList relies on that to skip the element.
     */
    public ArrivalTime mapArrivalTime(ArrivalTimeEntity arrivalTimeEntity) {

        ArrivalTime arrivalTime = null;
        if (arrivalTimeEntity != null) {
            arrivalTime = new ArrivalTime();
            arrivalTime.setStopId(arrivalTimeEntity.getStopId());
            arrivalTime.setScheduledArrival(arrivalTimeEntity.getScheduledArrival());
            arrivalTime.setScheduledDeparture(arrivalTimeEntity.getScheduledDeparture());
            arrivalTime.setRealtimeArrival(arrivalTimeEntity.getRealtimeArrival());
            arrivalTime.setRealtimeDeparture(arrivalTimeEntity.getRealtimeDeparture());
            arrivalTime.setTimepoint(arrivalTimeEntity.isTimepoint());
            arrivalTime.setServiceDay(arrivalTimeEntity.getServiceDay());
            arrivalTime.setTripId(arrivalTimeEntity.getTripId());
            arrivalTime.setArrivalDelay(arrivalTimeEntity.getArrivalDelay());
            arrivalTime.setDepartureDelay(arrivalTimeEntity.getDepartureDelay());
            arrivalTime.setRealtime(arrivalTimeEntity.isRealtime());
            arrivalTime.setFavorite(arrivalTimeEntity.isFavorite());
            // A missing incident count becomes 0, so the domain object never holds null. For
            // example, an entity count of null gives 0 and a count of 3 gives 3.
            if (arrivalTimeEntity.getNumberOfIncidents() == null)
                arrivalTime.setNumberOfIncidents(0);
            else
                arrivalTime.setNumberOfIncidents(arrivalTimeEntity.getNumberOfIncidents());
            // The route must be mapped before its direction name is set, because setDirectionName
            // acts on the new domain route. Without a route, the entity's direction name is
            // dropped.
            if(arrivalTimeEntity.getRoute()!=null) {
                arrivalTime.setRoute(transitDataMapper.mapRoute(arrivalTimeEntity.getRoute()));
                arrivalTime.getRoute().setDirectionName(arrivalTimeEntity.getDirectionName());
            }

            arrivalTime.setRealTimeVehiclePosition(arrivalTimeEntity.isRealTimeVehiclePosition());

            arrivalTime.setCustomMessages(feedbackDataMapper.mapCustomMessageList(arrivalTimeEntity.getCustomMessages()));
        }
        return arrivalTime;
    }

    /**
     * A null list gives an empty list, and null elements are skipped. For example, [a, null, b]
     * yields two arrival times.
     */
    public List<ArrivalTime> mapArrivalTimeList(List<ArrivalTimeEntity> arrivalTimeEntityList) {
        ArrivalTime tmp;
        List<ArrivalTime> arrivalTimeList = new ArrayList<ArrivalTime>();
        if (arrivalTimeEntityList != null) {
            for (ArrivalTimeEntity arrivalTimeEntity : arrivalTimeEntityList) {
                tmp = mapArrivalTime(arrivalTimeEntity);
                if (tmp != null) {
                    arrivalTimeList.add(tmp);
                }
            }
        }

        return arrivalTimeList;
    }


    /**
     * A null entity yields a blank StopTimesWithExtraInfo whose lists are never set.
     */
    public StopTimesWithExtraInfo mapStopTimesWithExtraInfo(StopTimesWithExtraInfoEntity stopTimesWithExtraInfoEntity) {
        StopTimesWithExtraInfo stopTimesWithExtraInfo=new StopTimesWithExtraInfo();
        if(stopTimesWithExtraInfoEntity!=null) {
            // Schedule times go through mapArrivalTimeList, so a null schedule list becomes an
            // empty list.
            stopTimesWithExtraInfo.setArrivalTimeList(mapArrivalTimeList(stopTimesWithExtraInfoEntity.getScheduleTimes()));
            stopTimesWithExtraInfo.setCustomMessageList(feedbackDataMapper.mapCustomMessageList(stopTimesWithExtraInfoEntity.getCustomMessages()));
            stopTimesWithExtraInfo.setRouteList(transitDataMapper.mapRouteList(stopTimesWithExtraInfoEntity.getRoutes()));
        }
        return stopTimesWithExtraInfo;
    }

    /**
     * The loop dereferences the list, so it must not be null. A null element is kept as a blank
     * object in its slot.
     */
    public List<StopTimesWithExtraInfo> mapStopTimesWithExtraInfoList(List<StopTimesWithExtraInfoEntity> stopTimesWithExtraInfoEntityList){
        List<StopTimesWithExtraInfo> stopTimesWithExtraInfoList=new ArrayList<>();
        for(StopTimesWithExtraInfoEntity stopTimesWithExtraInfoEntity:stopTimesWithExtraInfoEntityList){
            stopTimesWithExtraInfoList.add(mapStopTimesWithExtraInfo(stopTimesWithExtraInfoEntity));
        }
        return stopTimesWithExtraInfoList;
    }

}
