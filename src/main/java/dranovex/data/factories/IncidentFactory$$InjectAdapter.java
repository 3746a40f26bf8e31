package dranovex.data.factories;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.data.factories.base.BaseFactory;

/**
 * A {@code Binding<IncidentFactory>} implementation which satisfies
 * dependencies and performs member injection for type {@link IncidentFactory}.
 */
public final class IncidentFactory$$InjectAdapter
  extends Binding<IncidentFactory>
  implements Provider<IncidentFactory>, MembersInjector<IncidentFactory>
{
  /**
   * Binding for the BaseFactory members, which supply apiConnection to IncidentFactory.
   */
  private Binding<BaseFactory> supertype;

  /**
   * Create a new {@code IncidentFactory} binding.
   */
  public IncidentFactory$$InjectAdapter() {
    // The false flag makes this binding non-singleton, so each get() creates a fresh
    // IncidentFactory.
    super("dranovex.data.factories.IncidentFactory", "members/dranovex.data.factories.IncidentFactory", false, IncidentFactory.class);
  }

  @Override
  public void attach(Linker linker) {
    supertype = (Binding<BaseFactory>) linker.requestBinding("members/dranovex.data.factories.base.BaseFactory", IncidentFactory.class, getClass().getClassLoader(), false, true);
  }

  /**
   * List the bindings that this binding injects or invokes directly.
   */
  @Override
  public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
    injectMembers.add(supertype);
  }

  @Override
  public IncidentFactory get() {
    // apiConnection stays null until injectMembers runs.
    IncidentFactory result = new IncidentFactory();
    injectMembers(result);
    return result;
  }

  /**
   * Perform field and method injections.
   */
  @Override
  public void injectMembers(IncidentFactory object) {
    supertype.injectMembers(object);
  }
}
