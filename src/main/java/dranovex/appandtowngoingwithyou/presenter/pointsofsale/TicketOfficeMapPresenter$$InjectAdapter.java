/*
 * Supplies TicketOfficeMapPresenter to Dagger's runtime graph. attach resolves bindings for the
 * handler and the ticket-office use case, which get passes to the constructor. It also resolves
 * bindings for DeviceUtils and the model mapper, which injectMembers assigns to fields on the new
 * or given presenter before delegating inherited fields to the BasePresenter members binding. Each
 * get returns a fresh instance, and every binding field stays null until the linker has called
 * attach.
 */
package dranovex.appandtowngoingwithyou.presenter.pointsofsale;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.model.mappers.TicketOfficeToModelMapper;
import dranovex.appandtowngoingwithyou.presenter.BasePresenter;
import dranovex.appandtowngoingwithyou.utils.DeviceUtils;
import dranovex.domain.interactors.ticketoffices.TicketOfficesUseCase;

/**
 * Injection Adapter for {@link TicketOfficeMapPresenter}.
 *
 * @see Binding
 */
public final class TicketOfficeMapPresenter$$InjectAdapter extends Binding<TicketOfficeMapPresenter> implements Provider<TicketOfficeMapPresenter>, MembersInjector<TicketOfficeMapPresenter> {
  /**
   * Bindings resolved in attach; their declaration order here need not match the request order,
   * since each is looked up by its own key.
   */
  private Binding<UseCaseHandler> useCaseHandler;
  private Binding<TicketOfficesUseCase> ticketOfficesUseCase;
  private Binding<TicketOfficeToModelMapper> ticketOfficeToModelMapper;
  private Binding<DeviceUtils> deviceUtils;
  /**
   * Members binding for the superclass, used only to inject BasePresenter's fields into the
   * presenter.
   */
  private Binding<BasePresenter> supertype;

  /**
   * Constructs a new injection adapter for {@link TicketOfficeMapPresenter}.
   */
  public TicketOfficeMapPresenter$$InjectAdapter() {
    // Registers both the provision key and the members/ key for the same class, with no singleton
    // scoping.
    super("dranovex.appandtowngoingwithyou.presenter.pointsofsale.TicketOfficeMapPresenter", "members/dranovex.appandtowngoingwithyou.presenter.pointsofsale.TicketOfficeMapPresenter", NOT_SINGLETON, TicketOfficeMapPresenter.class);
  }

  /**
   * Retrieves and holds the required dependency bindings.
   * This method is logically a continuation of the constructor.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    useCaseHandler = (Binding<UseCaseHandler>)linker.requestBinding("com.karumi.rosie.domain.usecase.UseCaseHandler", TicketOfficeMapPresenter.class, TicketOfficeMapPresenter$$InjectAdapter.class.getClassLoader());
    ticketOfficesUseCase = (Binding<TicketOfficesUseCase>)linker.requestBinding("dranovex.domain.interactors.ticketoffices.TicketOfficesUseCase", TicketOfficeMapPresenter.class, TicketOfficeMapPresenter$$InjectAdapter.class.getClassLoader());
    deviceUtils = (Binding<DeviceUtils>)linker.requestBinding("dranovex.appandtowngoingwithyou.utils.DeviceUtils", TicketOfficeMapPresenter.class, TicketOfficeMapPresenter$$InjectAdapter.class.getClassLoader());
    ticketOfficeToModelMapper = (Binding<TicketOfficeToModelMapper>)linker.requestBinding("dranovex.appandtowngoingwithyou.model.mappers.TicketOfficeToModelMapper", TicketOfficeMapPresenter.class, TicketOfficeMapPresenter$$InjectAdapter.class.getClassLoader());
    // The members/ key asks the linker for field injection of the superclass instead of a way to
    // construct it.
    supertype = (Binding<BasePresenter>)linker.requestBinding("members/dranovex.appandtowngoingwithyou.presenter.BasePresenter", TicketOfficeMapPresenter.class, TicketOfficeMapPresenter$$InjectAdapter.class.getClassLoader(), false, true);
  }

  /**
   * Adds the dependencies of this instance to the provided set.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Sorts dependencies by use: the two constructor inputs go into getBindings, and the two
    // fields and the superclass go into injectMembersBindings.
    getBindings.add(useCaseHandler);
    getBindings.add(ticketOfficesUseCase);
    injectMembersBindings.add(deviceUtils);
    injectMembersBindings.add(ticketOfficeToModelMapper);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for {@code Provider<TicketOfficeMapPresenter>}.
   */
  @Override
  public TicketOfficeMapPresenter get() {
    // Builds with the constructor bindings, then injects fields, so the returned presenter already
    // has deviceUtils and ticketOfficeToModelMapper set.
    TicketOfficeMapPresenter result = new TicketOfficeMapPresenter(useCaseHandler.get(), ticketOfficesUseCase.get());
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance, satisfying the contract for {@code MembersInjector<TicketOfficeMapPresenter>}.
   */
  @Override
  public void injectMembers(TicketOfficeMapPresenter object) {
    // Direct assignment works because both fields are package-private in the presenter, which
    // shares this adapter's package.
    object.deviceUtils = deviceUtils.get();
    object.ticketOfficeToModelMapper = ticketOfficeToModelMapper.get();
    supertype.injectMembers(object);
  }

}
