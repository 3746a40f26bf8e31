/*
 * Builds UserBehaviourActivity objects for the Dagger 1 object graph and fills their injected
 * fields. attach resolves two bindings: the presenter, by its class-name key, and BaseActivity, by
 * its members key. getDependencies reports both so the graph can validate them. get constructs the
 * activity and passes it to injectMembers, which stores the presenter and then lets the
 * BaseActivity binding fill the inherited fields.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.presenter.UserBehaviourPresenter;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity;

/**
 * Supplies UserBehaviourActivity instances and fills the presenter, then the fields BaseActivity needs.
 */
public final class UserBehaviourActivity$$InjectAdapter extends Binding<UserBehaviourActivity> implements Provider<UserBehaviourActivity>, MembersInjector<UserBehaviourActivity> {
  private Binding<UserBehaviourPresenter> userBehaviourPresenter;
  private Binding<BaseActivity> supertype;

  public UserBehaviourActivity$$InjectAdapter() {
    // The false flag marks this as not a singleton, so each get() builds a new instance.
    super("dranovex.appandtowngoingwithyou.view.activities.UserBehaviourActivity", "members/dranovex.appandtowngoingwithyou.view.activities.UserBehaviourActivity", false, UserBehaviourActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    userBehaviourPresenter = (Binding<UserBehaviourPresenter>) linker.requestBinding("dranovex.appandtowngoingwithyou.presenter.UserBehaviourPresenter", UserBehaviourActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity", UserBehaviourActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(userBehaviourPresenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public UserBehaviourActivity get() {
    UserBehaviourActivity result = new UserBehaviourActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(UserBehaviourActivity object) {
    // Each get() on the presenter binding decides whether a fresh or a shared instance arrives,
    // based on how UserBehaviourPresenter is bound. The field is assigned directly, so it cannot
    // be private in UserBehaviourActivity.
    object.userBehaviourPresenter = userBehaviourPresenter.get();
    supertype.injectMembers(object);
  }

}
