package dranovex.appandtowngoingwithyou.model.mappers;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.utils.DateUtils;

/**
 * A binding representing an object's inject constructor. That is, a constructor that has the
 * {@link javax.inject.Inject} annotation and whose dependencies are injectable.
 */
public final class PlanItineraryModelMapper$$InjectAdapter extends Binding<PlanItineraryModelMapper>
    implements Provider<PlanItineraryModelMapper>, MembersInjector<PlanItineraryModelMapper> {
  private Binding<TransitModelMapper> transitModelMapper;
  private Binding<IncidentModelMapper> incidentModelMapper;
  private Binding<FeedbackModelMapper> feedbackDataMapper;
  private Binding<DateUtils> dateUtils;

  public PlanItineraryModelMapper$$InjectAdapter() {
    // The third argument marks this binding as not a singleton, so each get() builds a new mapper.
    super("dranovex.appandtowngoingwithyou.model.mappers.PlanItineraryModelMapper", "members/dranovex.appandtowngoingwithyou.model.mappers.PlanItineraryModelMapper", false, PlanItineraryModelMapper.class);
  }

  /**
   * Requests the bindings for each injected member from the linker.
   */
  @Override
  public void attach(Linker linker) {
    // Keys are fully qualified class names; moving or renaming one of these types needs its string
    // changed here too.
    transitModelMapper = (Binding<TransitModelMapper>) linker.requestBinding("dranovex.appandtowngoingwithyou.model.mappers.TransitModelMapper", PlanItineraryModelMapper.class, getClass().getClassLoader());
    incidentModelMapper = (Binding<IncidentModelMapper>) linker.requestBinding("dranovex.appandtowngoingwithyou.model.mappers.IncidentModelMapper", PlanItineraryModelMapper.class, getClass().getClassLoader());
    feedbackDataMapper = (Binding<FeedbackModelMapper>) linker.requestBinding("dranovex.appandtowngoingwithyou.model.mappers.FeedbackModelMapper", PlanItineraryModelMapper.class, getClass().getClassLoader());
    dateUtils = (Binding<DateUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.DateUtils", PlanItineraryModelMapper.class, getClass().getClassLoader());
  }

  /**
   * Used internally to obtain dependencies for an object's injectable members.
   *
   * @param getBindings a set to receive the bindings needed by {@link #get}.
   * @param injectMembersBindings a set to receive the injected members' bindings.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Everything is added as a member binding, because the constructor has no parameters for get
    // to depend on.
    injectMembersBindings.add(transitModelMapper);
    injectMembersBindings.add(incidentModelMapper);
    injectMembersBindings.add(feedbackDataMapper);
    injectMembersBindings.add(dateUtils);
  }

  /**
   * Returns a fully injected instance of this binding's {@code T}.
   */
  @Override
  public PlanItineraryModelMapper get() {
    // The instance is built first and only then filled, so attach must have run before get.
    PlanItineraryModelMapper result = new PlanItineraryModelMapper();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance.
   * This does not inject the instance's constructor.
   */
  @Override
  public void injectMembers(PlanItineraryModelMapper object) {
    // Each binding must be attached first, or get() on a null binding throws.
    object.transitModelMapper = transitModelMapper.get();
    object.incidentModelMapper = incidentModelMapper.get();
    object.feedbackDataMapper = feedbackDataMapper.get();
    object.dateUtils = dateUtils.get();
  }
}
