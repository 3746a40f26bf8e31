package dranovex.appandtowngoingwithyou.view.baseviews;

import com.karumi.rosie.view.RosieAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import dranovex.appandtowngoingwithyou.preferences.Preferences;
import dranovex.appandtowngoingwithyou.utils.BehaviourModuleUtils;

/**
 * An injection adapter for dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity.
 *
 * <p>Note: This class was generated using internal APIs. The contents and behaviour
 * of this class may change at any time.
 */
public final class BaseActivity$$InjectAdapter extends Binding<BaseActivity> implements MembersInjector<BaseActivity> {
  private Binding<BehaviourModuleUtils> behaviourModuleUtils;
  private Binding<Preferences<String>> userLogged;
  private Binding<Preferences<Boolean>> behaviourModuleEnabled;
  private Binding<RosieAppCompatActivity> supertype;

  public BaseActivity$$InjectAdapter() {
    // The provide key is null because the class is abstract: it can only receive field injection
    // and is never constructed through this binding.
    super(null, "members/dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity", NOT_SINGLETON, BaseActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    behaviourModuleUtils = (Binding<BehaviourModuleUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.BehaviourModuleUtils", BaseActivity.class, getClass().getClassLoader());
    // The qualifier annotation is part of the key, so the matching binding must also carry
    // @UserLogged with Preferences<String>.
    userLogged = (Binding<Preferences<String>>) linker.requestBinding("@dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.UserLogged()/dranovex.appandtowngoingwithyou.preferences.Preferences<java.lang.String>", BaseActivity.class, getClass().getClassLoader());
    // Again the key joins the @BehaviourModuleEnabled qualifier with Preferences<Boolean>; a
    // binding without that qualifier would not match.
    behaviourModuleEnabled = (Binding<Preferences<Boolean>>) linker.requestBinding("@dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.BehaviourModuleEnabled()/dranovex.appandtowngoingwithyou.preferences.Preferences<java.lang.Boolean>", BaseActivity.class, getClass().getClassLoader());
    // The superclass binding is requested without requiring it to have injectable members.
    supertype = (Binding<RosieAppCompatActivity>) linker.requestBinding("members/com.karumi.rosie.view.RosieAppCompatActivity", BaseActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to obtain dependencies for methods annotated with @Inject
   * for use when this binding's key is requested as a dependency.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(behaviourModuleUtils);
    injectMembersBindings.add(userLogged);
    injectMembersBindings.add(behaviourModuleEnabled);
    injectMembersBindings.add(supertype);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the contract for {@code Provider<BaseActivity>}.
   */
  @Override
  public void injectMembers(BaseActivity object) {
    // BaseActivity's own fields are set first, then the superclass's members are injected.
    object.behaviourModuleUtils = behaviourModuleUtils.get();
    object.userLogged = userLogged.get();
    object.behaviourModuleEnabled = behaviourModuleEnabled.get();
    supertype.injectMembers(object);
  }

}
