/*
 * Subscriber that ignores emitted items and completion, and only prints the message of any error
 * to standard output.
 */
package dranovex.domain.interactors.subscribers;

public class SaveDataInCacheSubscriber<T> extends DefaultSubscriber<T> {


    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        System.out.println("SaveDataInCache Exception: " + e.getMessage());
    }

    @Override
    public void onNext(T o) {

    }

}
