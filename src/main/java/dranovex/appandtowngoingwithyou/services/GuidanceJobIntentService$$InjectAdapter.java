/*
 * Tells the Dagger 1 graph how to create and field-inject GuidanceJobIntentService. attach looks
 * up eight bindings: two itinerary use cases, the itinerary model mapper, four string preferences
 * each picked by its own qualifier annotation, and the members of JobIntentService. The service is
 * built with its no-argument constructor, so every binding is reported as a members-injection
 * dependency. get creates the service and injectMembers assigns the seven fields, then runs the
 * superclass members binding. attach has to run first, since the binding fields are null until it
 * does.
 */
package dranovex.appandtowngoingwithyou.services;

import androidx.core.app.JobIntentService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.model.mappers.PlanItineraryModelMapper;
import dranovex.appandtowngoingwithyou.preferences.Preferences;
import dranovex.domain.interactors.planitinerary.GetPlanItineraryUseCase;
import dranovex.domain.interactors.planitinerary.GetStartItineraryUseCase;

public final class GuidanceJobIntentService$$InjectAdapter extends Binding<GuidanceJobIntentService> implements Provider<GuidanceJobIntentService>, MembersInjector<GuidanceJobIntentService> {
  private Binding<GetPlanItineraryUseCase> getPlanItineraryUseCase;
  private Binding<GetStartItineraryUseCase> getStartItineraryUseCase;
  private Binding<PlanItineraryModelMapper> planItineraryModelMapper;
  /**
   * The four Preferences<String> bindings share one type, so only the qualifier part of each key
   * tells them apart. Swapping two keys would swap the radius values without any error.
   */
  private Binding<Preferences<String>> getRadiusWalkAlert;
  private Binding<Preferences<String>> getRadiusOORWalkAlert;
  private Binding<Preferences<String>> getRadiusTransportAlert;
  private Binding<Preferences<String>> getRadiusOORTransportAlert;
  private Binding<JobIntentService> supertype;

  public GuidanceJobIntentService$$InjectAdapter() {
    // false means not singleton, so every get yields a new service instance.
    super("dranovex.appandtowngoingwithyou.services.GuidanceJobIntentService", "members/dranovex.appandtowngoingwithyou.services.GuidanceJobIntentService", false, GuidanceJobIntentService.class);
  }

  @Override
  public void attach(Linker linker) {
    getPlanItineraryUseCase = (Binding<GetPlanItineraryUseCase>) linker.requestBinding("dranovex.domain.interactors.planitinerary.GetPlanItineraryUseCase", GuidanceJobIntentService.class, getClass().getClassLoader());
    getStartItineraryUseCase = (Binding<GetStartItineraryUseCase>) linker.requestBinding("dranovex.domain.interactors.planitinerary.GetStartItineraryUseCase", GuidanceJobIntentService.class, getClass().getClassLoader());
    planItineraryModelMapper = (Binding<PlanItineraryModelMapper>) linker.requestBinding("dranovex.appandtowngoingwithyou.model.mappers.PlanItineraryModelMapper", GuidanceJobIntentService.class, getClass().getClassLoader());
    // The key is '@' plus the qualifier annotation, '()/', and the full generic type, so the
    // qualifier is part of the lookup.
    getRadiusWalkAlert = (Binding<Preferences<String>>) linker.requestBinding("@dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.RadiusWalkAlert()/dranovex.appandtowngoingwithyou.preferences.Preferences<java.lang.String>", GuidanceJobIntentService.class, getClass().getClassLoader());
    getRadiusOORWalkAlert = (Binding<Preferences<String>>) linker.requestBinding("@dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.RadiusOORWalkAlert()/dranovex.appandtowngoingwithyou.preferences.Preferences<java.lang.String>", GuidanceJobIntentService.class, getClass().getClassLoader());
    getRadiusTransportAlert = (Binding<Preferences<String>>) linker.requestBinding("@dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.RadiusTransportAlert()/dranovex.appandtowngoingwithyou.preferences.Preferences<java.lang.String>", GuidanceJobIntentService.class, getClass().getClassLoader());
    getRadiusOORTransportAlert = (Binding<Preferences<String>>) linker.requestBinding("@dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.RadiusOORTransportAlert()/dranovex.appandtowngoingwithyou.preferences.Preferences<java.lang.String>", GuidanceJobIntentService.class, getClass().getClassLoader());
    // mustHaveInjections is false and library is true, so JobIntentService need not declare any
    // injected members.
    supertype = (Binding<JobIntentService>) linker.requestBinding("members/androidx.core.app.JobIntentService", GuidanceJobIntentService.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Nothing goes into getBindings, because the constructor takes no arguments.
    injectMembersBindings.add(getPlanItineraryUseCase);
    injectMembersBindings.add(getStartItineraryUseCase);
    injectMembersBindings.add(planItineraryModelMapper);
    injectMembersBindings.add(getRadiusWalkAlert);
    injectMembersBindings.add(getRadiusOORWalkAlert);
    injectMembersBindings.add(getRadiusTransportAlert);
    injectMembersBindings.add(getRadiusOORTransportAlert);
    injectMembersBindings.add(supertype);
  }

  @Override
  public GuidanceJobIntentService get() {
    GuidanceJobIntentService result = new GuidanceJobIntentService();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(GuidanceJobIntentService object) {
    // Direct assignment needs each target field to be non-private and in this package.
    object.getPlanItineraryUseCase = getPlanItineraryUseCase.get();
    object.getStartItineraryUseCase = getStartItineraryUseCase.get();
    object.planItineraryModelMapper = planItineraryModelMapper.get();
    object.getRadiusWalkAlert = getRadiusWalkAlert.get();
    object.getRadiusOORWalkAlert = getRadiusOORWalkAlert.get();
    object.getRadiusTransportAlert = getRadiusTransportAlert.get();
    object.getRadiusOORTransportAlert = getRadiusOORTransportAlert.get();
    // JobIntentService members are injected last, after the subclass's seven fields.
    supertype.injectMembers(object);
  }

}
