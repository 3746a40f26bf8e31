/*
 * Wires GetStopInfoUseCase into a Dagger object graph. attach fills the three binding fields
 * through the linker, and getDependencies exposes them for graph validation. Only after that may
 * get or injectMembers be used. get passes the resolved repository and scheduler to the
 * constructor and finishes by injecting the UseCase base-class members.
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
public final class GetStopInfoUseCase$$InjectAdapter extends Binding<GetStopInfoUseCase>
      implements Provider<GetStopInfoUseCase>, MembersInjector<GetStopInfoUseCase> {
    private Binding<TransitRepository> transitRepository;
    private Binding<ThreadScheduler> threadScheduler;
    private Binding<UseCase> supertype;

    public GetStopInfoUseCase$$InjectAdapter() {
        super("dranovex.domain.interactors.schedules.GetStopInfoUseCase", "members/dranovex.domain.interactors.schedules.GetStopInfoUseCase", false, GetStopInfoUseCase.class);
    }
        @Override public void attach(Linker linker) {
            transitRepository = (Binding<TransitRepository>) linker.requestBinding("dranovex.domain.repositories.TransitRepository", GetStopInfoUseCase.class, getClass().getClassLoader());
            threadScheduler = (Binding<ThreadScheduler>) linker.requestBinding("dranovex.domain.schedulers.ThreadScheduler", GetStopInfoUseCase.class, getClass().getClassLoader());

            supertype = (Binding<UseCase>) linker.requestBinding("members/dranovex.domain.interactors.UseCase", GetStopInfoUseCase.class, getClass().getClassLoader(), false, true);
        }
        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // Repository and scheduler are needed to construct the object, so they go in
            // getBindings; the base class only needs field injection, so its binding goes in
            // injectMembersBindings.
            getBindings.add(transitRepository);
            getBindings.add(threadScheduler);
            injectMembersBindings.add(supertype);
        }
        @Override public GetStopInfoUseCase get() {
            GetStopInfoUseCase result = new GetStopInfoUseCase(transitRepository.get(), threadScheduler.get());
            injectMembers(result);
            return result;
        }
        @Override public void injectMembers(GetStopInfoUseCase object) {
            // The class declares no injected fields of its own, so member injection is delegated
            // entirely to the UseCase binding.
            supertype.injectMembers(object);
        }
    }
