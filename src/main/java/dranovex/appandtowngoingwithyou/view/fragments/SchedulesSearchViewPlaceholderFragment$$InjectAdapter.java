/*
 * Creates SchedulesSearchViewPlaceholderFragment instances and fills their injected fields as part
 * of a Dagger 1 object graph. The Linker must call attach before get or injectMembers is used,
 * because attach fills the four Binding fields that the other methods read. getDependencies
 * reports those same bindings to the graph. get builds a fragment with the no-arg constructor and
 * then calls injectMembers. injectMembers sets the three fields declared on the fragment itself,
 * then hands the object to the BaseFragment members binding so its inherited fields are filled
 * too.
 */
package dranovex.appandtowngoingwithyou.view.fragments;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.presenter.SchedulesSearchViewPlaceholderPresenter;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.adapters.SchedulesSearchViewAdapter;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseFragment;

public final class SchedulesSearchViewPlaceholderFragment$$InjectAdapter extends Binding<SchedulesSearchViewPlaceholderFragment> implements Provider<SchedulesSearchViewPlaceholderFragment>, MembersInjector<SchedulesSearchViewPlaceholderFragment> {
  /**
   * Each Binding field stays null until attach runs; injectMembers reads them directly, so
   * injecting before linking fails with a NullPointerException.
   */
  private Binding<SchedulesSearchViewPlaceholderPresenter> schedulesSearchViewPlaceholderPresenter;
  private Binding<SchedulesSearchViewAdapter> schedulesSearchViewAdapter;
  private Binding<UiUtils> uiUtils;
  /**
   * Resolved under the "members/" key of BaseFragment, so it is only ever used to inject inherited
   * fields into an existing object, never to build a BaseFragment.
   */
  private Binding<BaseFragment> supertype;

  public SchedulesSearchViewPlaceholderFragment$$InjectAdapter() {
    // The first key serves requests to provide a fragment, the second serves requests to inject an
    // existing one; false marks the binding as not a singleton, so each get call builds a new
    // fragment.
    super("dranovex.appandtowngoingwithyou.view.fragments.SchedulesSearchViewPlaceholderFragment", "members/dranovex.appandtowngoingwithyou.view.fragments.SchedulesSearchViewPlaceholderFragment", false, SchedulesSearchViewPlaceholderFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // The fragment class is passed as the requester so a missing binding can be reported against
    // it, and this class's loader is used to find the requested type.
    schedulesSearchViewPlaceholderPresenter = (Binding<SchedulesSearchViewPlaceholderPresenter>) linker.requestBinding("dranovex.appandtowngoingwithyou.presenter.SchedulesSearchViewPlaceholderPresenter", SchedulesSearchViewPlaceholderFragment.class, getClass().getClassLoader());
    schedulesSearchViewAdapter = (Binding<SchedulesSearchViewAdapter>) linker.requestBinding("dranovex.appandtowngoingwithyou.view.adapters.SchedulesSearchViewAdapter", SchedulesSearchViewPlaceholderFragment.class, getClass().getClassLoader());
    uiUtils = (Binding<UiUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.UiUtils", SchedulesSearchViewPlaceholderFragment.class, getClass().getClassLoader());
    // Unlike the other three requests, this one names a members key and passes two extra flags;
    // the false flag lets linking succeed even if BaseFragment declares no @Inject fields of its
    // own.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.view.baseviews.BaseFragment", SchedulesSearchViewPlaceholderFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to gather the dependencies of the bindings/providers in
   * this dependency graph.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four go into injectMembersBindings and none into getBindings, because the no-arg
    // constructor takes no injected arguments; the bindings are needed only for field injection.
    injectMembersBindings.add(schedulesSearchViewPlaceholderPresenter);
    injectMembersBindings.add(schedulesSearchViewAdapter);
    injectMembersBindings.add(uiUtils);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully provisioned instance satisfying this binding.
   */
  @Override
  public SchedulesSearchViewPlaceholderFragment get() {
    // Fields are assigned only after construction, so code in the fragment's constructor cannot
    // use any injected value.
    SchedulesSearchViewPlaceholderFragment result = new SchedulesSearchViewPlaceholderFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying their dependencies.
   */
  @Override
  public void injectMembers(SchedulesSearchViewPlaceholderFragment object) {
    // Each value comes from that binding's own get, so whether the presenter, adapter and UiUtils
    // are fresh or shared objects depends on how those bindings are scoped.
    object.schedulesSearchViewPlaceholderPresenter = schedulesSearchViewPlaceholderPresenter.get();
    object.schedulesSearchViewAdapter = schedulesSearchViewAdapter.get();
    object.uiUtils = uiUtils.get();
    // Fields declared on this class are set first, then the same object goes to the BaseFragment
    // binding for its inherited fields.
    supertype.injectMembers(object);
  }

}
