package dranovex.data.factories;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.data.factories.base.BaseFactory;

/**
 * A {@code Binding<SocialFactory>} implementation which satisfies
 * dependencies and performs member injection for type {@link SocialFactory}.
 */
public final class SocialFactory$$InjectAdapter
  extends Binding<SocialFactory>
  implements Provider<SocialFactory>, MembersInjector<SocialFactory>
{
  /**
   * Binding for the BaseFactory members, which supply apiConnection to SocialFactory.
   */
  private Binding<BaseFactory> supertype;

  /**
   * Create a new {@code SocialFactory} binding.
   */
  public SocialFactory$$InjectAdapter() {
    // The false flag makes this binding non-singleton, so each get() creates a new SocialFactory.
    super("dranovex.data.factories.SocialFactory", "members/dranovex.data.factories.SocialFactory", false, SocialFactory.class);
  }

  @Override
  public void attach(Linker linker) {
    supertype = (Binding<BaseFactory>) linker.requestBinding("members/dranovex.data.factories.base.BaseFactory", SocialFactory.class, getClass().getClassLoader(), false, true);
  }

  /**
   * List the bindings that this binding injects or invokes directly.
   */
  @Override
  public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
    injectMembers.add(supertype);
  }

  @Override
  public SocialFactory get() {
    // apiConnection stays null until injectMembers runs.
    SocialFactory result = new SocialFactory();
    injectMembers(result);
    return result;
  }

  /**
   * Perform field and method injections.
   */
  @Override
  public void injectMembers(SocialFactory object) {
    supertype.injectMembers(object);
  }
}
