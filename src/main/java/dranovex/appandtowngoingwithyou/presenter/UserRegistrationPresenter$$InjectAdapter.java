/*
 * Dagger binding that constructs UserRegistrationPresenter from a use case handler and a
 * MySTLUseCase. attach looks up the two constructor bindings and the BasePresenter members
 * binding, and get builds the presenter and then injects it. The presenter declares no injected
 * fields of its own, so member injection only delegates to the superclass binding.
 */
package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.domain.interactors.mystl.MySTLUseCase;

/**
 * A Binding for dranovex.appandtowngoingwithyou.presenter.UserRegistrationPresenter.
 */
public final class UserRegistrationPresenter$$InjectAdapter extends Binding<UserRegistrationPresenter>
    implements Provider<UserRegistrationPresenter>, MembersInjector<UserRegistrationPresenter> {
  private Binding<UseCaseHandler> useCaseHandler;
  private Binding<MySTLUseCase> mySTLUseCase;
  /**
   * These stay null until attach runs; get and injectMembers dereference them, so the linker must
   * attach first.
   */
  private Binding<BasePresenter> supertype;

  public UserRegistrationPresenter$$InjectAdapter() {
    // false marks the binding as not a singleton, so each get returns a new presenter.
    super("dranovex.appandtowngoingwithyou.presenter.UserRegistrationPresenter", "members/dranovex.appandtowngoingwithyou.presenter.UserRegistrationPresenter", false, UserRegistrationPresenter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    useCaseHandler = (Binding<UseCaseHandler>) linker.requestBinding("com.karumi.rosie.domain.usecase.UseCaseHandler", UserRegistrationPresenter.class, getClass().getClassLoader());
    mySTLUseCase = (Binding<MySTLUseCase>) linker.requestBinding("dranovex.domain.interactors.mystl.MySTLUseCase", UserRegistrationPresenter.class, getClass().getClassLoader());
    // The members/ key fetches BasePresenter's field injector rather than a way to construct a
    // BasePresenter.
    supertype = (Binding<BasePresenter>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.presenter.BasePresenter", UserRegistrationPresenter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies at run time.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(useCaseHandler);
    getBindings.add(mySTLUseCase);
    // supertype is the only field-injection dependency, because the presenter itself has no
    // injected fields.
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully provisioned instance satisfying this binding.
   */
  @Override
  public UserRegistrationPresenter get() {
    UserRegistrationPresenter result = new UserRegistrationPresenter(useCaseHandler.get(), mySTLUseCase.get());
    // The presenter is constructed first, and then its inherited fields are filled on the same
    // instance.
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying their dependencies.
   */
  @Override
  public void injectMembers(UserRegistrationPresenter object) {
    supertype.injectMembers(object);
  }
}
