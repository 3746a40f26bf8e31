// Stand-in for the Rosie library (com.karumi.rosie): application module of the Rosie graph.
package com.karumi.rosie.application;

import android.content.Context;

import com.karumi.rosie.daggerutils.ForApplication;
import com.karumi.rosie.domain.usecase.UseCaseHandler;
import com.karumi.rosie.domain.usecase.error.ErrorFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(library = true, complete = false)
public class RosieApplicationModule {

    private final Context applicationContext;

    public RosieApplicationModule(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    @Provides
    @ForApplication
    Context provideApplicationContext() {
        return applicationContext;
    }

    // One handler, and so one thread pool, for the whole application.
    @Provides
    @Singleton
    UseCaseHandler provideUseCaseHandler() {
        return new UseCaseHandler(new ErrorFactory());
    }
}
