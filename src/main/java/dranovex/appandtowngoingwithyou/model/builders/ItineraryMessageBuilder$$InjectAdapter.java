/*
 * Lets the injector create ItineraryMessageBuilder instances from one Resources binding, which
 * attach requests from the linker and get reads, so attach must come first. Because the binding is
 * registered as not a singleton, each get call builds a new builder.
 */
package dranovex.appandtowngoingwithyou.model.builders;

import android.content.res.Resources;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Builds ItineraryMessageBuilder for the injector from the application Resources.
 */
public final class ItineraryMessageBuilder$$InjectAdapter extends Binding<ItineraryMessageBuilder> implements Provider<ItineraryMessageBuilder> {
  private Binding<Resources> resources;

  public ItineraryMessageBuilder$$InjectAdapter() {
    super("dranovex.appandtowngoingwithyou.model.builders.ItineraryMessageBuilder", "members/dranovex.appandtowngoingwithyou.model.builders.ItineraryMessageBuilder", NOT_SINGLETON, ItineraryMessageBuilder.class);
  }

  @Override public void attach(Linker linker) {
    resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", ItineraryMessageBuilder.class, getClass().getClassLoader());
  }

  /**
   * Resources is the only dependency reported, matching the single constructor argument.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(resources);
  }

  @Override public ItineraryMessageBuilder get() {
    return new ItineraryMessageBuilder(resources.get());
  }

}
