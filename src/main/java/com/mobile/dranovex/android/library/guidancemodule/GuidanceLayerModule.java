/*
 * Dagger module that makes GuidanceModule injectable and includes LocationLayerModule. Because
 * complete is false, bindings such as Context may come from other modules.
 */
package com.mobile.dranovex.android.library.guidancemodule;

import com.mobile.dranovex.android.library.locationmodule.LocationLayerModule;

import dagger.Module;

@Module(
        injects   = {
                GuidanceModule.class
        },

        includes = {
                LocationLayerModule.class
        },

        library   = true,
        complete = false
)
public class GuidanceLayerModule {
}
