package dranovex.appandtowngoingwithyou.utils;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A {@code Binder} of {@code ItineraryUtils} to support requests
 * for {@code javax.inject.Provider<ItineraryUtils>}.
 */
public final class ItineraryUtils$$InjectAdapter extends Binding<ItineraryUtils>
    implements Provider<ItineraryUtils> {

  public ItineraryUtils$$InjectAdapter() {
    super("dranovex.appandtowngoingwithyou.utils.ItineraryUtils", "members/dranovex.appandtowngoingwithyou.utils.ItineraryUtils", NOT_SINGLETON, ItineraryUtils.class);
  }

  @Override
  public ItineraryUtils get() {
    return new ItineraryUtils();
  }
}
