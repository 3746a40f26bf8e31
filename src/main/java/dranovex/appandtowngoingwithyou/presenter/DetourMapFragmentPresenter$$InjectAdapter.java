package dranovex.appandtowngoingwithyou.presenter;

import android.content.Context;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.model.mappers.TransitModelMapper;
import dranovex.appandtowngoingwithyou.utils.MapUtils;

/**
 * A Dagger Adapter for {@link DetourMapFragmentPresenter}.
 */
public final class DetourMapFragmentPresenter$$InjectAdapter extends Binding<DetourMapFragmentPresenter> implements Provider<DetourMapFragmentPresenter>, MembersInjector<DetourMapFragmentPresenter> {
    /**
     * The handler and context go to the constructor. The mapper and MapUtils are injected as
     * fields afterwards.
     */
    private Binding<UseCaseHandler> useCaseHandler;
    private Binding<Context> applicationContext;
    private Binding<TransitModelMapper> transitModelMapper;
    private Binding<MapUtils> mapUtils;
    private Binding<BasePresenter> supertype;

    public DetourMapFragmentPresenter$$InjectAdapter() {
        // The binding is unscoped, so each get() constructs a new presenter.
        super("dranovex.appandtowngoingwithyou.presenter.DetourMapFragmentPresenter", "members/dranovex.appandtowngoingwithyou.presenter.DetourMapFragmentPresenter", false, DetourMapFragmentPresenter.class);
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
        useCaseHandler = (Binding<UseCaseHandler>) linker.requestBinding("com.karumi.rosie.domain.usecase.UseCaseHandler", DetourMapFragmentPresenter.class, getClass().getClassLoader());
        // The key carries the ForApplication qualifier, so only a Context bound with that
        // qualifier satisfies it, not a plain Context.
        applicationContext = (Binding<Context>) linker.requestBinding("@com.karumi.rosie.daggerutils.ForApplication()/android.content.Context", DetourMapFragmentPresenter.class, getClass().getClassLoader());
        transitModelMapper = (Binding<TransitModelMapper>) linker.requestBinding("dranovex.appandtowngoingwithyou.model.mappers.TransitModelMapper", DetourMapFragmentPresenter.class, getClass().getClassLoader());
        mapUtils = (Binding<MapUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.MapUtils", DetourMapFragmentPresenter.class, getClass().getClassLoader());
        // This is BasePresenter's field injection. The flags accept a BasePresenter with no
        // injected fields.
        supertype = (Binding<BasePresenter>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.presenter.BasePresenter", DetourMapFragmentPresenter.class, getClass().getClassLoader(), false, true);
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
        // The constructor needs both of these before anything can be built. Field bindings are
        // only needed when members are injected.
        getBindings.add(useCaseHandler);
        getBindings.add(applicationContext);
        injectMembersBindings.add(transitModelMapper);
        injectMembersBindings.add(mapUtils);
        injectMembersBindings.add(supertype);
    }

    /**
     * Returns a fully-injected instance of the class backing this provider.
     *
     * @return a fully-injected instance of the class backing this provider.
     */
    @Override
    public DetourMapFragmentPresenter get() {
        // Argument order must match the constructor: handler, then application context.
        DetourMapFragmentPresenter result = new DetourMapFragmentPresenter(useCaseHandler.get(), applicationContext.get());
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
    public void injectMembers(DetourMapFragmentPresenter object) {
        // Own fields are set before the superclass's, and both only after construction, so neither
        // is usable inside the constructor.
        object.transitModelMapper = transitModelMapper.get();
        object.mapUtils = mapUtils.get();
        supertype.injectMembers(object);
    }
}
