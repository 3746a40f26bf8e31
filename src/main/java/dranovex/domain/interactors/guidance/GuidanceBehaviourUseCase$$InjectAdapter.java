/*
 * Lets a Dagger 1 object graph build GuidanceBehaviourUseCase. attach looks up bindings for
 * BehaviourRepository, AppErrorFactory and the members of RosieUseCase. get constructs the use
 * case with the repository and then calls injectMembers, which sets the appErrorFactory field and
 * injects the superclass's fields. attach has to run first, because every other method reads the
 * fields it assigns.
 */
package dranovex.domain.interactors.guidance;

import com.karumi.rosie.domain.usecase.RosieUseCase;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.domain.errors.AppErrorFactory;
import dranovex.domain.repositories.BehaviourRepository;

public final class GuidanceBehaviourUseCase$$InjectAdapter extends Binding<GuidanceBehaviourUseCase>
        implements Provider<GuidanceBehaviourUseCase>,
        MembersInjector<GuidanceBehaviourUseCase> {

    private Binding<BehaviourRepository> behaviourRepository;

    private Binding<AppErrorFactory> appErrorFactory;

    private Binding<RosieUseCase> supertype;

    public GuidanceBehaviourUseCase$$InjectAdapter() {
        // false makes the binding non-singleton, so each get() returns a fresh use case.
        super("dranovex.domain.interactors.guidance.GuidanceBehaviourUseCase", "members/dranovex.domain.interactors.guidance.GuidanceBehaviourUseCase", false, GuidanceBehaviourUseCase.class);
    }

    /**
     * This method captures links to injectable dependencies.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        behaviourRepository = (Binding<BehaviourRepository>) linker.requestBinding("dranovex.domain.repositories.BehaviourRepository", GuidanceBehaviourUseCase.class, getClass().getClassLoader());
        appErrorFactory = (Binding<AppErrorFactory>) linker.requestBinding("dranovex.domain.errors.AppErrorFactory", GuidanceBehaviourUseCase.class, getClass().getClassLoader());
        // Requested under the members/ key so it only injects RosieUseCase's fields into an
        // existing object; false, true mean RosieUseCase need not declare injectable members and
        // the binding is treated as a library binding.
        supertype = (Binding<RosieUseCase>) linker.requestBinding("members/com.karumi.rosie.domain.usecase.RosieUseCase", GuidanceBehaviourUseCase.class, getClass().getClassLoader(), false, true);
    }

    /**
     * This method collects all the dependencies for this binding.
     */
    @Override
    public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
        get.add(behaviourRepository);
        // appErrorFactory is a field rather than a constructor argument, so it is listed with the
        // member injections instead of with get.
        injectMembers.add(appErrorFactory);
        injectMembers.add(supertype);
    }

    /**
     * This method obtains required instances from the Factory.
     */
    @Override
    public GuidanceBehaviourUseCase get() {
        GuidanceBehaviourUseCase result = new GuidanceBehaviourUseCase(behaviourRepository.get());
        injectMembers(result);
        return result;
    }

    /**
     * This method injects dependencies to the member fields (if available).
     */
    @Override
    public void injectMembers(GuidanceBehaviourUseCase object) {
        // The field is assigned before the superclass injection runs; it must be present before
        // any use case method executes, since every catch block calls appErrorFactory.create.
        object.appErrorFactory = appErrorFactory.get();
        supertype.injectMembers(object);
    }

}
