/*
 * Lets Dagger 1 provide BehaviourUseCase, combining constructor injection of the behaviour
 * repository with field injection of the error factory. attach looks up those two bindings plus
 * the RosieUseCase supertype members binding, and getDependencies reports them split by how they
 * are used. get constructs the object, then injectMembers assigns appErrorFactory and runs the
 * supertype's injection. Every field stays null until attach has been called.
 */
package dranovex.domain.interactors.behaviour;

import com.karumi.rosie.domain.usecase.RosieUseCase;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.domain.errors.AppErrorFactory;
import dranovex.domain.repositories.BehaviourRepository;

/**
 * Injector adapter used to inject dependences into BehaviourUseCase using
 * Dagger 1.
 */
@SuppressWarnings("unused")
public final class BehaviourUseCase$$InjectAdapter
        extends Binding<BehaviourUseCase>
        implements Provider<BehaviourUseCase>,
        MembersInjector<BehaviourUseCase> {

    private Binding<BehaviourRepository> behaviourRepository;
    private Binding<AppErrorFactory> appErrorFactory;
    private Binding<RosieUseCase> supertype;

    /**
     * The false flag declares the binding as not a singleton, so each get call creates a separate
     * use case.
     */
    public BehaviourUseCase$$InjectAdapter() {
        super(
                "dranovex.domain.interactors.behaviour.BehaviourUseCase",
                "members/dranovex.domain.interactors.behaviour.BehaviourUseCase",
                false,
                BehaviourUseCase.class);
    }

    @Override
    public void attach(Linker linker) {
        behaviourRepository =
                (Binding<BehaviourRepository>)
                        linker.requestBinding(
                                "dranovex.domain.repositories.BehaviourRepository",
                                BehaviourUseCase.class,
                                getClass().getClassLoader());
        appErrorFactory = (Binding<AppErrorFactory>)
                linker.requestBinding("dranovex.domain.errors.AppErrorFactory",
                        BehaviourUseCase.class,
                        getClass().getClassLoader());
        // Uses the "members/" key of RosieUseCase to obtain its member injector, so the framework
        // superclass's injectable fields are filled on each instance.
        supertype = (Binding<RosieUseCase>)
                linker.requestBinding("members/com.karumi.rosie.domain.usecase.RosieUseCase",
                        BehaviourUseCase.class,
                        getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
                                Set<Binding<?>> injectMembersBindings) {
        getBindings.add(behaviourRepository);
        // appErrorFactory is grouped with the member bindings, not the get bindings, because it is
        // written into a field in injectMembers rather than passed to the constructor.
        injectMembersBindings.add(appErrorFactory);
        injectMembersBindings.add(supertype);
    }

    @Override
    public BehaviourUseCase get() {
        // Only the repository is a constructor argument; the error factory is missing from the
        // object until injectMembers runs on the next line.
        BehaviourUseCase result =
                new BehaviourUseCase(
                        behaviourRepository.get());
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(BehaviourUseCase object) {
        // Sets the subclass field before delegating to the RosieUseCase members binding, so the
        // factory is in place whether Dagger builds the object through get or injects an existing
        // one.
        object.appErrorFactory = appErrorFactory.get();
        supertype.injectMembers(object);
    }

}
