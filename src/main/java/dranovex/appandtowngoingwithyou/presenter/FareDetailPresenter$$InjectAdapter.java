package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A Dagger Adapter for {@link FareDetailPresenter}.
 */
public final class FareDetailPresenter$$InjectAdapter extends Binding<FareDetailPresenter> implements Provider<FareDetailPresenter>, MembersInjector<FareDetailPresenter> {
    /**
     * Only the handler is a constructor dependency. The remaining injection belongs to
     * BasePresenter.
     */
    private Binding<UseCaseHandler> useCaseHandler;
    private Binding<BasePresenter> supertype;

    public FareDetailPresenter$$InjectAdapter() {
        // Passing false for the scope flag means each get() yields a fresh FareDetailPresenter.
        super("dranovex.appandtowngoingwithyou.presenter.FareDetailPresenter", "members/dranovex.appandtowngoingwithyou.presenter.FareDetailPresenter", false, FareDetailPresenter.class);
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
        useCaseHandler = (Binding<UseCaseHandler>) linker.requestBinding("com.karumi.rosie.domain.usecase.UseCaseHandler", FareDetailPresenter.class, getClass().getClassLoader());
        // The "members/" key requests BasePresenter's field injection. The trailing flags tolerate
        // a BasePresenter without injected fields.
        supertype = (Binding<BasePresenter>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.presenter.BasePresenter", FareDetailPresenter.class, getClass().getClassLoader(), false, true);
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
    public FareDetailPresenter get() {
        // The constructor runs before any member injection, so inherited fields such as navigator
        // are unset inside it.
        FareDetailPresenter result = new FareDetailPresenter(useCaseHandler.get());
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
    public void injectMembers(FareDetailPresenter object) {
        supertype.injectMembers(object);
    }
}
