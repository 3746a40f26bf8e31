/*
 * Dagger 1 binding that builds ArrivalTimeDataMapper and fills its two mapper fields. attach looks
 * up the TransitDataMapper and FeedbackDataMapper bindings by key, and getDependencies reports
 * both for member injection. get then constructs the mapper and calls injectMembers, so attach
 * must have run before get.
 */
package dranovex.data.entities.mappers;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Injector for dranovex.data.entities.mappers.ArrivalTimeDataMapper
 */
public final class ArrivalTimeDataMapper$$InjectAdapter extends Binding<ArrivalTimeDataMapper> implements Provider<ArrivalTimeDataMapper>, MembersInjector<ArrivalTimeDataMapper> {
  private Binding<TransitDataMapper> transitDataMapper;
  private Binding<FeedbackDataMapper> feedbackDataMapper;

  public ArrivalTimeDataMapper$$InjectAdapter() {
    super("dranovex.data.entities.mappers.ArrivalTimeDataMapper", "members/dranovex.data.entities.mappers.ArrivalTimeDataMapper", false, ArrivalTimeDataMapper.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key strings must match the fully qualified class names under which those mappers are
    // bound, or the lookup finds a different binding.
    transitDataMapper = (Binding<TransitDataMapper>) linker.requestBinding("dranovex.data.entities.mappers.TransitDataMapper", ArrivalTimeDataMapper.class, getClass().getClassLoader());
    feedbackDataMapper = (Binding<FeedbackDataMapper>) linker.requestBinding("dranovex.data.entities.mappers.FeedbackDataMapper", ArrivalTimeDataMapper.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are member-injection dependencies, because the constructor takes no arguments.
    injectMembersBindings.add(transitDataMapper);
    injectMembersBindings.add(feedbackDataMapper);
  }

  @Override
  public ArrivalTimeDataMapper get() {
    ArrivalTimeDataMapper result = new ArrivalTimeDataMapper();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ArrivalTimeDataMapper object) {
    // Both fields are set before get returns, and the mapper uses them on every arrival-time
    // conversion.
    object.transitDataMapper = transitDataMapper.get();
    object.feedbackDataMapper = feedbackDataMapper.get();
  }

}
