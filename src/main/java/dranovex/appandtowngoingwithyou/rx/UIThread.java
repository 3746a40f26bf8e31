/*
 * Implements ThreadScheduler by returning the Android main-thread scheduler, so code that only
 * knows ThreadScheduler can deliver work on the UI thread.
 */
package dranovex.appandtowngoingwithyou.rx;

import javax.inject.Inject;
import javax.inject.Singleton;

import dranovex.domain.schedulers.ThreadScheduler;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

@Singleton
public class UIThread implements ThreadScheduler {
    @Inject
    public UIThread(){}

    @Override
    public Scheduler getScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
