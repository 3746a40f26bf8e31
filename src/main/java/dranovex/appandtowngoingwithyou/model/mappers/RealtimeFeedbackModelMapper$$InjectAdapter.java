/*
 * Supplies RealtimeFeedbackModelMapper to the dependency graph; the mapper has no injected fields,
 * so this binding neither attaches dependencies nor injects members.
 */
package dranovex.appandtowngoingwithyou.model.mappers;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class RealtimeFeedbackModelMapper$$InjectAdapter extends Binding<RealtimeFeedbackModelMapper> implements Provider<RealtimeFeedbackModelMapper> {

    public RealtimeFeedbackModelMapper$$InjectAdapter() {
        super("dranovex.appandtowngoingwithyou.model.mappers.RealtimeFeedbackModelMapper", "members/dranovex.appandtowngoingwithyou.model.mappers.RealtimeFeedbackModelMapper", false, RealtimeFeedbackModelMapper.class);
    }

    @Override
    public RealtimeFeedbackModelMapper get() {
        // A new instance is built on each call because the binding is not flagged as a singleton.
        RealtimeFeedbackModelMapper result = new RealtimeFeedbackModelMapper();
        return result;
    }

}
