/*
 * Lets the Dagger object graph build and inject RealTimeTransportLocationMapPresenter. attach asks
 * the linker for bindings of the three constructor arguments, the transitModelMapper field and the
 * BasePresenter members, and getDependencies reports them. get builds an instance from the
 * constructor bindings and then runs injectMembers on it. attach has to run before get or
 * injectMembers, because every binding field stays null until the linker fills it.
 */
package dranovex.appandtowngoingwithyou.presenter;

import android.content.Context;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.model.mappers.TransitModelMapper;
import dranovex.domain.interactors.transportlocation.TransportLocationRealTimeUseCase;

public final class RealTimeTransportLocationMapPresenter$$InjectAdapter extends Binding<RealTimeTransportLocationMapPresenter> implements Provider<RealTimeTransportLocationMapPresenter>, MembersInjector<RealTimeTransportLocationMapPresenter> {
  private Binding<UseCaseHandler> parameter_useCaseHandler;
  private Binding<Context> parameter_applicationContext;
  private Binding<TransportLocationRealTimeUseCase> parameter_getTransportLocationUseCase;
  private Binding<TransitModelMapper> field_transitModelMapper;
  private Binding<BasePresenter> supertype;

  public RealTimeTransportLocationMapPresenter$$InjectAdapter() {
    // The first key provides instances and the "members/" key injects fields into existing ones;
    // false marks the binding as not a singleton, so each get builds a new presenter.
    super("dranovex.appandtowngoingwithyou.presenter.RealTimeTransportLocationMapPresenter", "members/dranovex.appandtowngoingwithyou.presenter.RealTimeTransportLocationMapPresenter", false, RealTimeTransportLocationMapPresenter.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    parameter_useCaseHandler = (Binding<UseCaseHandler>) linker.requestBinding("com.karumi.rosie.domain.usecase.UseCaseHandler", RealTimeTransportLocationMapPresenter.class, getClass().getClassLoader());
    // The key carries the @ForApplication qualifier, so only a Context bound with that qualifier
    // satisfies this argument.
    parameter_applicationContext = (Binding<Context>) linker.requestBinding("@com.karumi.rosie.daggerutils.ForApplication()/android.content.Context", RealTimeTransportLocationMapPresenter.class, getClass().getClassLoader());
    parameter_getTransportLocationUseCase = (Binding<TransportLocationRealTimeUseCase>) linker.requestBinding("dranovex.domain.interactors.transportlocation.TransportLocationRealTimeUseCase", RealTimeTransportLocationMapPresenter.class, getClass().getClassLoader());
    field_transitModelMapper = (Binding<TransitModelMapper>) linker.requestBinding("dranovex.appandtowngoingwithyou.model.mappers.TransitModelMapper", RealTimeTransportLocationMapPresenter.class, getClass().getClassLoader());
    // The two extra flags relax the linker's checks for the supertype: it need not have injectable
    // members and is treated as a library binding.
    supertype = (Binding<BasePresenter>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.presenter.BasePresenter", RealTimeTransportLocationMapPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> injectable, Set<Binding<?>> injectableMembers) {
    injectable.add(parameter_useCaseHandler);
    injectable.add(parameter_applicationContext);
    injectable.add(parameter_getTransportLocationUseCase);
    // The field and the supertype go into injectableMembers because they are set after
    // construction, not passed to the constructor.
    injectableMembers.add(field_transitModelMapper);
    injectableMembers.add(supertype);
  }

  @Override
  public RealTimeTransportLocationMapPresenter get() {
    // The arguments are resolved in the constructor's parameter order: handler, qualified Context,
    // then the use case.
    RealTimeTransportLocationMapPresenter result = new RealTimeTransportLocationMapPresenter(parameter_useCaseHandler.get(), parameter_applicationContext.get(), parameter_getTransportLocationUseCase.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RealTimeTransportLocationMapPresenter object) {
    object.transitModelMapper = field_transitModelMapper.get();
    // The subclass field is set first, then BasePresenter's own @Inject members are filled through
    // the supertype binding.
    supertype.injectMembers(object);
  }

}
