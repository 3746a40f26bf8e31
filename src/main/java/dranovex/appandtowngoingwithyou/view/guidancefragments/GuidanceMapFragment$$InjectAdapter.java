/*
 * Lets the dependency graph create and inject GuidanceMapFragment instances. attach must run
 * first: it requests the presenter binding and the members binding of the MapsFragment superclass.
 * get builds a fragment through the no-argument constructor and passes it to injectMembers.
 * injectMembers fills the presenter field and then lets the superclass binding inject the
 * inherited fields.
 */
package dranovex.appandtowngoingwithyou.view.guidancefragments;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.presenter.guidance.GuidanceMapPresenter;
import dranovex.appandtowngoingwithyou.view.baseviews.MapsFragment;

public final class GuidanceMapFragment$$InjectAdapter extends Binding<GuidanceMapFragment> implements Provider<GuidanceMapFragment>, MembersInjector<GuidanceMapFragment> {
  private Binding<GuidanceMapPresenter> guidanceMapPresenter;

  private Binding<MapsFragment> supertype;

  public GuidanceMapFragment$$InjectAdapter() {
    // The first key provides the fragment, and the members/ key injects an existing instance;
    // false marks the binding as not a singleton.
    super("dranovex.appandtowngoingwithyou.view.guidancefragments.GuidanceMapFragment", "members/dranovex.appandtowngoingwithyou.view.guidancefragments.GuidanceMapFragment", false, GuidanceMapFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    guidanceMapPresenter = (Binding<GuidanceMapPresenter>) linker.requestBinding("dranovex.appandtowngoingwithyou.presenter.guidance.GuidanceMapPresenter", GuidanceMapFragment.class, getClass().getClassLoader());
    // The members/ key asks for the binding that fills MapsFragment's fields on an existing object
    // rather than one that constructs it.
    supertype = (Binding<MapsFragment>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.view.baseviews.MapsFragment", GuidanceMapFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both go into the members-injection set because get constructs the fragment with new and
    // needs them only to fill fields afterwards.
    injectMembersBindings.add(guidanceMapPresenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public GuidanceMapFragment get() {
    GuidanceMapFragment result = new GuidanceMapFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(GuidanceMapFragment object) {
    // Needs attach to have run, since both bindings are null until then; a new presenter is
    // fetched on each call.
    object.guidanceMapPresenter = guidanceMapPresenter.get();
    // The subclass field is set first, then the MapsFragment fields are filled on the same object.
    supertype.injectMembers(object);
  }

}
