/*
 * Fills the navigator field of any BasePresenter subclass and then passes the same object on to
 * RosiePresenter's members binding, so injection continues up the class chain. It has no get, so
 * presenters are only constructed by their own adapters, which call this one through their
 * supertype binding.
 */
package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.view.RosiePresenter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import dranovex.appandtowngoingwithyou.view.navigation.Navigator;

/**
 * An injection adapter for dranovex.appandtowngoingwithyou.presenter.BasePresenter.
 * Every presenter adapter asks for "members/...BasePresenter" as its supertype binding.
 */
public final class BasePresenter$$InjectAdapter extends Binding<BasePresenter> implements MembersInjector<BasePresenter> {
  private Binding<Navigator> navigator;
  private Binding<RosiePresenter> supertype;

  public BasePresenter$$InjectAdapter() {
    // The provide key is null because the class is abstract: it only receives field injection.
    super(null, "members/dranovex.appandtowngoingwithyou.presenter.BasePresenter", NOT_SINGLETON, BasePresenter.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    navigator = (Binding<Navigator>) linker.requestBinding("dranovex.appandtowngoingwithyou.view.navigation.Navigator", BasePresenter.class, getClass().getClassLoader());
    // Field injection only, for the parent class RosiePresenter.
    supertype = (Binding<RosiePresenter>) linker.requestBinding("members/com.karumi.rosie.view.RosiePresenter", BasePresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings are field injections, so nothing goes in the constructor set.
    injectMembersBindings.add(navigator);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(BasePresenter object) {
    // Set before the parent's fields are filled.
    object.navigator = navigator.get();
    supertype.injectMembers(object);
  }

}
