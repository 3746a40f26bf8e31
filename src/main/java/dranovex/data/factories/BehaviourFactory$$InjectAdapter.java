package dranovex.data.factories;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.data.cache.GetCachedData;
import dranovex.data.factories.base.BaseFactory;

public final class BehaviourFactory$$InjectAdapter extends Binding<BehaviourFactory> implements Provider<BehaviourFactory>, MembersInjector<BehaviourFactory> {
  private Binding<GetCachedData> getCachedData;
  private Binding<BaseFactory> supertype;

  public BehaviourFactory$$InjectAdapter() {
    // Provide key, members key, not a singleton, and the owning class.
    super("dranovex.data.factories.BehaviourFactory", "members/dranovex.data.factories.BehaviourFactory", false, BehaviourFactory.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // GetCachedData is requested by its plain key, so it resolves to a provided instance. The
    // supertype below asks only for member injection.
    getCachedData = (Binding<GetCachedData>)linker.requestBinding("dranovex.data.cache.GetCachedData", BehaviourFactory.class, getClass().getClassLoader());
    supertype = (Binding<BaseFactory>)linker.requestBinding("members/dranovex.data.factories.base.BaseFactory", BehaviourFactory.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to get dependencies at run time.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are field injections, so both go in the members set. The constructor takes nothing.
    injectMembersBindings.add(getCachedData);
    injectMembersBindings.add(supertype);
  }

  /**
   * Used internally to create instances at runtime when dependencies
   * are ready.
   */
  @Override
  public BehaviourFactory get() {
    // Instances come from the no-argument constructor, and their fields are filled only
    // afterwards.
    BehaviourFactory result = new BehaviourFactory();
    injectMembers(result);
    return result;
  }

  /**
   * Used internally to inject fields at run time when dependencies
   * are ready.
   */
  @Override
  public void injectMembers(BehaviourFactory object) {
    // This class's own field is set before BaseFactory's members, and neither is available during
    // construction.
    object.getCachedData = getCachedData.get();
    supertype.injectMembers(object);
  }

}
