package dranovex.data.factories;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.data.factories.base.BaseFactory;

public final class ArrivalTimeFactory$$InjectAdapter extends Binding<ArrivalTimeFactory> implements Provider<ArrivalTimeFactory>, MembersInjector<ArrivalTimeFactory> {
  private Binding<BaseFactory> supertype;

  public ArrivalTimeFactory$$InjectAdapter() {
    // The first key provides instances and the "members/" key injects fields into existing ones.
    // false means it is not a singleton.
    super("dranovex.data.factories.ArrivalTimeFactory", "members/dranovex.data.factories.ArrivalTimeFactory", false, ArrivalTimeFactory.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Only BaseFactory's member injection is requested, so the fields declared there get set on
    // this subclass.
    supertype = (Binding<BaseFactory>)linker.requestBinding("members/dranovex.data.factories.base.BaseFactory", ArrivalTimeFactory.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to get dependencies at run time.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The supertype is a members dependency only, because the no-argument constructor needs
    // nothing.
    injectMembersBindings.add(supertype);
  }

  /**
   * Used internally to create instances at runtime when dependencies
   * are ready.
   */
  @Override
  public ArrivalTimeFactory get() {
    // Inherited fields are injected only after construction, so they are unset inside the
    // constructor.
    ArrivalTimeFactory result = new ArrivalTimeFactory();
    injectMembers(result);
    return result;
  }

  /**
   * Used internally to inject fields at run time when dependencies
   * are ready.
   */
  @Override
  public void injectMembers(ArrivalTimeFactory object) {
    supertype.injectMembers(object);
  }

}
