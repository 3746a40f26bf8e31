/*
 * Manages recorded trip points: saves them to the local cache, reads them back through a Realm,
 * deletes them, and sends them to BehaviourRepository after mapping with TripPointDataMapper.
 * Save, delete and send do their work only when the returned observable is subscribed, and each
 * send is followed by deleting the same points from the cache.
 */
package dranovex.data.factories;

import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

import dranovex.data.cache.SaveCachedData;
import dranovex.data.entities.behaviour.TripPointEntity;
import dranovex.data.entities.mappers.TripPointDataMapper;
import dranovex.data.factories.base.CacheableFactory;
import dranovex.domain.repositories.BehaviourRepository;

import rx.Observable;
import rx.functions.Action1;

public class UserGuidanceBehaviourFactory extends CacheableFactory {

    @Inject
    BehaviourRepository behaviourRepository;
    @Inject
    SaveCachedData saveCachedData ;
    @Inject
    TripPointDataMapper tripPointDataMapper;

    @Inject
    public UserGuidanceBehaviourFactory() {
        super();
    }

    public Observable<List<TripPointEntity>> saveTripPoints(List<TripPointEntity> tripPointList) {
        // Nothing is written until subscription; the cache action then runs as the list is
        // emitted, and the same list continues downstream.
        return  Observable.just(tripPointList).doOnNext(saveTripPointsToCacheAction);
    }

    public Observable deleteSavedTripPoints() {
        // Deletion runs on each subscription, so subscribing twice deletes twice.
        return Observable.create(new Observable.OnSubscribe() {
            @Override
            public void call(Object o) {
                saveCachedData.deleteAllTripPoints();
            }
        });
    }

    public Observable deleteTripPoints(final List<TripPointEntity> tripPointList) {
        return Observable.create(new Observable.OnSubscribe() {
            @Override
            public void call(Object o) {
                saveCachedData.deleteTripPoints(tripPointList);
            }
        });
    }

    public Observable<List<TripPointEntity>> getTripPoints() {
        // A Realm is opened just for this lookup and closed before the observable is returned.
        Realm realm = Realm.getDefaultInstance();
        Observable<List<TripPointEntity>> tripPointList = getCachedData.getTripPoints(realm);
        realm.close();
        return tripPointList;
    }

    public Observable sendTripPoints(final List<TripPointEntity> tripPointList){
        return Observable.create(new Observable.OnSubscribe() {
            @Override
            public void call(Object o) {
                // Points are mapped and handed to the repository first; the cached copies are
                // deleted only after that call returns, so a throw leaves them cached.
                behaviourRepository.sendTripPoints(tripPointDataMapper.mapTripPointList(tripPointList));
                saveCachedData.deleteTripPoints(tripPointList);
            }
        });
    }

    public Observable sendEverywhereTripPoints(final List<TripPointEntity> tripPointList){
        return Observable.create(new Observable.OnSubscribe() {
            @Override
            public void call(Object o) {
                // Same order as sendTripPoints, but through the repository's
                // sendEverywhereTripPoints.
                behaviourRepository.sendEverywhereTripPoints(tripPointDataMapper.mapTripPointList(tripPointList));
                saveCachedData.deleteTripPoints(tripPointList);
            }
        });
    }

    private final Action1<List<TripPointEntity>> saveTripPointsToCacheAction = new Action1<List<TripPointEntity>>() {
        @Override
        public void call(List<TripPointEntity> tripPointList) {
            // A null emission is skipped rather than passed to saveTripPoints.
            if (tripPointList != null) {
                saveCachedData.saveTripPoints(tripPointList);
            }
        }
    };


}
