/*
 * Process-wide event bus: post pushes any object into a PublishSubject, and subscribers to
 * locationDataUpdatesBusSubject receive only items posted after they subscribed.
 */
package dranovex.data.rx;

import javax.inject.Singleton;

import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

@Singleton
public class RxDataLayerBus {
    private final static RxDataLayerBus RX_DATA_UPDATES_BUS = new RxDataLayerBus();
    /**
     * SerializedSubject lets post be called from several threads without breaking the Observable
     * contract.
     */
    public final Subject<Object, Object> locationDataUpdatesBusSubject =
            new SerializedSubject<>(PublishSubject.create());
    public static RxDataLayerBus getInstance(){
        return RX_DATA_UPDATES_BUS;
    }
    private RxDataLayerBus(){}
    public void post(Object locationResponse){
        locationDataUpdatesBusSubject.onNext(locationResponse);
    }
}
