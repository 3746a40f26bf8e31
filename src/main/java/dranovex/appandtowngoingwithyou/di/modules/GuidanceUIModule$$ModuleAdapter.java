/*
 * Registers GuidanceUIModule with Dagger 1 and lists the four guidance fragments as
 * members-injection targets. It contributes no bindings, because the module has no provider
 * methods, so the fragments' dependencies must be bound elsewhere in the graph.
 */
package dranovex.appandtowngoingwithyou.di.modules;

import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@code @Provides} methods for {@link GuidanceUIModule}.
 */
public final class GuidanceUIModule$$ModuleAdapter extends ModuleAdapter<GuidanceUIModule> {
  private static final String[] INJECTS = { "members/dranovex.appandtowngoingwithyou.view.guidancefragments.GuidanceWalkFragment", "members/dranovex.appandtowngoingwithyou.view.guidancefragments.GuidanceWaitTransportFragment", "members/dranovex.appandtowngoingwithyou.view.guidancefragments.GuidanceTransportFragment", "members/dranovex.appandtowngoingwithyou.view.guidancefragments.GuidanceMapFragment" };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  private static final Class<?>[] INCLUDES = { };

  public GuidanceUIModule$$ModuleAdapter() {
    // The flags passed are no overriding, complete = false and library = false, matching the
    // @Module annotation.
    super(GuidanceUIModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, false);
  }

  @Override
  public GuidanceUIModule newModule() {
    return new GuidanceUIModule();
  }
}
