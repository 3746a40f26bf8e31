package dranovex.appandtowngoingwithyou.view.fragments;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.presenter.HelpUsPresenter;
import dranovex.appandtowngoingwithyou.utils.SnackbarUtils;
import dranovex.appandtowngoingwithyou.view.baseviews.NavigationViewFragment;

/**
 * A {@link Binding} to inject instances of {@link HelpUsFragment}
 */
public final class HelpUsFragment$$InjectAdapter extends Binding<HelpUsFragment>
        implements Provider<HelpUsFragment>, MembersInjector<HelpUsFragment> {
    private Binding<SnackbarUtils> snackbarUtils;
    private Binding<HelpUsPresenter> helpUsPresenter;
    private Binding<NavigationViewFragment> supertype;

    public HelpUsFragment$$InjectAdapter() {
        // The first key provides instances and the "members/" key injects fields into an existing
        // one. false means the binding is not a singleton.
        super("dranovex.appandtowngoingwithyou.view.fragments.HelpUsFragment", "members/dranovex.appandtowngoingwithyou.view.fragments.HelpUsFragment", false, HelpUsFragment.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
        snackbarUtils = (Binding<SnackbarUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.SnackbarUtils", HelpUsFragment.class, getClass().getClassLoader());
        helpUsPresenter = (Binding<HelpUsPresenter>) linker.requestBinding("dranovex.appandtowngoingwithyou.presenter.HelpUsPresenter", HelpUsFragment.class, getClass().getClassLoader());
        // The supertype is requested only by its members key. The flags let it have no injectable
        // fields of its own and mark it as library.
        supertype = (Binding<NavigationViewFragment>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.view.baseviews.NavigationViewFragment", HelpUsFragment.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally to collect dependencies for bindings/providers.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All three are field dependencies, and none is a constructor dependency, so getBindings
        // is left untouched.
        injectMembersBindings.add(snackbarUtils);
        injectMembersBindings.add(helpUsPresenter);
        injectMembersBindings.add(supertype);
    }

    /**
     * Returns a fully-injected instance of this binding.
     */
    @Override public HelpUsFragment get() {
        // Built with the plain constructor, not newInstance, so no arguments bundle is set.
        HelpUsFragment result = new HelpUsFragment();
        injectMembers(result);
        return result;
    }

    /**
     * Injects any member fields on the given instance, then those of the supertype.
     */
    @Override public void injectMembers(HelpUsFragment object) {
        object.snackbarUtils = snackbarUtils.get();
        object.helpUsPresenter = helpUsPresenter.get();
        // This class's fields are set first, then the supertype's. attach must already have run,
        // or these bindings are null.
        supertype.injectMembers(object);
    }
}
