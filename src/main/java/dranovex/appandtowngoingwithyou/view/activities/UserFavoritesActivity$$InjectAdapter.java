/*
 * Creates UserFavoritesActivity instances for the Dagger object graph and fills their injected
 * fields. attach looks up one binding per injected field by its key string, plus the members
 * binding of BaseActivity. getDependencies reports those bindings to the graph. get and
 * injectMembers then read values from them. attach must run before get or injectMembers, because
 * both dereference binding fields that stay null until attach sets them.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.presenter.UserFavoritesPresenter;
import dranovex.appandtowngoingwithyou.utils.SnackbarUtils;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.adapters.FavoritesSectionedAdapter;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity;

/**
 * A class representing the link between the injected constructor/field/method and the possible
 * dependencies it might have.
 *
 */
public final class UserFavoritesActivity$$InjectAdapter extends Binding<UserFavoritesActivity>
        implements Provider<UserFavoritesActivity>, MembersInjector<UserFavoritesActivity> {
    private Binding<UserFavoritesPresenter> userFavoritesPresenter;
    private Binding<FavoritesSectionedAdapter> favoritesSectionedAdapter;
    private Binding<SnackbarUtils> snackbarUtils;
    private Binding<UiUtils> uiUtils;
    private Binding<BaseActivity> supertype;

    public UserFavoritesActivity$$InjectAdapter() {
        // The activity is registered under its class-name key and under its "members/" key, and is
        // not a singleton, so every get call builds a new activity.
        super("dranovex.appandtowngoingwithyou.view.activities.UserFavoritesActivity", "members/dranovex.appandtowngoingwithyou.view.activities.UserFavoritesActivity", false, UserFavoritesActivity.class);
    }

    /**
     * Used internally to link bindings/provides together.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        userFavoritesPresenter = (Binding<UserFavoritesPresenter>) linker.requestBinding("dranovex.appandtowngoingwithyou.presenter.UserFavoritesPresenter", UserFavoritesActivity.class, getClass().getClassLoader());
        favoritesSectionedAdapter = (Binding<FavoritesSectionedAdapter>) linker.requestBinding("dranovex.appandtowngoingwithyou.view.adapters.FavoritesSectionedAdapter", UserFavoritesActivity.class, getClass().getClassLoader());
        snackbarUtils = (Binding<SnackbarUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.SnackbarUtils", UserFavoritesActivity.class, getClass().getClassLoader());
        uiUtils = (Binding<UiUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.UiUtils", UserFavoritesActivity.class, getClass().getClassLoader());
        // Only the "members/" key of BaseActivity is requested, so inherited fields can be
        // injected into this object without a separate BaseActivity being constructed.
        supertype = (Binding<BaseActivity>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity", UserFavoritesActivity.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally to collect dependencies.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All five bindings go into the members set and none into the get set, because the
        // activity is built with a no-argument constructor and only its fields need values.
        injectMembersBindings.add(userFavoritesPresenter);
        injectMembersBindings.add(favoritesSectionedAdapter);
        injectMembersBindings.add(snackbarUtils);
        injectMembersBindings.add(uiUtils);
        injectMembersBindings.add(supertype);
    }

    /**
     * Creates a new instance with its members injected.
     */
    @Override
    public UserFavoritesActivity get() {
        // The no-argument constructor runs first; injected fields stay null until injectMembers
        // returns.
        UserFavoritesActivity result = new UserFavoritesActivity();
        injectMembers(result);
        return result;
    }

    /**
     * Used internally to inject members.
     */
    @Override
    public void injectMembers(UserFavoritesActivity object) {
        // Each field takes whatever its binding yields now; whether that instance is shared
        // depends on how each binding is provided.
        object.userFavoritesPresenter = userFavoritesPresenter.get();
        object.favoritesSectionedAdapter = favoritesSectionedAdapter.get();
        object.snackbarUtils = snackbarUtils.get();
        object.uiUtils = uiUtils.get();
        // The superclass fields are filled after this class's own four fields.
        supertype.injectMembers(object);
    }
}
