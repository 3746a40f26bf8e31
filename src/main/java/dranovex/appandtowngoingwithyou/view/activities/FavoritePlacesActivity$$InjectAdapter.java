/*
 * Supplies FavoritePlacesActivity instances and fills the presenter, list adapter, SnackbarUtils
 * and UiUtils fields. attach resolves a binding for each of those four, plus BaseActivity's member
 * injection. getDependencies reports all five as member-injection dependencies. get constructs the
 * activity with its no-argument constructor and passes it to injectMembers, which sets the four
 * fields and then lets the supertype binding inject BaseActivity's fields on the same object.
 * Every binding field is null until attach has run, so get and injectMembers need attach first.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.presenter.FavoritePlacesPresenter;
import dranovex.appandtowngoingwithyou.utils.SnackbarUtils;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.adapters.FavoritePlacesAdapter;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity;

public final class FavoritePlacesActivity$$InjectAdapter extends Binding<FavoritePlacesActivity> implements Provider<FavoritePlacesActivity>, MembersInjector<FavoritePlacesActivity> {
  private Binding<FavoritePlacesPresenter> favoritePlacesPresenter;
  private Binding<FavoritePlacesAdapter> favoritePlacesAdapter;
  private Binding<SnackbarUtils> snackbarUtils;
  private Binding<UiUtils> uiUtils;
  private Binding<BaseActivity> supertype;

  public FavoritePlacesActivity$$InjectAdapter() {
    // NOT_SINGLETON makes each get call return a new activity rather than a shared one.
    super("dranovex.appandtowngoingwithyou.view.activities.FavoritePlacesActivity", "members/dranovex.appandtowngoingwithyou.view.activities.FavoritePlacesActivity", NOT_SINGLETON, FavoritePlacesActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    favoritePlacesPresenter = (Binding<FavoritePlacesPresenter>) linker.requestBinding("dranovex.appandtowngoingwithyou.presenter.FavoritePlacesPresenter", FavoritePlacesActivity.class, getClass().getClassLoader());
    favoritePlacesAdapter = (Binding<FavoritePlacesAdapter>) linker.requestBinding("dranovex.appandtowngoingwithyou.view.adapters.FavoritePlacesAdapter", FavoritePlacesActivity.class, getClass().getClassLoader());
    snackbarUtils = (Binding<SnackbarUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.SnackbarUtils", FavoritePlacesActivity.class, getClass().getClassLoader());
    uiUtils = (Binding<UiUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.UiUtils", FavoritePlacesActivity.class, getClass().getClassLoader());
    // Requested by the members/ key, so only the injection of BaseActivity's fields is linked, not
    // a way to construct a BaseActivity.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity", FavoritePlacesActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // getBindings is left untouched because construction takes no injected arguments; every
    // dependency is a member dependency.
    injectMembersBindings.add(favoritePlacesPresenter);
    injectMembersBindings.add(favoritePlacesAdapter);
    injectMembersBindings.add(snackbarUtils);
    injectMembersBindings.add(uiUtils);
    injectMembersBindings.add(supertype);
  }

  @Override
  public FavoritePlacesActivity get() {
    FavoritePlacesActivity result = new FavoritePlacesActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(FavoritePlacesActivity object) {
    object.favoritePlacesPresenter = favoritePlacesPresenter.get();
    object.favoritePlacesAdapter = favoritePlacesAdapter.get();
    object.snackbarUtils = snackbarUtils.get();
    object.uiUtils = uiUtils.get();
    supertype.injectMembers(object);
  }

}
