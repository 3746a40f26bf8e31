// Stand-in for the Rosie library (com.karumi.rosie): runs use case calls on a small pool and delivers results on the main thread.
package com.karumi.rosie.domain.usecase;

import android.os.Handler;
import android.os.Looper;

import com.karumi.rosie.domain.usecase.error.ErrorFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UseCaseHandler {

    private static final int THREADS = 4;

    private final ErrorFactory errorFactory;
    private final ExecutorService executor = Executors.newFixedThreadPool(THREADS, runnable -> {
        Thread thread = new Thread(runnable, "rosie-use-case");
        thread.setDaemon(true);
        return thread;
    });

    public UseCaseHandler(ErrorFactory errorFactory) {
        this.errorFactory = errorFactory;
    }

    void runInBackground(Runnable task) {
        executor.execute(task);
    }

    void runOnMainThread(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    Error createError(Exception exception) {
        return errorFactory.create(exception);
    }
}
