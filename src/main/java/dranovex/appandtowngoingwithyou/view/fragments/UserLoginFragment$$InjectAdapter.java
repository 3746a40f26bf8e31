/*
 * Creates and injects UserLoginFragment instances through Dagger's runtime linker. attach looks up
 * three bindings by string key, getDependencies reports them, get builds a fragment, and
 * injectMembers fills the two dependencies before handing the object to the parent-class members
 * binding. attach must run before get or injectMembers, because the binding fields stay null until
 * it does.
 */
package dranovex.appandtowngoingwithyou.view.fragments;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.presenter.UserLoginPresenter;
import dranovex.appandtowngoingwithyou.utils.SnackbarUtils;
import dranovex.appandtowngoingwithyou.view.baseviews.NavigationViewFragment;

/**
 * A {@link Binding} to UserLoginFragment that will inject the userLoginPresenter and
 * snackbarUtils dependencies.
 */
public final class UserLoginFragment$$InjectAdapter extends Binding<UserLoginFragment>
    implements Provider<UserLoginFragment>, MembersInjector<UserLoginFragment> {

  private Binding<UserLoginPresenter> userLoginPresenter;
  private Binding<SnackbarUtils> snackbarUtils;

  /**
   * Members-only binding for the parent class, so the parent's own injected fields are filled into
   * the same instance rather than into a new object.
   */
  private Binding<NavigationViewFragment> supertype;

  public UserLoginFragment$$InjectAdapter() {
    // The provide key is the plain class name and the members key adds the "members/" prefix;
    // false marks the binding as not a singleton, so each get returns a new fragment.
    super("dranovex.appandtowngoingwithyou.view.fragments.UserLoginFragment", "members/dranovex.appandtowngoingwithyou.view.fragments.UserLoginFragment", false,
        UserLoginFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    userLoginPresenter = (Binding<UserLoginPresenter>) linker.requestBinding("dranovex.appandtowngoingwithyou.presenter.UserLoginPresenter", UserLoginFragment.class, getClass().getClassLoader());
    snackbarUtils = (Binding<SnackbarUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.SnackbarUtils", UserLoginFragment.class, getClass().getClassLoader());
    // The parent is requested by its members key with two extra flags, so only field injection is
    // resolved for it and no instance of the parent is built.
    supertype = (Binding<NavigationViewFragment>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.view.baseviews.NavigationViewFragment", UserLoginFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> injectMembersBindings, Set<Binding<?>> injectAdapter) {
    // All three bindings go into the second set and the first set is left unchanged.
    injectAdapter.add(userLoginPresenter);
    injectAdapter.add(snackbarUtils);
    injectAdapter.add(supertype);
  }

  @Override
  public UserLoginFragment get() {
    UserLoginFragment result = new UserLoginFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(UserLoginFragment object) {
    // This class's own fields are assigned first and the parent's injected fields after, so the
    // whole hierarchy is filled before the object is used.
    object.userLoginPresenter = userLoginPresenter.get();
    object.snackbarUtils = snackbarUtils.get();
    supertype.injectMembers(object);
  }
}
