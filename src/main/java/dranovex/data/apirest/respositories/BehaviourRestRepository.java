/*
 * Sends trip and consent data through BehaviourFactory and waits for each result on the calling
 * thread. Domain objects are converted to entities before sending: DeviceInfo field by field, and
 * trip point lists through TripPointDataMapper. Every method ends in toBlocking().single(), so a
 * call returns only after the source emits exactly one item, and it throws if the source errors,
 * completes empty or emits more than one item. Both collaborators are field-injected after the
 * empty @Inject constructor runs.
 */
package dranovex.data.apirest.respositories;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import dranovex.data.entities.BehaviourConsentEntity;
import dranovex.data.entities.DeviceInfoEntity;
import dranovex.data.entities.mappers.TripPointDataMapper;
import dranovex.data.factories.BehaviourFactory;
import dranovex.domain.data.DeviceInfo;
import dranovex.domain.data.guidance.TripPoint;
import dranovex.domain.repositories.BehaviourRepository;

import rx.functions.Func1;

@Singleton
public class BehaviourRestRepository implements BehaviourRepository {

    @Inject
    BehaviourFactory behaviourFactory;

    @Inject
    TripPointDataMapper tripPointDataMapper;

    @Inject
    public BehaviourRestRepository(){
    }

    @Override
    public void startTrip(DeviceInfo deviceInfo) {
        // Copies five device fields one by one; any field added to DeviceInfo must also be copied
        // here to reach the factory.
        DeviceInfoEntity deviceInfoEntity = new DeviceInfoEntity();
        deviceInfoEntity.setAppVersion(deviceInfo.getAppVersion());
        deviceInfoEntity.setDevice(deviceInfo.getDevice());
        deviceInfoEntity.setOperatingSystem(deviceInfo.getOperatingSystem());
        deviceInfoEntity.setOperatingSystemVersion(deviceInfo.getOperatingSystemVersion());
        deviceInfoEntity.setPhoneId(deviceInfo.getPhoneId());
        behaviourFactory.startTrip(deviceInfoEntity)
                .map(new Func1<Void, Void>() {
                    @Override
                    public Void call(Void aVoid) {
                        return null;
                    }
                })
                .toBlocking().single();
    }

    @Override
    public void sendTripRated(int rating) {
        // rating is forwarded as given, with no range check here.
        behaviourFactory.sendTripRated(rating)
                .map(new Func1<Void, Void>() {
                    @Override
                    public Void call(Void v) {
                        return null;
                    }
                })
                .toBlocking().single();
    }

    @Override
    public void sendTripPoints() {
        // This factory call takes no list; the overload below maps a caller-supplied list instead.
        behaviourFactory.sendCachedTripPoints()
                .map(new Func1<Void, Void>() {
                    @Override
                    public Void call(Void v) {
                        return null;
                    }
                })
                .toBlocking().single();
    }

    @Override
    public void sendTripPoints(List<TripPoint> tripPointEntity) {
        // The domain list is converted to entities before the factory method is invoked, so a
        // mapping failure throws before the send starts.
        behaviourFactory.sendCachedTripPoints(tripPointDataMapper.mapTripPointEntityList(tripPointEntity))
                .map(new Func1<Void, Void>() {
                    @Override
                    public Void call(Void v) {
                        return null;
                    }
                })
                .toBlocking().single();
    }

    @Override
    public void abortTrip() {
        behaviourFactory.abortTrip()
                .map(new Func1<Void, Void>() {
                    @Override
                    public Void call(Void aVoid) {
                        return null;
                    }
                })
                .toBlocking().single();
    }

    @Override
    public void sendEverywhereTripPoints(List<TripPoint> tripPointList) {
        // Same conversion as sendTripPoints(List), but sent through the everywhere variant of the
        // factory call.
        behaviourFactory.sendCachedEverywhereTripPoints(tripPointDataMapper.mapTripPointEntityList(tripPointList))
                .map(new Func1<Void, Void>() {
                    @Override
                    public Void call(Void v) {
                        return null;
                    }
                })
                .toBlocking().single();
    }

    @Override
    public Boolean getBehavioutConsent() {
        Boolean consent = behaviourFactory.getBehaviourConsent()
                .map(new Func1<BehaviourConsentEntity, Boolean>() {
                    @Override
                    public Boolean call(BehaviourConsentEntity consentEntity) {
                        // Only the active flag of the consent entity is kept; a null entity here
                        // throws NullPointerException.
                        return consentEntity.isActive();
                    }
                })
                .toBlocking().single();
        return consent;
    }

    @Override
    public void setBehaviourConsent(boolean consent) {
        behaviourFactory.setBehaviourConsent(consent)
                .map(new Func1<Void, Void>() {
                    @Override
                    public Void call(Void v) {
                        return null;
                    }
                })
                .toBlocking().single();
    }
}
