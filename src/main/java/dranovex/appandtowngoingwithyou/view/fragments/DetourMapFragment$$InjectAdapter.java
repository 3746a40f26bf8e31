/*
 * Wires dependencies into a DetourMapFragment: attach asks the linker for the presenter, the map
 * utilities and the MapsFragment member binding, and getDependencies reports those three. get
 * builds a fragment with its no-argument constructor and hands it to injectMembers. injectMembers
 * fills this class's two fields and then delegates to the superclass binding, so attach has to run
 * before either get or injectMembers.
 */
package dranovex.appandtowngoingwithyou.view.fragments;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.presenter.DetourMapFragmentPresenter;
import dranovex.appandtowngoingwithyou.utils.MapUtils;
import dranovex.appandtowngoingwithyou.view.baseviews.MapsFragment;

public final class DetourMapFragment$$InjectAdapter extends Binding<DetourMapFragment> implements Provider<DetourMapFragment>, MembersInjector<DetourMapFragment> {
  private Binding<DetourMapFragmentPresenter> realTimeTransportLocationMapPresenter;
  private Binding<MapUtils> mapUtils;
  private Binding<MapsFragment> supertype;

  public DetourMapFragment$$InjectAdapter() {
    // The first key identifies the type when an instance is asked for, and the "members/" key
    // identifies it when only its fields are injected into an existing object.
    super("dranovex.appandtowngoingwithyou.view.fragments.DetourMapFragment", "members/dranovex.appandtowngoingwithyou.view.fragments.DetourMapFragment", false, DetourMapFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    realTimeTransportLocationMapPresenter = (Binding<DetourMapFragmentPresenter>) linker.requestBinding("dranovex.appandtowngoingwithyou.presenter.DetourMapFragmentPresenter", DetourMapFragment.class, getClass().getClassLoader());
    mapUtils = (Binding<MapUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.MapUtils", DetourMapFragment.class, getClass().getClassLoader());
    // Requesting the superclass by its "members/" key fetches a binding that only fills
    // MapsFragment's own injected fields; it does not create a fragment.
    supertype = (Binding<MapsFragment>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.view.baseviews.MapsFragment", DetourMapFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three go into the member-injection set and none into the get set, because the fragment's
    // constructor takes no injected arguments.
    injectMembersBindings.add(realTimeTransportLocationMapPresenter);
    injectMembersBindings.add(mapUtils);
    injectMembersBindings.add(supertype);
  }

  @Override
  public DetourMapFragment get() {
    DetourMapFragment result = new DetourMapFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(DetourMapFragment object) {
    // Each injection asks the bindings for fresh values, and the superclass fields are filled only
    // after this class's two fields.
    object.realTimeTransportLocationMapPresenter = realTimeTransportLocationMapPresenter.get();
    object.mapUtils = mapUtils.get();
    supertype.injectMembers(object);
  }

}
