package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A Dagger Adapter for {@link CompanyMapPresenter}.
 */
public final class CompanyMapPresenter$$InjectAdapter extends Binding<CompanyMapPresenter> implements Provider<CompanyMapPresenter>, MembersInjector<CompanyMapPresenter> {
    /**
     * Only the handler is needed to construct. CompanyMapPresenter has no injected fields of its
     * own.
     */
    private Binding<UseCaseHandler> useCaseHandler;
    private Binding<BasePresenter> supertype;

    public CompanyMapPresenter$$InjectAdapter() {
        // The final false leaves this binding unscoped, so each get() returns a new instance.
        super("dranovex.appandtowngoingwithyou.presenter.CompanyMapPresenter", "members/dranovex.appandtowngoingwithyou.presenter.CompanyMapPresenter", false, CompanyMapPresenter.class);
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
        useCaseHandler = (Binding<UseCaseHandler>) linker.requestBinding("com.karumi.rosie.domain.usecase.UseCaseHandler", CompanyMapPresenter.class, getClass().getClassLoader());
        // Pulls in BasePresenter's field injection. The flags accept a BasePresenter that has no
        // injected fields.
        supertype = (Binding<BasePresenter>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.presenter.BasePresenter", CompanyMapPresenter.class, getClass().getClassLoader(), false, true);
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
    public CompanyMapPresenter get() {
        // Construct first, then inject members, so inherited fields are still null inside the
        // constructor.
        CompanyMapPresenter result = new CompanyMapPresenter(useCaseHandler.get());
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
    public void injectMembers(CompanyMapPresenter object) {
        supertype.injectMembers(object);
    }
}
