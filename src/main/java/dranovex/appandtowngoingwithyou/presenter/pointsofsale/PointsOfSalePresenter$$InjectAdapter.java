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

/**
 * Injection Adapter for {@link PointsOfSalePresenter}.
 *
 * @see Binding
 */
public final class PointsOfSalePresenter$$InjectAdapter extends Binding<PointsOfSalePresenter> implements Provider<PointsOfSalePresenter>, MembersInjector<PointsOfSalePresenter> {
  /**
   * useCaseHandler and ticketOfficesUseCase are constructor arguments. mapper is a field, and
   * supertype covers BasePresenter's members.
   */
  private Binding<UseCaseHandler> useCaseHandler;
  private Binding<TicketOfficesUseCase> ticketOfficesUseCase;
  private Binding<PointOfSaleToModelMapper> mapper;
  private Binding<BasePresenter> supertype;

  /**
   * Constructs a new injection adapter for {@link PointsOfSalePresenter}.
   */
  public PointsOfSalePresenter$$InjectAdapter() {
    // NOT_SINGLETON means every get() returns a new presenter. The second key names the
    // members-only binding.
    super("dranovex.appandtowngoingwithyou.presenter.pointsofsale.PointsOfSalePresenter", "members/dranovex.appandtowngoingwithyou.presenter.pointsofsale.PointsOfSalePresenter", NOT_SINGLETON, PointsOfSalePresenter.class);
  }

  /**
   * Retrieves and holds the required dependency bindings.
   * This method is logically a continuation of the constructor.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    useCaseHandler = (Binding<UseCaseHandler>)linker.requestBinding("com.karumi.rosie.domain.usecase.UseCaseHandler", PointsOfSalePresenter.class, PointsOfSalePresenter$$InjectAdapter.class.getClassLoader());
    ticketOfficesUseCase = (Binding<TicketOfficesUseCase>)linker.requestBinding("dranovex.domain.interactors.ticketoffices.TicketOfficesUseCase", PointsOfSalePresenter.class, PointsOfSalePresenter$$InjectAdapter.class.getClassLoader());
    mapper = (Binding<PointOfSaleToModelMapper>)linker.requestBinding("dranovex.appandtowngoingwithyou.model.mappers.PointOfSaleToModelMapper", PointsOfSalePresenter.class, PointsOfSalePresenter$$InjectAdapter.class.getClassLoader());
    // The superclass is requested by its members-only key because only its fields are injected for
    // it.
    supertype = (Binding<BasePresenter>)linker.requestBinding("members/dranovex.appandtowngoingwithyou.presenter.BasePresenter", PointsOfSalePresenter.class, PointsOfSalePresenter$$InjectAdapter.class.getClassLoader(), false, true);
  }

  /**
   * Adds the dependencies of this instance to the provided set.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The first set feeds get() through the constructor and the second feeds injectMembers().
    getBindings.add(useCaseHandler);
    getBindings.add(ticketOfficesUseCase);
    injectMembersBindings.add(mapper);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for {@code Provider<PointsOfSalePresenter>}.
   */
  @Override
  public PointsOfSalePresenter get() {
    // The constructor runs before field injection, so mapper is still null inside the constructor.
    PointsOfSalePresenter result = new PointsOfSalePresenter(useCaseHandler.get(), ticketOfficesUseCase.get());
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance, satisfying the contract for {@code MembersInjector<PointsOfSalePresenter>}.
   */
  @Override
  public void injectMembers(PointsOfSalePresenter object) {
    object.mapper = mapper.get();
    // Superclass members are injected after mapper is set.
    supertype.injectMembers(object);
  }

}
