package dranovex.appandtowngoingwithyou.view.activities;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity;

/**
 * Supplies NearPlacesListActivity instances. It has no injected fields of its own, so only BaseActivity's are filled.
 */
public final class NearPlacesListActivity$$InjectAdapter extends Binding<NearPlacesListActivity> implements Provider<NearPlacesListActivity>, MembersInjector<NearPlacesListActivity> {
  private Binding<BaseActivity> supertype;

  public NearPlacesListActivity$$InjectAdapter() {
    // The false flag marks this as not a singleton, so each get() builds a new instance.
    super("dranovex.appandtowngoingwithyou.view.activities.NearPlacesListActivity", "members/dranovex.appandtowngoingwithyou.view.activities.NearPlacesListActivity", false, NearPlacesListActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // BaseActivity is requested by its members key, so only its injected fields are filled.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity", NearPlacesListActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Only member bindings are listed. The no-argument constructor needs nothing in getBindings.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(supertype);
  }

  @Override
  public NearPlacesListActivity get() {
    NearPlacesListActivity result = new NearPlacesListActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(NearPlacesListActivity object) {
    supertype.injectMembers(object);
  }

}
