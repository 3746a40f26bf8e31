package dranovex.data.utils;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A {@code Binding<DateUtils>} implementation that provides {@code DateUtils} instances.
 */
public final class DateUtils$$InjectAdapter extends Binding<DateUtils> implements Provider<DateUtils> {

  /**
   * Creates a new injection adapter for the {@code
   * dranovex.data.utils.DateUtils} type.
   */
  public DateUtils$$InjectAdapter() {
    // The second key is the members-injection key. false marks the binding as not
    // singleton-scoped, matching the unscoped DateUtils.
    super("dranovex.data.utils.DateUtils", "members/dranovex.data.utils.DateUtils",
         false, DateUtils.class);
  }

  /**
   * Return a new {@code DateUtils} instance.
   */
  @Override
  public DateUtils get() {
    // DateUtils has no injected members, so a plain constructor call is enough.
    return new DateUtils();
  }
}
