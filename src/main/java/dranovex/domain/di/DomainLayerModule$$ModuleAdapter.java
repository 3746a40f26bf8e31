/*
 * Describes DomainLayerModule to Dagger 1 at runtime. The inject, static-injection and include
 * lists are all empty. The boolean flags match the module annotation, incomplete and library, and
 * newModule builds the module with its no-argument constructor.
 */
package dranovex.domain.di;

import dagger.internal.ModuleAdapter;

/**
 * A manifest of { @link Module } instances.
 */
public final class DomainLayerModule$$ModuleAdapter extends ModuleAdapter<DomainLayerModule> {
  private static final String[] INJECTS = {
      
  };
  private static final Class<?>[] STATIC_INJECTIONS = {
      
  };
  private static final Class<?>[] INCLUDES = {
      
  };

  public DomainLayerModule$$ModuleAdapter() {
    super(DomainLayerModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true
    );
  }

  @Override 
  public DomainLayerModule newModule() {
    return new DomainLayerModule();
  }
}
