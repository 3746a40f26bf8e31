/*
 * Lets a Dagger 1 object graph build IncidentsUseCase. attach resolves bindings for
 * IncidentsRepository, AppErrorFactory and the members of RosieUseCase. get passes the repository
 * to the constructor and then calls injectMembers, which sets appErrorFactory and injects the
 * superclass's fields. attach must run before the other methods, which read the bindings it
 * stores.
 */
package dranovex.domain.interactors.incidents;

import com.karumi.rosie.domain.usecase.RosieUseCase;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.domain.errors.AppErrorFactory;
import dranovex.domain.repositories.IncidentsRepository;

public final class IncidentsUseCase$$InjectAdapter extends Binding<IncidentsUseCase>
        implements Provider<IncidentsUseCase>,
        MembersInjector<IncidentsUseCase> {

    private Binding<IncidentsRepository> incidentsRepository;

    private Binding<AppErrorFactory> appErrorFactory;

    private Binding<RosieUseCase> supertype;

    public IncidentsUseCase$$InjectAdapter() {
        // false makes the binding non-singleton, so each get() creates a new IncidentsUseCase.
        super("dranovex.domain.interactors.incidents.IncidentsUseCase", "members/dranovex.domain.interactors.incidents.IncidentsUseCase", false, IncidentsUseCase.class);
    }

    /**
     * This method captures links to injectable dependencies.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        incidentsRepository = (Binding<IncidentsRepository>) linker.requestBinding("dranovex.domain.repositories.IncidentsRepository", IncidentsUseCase.class, getClass().getClassLoader());
        appErrorFactory = (Binding<AppErrorFactory>) linker.requestBinding("dranovex.domain.errors.AppErrorFactory", IncidentsUseCase.class, getClass().getClassLoader());
        // The members/ key with false, true asks only for RosieUseCase's field injection, not
        // requiring injectable members there, as a library binding.
        supertype = (Binding<RosieUseCase>) linker.requestBinding("members/com.karumi.rosie.domain.usecase.RosieUseCase", IncidentsUseCase.class, getClass().getClassLoader(), false, true);
    }

    /**
     * This method collects all the dependencies for this binding.
     */
    @Override
    public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
        get.add(incidentsRepository);
        // appErrorFactory is injected into a field, so it is recorded among the member injections
        // rather than the constructor dependencies.
        injectMembers.add(appErrorFactory);
        injectMembers.add(supertype);
    }

    /**
     * This method obtains required instances from the Factory.
     */
    @Override
    public IncidentsUseCase get() {
        IncidentsUseCase result = new IncidentsUseCase(incidentsRepository.get());
        injectMembers(result);
        return result;
    }

    /**
     * This method injects dependencies to the member fields (if available).
     */
    @Override
    public void injectMembers(IncidentsUseCase object) {
        // Set before the superclass injection; each lookup's catch block needs it, so an instance
        // is only usable after this runs.
        object.appErrorFactory = appErrorFactory.get();
        supertype.injectMembers(object);
    }

}
