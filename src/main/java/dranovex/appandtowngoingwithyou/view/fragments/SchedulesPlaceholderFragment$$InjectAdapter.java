/*
 * Dagger binding for SchedulesPlaceholderFragment. attach looks up bindings for the presenter,
 * UiUtils, RoutesAdapter and BaseFragment's members, and getDependencies reports them to the
 * graph. get or injectMembers then fills the fragment's fields from those bindings. attach must
 * run before get or injectMembers, because the four binding fields stay null until it does.
 */
package dranovex.appandtowngoingwithyou.view.fragments;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.presenter.SchedulesPlaceholderPresenter;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.adapters.RoutesAdapter;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseFragment;

public final class SchedulesPlaceholderFragment$$InjectAdapter extends Binding<SchedulesPlaceholderFragment> implements Provider<SchedulesPlaceholderFragment>, MembersInjector<SchedulesPlaceholderFragment> {
  private Binding<SchedulesPlaceholderPresenter> schedulesPlaceholderPresenter;
  private Binding<UiUtils> uiUtils;
  private Binding<RoutesAdapter> routesAdapter;
  private Binding<BaseFragment> supertype;

  public SchedulesPlaceholderFragment$$InjectAdapter() {
    // Registers the provide key and the members key; false marks the binding as not a singleton,
    // so each get call builds a new fragment.
    super("dranovex.appandtowngoingwithyou.view.fragments.SchedulesPlaceholderFragment", "members/dranovex.appandtowngoingwithyou.view.fragments.SchedulesPlaceholderFragment", false, SchedulesPlaceholderFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    schedulesPlaceholderPresenter = (Binding<SchedulesPlaceholderPresenter>) linker.requestBinding("dranovex.appandtowngoingwithyou.presenter.SchedulesPlaceholderPresenter", SchedulesPlaceholderFragment.class, getClass().getClassLoader());
    uiUtils = (Binding<UiUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.UiUtils", SchedulesPlaceholderFragment.class, getClass().getClassLoader());
    routesAdapter = (Binding<RoutesAdapter>) linker.requestBinding("dranovex.appandtowngoingwithyou.view.adapters.RoutesAdapter", SchedulesPlaceholderFragment.class, getClass().getClassLoader());
    // The members key asks only for BaseFragment's field injection, and passing false for
    // mustHaveInjections lets that supertype have no injectable fields.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.view.baseviews.BaseFragment", SchedulesPlaceholderFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four bindings go into the members set and none into the get set, because the fragment is
    // built with its no-argument constructor.
    injectMembersBindings.add(schedulesPlaceholderPresenter);
    injectMembersBindings.add(uiUtils);
    injectMembersBindings.add(routesAdapter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SchedulesPlaceholderFragment get() {
    SchedulesPlaceholderFragment result = new SchedulesPlaceholderFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SchedulesPlaceholderFragment object) {
    object.schedulesPlaceholderPresenter = schedulesPlaceholderPresenter.get();
    object.uiUtils = uiUtils.get();
    object.routesAdapter = routesAdapter.get();
    // This class's fields are set first, then the supertype binding fills the fields declared in
    // BaseFragment.
    supertype.injectMembers(object);
  }

}
