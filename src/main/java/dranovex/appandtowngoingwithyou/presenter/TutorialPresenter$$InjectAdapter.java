package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Builds TutorialPresenter from its UseCaseHandler and then injects the members declared on
 * BasePresenter.
 */
public final class TutorialPresenter$$InjectAdapter extends Binding<TutorialPresenter> implements Provider<TutorialPresenter>, MembersInjector<TutorialPresenter> {
  private Binding<UseCaseHandler> useCaseHandler;
  private Binding<BasePresenter> supertype;

  public TutorialPresenter$$InjectAdapter() {
    // The first key provides the instance and the second injects members. false marks the binding
    // as not a singleton, so each get() yields a new presenter.
    super("dranovex.appandtowngoingwithyou.presenter.TutorialPresenter", "members/dranovex.appandtowngoingwithyou.presenter.TutorialPresenter", false, TutorialPresenter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    useCaseHandler = (Binding<UseCaseHandler>) linker.requestBinding("com.karumi.rosie.domain.usecase.UseCaseHandler", TutorialPresenter.class, getClass().getClassLoader());
    // Requested by the members key, so only BasePresenter's fields are injected into the
    // presenter.
    supertype = (Binding<BasePresenter>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.presenter.BasePresenter", TutorialPresenter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies.  Since this injector
   * supports member injection, both the set of injectable bindings
   * and the set of class bindings are requested.
   */
  @Override
  public void getDependencies(Set<Binding<?>> injectableBindings, Set<Binding<?>> classBindings) {
    injectableBindings.add(useCaseHandler);
    classBindings.add(supertype);
  }

  /**
   * Returns a fully injected instance of the class
   * backing this {@code Binding}, using the bindings provided in
   * {@link Binding#attach} to obtain dependencies
   */
  @Override
  public TutorialPresenter get() {
    // The presenter is constructed before injectMembers, so inherited fields are unset inside the
    // constructor.
    TutorialPresenter result = new TutorialPresenter(useCaseHandler.get());
    injectMembers(result);
    return result;
  }

  /**
   * Injects the members of {@code object} and its supertypes, but
   * not its dependencies.Uses the previous {@code bindings}, set with {@link Binding#attach},
   * to perform the injection.
   */
  @Override
  public void injectMembers(TutorialPresenter object) {
    supertype.injectMembers(object);
  }

}
