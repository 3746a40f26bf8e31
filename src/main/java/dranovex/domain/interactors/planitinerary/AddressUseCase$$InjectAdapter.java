/*
 * Builds AddressUseCase for Dagger's object graph. attach resolves the repository for the
 * constructor, the AppErrorFactory for the field and the members of RosieUseCase. get constructs
 * the object, then injectMembers sets appErrorFactory and runs RosieUseCase's member injection, in
 * that order. attach must run first, because each Binding field is null until then.
 */
package dranovex.domain.interactors.planitinerary;

import com.karumi.rosie.domain.usecase.RosieUseCase;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.domain.errors.AppErrorFactory;
import dranovex.domain.repositories.PlanItineraryRepository;

public final class AddressUseCase$$InjectAdapter extends Binding<AddressUseCase>
  implements Provider<AddressUseCase>, MembersInjector<AddressUseCase> {
  private Binding<PlanItineraryRepository> planItineraryRepository;
  private Binding<AppErrorFactory> appErrorFactory;
  private Binding<RosieUseCase> supertype;

  public AddressUseCase$$InjectAdapter() {
    // false marks the binding as not a singleton, so each get builds a new instance.
    super("dranovex.domain.interactors.planitinerary.AddressUseCase", "members/dranovex.domain.interactors.planitinerary.AddressUseCase", false, AddressUseCase.class);
  }

  @Override
  public void attach(Linker linker) {
    planItineraryRepository = (Binding<PlanItineraryRepository>) linker.requestBinding("dranovex.domain.repositories.PlanItineraryRepository", AddressUseCase.class, getClass().getClassLoader());
    appErrorFactory = (Binding<AppErrorFactory>) linker.requestBinding("dranovex.domain.errors.AppErrorFactory", AddressUseCase.class, getClass().getClassLoader());
    // The "members/" key requests only the field injection of RosieUseCase.
    supertype = (Binding<RosieUseCase>) linker.requestBinding("members/com.karumi.rosie.domain.usecase.RosieUseCase", AddressUseCase.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(planItineraryRepository);
    // appErrorFactory is listed with the members bindings because it is assigned to a field, not
    // passed to the constructor.
    injectMembersBindings.add(appErrorFactory);
    injectMembersBindings.add(supertype);
  }

  @Override
  public AddressUseCase get() {
    AddressUseCase result = new AddressUseCase(planItineraryRepository.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AddressUseCase object) {
    // The assignment relies on the field being package-private and in the same package.
    object.appErrorFactory = appErrorFactory.get();
    supertype.injectMembers(object);
  }

}
