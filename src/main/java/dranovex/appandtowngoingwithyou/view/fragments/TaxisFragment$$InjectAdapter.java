/*
 * Dagger binding that builds TaxisFragment instances and fills their injected fields. The fragment
 * is made with its no-argument constructor, so every dependency arrives through field injection.
 * attach() must run before get() or injectMembers(), because it resolves the five binding fields
 * by key through the Linker. injectMembers() reads a value from each binding into the matching
 * fragment field, then hands the same object to the NavigationViewFragment members binding so
 * inherited fields are filled too.
 */
package dranovex.appandtowngoingwithyou.view.fragments;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.presenter.TaxisPresenter;
import dranovex.appandtowngoingwithyou.utils.DeviceUtils;
import dranovex.appandtowngoingwithyou.utils.SnackbarUtils;
import dranovex.appandtowngoingwithyou.view.adapters.TaxiAdapter;
import dranovex.appandtowngoingwithyou.view.baseviews.NavigationViewFragment;

/**
 * Binds injection methods to concrete implementation
 */
public final class TaxisFragment$$InjectAdapter extends Binding<TaxisFragment> implements Provider<TaxisFragment>, MembersInjector<TaxisFragment> {
  private Binding<DeviceUtils> deviceUtils;
  private Binding<SnackbarUtils> snackbarUtils;
  private Binding<TaxisPresenter> taxisPresenter;
  private Binding<TaxiAdapter> taxiAdapter;
  private Binding<NavigationViewFragment> supertype;

  public TaxisFragment$$InjectAdapter() {
    // The plain class name is the key for providing a fragment, and the "members/" key is for
    // injecting an existing one; the false flag marks the binding as non-singleton, so each get()
    // builds a new fragment.
    super("dranovex.appandtowngoingwithyou.view.fragments.TaxisFragment", "members/dranovex.appandtowngoingwithyou.view.fragments.TaxisFragment", false, TaxisFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    deviceUtils = (Binding<DeviceUtils>)linker.requestBinding("dranovex.appandtowngoingwithyou.utils.DeviceUtils", TaxisFragment.class, getClass().getClassLoader());
    snackbarUtils = (Binding<SnackbarUtils>)linker.requestBinding("dranovex.appandtowngoingwithyou.utils.SnackbarUtils", TaxisFragment.class, getClass().getClassLoader());
    taxisPresenter = (Binding<TaxisPresenter>)linker.requestBinding("dranovex.appandtowngoingwithyou.presenter.TaxisPresenter", TaxisFragment.class, getClass().getClassLoader());
    taxiAdapter = (Binding<TaxiAdapter>)linker.requestBinding("dranovex.appandtowngoingwithyou.view.adapters.TaxiAdapter", TaxisFragment.class, getClass().getClassLoader());
    // The "members/" prefix asks for the base class's field injector rather than a provider of
    // NavigationViewFragment.
    supertype = (Binding<NavigationViewFragment>)linker.requestBinding("members/dranovex.appandtowngoingwithyou.view.baseviews.NavigationViewFragment", TaxisFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding goes into the members set and none into getBindings, since constructing the
    // fragment needs nothing.
    injectMembersBindings.add(deviceUtils);
    injectMembersBindings.add(snackbarUtils);
    injectMembersBindings.add(taxisPresenter);
    injectMembersBindings.add(taxiAdapter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public TaxisFragment get() {
    TaxisFragment result = new TaxisFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(TaxisFragment object) {
    object.deviceUtils = deviceUtils.get();
    object.snackbarUtils = snackbarUtils.get();
    object.taxisPresenter = taxisPresenter.get();
    object.taxiAdapter = taxiAdapter.get();
    // Base-class fields are filled after this class's own four fields.
    supertype.injectMembers(object);
  }
}
