/*
 * Supplies GeocoderModelMapper instances to Dagger. attach resolves the binding for its
 * TransitModelMapper dependency through the Linker, and get builds the mapper with its no-argument
 * constructor and then fills the injected field through injectMembers. attach must run before get
 * or injectMembers, because the dependency binding stays null until then.
 */
package dranovex.appandtowngoingwithyou.model.mappers;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link GeocoderModelMapper GeocoderModelMapper}'s constructor and
 * members to be used by Dagger's generated {@code Injector}.
 */
public final class GeocoderModelMapper$$InjectAdapter extends Binding<GeocoderModelMapper> implements Provider<GeocoderModelMapper>, MembersInjector<GeocoderModelMapper> {
  /**
   * Null until attach runs; each injection asks it for a TransitModelMapper.
   */
  private Binding<TransitModelMapper> transitModelMapper;

  public GeocoderModelMapper$$InjectAdapter() {
    super("dranovex.appandtowngoingwithyou.model.mappers.GeocoderModelMapper", "members/dranovex.appandtowngoingwithyou.model.mappers.GeocoderModelMapper", false, GeocoderModelMapper.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    transitModelMapper = (Binding<TransitModelMapper>) linker.requestBinding("dranovex.appandtowngoingwithyou.model.mappers.TransitModelMapper", GeocoderModelMapper.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Reported only as a members dependency, because the constructor takes no arguments and the
    // mapper receives it through a field.
    injectMembersBindings.add(transitModelMapper);
  }

  @Override
  public GeocoderModelMapper get() {
    GeocoderModelMapper result = new GeocoderModelMapper();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(GeocoderModelMapper object) {
    object.transitModelMapper = transitModelMapper.get();
  }

}
