package dranovex.appandtowngoingwithyou.view.activities;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity;

/**
 * Supplies TermsPolicyActivity instances. It has no injected fields of its own, so only BaseActivity's are filled.
 */
public final class TermsPolicyActivity$$InjectAdapter extends Binding<TermsPolicyActivity> implements Provider<TermsPolicyActivity>, MembersInjector<TermsPolicyActivity> {
  private Binding<BaseActivity> supertype;

  public TermsPolicyActivity$$InjectAdapter() {
    // The false flag marks this as not a singleton, so each get() builds a new instance.
    super("dranovex.appandtowngoingwithyou.view.activities.TermsPolicyActivity", "members/dranovex.appandtowngoingwithyou.view.activities.TermsPolicyActivity", false, TermsPolicyActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // BaseActivity is requested by its members key, so only its injected fields are filled.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity", TermsPolicyActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Only member bindings are listed. The no-argument constructor needs nothing in getBindings.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(supertype);
  }

  @Override
  public TermsPolicyActivity get() {
    TermsPolicyActivity result = new TermsPolicyActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(TermsPolicyActivity object) {
    supertype.injectMembers(object);
  }

}
