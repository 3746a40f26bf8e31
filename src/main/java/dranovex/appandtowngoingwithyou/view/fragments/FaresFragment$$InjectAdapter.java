/*
 * Supplies a FaresFragment's injected presenter, adapter and snackbar helper. attach looks up the
 * three bindings plus the NavigationViewFragment member binding, and getDependencies reports all
 * four as member-injection needs. get builds a fragment with the no-argument constructor and
 * passes it to injectMembers. injectMembers sets the three fields and then lets the superclass
 * binding fill its own fields, so attach must run before get or injectMembers.
 */
package dranovex.appandtowngoingwithyou.view.fragments;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.presenter.FaresPresenter;
import dranovex.appandtowngoingwithyou.utils.SnackbarUtils;
import dranovex.appandtowngoingwithyou.view.adapters.FaresAdapter;
import dranovex.appandtowngoingwithyou.view.baseviews.NavigationViewFragment;

public final class FaresFragment$$InjectAdapter extends Binding<FaresFragment> implements Provider<FaresFragment>, MembersInjector<FaresFragment> {
  private Binding<FaresPresenter> faresPresenter;
  private Binding<FaresAdapter> faresAdapter;
  private Binding<SnackbarUtils> snackbarUtils;
  private Binding<NavigationViewFragment> supertype;

  public FaresFragment$$InjectAdapter() {
    // The plain key is used when a whole FaresFragment is requested, and the "members/" key when
    // only its fields are injected into an existing instance.
    super("dranovex.appandtowngoingwithyou.view.fragments.FaresFragment", "members/dranovex.appandtowngoingwithyou.view.fragments.FaresFragment", false, FaresFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    faresPresenter = (Binding<FaresPresenter>) linker.requestBinding("dranovex.appandtowngoingwithyou.presenter.FaresPresenter", FaresFragment.class, getClass().getClassLoader());
    faresAdapter = (Binding<FaresAdapter>) linker.requestBinding("dranovex.appandtowngoingwithyou.view.adapters.FaresAdapter", FaresFragment.class, getClass().getClassLoader());
    snackbarUtils = (Binding<SnackbarUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.SnackbarUtils", FaresFragment.class, getClass().getClassLoader());
    // The "members/" key yields only NavigationViewFragment's field injection, which injectMembers
    // chains to at the end.
    supertype = (Binding<NavigationViewFragment>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.view.baseviews.NavigationViewFragment", FaresFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The get set stays empty because construction needs no injected arguments.
    injectMembersBindings.add(faresPresenter);
    injectMembersBindings.add(faresAdapter);
    injectMembersBindings.add(snackbarUtils);
    injectMembersBindings.add(supertype);
  }

  @Override
  public FaresFragment get() {
    // Instances made here are injected right away, so callers never see null fields.
    FaresFragment result = new FaresFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(FaresFragment object) {
    object.faresPresenter = faresPresenter.get();
    object.faresAdapter = faresAdapter.get();
    object.snackbarUtils = snackbarUtils.get();
    // The superclass fields are filled after this class's three fields.
    supertype.injectMembers(object);
  }

}
