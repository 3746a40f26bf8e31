/*
 * Supplies ApiParams to the Dagger 1 object graph: attach looks up the GetCachedData binding,
 * getDependencies reports it, and get builds a new ApiParams from it on each call.
 */
package dranovex.appandtowngoingwithyou.api;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.data.cache.GetCachedData;

public final class ApiParams$$InjectAdapter extends Binding<ApiParams> implements Provider<ApiParams> {
  private Binding<GetCachedData> parameter_getCachedData;

  public ApiParams$$InjectAdapter() {
    // Unscoped here; PresentationLayerModule.provideApiParams makes the DomainApiParams binding a
    // singleton.
    super("dranovex.appandtowngoingwithyou.api.ApiParams", "members/dranovex.appandtowngoingwithyou.api.ApiParams", false, ApiParams.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key is the bare class name with no qualifier prefix; attach must run before get, or this
    // field is still null there.
    parameter_getCachedData = (Binding<GetCachedData>) linker.requestBinding("dranovex.data.cache.GetCachedData", ApiParams.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(parameter_getCachedData);
  }

  @Override
  public ApiParams get() {
    return new ApiParams(parameter_getCachedData.get());
  }

}
