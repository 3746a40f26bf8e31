/*
 * Dagger 1 binding that builds ArrivalTimeModelDataMapper and fills its three package-visible
 * injected fields. The linker first calls attach to resolve the DateUtils, TransitModelMapper and
 * FeedbackModelMapper bindings. getDependencies then reports them as members dependencies, and get
 * or injectMembers read from them. Calling get or injectMembers before attach would dereference
 * null binding fields.
 */
package dranovex.appandtowngoingwithyou.model.mappers;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.utils.DateUtils;

/**
 * Dagger binding that provides {@link ArrivalTimeModelDataMapper} instances and injects their fields.
 */
public final class ArrivalTimeModelDataMapper$$InjectAdapter extends Binding<ArrivalTimeModelDataMapper> implements Provider<ArrivalTimeModelDataMapper>, MembersInjector<ArrivalTimeModelDataMapper> {
  /**
   * Resolved in attach and null until then, like the two fields below.
   */
  private Binding<DateUtils> dateUtils;
  private Binding<TransitModelMapper> transitModelMapper;
  private Binding<FeedbackModelMapper> feedbackModelMapper;

  public ArrivalTimeModelDataMapper$$InjectAdapter() {
    super("dranovex.appandtowngoingwithyou.model.mappers.ArrivalTimeModelDataMapper", "members/dranovex.appandtowngoingwithyou.model.mappers.ArrivalTimeModelDataMapper", false, ArrivalTimeModelDataMapper.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each dependency is requested under its fully qualified class name as key, with
    // ArrivalTimeModelDataMapper recorded as the class that needs it.
    dateUtils = (Binding<DateUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.DateUtils", ArrivalTimeModelDataMapper.class, getClass().getClassLoader());
    transitModelMapper = (Binding<TransitModelMapper>) linker.requestBinding("dranovex.appandtowngoingwithyou.model.mappers.TransitModelMapper", ArrivalTimeModelDataMapper.class, getClass().getClassLoader());
    feedbackModelMapper = (Binding<FeedbackModelMapper>) linker.requestBinding("dranovex.appandtowngoingwithyou.model.mappers.FeedbackModelMapper", ArrivalTimeModelDataMapper.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three count as members-injection dependencies and none as constructor dependencies,
    // because the constructor takes no arguments.
    injectMembersBindings.add(dateUtils);
    injectMembersBindings.add(transitModelMapper);
    injectMembersBindings.add(feedbackModelMapper);
  }

  @Override
  public ArrivalTimeModelDataMapper get() {
    ArrivalTimeModelDataMapper result = new ArrivalTimeModelDataMapper();
    // The constructor leaves the fields null, so members are injected before the instance is
    // returned.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ArrivalTimeModelDataMapper object) {
    // Each binding's get supplies the dependency instance; whether it is shared depends on that
    // binding's own scope.
    object.dateUtils = dateUtils.get();
    object.transitModelMapper = transitModelMapper.get();
    object.feedbackModelMapper = feedbackModelMapper.get();
  }
}
