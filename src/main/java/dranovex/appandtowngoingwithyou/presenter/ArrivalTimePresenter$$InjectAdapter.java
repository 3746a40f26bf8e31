/*
 * Lets Dagger build and fill an ArrivalTimePresenter from its object graph. attach looks up one
 * binding per dependency by its string key, and getDependencies reports them in two groups: the
 * seven constructor arguments, then the nine injected fields plus the BasePresenter members
 * binding. get calls the constructor with the seven provided values and then injectMembers.
 * injectMembers assigns the nine fields and finally hands the object to the supertype binding.
 * attach must run before get or injectMembers, because until then every Binding field is null.
 */
package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.model.mappers.ArrivalTimeModelDataMapper;
import dranovex.appandtowngoingwithyou.model.mappers.FeedbackModelMapper;
import dranovex.appandtowngoingwithyou.model.mappers.RealtimeFeedbackModelMapper;
import dranovex.appandtowngoingwithyou.model.mappers.TransitModelMapper;
import dranovex.appandtowngoingwithyou.preferences.Preferences;
import dranovex.appandtowngoingwithyou.utils.DateUtils;
import dranovex.appandtowngoingwithyou.utils.MapUtils;
import dranovex.appandtowngoingwithyou.utils.PlanItineraryUtils;
import dranovex.appandtowngoingwithyou.view.navigation.Navigator;
import dranovex.domain.interactors.arrivaltime.GetArrivalTimeExtraInfoUseCase;
import dranovex.domain.interactors.arrivaltime.GetArrivalTimeUseCase;
import dranovex.domain.interactors.realtimefeedback.RealtimeFeedbackUseCase;
import dranovex.domain.interactors.schedules.GetStopInfoUseCase;
import dranovex.domain.interactors.transportlocation.TransportLocationRealTimeUseCase;
import dranovex.domain.interactors.userdata.UserDataUseCase;

/**
 * A Dagger adapter for ArrivalTimePresenter.
 */
public final class ArrivalTimePresenter$$InjectAdapter extends Binding<ArrivalTimePresenter> implements Provider<ArrivalTimePresenter>, MembersInjector<ArrivalTimePresenter> {
  /**
   * Each Binding field is set in attach and read with get() when the presenter is built. The first
   * seven feed the constructor, the next nine are field injections, and the last is the superclass
   * members binding.
   */
  private Binding<UseCaseHandler> useCaseHandler;
  private Binding<GetArrivalTimeUseCase> getArrivalTimeUseCase;
  private Binding<GetStopInfoUseCase> getStopInfoUseCase;
  private Binding<TransportLocationRealTimeUseCase> getTransportLocationUseCase;
  private Binding<RealtimeFeedbackUseCase> getRealtimeFeedbackUseCase;
  private Binding<UserDataUseCase> userDataUseCase;
  private Binding<GetArrivalTimeExtraInfoUseCase> getArrivalTimeExtraInfoUseCase;
  private Binding<ArrivalTimeModelDataMapper> arrivalTimeModelDataMapper;
  private Binding<TransitModelMapper> transitModelMapper;
  private Binding<Navigator> navigator;
  private Binding<DateUtils> dateUtils;
  private Binding<MapUtils> mapUtils;
  private Binding<PlanItineraryUtils> planItineraryUtils;
  private Binding<RealtimeFeedbackModelMapper> realtimeFeedbackModelMapper;
  private Binding<FeedbackModelMapper> feedbackModelMapper;
  /**
   * The key requested for this field in attach carries the UserLogged qualifier, so only a
   * Preferences<String> provided under that qualifier matches it.
   */
  private Binding<Preferences<String>> userLogged;
  /**
   * Superclass members binding, used only to inject BasePresenter's own fields after this class's
   * fields have been set.
   */
  private Binding<BasePresenter> supertype;

  public ArrivalTimePresenter$$InjectAdapter() {
    // Passes the provide key, the same key prefixed with "members/" for members injection, and
    // false so the binding is not a singleton and each get() builds a new presenter. The presenter
    // class is passed as the object that requires the binding.
    super("dranovex.appandtowngoingwithyou.presenter.ArrivalTimePresenter", "members/dranovex.appandtowngoingwithyou.presenter.ArrivalTimePresenter", false, ArrivalTimePresenter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each request names the binding by its fully qualified type, with ArrivalTimePresenter as the
    // requiring class and this adapter's class loader for resolving the key.
    useCaseHandler = (Binding<UseCaseHandler>) linker.requestBinding("com.karumi.rosie.domain.usecase.UseCaseHandler", ArrivalTimePresenter.class, getClass().getClassLoader());
    getArrivalTimeUseCase = (Binding<GetArrivalTimeUseCase>) linker.requestBinding("dranovex.domain.interactors.arrivaltime.GetArrivalTimeUseCase", ArrivalTimePresenter.class, getClass().getClassLoader());
    getStopInfoUseCase = (Binding<GetStopInfoUseCase>) linker.requestBinding("dranovex.domain.interactors.schedules.GetStopInfoUseCase", ArrivalTimePresenter.class, getClass().getClassLoader());
    getTransportLocationUseCase = (Binding<TransportLocationRealTimeUseCase>) linker.requestBinding("dranovex.domain.interactors.transportlocation.TransportLocationRealTimeUseCase", ArrivalTimePresenter.class, getClass().getClassLoader());
    getRealtimeFeedbackUseCase = (Binding<RealtimeFeedbackUseCase>) linker.requestBinding("dranovex.domain.interactors.realtimefeedback.RealtimeFeedbackUseCase", ArrivalTimePresenter.class, getClass().getClassLoader());
    userDataUseCase = (Binding<UserDataUseCase>) linker.requestBinding("dranovex.domain.interactors.userdata.UserDataUseCase", ArrivalTimePresenter.class, getClass().getClassLoader());
    getArrivalTimeExtraInfoUseCase = (Binding<GetArrivalTimeExtraInfoUseCase>) linker.requestBinding("dranovex.domain.interactors.arrivaltime.GetArrivalTimeExtraInfoUseCase", ArrivalTimePresenter.class, getClass().getClassLoader());
    arrivalTimeModelDataMapper = (Binding<ArrivalTimeModelDataMapper>) linker.requestBinding("dranovex.appandtowngoingwithyou.model.mappers.ArrivalTimeModelDataMapper", ArrivalTimePresenter.class, getClass().getClassLoader());
    transitModelMapper = (Binding<TransitModelMapper>) linker.requestBinding("dranovex.appandtowngoingwithyou.model.mappers.TransitModelMapper", ArrivalTimePresenter.class, getClass().getClassLoader());
    navigator = (Binding<Navigator>) linker.requestBinding("dranovex.appandtowngoingwithyou.view.navigation.Navigator", ArrivalTimePresenter.class, getClass().getClassLoader());
    dateUtils = (Binding<DateUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.DateUtils", ArrivalTimePresenter.class, getClass().getClassLoader());
    mapUtils = (Binding<MapUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.MapUtils", ArrivalTimePresenter.class, getClass().getClassLoader());
    planItineraryUtils = (Binding<PlanItineraryUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.PlanItineraryUtils", ArrivalTimePresenter.class, getClass().getClassLoader());
    realtimeFeedbackModelMapper = (Binding<RealtimeFeedbackModelMapper>) linker.requestBinding("dranovex.appandtowngoingwithyou.model.mappers.RealtimeFeedbackModelMapper", ArrivalTimePresenter.class, getClass().getClassLoader());
    feedbackModelMapper = (Binding<FeedbackModelMapper>) linker.requestBinding("dranovex.appandtowngoingwithyou.model.mappers.FeedbackModelMapper", ArrivalTimePresenter.class, getClass().getClassLoader());
    // The key is the qualifier annotation followed by the generic type, so a plain unqualified
    // Preferences<String> binding would not satisfy it.
    userLogged = (Binding<Preferences<String>>) linker.requestBinding("@dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.UserLogged()/dranovex.appandtowngoingwithyou.preferences.Preferences<java.lang.String>", ArrivalTimePresenter.class, getClass().getClassLoader());
    // The two extra flags mean BasePresenter is not required to have injectable members, and the
    // binding is marked as a library binding.
    supertype = (Binding<BasePresenter>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.presenter.BasePresenter", ArrivalTimePresenter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graphs.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Constructor arguments go into getBindings because they must be provided before the instance
    // can exist.
    getBindings.add(useCaseHandler);
    getBindings.add(getArrivalTimeUseCase);
    getBindings.add(getStopInfoUseCase);
    getBindings.add(getTransportLocationUseCase);
    getBindings.add(getRealtimeFeedbackUseCase);
    getBindings.add(userDataUseCase);
    getBindings.add(getArrivalTimeExtraInfoUseCase);
    // Field dependencies and the supertype go into injectMembersBindings because they are only
    // needed after construction.
    injectMembersBindings.add(arrivalTimeModelDataMapper);
    injectMembersBindings.add(transitModelMapper);
    injectMembersBindings.add(navigator);
    injectMembersBindings.add(dateUtils);
    injectMembersBindings.add(mapUtils);
    injectMembersBindings.add(planItineraryUtils);
    injectMembersBindings.add(realtimeFeedbackModelMapper);
    injectMembersBindings.add(feedbackModelMapper);
    injectMembersBindings.add(userLogged);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ArrivalTimePresenter get() {
    // The seven values are passed in the constructor's parameter order. The injected fields are
    // still null while the constructor runs and are only filled by injectMembers on the next line.
    ArrivalTimePresenter result = new ArrivalTimePresenter(useCaseHandler.get(), getArrivalTimeUseCase.get(), getStopInfoUseCase.get(), getTransportLocationUseCase.get(), getRealtimeFeedbackUseCase.get(), userDataUseCase.get(), getArrivalTimeExtraInfoUseCase.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ArrivalTimePresenter object) {
    // Plain field writes work only because these fields are package-private and this adapter lives
    // in the same package.
    object.arrivalTimeModelDataMapper = arrivalTimeModelDataMapper.get();
    object.transitModelMapper = transitModelMapper.get();
    object.navigator = navigator.get();
    object.dateUtils = dateUtils.get();
    object.mapUtils = mapUtils.get();
    object.planItineraryUtils = planItineraryUtils.get();
    object.realtimeFeedbackModelMapper = realtimeFeedbackModelMapper.get();
    object.feedbackModelMapper = feedbackModelMapper.get();
    object.userLogged = userLogged.get();
    // Superclass members are injected last, after all of this class's own fields.
    supertype.injectMembers(object);
  }

}
