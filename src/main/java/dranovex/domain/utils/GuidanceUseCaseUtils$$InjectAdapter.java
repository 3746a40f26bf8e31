/*
 * Registers GuidanceUseCaseUtils with Dagger as a binding keyed by its class name and builds it
 * when asked.
 */
package dranovex.domain.utils;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class GuidanceUseCaseUtils$$InjectAdapter extends Binding<GuidanceUseCaseUtils> implements Provider<GuidanceUseCaseUtils> {

  public GuidanceUseCaseUtils$$InjectAdapter() {
    // NOT_SINGLETON means every get() call returns a new instance.
    super("dranovex.domain.utils.GuidanceUseCaseUtils", "members/dranovex.domain.utils.GuidanceUseCaseUtils", NOT_SINGLETON, GuidanceUseCaseUtils.class);
  }

  @Override
  public GuidanceUseCaseUtils get() {
    return new GuidanceUseCaseUtils();
  }

}
