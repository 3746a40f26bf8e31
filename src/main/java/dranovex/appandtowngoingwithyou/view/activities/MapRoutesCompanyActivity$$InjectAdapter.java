/*
 * Creates MapRoutesCompanyActivity objects for the dependency graph and injects their fields.
 * attach looks up the presenter binding and the BaseActivity members binding by key,
 * getDependencies hands both to the graph for validation, and get or injectMembers reads them, so
 * attach has to run first. Each get returns a fresh, fully injected instance.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.presenter.CompanyMapPresenter;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity;

public final class MapRoutesCompanyActivity$$InjectAdapter extends Binding<MapRoutesCompanyActivity>
    implements Provider<MapRoutesCompanyActivity>, MembersInjector<MapRoutesCompanyActivity> {
  private Binding<CompanyMapPresenter> companyMapPresenter;
  private Binding<BaseActivity> supertype;

  public MapRoutesCompanyActivity$$InjectAdapter() {
    super("dranovex.appandtowngoingwithyou.view.activities.MapRoutesCompanyActivity", "members/dranovex.appandtowngoingwithyou.view.activities.MapRoutesCompanyActivity", false, dranovex.appandtowngoingwithyou.view.activities.MapRoutesCompanyActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    companyMapPresenter = (Binding<CompanyMapPresenter>) linker.requestBinding("dranovex.appandtowngoingwithyou.presenter.CompanyMapPresenter", MapRoutesCompanyActivity.class, getClass().getClassLoader());
    // This binding fills only BaseActivity's own injected fields, so superclass injection runs on
    // the same object after the presenter is set.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity", MapRoutesCompanyActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> injectionBindings, Set<Binding<?>> linkedBindings) {
    linkedBindings.add(companyMapPresenter);
    linkedBindings.add(supertype);
  }

  @Override
  public MapRoutesCompanyActivity get() {
    MapRoutesCompanyActivity result = new MapRoutesCompanyActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MapRoutesCompanyActivity object) {
    // Whether this is a new presenter or a shared one depends on how its binding is scoped; this
    // line takes whatever the binding returns.
    object.companyMapPresenter = companyMapPresenter.get();
    supertype.injectMembers(object);
  }

}
