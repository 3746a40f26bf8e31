/*
 * Builds RealTimeFeedbackDrawerPresenter instances for Dagger and fills their injected fields.
 * attach must run first: it looks up, by key string, bindings for the three constructor arguments,
 * the two mapper fields and the BasePresenter members binding, and stores them in the fields
 * below. getDependencies then reports which of those bindings construction needs and which field
 * injection needs. get calls the constructor with the three values and passes the new object to
 * injectMembers. injectMembers sets both mappers and then lets the superclass binding fill the
 * inherited fields.
 */
package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.model.mappers.RealtimeFeedbackModelMapper;
import dranovex.appandtowngoingwithyou.model.mappers.SchedulesModelMapper;
import dranovex.domain.interactors.realtimefeedback.RealtimeFeedbackUseCase;
import dranovex.domain.interactors.schedules.SchedulesUseCase;

public final class RealTimeFeedbackDrawerPresenter$$InjectAdapter extends Binding<RealTimeFeedbackDrawerPresenter>
        implements Provider<RealTimeFeedbackDrawerPresenter>, MembersInjector<RealTimeFeedbackDrawerPresenter> {
    /**
     * Each field stays null until attach runs, so calling get or injectMembers before linking
     * fails.
     */
    private Binding<UseCaseHandler> useCaseHandler;
    private Binding<RealtimeFeedbackUseCase> realTimeFeedbackUseCase;
    private Binding<SchedulesUseCase> schedulesUseCase;
    private Binding<RealtimeFeedbackModelMapper> realtimeFeedbackModelMapper;
    private Binding<SchedulesModelMapper> schedulesModelMapper;
    private Binding<BasePresenter> supertype;

    public RealTimeFeedbackDrawerPresenter$$InjectAdapter() {
        // The first key provides instances and the second, with the "members/" prefix, injects
        // members into existing ones; false marks the binding as not a singleton, so each get
        // builds a new presenter.
        super("dranovex.appandtowngoingwithyou.presenter.RealTimeFeedbackDrawerPresenter", "members/dranovex.appandtowngoingwithyou.presenter.RealTimeFeedbackDrawerPresenter", false, RealTimeFeedbackDrawerPresenter.class);
    }

    @Override
    public void attach(Linker linker) {
        useCaseHandler = (Binding<UseCaseHandler>) linker.requestBinding("com.karumi.rosie.domain.usecase.UseCaseHandler", RealTimeFeedbackDrawerPresenter.class, getClass().getClassLoader());
        realTimeFeedbackUseCase = (Binding<RealtimeFeedbackUseCase>) linker.requestBinding("dranovex.domain.interactors.realtimefeedback.RealtimeFeedbackUseCase", RealTimeFeedbackDrawerPresenter.class, getClass().getClassLoader());
        schedulesUseCase = (Binding<SchedulesUseCase>) linker.requestBinding("dranovex.domain.interactors.schedules.SchedulesUseCase", RealTimeFeedbackDrawerPresenter.class, getClass().getClassLoader());
        realtimeFeedbackModelMapper = (Binding<RealtimeFeedbackModelMapper>) linker.requestBinding("dranovex.appandtowngoingwithyou.model.mappers.RealtimeFeedbackModelMapper", RealTimeFeedbackDrawerPresenter.class, getClass().getClassLoader());
        schedulesModelMapper = (Binding<SchedulesModelMapper>) linker.requestBinding("dranovex.appandtowngoingwithyou.model.mappers.SchedulesModelMapper", RealTimeFeedbackDrawerPresenter.class, getClass().getClassLoader());
        // This uses the members key rather than a provide key, because only BasePresenter's
        // injected fields are needed here, not a BasePresenter instance.
        supertype = (Binding<BasePresenter>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.presenter.BasePresenter", RealTimeFeedbackDrawerPresenter.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(useCaseHandler);
        getBindings.add(realTimeFeedbackUseCase);
        getBindings.add(schedulesUseCase);
        // The mappers are reported as members-injection dependencies because they are set as
        // fields after construction, not passed to the constructor.
        injectMembersBindings.add(realtimeFeedbackModelMapper);
        injectMembersBindings.add(schedulesModelMapper);
        injectMembersBindings.add(supertype);
    }

    @Override
    public RealTimeFeedbackDrawerPresenter get() {
        RealTimeFeedbackDrawerPresenter result = new RealTimeFeedbackDrawerPresenter(useCaseHandler.get(), realTimeFeedbackUseCase.get(), schedulesUseCase.get());
        // Fields are set only after the constructor returns, so the constructor cannot use the
        // mappers.
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(RealTimeFeedbackDrawerPresenter object) {
        object.realtimeFeedbackModelMapper = realtimeFeedbackModelMapper.get();
        object.schedulesModelMapper = schedulesModelMapper.get();
        // The inherited fields are filled after this class's own fields.
        supertype.injectMembers(object);
    }
}
