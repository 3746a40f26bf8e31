/*
 * Lets the injector create IndicationBuilder instances. attach asks the linker for the Resources,
 * ItineraryUtils and ItineraryMessageBuilder bindings by key, getDependencies reports those three
 * to the graph, and get builds a builder from their values. attach must run before get, because
 * the bindings stay null until then.
 */
package dranovex.appandtowngoingwithyou.model.builders;

import android.content.res.Resources;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.utils.ItineraryUtils;

/**
 * Builds IndicationBuilder for the injector from three resolved bindings.
 */
public final class IndicationBuilder$$InjectAdapter extends Binding<IndicationBuilder> implements Provider<IndicationBuilder> {
  private Binding<Resources> resources;
  private Binding<ItineraryUtils> itineraryUtils;
  private Binding<ItineraryMessageBuilder> itineraryMessageBuilder;

  public IndicationBuilder$$InjectAdapter() {
    // The first key serves get() requests and the "members/" key serves member injection.
    // NOT_SINGLETON means each get() returns a new builder.
    super("dranovex.appandtowngoingwithyou.model.builders.IndicationBuilder", "members/dranovex.appandtowngoingwithyou.model.builders.IndicationBuilder", NOT_SINGLETON, IndicationBuilder.class);
  }

  /**
   * Each request passes IndicationBuilder.class as the requiring type and this adapter's class
   * loader for the lookup.
   */
  @Override public void attach(Linker linker) {
    resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", IndicationBuilder.class, getClass().getClassLoader());
    itineraryUtils = (Binding<ItineraryUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.ItineraryUtils", IndicationBuilder.class, getClass().getClassLoader());
    itineraryMessageBuilder = (Binding<ItineraryMessageBuilder>) linker.requestBinding("dranovex.appandtowngoingwithyou.model.builders.ItineraryMessageBuilder", IndicationBuilder.class, getClass().getClassLoader());
  }

  /**
   * Only provider bindings are added, because the builder receives everything through its
   * constructor.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(resources);
    getBindings.add(itineraryUtils);
    getBindings.add(itineraryMessageBuilder);
  }

  @Override public IndicationBuilder get() {
    // Arguments follow the constructor's order: resources, itinerary utils, message builder.
    return new IndicationBuilder(resources.get(), itineraryUtils.get(), itineraryMessageBuilder.get());
  }

}
