/*
 * Dagger 1 binding for FareTypesToFareTypeModelMapper. attach resolves the FareToFareModelMapper
 * binding for its injected field and the members binding of the Rosie Mapper superclass. get
 * creates an instance and injects both before returning it, so attach must have run first.
 */
package dranovex.appandtowngoingwithyou.model.mappers;

import com.karumi.rosie.mapper.Mapper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that provides {@link FareTypesToFareTypeModelMapper} instances and injects their members.
 */
public final class FareTypesToFareTypeModelMapper$$InjectAdapter extends Binding<FareTypesToFareTypeModelMapper> implements Provider<FareTypesToFareTypeModelMapper>, MembersInjector<FareTypesToFareTypeModelMapper> {
  private Binding<FareToFareModelMapper> fareToFareModelMapper;
  private Binding<Mapper> supertype;

  public FareTypesToFareTypeModelMapper$$InjectAdapter() {
    super("dranovex.appandtowngoingwithyou.model.mappers.FareTypesToFareTypeModelMapper", "members/dranovex.appandtowngoingwithyou.model.mappers.FareTypesToFareTypeModelMapper", false, FareTypesToFareTypeModelMapper.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Binding for the subclass field, keyed by the class name.
    fareToFareModelMapper = (Binding<FareToFareModelMapper>) linker.requestBinding("dranovex.appandtowngoingwithyou.model.mappers.FareToFareModelMapper", FareTypesToFareTypeModelMapper.class, getClass().getClassLoader());
    // Superclass members request; the false flag lets Mapper have no injectable members.
    supertype = (Binding<Mapper>) linker.requestBinding("members/com.karumi.rosie.mapper.Mapper", FareTypesToFareTypeModelMapper.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both count as members dependencies because the instance is built through a no-argument
    // constructor.
    injectMembersBindings.add(fareToFareModelMapper);
    injectMembersBindings.add(supertype);
  }

  @Override
  public FareTypesToFareTypeModelMapper get() {
    FareTypesToFareTypeModelMapper result = new FareTypesToFareTypeModelMapper();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(FareTypesToFareTypeModelMapper object) {
    // Sets the subclass field first, then lets the superclass binding inject Mapper's own members.
    object.fareToFareModelMapper = fareToFareModelMapper.get();
    supertype.injectMembers(object);
  }
}
