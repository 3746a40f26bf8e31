/*
 * Dagger binding adapter that builds SnackbarUtils: get passes both Context bindings to the
 * constructor, then injectMembers sets the uiUtils and navigator fields. attach must run first,
 * because every binding field stays null until the Linker resolves it.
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
 * ClassName SnackbarUtils$$InjectAdapter
 **/
public final class SnackbarUtils$$InjectAdapter extends Binding<SnackbarUtils>
    implements Provider<SnackbarUtils>, MembersInjector<SnackbarUtils> {
  private Binding<Context> activityContext;
  private Binding<Context> applicationContext;
  private Binding<UiUtils> uiUtils;
  private Binding<Navigator> navigator;

  public SnackbarUtils$$InjectAdapter() {
    super("dranovex.appandtowngoingwithyou.utils.SnackbarUtils", "members/dranovex.appandtowngoingwithyou.utils.SnackbarUtils", false, SnackbarUtils.class);
  }

  @Override public void attach(Linker linker) {
    // Both contexts share the Context type, so the qualifier annotation in the key is what picks
    // the activity or the application binding.
    activityContext = (Binding<Context>) linker.requestBinding("@com.karumi.rosie.daggerutils.ForActivity()/android.content.Context", SnackbarUtils.class, getClass().getClassLoader());
    applicationContext = (Binding<Context>) linker.requestBinding("@com.karumi.rosie.daggerutils.ForApplication()/android.content.Context", SnackbarUtils.class, getClass().getClassLoader());
    uiUtils = (Binding<UiUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.UiUtils", SnackbarUtils.class, getClass().getClassLoader());
    navigator = (Binding<Navigator>) linker.requestBinding("dranovex.appandtowngoingwithyou.view.navigation.Navigator", SnackbarUtils.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Constructor arguments go in getBindings and field dependencies in injectMembersBindings,
    // matching how get and injectMembers use them.
    getBindings.add(activityContext);
    getBindings.add(applicationContext);
    injectMembersBindings.add(uiUtils);
    injectMembersBindings.add(navigator);
  }

  @Override public SnackbarUtils get() {
    // The activity context goes first to match the constructor's parameter order; swapping them
    // would compile but give each field the other context.
    SnackbarUtils result = new SnackbarUtils(activityContext.get(), applicationContext.get());
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(SnackbarUtils object) {
    object.uiUtils = uiUtils.get();
    object.navigator = navigator.get();
  }
}
