/*
 * Creates GetReverseGeocoderUseCase for a Dagger 1 graph. attach looks up the
 * PlanItineraryRepository and ThreadScheduler bindings together with the members binding of the
 * UseCase parent; getDependencies lists them so the graph can verify them. get builds the use case
 * from the two resolved values and then calls injectMembers, which hands the object to the
 * parent's members injection and does nothing else, as the class has no injected fields.
 */
package dranovex.domain.interactors.planitinerary;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.domain.interactors.UseCase;
import dranovex.domain.repositories.PlanItineraryRepository;
import dranovex.domain.schedulers.ThreadScheduler;

public final class GetReverseGeocoderUseCase$$InjectAdapter extends Binding<GetReverseGeocoderUseCase> implements Provider<GetReverseGeocoderUseCase>, MembersInjector<GetReverseGeocoderUseCase> {
  private Binding<PlanItineraryRepository> planItineraryRepository;
  private Binding<ThreadScheduler> threadScheduler;
  private Binding<UseCase> supertype;

  public GetReverseGeocoderUseCase$$InjectAdapter() {
    // The members/ key lets the graph inject an existing instance; false leaves the binding
    // unscoped, so get never reuses an instance.
    super("dranovex.domain.interactors.planitinerary.GetReverseGeocoderUseCase", "members/dranovex.domain.interactors.planitinerary.GetReverseGeocoderUseCase", false, GetReverseGeocoderUseCase.class);
  }

  @Override
  public void attach(Linker linker) {
    planItineraryRepository = (Binding<PlanItineraryRepository>) linker.requestBinding("dranovex.domain.repositories.PlanItineraryRepository", GetReverseGeocoderUseCase.class, getClass().getClassLoader());
    threadScheduler = (Binding<ThreadScheduler>) linker.requestBinding("dranovex.domain.schedulers.ThreadScheduler", GetReverseGeocoderUseCase.class, getClass().getClassLoader());
    // false and true fetch the parent binding without requiring injectable members and as a
    // library binding.
    supertype = (Binding<UseCase>) linker.requestBinding("members/dranovex.domain.interactors.UseCase", GetReverseGeocoderUseCase.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The repository and scheduler are constructor inputs, so they belong with getBindings; the
    // parent is needed only for members injection.
    getBindings.add(planItineraryRepository);
    getBindings.add(threadScheduler);
    injectMembersBindings.add(supertype);
  }

  @Override
  public GetReverseGeocoderUseCase get() {
    // Both bindings are null before attach, so get only works on a linked adapter.
    GetReverseGeocoderUseCase result = new GetReverseGeocoderUseCase(planItineraryRepository.get(), threadScheduler.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(GetReverseGeocoderUseCase object) {
    supertype.injectMembers(object);
  }

}
