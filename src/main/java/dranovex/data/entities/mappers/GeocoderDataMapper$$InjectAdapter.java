package dranovex.data.entities.mappers;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link GeocoderDataMapper} that satisfies JSR-330 dependency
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
public final  class GeocoderDataMapper$$InjectAdapter
        extends Binding<GeocoderDataMapper>
        implements Provider<GeocoderDataMapper>, MembersInjector<GeocoderDataMapper> {
  private Binding<TransitDataMapper> transitDataMapper;

  public GeocoderDataMapper$$InjectAdapter() {
    super("dranovex.data.entities.mappers.GeocoderDataMapper", "members/dranovex.data.entities.mappers.GeocoderDataMapper", false, GeocoderDataMapper.class);
  }

  /**
   * Used internally by Dagger to resolve references to types injected via
   * {@code @Inject} annotations.
   */
  @Override
  public void attach(Linker linker) {
    transitDataMapper = (Binding<TransitDataMapper>) linker.requestBinding("dranovex.data.entities.mappers.TransitDataMapper", GeocoderDataMapper.class, getClass().getClassLoader());
  }

  /**
   * Used internally by Dagger to resolve the transitive dependencies of the
   * {@code @Inject}-annotated members on this type.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(transitDataMapper);
  }

  /**
   * Return the requested injectable instance.
   */
  @Override
  public GeocoderDataMapper get() {
    GeocoderDataMapper result = new GeocoderDataMapper();
    injectMembers(result);
    return result;
  }

  /**
   * Injects the {@code @Inject} annotated fields and methods on {@code object}.
   */
  @Override
  public void injectMembers(GeocoderDataMapper object) {
    object.transitDataMapper = transitDataMapper.get();
  }

}
