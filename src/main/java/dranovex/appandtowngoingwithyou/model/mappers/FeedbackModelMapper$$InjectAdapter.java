/*
 * Dagger 1 binding for FeedbackModelMapper, which has no injected fields, so get only constructs a
 * new instance on each call.
 */
package dranovex.appandtowngoingwithyou.model.mappers;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * Dagger binding that provides {@link FeedbackModelMapper} instances.
 */
public final class FeedbackModelMapper$$InjectAdapter extends Binding<FeedbackModelMapper> implements Provider<FeedbackModelMapper> {

  public FeedbackModelMapper$$InjectAdapter() {
    // Registers the provide key and the members key; false marks the binding as not a singleton.
    super("dranovex.appandtowngoingwithyou.model.mappers.FeedbackModelMapper", "members/dranovex.appandtowngoingwithyou.model.mappers.FeedbackModelMapper", false, FeedbackModelMapper.class);
  }

  @Override
  public FeedbackModelMapper get() {
    return new FeedbackModelMapper();
  }
}
