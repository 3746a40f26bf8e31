/*
 * Dagger binding that builds UiUtils by constructor injection. The linker first calls attach to
 * resolve bindings for the application Context, the activity Context and Resources. Then get reads
 * each binding and passes the values in constructor order, so attach must have run before get is
 * called.
 */
package dranovex.appandtowngoingwithyou.utils;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class UiUtils$$InjectAdapter extends Binding<UiUtils> implements Provider<UiUtils> {
  private Binding<Context> appContext;
  private Binding<Context> activity;
  private Binding<Resources> resources;

  public UiUtils$$InjectAdapter() {
    // The false flag marks the binding as not a singleton, so each get call builds a new UiUtils.
    super("dranovex.appandtowngoingwithyou.utils.UiUtils", "members/dranovex.appandtowngoingwithyou.utils.UiUtils", false, UiUtils.class);
  }

  @Override public void attach(Linker linker) {
    // Each key pairs the qualifier annotation with the type, which keeps the application and
    // activity Context bindings apart.
    appContext = (Binding<Context>) linker.requestBinding("@com.karumi.rosie.daggerutils.ForApplication()/android.content.Context", UiUtils.class, getClass().getClassLoader());
    activity = (Binding<Context>) linker.requestBinding("@com.karumi.rosie.daggerutils.ForActivity()/android.content.Context", UiUtils.class, getClass().getClassLoader());
    resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", UiUtils.class, getClass().getClassLoader());
  }

  /**
   * Reports all three bindings as construction dependencies so the graph can check them; nothing
   * is injected into fields.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(appContext);
    getBindings.add(activity);
    getBindings.add(resources);
  }

  @Override public UiUtils get() {
    return new UiUtils(appContext.get(), activity.get(), resources.get());
  }

}
