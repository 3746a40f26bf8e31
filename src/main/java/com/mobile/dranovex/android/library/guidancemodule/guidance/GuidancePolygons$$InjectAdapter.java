/*
 * Builds GuidancePolygons objects for a Dagger 1 object graph. attach asks the Linker for one
 * binding per dependency, and getDependencies reports the Context binding as a constructor
 * dependency and the other three as field-injection dependencies. get constructs the object from
 * the Context, then injectMembers fills its three public fields. attach must run before get or
 * injectMembers, because until then every binding field is null.
 */
package com.mobile.dranovex.android.library.guidancemodule.guidance;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class GuidancePolygons$$InjectAdapter extends Binding<com.mobile.dranovex.android.library.guidancemodule.guidance.GuidancePolygons> {
  private Binding<android.content.Context> contextBinding;
  private Binding<com.mobile.dranovex.android.library.guidancemodule.pdga.Pdga> pdgaBinding;
  private Binding<com.mobile.dranovex.android.library.guidancemodule.activitydetector.ParatransitActivityDetector> paratransitActivityDetectorBinding;
  private Binding<com.mobile.dranovex.android.library.guidancemodule.activitydetector.transitionsdetector.ActivityTransitionUtils> activityTransitionUtilsBinding;

  public GuidancePolygons$$InjectAdapter() {
    // The first key lets the graph provide the type, and the "members/" key lets it inject fields
    // into an existing instance. false marks the binding as not a singleton, so each get call
    // builds a new GuidancePolygons.
    super("com.mobile.dranovex.android.library.guidancemodule.guidance.GuidancePolygons", "members/com.mobile.dranovex.android.library.guidancemodule.guidance.GuidancePolygons", false, com.mobile.dranovex.android.library.guidancemodule.guidance.GuidancePolygons.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each request is keyed by the dependency's class name and names GuidancePolygons as the class
    // that needs it, loaded through this adapter's class loader.
    contextBinding = (Binding<android.content.Context>) linker.requestBinding("android.content.Context", com.mobile.dranovex.android.library.guidancemodule.guidance.GuidancePolygons.class, getClass().getClassLoader());
    pdgaBinding = (Binding<com.mobile.dranovex.android.library.guidancemodule.pdga.Pdga>) linker.requestBinding("com.mobile.dranovex.android.library.guidancemodule.pdga.Pdga", com.mobile.dranovex.android.library.guidancemodule.guidance.GuidancePolygons.class, getClass().getClassLoader());
    paratransitActivityDetectorBinding = (Binding<com.mobile.dranovex.android.library.guidancemodule.activitydetector.ParatransitActivityDetector>) linker.requestBinding("com.mobile.dranovex.android.library.guidancemodule.activitydetector.ParatransitActivityDetector", com.mobile.dranovex.android.library.guidancemodule.guidance.GuidancePolygons.class, getClass().getClassLoader());
    activityTransitionUtilsBinding = (Binding<com.mobile.dranovex.android.library.guidancemodule.activitydetector.transitionsdetector.ActivityTransitionUtils>) linker.requestBinding("com.mobile.dranovex.android.library.guidancemodule.activitydetector.transitionsdetector.ActivityTransitionUtils", com.mobile.dranovex.android.library.guidancemodule.guidance.GuidancePolygons.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(contextBinding);
    injectMembersBindings.add(pdgaBinding);
    injectMembersBindings.add(paratransitActivityDetectorBinding);
    injectMembersBindings.add(activityTransitionUtilsBinding);
  }

  @Override
  public com.mobile.dranovex.android.library.guidancemodule.guidance.GuidancePolygons get() {
    com.mobile.dranovex.android.library.guidancemodule.guidance.GuidancePolygons result = new com.mobile.dranovex.android.library.guidancemodule.guidance.GuidancePolygons(contextBinding.get());
    // Fields are injected only after the constructor has returned, so the GuidancePolygons
    // constructor body cannot use pdga, paratransitActivityDetector or activityTransitionUtils.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(com.mobile.dranovex.android.library.guidancemodule.guidance.GuidancePolygons object) {
    // Assigns straight to the target's fields, which is why those fields must stay public and
    // non-final.
    object.pdga = pdgaBinding.get();
    object.paratransitActivityDetector = paratransitActivityDetectorBinding.get();
    object.activityTransitionUtils = activityTransitionUtilsBinding.get();
  }

}
