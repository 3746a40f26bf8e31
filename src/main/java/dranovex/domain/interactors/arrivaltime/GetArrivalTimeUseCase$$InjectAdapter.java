/*
 * Lets Dagger 1 create GetArrivalTimeUseCase with its two constructor dependencies and then apply
 * the UseCase supertype's member injection. attach must run first, because it fills the
 * repository, scheduler and supertype bindings that get and injectMembers read. getDependencies
 * reports those same bindings, split by whether they feed the constructor or member injection.
 * Every call to get returns a newly constructed use case.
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
 * Injector adapter used to inject dependences into GetArrivalTimeUseCase using
 * Dagger 1.
 */
@SuppressWarnings("unused")
public final class GetArrivalTimeUseCase$$InjectAdapter
        extends Binding<GetArrivalTimeUseCase>
        implements Provider<GetArrivalTimeUseCase>,
        MembersInjector<GetArrivalTimeUseCase> {

    private Binding<ArrivalTimeRepository> arrivalTimeRepository;
    private Binding<ThreadScheduler> threadScheduler;
    private Binding<UseCase> supertype;

    /**
     * The false argument declares the binding as not a singleton, and the two keys distinguish
     * providing an instance from injecting members into one.
     */
    public GetArrivalTimeUseCase$$InjectAdapter() {
        super(
                "dranovex.domain.interactors.arrivaltime.GetArrivalTimeUseCase",
                "members/dranovex.domain.interactors.arrivaltime.GetArrivalTimeUseCase",
                false,
                GetArrivalTimeUseCase.class);
    }

    @Override
    public void attach(Linker linker) {
        arrivalTimeRepository =
                (Binding<ArrivalTimeRepository>)
                        linker.requestBinding(
                                "dranovex.domain.repositories.ArrivalTimeRepository",
                                GetArrivalTimeUseCase.class,
                                getClass().getClassLoader());
        threadScheduler = (Binding<ThreadScheduler>)
                linker.requestBinding("dranovex.domain.schedulers.ThreadScheduler",
                        GetArrivalTimeUseCase.class,
                        getClass().getClassLoader());
        // Requests the superclass member injector through its "members/" key; the extra flags
        // passed here differ from the two plain requests above.
        supertype = (Binding<UseCase>)
                linker.requestBinding("members/dranovex.domain.interactors.UseCase",
                        GetArrivalTimeUseCase.class,
                        getClass().getClassLoader(), false, true);
    }

    /**
     * The repository and scheduler are constructor arguments, so they belong to the get bindings,
     * while the supertype binding is only used for member injection.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
                                Set<Binding<?>> injectMembersBindings) {
        getBindings.add(arrivalTimeRepository);
        getBindings.add(threadScheduler);
        injectMembersBindings.add(supertype);
    }

    @Override
    public GetArrivalTimeUseCase get() {
        // Unwraps each binding with get, so the use case receives the repository and scheduler
        // instances, not the bindings.
        GetArrivalTimeUseCase result =
                new GetArrivalTimeUseCase(
                        arrivalTimeRepository.get(),
                        threadScheduler.get());
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(
            GetArrivalTimeUseCase object) {
        // The subclass has no injected fields of its own, so member injection consists of the
        // supertype's alone.
        supertype.injectMembers(object);
    }

}
