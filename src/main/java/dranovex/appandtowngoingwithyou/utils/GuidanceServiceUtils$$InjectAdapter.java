/*
 * Dagger 1 binding that creates GuidanceServiceUtils from the application Context resolved in
 * attach. It does no member injection, so getDependencies lists only that one constructor binding.
 * Being in the same package lets it call the package-private constructor. Each get returns a new
 * instance.
 */
package dranovex.appandtowngoingwithyou.utils;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binder} of {@code GuidanceServiceUtils} to support requests
 * for {@code javax.inject.Provider<GuidanceServiceUtils>}.
 * This binding is no-lazy.
 */
public final class GuidanceServiceUtils$$InjectAdapter extends Binding<GuidanceServiceUtils>
    implements Provider<GuidanceServiceUtils> {

  private Binding<Context> applicationContext;

  public GuidanceServiceUtils$$InjectAdapter() {
    super("dranovex.appandtowngoingwithyou.utils.GuidanceServiceUtils", "members/dranovex.appandtowngoingwithyou.utils.GuidanceServiceUtils", NOT_SINGLETON, GuidanceServiceUtils.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key names the ForApplication qualifier, so an activity-scoped Context binding is not
    // chosen.
    applicationContext = (Binding<Context>)(Binding<?>) linker.requestBinding("@com.karumi.rosie.daggerutils.ForApplication()/android.content.Context", GuidanceServiceUtils.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(applicationContext);
  }

  @Override
  public GuidanceServiceUtils get() {
    GuidanceServiceUtils result = new GuidanceServiceUtils(applicationContext.get());
    return result;
  }

}
