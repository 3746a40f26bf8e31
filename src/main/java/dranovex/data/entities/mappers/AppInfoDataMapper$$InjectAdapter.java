/*
 * Dagger 1 binding for AppInfoDataMapper. The mapper has no injected fields, so get only calls the
 * constructor, and each call returns a new instance.
 */
package dranovex.data.entities.mappers;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * Injector for dranovex.data.entities.mappers.AppInfoDataMapper
 */
public final class AppInfoDataMapper$$InjectAdapter extends Binding<AppInfoDataMapper> implements Provider<AppInfoDataMapper> {

  public AppInfoDataMapper$$InjectAdapter() {
    super("dranovex.data.entities.mappers.AppInfoDataMapper", "members/dranovex.data.entities.mappers.AppInfoDataMapper", false, AppInfoDataMapper.class);
  }

  @Override
  public AppInfoDataMapper get() {
    AppInfoDataMapper result = new AppInfoDataMapper();
    return result;
  }

}
