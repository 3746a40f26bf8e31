/*
 * Supplies an RxJava Scheduler through one method, so each implementation decides where work runs.
 */
package dranovex.domain.schedulers;

import rx.Scheduler;

public interface ThreadScheduler {
    Scheduler getScheduler();
}
