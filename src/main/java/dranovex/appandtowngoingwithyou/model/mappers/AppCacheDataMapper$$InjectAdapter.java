/*
 * Dagger 1 binding for AppCacheDataMapper, which has no injected fields, so get only constructs a
 * new instance on each call.
 */
package dranovex.appandtowngoingwithyou.model.mappers;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * Dagger binding that provides {@link AppCacheDataMapper} instances.
 */
public final class AppCacheDataMapper$$InjectAdapter extends Binding<AppCacheDataMapper> implements Provider<AppCacheDataMapper> {

  public AppCacheDataMapper$$InjectAdapter() {
    // Registers the provide key and the members key; false marks the binding as not a singleton.
    super("dranovex.appandtowngoingwithyou.model.mappers.AppCacheDataMapper", "members/dranovex.appandtowngoingwithyou.model.mappers.AppCacheDataMapper", false, AppCacheDataMapper.class);
  }

  @Override
  public AppCacheDataMapper get() {
    return new AppCacheDataMapper();
  }
}
