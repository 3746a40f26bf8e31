package dranovex.data.factories;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.data.factories.base.CacheableFactory;

public final class AppInfoFactory$$InjectAdapter extends Binding<AppInfoFactory> implements Provider<AppInfoFactory>, MembersInjector<AppInfoFactory> {
  private Binding<CacheableFactory> supertype;

  public AppInfoFactory$$InjectAdapter() {
    // The first key provides new instances and the "members/" key injects into existing ones.
    // false means instances are not shared as a singleton.
    super("dranovex.data.factories.AppInfoFactory", "members/dranovex.data.factories.AppInfoFactory", false, AppInfoFactory.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Only the superclass's member injection is requested, so fields declared in CacheableFactory
    // get filled in.
    supertype = (Binding<CacheableFactory>)linker.requestBinding("members/dranovex.data.factories.base.CacheableFactory", AppInfoFactory.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to get dependencies at run time.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The supertype goes in the members set, since the constructor takes no arguments.
    injectMembersBindings.add(supertype);
  }

  /**
   * Used internally to create instances at runtime when dependencies
   * are ready.
   */
  @Override
  public AppInfoFactory get() {
    // Injection runs after the constructor, so inherited fields are still unset inside the
    // constructor.
    AppInfoFactory result = new AppInfoFactory();
    injectMembers(result);
    return result;
  }

  /**
   * Used internally to inject fields at run time when dependencies
   * are ready.
   */
  @Override
  public void injectMembers(AppInfoFactory object) {
    supertype.injectMembers(object);
  }

}
