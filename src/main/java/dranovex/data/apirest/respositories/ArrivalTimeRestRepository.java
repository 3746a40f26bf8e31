/*
 * Exposes arrival-time data as observables of domain objects: each method asks the factory for
 * entity data and maps it through ArrivalTimeDataMapper. Real-time and scheduled lists go through
 * the same mapper method, while the extra-info variant maps one combined object instead of a list.
 * Nothing is fetched until a caller subscribes, and each mapping runs on whatever thread the
 * source emits on.
 */
package dranovex.data.apirest.respositories;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import dranovex.data.cache.SaveCachedData;
import dranovex.data.entities.ArrivalTimeEntity;
import dranovex.data.entities.StopTimesWithExtraInfoEntity;
import dranovex.data.entities.mappers.ArrivalTimeDataMapper;
import dranovex.data.factories.ArrivalTimeFactory;
import dranovex.data.repository.observables.ArrivalTimeDataObservable;
import dranovex.domain.data.ArrivalTime;
import dranovex.domain.data.StopTimesWithExtraInfo;
import dranovex.domain.repositories.ArrivalTimeRepository;

import rx.Observable;
import rx.functions.Func1;

@Singleton
public class ArrivalTimeRestRepository implements ArrivalTimeRepository {
    @Inject
    SaveCachedData saveCachedData;

    /**
     * Declared as the observable interface while the constructor receives an ArrivalTimeFactory,
     * so that factory type must implement ArrivalTimeDataObservable for the assignment to compile.
     */
    private final ArrivalTimeDataObservable arrivalTimeFactory;
    private final ArrivalTimeDataMapper arrivalTimeDataMapper;

    @Inject
    public ArrivalTimeRestRepository(ArrivalTimeFactory arrivalTimeFactory,
                                     ArrivalTimeDataMapper arrivalTimeDataMapper) {
        this.arrivalTimeFactory = arrivalTimeFactory;
        this.arrivalTimeDataMapper = arrivalTimeDataMapper;
    }

    /**
     * Get a Realtime Arrival Time Observable from the service.
     */
    @Override
    public Observable<List<ArrivalTime>> getStopArrivalTimes(String stopId, String routeId) {
        // stopId and routeId are passed through unchanged, and each emitted entity list becomes an
        // ArrivalTime list.
        return arrivalTimeFactory.stopRealTimeArrivalTimesEntityList(stopId, routeId)
                .map(new Func1<List<ArrivalTimeEntity>, List<ArrivalTime>>() {
                    @Override
                    public List<ArrivalTime> call(List<ArrivalTimeEntity> arrivalTimeEntities) {
                        return arrivalTimeDataMapper.mapArrivalTimeList(arrivalTimeEntities);
                    }
                });
    }

    @Override
    public Observable<List<ArrivalTime>> getScheduledStopArrivalTimes(String stopId, String routeId, String scheduleDate) {
        // Same mapping as the real-time call; only the source differs, with scheduleDate forwarded
        // as given.
        return arrivalTimeFactory.stopScheduledArrivalTimesEntityList(stopId, routeId, scheduleDate)
                .map(new Func1<List<ArrivalTimeEntity>, List<ArrivalTime>>() {
                    @Override
                    public List<ArrivalTime> call(List<ArrivalTimeEntity> arrivalTimeEntities) {
                        return arrivalTimeDataMapper.mapArrivalTimeList(arrivalTimeEntities);
                    }
                });
    }

    @Override
    public Observable<StopTimesWithExtraInfo> getStopArrivalTimesWithExtraInfo(String stopId, String routeId) {
        // Emits one StopTimesWithExtraInfo per source item rather than a list.
        return arrivalTimeFactory.stopRealTimeArrivalTimesEntityListWithExtraInfo(stopId, routeId)
                .map(new Func1<StopTimesWithExtraInfoEntity, StopTimesWithExtraInfo>() {
                    @Override
                    public StopTimesWithExtraInfo call(StopTimesWithExtraInfoEntity stopTimesWithExtraInfoEntity) {
                        return arrivalTimeDataMapper.mapStopTimesWithExtraInfo(stopTimesWithExtraInfoEntity);
                    }
                });
    }
}
