/*
 * Creates and injects UserProfileMenuFragment instances through Dagger's runtime linker. attach
 * resolves five bindings by string key: four dependencies and the parent class's members binding.
 * getDependencies reports all five, and injectMembers assigns the four fields before delegating to
 * the parent binding. get builds a fresh fragment and injects it, and attach must run first or the
 * binding fields stay null.
 */
package dranovex.appandtowngoingwithyou.view.fragments;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.presenter.UserProfileMenuPresenter;
import dranovex.appandtowngoingwithyou.utils.SnackbarUtils;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.adapters.UserProfileOptionMenuAdapter;
import dranovex.appandtowngoingwithyou.view.baseviews.NavigationViewFragment;

/**
 * A {@link Binding} to UserProfileMenuFragment that will inject the userProfileMenuPresenter,
 * userProfileOptionMenuAdapter, snackbarUtils and uiUtils dependencies.
 */
public final class UserProfileMenuFragment$$InjectAdapter extends Binding<UserProfileMenuFragment>
    implements Provider<UserProfileMenuFragment>, MembersInjector<UserProfileMenuFragment> {

  private Binding<UserProfileMenuPresenter> userProfileMenuPresenter;
  private Binding<UserProfileOptionMenuAdapter> userProfileOptionMenuAdapter;
  private Binding<SnackbarUtils> snackbarUtils;
  private Binding<UiUtils> uiUtils;

  /**
   * Members-only binding for NavigationViewFragment, used to fill the parent's injected fields on
   * this same object.
   */
  private Binding<NavigationViewFragment> supertype;

  public UserProfileMenuFragment$$InjectAdapter() {
    // The first key is used to provide instances and the second, with the "members/" prefix, for
    // field injection only; false means each get returns a new fragment.
    super("dranovex.appandtowngoingwithyou.view.fragments.UserProfileMenuFragment", "members/dranovex.appandtowngoingwithyou.view.fragments.UserProfileMenuFragment", false,
        UserProfileMenuFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each key is a fully qualified class name, so each dependency must be bound under exactly
    // that type.
    userProfileMenuPresenter = (Binding<UserProfileMenuPresenter>) linker.requestBinding("dranovex.appandtowngoingwithyou.presenter.UserProfileMenuPresenter", UserProfileMenuFragment.class, getClass().getClassLoader());
    userProfileOptionMenuAdapter = (Binding<UserProfileOptionMenuAdapter>) linker.requestBinding("dranovex.appandtowngoingwithyou.view.adapters.UserProfileOptionMenuAdapter", UserProfileMenuFragment.class, getClass().getClassLoader());
    snackbarUtils = (Binding<SnackbarUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.SnackbarUtils", UserProfileMenuFragment.class, getClass().getClassLoader());
    uiUtils = (Binding<UiUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.UiUtils", UserProfileMenuFragment.class, getClass().getClassLoader());
    // The parent is requested by its members key with two extra flags, so only its field injection
    // is resolved and no parent instance is built.
    supertype =
        (Binding<NavigationViewFragment>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.view.baseviews.NavigationViewFragment", UserProfileMenuFragment.class,
            getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> injectMembersBindings, Set<Binding<?>> injectAdapter) {
    // All five bindings are added to the second set and the first set is left untouched.
    injectAdapter.add(userProfileMenuPresenter);
    injectAdapter.add(userProfileOptionMenuAdapter);
    injectAdapter.add(snackbarUtils);
    injectAdapter.add(uiUtils);
    injectAdapter.add(supertype);
  }

  @Override
  public UserProfileMenuFragment get() {
    // No constructor arguments are needed; every dependency arrives through field injection.
    UserProfileMenuFragment result = new UserProfileMenuFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(UserProfileMenuFragment object) {
    // The four fields of this class are assigned before the parent's, so by the end every injected
    // field in the hierarchy is set.
    object.userProfileMenuPresenter = userProfileMenuPresenter.get();
    object.userProfileOptionMenuAdapter = userProfileOptionMenuAdapter.get();
    object.snackbarUtils = snackbarUtils.get();
    object.uiUtils = uiUtils.get();
    supertype.injectMembers(object);
  }
}
