package dranovex.data.factories;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.data.factories.base.BaseFactory;

public final class AuthFactory$$InjectAdapter extends Binding<AuthFactory> implements Provider<AuthFactory>, MembersInjector<AuthFactory> {
  private Binding<BaseFactory> supertype;

  public AuthFactory$$InjectAdapter() {
    // Provide key, members key, not a singleton, and the class it is required by.
    super("dranovex.data.factories.AuthFactory", "members/dranovex.data.factories.AuthFactory", false, AuthFactory.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // This requests the superclass's member injections, so BaseFactory fields are set on
    // AuthFactory.
    supertype = (Binding<BaseFactory>)linker.requestBinding("members/dranovex.data.factories.base.BaseFactory", AuthFactory.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to get dependencies at run time.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The no-argument constructor leaves the supertype as the only dependency, and it is a members
    // one.
    injectMembersBindings.add(supertype);
  }

  /**
   * Used internally to create instances at runtime when dependencies
   * are ready.
   */
  @Override
  public AuthFactory get() {
    // Fields are injected only after the constructor returns, so none are available inside it.
    AuthFactory result = new AuthFactory();
    injectMembers(result);
    return result;
  }

  /**
   * Used internally to inject fields at run time when dependencies
   * are ready.
   */
  @Override
  public void injectMembers(AuthFactory object) {
    supertype.injectMembers(object);
  }

}
