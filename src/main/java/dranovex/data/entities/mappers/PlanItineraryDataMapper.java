/*
 * Converts trip-planning responses into domain objects: itineraries with their steps and points,
 * and lists of nearby stops. Data flows from mapItineraries through mapItinerary and
 * mapIndicationSteps down to mapIndicationPoints, mapIndicationPoint and mapItineraryPointStop.
 * Routes and incidents are handed to TransitDataMapper, and custom messages are handed to
 * FeedbackDataMapper. These injected fields must be set by the Dagger inject adapter's
 * injectMembers before any itinerary is mapped. Single-element mappers return null for null input
 * and the list mappers drop those nulls, but the lists themselves must be non-null because they
 * are iterated directly.
 */
package dranovex.data.entities.mappers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dranovex.data.entities.ItineraryEntity;
import dranovex.data.entities.ItineraryPointEntity;
import dranovex.data.entities.ItineraryStepEntity;
import dranovex.data.entities.StopEntity;
import dranovex.data.entities.StopItineraryEntity;
import dranovex.domain.data.Itinerary;
import dranovex.domain.data.ItineraryPoint;
import dranovex.domain.data.ItineraryStep;
import dranovex.domain.data.Stop;
import dranovex.domain.data.displacements.DisplacementStepBoat;
import dranovex.domain.data.displacements.DisplacementStepBus;
import dranovex.domain.data.displacements.DisplacementStepCab;
import dranovex.domain.data.displacements.DisplacementStepFunicular;
import dranovex.domain.data.displacements.DisplacementStepIncl;
import dranovex.domain.data.displacements.DisplacementStepRail;
import dranovex.domain.data.displacements.DisplacementStepSubway;
import dranovex.domain.data.displacements.DisplacementStepTram;
import dranovex.domain.data.displacements.DisplacementStepType;
import dranovex.domain.data.displacements.DisplacementStepWait;
import dranovex.domain.data.displacements.DisplacementStepWalk;
import dranovex.domain.data.displacements.DisplacementType;

/**
 * Plan Itinerary Data Mapper. In charge of transform the data entities from plan
 * itineraries operations to domain entities.
 */
public class PlanItineraryDataMapper {

    /**
     * Used for each itinerary's incident list and for each step's route; set after construction by
     * member injection.
     */
    @Inject
    TransitDataMapper transitDataMapper;

    @Inject
    GeocoderDataMapper geocoderDataMapper;

    /**
     * Used for each itinerary's custom messages. A null message list therefore becomes an empty
     * list, because FeedbackDataMapper checks for null.
     */
    @Inject
    FeedbackDataMapper feedbackDataMapper;

    /**
     * Basic Constructor
     */
    @Inject
    public PlanItineraryDataMapper() {
    }

    /**
     * Maps a single StopItineraryEntity in Stop
     *
     * @param stopItineraryEntity StopItineraryEntity to be transformed
     * @return Stop
     */
    public Stop mapItineraryPointStop(StopItineraryEntity stopItineraryEntity) {
        // A null entity gives null, which mapIndicationPoint stores as the point's stop.
        // Coordinates come from the nested LatLng, which must be non-null when the entity is
        // present.
        Stop stop = null;
        if (stopItineraryEntity != null) {
            stop = new Stop();
            stop.setId(stopItineraryEntity.getId());
            stop.setName(stopItineraryEntity.getName());
            stop.setLat(stopItineraryEntity.getLatLng().getLatitude());
            stop.setLon(stopItineraryEntity.getLatLng().getLongitude());
        }
        return stop;
    }

    /**
     * Maps a single StopEntity in Stop
     *
     * @param stopEntity StopEntity to be transformed
     * @return Stop
     */
    public Stop mapNearStop(StopEntity stopEntity) {
        // Fills more fields than mapItineraryPointStop: code, distance, marker and transport come
        // only from nearby-stop entities.
        Stop stop = null;
        if (stopEntity != null) {
            stop = new Stop();
            stop.setId(stopEntity.getStopId());
            stop.setName(stopEntity.getName());
            stop.setLat(stopEntity.getLat());
            stop.setLon(stopEntity.getLon());
            stop.setCode(stopEntity.getCode());
            stop.setDistance(stopEntity.getDist());
            stop.setMarker(stopEntity.getMarker());
            stop.setTransport(stopEntity.getTransport());
        }
        return stop;
    }

    /**
     * Maps a list of StopEntity elements to a list of Stop
     *
     * @param stopEntityList List of StopEntity to be transformed
     */
    public List<Stop> mapNearTransports(List<StopEntity> stopEntityList) {
        // Null elements are skipped because mapNearStop returns null for them. For example, [s1,
        // null, s2] yields two stops.
        List<Stop> stopList = new ArrayList<>();
        for (StopEntity stopEntity : stopEntityList) {
            Stop stop = mapNearStop(stopEntity);
            if (stop != null) {
                stopList.add(stop);
            }
        }
        return stopList;
    }

    /**
     * Maps a itineraryEntity element to a itinerary
     *
     * @param itineraryEntity element to be transformed
     * @return Itinerary
     */
    private Itinerary mapItinerary(ItineraryEntity itineraryEntity) {
        // A null entity gives null, and mapItineraries then leaves it out.
        Itinerary itinerary = null;
        if (itineraryEntity != null) {
            itinerary = new Itinerary();
            itinerary.setItineraryId(itineraryEntity.getItineraryId());
            itinerary.setDuration(itineraryEntity.getDuration());
            itinerary.setStartTime(itineraryEntity.getStartTime());
            itinerary.setEndTime(itineraryEntity.getEndTime());
            itinerary.setWalkTime(itineraryEntity.getWalkTime());
            itinerary.setWalkDistance(itineraryEntity.getWalkDistance());
            itinerary.setWaitingTime(itineraryEntity.getWaitingTime());
            itinerary.setTransitTime(itineraryEntity.getTransitTime());
            // The step list must be non-null because mapIndicationSteps iterates it directly.
            itinerary.setIndicationsList(mapIndicationSteps(itineraryEntity.getIndicationsList()));
            itinerary.setIncidentList(transitDataMapper.mapIncidents(itineraryEntity.getIncidentList()));
            // A null custom message list is turned into an empty list by FeedbackDataMapper rather
            // than failing.
            itinerary.setCustomMessageList(feedbackDataMapper.
                    mapCustomMessageList(itineraryEntity.getCustomMessages()));
        }
        return itinerary;
    }

    /**
     * Maps a list of ItineraryEntity elements to a list of Itinerary
     *
     * @param planEntityList List of ItineraryEntity to be transformed
     */
    public List<Itinerary> mapItineraries(List<ItineraryEntity> planEntityList) {
        // Null itineraries are dropped, so the result can be shorter than the input. A null input
        // list throws NullPointerException.
        List<Itinerary> planList = new ArrayList<>();
        for (ItineraryEntity planEntity : planEntityList) {
            Itinerary plan = mapItinerary(planEntity);
            if (plan != null) {
                planList.add(plan);
            }
        }
        return planList;
    }

    /**
     * Maps a itineraryStepEntity element to a itineraryStep
     *
     * @param itineraryStepEntity element to be transformed
     * @return ItineraryStep
     */
    private ItineraryStep mapIndicationStep(ItineraryStepEntity itineraryStepEntity) {
        // A null step gives null and is dropped by mapIndicationSteps. Otherwise every field is
        // copied, with defaults for the real-time and delay values.
        ItineraryStep itineraryStep = null;
        if (itineraryStepEntity != null) {
            itineraryStep = new ItineraryStep();
            itineraryStep.setItineraryStepId(itineraryStepEntity.getItineraryStepId());
            // The displacement type is built from the step's interface string and agency marker.
            // An unknown string makes valueOf throw, which aborts the whole itinerary mapping.
            itineraryStep.setDisplacementStepType(
                    generateDisplacementStepType(
                            itineraryStepEntity.getDisplacementInterface(),
                            itineraryStepEntity.getAgencyMarker()));
            itineraryStep.setMessage(itineraryStepEntity.getMessage());
            itineraryStep.setDistanceToNext(itineraryStepEntity.getDistanceToNext());
            itineraryStep.setExtraInformation(itineraryStepEntity.getExtraInformation());
            itineraryStep.setSequence(itineraryStepEntity.getSequence());
            itineraryStep.setEncodedOtpPoints(itineraryStepEntity.getEncodedOtpPoints());
            itineraryStep.setAgencyId(itineraryStepEntity.getAgencyId());
            itineraryStep.setItineraryPoints(mapIndicationPoints(itineraryStepEntity.getItineraryPoints()));
            itineraryStep.setRoute(transitDataMapper.mapRoute(itineraryStepEntity.getRoute()));
            // A missing real-time flag is treated as false, because the setter takes a primitive
            // boolean and unboxing null would throw.
            itineraryStep.setRealTime(itineraryStepEntity.getRealTime() == null ? false : itineraryStepEntity.getRealTime().booleanValue());
            // Missing delays default to the string "0"; for example, a null arrival delay becomes
            // "0", while "120" is kept as is.
            itineraryStep.setArrivalDelay(itineraryStepEntity.getArrivalDelay() == null ? "0" : itineraryStepEntity.getArrivalDelay());
            itineraryStep.setDepartureDelay(itineraryStepEntity.getDepartureDelay() != null ? itineraryStepEntity.getDepartureDelay() : "0");
            itineraryStep.setStartTime(itineraryStepEntity.getStartTime());
            itineraryStep.setEndTime(itineraryStepEntity.getEndTime());
        }
        return itineraryStep;
    }

    /**
     * valueOf needs an exact, case-sensitive match of a DisplacementType constant name: it throws
     * IllegalArgumentException for an unmatched string and NullPointerException for null. Each
     * named constant gets its own step class, all built from the same agency marker.
     */
    private DisplacementStepType generateDisplacementStepType(String displacementInterface, String agencyMarker) {
        DisplacementType displacementType = DisplacementType.valueOf(displacementInterface);
        switch (displacementType) {
            case WAIT:
                return new DisplacementStepWait(agencyMarker);
            case BUS:
                return new DisplacementStepBus(agencyMarker);
            case SUBWAY:
                return new DisplacementStepSubway(agencyMarker);
            case RAIL:
                return new DisplacementStepRail(agencyMarker);
            case TRAM:
                return new DisplacementStepTram(agencyMarker);
            case BOAT:
                return new DisplacementStepBoat(agencyMarker);
            case CAB:
                return new DisplacementStepCab(agencyMarker);
            case FUN_D:
                return new DisplacementStepFunicular(agencyMarker);
            case INCL:
                return new DisplacementStepIncl(agencyMarker);
            // Any DisplacementType constant without its own case falls through to a walk step.
            default:
                return new DisplacementStepWalk(agencyMarker);
        }
    }

    /**
     * Maps a list of ItineraryStepEntity elements to a list of ItineraryStep
     *
     * @param itineraryStepEntityList List of ItineraryStepEntity to be transformed
     */
    private List<ItineraryStep> mapIndicationSteps(List<ItineraryStepEntity> itineraryStepEntityList) {
        // Null steps are dropped, and the remaining steps keep the input order.
        List<ItineraryStep> indicationStepList = new ArrayList<>();
        for (ItineraryStepEntity indicationEntity : itineraryStepEntityList) {
            ItineraryStep indicationStep = mapIndicationStep(indicationEntity);
            if (indicationStep != null) {
                indicationStepList.add(indicationStep);
            }
        }
        return indicationStepList;
    }

    /**
     * Maps a itineraryPointEntity element to a itineraryPoint
     *
     * @param itineraryPointEntity element to be transformed
     * @return ItineraryPoint
     */
    private ItineraryPoint mapIndicationPoint(ItineraryPointEntity itineraryPointEntity) {
        // A null point gives null and is dropped by mapIndicationPoints.
        ItineraryPoint itineraryPoint = null;
        if (itineraryPointEntity != null) {
            itineraryPoint = new ItineraryPoint();
            itineraryPoint.setRoutePointId(itineraryPointEntity.getRoutePointId());
            itineraryPoint.setLatitude(itineraryPointEntity.getLatitude());
            itineraryPoint.setLongitude(itineraryPointEntity.getLongitude());
            itineraryPoint.setLineId(itineraryPointEntity.getLineId());
            itineraryPoint.setMessage(itineraryPointEntity.getMessage());
            itineraryPoint.setIcon(itineraryPointEntity.getIcon());
            itineraryPoint.setDistanceToNext(itineraryPointEntity.getDistanceToNext());
            itineraryPoint.setExtraInformation(itineraryPointEntity.getExtraInformation());
            itineraryPoint.setImpactLevel(itineraryPointEntity.getImpactLevel());
            itineraryPoint.setLocation(itineraryPointEntity.getLocation());
            itineraryPoint.setSequence(itineraryPointEntity.getSequence());
            itineraryPoint.setAbsoluteDirection(itineraryPointEntity.getAbsoluteDirection());
            // The nested stop is optional: a null stop entity leaves the point's stop as null.
            itineraryPoint.setStop(mapItineraryPointStop(itineraryPointEntity.getStop()));
            itineraryPoint.setRelativeDirection(itineraryPointEntity.getRelativeDirection());
        }
        return itineraryPoint;
    }

    /**
     * Maps a list of ItineraryPointEntity elements to a list of ItineraryPoint
     *
     * @param itineraryPointEntityList List of ItineraryPointEntity to be transformed
     */
    private List<ItineraryPoint> mapIndicationPoints(List<ItineraryPointEntity> itineraryPointEntityList) {
        // Null points are skipped; a null point list throws NullPointerException, because it is
        // iterated directly.
        List<ItineraryPoint> indicationPointList = new ArrayList<>();
        for (ItineraryPointEntity pointEntity : itineraryPointEntityList) {
            ItineraryPoint indicationPoint = mapIndicationPoint(pointEntity);
            if (indicationPoint != null) {
                indicationPointList.add(indicationPoint);
            }
        }
        return indicationPointList;
    }

}
