package dranovex.appandtowngoingwithyou.utils;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A {@code Binder} of {@code DateUtils} to support requests
 * for {@code javax.inject.Provider<DateUtils>}.
 * This binding is no-lazy.
 */
public final class DateUtils$$InjectAdapter extends Binding<DateUtils>
    implements Provider<DateUtils> {

  public DateUtils$$InjectAdapter() {
    super("dranovex.appandtowngoingwithyou.utils.DateUtils", "members/dranovex.appandtowngoingwithyou.utils.DateUtils", NOT_SINGLETON, DateUtils.class);
  }

  /**
   * Every request builds a new DateUtils, because the binding is NOT_SINGLETON.
   */
  @Override
  public DateUtils get() {
    return new DateUtils();
  }
}
