package dranovex.appandtowngoingwithyou.rx;

import javax.inject.Singleton;

import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * Bus singleton para publicar los eventos de Guidance a sus suscriptores
 */
@Singleton
public class RxGuidanceBus {

    /**
     * Public so subscribers attach to it directly. Being a PublishSubject, it delivers only events
     * posted after a subscription starts.
     */
    public final Subject<Object, Object> guidanceBusSubject;

    private RxGuidanceBus() {
        //PublishSubject is one of Subject implementations provided by RxJava
        //SerializedSubject is wrapper around standard Subject that will serialize all notifications and won't break on multi-threaded access
        guidanceBusSubject = new SerializedSubject<>(PublishSubject.create());
    }

    /**
     * Created eagerly when the class loads. getInstance always returns this one object.
     */
    private static final RxGuidanceBus rxGuidanceBusInstance = new RxGuidanceBus();

    public static RxGuidanceBus getInstance() {
        return rxGuidanceBusInstance;
    }

    /**
     * Callable from any thread, since the subject is serialized.
     */
    public void post(Object data){
        guidanceBusSubject.onNext(data);
    }
}
