/*
 * Supplies GuidanceWalkFragment instances to a Dagger object graph and fills their injected
 * fields. attach must run before anything else, because it looks up the bindings for the
 * presenter, UiUtils, ItineraryMessageBuilder and the BaseFragment members binding, and every
 * later method reads them. getDependencies reports those four for graph checks. get builds a
 * fragment with the no-argument constructor and hands it to injectMembers, which sets this class's
 * three fields and then delegates to the superclass binding.
 */
package dranovex.appandtowngoingwithyou.view.guidancefragments;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.model.builders.ItineraryMessageBuilder;
import dranovex.appandtowngoingwithyou.presenter.guidance.GuidanceWalkPresenter;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseFragment;

public final class GuidanceWalkFragment$$InjectAdapter extends Binding<GuidanceWalkFragment> implements Provider<GuidanceWalkFragment>, MembersInjector<GuidanceWalkFragment> {
  private Binding<GuidanceWalkPresenter> guidanceWalkPresenter;
  private Binding<UiUtils> uiUtils;
  private Binding<ItineraryMessageBuilder> itineraryMessageBuilder;
  private Binding<BaseFragment> supertype;

  public GuidanceWalkFragment$$InjectAdapter() {
    // The first key names the provided type and the "members/" key names its field injection;
    // false means it is not a singleton, so each get call returns a new fragment.
    super("dranovex.appandtowngoingwithyou.view.guidancefragments.GuidanceWalkFragment", "members/dranovex.appandtowngoingwithyou.view.guidancefragments.GuidanceWalkFragment", false, GuidanceWalkFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    guidanceWalkPresenter = (Binding<GuidanceWalkPresenter>) linker.requestBinding("dranovex.appandtowngoingwithyou.presenter.guidance.GuidanceWalkPresenter", GuidanceWalkFragment.class, getClass().getClassLoader());
    uiUtils = (Binding<UiUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.UiUtils", GuidanceWalkFragment.class, getClass().getClassLoader());
    itineraryMessageBuilder = (Binding<ItineraryMessageBuilder>) linker.requestBinding("dranovex.appandtowngoingwithyou.model.builders.ItineraryMessageBuilder", GuidanceWalkFragment.class, getClass().getClassLoader());
    // The "members/" key asks only for field injection of BaseFragment; the two flags mean the
    // superclass need not have injections of its own and may be a library binding.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.view.baseviews.BaseFragment", GuidanceWalkFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four go into injectMembersBindings and none into getBindings because the fragment has no
    // injected constructor, so every dependency is a field.
    injectMembersBindings.add(guidanceWalkPresenter);
    injectMembersBindings.add(uiUtils);
    injectMembersBindings.add(itineraryMessageBuilder);
    injectMembersBindings.add(supertype);
  }

  @Override
  public GuidanceWalkFragment get() {
    GuidanceWalkFragment result = new GuidanceWalkFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(GuidanceWalkFragment object) {
    // Uses the bindings set in attach; calling this before attach throws NullPointerException.
    object.guidanceWalkPresenter = guidanceWalkPresenter.get();
    object.uiUtils = uiUtils.get();
    object.itineraryMessageBuilder = itineraryMessageBuilder.get();
    // The superclass's injected fields are filled after this class's own.
    supertype.injectMembers(object);
  }

}
