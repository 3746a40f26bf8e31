/*
 * Dagger binding that creates and fills a RegisterUserActivity. attach requests bindings for the
 * registration presenter, for SnackbarUtils and for the members of BaseActivity. getDependencies
 * lists all three as members-injection dependencies, and get builds the activity with its
 * no-argument constructor and calls injectMembers. attach must run before get or injectMembers,
 * since both use the bindings it stores.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.presenter.UserRegistrationPresenter;
import dranovex.appandtowngoingwithyou.utils.SnackbarUtils;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity;

public final class RegisterUserActivity$$InjectAdapter extends Binding<RegisterUserActivity> implements Provider<RegisterUserActivity>, MembersInjector<RegisterUserActivity> {
    private Binding<UserRegistrationPresenter> userRegistrationPresenter;
    private Binding<SnackbarUtils> snackbarUtils;
    private Binding<BaseActivity> supertype;

    public RegisterUserActivity$$InjectAdapter() {
        super("dranovex.appandtowngoingwithyou.view.activities.RegisterUserActivity", "members/dranovex.appandtowngoingwithyou.view.activities.RegisterUserActivity", false, RegisterUserActivity.class);
    }

    @Override
    public void attach(Linker linker) {
        userRegistrationPresenter = (Binding<UserRegistrationPresenter>) linker.requestBinding("dranovex.appandtowngoingwithyou.presenter.UserRegistrationPresenter", RegisterUserActivity.class, getClass().getClassLoader());
        snackbarUtils = (Binding<SnackbarUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.SnackbarUtils", RegisterUserActivity.class, getClass().getClassLoader());
        // Only the members of BaseActivity are requested, not a provider of it, so its injected
        // fields are filled on this same object rather than on a second instance.
        supertype = (Binding<BaseActivity>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity", RegisterUserActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(userRegistrationPresenter);
        injectMembersBindings.add(snackbarUtils);
        injectMembersBindings.add(supertype);
    }

    @Override
    public RegisterUserActivity get() {
        RegisterUserActivity result = new RegisterUserActivity();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(RegisterUserActivity object) {
        // The two fields of this class are set before the BaseActivity members are injected.
        object.userRegistrationPresenter = userRegistrationPresenter.get();
        object.snackbarUtils = snackbarUtils.get();
        supertype.injectMembers(object);
    }
}
