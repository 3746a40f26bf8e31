/*
 * Dagger binding that creates GuidanceService instances and fills their @Inject fields. Dagger's
 * linker first calls attach, which looks up one binding per dependency by its key string. Only
 * after that can get or injectMembers run, because both read those bindings. getDependencies
 * reports every binding as a members-injection dependency, so the graph can be checked for cycles
 * before anything is built. get creates the service with its no-argument constructor and then
 * passes it to injectMembers, which copies one value from each binding into the matching field.
 */
package dranovex.appandtowngoingwithyou.services;

import com.mobile.dranovex.android.library.guidancemodule.GuidanceModule;
import com.mobile.dranovex.android.library.locationmodule.LocationModule;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.model.builders.IndicationBuilder;
import dranovex.appandtowngoingwithyou.model.mappers.ArrivalTimeModelDataMapper;
import dranovex.appandtowngoingwithyou.model.mappers.TransitModelMapper;
import dranovex.appandtowngoingwithyou.preferences.Preferences;
import dranovex.appandtowngoingwithyou.utils.BehaviourModuleUtils;
import dranovex.appandtowngoingwithyou.utils.DateUtils;
import dranovex.appandtowngoingwithyou.utils.GuidanceServiceUtils;
import dranovex.appandtowngoingwithyou.utils.ItineraryUtils;
import dranovex.domain.interactors.arrivaltime.GetArrivalTimeUseCase;
import dranovex.domain.interactors.guidance.GuidanceBehaviourDeleteTripPointsUseCase;
import dranovex.domain.interactors.guidance.GuidanceBehaviourSaveTripPointsUseCase;
import dranovex.domain.interactors.guidance.GuidanceBehaviourSendTripPointsUseCase;
import dranovex.domain.interactors.userdata.UserDataUseCase;

/**
 * A binding representing an injection.
 */
public final class GuidanceService$$InjectAdapter extends Binding<GuidanceService> implements Provider<GuidanceService>, MembersInjector<GuidanceService> {
  private Binding<GuidanceModule> guidanceModule;
  private Binding<LocationModule> locationModule;
  private Binding<GuidanceServiceUtils> guidanceServiceUtils;
  private Binding<ItineraryUtils> itineraryUtils;
  private Binding<IndicationBuilder> indicationBuilder;
  private Binding<DateUtils> dateUtils;
  private Binding<BehaviourModuleUtils> behaviourModuleUtils;
  private Binding<UserDataUseCase> userDataUseCase;
  private Binding<GuidanceBehaviourSaveTripPointsUseCase> guidanceBehaviourSaveTripPointsUseCase;
  private Binding<GuidanceBehaviourDeleteTripPointsUseCase> guidanceBehaviourDeleteTripPointsUseCase;
  private Binding<GuidanceBehaviourSendTripPointsUseCase> guidanceBehaviourSendTripPointsUseCase;
  private Binding<GetArrivalTimeUseCase> getArrivalTimeUseCase;
  /**
   * Qualified bindings: the two Preferences fields share a raw type and differ only by their
   * qualifier annotation, which is part of the key requested in attach.
   */
  private Binding<Preferences<Long>> startTourMillisPreferences;
  private Binding<Preferences<String>> userLogged;
  private Binding<ArrivalTimeModelDataMapper> arrivalTimeModelDataMapper;
  private Binding<TransitModelMapper> transitModelMapper;

  /**
   * The first key serves get, the second serves injectMembers. False marks the binding as not a
   * singleton, so each get builds a new service. GuidanceService.class is reported as the type
   * that needs these bindings.
   */
  public GuidanceService$$InjectAdapter() {
    super("dranovex.appandtowngoingwithyou.services.GuidanceService", "members/dranovex.appandtowngoingwithyou.services.GuidanceService", false, GuidanceService.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Each key is a fully qualified type name. Renaming or moving a dependency type means changing
    // this string too, or linking fails when no binding matches. The service class is passed as
    // the requester, and this adapter's class loader is used to resolve the type.
    guidanceModule = (Binding<GuidanceModule>)linker.requestBinding("com.mobile.dranovex.android.library.guidancemodule.GuidanceModule", GuidanceService.class, getClass().getClassLoader());
    locationModule = (Binding<LocationModule>)linker.requestBinding("com.mobile.dranovex.android.library.locationmodule.LocationModule", GuidanceService.class, getClass().getClassLoader());
    guidanceServiceUtils = (Binding<GuidanceServiceUtils>)linker.requestBinding("dranovex.appandtowngoingwithyou.utils.GuidanceServiceUtils", GuidanceService.class, getClass().getClassLoader());
    itineraryUtils = (Binding<ItineraryUtils>)linker.requestBinding("dranovex.appandtowngoingwithyou.utils.ItineraryUtils", GuidanceService.class, getClass().getClassLoader());
    indicationBuilder = (Binding<IndicationBuilder>)linker.requestBinding("dranovex.appandtowngoingwithyou.model.builders.IndicationBuilder", GuidanceService.class, getClass().getClassLoader());
    dateUtils = (Binding<DateUtils>)linker.requestBinding("dranovex.appandtowngoingwithyou.utils.DateUtils", GuidanceService.class, getClass().getClassLoader());
    behaviourModuleUtils = (Binding<BehaviourModuleUtils>)linker.requestBinding("dranovex.appandtowngoingwithyou.utils.BehaviourModuleUtils", GuidanceService.class, getClass().getClassLoader());
    userDataUseCase = (Binding<UserDataUseCase>)linker.requestBinding("dranovex.domain.interactors.userdata.UserDataUseCase", GuidanceService.class, getClass().getClassLoader());
    guidanceBehaviourSaveTripPointsUseCase = (Binding<GuidanceBehaviourSaveTripPointsUseCase>)linker.requestBinding("dranovex.domain.interactors.guidance.GuidanceBehaviourSaveTripPointsUseCase", GuidanceService.class, getClass().getClassLoader());
    guidanceBehaviourDeleteTripPointsUseCase = (Binding<GuidanceBehaviourDeleteTripPointsUseCase>)linker.requestBinding("dranovex.domain.interactors.guidance.GuidanceBehaviourDeleteTripPointsUseCase", GuidanceService.class, getClass().getClassLoader());
    guidanceBehaviourSendTripPointsUseCase = (Binding<GuidanceBehaviourSendTripPointsUseCase>)linker.requestBinding("dranovex.domain.interactors.guidance.GuidanceBehaviourSendTripPointsUseCase", GuidanceService.class, getClass().getClassLoader());
    getArrivalTimeUseCase = (Binding<GetArrivalTimeUseCase>)linker.requestBinding("dranovex.domain.interactors.arrivaltime.GetArrivalTimeUseCase", GuidanceService.class, getClass().getClassLoader());
    // A qualified key has the form "@Qualifier()/Type". It must match exactly what the providing
    // module declares for StartTourMillies and Long preferences; UserLogged on the next line
    // follows the same rule.
    startTourMillisPreferences = (Binding<Preferences<Long>>)linker.requestBinding("@dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.StartTourMillies()/dranovex.appandtowngoingwithyou.preferences.Preferences<java.lang.Long>", GuidanceService.class, getClass().getClassLoader());
    userLogged = (Binding<Preferences<String>>)linker.requestBinding("@dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.UserLogged()/dranovex.appandtowngoingwithyou.preferences.Preferences<java.lang.String>", GuidanceService.class, getClass().getClassLoader());
    arrivalTimeModelDataMapper = (Binding<ArrivalTimeModelDataMapper>)linker.requestBinding("dranovex.appandtowngoingwithyou.model.mappers.ArrivalTimeModelDataMapper", GuidanceService.class, getClass().getClassLoader());
    transitModelMapper = (Binding<TransitModelMapper>)linker.requestBinding("dranovex.appandtowngoingwithyou.model.mappers.TransitModelMapper", GuidanceService.class, getClass().getClassLoader());
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All dependencies go into injectMembersBindings because they are injected into fields.
    // getBindings stays empty because the constructor takes no parameters.
    injectMembersBindings.add(guidanceModule);
    injectMembersBindings.add(locationModule);
    injectMembersBindings.add(guidanceServiceUtils);
    injectMembersBindings.add(itineraryUtils);
    injectMembersBindings.add(indicationBuilder);
    injectMembersBindings.add(dateUtils);
    injectMembersBindings.add(behaviourModuleUtils);
    injectMembersBindings.add(userDataUseCase);
    injectMembersBindings.add(guidanceBehaviourSaveTripPointsUseCase);
    injectMembersBindings.add(guidanceBehaviourDeleteTripPointsUseCase);
    injectMembersBindings.add(guidanceBehaviourSendTripPointsUseCase);
    injectMembersBindings.add(getArrivalTimeUseCase);
    injectMembersBindings.add(startTourMillisPreferences);
    injectMembersBindings.add(userLogged);
    injectMembersBindings.add(arrivalTimeModelDataMapper);
    injectMembersBindings.add(transitModelMapper);
  }

  @Override
  public GuidanceService get() {
    // Builds a bare instance, then injects into it. For an Android Service, the system creates the
    // instance and the service calls inject on itself in onCreate, which reaches injectMembers
    // rather than this method.
    GuidanceService result = new GuidanceService();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(GuidanceService object) {
    // Assigns directly to package-private fields, so those fields in GuidanceService cannot be
    // made private without breaking this adapter. The order of assignment does not matter, because
    // no field depends on another.
    object.guidanceModule = guidanceModule.get();
    object.locationModule = locationModule.get();
    object.guidanceServiceUtils = guidanceServiceUtils.get();
    object.itineraryUtils = itineraryUtils.get();
    object.indicationBuilder = indicationBuilder.get();
    object.dateUtils = dateUtils.get();
    object.behaviourModuleUtils = behaviourModuleUtils.get();
    object.userDataUseCase = userDataUseCase.get();
    object.guidanceBehaviourSaveTripPointsUseCase = guidanceBehaviourSaveTripPointsUseCase.get();
    object.guidanceBehaviourDeleteTripPointsUseCase = guidanceBehaviourDeleteTripPointsUseCase.get();
    object.guidanceBehaviourSendTripPointsUseCase = guidanceBehaviourSendTripPointsUseCase.get();
    object.getArrivalTimeUseCase = getArrivalTimeUseCase.get();
    object.startTourMillisPreferences = startTourMillisPreferences.get();
    object.userLogged = userLogged.get();
    object.arrivalTimeModelDataMapper = arrivalTimeModelDataMapper.get();
    object.transitModelMapper = transitModelMapper.get();
  }
}
