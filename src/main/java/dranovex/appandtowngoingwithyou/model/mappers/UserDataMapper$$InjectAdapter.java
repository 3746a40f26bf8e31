/*
 * Dagger binding that builds UserDataMapper and fills its two injected mapper fields. attach must
 * run first: it asks the linker for the TransitModelMapper and ArrivalTimeModelDataMapper
 * bindings, and get and injectMembers read from those fields. getDependencies reports both
 * bindings as members-injection dependencies. get calls the no-argument constructor and then
 * injectMembers, which pulls one instance from each binding.
 */
package dranovex.appandtowngoingwithyou.model.mappers;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class UserDataMapper$$InjectAdapter
        extends Binding<UserDataMapper>
        implements Provider<UserDataMapper>, MembersInjector<UserDataMapper> {
    private Binding<TransitModelMapper> transitModelMapper;
    private Binding<ArrivalTimeModelDataMapper> arrivalTimeModelDataMapper;

    public UserDataMapper$$InjectAdapter() {
        super("dranovex.appandtowngoingwithyou.model.mappers.UserDataMapper", "members/dranovex.appandtowngoingwithyou.model.mappers.UserDataMapper", false, UserDataMapper.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        transitModelMapper = (Binding<TransitModelMapper>) linker.requestBinding("dranovex.appandtowngoingwithyou.model.mappers.TransitModelMapper", UserDataMapper.class, getClass().getClassLoader());
        arrivalTimeModelDataMapper = (Binding<ArrivalTimeModelDataMapper>) linker.requestBinding("dranovex.appandtowngoingwithyou.model.mappers.ArrivalTimeModelDataMapper", UserDataMapper.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(transitModelMapper);
        injectMembersBindings.add(arrivalTimeModelDataMapper);
    }

    @Override
    public UserDataMapper get() {
        UserDataMapper result = new UserDataMapper();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(UserDataMapper object) {
        // The TransitModelMapper binding is registered with its singleton flag false, so each
        // injected UserDataMapper receives its own newly built TransitModelMapper.
        object.transitModelMapper = transitModelMapper.get();
        object.arrivalTimeModelDataMapper = arrivalTimeModelDataMapper.get();
    }
}
