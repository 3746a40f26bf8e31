/*
 * Lets the Dagger object graph supply RealTimeFeedbackDataMapper: the binding is registered under
 * the mapper's class-name key and hands out instances on request.
 */
package dranovex.data.entities.mappers;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding} for instances of {@link dranovex.data.entities.mappers.RealTimeFeedbackDataMapper},
 * and a provider too.
 */
public final class RealTimeFeedbackDataMapper$$InjectAdapter extends Binding<RealTimeFeedbackDataMapper> implements Provider<RealTimeFeedbackDataMapper> {

    public RealTimeFeedbackDataMapper$$InjectAdapter() {
        super("dranovex.data.entities.mappers.RealTimeFeedbackDataMapper", "members/dranovex.data.entities.mappers.RealTimeFeedbackDataMapper", false, RealTimeFeedbackDataMapper.class);
    }

    @Override()
    public RealTimeFeedbackDataMapper get() {
        // Each call builds a new mapper with its no-argument constructor, and nothing else is set
        // afterwards because the mapper has no injected members.
        return new dranovex.data.entities.mappers.RealTimeFeedbackDataMapper();
    }

}
