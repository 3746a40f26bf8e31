/*
 * Supplies ItinerarySummaryPlaceholderFragment instances and fills their injected fields through
 * the Binding API. attach looks up one binding per dependency and must run before get or
 * injectMembers, which read those bindings. getDependencies reports all five as members-injection
 * dependencies. get builds the fragment with its no-argument constructor and then runs
 * injectMembers. injectMembers sets the four fields the fragment declares and then hands the
 * object to MapsFragment's members binding.
 */
package dranovex.appandtowngoingwithyou.view.fragments;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.presenter.ItinerarySummaryPlaceholderPresenter;
import dranovex.appandtowngoingwithyou.utils.DateUtils;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.adapters.ItinerarySummaryListAdapter;
import dranovex.appandtowngoingwithyou.view.baseviews.MapsFragment;

public final class ItinerarySummaryPlaceholderFragment$$InjectAdapter extends Binding<ItinerarySummaryPlaceholderFragment> implements Provider<ItinerarySummaryPlaceholderFragment>, MembersInjector<ItinerarySummaryPlaceholderFragment> {
  private Binding<ItinerarySummaryPlaceholderPresenter> itinerarySummaryPlaceholderPresenter;
  private Binding<UiUtils> uiUtils;
  private Binding<DateUtils> dateUtils;
  private Binding<ItinerarySummaryListAdapter> itinerarySummaryListAdapter;
  private Binding<MapsFragment> supertype;

  /**
   * Registers under the fragment's class name for provision and under the "members/" key for field
   * injection; false marks the binding as not a singleton, so each get() builds a new fragment.
   */
  public ItinerarySummaryPlaceholderFragment$$InjectAdapter() {
    super("dranovex.appandtowngoingwithyou.view.fragments.ItinerarySummaryPlaceholderFragment", "members/dranovex.appandtowngoingwithyou.view.fragments.ItinerarySummaryPlaceholderFragment", false, ItinerarySummaryPlaceholderFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each dependency is requested by its fully qualified key, with the fragment class as the
    // requester; these fields stay null until attach has run.
    itinerarySummaryPlaceholderPresenter = (Binding<ItinerarySummaryPlaceholderPresenter>) linker.requestBinding("dranovex.appandtowngoingwithyou.presenter.ItinerarySummaryPlaceholderPresenter", ItinerarySummaryPlaceholderFragment.class, getClass().getClassLoader());
    uiUtils = (Binding<UiUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.UiUtils", ItinerarySummaryPlaceholderFragment.class, getClass().getClassLoader());
    dateUtils = (Binding<DateUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.DateUtils", ItinerarySummaryPlaceholderFragment.class, getClass().getClassLoader());
    itinerarySummaryListAdapter = (Binding<ItinerarySummaryListAdapter>) linker.requestBinding("dranovex.appandtowngoingwithyou.view.adapters.ItinerarySummaryListAdapter", ItinerarySummaryPlaceholderFragment.class, getClass().getClassLoader());
    // The "members/" key asks for MapsFragment's field injection rather than an instance, with
    // flags that do not require it to have injectable members.
    supertype = (Binding<MapsFragment>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.view.baseviews.MapsFragment", ItinerarySummaryPlaceholderFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding counts as a members dependency and none as a get dependency, because the
    // fragment itself is built with a plain constructor call.
    injectMembersBindings.add(itinerarySummaryPlaceholderPresenter);
    injectMembersBindings.add(uiUtils);
    injectMembersBindings.add(dateUtils);
    injectMembersBindings.add(itinerarySummaryListAdapter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ItinerarySummaryPlaceholderFragment get() {
    ItinerarySummaryPlaceholderFragment result = new ItinerarySummaryPlaceholderFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ItinerarySummaryPlaceholderFragment object) {
    // The fragment's own fields are filled first, then the supertype binding fills the fields
    // MapsFragment declares.
    object.itinerarySummaryPlaceholderPresenter = itinerarySummaryPlaceholderPresenter.get();
    object.uiUtils = uiUtils.get();
    object.dateUtils = dateUtils.get();
    object.itinerarySummaryListAdapter = itinerarySummaryListAdapter.get();
    supertype.injectMembers(object);
  }

}
