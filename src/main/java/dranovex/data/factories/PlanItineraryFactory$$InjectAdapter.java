package dranovex.data.factories;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.data.factories.base.BaseFactory;

/**
 * A {@code Binding<PlanItineraryFactory>} implementation which satisfies
 * dependencies and performs member injection for type {@link PlanItineraryFactory}.
 */
public final class PlanItineraryFactory$$InjectAdapter
  extends Binding<PlanItineraryFactory>
  implements Provider<PlanItineraryFactory>, MembersInjector<PlanItineraryFactory>
{
  /**
   * Binding for the BaseFactory members, which supply apiConnection to the planner.
   */
  private Binding<BaseFactory> supertype;

  /**
   * Create a new {@code PlanItineraryFactory} binding.
   */
  public PlanItineraryFactory$$InjectAdapter() {
    // The true flag makes this binding a singleton, matching @Singleton on PlanItineraryFactory.
    // Changing one without the other alters how many instances exist.
    super("dranovex.data.factories.PlanItineraryFactory", "members/dranovex.data.factories.PlanItineraryFactory", true, PlanItineraryFactory.class);
  }

  @Override
  public void attach(Linker linker) {
    supertype = (Binding<BaseFactory>) linker.requestBinding("members/dranovex.data.factories.base.BaseFactory", PlanItineraryFactory.class, getClass().getClassLoader(), false, true);
  }

  /**
   * List the bindings that this binding injects or invokes directly.
   */
  @Override
  public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
    injectMembers.add(supertype);
  }

  @Override
  public PlanItineraryFactory get() {
    // apiConnection is null until injectMembers runs.
    PlanItineraryFactory result = new PlanItineraryFactory();
    injectMembers(result);
    return result;
  }

  /**
   * Perform field and method injections.
   */
  @Override
  public void injectMembers(PlanItineraryFactory object) {
    supertype.injectMembers(object);
  }
}
