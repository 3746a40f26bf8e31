/*
 * Builds NearStopsListPresenter instances for Dagger's runtime graph. attach asks the Linker for
 * one binding per dependency, and get constructs the presenter from the two constructor bindings.
 * injectMembers then fills the two @Inject fields before handing the object to the BasePresenter
 * members binding for inherited fields. The binding fields are null until attach has run, so the
 * linker must attach this adapter before get or injectMembers is called, and NOT_SINGLETON means
 * each get call yields a new presenter.
 */
package dranovex.appandtowngoingwithyou.presenter.interfaces;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.model.mappers.ArrivalTimeModelDataMapper;
import dranovex.appandtowngoingwithyou.model.mappers.TransitModelMapper;
import dranovex.appandtowngoingwithyou.presenter.BasePresenter;
import dranovex.domain.interactors.arrivaltime.GetArrivalTimeUseCase;

/**
 * Injection Adapter for {@link NearStopsListPresenter}.
 *
 * @see Binding
 */
public final class NearStopsListPresenter$$InjectAdapter extends Binding<NearStopsListPresenter> implements Provider<NearStopsListPresenter>, MembersInjector<NearStopsListPresenter> {
  /**
   * One binding per dependency: the first two feed the constructor and the rest feed field
   * injection, which is how getDependencies sorts them.
   */
  private Binding<UseCaseHandler> useCaseHandler;
  private Binding<GetArrivalTimeUseCase> getArrivalTimeUseCase;
  private Binding<ArrivalTimeModelDataMapper> arrivalTimeModelDataMapper;
  private Binding<TransitModelMapper> transitModelMapper;
  /**
   * Members-only binding for the superclass, so through it only BasePresenter's injected fields
   * are filled and no BasePresenter is ever constructed.
   */
  private Binding<BasePresenter> supertype;

  /**
   * Constructs a new injection adapter for {@link NearStopsListPresenter}.
   */
  public NearStopsListPresenter$$InjectAdapter() {
    // The first key is used to provide a new presenter and the members/ key to inject an existing
    // one; both name the same class.
    super("dranovex.appandtowngoingwithyou.presenter.interfaces.NearStopsListPresenter", "members/dranovex.appandtowngoingwithyou.presenter.interfaces.NearStopsListPresenter", NOT_SINGLETON, NearStopsListPresenter.class);
  }

  /**
   * Retrieves and holds the required dependency bindings.
   * This method is logically a continuation of the constructor.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    useCaseHandler = (Binding<UseCaseHandler>)linker.requestBinding("com.karumi.rosie.domain.usecase.UseCaseHandler", NearStopsListPresenter.class, NearStopsListPresenter$$InjectAdapter.class.getClassLoader());
    getArrivalTimeUseCase = (Binding<GetArrivalTimeUseCase>)linker.requestBinding("dranovex.domain.interactors.arrivaltime.GetArrivalTimeUseCase", NearStopsListPresenter.class, NearStopsListPresenter$$InjectAdapter.class.getClassLoader());
    arrivalTimeModelDataMapper = (Binding<ArrivalTimeModelDataMapper>)linker.requestBinding("dranovex.appandtowngoingwithyou.model.mappers.ArrivalTimeModelDataMapper", NearStopsListPresenter.class, NearStopsListPresenter$$InjectAdapter.class.getClassLoader());
    transitModelMapper = (Binding<TransitModelMapper>)linker.requestBinding("dranovex.appandtowngoingwithyou.model.mappers.TransitModelMapper", NearStopsListPresenter.class, NearStopsListPresenter$$InjectAdapter.class.getClassLoader());
    // Requested under the members/ key, so the linker supplies field injection for the superclass
    // rather than a provider of BasePresenter itself.
    supertype = (Binding<BasePresenter>)linker.requestBinding("members/dranovex.appandtowngoingwithyou.presenter.BasePresenter", NearStopsListPresenter.class, NearStopsListPresenter$$InjectAdapter.class.getClassLoader(), false, true);
  }

  /**
   * Adds the dependencies of this instance to the provided set.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Constructor arguments go to getBindings, while field and superclass bindings go to
    // injectMembersBindings, matching how get and injectMembers use them.
    getBindings.add(useCaseHandler);
    getBindings.add(getArrivalTimeUseCase);
    injectMembersBindings.add(arrivalTimeModelDataMapper);
    injectMembersBindings.add(transitModelMapper);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for {@code Provider<NearStopsListPresenter>}.
   */
  @Override
  public NearStopsListPresenter get() {
    // Construction comes first because fields can only be set on an existing object; without the
    // injectMembers call both mapper fields would stay null.
    NearStopsListPresenter result = new NearStopsListPresenter(useCaseHandler.get(), getArrivalTimeUseCase.get());
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance, satisfying the contract for {@code MembersInjector<NearStopsListPresenter>}.
   */
  @Override
  public void injectMembers(NearStopsListPresenter object) {
    object.arrivalTimeModelDataMapper = arrivalTimeModelDataMapper.get();
    object.transitModelMapper = transitModelMapper.get();
    // Runs after the subclass fields are set, so fields declared in BasePresenter are filled last.
    supertype.injectMembers(object);
  }

}
