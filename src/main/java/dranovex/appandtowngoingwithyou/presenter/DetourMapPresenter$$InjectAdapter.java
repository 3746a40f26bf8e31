package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A Dagger Adapter for {@link DetourMapPresenter}.
 */
public final class DetourMapPresenter$$InjectAdapter extends Binding<DetourMapPresenter> implements Provider<DetourMapPresenter>, MembersInjector<DetourMapPresenter> {
    /**
     * The handler is the only constructor dependency. The presenter declares no injected fields
     * itself.
     */
    private Binding<UseCaseHandler> useCaseHandler;
    private Binding<BasePresenter> supertype;

    public DetourMapPresenter$$InjectAdapter() {
        // The final false makes the binding unscoped, so a new presenter is created on every
        // get().
        super("dranovex.appandtowngoingwithyou.presenter.DetourMapPresenter", "members/dranovex.appandtowngoingwithyou.presenter.DetourMapPresenter", false, DetourMapPresenter.class);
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
        useCaseHandler = (Binding<UseCaseHandler>) linker.requestBinding("com.karumi.rosie.domain.usecase.UseCaseHandler", DetourMapPresenter.class, getClass().getClassLoader());
        // This requests BasePresenter's members binding. The flags let it resolve when
        // BasePresenter has nothing to inject.
        supertype = (Binding<BasePresenter>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.presenter.BasePresenter", DetourMapPresenter.class, getClass().getClassLoader(), false, true);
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
        injectMembersBindings.add(supertype);
    }

    /**
     * Returns a fully-injected instance of the class backing this provider.
     *
     * @return a fully-injected instance of the class backing this provider.
     */
    @Override
    public DetourMapPresenter get() {
        // Inherited fields are injected only after this constructor runs, so they are null during
        // construction.
        DetourMapPresenter result = new DetourMapPresenter(useCaseHandler.get());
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
    public void injectMembers(DetourMapPresenter object) {
        supertype.injectMembers(object);
    }
}
