/*
 * Dagger binding adapter for PartnersPresenter that mixes constructor and field injection. attach
 * resolves the handler and GetPartnersUseCase for the constructor, the PartnersModelDataMapper for
 * the injected field, and the BasePresenter members binding; getDependencies sorts them into the
 * two sets to match. get constructs the presenter and then calls injectMembers, so the mapper is
 * set only after the constructor has returned.
 */
package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.model.mappers.PartnersModelDataMapper;
import dranovex.domain.interactors.appinfo.GetPartnersUseCase;

/** ANNOTATION_PROCESSOR-GENERATED. DO NOT MODIFY. */
public final class PartnersPresenter$$InjectAdapter extends Binding<PartnersPresenter> implements Provider<PartnersPresenter>, MembersInjector<PartnersPresenter> {
  private Binding<UseCaseHandler> useCaseHandler;
  private Binding<GetPartnersUseCase> getPartnersUseCaseBinding;
  private Binding<PartnersModelDataMapper> partnersModelDataMapperBinding;
  private Binding<BasePresenter> supertype;

  public PartnersPresenter$$InjectAdapter() {
    super("dranovex.appandtowngoingwithyou.presenter.PartnersPresenter", "members/dranovex.appandtowngoingwithyou.presenter.PartnersPresenter", false, PartnersPresenter.class);
  }

  /* ANNOTATION_PROCESSOR-GENERATED. DO NOT MODIFY. */
  @Override public void attach(Linker linker) {
    useCaseHandler = (Binding<UseCaseHandler>) linker.requestBinding("com.karumi.rosie.domain.usecase.UseCaseHandler", PartnersPresenter.class, getClass().getClassLoader());
    getPartnersUseCaseBinding = (Binding<GetPartnersUseCase>) linker.requestBinding("dranovex.domain.interactors.appinfo.GetPartnersUseCase", PartnersPresenter.class, getClass().getClassLoader());
    partnersModelDataMapperBinding = (Binding<PartnersModelDataMapper>) linker.requestBinding("dranovex.appandtowngoingwithyou.model.mappers.PartnersModelDataMapper", PartnersPresenter.class, getClass().getClassLoader());
    supertype = (Binding<BasePresenter>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.presenter.BasePresenter", PartnersPresenter.class, getClass().getClassLoader(), false, true);
  }

  /* ANNOTATION_PROCESSOR-GENERATED. DO NOT MODIFY. */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(useCaseHandler);
    getBindings.add(getPartnersUseCaseBinding);
    // The mapper is injected into a field rather than passed to the constructor, so it is listed
    // as a members dependency.
    injectMembersBindings.add(partnersModelDataMapperBinding);
    injectMembersBindings.add(supertype);
  }

  /* ANNOTATION_PROCESSOR-GENERATED. DO NOT MODIFY. */
  @Override public PartnersPresenter get() {
    // Only the two constructor dependencies are used here; the mapper arrives through the
    // following injectMembers call.
    PartnersPresenter result = new PartnersPresenter(useCaseHandler.get(), getPartnersUseCaseBinding.get());
    injectMembers(result);
    return result;
  }

  /* ANNOTATION_PROCESSOR-GENERATED. DO NOT MODIFY. */
  @Override public void injectMembers(PartnersPresenter object) {
    // The presenter's own field is set before the superclass binding runs, and the assignment
    // depends on the field being package-private in this package.
    object.partnersModelDataMapper = partnersModelDataMapperBinding.get();
    supertype.injectMembers(object);
  }

}
