/*
 * Wires SearchViewFavoritePlacePresenter into a Dagger 1 object graph. attach looks up each
 * binding by key, and getDependencies reports those bindings to the linker. get then builds a
 * presenter from the constructor bindings before filling its injected field and the members of
 * BasePresenter. attach must run before get or injectMembers, because the binding fields stay null
 * until then.
 */
package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.model.mappers.GeocoderModelMapper;
import dranovex.domain.interactors.planitinerary.AddressUseCase;

public final class SearchViewFavoritePlacePresenter$$InjectAdapter extends Binding<SearchViewFavoritePlacePresenter> implements Provider<SearchViewFavoritePlacePresenter>, MembersInjector<SearchViewFavoritePlacePresenter> {
  private Binding<UseCaseHandler> useCaseHandler;

  private Binding<AddressUseCase> addressUseCase;

  private Binding<GeocoderModelMapper> geocoderModelMapper;

  private Binding<BasePresenter> supertype;

  public SearchViewFavoritePlacePresenter$$InjectAdapter() {
    // The false marks the binding as not a singleton, so every get call builds a new presenter.
    // The members/ key is the one used when only field injection is wanted.
    super("dranovex.appandtowngoingwithyou.presenter.SearchViewFavoritePlacePresenter", "members/dranovex.appandtowngoingwithyou.presenter.SearchViewFavoritePlacePresenter", false, SearchViewFavoritePlacePresenter.class);
  }

  @Override
  public void attach(Linker linker) {
    useCaseHandler = (Binding<UseCaseHandler>) linker.requestBinding("com.karumi.rosie.domain.usecase.UseCaseHandler", SearchViewFavoritePlacePresenter.class, getClass().getClassLoader());
    addressUseCase = (Binding<AddressUseCase>) linker.requestBinding("dranovex.domain.interactors.planitinerary.AddressUseCase", SearchViewFavoritePlacePresenter.class, getClass().getClassLoader());
    geocoderModelMapper = (Binding<GeocoderModelMapper>) linker.requestBinding("dranovex.appandtowngoingwithyou.model.mappers.GeocoderModelMapper", SearchViewFavoritePlacePresenter.class, getClass().getClassLoader());
    // This is requested by BasePresenter's members key, which gives field injection only, because
    // the presenter itself is constructed in get.
    supertype = (Binding<BasePresenter>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.presenter.BasePresenter", SearchViewFavoritePlacePresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Constructor arguments go in the first set and field or supertype injections in the second,
    // which matches how get and injectMembers use them.
    getBindings.add(useCaseHandler);
    getBindings.add(addressUseCase);
    injectMembersBindings.add(geocoderModelMapper);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SearchViewFavoritePlacePresenter get() {
    SearchViewFavoritePlacePresenter result = new SearchViewFavoritePlacePresenter(useCaseHandler.get(), addressUseCase.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SearchViewFavoritePlacePresenter object) {
    // The field is package-private, so this adapter in the same package can assign it directly.
    // The supertype step then fills the fields that BasePresenter declares.
    object.geocoderModelMapper = geocoderModelMapper.get();
    supertype.injectMembers(object);
  }

}
