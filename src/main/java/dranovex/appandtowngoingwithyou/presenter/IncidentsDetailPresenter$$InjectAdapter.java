/*
 * Supplies IncidentsDetailPresenter instances to Dagger. attach looks up bindings for the
 * UseCaseHandler and IncidentsUseCase constructor arguments, plus BasePresenter's member
 * injection. getDependencies declares those bindings, and get builds the presenter and then
 * injects its inherited fields. attach has to run first, or the binding fields are null.
 */
package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.domain.interactors.incidents.IncidentsUseCase;

public final class IncidentsDetailPresenter$$InjectAdapter
    extends Binding<IncidentsDetailPresenter> implements Provider<IncidentsDetailPresenter>, MembersInjector<IncidentsDetailPresenter> {
  private Binding<UseCaseHandler> useCaseHandler;
  private Binding<IncidentsUseCase> incidentsUseCase;
  private Binding<BasePresenter> supertype;

  public IncidentsDetailPresenter$$InjectAdapter() {
    // The provide key and the members/ key are both registered; false means the binding is not a
    // singleton, so each get builds a fresh presenter.
    super("dranovex.appandtowngoingwithyou.presenter.IncidentsDetailPresenter", "members/dranovex.appandtowngoingwithyou.presenter.IncidentsDetailPresenter", false, IncidentsDetailPresenter.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    useCaseHandler = (Binding<UseCaseHandler>) linker.requestBinding("com.karumi.rosie.domain.usecase.UseCaseHandler", IncidentsDetailPresenter.class, getClass().getClassLoader());
    incidentsUseCase = (Binding<IncidentsUseCase>) linker.requestBinding("dranovex.domain.interactors.incidents.IncidentsUseCase", IncidentsDetailPresenter.class, getClass().getClassLoader());
    supertype = (Binding<BasePresenter>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.presenter.BasePresenter", IncidentsDetailPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(useCaseHandler);
    getBindings.add(incidentsUseCase);
    // Only the supertype needs member injection, because this presenter declares no injected
    // fields of its own.
    injectMembersBindings.add(supertype);
  }

  @Override
  public IncidentsDetailPresenter get() {
    // The constructor arguments are fetched from their bindings on every call.
    IncidentsDetailPresenter result = new IncidentsDetailPresenter(useCaseHandler.get(), incidentsUseCase.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(IncidentsDetailPresenter object) {
    // Member injection is delegated entirely to BasePresenter's binding.
    supertype.injectMembers(object);
  }

}
