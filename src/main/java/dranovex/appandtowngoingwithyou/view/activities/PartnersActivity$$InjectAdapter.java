/*
 * Dagger binding that builds and fills a PartnersActivity. attach requests bindings for the
 * presenter, the adapter and BaseActivity's field injection. getDependencies lists all three as
 * field dependencies. injectMembers assigns the presenter and the adapter and then lets the
 * base-class binding fill the inherited fields. Each get returns a new, fully injected activity,
 * which works only after attach has filled the binding fields.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.presenter.PartnersPresenter;
import dranovex.appandtowngoingwithyou.view.adapters.PartnersAdapter;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity;

public final class PartnersActivity$$InjectAdapter extends Binding<PartnersActivity> implements Provider<PartnersActivity>, MembersInjector<PartnersActivity> {
  private Binding<PartnersPresenter> partnersPresenter;
  private Binding<PartnersAdapter> partnersAdapter;
  private Binding<BaseActivity> supertype;

  public PartnersActivity$$InjectAdapter() {
    // The second key, with the members/ prefix, is the field-injection key; false means get
    // returns a new instance each time.
    super("dranovex.appandtowngoingwithyou.view.activities.PartnersActivity", "members/dranovex.appandtowngoingwithyou.view.activities.PartnersActivity", false, PartnersActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    partnersPresenter = (Binding<PartnersPresenter>) linker.requestBinding("dranovex.appandtowngoingwithyou.presenter.PartnersPresenter", PartnersActivity.class, getClass().getClassLoader());
    partnersAdapter = (Binding<PartnersAdapter>) linker.requestBinding("dranovex.appandtowngoingwithyou.view.adapters.PartnersAdapter", PartnersActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity", PartnersActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Nothing is added to getBindings because construction uses only the no-argument constructor.
    injectMembersBindings.add(partnersPresenter);
    injectMembersBindings.add(partnersAdapter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public PartnersActivity get() {
    PartnersActivity result = new PartnersActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PartnersActivity object) {
    object.partnersPresenter = partnersPresenter.get();
    object.partnersAdapter = partnersAdapter.get();
    // The base-class injection runs after the two fields above are set.
    supertype.injectMembers(object);
  }

}
