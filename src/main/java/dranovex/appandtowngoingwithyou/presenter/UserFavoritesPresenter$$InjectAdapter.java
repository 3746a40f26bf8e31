/*
 * Builds UserFavoritesPresenter for the Dagger 1 object graph. attach looks up a binding for each
 * dependency by its string key, and getDependencies reports those bindings. get calls the
 * three-argument constructor with the handler and both use cases, then fills the injected fields
 * through injectMembers. attach has to run before get or injectMembers, because every binding
 * field stays null until it does.
 */
package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.model.mappers.UserDataMapper;
import dranovex.appandtowngoingwithyou.preferences.Preferences;
import dranovex.domain.auth.ApiAuthInfo;
import dranovex.domain.interactors.mystl.MySTLUseCase;
import dranovex.domain.interactors.userdata.UserDataUseCase;

/**
 * Serves both as the Provider that creates a new presenter and as the MembersInjector that fills
 * the fields of an existing one.
 */
public final class UserFavoritesPresenter$$InjectAdapter extends Binding<UserFavoritesPresenter> implements Provider<UserFavoritesPresenter>, MembersInjector<UserFavoritesPresenter> {
  private Binding<UseCaseHandler> useCaseHandlerBinding;
  private Binding<UserDataUseCase> userDataUseCaseBinding;
  private Binding<MySTLUseCase> mySTLUseCaseBinding;
  private Binding<Preferences<String>> userLoggedBinding;
  private Binding<UserDataMapper> userDataMapperBinding;
  private Binding<ApiAuthInfo> apiAuthInfoBinding;
  /**
   * Members binding of BasePresenter, used so that fields declared on the superclass are injected
   * after this class's own.
   */
  private Binding<BasePresenter> supertype;

  public UserFavoritesPresenter$$InjectAdapter() {
    // The first key provides instances and the second, prefixed "members/", injects fields; false
    // marks the binding as not a singleton, so each get returns a new presenter.
    super("dranovex.appandtowngoingwithyou.presenter.UserFavoritesPresenter", "members/dranovex.appandtowngoingwithyou.presenter.UserFavoritesPresenter", false, UserFavoritesPresenter.class);
  }

  @Override
  public void attach(Linker linker) {
    useCaseHandlerBinding = (Binding<UseCaseHandler>) linker.requestBinding("com.karumi.rosie.domain.usecase.UseCaseHandler", UserFavoritesPresenter.class, getClass().getClassLoader());
    userDataUseCaseBinding = (Binding<UserDataUseCase>) linker.requestBinding("dranovex.domain.interactors.userdata.UserDataUseCase", UserFavoritesPresenter.class, getClass().getClassLoader());
    mySTLUseCaseBinding = (Binding<MySTLUseCase>) linker.requestBinding("dranovex.domain.interactors.mystl.MySTLUseCase", UserFavoritesPresenter.class, getClass().getClassLoader());
    // The key puts the UserLogged qualifier before the type, so only the Preferences<String> bound
    // under that qualifier matches it.
    userLoggedBinding = (Binding<Preferences<String>>) linker.requestBinding("@dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.UserLogged()/dranovex.appandtowngoingwithyou.preferences.Preferences<java.lang.String>", UserFavoritesPresenter.class, getClass().getClassLoader());
    userDataMapperBinding = (Binding<UserDataMapper>) linker.requestBinding("dranovex.appandtowngoingwithyou.model.mappers.UserDataMapper", UserFavoritesPresenter.class, getClass().getClassLoader());
    apiAuthInfoBinding = (Binding<ApiAuthInfo>) linker.requestBinding("dranovex.domain.auth.ApiAuthInfo", UserFavoritesPresenter.class, getClass().getClassLoader());
    // The extra arguments say BasePresenter need not have injectable members of its own (false)
    // and that this is a library request (true).
    supertype = (Binding<BasePresenter>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.presenter.BasePresenter", UserFavoritesPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(useCaseHandlerBinding);
    getBindings.add(userDataUseCaseBinding);
    getBindings.add(mySTLUseCaseBinding);
    injectMembersBindings.add(userLoggedBinding);
    injectMembersBindings.add(userDataMapperBinding);
    injectMembersBindings.add(apiAuthInfoBinding);
    injectMembersBindings.add(supertype);
  }

  @Override
  public UserFavoritesPresenter get() {
    UserFavoritesPresenter result = new UserFavoritesPresenter(useCaseHandlerBinding.get(), userDataUseCaseBinding.get(), mySTLUseCaseBinding.get());
    // Fields are set only after construction, so the constructor cannot rely on userLogged,
    // userDataMapper or apiAuthInfo.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(UserFavoritesPresenter object) {
    object.userLogged = userLoggedBinding.get();
    object.userDataMapper = userDataMapperBinding.get();
    object.apiAuthInfo = apiAuthInfoBinding.get();
    // Runs after this class's own fields and injects BasePresenter's fields into the same object.
    supertype.injectMembers(object);
  }
}
