package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.model.mappers.PlanItineraryModelMapper;
import dranovex.domain.interactors.bicis.BicisUseCase;

/**
 * A Dagger Adapter for {@link BiciMapPresenter}.
 */
public final class BiciMapPresenter$$InjectAdapter extends Binding<BiciMapPresenter> implements Provider<BiciMapPresenter>, MembersInjector<BiciMapPresenter> {
    /**
     * One binding per dependency: two constructor arguments, one injected field and the superclass
     * members.
     */
    private Binding<PlanItineraryModelMapper> planItineraryModelMapper;
    private Binding<BicisUseCase> bicisUseCase;
    private Binding<UseCaseHandler> useCaseHandler;
    private Binding<BasePresenter> supertype;

    public BiciMapPresenter$$InjectAdapter() {
        // The keys are the class name and its "members/" form. The final false leaves the binding
        // unscoped, so every get() builds a new presenter.
        super("dranovex.appandtowngoingwithyou.presenter.BiciMapPresenter", "members/dranovex.appandtowngoingwithyou.presenter.BiciMapPresenter", false, BiciMapPresenter.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependencies.
     *
     * @param linker
     */
    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        useCaseHandler = (Binding<UseCaseHandler>) linker.requestBinding("com.karumi.rosie.domain.usecase.UseCaseHandler", BiciMapPresenter.class, getClass().getClassLoader());
        bicisUseCase = (Binding<BicisUseCase>) linker.requestBinding("dranovex.domain.interactors.bicis.BicisUseCase", BiciMapPresenter.class, getClass().getClassLoader());
        planItineraryModelMapper = (Binding<PlanItineraryModelMapper>) linker.requestBinding("dranovex.appandtowngoingwithyou.model.mappers.PlanItineraryModelMapper", BiciMapPresenter.class, getClass().getClassLoader());
        // The "members/" key asks only for BasePresenter's field injection. The trailing flags let
        // it resolve even when BasePresenter declares no injected fields.
        supertype = (Binding<BasePresenter>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.presenter.BasePresenter", BiciMapPresenter.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Adds the constructor bindings to getBindings and the member
     * bindings to injectMembersBindings.
     *
     * @param getBindings
     * @param injectMembersBindings
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(useCaseHandler);
        getBindings.add(bicisUseCase);
        injectMembersBindings.add(planItineraryModelMapper);
        injectMembersBindings.add(supertype);
    }

    /**
     * Returns a fully-injected instance of the class backing this provider.
     *
     * @return a fully-injected instance of the class backing this provider.
     */
    @Override
    public BiciMapPresenter get() {
        // Arguments follow the constructor's order: handler first, then the use case.
        BiciMapPresenter result = new BiciMapPresenter(useCaseHandler.get(), bicisUseCase.get());
        // Fields are set only after the constructor returns, so planItineraryModelMapper is still
        // null inside the constructor.
        injectMembers(result);
        return result;
    }

    /**
     * Injects any {@code @Inject} annotated fields in the given instance. If
     * the injectable class extends a parent class with {@code @Inject}
     * fields, the fields from the parent class will also be injected.
     *
     * @param object
     */
    @Override
    public void injectMembers(BiciMapPresenter object) {
        // Direct assignment only works while the field stays non-private.
        object.planItineraryModelMapper = planItineraryModelMapper.get();
        supertype.injectMembers(object);
    }
}
