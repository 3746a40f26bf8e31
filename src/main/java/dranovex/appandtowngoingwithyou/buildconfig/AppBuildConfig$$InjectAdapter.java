/*
 * Lets the Dagger 1 graph create AppBuildConfig under its class-name key; the binding has no
 * dependencies to attach, is not singleton, and each get() builds a new instance.
 */
package dranovex.appandtowngoingwithyou.buildconfig;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class AppBuildConfig$$InjectAdapter extends Binding<AppBuildConfig> implements Provider<AppBuildConfig> {
  public AppBuildConfig$$InjectAdapter() {
    super("dranovex.appandtowngoingwithyou.buildconfig.AppBuildConfig", "members/dranovex.appandtowngoingwithyou.buildconfig.AppBuildConfig", false, dranovex.appandtowngoingwithyou.buildconfig.AppBuildConfig.class);
  }

  @Override
  public dranovex.appandtowngoingwithyou.buildconfig.AppBuildConfig get() {
    return new dranovex.appandtowngoingwithyou.buildconfig.AppBuildConfig();
  }

}
