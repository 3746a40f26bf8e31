/*
 * Lets Dagger 1 build and inject GetArrivalTimeExtraInfoUseCase. The linker first calls attach,
 * which looks up bindings for the arrival time repository, the thread scheduler and the members of
 * the UseCase supertype, and getDependencies then reports those bindings to the graph. get builds
 * an instance from the first two bindings and hands it to injectMembers, which delegates to the
 * supertype binding. The three binding fields stay null until attach has run, so get and
 * injectMembers depend on that call order.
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
 * Injector adapter used to inject dependences into GetArrivalTimeExtraInfoUseCase using
 * Dagger 1.
 */
@SuppressWarnings("unused")
public final class GetArrivalTimeExtraInfoUseCase$$InjectAdapter
        extends Binding<GetArrivalTimeExtraInfoUseCase>
        implements Provider<GetArrivalTimeExtraInfoUseCase>,
        MembersInjector<GetArrivalTimeExtraInfoUseCase> {

    private Binding<ArrivalTimeRepository> arrivalTimeRepository;
    private Binding<ThreadScheduler> threadScheduler;
    private Binding<UseCase> supertype;

    /**
     * Registers the class name as the provide key and the "members/" prefixed name as the members
     * key; the false flag marks the binding as not a singleton, which fits get constructing a new
     * object on every call.
     */
    public GetArrivalTimeExtraInfoUseCase$$InjectAdapter() {
        super(
                "dranovex.domain.interactors.arrivaltime.GetArrivalTimeExtraInfoUseCase",
                "members/dranovex.domain.interactors.arrivaltime.GetArrivalTimeExtraInfoUseCase",
                false,
                GetArrivalTimeExtraInfoUseCase.class);
    }

    @Override
    public void attach(Linker linker) {
        arrivalTimeRepository =
                (Binding<ArrivalTimeRepository>)
                        linker.requestBinding(
                                "dranovex.domain.repositories.ArrivalTimeRepository",
                                GetArrivalTimeExtraInfoUseCase.class,
                                getClass().getClassLoader());
        threadScheduler = (Binding<ThreadScheduler>)
                linker.requestBinding("dranovex.domain.schedulers.ThreadScheduler",
                        GetArrivalTimeExtraInfoUseCase.class,
                        getClass().getClassLoader());
        // The "members/" key requests UseCase's member injector rather than a provider, so
        // whatever the superclass declares for injection is applied to each instance.
        supertype = (Binding<UseCase>)
                linker.requestBinding("members/dranovex.domain.interactors.UseCase",
                        GetArrivalTimeExtraInfoUseCase.class,
                        getClass().getClassLoader(), false, true);
    }

    /**
     * Constructor inputs go into the first set and the supertype member injector into the second,
     * which mirrors how get and injectMembers use them.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
                                Set<Binding<?>> injectMembersBindings) {
        getBindings.add(arrivalTimeRepository);
        getBindings.add(threadScheduler);
        injectMembersBindings.add(supertype);
    }

    @Override
    public GetArrivalTimeExtraInfoUseCase get() {
        GetArrivalTimeExtraInfoUseCase result =
                new GetArrivalTimeExtraInfoUseCase(
                        arrivalTimeRepository.get(),
                        threadScheduler.get());
        // Member injection runs only after the constructor returns, so superclass injected fields
        // are still unset while the constructor executes.
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(
            GetArrivalTimeExtraInfoUseCase object) {
        supertype.injectMembers(object);
    }

}
