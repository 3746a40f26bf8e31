/*
 * Provides ParatransitActivityDetector to Dagger. attach resolves the Context binding from the
 * linker, getDependencies reports it so it gets linked, and get then builds a detector from it, so
 * attach must run before get.
 */
package com.mobile.dranovex.android.library.guidancemodule.activitydetector;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@link Binding} to inject the constructor into dagger.
 */
public final class ParatransitActivityDetector$$InjectAdapter extends Binding<ParatransitActivityDetector> {
    private Binding<Context> context;

    public ParatransitActivityDetector$$InjectAdapter() {
        // The false argument marks this binding as not a singleton.
        super("com.mobile.dranovex.android.library.guidancemodule.activitydetector.ParatransitActivityDetector", "members/com.mobile.dranovex.android.library.guidancemodule.activitydetector.ParatransitActivityDetector", false, ParatransitActivityDetector.class);
    }

    @Override
    public void attach(Linker linker) {
        context = (Binding<Context>)linker.requestBinding("android.content.Context", ParatransitActivityDetector.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(context);
    }

    @Override
    public ParatransitActivityDetector get() {
        // Each call creates a new detector; the context field is null until attach runs.
        return new ParatransitActivityDetector(context.get());
    }

}
