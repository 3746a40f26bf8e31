/*
 * Provides TicketOfficeToModelMapper instances to the dependency graph. The class declares no
 * injected fields of its own, so its only dependency is the members binding of its Mapper
 * superclass. That binding is requested in attach, reported in getDependencies, and applied in
 * injectMembers after get constructs the object.
 */
package dranovex.appandtowngoingwithyou.model.mappers;

import com.karumi.rosie.mapper.Mapper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class TicketOfficeToModelMapper$$InjectAdapter extends Binding<TicketOfficeToModelMapper> implements Provider<TicketOfficeToModelMapper>, MembersInjector<TicketOfficeToModelMapper> {
    private Binding<Mapper> supertype;

    public TicketOfficeToModelMapper$$InjectAdapter() {
        super("dranovex.appandtowngoingwithyou.model.mappers.TicketOfficeToModelMapper", "members/dranovex.appandtowngoingwithyou.model.mappers.TicketOfficeToModelMapper", false, TicketOfficeToModelMapper.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        // The members/ prefix asks for Mapper's members injector rather than a provider, because
        // only inherited fields need filling, not a new Mapper.
        this.supertype = (Binding<Mapper>) linker.requestBinding("members/com.karumi.rosie.mapper.Mapper", TicketOfficeToModelMapper.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(this.supertype);
    }

    @Override
    public TicketOfficeToModelMapper get() {
        TicketOfficeToModelMapper result = new TicketOfficeToModelMapper();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(TicketOfficeToModelMapper object) {
        this.supertype.injectMembers(object);
    }
}
