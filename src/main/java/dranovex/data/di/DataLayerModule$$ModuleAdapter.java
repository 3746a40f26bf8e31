package dranovex.data.di;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

import dranovex.data.utils.JsonUtils;

/**
 * A manifest of {@code @Provides} methods for {@link DataLayerModule}.
 */
public final class DataLayerModule$$ModuleAdapter extends ModuleAdapter<DataLayerModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public DataLayerModule$$ModuleAdapter() {
    // Flags in order: no overrides, not complete, library; they must agree with the @Module
    // annotation.
    super(DataLayerModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public DataLayerModule newModule() {
    return new DataLayerModule();
  }

  @Override
  public void getBindings(BindingsGroup map, DataLayerModule module) {
    // The key is the plain class name, the one the JsonUtils injection sites request.
    map.contributeProvidesBinding("dranovex.data.utils.JsonUtils", new ProvideJsonUtilsProvidesAdapter(module));
  }

  /**
   * A {@code Binding<JsonUtils>} which was generated from {@code DataLayerModule.provideJsonUtils()}.
   */
  public static final class ProvideJsonUtilsProvidesAdapter extends ProvidesBinding<JsonUtils> implements Provider<JsonUtils> {
    private final DataLayerModule module;

    public ProvideJsonUtilsProvidesAdapter(DataLayerModule module) {
      // true marks this binding singleton, matching @Singleton on provideJsonUtils.
      super("dranovex.data.utils.JsonUtils", true, "dranovex.data.di.DataLayerModule", "provideJsonUtils");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public JsonUtils get() {
      // No dependencies, so there is nothing to attach.
      return module.provideJsonUtils();
    }
  }
}
