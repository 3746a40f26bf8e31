/*
 * Process-wide bus: post pushes any object into a publish subject, so subscribers to
 * locationUpdatesBusSubject receive only events posted after they subscribe.
 */
package com.mobile.dranovex.android.library.locationmodule.location.rx;

import javax.inject.Singleton;

import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * Event bus for location updates
 */
@Singleton
public class RxLocationBus {

    private static final RxLocationBus RX_LOCATION_UPDATES_BUS = new RxLocationBus();

    public static RxLocationBus getInstance() {
        return RX_LOCATION_UPDATES_BUS;
    }
    public final Subject<Object, Object> locationUpdatesBusSubject;

    private RxLocationBus() {
        // Serialized so that post may be called from several threads without overlapping onNext
        // calls.
        this.locationUpdatesBusSubject = new SerializedSubject<>(PublishSubject.create());
    }

    public void post(Object locationObjectEvent) {
        locationUpdatesBusSubject.onNext(locationObjectEvent);
    }
}
