/*
 * Dagger binding that links Resources during attach, lists it as a construction dependency, and
 * builds a new PlanItineraryUtils from it on each get, which must follow attach.
 */
package dranovex.appandtowngoingwithyou.utils;

import android.content.res.Resources;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Builds PlanItineraryUtils for the injector from the application Resources.
 */
public final class PlanItineraryUtils$$InjectAdapter extends Binding<PlanItineraryUtils> implements Provider<PlanItineraryUtils> {
  private Binding<Resources> resources;

  public PlanItineraryUtils$$InjectAdapter() {
    super("dranovex.appandtowngoingwithyou.utils.PlanItineraryUtils", "members/dranovex.appandtowngoingwithyou.utils.PlanItineraryUtils", NOT_SINGLETON, PlanItineraryUtils.class);
  }

  @Override public void attach(Linker linker) {
    // The key is the bare type name with no qualifier prefix, matching the unannotated constructor
    // parameter.
    resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", PlanItineraryUtils.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only a get-time dependency, because Resources is passed to the constructor and no fields are
    // injected.
    getBindings.add(resources);
  }

  @Override public PlanItineraryUtils get() {
    return new PlanItineraryUtils(resources.get());
  }

}
