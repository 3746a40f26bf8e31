/*
 * Dagger binding that builds UserProfileMenuPresenter instances and injects their fields. The
 * linker calls attach first to look up one binding per dependency. getDependencies then reports
 * which bindings feed the constructor and which feed fields. get constructs the presenter from the
 * two constructor bindings and hands it to injectMembers. Field injection fills the presenter's
 * own three injected fields and then delegates to the BasePresenter members binding, so the
 * superclass fields are set on the same object.
 */
package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.preferences.Preferences;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.domain.auth.ApiAuthInfo;
import dranovex.domain.interactors.mystl.MySTLUseCase;

/**
 * A Binding for dranovex.appandtowngoingwithyou.presenter.UserProfileMenuPresenter.
 */
public final class UserProfileMenuPresenter$$InjectAdapter extends Binding<UserProfileMenuPresenter>
    implements Provider<UserProfileMenuPresenter>, MembersInjector<UserProfileMenuPresenter> {
  /**
   * Each binding field stays null until attach runs, so get and injectMembers may only be called
   * after linking.
   */
  private Binding<UseCaseHandler> useCaseHandler;
  private Binding<MySTLUseCase> mySTLUseCase;
  private Binding<Preferences<String>> userLogged;
  private Binding<ApiAuthInfo> apiAuthInfo;
  private Binding<UiUtils> uiUtils;
  private Binding<BasePresenter> supertype;

  public UserProfileMenuPresenter$$InjectAdapter() {
    // The first key answers requests for the presenter itself and the second answers members-only
    // injection; false marks the binding as not a singleton, so every get call creates a new
    // presenter.
    super("dranovex.appandtowngoingwithyou.presenter.UserProfileMenuPresenter", "members/dranovex.appandtowngoingwithyou.presenter.UserProfileMenuPresenter", false, UserProfileMenuPresenter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    useCaseHandler = (Binding<UseCaseHandler>) linker.requestBinding("com.karumi.rosie.domain.usecase.UseCaseHandler", UserProfileMenuPresenter.class, getClass().getClassLoader());
    mySTLUseCase = (Binding<MySTLUseCase>) linker.requestBinding("dranovex.domain.interactors.mystl.MySTLUseCase", UserProfileMenuPresenter.class, getClass().getClassLoader());
    // The key puts the UserLogged qualifier before the type, so it links only to a
    // Preferences<String> provider bound with that qualifier, not to an unqualified one.
    userLogged = (Binding<Preferences<String>>) linker.requestBinding("@dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.UserLogged()/dranovex.appandtowngoingwithyou.preferences.Preferences<java.lang.String>", UserProfileMenuPresenter.class, getClass().getClassLoader());
    apiAuthInfo = (Binding<ApiAuthInfo>) linker.requestBinding("dranovex.domain.auth.ApiAuthInfo", UserProfileMenuPresenter.class, getClass().getClassLoader());
    uiUtils = (Binding<UiUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.UiUtils", UserProfileMenuPresenter.class, getClass().getClassLoader());
    // The members/ prefix asks for BasePresenter's field injector rather than a constructor, so
    // the inherited fields can be filled on a subclass instance that already exists.
    supertype = (Binding<BasePresenter>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.presenter.BasePresenter", UserProfileMenuPresenter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies at run time.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Constructor arguments go into the get set and field dependencies go into the members set,
    // matching how get and injectMembers use them.
    getBindings.add(useCaseHandler);
    getBindings.add(mySTLUseCase);
    injectMembersBindings.add(userLogged);
    injectMembersBindings.add(apiAuthInfo);
    injectMembersBindings.add(uiUtils);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully provisioned instance satisfying this binding.
   */
  @Override
  public UserProfileMenuPresenter get() {
    UserProfileMenuPresenter result = new UserProfileMenuPresenter(useCaseHandler.get(), mySTLUseCase.get());
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying their dependencies.
   */
  @Override
  public void injectMembers(UserProfileMenuPresenter object) {
    object.userLogged = userLogged.get();
    object.apiAuthInfo = apiAuthInfo.get();
    object.uiUtils = uiUtils.get();
    // Runs after the subclass fields are set and injects the inherited BasePresenter fields into
    // the same object.
    supertype.injectMembers(object);
  }
}
