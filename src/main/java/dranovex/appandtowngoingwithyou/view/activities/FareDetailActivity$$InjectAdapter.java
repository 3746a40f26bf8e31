/*
 * Supplies FareDetailActivity instances and fills their injected fields. The linker calls attach
 * first to resolve bindings for the presenter, the fares adapter and BaseActivity's member
 * injection. getDependencies then reports all three as member-injection dependencies. get builds a
 * new activity with the no-argument constructor and passes it to injectMembers, which sets the two
 * fields and then hands the same object to the supertype binding so BaseActivity's fields are
 * filled too. attach must run before get or injectMembers, because every binding field is null
 * until then.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.presenter.FareDetailPresenter;
import dranovex.appandtowngoingwithyou.view.adapters.FaresTypeAdapter;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity;

public final class FareDetailActivity$$InjectAdapter extends Binding<FareDetailActivity> implements Provider<FareDetailActivity>, MembersInjector<FareDetailActivity> {
  private Binding<FareDetailPresenter> fareDetailPresenter;
  private Binding<FaresTypeAdapter> faresTypeAdapter;
  private Binding<BaseActivity> supertype;

  public FareDetailActivity$$InjectAdapter() {
    // The first key names the provided type and the members/ key names its field injection;
    // NOT_SINGLETON means each get call builds a fresh activity.
    super("dranovex.appandtowngoingwithyou.view.activities.FareDetailActivity", "members/dranovex.appandtowngoingwithyou.view.activities.FareDetailActivity", NOT_SINGLETON, FareDetailActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    fareDetailPresenter = (Binding<FareDetailPresenter>) linker.requestBinding("dranovex.appandtowngoingwithyou.presenter.FareDetailPresenter", FareDetailActivity.class, getClass().getClassLoader());
    faresTypeAdapter = (Binding<FaresTypeAdapter>) linker.requestBinding("dranovex.appandtowngoingwithyou.view.adapters.FaresTypeAdapter", FareDetailActivity.class, getClass().getClassLoader());
    // The supertype is requested by its members/ key, so only the injection of BaseActivity's
    // fields is linked, not a way to construct one.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity", FareDetailActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(fareDetailPresenter);
    injectMembersBindings.add(faresTypeAdapter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public FareDetailActivity get() {
    FareDetailActivity result = new FareDetailActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(FareDetailActivity object) {
    object.fareDetailPresenter = fareDetailPresenter.get();
    object.faresTypeAdapter = faresTypeAdapter.get();
    supertype.injectMembers(object);
  }

}
