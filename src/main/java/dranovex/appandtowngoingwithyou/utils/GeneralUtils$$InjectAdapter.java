/*
 * Dagger binding that links the qualified Context during attach, reports it as a constructor
 * dependency, then calls the GeneralUtils constructor on each get; get relies on attach having
 * run, since appContext is null until then.
 */
package dranovex.appandtowngoingwithyou.utils;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Builds GeneralUtils for the injector from the application context.
 */
public final class GeneralUtils$$InjectAdapter extends Binding<GeneralUtils> implements Provider<GeneralUtils> {
  private Binding<Context> appContext;

  public GeneralUtils$$InjectAdapter() {
    // NOT_SINGLETON, so every get builds a fresh GeneralUtils.
    super("dranovex.appandtowngoingwithyou.utils.GeneralUtils", "members/dranovex.appandtowngoingwithyou.utils.GeneralUtils", NOT_SINGLETON, GeneralUtils.class);
  }

  @Override public void attach(Linker linker) {
    // The key pairs the @ForApplication qualifier with Context, like the constructor parameter.
    appContext = (Binding<Context>) linker.requestBinding("@com.karumi.rosie.daggerutils.ForApplication()/android.content.Context", GeneralUtils.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listed in getBindings, not injectMembersBindings, because the context feeds the constructor
    // rather than a field.
    getBindings.add(appContext);
  }

  @Override public GeneralUtils get() {
    return new GeneralUtils(appContext.get());
  }

}
