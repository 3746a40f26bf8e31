/*
 * Dagger binding for SearchViewAddressPresenter. attach resolves eight bindings by key. get builds
 * the presenter through its four-argument constructor (the UseCaseHandler and three use cases),
 * then injectMembers sets the geocoder mapper, the cache mapper and the itinerary utility fields
 * and passes the object on to BasePresenter's members binding. getDependencies reports the same
 * constructor-versus-field split so Dagger can link and check the graph. attach must run before
 * get or injectMembers, since every binding field is null until it does.
 */
package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.model.mappers.AppCacheDataMapper;
import dranovex.appandtowngoingwithyou.model.mappers.GeocoderModelMapper;
import dranovex.appandtowngoingwithyou.utils.PlanItineraryUtils;
import dranovex.domain.interactors.cache.SaveDataInCacheUseCase;
import dranovex.domain.interactors.planitinerary.AddressUseCase;
import dranovex.domain.interactors.planitinerary.GetSearchHistoryUseCase;

public final class SearchViewAddressPresenter$$InjectAdapter extends Binding<SearchViewAddressPresenter> implements Provider<SearchViewAddressPresenter>, MembersInjector<SearchViewAddressPresenter> {
  private Binding<UseCaseHandler> useCaseHandler;
  private Binding<AddressUseCase> addressUseCase;
  private Binding<GetSearchHistoryUseCase> getSearchHistoryUseCase;
  private Binding<SaveDataInCacheUseCase> saveDataInCacheUseCase;
  private Binding<GeocoderModelMapper> geocoderModelMapper;
  private Binding<AppCacheDataMapper> appCacheDataMapper;
  private Binding<PlanItineraryUtils> planItineraryUtils;
  private Binding<BasePresenter> supertype;

  public SearchViewAddressPresenter$$InjectAdapter() {
    // NOT_SINGLETON means each get call returns a fresh presenter with its own use case
    // references.
    super("dranovex.appandtowngoingwithyou.presenter.SearchViewAddressPresenter", "members/dranovex.appandtowngoingwithyou.presenter.SearchViewAddressPresenter", NOT_SINGLETON, SearchViewAddressPresenter.class);
  }

  @Override
  public void attach(Linker linker) {
    useCaseHandler = (Binding<UseCaseHandler>) linker.requestBinding("com.karumi.rosie.domain.usecase.UseCaseHandler", SearchViewAddressPresenter.class, getClass().getClassLoader());
    addressUseCase = (Binding<AddressUseCase>) linker.requestBinding("dranovex.domain.interactors.planitinerary.AddressUseCase", SearchViewAddressPresenter.class, getClass().getClassLoader());
    getSearchHistoryUseCase = (Binding<GetSearchHistoryUseCase>) linker.requestBinding("dranovex.domain.interactors.planitinerary.GetSearchHistoryUseCase", SearchViewAddressPresenter.class, getClass().getClassLoader());
    saveDataInCacheUseCase = (Binding<SaveDataInCacheUseCase>) linker.requestBinding("dranovex.domain.interactors.cache.SaveDataInCacheUseCase", SearchViewAddressPresenter.class, getClass().getClassLoader());
    geocoderModelMapper = (Binding<GeocoderModelMapper>) linker.requestBinding("dranovex.appandtowngoingwithyou.model.mappers.GeocoderModelMapper", SearchViewAddressPresenter.class, getClass().getClassLoader());
    appCacheDataMapper = (Binding<AppCacheDataMapper>) linker.requestBinding("dranovex.appandtowngoingwithyou.model.mappers.AppCacheDataMapper", SearchViewAddressPresenter.class, getClass().getClassLoader());
    planItineraryUtils = (Binding<PlanItineraryUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.PlanItineraryUtils", SearchViewAddressPresenter.class, getClass().getClassLoader());
    // The "members/" key requests BasePresenter's field injector, not a provider, so only
    // inherited @Inject fields are handled by it.
    supertype = (Binding<BasePresenter>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.presenter.BasePresenter", SearchViewAddressPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The four constructor arguments are listed as get dependencies and the three injected fields
    // plus the supertype as members dependencies, mirroring get and injectMembers.
    getBindings.add(useCaseHandler);
    getBindings.add(addressUseCase);
    getBindings.add(getSearchHistoryUseCase);
    getBindings.add(saveDataInCacheUseCase);
    injectMembersBindings.add(geocoderModelMapper);
    injectMembersBindings.add(appCacheDataMapper);
    injectMembersBindings.add(planItineraryUtils);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SearchViewAddressPresenter get() {
    // The argument order must match the SearchViewAddressPresenter constructor parameters:
    // handler, address, history, cache.
    SearchViewAddressPresenter result = new SearchViewAddressPresenter(useCaseHandler.get(), addressUseCase.get(), getSearchHistoryUseCase.get(), saveDataInCacheUseCase.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SearchViewAddressPresenter object) {
    object.geocoderModelMapper = geocoderModelMapper.get();
    object.appCacheDataMapper = appCacheDataMapper.get();
    object.planItineraryUtils = planItineraryUtils.get();
    // Superclass fields are injected last, after the three subclass fields are assigned.
    supertype.injectMembers(object);
  }

}
