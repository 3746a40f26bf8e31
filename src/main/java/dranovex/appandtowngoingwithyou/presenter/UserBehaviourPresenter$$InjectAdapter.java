package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.preferences.Preferences;
import dranovex.domain.interactors.behaviour.BehaviourUseCase;

/**
 * Builds UserBehaviourPresenter from two constructor arguments, then injects the qualified
 * preference field and the BasePresenter members.
 */
public final class UserBehaviourPresenter$$InjectAdapter extends Binding<UserBehaviourPresenter> implements Provider<UserBehaviourPresenter>, MembersInjector<UserBehaviourPresenter> {
  private Binding<UseCaseHandler> parameter_useCaseHandler;
  private Binding<BehaviourUseCase> parameter_behaviourUseCase;
  private Binding<Preferences<Boolean>> field_behaviourModuleEnabled;
  private Binding<BasePresenter> supertype;

  public UserBehaviourPresenter$$InjectAdapter() {
    // false marks the binding as not a singleton, so each get() yields a new presenter.
    super("dranovex.appandtowngoingwithyou.presenter.UserBehaviourPresenter", "members/dranovex.appandtowngoingwithyou.presenter.UserBehaviourPresenter", false, UserBehaviourPresenter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    parameter_useCaseHandler = (Binding<UseCaseHandler>) linker.requestBinding("com.karumi.rosie.domain.usecase.UseCaseHandler", UserBehaviourPresenter.class, getClass().getClassLoader());
    parameter_behaviourUseCase = (Binding<BehaviourUseCase>) linker.requestBinding("dranovex.domain.interactors.behaviour.BehaviourUseCase", UserBehaviourPresenter.class, getClass().getClassLoader());
    // The key joins the BehaviourModuleEnabled qualifier with the full generic type
    // Preferences<java.lang.Boolean>. Linking needs a binding under exactly this key; a plain
    // Preferences binding would not match.
    field_behaviourModuleEnabled = (Binding<Preferences<Boolean>>) linker.requestBinding("@dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.BehaviourModuleEnabled()/dranovex.appandtowngoingwithyou.preferences.Preferences<java.lang.Boolean>", UserBehaviourPresenter.class, getClass().getClassLoader());
    supertype = (Binding<BasePresenter>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.presenter.BasePresenter", UserBehaviourPresenter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies.  Since this injector
   * supports member injection, both the set of injectable bindings
   * and the set of class bindings are requested.
   */
  @Override
  public void getDependencies(Set<Binding<?>> injectableBindings, Set<Binding<?>> classBindings) {
    // Constructor arguments go into the first set; the preference field and the supertype go into
    // the second.
    injectableBindings.add(parameter_useCaseHandler);
    injectableBindings.add(parameter_behaviourUseCase);
    classBindings.add(field_behaviourModuleEnabled);
    classBindings.add(supertype);
  }

  /**
   * Returns a fully injected instance of the class
   * backing this {@code Binding}, using the bindings provided in
   * {@link Binding#attach} to obtain dependencies
   */
  @Override
  public UserBehaviourPresenter get() {
    // behaviourModuleEnabled is null while the constructor runs. It is set by injectMembers before
    // get() returns, so initialize can read it only on an instance obtained this way.
    UserBehaviourPresenter result = new UserBehaviourPresenter(parameter_useCaseHandler.get(), parameter_behaviourUseCase.get());
    injectMembers(result);
    return result;
  }

  /**
   * Injects the members of {@code object} and its supertypes, but
   * not its dependencies.Uses the previous {@code bindings}, set with {@link Binding#attach},
   * to perform the injection.
   */
  @Override
  public void injectMembers(UserBehaviourPresenter object) {
    // The field is package-private so it can be assigned directly here.
    object.behaviourModuleEnabled = field_behaviourModuleEnabled.get();
    supertype.injectMembers(object);
  }

}
