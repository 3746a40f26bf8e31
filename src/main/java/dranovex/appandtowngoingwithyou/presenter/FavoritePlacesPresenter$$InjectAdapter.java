/*
 * Supplies FavoritePlacesPresenter instances to the Dagger object graph. attach looks up four
 * bindings: the UseCaseHandler and MySTLUseCase constructor arguments, the UserDataMapper field
 * and the BasePresenter members. get builds the presenter from the first two, then calls
 * injectMembers. injectMembers sets userDataMapper and then passes the object to the superclass
 * binding. Every binding field is null until attach has run.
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
 * {@link Binding} for {@link FavoritePlacesPresenter}.
 */
public final class FavoritePlacesPresenter$$InjectAdapter extends Binding<FavoritePlacesPresenter>
    implements Provider<FavoritePlacesPresenter>, MembersInjector<FavoritePlacesPresenter> {
  private Binding<UseCaseHandler> useCaseHandlerBinding;
  private Binding<MySTLUseCase> mySTLUseCaseBinding;

  // Members
  private Binding<UserDataMapper> userDataMapperBinding;
  private Binding<BasePresenter> supertype;

  /** Creates a new binding to {@link FavoritePlacesPresenter} and its dependencies. */
  public FavoritePlacesPresenter$$InjectAdapter() {
    // The second key carries the members/ prefix used for field-only injection; false leaves the
    // binding unscoped, so every get returns a new presenter.
    super("dranovex.appandtowngoingwithyou.presenter.FavoritePlacesPresenter",
        "members/dranovex.appandtowngoingwithyou.presenter.FavoritePlacesPresenter", false,
        FavoritePlacesPresenter.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    useCaseHandlerBinding =
        (Binding<UseCaseHandler>) linker.requestBinding("com.karumi.rosie.domain.usecase.UseCaseHandler",
        FavoritePlacesPresenter.class, getClass().getClassLoader());
    mySTLUseCaseBinding =
        (Binding<MySTLUseCase>) linker.requestBinding("dranovex.domain.interactors.mystl.MySTLUseCase",
            FavoritePlacesPresenter.class, getClass().getClassLoader());
    userDataMapperBinding =
        (Binding<UserDataMapper>) linker.requestBinding("dranovex.appandtowngoingwithyou.model.mappers.UserDataMapper",
            FavoritePlacesPresenter.class, getClass().getClassLoader());
    // Resolved under the members/ key for BasePresenter, so only the superclass fields are
    // injected into the object that was already built.
    supertype = (Binding<BasePresenter>) linker.requestBinding(
        "members/dranovex.appandtowngoingwithyou.presenter.BasePresenter",
        FavoritePlacesPresenter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Split by use: the two constructor arguments feed get, and the mapper and superclass bindings
   * feed injectMembers.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(useCaseHandlerBinding);
    getBindings.add(mySTLUseCaseBinding);
    injectMembersBindings.add(userDataMapperBinding);
    injectMembersBindings.add(supertype);
  }

  @Override public FavoritePlacesPresenter get() {
    FavoritePlacesPresenter result =
        new FavoritePlacesPresenter(useCaseHandlerBinding.get(), mySTLUseCaseBinding.get());
    // userDataMapper is not yet set while the constructor runs, so presenter code that uses it
    // must run after this call.
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(FavoritePlacesPresenter object) {
    object.userDataMapper = userDataMapperBinding.get();
    // Runs after the subclass field is set, so one call fills both this class's field and the
    // fields of BasePresenter.
    supertype.injectMembers(object);
  }
}
