package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.model.mappers.TaxiModelDataMapper;
import dranovex.domain.interactors.taxis.GetTaxisUseCase;

/**
 * Builds TaxisPresenter with two constructor arguments, then fills the taxiModelDataMapper field
 * and the BasePresenter members.
 */
public final class TaxisPresenter$$InjectAdapter extends Binding<TaxisPresenter> implements Provider<TaxisPresenter>, MembersInjector<TaxisPresenter> {
  private Binding<UseCaseHandler> parameter_useCaseHandler;
  private Binding<GetTaxisUseCase> parameter_getTaxisUseCase;
  private Binding<TaxiModelDataMapper> field_taxiModelDataMapper;
  private Binding<BasePresenter> supertype;

  public TaxisPresenter$$InjectAdapter() {
    // false marks the binding as not a singleton, so each get() returns a new presenter with its
    // own GetTaxisUseCase reference.
    super("dranovex.appandtowngoingwithyou.presenter.TaxisPresenter", "members/dranovex.appandtowngoingwithyou.presenter.TaxisPresenter", false, TaxisPresenter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    parameter_useCaseHandler = (Binding<UseCaseHandler>) linker.requestBinding("com.karumi.rosie.domain.usecase.UseCaseHandler", TaxisPresenter.class, getClass().getClassLoader());
    parameter_getTaxisUseCase = (Binding<GetTaxisUseCase>) linker.requestBinding("dranovex.domain.interactors.taxis.GetTaxisUseCase", TaxisPresenter.class, getClass().getClassLoader());
    // The key is the mapper's class name with no qualifier, so it must match how the mapper is
    // bound.
    field_taxiModelDataMapper = (Binding<TaxiModelDataMapper>) linker.requestBinding("dranovex.appandtowngoingwithyou.model.mappers.TaxiModelDataMapper", TaxisPresenter.class, getClass().getClassLoader());
    supertype = (Binding<BasePresenter>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.presenter.BasePresenter", TaxisPresenter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies.  Since this injector
   * supports member injection, both the set of injectable bindings
   * and the set of class bindings are requested.
   */
  @Override
  public void getDependencies(Set<Binding<?>> injectableBindings, Set<Binding<?>> classBindings) {
    // Constructor arguments go into the first set; the field and the supertype go into the second.
    injectableBindings.add(parameter_useCaseHandler);
    injectableBindings.add(parameter_getTaxisUseCase);
    classBindings.add(field_taxiModelDataMapper);
    classBindings.add(supertype);
  }

  /**
   * Returns a fully injected instance of the class
   * backing this {@code Binding}, using the bindings provided in
   * {@link Binding#attach} to obtain dependencies
   */
  @Override
  public TaxisPresenter get() {
    // The constructor receives only the two parameter bindings. taxiModelDataMapper is still null
    // while the constructor runs and is set by injectMembers afterwards.
    TaxisPresenter result = new TaxisPresenter(parameter_useCaseHandler.get(), parameter_getTaxisUseCase.get());
    injectMembers(result);
    return result;
  }

  /**
   * Injects the members of {@code object} and its supertypes, but
   * not its dependencies.Uses the previous {@code bindings}, set with {@link Binding#attach},
   * to perform the injection.
   */
  @Override
  public void injectMembers(TaxisPresenter object) {
    // The field is package-private so it can be assigned directly here. Making it private would
    // break this assignment.
    object.taxiModelDataMapper = field_taxiModelDataMapper.get();
    supertype.injectMembers(object);
  }

}
