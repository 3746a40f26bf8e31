/*
 * Lets the Dagger object graph build RealTimeTransportLocationPresenter. attach requests the
 * UseCaseHandler for the constructor and the BasePresenter members binding, and get constructs the
 * presenter and then injects the inherited members. attach must run before get, because both
 * binding fields are null until then.
 */
package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class RealTimeTransportLocationPresenter$$InjectAdapter extends Binding<RealTimeTransportLocationPresenter> implements Provider<RealTimeTransportLocationPresenter>, MembersInjector<RealTimeTransportLocationPresenter> {
  private Binding<UseCaseHandler> useCaseHandler;
  private Binding<BasePresenter> supertype;

  public RealTimeTransportLocationPresenter$$InjectAdapter() {
    super("dranovex.appandtowngoingwithyou.presenter.RealTimeTransportLocationPresenter", "members/dranovex.appandtowngoingwithyou.presenter.RealTimeTransportLocationPresenter", false, RealTimeTransportLocationPresenter.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    useCaseHandler = (Binding<UseCaseHandler>) linker.requestBinding("com.karumi.rosie.domain.usecase.UseCaseHandler", RealTimeTransportLocationPresenter.class, getClass().getClassLoader());
    // The two extra flags let the BasePresenter members binding have no injections and treat it as
    // a library binding.
    supertype = (Binding<BasePresenter>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.presenter.BasePresenter", RealTimeTransportLocationPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> injectable, Set<Binding<?>> injectableMembers) {
    injectable.add(useCaseHandler);
    injectableMembers.add(supertype);
  }

  @Override
  public RealTimeTransportLocationPresenter get() {
    // The only constructor argument is the handler; this class has no @Inject fields of its own.
    RealTimeTransportLocationPresenter result = new RealTimeTransportLocationPresenter(useCaseHandler.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RealTimeTransportLocationPresenter object) {
    // Only BasePresenter's members are injected, since the presenter declares no injectable
    // fields.
    supertype.injectMembers(object);
  }

}
