/*
 * Dagger 1 binding that builds DeviceUtils from an application-scoped and an activity-scoped
 * Context and then fills its navigator field. The linker calls attach first to resolve the three
 * bindings by key. getDependencies reports the two contexts as constructor needs and the navigator
 * as a member-injection need. get constructs the object and then runs injectMembers on it, and
 * because the binding is not a singleton each call returns a new object.
 */
package dranovex.appandtowngoingwithyou.utils;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.view.navigation.Navigator;

/**
 * A {@code Binder} of {@code DeviceUtils} to support requests
 * for {@code javax.inject.Provider<DeviceUtils>}.
 * This binding is no-lazy.
 */
public final class DeviceUtils$$InjectAdapter extends Binding<DeviceUtils>
    implements Provider<DeviceUtils> , MembersInjector<DeviceUtils>{

  private Binding<Context> applicationContextBinding;
  private Binding<Context> contextBinding;
  private Binding<Navigator> navigatorBinding;

  public DeviceUtils$$InjectAdapter() {
    super("dranovex.appandtowngoingwithyou.utils.DeviceUtils", "members/dranovex.appandtowngoingwithyou.utils.DeviceUtils", NOT_SINGLETON, DeviceUtils.class);
  }

  /**
   * Each key pairs a qualifier annotation with a type, so the two Context bindings stay distinct.
   */
  @Override
  public void attach(Linker linker) {
    applicationContextBinding = (Binding<Context>)(Binding<?>) linker.requestBinding("@com.karumi.rosie.daggerutils.ForApplication()/android.content.Context", DeviceUtils.class, getClass().getClassLoader());
    contextBinding = (Binding<Context>)(Binding<?>) linker.requestBinding("@com.karumi.rosie.daggerutils.ForActivity()/android.content.Context", DeviceUtils.class, getClass().getClassLoader());
    navigatorBinding = (Binding<Navigator>)(Binding<?>) linker.requestBinding("dranovex.appandtowngoingwithyou.view.navigation.Navigator", DeviceUtils.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(applicationContextBinding);
    getBindings.add(contextBinding);
    injectMembersBindings.add(navigatorBinding);
  }

  /**
   * Injection follows construction because navigator is a field, not a constructor argument.
   */
  @Override
  public DeviceUtils get() {
    DeviceUtils result = new DeviceUtils(applicationContextBinding.get(), contextBinding.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(DeviceUtils object) {
    object.navigator = navigatorBinding.get();
  }

}
