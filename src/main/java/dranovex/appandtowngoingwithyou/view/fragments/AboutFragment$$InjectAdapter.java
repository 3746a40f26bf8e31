package dranovex.appandtowngoingwithyou.view.fragments;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.view.baseviews.NavigationViewFragment;
import dranovex.appandtowngoingwithyou.view.navigation.Navigator;

/**
 * Supplies AboutFragment instances and fills the navigator, then the supertype's fields.
 */
public final class AboutFragment$$InjectAdapter extends Binding<AboutFragment> implements Provider<AboutFragment>, MembersInjector<AboutFragment> {
  private Binding<Navigator> navigator;
  private Binding<NavigationViewFragment> supertype;

  public AboutFragment$$InjectAdapter() {
    // The false flag marks this as not a singleton, so each get() builds a new instance.
    super("dranovex.appandtowngoingwithyou.view.fragments.AboutFragment", "members/dranovex.appandtowngoingwithyou.view.fragments.AboutFragment", false, AboutFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    navigator = (Binding<Navigator>) linker.requestBinding("dranovex.appandtowngoingwithyou.view.navigation.Navigator", AboutFragment.class, getClass().getClassLoader());
    // NavigationViewFragment is requested by its members key, so only its injected fields are filled.
    supertype = (Binding<NavigationViewFragment>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.view.baseviews.NavigationViewFragment", AboutFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Only member bindings are listed. The no-argument constructor needs nothing in getBindings.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(navigator);
    injectMembersBindings.add(supertype);
  }

  @Override
  public AboutFragment get() {
    AboutFragment result = new AboutFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AboutFragment object) {
    object.navigator = navigator.get();
    supertype.injectMembers(object);
  }

}
