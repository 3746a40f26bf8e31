package dranovex.appandtowngoingwithyou.utils;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Binding for MapUtils
 */
public final class MapUtils$$InjectAdapter extends Binding<MapUtils> implements Provider<MapUtils>, MembersInjector<MapUtils> {
  private Binding<Context> activity;
  private Binding<UiUtils> uiUtils;

  public MapUtils$$InjectAdapter() {
    // Dagger 1 binding keys and requiredBy. The false flag makes each get() build a new MapUtils.
    super("dranovex.appandtowngoingwithyou.utils.MapUtils", "members/dranovex.appandtowngoingwithyou.utils.MapUtils", false, MapUtils.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key must match the qualifier on the constructor parameter, or linking fails.
    activity = (Binding<Context>) linker.requestBinding("@com.karumi.rosie.daggerutils.ForActivity()/android.content.Context", MapUtils.class, getClass().getClassLoader());
    uiUtils = (Binding<UiUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.UiUtils", MapUtils.class, getClass().getClassLoader());
  }

  /**
   * Adds the constructor and member bindings this binding depends on.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The Context is a constructor dependency and UiUtils is a field dependency, matching the two
    // kinds of injection.
    getBindings.add(activity);
    injectMembersBindings.add(uiUtils);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying its' dependencies.
   */
  @Override
  public void injectMembers(MapUtils object) {
    object.uiUtils = uiUtils.get();
  }

  /**
   * Returns a fully-injected instance of {@code MapUtils}.
   */
  @Override
  public MapUtils get() {
    // Members are injected only after construction, so uiUtils is still null inside the MapUtils
    // constructor.
    MapUtils result = new MapUtils(activity.get());
    injectMembers(result);
    return result;
  }

}
