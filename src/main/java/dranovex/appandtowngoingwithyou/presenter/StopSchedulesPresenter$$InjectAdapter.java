package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Builds StopSchedulesPresenter from its UseCaseHandler and then injects the members declared on
 * BasePresenter.
 */
public final class StopSchedulesPresenter$$InjectAdapter extends Binding<StopSchedulesPresenter> implements Provider<StopSchedulesPresenter>, MembersInjector<StopSchedulesPresenter> {
  private Binding<UseCaseHandler> useCaseHandler;
  private Binding<BasePresenter> supertype;

  /**
   * The first key provides the instance and the second injects members. false marks the binding as
   * not a singleton, so every get() builds a new presenter.
   */
  public StopSchedulesPresenter$$InjectAdapter() {
    super("dranovex.appandtowngoingwithyou.presenter.StopSchedulesPresenter", "members/dranovex.appandtowngoingwithyou.presenter.StopSchedulesPresenter", false, StopSchedulesPresenter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    useCaseHandler = (Binding<UseCaseHandler>) linker.requestBinding("com.karumi.rosie.domain.usecase.UseCaseHandler", StopSchedulesPresenter.class, getClass().getClassLoader());
    // The supertype is requested by its members key, so only BasePresenter's fields are injected,
    // not a new BasePresenter.
    supertype = (Binding<BasePresenter>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.presenter.BasePresenter", StopSchedulesPresenter.class, getClass().getClassLoader(), false, true);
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
  public StopSchedulesPresenter get() {
    // Construction must come before injectMembers, so inherited fields are unset while the
    // constructor runs.
    StopSchedulesPresenter result = new StopSchedulesPresenter(useCaseHandler.get());
    injectMembers(result);
    return result;
  }

  /**
   * Injects the members of {@code object} and its supertypes, but
   * not its dependencies.Uses the previous {@code bindings}, set with {@link Binding#attach},
   * to perform the injection.
   */
  @Override
  public void injectMembers(StopSchedulesPresenter object) {
    supertype.injectMembers(object);
  }

}
