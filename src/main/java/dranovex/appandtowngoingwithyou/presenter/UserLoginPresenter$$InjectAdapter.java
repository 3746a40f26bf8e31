/*
 * Builds UserLoginPresenter for the Dagger 1 object graph. get passes the handler and MySTLUseCase
 * to the constructor. injectMembers then fills the two qualified preferences, the fare mapper and
 * BasePresenter's fields. attach has to run first, since every binding field stays null until it
 * looks the bindings up by key.
 */
package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.model.mappers.FareTypesToFareTypeModelMapper;
import dranovex.appandtowngoingwithyou.preferences.Preferences;
import dranovex.domain.interactors.mystl.MySTLUseCase;

public final class UserLoginPresenter$$InjectAdapter extends Binding<UserLoginPresenter> implements Provider<UserLoginPresenter>, MembersInjector<UserLoginPresenter> {
  private Binding<UseCaseHandler> useCaseHandlerBinding;
  private Binding<MySTLUseCase> mySTLUseCaseBinding;
  private Binding<Preferences<String>> userLoggedBinding;
  /**
   * Has the same type as userLoggedBinding; only the UserLoggedName qualifier in its key tells the
   * two apart, so swapping the keys would swap the stored values.
   */
  private Binding<Preferences<String>> userLoggedNameBinding;
  private Binding<FareTypesToFareTypeModelMapper> fareMapperBinding;
  private Binding<BasePresenter> supertype;

  public UserLoginPresenter$$InjectAdapter() {
    // false marks the binding as not a singleton, so each get builds a new presenter.
    super("dranovex.appandtowngoingwithyou.presenter.UserLoginPresenter", "members/dranovex.appandtowngoingwithyou.presenter.UserLoginPresenter", false, UserLoginPresenter.class);
  }

  @Override
  public void attach(Linker linker) {
    useCaseHandlerBinding = (Binding<UseCaseHandler>) linker.requestBinding("com.karumi.rosie.domain.usecase.UseCaseHandler", UserLoginPresenter.class, getClass().getClassLoader());
    mySTLUseCaseBinding = (Binding<MySTLUseCase>) linker.requestBinding("dranovex.domain.interactors.mystl.MySTLUseCase", UserLoginPresenter.class, getClass().getClassLoader());
    userLoggedBinding = (Binding<Preferences<String>>) linker.requestBinding("@dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.UserLogged()/dranovex.appandtowngoingwithyou.preferences.Preferences<java.lang.String>", UserLoginPresenter.class, getClass().getClassLoader());
    userLoggedNameBinding = (Binding<Preferences<String>>) linker.requestBinding("@dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.UserLoggedName()/dranovex.appandtowngoingwithyou.preferences.Preferences<java.lang.String>", UserLoginPresenter.class, getClass().getClassLoader());
    fareMapperBinding = (Binding<FareTypesToFareTypeModelMapper>) linker.requestBinding("dranovex.appandtowngoingwithyou.model.mappers.FareTypesToFareTypeModelMapper", UserLoginPresenter.class, getClass().getClassLoader());
    // Asks for BasePresenter's members binding without requiring it to have injectable members
    // (false) and as a library request (true).
    supertype = (Binding<BasePresenter>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.presenter.BasePresenter", UserLoginPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(useCaseHandlerBinding);
    getBindings.add(mySTLUseCaseBinding);
    injectMembersBindings.add(userLoggedBinding);
    injectMembersBindings.add(userLoggedNameBinding);
    injectMembersBindings.add(fareMapperBinding);
    injectMembersBindings.add(supertype);
  }

  @Override
  public UserLoginPresenter get() {
    UserLoginPresenter result = new UserLoginPresenter(useCaseHandlerBinding.get(), mySTLUseCaseBinding.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(UserLoginPresenter object) {
    object.userLogged = userLoggedBinding.get();
    object.userLoggedName = userLoggedNameBinding.get();
    object.fareMapper = fareMapperBinding.get();
    // Superclass fields are injected last, into the same object.
    supertype.injectMembers(object);
  }
}
