/*
 * Dagger 1 binding that creates an AddFavoritePlaceActivity and fills its injected fields. attach
 * looks up the presenter, snackbar, UI-helper and BaseActivity bindings through the Linker by
 * their string keys. getDependencies reports those bindings to the graph. injectMembers sets the
 * activity's three fields and then runs BaseActivity's own member injection. attach must run
 * before get or injectMembers, since the binding fields stay null until it does.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.presenter.AddFavoritePlacePresenter;
import dranovex.appandtowngoingwithyou.utils.SnackbarUtils;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity;

public final class AddFavoritePlaceActivity$$InjectAdapter extends Binding<AddFavoritePlaceActivity> implements Provider<AddFavoritePlaceActivity>, MembersInjector<AddFavoritePlaceActivity> {
  private Binding<AddFavoritePlacePresenter> addFavoritePlacePresenter;
  private Binding<SnackbarUtils> snackbarUtils;
  private Binding<UiUtils> uiUtils;
  private Binding<BaseActivity> supertype;

  public AddFavoritePlaceActivity$$InjectAdapter() {
    // The provide key is the fully qualified class name and the members key is that name prefixed
    // with "members/"; false marks the binding as not a singleton, so each get returns a new
    // activity.
    super("dranovex.appandtowngoingwithyou.view.activities.AddFavoritePlaceActivity", "members/dranovex.appandtowngoingwithyou.view.activities.AddFavoritePlaceActivity", false, AddFavoritePlaceActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    addFavoritePlacePresenter = (Binding<AddFavoritePlacePresenter>) linker.requestBinding("dranovex.appandtowngoingwithyou.presenter.AddFavoritePlacePresenter", AddFavoritePlaceActivity.class, getClass().getClassLoader());
    snackbarUtils = (Binding<SnackbarUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.SnackbarUtils", AddFavoritePlaceActivity.class, getClass().getClassLoader());
    uiUtils = (Binding<UiUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.UiUtils", AddFavoritePlaceActivity.class, getClass().getClassLoader());
    // Only BaseActivity's "members/" key is requested, so its fields can be injected into this
    // object without building a separate BaseActivity.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity", AddFavoritePlaceActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four bindings go into the members-injection set and none into getBindings, because the
    // activity gets its dependencies through fields, not constructor parameters.
    injectMembersBindings.add(addFavoritePlacePresenter);
    injectMembersBindings.add(snackbarUtils);
    injectMembersBindings.add(uiUtils);
    injectMembersBindings.add(supertype);
  }

  @Override
  public AddFavoritePlaceActivity get() {
    AddFavoritePlaceActivity result = new AddFavoritePlaceActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AddFavoritePlaceActivity object) {
    object.addFavoritePlacePresenter = addFavoritePlacePresenter.get();
    object.snackbarUtils = snackbarUtils.get();
    object.uiUtils = uiUtils.get();
    // Superclass fields are filled after this class's own fields, so the subclass values are
    // already set when BaseActivity's injection runs.
    supertype.injectMembers(object);
  }
}
