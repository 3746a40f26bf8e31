/*
 * Supplies MainActivity objects to the dependency graph and fills their injected fields. attach
 * resolves two bindings by string key, getDependencies reports them so the graph can check them,
 * and get or injectMembers then reads them, so attach must run before either. Injection sets the
 * presenter field first, then hands the same object to the BaseActivity members binding.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.presenter.MainActivityFlavourPresenter;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity;

public final class MainActivity$$InjectAdapter extends Binding<MainActivity>
    implements Provider<MainActivity>, MembersInjector<MainActivity> {
  private Binding<MainActivityFlavourPresenter> mainActivityPresenter;
  private Binding<BaseActivity> supertype;

  public MainActivity$$InjectAdapter() {
    // The false flag marks the binding as not a singleton, so each get call builds a new
    // MainActivity.
    super("dranovex.appandtowngoingwithyou.view.activities.MainActivity", "members/dranovex.appandtowngoingwithyou.view.activities.MainActivity", false, dranovex.appandtowngoingwithyou.view.activities.MainActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mainActivityPresenter = (Binding<MainActivityFlavourPresenter>) linker.requestBinding("dranovex.appandtowngoingwithyou.presenter.MainActivityFlavourPresenter", MainActivity.class, getClass().getClassLoader());
    // The members/ prefix asks for the binding that injects BaseActivity's own fields rather than
    // one that constructs it.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity", MainActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> injectionBindings, Set<Binding<?>> linkedBindings) {
    linkedBindings.add(mainActivityPresenter);
    linkedBindings.add(supertype);
  }

  @Override
  public MainActivity get() {
    MainActivity result = new MainActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MainActivity object) {
    object.mainActivityPresenter = mainActivityPresenter.get();
    supertype.injectMembers(object);
  }

}
