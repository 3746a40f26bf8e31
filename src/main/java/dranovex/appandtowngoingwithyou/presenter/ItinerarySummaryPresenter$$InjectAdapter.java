/*
 * Wires ItinerarySummaryPresenter for Dagger. It passes two constructor dependencies to the
 * presenter and injects seven fields, then delegates to BasePresenter's members binding. Four of
 * the fields are Preferences<String>, and only the qualifier annotation in their lookup keys tells
 * them apart. As with any binding, attach must run before get or injectMembers can use the binding
 * fields.
 */
package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.model.mappers.PlanItineraryModelMapper;
import dranovex.appandtowngoingwithyou.preferences.Preferences;
import dranovex.appandtowngoingwithyou.utils.ItineraryUtils;
import dranovex.appandtowngoingwithyou.view.navigation.Navigator;
import dranovex.domain.interactors.planitinerary.StartInitineraryRosieUseCase;

/**
 * {@link dagger.internal.Binding Binding} implementation used by Dagger.
 *
 * This class is instantiated by Dagger, not used directly by developers.
 */
public final class ItinerarySummaryPresenter$$InjectAdapter
  extends Binding<ItinerarySummaryPresenter>
  implements Provider<ItinerarySummaryPresenter>, MembersInjector<ItinerarySummaryPresenter> {
private Binding<UseCaseHandler> useCaseHandler;
private Binding<StartInitineraryRosieUseCase> startInitineraryRosieUseCase;
    private Binding<Navigator> navigator;
    private Binding<ItineraryUtils> itineraryUtils;
    private Binding<PlanItineraryModelMapper> planItineraryModelMapper;
    /**
     * Each of these four bindings has the same type, so only the qualifier in the key passed to
     * requestBinding in attach decides which preference fills which field.
     */
    private Binding<Preferences<String>> getRadiusWalkAlert;
    private Binding<Preferences<String>> getRadiusOORWalkAlert;
    private Binding<Preferences<String>> getRadiusTransportAlert;
    private Binding<Preferences<String>> getRadiusOORTransportAlert;
private Binding<BasePresenter> superBinding;
public ItinerarySummaryPresenter$$InjectAdapter() {
    // The provide key and the members key follow the same pattern as the other presenter adapter;
    // false means a new presenter is built on each get call.
    super("dranovex.appandtowngoingwithyou.presenter.ItinerarySummaryPresenter", "members/dranovex.appandtowngoingwithyou.presenter.ItinerarySummaryPresenter", false, ItinerarySummaryPresenter.class);
  }

	@Override
public void attach(Linker linker) {
    useCaseHandler = (Binding<UseCaseHandler>) linker.requestBinding("com.karumi.rosie.domain.usecase.UseCaseHandler", ItinerarySummaryPresenter.class, getClass().getClassLoader());
      startInitineraryRosieUseCase = (Binding<StartInitineraryRosieUseCase>) linker.requestBinding("dranovex.domain.interactors.planitinerary.StartInitineraryRosieUseCase", ItinerarySummaryPresenter.class, getClass().getClassLoader());
    navigator = (Binding<Navigator>) linker.requestBinding("dranovex.appandtowngoingwithyou.view.navigation.Navigator", ItinerarySummaryPresenter.class, getClass().getClassLoader());
    itineraryUtils = (Binding<ItineraryUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.ItineraryUtils", ItinerarySummaryPresenter.class, getClass().getClassLoader());
    planItineraryModelMapper = (Binding<PlanItineraryModelMapper>) linker.requestBinding("dranovex.appandtowngoingwithyou.model.mappers.PlanItineraryModelMapper", ItinerarySummaryPresenter.class, getClass().getClassLoader());
    // A qualified key has the form "@qualifier()/type". If the RadiusWalkAlert and
    // RadiusTransportAlert keys were swapped, the walk radius field would silently receive the
    // transport preference, and the reverse.
    getRadiusWalkAlert = (Binding<Preferences<String>>) linker.requestBinding("@dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.RadiusWalkAlert()/dranovex.appandtowngoingwithyou.preferences.Preferences<java.lang.String>", ItinerarySummaryPresenter.class, getClass().getClassLoader());
    getRadiusOORWalkAlert = (Binding<Preferences<String>>) linker.requestBinding("@dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.RadiusOORWalkAlert()/dranovex.appandtowngoingwithyou.preferences.Preferences<java.lang.String>", ItinerarySummaryPresenter.class, getClass().getClassLoader());
    getRadiusTransportAlert = (Binding<Preferences<String>>) linker.requestBinding("@dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.RadiusTransportAlert()/dranovex.appandtowngoingwithyou.preferences.Preferences<java.lang.String>", ItinerarySummaryPresenter.class, getClass().getClassLoader());
    getRadiusOORTransportAlert = (Binding<Preferences<String>>) linker.requestBinding("@dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.RadiusOORTransportAlert()/dranovex.appandtowngoingwithyou.preferences.Preferences<java.lang.String>", ItinerarySummaryPresenter.class, getClass().getClassLoader());
    // The "members/" key requests only BasePresenter's field injection, applied to the object that
    // get has already built.
    superBinding = (Binding<BasePresenter>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.presenter.BasePresenter", ItinerarySummaryPresenter.class, getClass().getClassLoader(), false, true);
  }

	@Override
public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both constructor arguments go in getBindings; the five remaining non-super bindings and the
    // super binding are needed only for field injection.
    getBindings.add(useCaseHandler);
    getBindings.add(startInitineraryRosieUseCase);
    injectMembersBindings.add(navigator);
    injectMembersBindings.add(itineraryUtils);
    injectMembersBindings.add(planItineraryModelMapper);
    injectMembersBindings.add(getRadiusWalkAlert);
    injectMembersBindings.add(getRadiusOORWalkAlert);
    injectMembersBindings.add(getRadiusTransportAlert);
    injectMembersBindings.add(getRadiusOORTransportAlert);
    injectMembersBindings.add(superBinding);
  }

@Override
  public ItinerarySummaryPresenter get() {
		// The argument order must match the constructor: the UseCaseHandler first, then the
		// start-itinerary use case.
		ItinerarySummaryPresenter result = new ItinerarySummaryPresenter(useCaseHandler.get(), startInitineraryRosieUseCase.get());
    injectMembers(result);
    return result;
  }

@Override
  public void injectMembers(ItinerarySummaryPresenter object) {
    // Fields are assigned after construction, so the presenter's constructor cannot use navigator,
    // itineraryUtils, the mapper or the radius preferences.
    object.navigator = navigator.get();
    object.itineraryUtils = itineraryUtils.get();
    object.planItineraryModelMapper = planItineraryModelMapper.get();
    object.getRadiusWalkAlert = getRadiusWalkAlert.get();
    object.getRadiusOORWalkAlert = getRadiusOORWalkAlert.get();
    object.getRadiusTransportAlert = getRadiusTransportAlert.get();
    object.getRadiusOORTransportAlert = getRadiusOORTransportAlert.get();
    // BasePresenter's fields are injected last, after the subclass fields.
    superBinding.injectMembers(object);
  }
}
