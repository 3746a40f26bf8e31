/*
 * Tells Dagger how to build a GetCityAgenciesUseCase. attach first looks up bindings for the
 * repository, the thread scheduler and the members of the UseCase base class, and getDependencies
 * reports them for graph checks. get then constructs the use case from the first two and lets the
 * base-class binding inject its fields. attach must run before get or injectMembers, since every
 * binding field stays null until then.
 */
package dranovex.domain.interactors.schedules;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.domain.interactors.UseCase;
import dranovex.domain.repositories.TransitRepository;
import dranovex.domain.schedulers.ThreadScheduler;

/**
 * A binding representing an object and its dependencies.
 */
public final class GetCityAgenciesUseCase$$InjectAdapter extends Binding<GetCityAgenciesUseCase>
      implements Provider<GetCityAgenciesUseCase>, MembersInjector<GetCityAgenciesUseCase> {
    private Binding<TransitRepository> transitRepository;
    private Binding<ThreadScheduler> threadScheduler;
    private Binding<UseCase> supertype;

    public GetCityAgenciesUseCase$$InjectAdapter() {
        // The flag false marks the binding as not a singleton, so each get call constructs a new
        // use case.
        super("dranovex.domain.interactors.schedules.GetCityAgenciesUseCase", "members/dranovex.domain.interactors.schedules.GetCityAgenciesUseCase", false, GetCityAgenciesUseCase.class);
    }
        @Override public void attach(Linker linker) {
            transitRepository = (Binding<TransitRepository>) linker.requestBinding("dranovex.domain.repositories.TransitRepository", GetCityAgenciesUseCase.class, getClass().getClassLoader());
            threadScheduler = (Binding<ThreadScheduler>) linker.requestBinding("dranovex.domain.schedulers.ThreadScheduler", GetCityAgenciesUseCase.class, getClass().getClassLoader());

            // The members/ key asks only for field injection into the UseCase part, never for
            // construction of a UseCase.
            supertype = (Binding<UseCase>) linker.requestBinding("members/dranovex.domain.interactors.UseCase", GetCityAgenciesUseCase.class, getClass().getClassLoader(), false, true);
        }
        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(transitRepository);
            getBindings.add(threadScheduler);
            injectMembersBindings.add(supertype);
        }
        @Override public GetCityAgenciesUseCase get() {
            GetCityAgenciesUseCase result = new GetCityAgenciesUseCase(transitRepository.get(), threadScheduler.get());
            // Constructor arguments alone leave the base class's injected fields unset, so they
            // are filled before the object is returned.
            injectMembers(result);
            return result;
        }
        @Override public void injectMembers(GetCityAgenciesUseCase object) {
            supertype.injectMembers(object);
        }
    }
