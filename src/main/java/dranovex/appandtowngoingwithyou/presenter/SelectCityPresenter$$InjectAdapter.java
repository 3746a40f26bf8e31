/*
 * Builds SelectCityPresenter for a Dagger 1 graph. The three constructor dependencies come from
 * bindings reported as get bindings. The three injected fields and BasePresenter's members are
 * filled afterwards by injectMembers. The linker must call attach before get or injectMembers,
 * because every binding field is null until attach requests it.
 */
package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.model.mappers.TransitModelMapper;
import dranovex.appandtowngoingwithyou.preferences.Preferences;
import dranovex.domain.auth.ApiAuthInfo;
import dranovex.domain.interactors.appinfo.GetAvailableZonesUseCase;
import dranovex.domain.interactors.planitinerary.GetCityInfoUseCase;

public final class SelectCityPresenter$$InjectAdapter extends Binding<SelectCityPresenter> implements Provider<SelectCityPresenter>, MembersInjector<SelectCityPresenter> {
  private Binding<UseCaseHandler> useCaseHandler;

  private Binding<GetAvailableZonesUseCase> zonesUseCase;

  private Binding<GetCityInfoUseCase> cityInfoUseCase;

  private Binding<ApiAuthInfo> apiAuthInfo;

  private Binding<TransitModelMapper> transitModelMapper;

  private Binding<Preferences<java.lang.String>> getCurrentCity;

  private Binding<BasePresenter> supertype;

  public SelectCityPresenter$$InjectAdapter() {
    // The binding is not a singleton, so each get call creates a separate presenter with its own
    // city list.
    super("dranovex.appandtowngoingwithyou.presenter.SelectCityPresenter", "members/dranovex.appandtowngoingwithyou.presenter.SelectCityPresenter", false, SelectCityPresenter.class);
  }

  @Override
  public void attach(Linker linker) {
    useCaseHandler = (Binding<UseCaseHandler>) linker.requestBinding("com.karumi.rosie.domain.usecase.UseCaseHandler", SelectCityPresenter.class, getClass().getClassLoader());
    zonesUseCase = (Binding<GetAvailableZonesUseCase>) linker.requestBinding("dranovex.domain.interactors.appinfo.GetAvailableZonesUseCase", SelectCityPresenter.class, getClass().getClassLoader());
    cityInfoUseCase = (Binding<GetCityInfoUseCase>) linker.requestBinding("dranovex.domain.interactors.planitinerary.GetCityInfoUseCase", SelectCityPresenter.class, getClass().getClassLoader());
    apiAuthInfo = (Binding<ApiAuthInfo>) linker.requestBinding("dranovex.domain.auth.ApiAuthInfo", SelectCityPresenter.class, getClass().getClassLoader());
    transitModelMapper = (Binding<TransitModelMapper>) linker.requestBinding("dranovex.appandtowngoingwithyou.model.mappers.TransitModelMapper", SelectCityPresenter.class, getClass().getClassLoader());
    // The key carries the CurrentCity qualifier, so this resolves the qualified
    // Preferences<String> binding and not an unqualified one. The key text must match the one
    // declared for that binding.
    getCurrentCity = (Binding<Preferences<java.lang.String>>) linker.requestBinding("@dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.CurrentCity()/dranovex.appandtowngoingwithyou.preferences.Preferences<java.lang.String>", SelectCityPresenter.class, getClass().getClassLoader());
    // This uses BasePresenter's members key, so only its field injection is linked; construction
    // happens in get.
    supertype = (Binding<BasePresenter>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.presenter.BasePresenter", SelectCityPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The split mirrors how the bindings are used: the first set feeds the constructor call in
    // get, and the second feeds injectMembers.
    getBindings.add(useCaseHandler);
    getBindings.add(zonesUseCase);
    getBindings.add(cityInfoUseCase);
    injectMembersBindings.add(apiAuthInfo);
    injectMembersBindings.add(transitModelMapper);
    injectMembersBindings.add(getCurrentCity);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SelectCityPresenter get() {
    // The arguments follow the order of SelectCityPresenter's constructor: handler, zones use
    // case, then city info use case.
    SelectCityPresenter result = new SelectCityPresenter(useCaseHandler.get(), zonesUseCase.get(), cityInfoUseCase.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SelectCityPresenter object) {
    object.apiAuthInfo = apiAuthInfo.get();
    object.transitModelMapper = transitModelMapper.get();
    // These three fields are package-private, which lets this adapter in the same package assign
    // them directly.
    object.getCurrentCity = getCurrentCity.get();
    // This runs last so that BasePresenter's own injected members are set too.
    supertype.injectMembers(object);
  }

}
