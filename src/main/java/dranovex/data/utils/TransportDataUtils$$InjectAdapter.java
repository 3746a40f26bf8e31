package dranovex.data.utils;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A {@code Binding<TransportDataUtils>} implementation that provides {@code TransportDataUtils} instances.
 */
public final class TransportDataUtils$$InjectAdapter extends Binding<TransportDataUtils> implements Provider<TransportDataUtils> {

  /**
   * Creates a new injection adapter for the {@code
   * dranovex.data.utils.TransportDataUtils} type.
   */
  public TransportDataUtils$$InjectAdapter() {
    // Both keys use the fully qualified class name. false means no singleton scope, so the binding
    // is not cached.
    super("dranovex.data.utils.TransportDataUtils", "members/dranovex.data.utils.TransportDataUtils",
         false, TransportDataUtils.class);
  }

  /**
   * Return a new {@code TransportDataUtils} instance.
   */
  @Override
  public TransportDataUtils get() {
    // Each get call builds a new TransportDataUtils, because nothing needs member injection.
    return new TransportDataUtils();
  }
}
