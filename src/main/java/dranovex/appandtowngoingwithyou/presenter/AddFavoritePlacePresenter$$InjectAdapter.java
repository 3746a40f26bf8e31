/*
 * Builds an AddFavoritePlacePresenter for the object graph and fills its injected fields. attach
 * must run first: it looks up each dependency's binding by key through the Linker, and the binding
 * fields stay null until then. get then calls the constructor with the use case handler and
 * MySTLUseCase and passes the new object to injectMembers. That method sets userDataMapper and
 * hands the object to the BasePresenter members binding, which fills the fields declared higher up
 * the class chain.
 */
package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.model.mappers.UserDataMapper;
import dranovex.domain.interactors.mystl.MySTLUseCase;

/**
 * {@link Binding} for {@link AddFavoritePlacePresenter}.
 */
public final class AddFavoritePlacePresenter$$InjectAdapter extends Binding<AddFavoritePlacePresenter>
    implements Provider<AddFavoritePlacePresenter>, MembersInjector<AddFavoritePlacePresenter> {
  /**
   * Constructor arguments, read again on every get.
   */
  private Binding<UseCaseHandler> useCaseHandlerBinding;
  private Binding<MySTLUseCase> mySTLUseCaseBinding;

  // Members
  private Binding<UserDataMapper> userDataMapperBinding;
  /**
   * Members binding of the superclass; it only injects fields and never constructs.
   */
  private Binding<BasePresenter> supertype;

  /** Creates a new binding to {@link AddFavoritePlacePresenter} and its dependencies. */
  public AddFavoritePlacePresenter$$InjectAdapter() {
    // Provide key, members key and false for not a singleton, so each get builds a new presenter.
    super("dranovex.appandtowngoingwithyou.presenter.AddFavoritePlacePresenter",
        "members/dranovex.appandtowngoingwithyou.presenter.AddFavoritePlacePresenter", false,
        AddFavoritePlacePresenter.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    useCaseHandlerBinding =
        (Binding<UseCaseHandler>) linker.requestBinding("com.karumi.rosie.domain.usecase.UseCaseHandler",
        AddFavoritePlacePresenter.class, getClass().getClassLoader());
    mySTLUseCaseBinding =
        (Binding<MySTLUseCase>) linker.requestBinding("dranovex.domain.interactors.mystl.MySTLUseCase",
            AddFavoritePlacePresenter.class, getClass().getClassLoader());
    userDataMapperBinding =
        (Binding<UserDataMapper>) linker.requestBinding("dranovex.appandtowngoingwithyou.model.mappers.UserDataMapper",
            AddFavoritePlacePresenter.class, getClass().getClassLoader());
    // The "members/" key asks only for field injection of BasePresenter, not for a way to
    // construct one.
    supertype = (Binding<BasePresenter>) linker.requestBinding(
        "members/dranovex.appandtowngoingwithyou.presenter.BasePresenter",
        AddFavoritePlacePresenter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Constructor bindings go in the first set and field or supertype bindings in the second, so the
   * graph can check both kinds.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(useCaseHandlerBinding);
    getBindings.add(mySTLUseCaseBinding);
    injectMembersBindings.add(userDataMapperBinding);
    injectMembersBindings.add(supertype);
  }

  @Override public AddFavoritePlacePresenter get() {
    AddFavoritePlacePresenter result =
        new AddFavoritePlacePresenter(useCaseHandlerBinding.get(), mySTLUseCaseBinding.get());
    // The constructor cannot set @Inject fields, so they are filled on the new object before it is
    // returned.
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(AddFavoritePlacePresenter object) {
    // This class's own field is set first, then the superclass fields through the supertype chain.
    object.userDataMapper = userDataMapperBinding.get();
    supertype.injectMembers(object);
  }
}
