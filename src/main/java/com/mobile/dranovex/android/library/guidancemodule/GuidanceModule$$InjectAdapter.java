package com.mobile.dranovex.android.library.guidancemodule;

import android.content.Context;

import com.mobile.dranovex.android.library.guidancemodule.guidance.GuidancePolygons;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Builds GuidanceModule by calling the constructor with Context, then sets guiPolygons through
 * field injection.
 */
public final class GuidanceModule$$InjectAdapter extends Binding<GuidanceModule> {
  private Binding<Context> parameter_context;
  private Binding<GuidancePolygons> field_guiPolygons;

  public GuidanceModule$$InjectAdapter() {
    // true marks the binding as a singleton, matching @Singleton. The second key serves
    // members-only injection.
    super("com.mobile.dranovex.android.library.guidancemodule.GuidanceModule", "members/com.mobile.dranovex.android.library.guidancemodule.GuidanceModule", true, GuidanceModule.class);
  }

  /**
   * Link the bindings corresponding to all @Inject fields and the
   * constructor (for constructor injections).
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    parameter_context = (Binding<Context>) linker.requestBinding("android.content.Context", GuidanceModule.class, getClass().getClassLoader());
    field_guiPolygons = (Binding<GuidancePolygons>) linker.requestBinding("com.mobile.dranovex.android.library.guidancemodule.guidance.GuidancePolygons", GuidanceModule.class, getClass().getClassLoader());
  }

  /**
   * Add all @Inject fields and constructor parameters to the
   * injection collection(s).
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Context is needed to construct the object. guiPolygons is needed only after construction, so
    // each goes in its own set.
    getBindings.add(parameter_context);
    injectMembersBindings.add(field_guiPolygons);
  }

  /**
   * Before injecting any field, we first construct a new instance of
   * the target class. This is possible thanks to the fact that we have
   * determined all constructor parameter bindings above. 
   * 
   * This method invokes this constructor with the instantiated
   * parameters and returns the constructed instance.
   */
  @Override
  public GuidanceModule get() {
    // Order matters. guiPolygons stays null until injectMembers runs on the new instance.
    GuidanceModule result = new GuidanceModule(parameter_context.get());
    injectMembers(result);
    return result;
  }

  /**
   * Inject all the fields with @Inject annotations.
   */
  @Override
  public void injectMembers(GuidanceModule object) {
    object.guiPolygons = field_guiPolygons.get();
  }
}
