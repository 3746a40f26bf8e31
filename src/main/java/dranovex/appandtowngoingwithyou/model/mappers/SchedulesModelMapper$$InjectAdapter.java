/*
 * Creates SchedulesModelMapper instances and injects their TransitModelMapper field. attach looks
 * the dependency up once. getDependencies lists it for members injection only, because the
 * constructor takes no arguments. get builds the object and then calls injectMembers. No
 * superclass members binding is requested, since SchedulesModelMapper extends no other class.
 */
package dranovex.appandtowngoingwithyou.model.mappers;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SchedulesModelMapper$$InjectAdapter extends Binding<SchedulesModelMapper> implements Provider<SchedulesModelMapper>, MembersInjector<SchedulesModelMapper> {
    private Binding<TransitModelMapper> transitModelMapper;

    public SchedulesModelMapper$$InjectAdapter() {
        super("dranovex.appandtowngoingwithyou.model.mappers.SchedulesModelMapper", "members/dranovex.appandtowngoingwithyou.model.mappers.SchedulesModelMapper", false, SchedulesModelMapper.class);
    }

    @Override
    public void attach(Linker linker) {
        this.transitModelMapper = ( Binding<TransitModelMapper> )linker.requestBinding("dranovex.appandtowngoingwithyou.model.mappers.TransitModelMapper", SchedulesModelMapper.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(this.transitModelMapper);
    }

    @Override
    public SchedulesModelMapper get() {
        SchedulesModelMapper result = new SchedulesModelMapper();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(SchedulesModelMapper object) {
        // Calls get on the stored binding, so attach must have run first.
        object.transitModelMapper = this.transitModelMapper.get();
    }

}
