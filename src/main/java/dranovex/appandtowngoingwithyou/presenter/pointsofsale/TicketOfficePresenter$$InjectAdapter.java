/*
 * Tells the Dagger 1 object graph how to build and fill a TicketOfficePresenter. attach looks up
 * four bindings. get passes the first two to the constructor, then calls injectMembers, which sets
 * the mapper field and hands the object to the BasePresenter members binding. The linker must call
 * attach before get or injectMembers, because the binding fields stay null until it does.
 */
package dranovex.appandtowngoingwithyou.presenter.pointsofsale;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.model.mappers.PointOfSaleToModelMapper;
import dranovex.appandtowngoingwithyou.presenter.BasePresenter;
import dranovex.domain.interactors.ticketoffices.TicketOfficesUseCase;

public final class TicketOfficePresenter$$InjectAdapter extends Binding<TicketOfficePresenter> implements Provider<TicketOfficePresenter>, MembersInjector<TicketOfficePresenter> {
  private Binding<UseCaseHandler> useCaseHandlerBinding;
  private Binding<TicketOfficesUseCase> ticketOfficesUseCaseBinding;
  private Binding<PointOfSaleToModelMapper> mapperBinding;
  /**
   * Binding found under the members key of BasePresenter, so it fills the superclass's injected
   * fields on an existing object rather than creating one.
   */
  private Binding<BasePresenter> supertype;

  public TicketOfficePresenter$$InjectAdapter() {
    // The third argument, false, marks the binding as not singleton, so each get builds a new
    // presenter.
    super("dranovex.appandtowngoingwithyou.presenter.pointsofsale.TicketOfficePresenter", "members/dranovex.appandtowngoingwithyou.presenter.pointsofsale.TicketOfficePresenter", false, TicketOfficePresenter.class);
  }

  @Override
  public void attach(Linker linker) {
    useCaseHandlerBinding = (Binding<UseCaseHandler>) linker.requestBinding("com.karumi.rosie.domain.usecase.UseCaseHandler", TicketOfficePresenter.class, getClass().getClassLoader());
    ticketOfficesUseCaseBinding = (Binding<TicketOfficesUseCase>) linker.requestBinding("dranovex.domain.interactors.ticketoffices.TicketOfficesUseCase", TicketOfficePresenter.class, getClass().getClassLoader());
    mapperBinding = (Binding<PointOfSaleToModelMapper>) linker.requestBinding("dranovex.appandtowngoingwithyou.model.mappers.PointOfSaleToModelMapper", TicketOfficePresenter.class, getClass().getClassLoader());
    // The flags mean mustHaveInjections is false and library is true, so BasePresenter is not
    // required to declare injected members.
    supertype = (Binding<BasePresenter>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.presenter.BasePresenter", TicketOfficePresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(useCaseHandlerBinding);
    getBindings.add(ticketOfficesUseCaseBinding);
    // The mapper is a field, not a constructor argument, so it is listed with the
    // members-injection dependencies.
    injectMembersBindings.add(mapperBinding);
    injectMembersBindings.add(supertype);
  }

  @Override
  public TicketOfficePresenter get() {
    TicketOfficePresenter result = new TicketOfficePresenter(useCaseHandlerBinding.get(), ticketOfficesUseCaseBinding.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(TicketOfficePresenter object) {
    object.mapper = mapperBinding.get();
    // Superclass fields are injected after the subclass's own field.
    supertype.injectMembers(object);
  }

}
