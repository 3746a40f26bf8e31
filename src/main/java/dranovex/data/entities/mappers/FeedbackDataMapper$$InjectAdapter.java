package dranovex.data.entities.mappers;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A binding for {@link FeedbackDataMapper} that satisfies JSR-330 dependency
 * injection. This binding creates factory objects for Dagger.  All of the
 * injectable constructors, fields and methods are wrapped and accessible through
 * the factory class.
 *
 * <p>Extends Binding so that it may be used by Dagger to inject dependencies.
 * Implements Provider so that this type may be returned by a @Provides method.
 *
 * @generated
 */
public final  class FeedbackDataMapper$$InjectAdapter
        extends Binding<FeedbackDataMapper>
        implements Provider<FeedbackDataMapper> {

  public FeedbackDataMapper$$InjectAdapter() {
    super("dranovex.data.entities.mappers.FeedbackDataMapper", "members/dranovex.data.entities.mappers.FeedbackDataMapper", false, FeedbackDataMapper.class);
  }

  /**
   * Return the requested injectable instance.
   */
  @Override
  public FeedbackDataMapper get() {
    FeedbackDataMapper result = new FeedbackDataMapper();

    return result;
  }
}
