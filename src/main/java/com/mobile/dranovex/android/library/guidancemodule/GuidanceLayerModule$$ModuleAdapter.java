/*
 * Describes GuidanceLayerModule to the Dagger object graph without reflection. Its injectable
 * types are the members key of GuidanceModule, and it pulls in LocationLayerModule.
 */
package com.mobile.dranovex.android.library.guidancemodule;

import com.mobile.dranovex.android.library.locationmodule.LocationLayerModule;

import dagger.internal.ModuleAdapter;

public final class GuidanceLayerModule$$ModuleAdapter extends ModuleAdapter<GuidanceLayerModule> {
  private static final String[] INJECTS = { "members/com.mobile.dranovex.android.library.guidancemodule.GuidanceModule", };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = { LocationLayerModule.class, };

  public GuidanceLayerModule$$ModuleAdapter() {
    // Dagger's ModuleAdapter flags follow the annotation: the first false is overrides, then false
    // for complete, then true for library.
    super(GuidanceLayerModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public GuidanceLayerModule newModule() {
    return new GuidanceLayerModule();
  }
}
