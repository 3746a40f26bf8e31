package dranovex.domain.interactors.ticketoffices;

import com.karumi.rosie.domain.usecase.RosieUseCase;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.domain.errors.AppErrorFactory;
import dranovex.domain.repositories.DataRepository;

/**
 * Dagger Injection Adapter generation for
 * dranovex.domain.interactors.ticketoffices.TicketOfficesUseCase
 */
public final class TicketOfficesUseCase$$InjectAdapter extends Binding<TicketOfficesUseCase> implements Provider<TicketOfficesUseCase>, MembersInjector<TicketOfficesUseCase> {
  private Binding<DataRepository> dataRepository;
  private Binding<AppErrorFactory> appErrorFactory;
  private Binding<RosieUseCase> supertype;

  public TicketOfficesUseCase$$InjectAdapter() {
    // The members key lets other bindings ask for field injection alone. false marks the binding
    // as not a singleton, so every get() builds a new instance.
    super("dranovex.domain.interactors.ticketoffices.TicketOfficesUseCase", "members/dranovex.domain.interactors.ticketoffices.TicketOfficesUseCase", false, TicketOfficesUseCase.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    dataRepository = (Binding<DataRepository>) linker.requestBinding("dranovex.domain.repositories.DataRepository", TicketOfficesUseCase.class, getClass().getClassLoader());
    appErrorFactory = (Binding<AppErrorFactory>) linker.requestBinding("dranovex.domain.errors.AppErrorFactory", TicketOfficesUseCase.class, getClass().getClassLoader());
    // The "members/" key asks only for RosieUseCase's own injected fields, not a way to construct
    // one.
    supertype = (Binding<RosieUseCase>) linker.requestBinding("members/com.karumi.rosie.domain.usecase.RosieUseCase", TicketOfficesUseCase.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(dataRepository);
    // appErrorFactory is a field, not a constructor argument, so it is listed as a members
    // dependency together with the supertype.
    injectMembersBindings.add(appErrorFactory);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully-injected instance of this use case.
   * An @Inject constructor use case MUST be inject with this method
   */
  @Override
  public TicketOfficesUseCase get() {
    // The repository must be resolved before construction. appErrorFactory stays null until
    // injectMembers runs, so an instance built with plain new fails on its error path.
    TicketOfficesUseCase result = new TicketOfficesUseCase(dataRepository.get());
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * optionally.
   */
  @Override
  public void injectMembers(TicketOfficesUseCase object) {
    object.appErrorFactory = appErrorFactory.get();
    // The supertype is injected after this class's own field.
    supertype.injectMembers(object);
  }
}
