// Stand-in for the Rosie library (com.karumi.rosie): activity-scope module added to every Rosie activity's graph.
package com.karumi.rosie.view;

import android.app.Activity;
import android.content.Context;

import com.karumi.rosie.daggerutils.ForActivity;

import dagger.Module;
import dagger.Provides;

@Module(library = true, complete = false)
public class RosieActivityModule {

    private final Activity activity;

    public RosieActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    @ForActivity
    Context provideActivityContext() {
        return activity;
    }
}
