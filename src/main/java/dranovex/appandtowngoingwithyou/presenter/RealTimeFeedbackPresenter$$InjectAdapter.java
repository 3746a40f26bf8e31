/*
 * Builds RealTimeFeedbackPresenter instances for Dagger. attach looks up bindings for the handler,
 * the feedback use case and the BasePresenter members binding. getDependencies reports the first
 * two as construction needs and the last as a field-injection need. get constructs the presenter
 * with both values and then runs injectMembers. injectMembers fills only the inherited fields,
 * because this class declares no injected fields of its own. attach must run before get, since the
 * binding fields are null until then.
 */
package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.domain.interactors.realtimefeedback.RealtimeFeedbackUseCase;

public final class RealTimeFeedbackPresenter$$InjectAdapter extends Binding<RealTimeFeedbackPresenter>
        implements Provider<RealTimeFeedbackPresenter>, MembersInjector<RealTimeFeedbackPresenter> {
    private Binding<UseCaseHandler> useCaseHandler;
    private Binding<RealtimeFeedbackUseCase> realtimeFeedbackUseCase;
    private Binding<BasePresenter> supertype;

    public RealTimeFeedbackPresenter$$InjectAdapter() {
        // A provide key and a members key for the same type; false marks the binding as not a
        // singleton, so each get creates a new presenter.
        super("dranovex.appandtowngoingwithyou.presenter.RealTimeFeedbackPresenter", "members/dranovex.appandtowngoingwithyou.presenter.RealTimeFeedbackPresenter", false, RealTimeFeedbackPresenter.class);
    }

    @Override
    public void attach(Linker linker) {
        useCaseHandler = (Binding<UseCaseHandler>) linker.requestBinding("com.karumi.rosie.domain.usecase.UseCaseHandler", RealTimeFeedbackPresenter.class, getClass().getClassLoader());
        realtimeFeedbackUseCase = (Binding<RealtimeFeedbackUseCase>) linker.requestBinding("dranovex.domain.interactors.realtimefeedback.RealtimeFeedbackUseCase", RealTimeFeedbackPresenter.class, getClass().getClassLoader());
        supertype = (Binding<BasePresenter>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.presenter.BasePresenter", RealTimeFeedbackPresenter.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(useCaseHandler);
        getBindings.add(realtimeFeedbackUseCase);
        injectMembersBindings.add(supertype);
    }

    @Override
    public RealTimeFeedbackPresenter get() {
        // Construction happens before member injection, so the inherited injected fields are not
        // yet set when the constructor runs.
        RealTimeFeedbackPresenter result = new RealTimeFeedbackPresenter(useCaseHandler.get(), realtimeFeedbackUseCase.get());
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(RealTimeFeedbackPresenter object) {
        // The whole injection step is handing the object to the superclass binding.
        supertype.injectMembers(object);
    }
}
