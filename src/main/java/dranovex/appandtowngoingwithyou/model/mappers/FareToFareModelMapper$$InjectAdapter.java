/*
 * Dagger 1 binding for FareToFareModelMapper, which declares no injected fields of its own. Its
 * injection is delegated to the members binding of its Rosie Mapper superclass, which attach
 * resolves before get or injectMembers can run.
 */
package dranovex.appandtowngoingwithyou.model.mappers;

import com.karumi.rosie.mapper.Mapper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that provides {@link FareToFareModelMapper} instances and injects their members.
 */
public final class FareToFareModelMapper$$InjectAdapter extends Binding<FareToFareModelMapper> implements Provider<FareToFareModelMapper>, MembersInjector<FareToFareModelMapper> {
  private Binding<Mapper> supertype;

  public FareToFareModelMapper$$InjectAdapter() {
    super("dranovex.appandtowngoingwithyou.model.mappers.FareToFareModelMapper", "members/dranovex.appandtowngoingwithyou.model.mappers.FareToFareModelMapper", false, FareToFareModelMapper.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The members/ key requests field injection for Mapper rather than a provider; the false flag
    // lets Mapper have no injectable members without error.
    supertype = (Binding<Mapper>) linker.requestBinding("members/com.karumi.rosie.mapper.Mapper", FareToFareModelMapper.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The superclass binding is the only dependency, reported as a members dependency.
    injectMembersBindings.add(supertype);
  }

  @Override
  public FareToFareModelMapper get() {
    FareToFareModelMapper result = new FareToFareModelMapper();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(FareToFareModelMapper object) {
    // All injection comes from the superclass binding.
    supertype.injectMembers(object);
  }
}
