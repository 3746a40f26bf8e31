/*
 * Provides Navigator through its injected constructor. attach looks up two Context bindings that
 * differ only by qualifier, getDependencies lists both as constructor dependencies, and each get
 * call builds a new Navigator, since the binding is not a singleton.
 */
package dranovex.appandtowngoingwithyou.view.navigation;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class Navigator$$InjectAdapter extends Binding<Navigator> implements Provider<Navigator> {
  private Binding<Context> context;
  private Binding<Context> activityContext;

  public Navigator$$InjectAdapter() {
    super("dranovex.appandtowngoingwithyou.view.navigation.Navigator", "members/dranovex.appandtowngoingwithyou.view.navigation.Navigator", false, Navigator.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // The qualifier prefix in the key selects the application context here and the activity
    // context on the next line, matching the constructor's argument order.
    context = (Binding<Context>) linker.requestBinding("@com.karumi.rosie.daggerutils.ForApplication()/android.content.Context", Navigator.class, getClass().getClassLoader());
    activityContext = (Binding<Context>) linker.requestBinding("@com.karumi.rosie.daggerutils.ForActivity()/android.content.Context", Navigator.class, getClass().getClassLoader());
  }

  /**
   * Used internally obtain dependency information, such as for cyclical graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
    getBindings.add(activityContext);
  }

  @Override
  public Navigator get() {
    Navigator result = new Navigator(context.get(), activityContext.get());
    return result;
  }

}
