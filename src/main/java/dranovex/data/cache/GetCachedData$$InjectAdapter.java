/*
 * Supplies GetCachedData to the dependency graph as both binding and provider, building a fresh
 * instance through its no-argument constructor on every get call.
 */
package dranovex.data.cache;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class GetCachedData$$InjectAdapter extends Binding<GetCachedData> implements Provider<GetCachedData> {

  public GetCachedData$$InjectAdapter() {
    // Registers the class under its provide key and its members key, so lookups by either key
    // reach this adapter.
    super("dranovex.data.cache.GetCachedData", "members/dranovex.data.cache.GetCachedData", false, GetCachedData.class);
  }

  @Override
  public GetCachedData get() {
    return new GetCachedData();
  }
}
