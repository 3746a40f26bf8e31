package dranovex.data.factories;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.data.factories.base.CacheableFactory;

/**
 * A {@code Binding<DataFactory>} implementation which satisfies
 * dependencies and performs member injection for type {@link DataFactory}.
 */
public final class DataFactory$$InjectAdapter
  extends Binding<DataFactory>
  implements Provider<DataFactory>, MembersInjector<DataFactory>
{
  /**
   * Binding for the CacheableFactory members, so fields declared there are filled on each
   * DataFactory.
   */
  private Binding<CacheableFactory> supertype;

  /**
   * Create a new {@code DataFactory} binding.
   */
  public DataFactory$$InjectAdapter() {
    // The false flag marks this binding as not singleton; every get() returns a new DataFactory.
    super("dranovex.data.factories.DataFactory", "members/dranovex.data.factories.DataFactory", false, DataFactory.class);
  }

  @Override
  public void attach(Linker linker) {
    supertype = (Binding<CacheableFactory>) linker.requestBinding("members/dranovex.data.factories.base.CacheableFactory", DataFactory.class, getClass().getClassLoader(), false, true);
  }

  /**
   * List the bindings that this binding injects or invokes directly.
   */
  @Override
  public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
    injectMembers.add(supertype);
  }

  @Override
  public DataFactory get() {
    // The constructor sets nothing, so inherited fields are null until injectMembers runs.
    DataFactory result = new DataFactory();
    injectMembers(result);
    return result;
  }

  /**
   * Perform field and method injections.
   */
  @Override
  public void injectMembers(DataFactory object) {
    supertype.injectMembers(object);
  }
}
