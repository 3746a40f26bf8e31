/*
 * Supplies and fills RealTimeTransportLocationFragment instances for the Dagger 1 object graph.
 * The linker first calls attach, which resolves bindings for the presenter, MapUtils,
 * SnackbarUtils and the MapsFragment member injector. getDependencies then reports those four as
 * member-injection needs. get builds a fragment with its no-argument constructor and hands it to
 * injectMembers, which assigns the three fields and then lets the superclass binding inject the
 * inherited ones, so attach must run before either.
 */
package dranovex.appandtowngoingwithyou.view.fragments;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.presenter.RealTimeTransportLocationMapPresenter;
import dranovex.appandtowngoingwithyou.utils.MapUtils;
import dranovex.appandtowngoingwithyou.utils.SnackbarUtils;
import dranovex.appandtowngoingwithyou.view.baseviews.MapsFragment;

/**
 * Dependency injection adapter for @inject annotations on
 * {@link  RealTimeTransportLocationFragment }.
 *
 *
 */
public final class RealTimeTransportLocationFragment$$InjectAdapter extends Binding<RealTimeTransportLocationFragment>
    implements Provider<RealTimeTransportLocationFragment>, MembersInjector<RealTimeTransportLocationFragment> {
  private Binding<RealTimeTransportLocationMapPresenter> realTimeTransportLocationMapPresenter;

  private Binding<MapUtils> mapUtils;

  private Binding<SnackbarUtils> snackbarUtils;

  /**
   * Members-only binding for MapsFragment, so fields declared in the superclass are injected on
   * the same object.
   */
  private Binding<MapsFragment> supertype;

  public RealTimeTransportLocationFragment$$InjectAdapter() {
    // Registers the provide key and the members/ key for the fragment, marks the binding as not a
    // singleton so each get() yields a new fragment, and names the fragment class as the
    // requester.
    super("dranovex.appandtowngoingwithyou.view.fragments.RealTimeTransportLocationFragment", "members/dranovex.appandtowngoingwithyou.view.fragments.RealTimeTransportLocationFragment", false, RealTimeTransportLocationFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    realTimeTransportLocationMapPresenter = (Binding<RealTimeTransportLocationMapPresenter>) linker.requestBinding("dranovex.appandtowngoingwithyou.presenter.RealTimeTransportLocationMapPresenter", RealTimeTransportLocationFragment.class, getClass().getClassLoader());
    mapUtils = (Binding<MapUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.MapUtils", RealTimeTransportLocationFragment.class, getClass().getClassLoader());
    snackbarUtils = (Binding<SnackbarUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.SnackbarUtils", RealTimeTransportLocationFragment.class, getClass().getClassLoader());
    // The extra flags request a members-injection binding that need not declare injectable fields
    // of its own and may come from a library module.
    supertype = (Binding<MapsFragment>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.view.baseviews.MapsFragment", RealTimeTransportLocationFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only member-injection dependencies are added; getBindings stays empty because the fragment
    // is constructed without injected arguments.
    injectMembersBindings.add(realTimeTransportLocationMapPresenter);
    injectMembersBindings.add(mapUtils);
    injectMembersBindings.add(snackbarUtils);
    injectMembersBindings.add(supertype);
  }

  @Override
  public RealTimeTransportLocationFragment get() {
    RealTimeTransportLocationFragment result = new RealTimeTransportLocationFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RealTimeTransportLocationFragment object) {
    object.realTimeTransportLocationMapPresenter = realTimeTransportLocationMapPresenter.get();
    object.mapUtils = mapUtils.get();
    object.snackbarUtils = snackbarUtils.get();
    // Runs after the subclass fields are set, passing the same object to the superclass injector.
    supertype.injectMembers(object);
  }

}
