/*
 * Supplies FaresPresenter instances to the Dagger object graph. attach resolves four bindings
 * through the Linker, and getDependencies reports them. get builds a presenter from the two
 * constructor bindings, then fills its fields through injectMembers. attach must run first,
 * because every binding field stays null until then.
 */
package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.model.mappers.FareTypesToFareTypeModelMapper;
import dranovex.domain.interactors.fares.FaresUseCase;

/**
 * {@link Binding} for {@link FaresPresenter}.
 */
public final class FaresPresenter$$InjectAdapter extends Binding<FaresPresenter>
    implements Provider<FaresPresenter>, MembersInjector<FaresPresenter> {
  private Binding<UseCaseHandler> useCaseHandlerBinding;
  private Binding<FaresUseCase> faresUseCaseBinding;

  // Members
  private Binding<FareTypesToFareTypeModelMapper> fareMapperBinding;
  /**
   * Members binding for BasePresenter, used to fill the superclass fields after this class's own
   * field is set.
   */
  private Binding<BasePresenter> supertype;

  /** Creates a new binding to {@link FaresPresenter} and its dependencies. */
  public FaresPresenter$$InjectAdapter() {
    // Registers a provide key and a members/ key for FaresPresenter; false marks the binding as
    // not a singleton, so each get call builds a new presenter.
    super("dranovex.appandtowngoingwithyou.presenter.FaresPresenter", "members/dranovex.appandtowngoingwithyou.presenter.FaresPresenter", false, FaresPresenter.class);
  }

  @SuppressWarnings("unchecked") 
  @Override public void attach(Linker linker) {
    useCaseHandlerBinding = (Binding<UseCaseHandler>) linker.requestBinding("com.karumi.rosie.domain.usecase.UseCaseHandler", FaresPresenter.class, getClass().getClassLoader());
    faresUseCaseBinding = (Binding<FaresUseCase>) linker.requestBinding("dranovex.domain.interactors.fares.FaresUseCase", FaresPresenter.class, getClass().getClassLoader());
    fareMapperBinding = (Binding<FareTypesToFareTypeModelMapper>) linker.requestBinding("dranovex.appandtowngoingwithyou.model.mappers.FareTypesToFareTypeModelMapper", FaresPresenter.class, getClass().getClassLoader());
    // The members/ key asks for field injection into an object that already exists, not for a
    // provider of new objects.
    supertype = (Binding<BasePresenter>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.presenter.BasePresenter", FaresPresenter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Constructor bindings go in getBindings, while field and superclass bindings go in
   * injectMembersBindings, matching how get and injectMembers use them.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(useCaseHandlerBinding);
    getBindings.add(faresUseCaseBinding);
    injectMembersBindings.add(fareMapperBinding);
    injectMembersBindings.add(supertype);
  }

  @Override public FaresPresenter get() {
    FaresPresenter result = new FaresPresenter(useCaseHandlerBinding.get(), faresUseCaseBinding.get());
    // fareMapper is still null inside the constructor and is set only here.
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(FaresPresenter object) {
    object.fareMapper = fareMapperBinding.get();
    supertype.injectMembers(object);
  }

}
