/*
 * Declares a library module that supplies a singleton LocationManager and lists the location
 * classes the graph can inject. The manager comes from the system services of a Context, which
 * another module in the graph must provide.
 */
package com.mobile.dranovex.android.library.locationmodule;

import android.content.Context;
import android.location.LocationManager;

import com.mobile.dranovex.android.library.locationmodule.location.qualitystrategies.interpolator.CoordinateInterpolator;
import com.mobile.dranovex.android.library.locationmodule.location.qualitystrategies.validator.LocationValidator;
import com.mobile.dranovex.android.library.locationmodule.location.updates.LocationUpdates;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Dependency injection module for Location layer.
 * <p/>
 */
@dagger.Module(complete = false,

        injects = {
                //public classes
                LocationModule.class,

                //other useful classes
                LocationUpdates.class,
                CoordinateInterpolator.class,
                LocationValidator.class

        },

        library = true)
public class LocationLayerModule {


    @Provides
    @Singleton
    public LocationManager provideLocationManager(Context context) {
        // The cast is needed because getSystemService returns Object; the service name selects the
        // location manager.
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

}
