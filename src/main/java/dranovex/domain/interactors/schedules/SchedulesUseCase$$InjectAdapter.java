/*
 * Dagger binding for SchedulesUseCase. Unlike the other adapters here, only the repository is a
 * constructor argument, while AppErrorFactory is injected into a field after construction. get
 * builds the object, then injectMembers sets appErrorFactory and lets the RosieUseCase binding
 * fill base-class members. attach must have run first so that the three binding fields are set.
 */
package dranovex.domain.interactors.schedules;

import com.karumi.rosie.domain.usecase.RosieUseCase;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.domain.errors.AppErrorFactory;
import dranovex.domain.repositories.TransitRepository;

/**
 * A binding representing an object and its dependencies.
 */
public final class SchedulesUseCase$$InjectAdapter extends Binding<SchedulesUseCase>
      implements Provider<SchedulesUseCase>, MembersInjector<SchedulesUseCase> {
    private Binding<TransitRepository> transitRepositoryBinding;
    private Binding<AppErrorFactory> appErrorFactoryBinding;
    private Binding<RosieUseCase> supertype;

    public SchedulesUseCase$$InjectAdapter() {
        super("dranovex.domain.interactors.schedules.SchedulesUseCase", "members/dranovex.domain.interactors.schedules.SchedulesUseCase", false, SchedulesUseCase.class);
    }
        @Override public void attach(Linker linker) {
            transitRepositoryBinding = (Binding<TransitRepository>) linker.requestBinding("dranovex.domain.repositories.TransitRepository", SchedulesUseCase.class, getClass().getClassLoader());
            appErrorFactoryBinding = (Binding<AppErrorFactory>) linker.requestBinding("dranovex.domain.errors.AppErrorFactory", SchedulesUseCase.class, getClass().getClassLoader());

            supertype = (Binding<RosieUseCase>) linker.requestBinding("members/com.karumi.rosie.domain.usecase.RosieUseCase", SchedulesUseCase.class, getClass().getClassLoader(), false, true);
        }
        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(transitRepositoryBinding);
            // AppErrorFactory is listed as a members-injection dependency, not a get dependency,
            // because it reaches the object through the field rather than the constructor.
            injectMembersBindings.add(appErrorFactoryBinding);
            injectMembersBindings.add(supertype);
        }
        @Override public SchedulesUseCase get() {
            SchedulesUseCase result = new SchedulesUseCase(transitRepositoryBinding.get());
            injectMembers(result);
            return result;
        }
        @Override public void injectMembers(SchedulesUseCase object) {
            // Because the field is set here rather than in get, code that calls injectMembers on
            // an existing instance also receives the factory.
            object.appErrorFactory = appErrorFactoryBinding.get();
            supertype.injectMembers(object);
        }
    }
