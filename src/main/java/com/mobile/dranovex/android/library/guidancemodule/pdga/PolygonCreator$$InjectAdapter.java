package com.mobile.dranovex.android.library.guidancemodule.pdga;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class PolygonCreator$$InjectAdapter extends Binding<PolygonCreator>  {
  private Binding<PdgaUtils> pdgaUtils;
  private Binding<PdgaIdsPatternMatching> pdgaIdsPatternMatching;

  /**
   * Creates a new binding to the constructor of
   * {@code com.mobile.dranovex.android.library.guidancemodule.pdga.PolygonCreator}, and inject
   * its dependencies.
   */
  public PolygonCreator$$InjectAdapter() {
    super("com.mobile.dranovex.android.library.guidancemodule.pdga.PolygonCreator",
        "members/com.mobile.dranovex.android.library.guidancemodule.pdga.PolygonCreator", false,
        PolygonCreator.class);
  }

  /**
   * Link the bindings corresponding with all dependencies of the created instance.
   * @param linker the linker used to request the bindings
   */
  @Override public void attach(Linker linker) {
    // Keys are fully qualified class names, so moving or renaming PdgaUtils or
    // PdgaIdsPatternMatching must be reflected here.
    pdgaUtils = (Binding<PdgaUtils>) linker.requestBinding(
             "com.mobile.dranovex.android.library.guidancemodule.pdga.PdgaUtils",
              PolygonCreator.class, getClass().getClassLoader());
    pdgaIdsPatternMatching = (Binding<PdgaIdsPatternMatching>) linker.requestBinding(
             "com.mobile.dranovex.android.library.guidancemodule.pdga.PdgaIdsPatternMatching",
              PolygonCreator.class, getClass().getClassLoader());
  }

  /**
   * Append the types supplied by all dependencies of the created instance.
   * @param getBindings {@code Set} of all linked bindings providing injection.
   * @param injectMembersBindings {@code Set} of all linked bindings providing membersInjection.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    // Both go into the members-injection set because they are set on fields, not passed to the
    // constructor.
    injectMembersBindings.add(pdgaUtils);
    injectMembersBindings.add(pdgaIdsPatternMatching);
  }

  /**
   * Return the requested type. Dagger only uses this type to report errors.
   * @return the bound type.
   */
  @Override public PolygonCreator get() {
    // Instances built here always have both fields set. Instances created with new elsewhere do
    // not.
    PolygonCreator result = new PolygonCreator();
    injectMembers(result);
    return result;
  }

  /**
   * attach must have run first, or the binding fields are null.
   */
  @Override public void injectMembers(PolygonCreator object) {
    object.pdgaUtils = pdgaUtils.get();
    object.pdgaIdsPatternMatching = pdgaIdsPatternMatching.get();
  }

}
