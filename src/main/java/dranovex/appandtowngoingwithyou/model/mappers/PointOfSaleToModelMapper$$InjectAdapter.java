/*
 * Builds PointOfSaleToModelMapper instances for the dependency graph and fills their injected
 * fields. attach resolves two bindings from the Linker, and getDependencies reports both as
 * members-injection dependencies. get creates an instance and hands it to injectMembers, which
 * sets the TicketOfficeToModelMapper field and then runs the Mapper superclass's member injection.
 * attach must run before get or injectMembers, since both read the bindings it stores.
 */
package dranovex.appandtowngoingwithyou.model.mappers;

import com.karumi.rosie.mapper.Mapper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class PointOfSaleToModelMapper$$InjectAdapter extends Binding<PointOfSaleToModelMapper> implements Provider<PointOfSaleToModelMapper>, MembersInjector<PointOfSaleToModelMapper> {
    private Binding<TicketOfficeToModelMapper> ticketOfficeToModelMapper;
    private Binding<Mapper> supertype;

    public PointOfSaleToModelMapper$$InjectAdapter() {
        super("dranovex.appandtowngoingwithyou.model.mappers.PointOfSaleToModelMapper", "members/dranovex.appandtowngoingwithyou.model.mappers.PointOfSaleToModelMapper", false, PointOfSaleToModelMapper.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        // The key is the fully qualified class name, so whatever the graph binds for
        // TicketOfficeToModelMapper supplies the field value.
        this.ticketOfficeToModelMapper = (Binding<TicketOfficeToModelMapper>) linker.requestBinding("dranovex.appandtowngoingwithyou.model.mappers.TicketOfficeToModelMapper", PointOfSaleToModelMapper.class, getClass().getClassLoader());
        // The members/ prefix asks for the superclass's members injector rather than a provider,
        // because only inherited fields need filling here.
        this.supertype = (Binding<Mapper>) linker.requestBinding("members/com.karumi.rosie.mapper.Mapper", PointOfSaleToModelMapper.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(this.ticketOfficeToModelMapper);
        injectMembersBindings.add(this.supertype);
    }

    @Override
    public PointOfSaleToModelMapper get() {
        PointOfSaleToModelMapper result = new PointOfSaleToModelMapper();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(PointOfSaleToModelMapper object) {
        object.ticketOfficeToModelMapper = this.ticketOfficeToModelMapper.get();
        this.supertype.injectMembers(object);
    }
}
