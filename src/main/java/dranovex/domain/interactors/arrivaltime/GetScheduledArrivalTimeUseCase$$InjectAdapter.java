/*
 * Supplies GetScheduledArrivalTimeUseCase instances to Dagger 1. In attach it requests the
 * ArrivalTimeRepository and ThreadScheduler bindings by key, together with the members binding of
 * the UseCase supertype. getDependencies exposes these to the graph, and get constructs the use
 * case from the two provided values before passing it through injectMembers. Calling get or
 * injectMembers before attach would dereference null binding fields.
 */
package dranovex.domain.interactors.arrivaltime;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.domain.interactors.UseCase;
import dranovex.domain.repositories.ArrivalTimeRepository;
import dranovex.domain.schedulers.ThreadScheduler;

/**
 * Injector adapter used to inject dependences into GetScheduledArrivalTimeUseCase using
 * Dagger 1.
 */
@SuppressWarnings("unused")
public final class GetScheduledArrivalTimeUseCase$$InjectAdapter
        extends Binding<GetScheduledArrivalTimeUseCase>
        implements Provider<GetScheduledArrivalTimeUseCase>,
        MembersInjector<GetScheduledArrivalTimeUseCase> {

    private Binding<ArrivalTimeRepository> arrivalTimeRepository;
    private Binding<ThreadScheduler> threadScheduler;
    private Binding<UseCase> supertype;

    /**
     * Keys this binding by the use case's class name and by its "members/" form, and marks it as
     * not a singleton, so repeated get calls yield distinct objects.
     */
    public GetScheduledArrivalTimeUseCase$$InjectAdapter() {
        super(
                "dranovex.domain.interactors.arrivaltime.GetScheduledArrivalTimeUseCase",
                "members/dranovex.domain.interactors.arrivaltime.GetScheduledArrivalTimeUseCase",
                false,
                GetScheduledArrivalTimeUseCase.class);
    }

    @Override
    public void attach(Linker linker) {
        arrivalTimeRepository =
                (Binding<ArrivalTimeRepository>)
                        linker.requestBinding(
                                "dranovex.domain.repositories.ArrivalTimeRepository",
                                GetScheduledArrivalTimeUseCase.class,
                                getClass().getClassLoader());
        threadScheduler = (Binding<ThreadScheduler>)
                linker.requestBinding("dranovex.domain.schedulers.ThreadScheduler",
                        GetScheduledArrivalTimeUseCase.class,
                        getClass().getClassLoader());
        // Looks up the member injector of UseCase rather than a provider, because the superclass
        // is never constructed on its own here; only its injectable members are filled.
        supertype = (Binding<UseCase>)
                linker.requestBinding("members/dranovex.domain.interactors.UseCase",
                        GetScheduledArrivalTimeUseCase.class,
                        getClass().getClassLoader(), false, true);
    }

    /**
     * Constructor dependencies are reported as get bindings and the supertype injector as a
     * members binding, matching their use in get and injectMembers.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
                                Set<Binding<?>> injectMembersBindings) {
        getBindings.add(arrivalTimeRepository);
        getBindings.add(threadScheduler);
        injectMembersBindings.add(supertype);
    }

    @Override
    public GetScheduledArrivalTimeUseCase get() {
        GetScheduledArrivalTimeUseCase result =
                new GetScheduledArrivalTimeUseCase(
                        arrivalTimeRepository.get(),
                        threadScheduler.get());
        // Applied after construction so the superclass's injected members are set on the finished
        // object before it is returned.
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(
            GetScheduledArrivalTimeUseCase object) {
        // Delegates entirely to the supertype binding, since this subclass declares no injected
        // fields of its own.
        supertype.injectMembers(object);
    }

}
