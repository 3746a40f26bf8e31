/*
 * Supplies UserDataMapper to the Dagger object graph and fills its transitDataMapper field. attach
 * must run first because it looks up the TransitDataMapper binding. getDependencies then reports
 * that binding as a member-injection dependency, and get constructs the mapper and injects the
 * field from it.
 */
package dranovex.data.entities.mappers;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding} for instances of {@link dranovex.data.entities.mappers.UserDataMapper},
 * a {@link dagger.MembersInjector} for the same type, and a provider too.
 */
public final class UserDataMapper$$InjectAdapter extends Binding<UserDataMapper> implements Provider<UserDataMapper>, MembersInjector<UserDataMapper> {

    private Binding<TransitDataMapper> transitDataMapper;

    public UserDataMapper$$InjectAdapter() {
        super("dranovex.data.entities.mappers.UserDataMapper", "members/dranovex.data.entities.mappers.UserDataMapper", false, UserDataMapper.class);
    }


    @Override()
    public void attach(Linker linker) {
        // The binding is requested by class-name key, naming UserDataMapper as the type that needs
        // it. The result is cast because requestBinding returns an untyped binding.
        transitDataMapper = (Binding<TransitDataMapper>)linker.requestBinding("dranovex.data.entities.mappers.TransitDataMapper", UserDataMapper.class, this.getClass().getClassLoader());
    }


    /* dagger.internal.Binding<T> */
    @Override()
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {

        /* injected members */
        injectMembersBindings.add(transitDataMapper);
    }


    /* javax.inject.Provider<T> */
    @Override()
    public UserDataMapper get() {

        UserDataMapper result = new dranovex.data.entities.mappers.UserDataMapper();
        // The constructor leaves the field null, so injection must follow construction before the
        // mapper is handed out.
        injectMembers(result);

        return result;
    }


    /* dagger.MembersInjector<T> */
    @Override()
    public void injectMembers(UserDataMapper object) {
        // The direct field write works because the field is package-private and this class shares
        // its package.
        object.transitDataMapper = transitDataMapper.get();
    }
}
