/*
 * Dagger binding for GetRouteDirectionsUseCase. attach resolves bindings for TransitRepository,
 * ThreadScheduler and the members of the UseCase base class. getDependencies hands the first two
 * to the graph as construction dependencies and the third as a members-injection dependency, and
 * get builds the use case and then injects base-class fields. Calls must follow that order,
 * because the binding fields are unset until attach.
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
public final class GetRouteDirectionsUseCase$$InjectAdapter extends Binding<GetRouteDirectionsUseCase>
      implements Provider<GetRouteDirectionsUseCase>, MembersInjector<GetRouteDirectionsUseCase> {
    private Binding<TransitRepository> transitRepository;
    private Binding<ThreadScheduler> threadScheduler;
    private Binding<UseCase> supertype;

    public GetRouteDirectionsUseCase$$InjectAdapter() {
        // Not a singleton: every get returns a new instance, so a routeId set on one instance is
        // not seen by another.
        super("dranovex.domain.interactors.schedules.GetRouteDirectionsUseCase", "members/dranovex.domain.interactors.schedules.GetRouteDirectionsUseCase", false, GetRouteDirectionsUseCase.class);
    }
        @Override public void attach(Linker linker) {
            transitRepository = (Binding<TransitRepository>) linker.requestBinding("dranovex.domain.repositories.TransitRepository", GetRouteDirectionsUseCase.class, getClass().getClassLoader());
            threadScheduler = (Binding<ThreadScheduler>) linker.requestBinding("dranovex.domain.schedulers.ThreadScheduler", GetRouteDirectionsUseCase.class, getClass().getClassLoader());

            supertype = (Binding<UseCase>) linker.requestBinding("members/dranovex.domain.interactors.UseCase", GetRouteDirectionsUseCase.class, getClass().getClassLoader(), false, true);
        }
        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(transitRepository);
            getBindings.add(threadScheduler);
            injectMembersBindings.add(supertype);
        }
        @Override public GetRouteDirectionsUseCase get() {
            // routeId is not supplied here; callers set it on the returned object before running
            // it.
            GetRouteDirectionsUseCase result = new GetRouteDirectionsUseCase(transitRepository.get(), threadScheduler.get());
            injectMembers(result);
            return result;
        }
        @Override public void injectMembers(GetRouteDirectionsUseCase object) {
            supertype.injectMembers(object);
        }
    }
