/*
 * Supplies PlannedItinerariesListActivity instances and fills their injected fields for the Dagger
 * object graph. attach looks up, through the Linker, the bindings for the presenter, the adapter
 * and the members of BaseActivity. getDependencies reports those three to the graph. injectMembers
 * reads a value from each binding and assigns it, and get builds a new activity and runs
 * injectMembers on it. attach must run before get or injectMembers, because the three binding
 * fields stay null until it does.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.presenter.PlannedItinerariesPresenter;
import dranovex.appandtowngoingwithyou.view.adapters.PlannedItinerariesAdapter;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity;

public final class PlannedItinerariesListActivity$$InjectAdapter extends Binding<PlannedItinerariesListActivity> implements Provider<PlannedItinerariesListActivity>, MembersInjector<PlannedItinerariesListActivity> {
  private Binding<PlannedItinerariesPresenter> plannedItinerariesPresenter;
  private Binding<PlannedItinerariesAdapter> plannedItinerariesAdapter;
  private Binding<BaseActivity> supertype;

  public PlannedItinerariesListActivity$$InjectAdapter() {
    // The first key names the type when it is provided, and the "members/" key names it when only
    // its fields are injected; false marks the binding as not a singleton.
    super("dranovex.appandtowngoingwithyou.view.activities.PlannedItinerariesListActivity", "members/dranovex.appandtowngoingwithyou.view.activities.PlannedItinerariesListActivity", false, PlannedItinerariesListActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    plannedItinerariesPresenter = (Binding<PlannedItinerariesPresenter>) linker.requestBinding("dranovex.appandtowngoingwithyou.presenter.PlannedItinerariesPresenter", PlannedItinerariesListActivity.class, getClass().getClassLoader());
    plannedItinerariesAdapter = (Binding<PlannedItinerariesAdapter>) linker.requestBinding("dranovex.appandtowngoingwithyou.view.adapters.PlannedItinerariesAdapter", PlannedItinerariesListActivity.class, getClass().getClassLoader());
    // The supertype is requested by its "members/" key, so only BaseActivity's injected fields are
    // filled in on this same object and no separate BaseActivity is built.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity", PlannedItinerariesListActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three go into injectMembersBindings and none into getBindings, because the constructor
    // takes no arguments and the bindings are used only to fill fields.
    injectMembersBindings.add(plannedItinerariesPresenter);
    injectMembersBindings.add(plannedItinerariesAdapter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public PlannedItinerariesListActivity get() {
    PlannedItinerariesListActivity result = new PlannedItinerariesListActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PlannedItinerariesListActivity object) {
    object.plannedItinerariesPresenter = plannedItinerariesPresenter.get();
    object.plannedItinerariesAdapter = plannedItinerariesAdapter.get();
    // The superclass fields are injected after this class's own two fields.
    supertype.injectMembers(object);
  }
}
