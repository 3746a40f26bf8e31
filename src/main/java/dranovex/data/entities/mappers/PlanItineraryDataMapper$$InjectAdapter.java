package dranovex.data.entities.mappers;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link PlanItineraryDataMapper} that satisfies JSR-330 dependency
 * injection. This binding creates factory objects for Dagger.  All of the
 * injectable constructors, fields and methods are wrapped and accessible through
 * the factory class.
 *
 * <p>Extends Binding so that it may be used by Dagger to inject dependencies.
 * Implements Provider so that this type may be returned by a @Provides method.
 * Implements MembersInjector so that Dagger may inject dependencies on fields
 * and methods.
 *
 * This binding also customizes how dependencies are resolved by overriding the
 * {@link #getDependencies} method.  This effectively hides any transitive
 * dependencies from Dagger.
 *
 * @generated
 */
public final  class PlanItineraryDataMapper$$InjectAdapter
        extends Binding<PlanItineraryDataMapper>
        implements Provider<PlanItineraryDataMapper>, MembersInjector<PlanItineraryDataMapper> {
  private Binding<TransitDataMapper> transitDataMapper;
  private Binding<GeocoderDataMapper> geocoderDataMapper;
  private Binding<FeedbackDataMapper> feedbackDataMapper;

  public PlanItineraryDataMapper$$InjectAdapter() {
    super("dranovex.data.entities.mappers.PlanItineraryDataMapper", "members/dranovex.data.entities.mappers.PlanItineraryDataMapper", false, PlanItineraryDataMapper.class);
  }

  /**
   * Used internally by Dagger to resolve references to types injected via
   * {@code @Inject} annotations.
   */
  @Override
  public void attach(Linker linker) {
    transitDataMapper = (Binding<TransitDataMapper>) linker.requestBinding("dranovex.data.entities.mappers.TransitDataMapper", PlanItineraryDataMapper.class, getClass().getClassLoader());
    geocoderDataMapper = (Binding<GeocoderDataMapper>) linker.requestBinding("dranovex.data.entities.mappers.GeocoderDataMapper", PlanItineraryDataMapper.class, getClass().getClassLoader());
    feedbackDataMapper = (Binding<FeedbackDataMapper>) linker.requestBinding("dranovex.data.entities.mappers.FeedbackDataMapper", PlanItineraryDataMapper.class, getClass().getClassLoader());
  }

  /**
   * Used internally by Dagger to resolve the transitive dependencies of the
   * {@code @Inject}-annotated members on this type.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(transitDataMapper);
    injectMembersBindings.add(geocoderDataMapper);
    injectMembersBindings.add(feedbackDataMapper);
  }

  /**
   * Return the requested injectable instance.
   */
  @Override
  public PlanItineraryDataMapper get() {
    PlanItineraryDataMapper result = new PlanItineraryDataMapper();
    injectMembers(result);
    return result;
  }

  /**
   * Injects the {@code @Inject} annotated fields and methods on {@code object}.
   */
  @Override
  public void injectMembers(PlanItineraryDataMapper object) {
    object.transitDataMapper = transitDataMapper.get();
    object.geocoderDataMapper = geocoderDataMapper.get();
    object.feedbackDataMapper = feedbackDataMapper.get();
  }

}
