/*
 * Dagger binding that builds and fills a NearStopsListActivity. attach looks up three bindings by
 * key: the presenter, the adapter and the field injection of BaseActivity. getDependencies reports
 * them. injectMembers sets the two fields and then hands the object to the base-class binding.
 * attach must run before get or injectMembers, because the three binding fields stay null until it
 * does.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.presenter.interfaces.NearStopsListPresenter;
import dranovex.appandtowngoingwithyou.view.adapters.NearStopsListAdapter;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity;

public final class NearStopsListActivity$$InjectAdapter extends Binding<NearStopsListActivity> implements Provider<NearStopsListActivity>, MembersInjector<NearStopsListActivity> {
  private Binding<NearStopsListPresenter> nearStopsListPresenter;
  private Binding<NearStopsListAdapter> nearStopsListAdapter;
  private Binding<BaseActivity> supertype;

  public NearStopsListActivity$$InjectAdapter() {
    // The first key provides the activity and the second, with the members/ prefix, injects its
    // fields; false marks the binding as not a singleton, so each get builds a new activity.
    super("dranovex.appandtowngoingwithyou.view.activities.NearStopsListActivity", "members/dranovex.appandtowngoingwithyou.view.activities.NearStopsListActivity", false, NearStopsListActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    nearStopsListPresenter = (Binding<NearStopsListPresenter>) linker.requestBinding("dranovex.appandtowngoingwithyou.presenter.interfaces.NearStopsListPresenter", NearStopsListActivity.class, getClass().getClassLoader());
    nearStopsListAdapter = (Binding<NearStopsListAdapter>) linker.requestBinding("dranovex.appandtowngoingwithyou.view.adapters.NearStopsListAdapter", NearStopsListActivity.class, getClass().getClassLoader());
    // The members/ key asks only for field injection of BaseActivity, not for a way to construct
    // one.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity", NearStopsListActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three go into the members set and none into getBindings, since get uses the no-argument
    // constructor and needs nothing to build the object.
    injectMembersBindings.add(nearStopsListPresenter);
    injectMembersBindings.add(nearStopsListAdapter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public NearStopsListActivity get() {
    NearStopsListActivity result = new NearStopsListActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(NearStopsListActivity object) {
    object.nearStopsListPresenter = nearStopsListPresenter.get();
    object.nearStopsListAdapter = nearStopsListAdapter.get();
    // The base-class fields are filled after this class's own two fields.
    supertype.injectMembers(object);
  }

}
