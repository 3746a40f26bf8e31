/*
 * A base class for use cases built on an RxJava Observable. A subclass supplies the observable,
 * and execute subscribes the given subscriber to it, doing the work on a new thread and delivering
 * results on the injected scheduler. unsubscribe cancels the stored subscription.
 */
package dranovex.domain.interactors;

import android.os.NetworkOnMainThreadException;

import dranovex.domain.schedulers.ThreadScheduler;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public abstract class UseCase {

    /**
     * It starts as an empty subscription so that unsubscribe is harmless before execute is called.
     * Each execute replaces it, so only the latest run can be cancelled.
     */
    private Subscription subscription = Subscriptions.empty();
    private final ThreadScheduler threadScheduler;

    protected UseCase(ThreadScheduler threadScheduler) {
        this.threadScheduler = threadScheduler;
    }

    public void execute(Subscriber UseCaseSubscriber) {
        this.subscription = this.buildUseCaseObservable()
                .subscribeOn(Schedulers.newThread())
                .observeOn(threadScheduler.getScheduler())
                .subscribe(UseCaseSubscriber);
    }

    public void unsubscribe() {
        if (!subscription.isUnsubscribed()) {

            // A NetworkOnMainThreadException thrown while unsubscribing is swallowed, so calling
            // this from the main thread does not crash.
            try {
                subscription.unsubscribe();

            } catch (android.os.NetworkOnMainThreadException e) {
                // ignored
            }

        }
    }

    protected abstract Observable buildUseCaseObservable();

}
