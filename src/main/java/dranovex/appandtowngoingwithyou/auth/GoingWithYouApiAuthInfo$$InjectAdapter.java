/*
 * Lets Dagger 1 build GoingWithYouApiAuthInfo through its @Inject constructor: attach resolves the
 * two bindings the constructor takes, getDependencies lists both, and get reads them in
 * constructor order to create a new instance.
 */
package dranovex.appandtowngoingwithyou.auth;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.preferences.Preferences;
import dranovex.data.cache.GetCachedData;

public final class GoingWithYouApiAuthInfo$$InjectAdapter extends Binding<GoingWithYouApiAuthInfo> implements Provider<GoingWithYouApiAuthInfo> {
  private Binding<GetCachedData> parameter_getCachedData;
  private Binding<Preferences<Boolean>> parameter_needInitialInfoUpdatePreference;

  public GoingWithYouApiAuthInfo$$InjectAdapter() {
    // Unscoped here; PresentationLayerModule.provideApiAuthInfo makes the ApiAuthInfo binding a
    // singleton, so the in-memory position is shared.
    super("dranovex.appandtowngoingwithyou.auth.GoingWithYouApiAuthInfo", "members/dranovex.appandtowngoingwithyou.auth.GoingWithYouApiAuthInfo", false, GoingWithYouApiAuthInfo.class);
  }

  @Override
  public void attach(Linker linker) {
    // Plain class-name key, unlike the qualified key of the request that follows.
    parameter_getCachedData = (Binding<GetCachedData>) linker.requestBinding("dranovex.data.cache.GetCachedData", GoingWithYouApiAuthInfo.class, getClass().getClassLoader());
    // The key carries the @NeedInitialInfoUpdate qualifier of SharedPreferencesModule.
    parameter_needInitialInfoUpdatePreference = (Binding<Preferences<Boolean>>) linker.requestBinding("@dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.NeedInitialInfoUpdate()/dranovex.appandtowngoingwithyou.preferences.Preferences<java.lang.Boolean>", GoingWithYouApiAuthInfo.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(parameter_getCachedData);
    // Both go into getBindings and none into injectMembersBindings, since the class receives
    // everything through its constructor and has no injected fields.
    getBindings.add(parameter_needInitialInfoUpdatePreference);
  }

  @Override
  public GoingWithYouApiAuthInfo get() {
    // Argument order must match the constructor, cache first and preference second; a binding left
    // null because attach never ran would throw NullPointerException here.
    return new GoingWithYouApiAuthInfo(parameter_getCachedData.get(), parameter_needInitialInfoUpdatePreference.get());
  }

}
