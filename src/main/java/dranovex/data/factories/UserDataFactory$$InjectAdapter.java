/*
 * Dagger 1 binding for UserDataFactory: attach looks up the BaseFactory members binding,
 * getDependencies reports it as a member-injection dependency, and get constructs the factory and
 * then lets that binding fill the inherited fields.
 */
package dranovex.data.factories;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.data.factories.base.BaseFactory;

public final class UserDataFactory$$InjectAdapter extends Binding<UserDataFactory> implements Provider<UserDataFactory>,
        MembersInjector<UserDataFactory> {
    private Binding<BaseFactory> supertype;

    public UserDataFactory$$InjectAdapter() {
        // false means the binding is not a singleton, so every get returns a new factory.
        super("dranovex.data.factories.UserDataFactory", "members/dranovex.data.factories.UserDataFactory", false,
                UserDataFactory.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        // The members/ key asks only for field injection of BaseFactory, since the instance itself
        // is created in get.
        supertype = (Binding<BaseFactory>) linker.requestBinding("members/dranovex.data.factories.base.BaseFactory", UserDataFactory.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(supertype);
    }

    @Override
    public UserDataFactory get() {
        final UserDataFactory result = new UserDataFactory();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(UserDataFactory instance) {
        supertype.injectMembers(instance);
    }
}
