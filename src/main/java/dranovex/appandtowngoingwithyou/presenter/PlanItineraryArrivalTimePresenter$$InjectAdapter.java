/*
 * Builds PlanItineraryArrivalTimePresenter for Dagger's runtime object graph. attach asks the
 * Linker for one binding per constructor argument, per injected field and for BasePresenter's
 * members, and getDependencies reports them in two sets: those needed to construct and those
 * needed to inject members. get constructs the presenter from the four constructor bindings and
 * then calls injectMembers, which fills the eight fields and finally delegates to the
 * BasePresenter binding. attach must run before get or injectMembers, because every binding field
 * stays null until then.
 */
package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.model.mappers.PlanItineraryModelMapper;
import dranovex.appandtowngoingwithyou.utils.AccessibilityUtils;
import dranovex.appandtowngoingwithyou.utils.PlanItineraryUtils;
import dranovex.appandtowngoingwithyou.utils.SlidingUpUtils;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.navigation.Navigator;
import dranovex.domain.auth.ApiAuthInfo;
import dranovex.domain.errors.AppErrorFactory;
import dranovex.domain.interactors.bicis.BicisUseCase;
import dranovex.domain.interactors.planitinerary.GetNearTransportsUseCase;
import dranovex.domain.interactors.ticketoffices.TicketOfficesUseCase;

/**
 * A {@code Binding<PlanItineraryArrivalTimePresenter>} implementation which satisfies
 * dependencies by invoking the injectable constructor and then injecting the annotated fields.
 * If this {@code Binding} is linked, its dependencies' {@code Binding}s will be linked too.
 */
public final class PlanItineraryArrivalTimePresenter$$InjectAdapter extends Binding<PlanItineraryArrivalTimePresenter> implements Provider<PlanItineraryArrivalTimePresenter>, MembersInjector<PlanItineraryArrivalTimePresenter> {
  /**
   * The four parameter_ bindings feed the presenter constructor in get, and their order there must
   * match the constructor's parameter order.
   */
  private Binding<UseCaseHandler> parameter_useCaseHandler;
  private Binding<GetNearTransportsUseCase> parameter_getNearTransportsUseCase;
  private Binding<TicketOfficesUseCase> parameter_getTicketOfficesUseCase;
  private Binding<BicisUseCase> parameter_getBicisUseCase;
  /**
   * Each field_ binding supplies the presenter field of the same name, assigned directly in
   * injectMembers, so those fields must stay visible to this package.
   */
  private Binding<Navigator> field_navigator;
  private Binding<SlidingUpUtils> field_slidingUpUtils;
  private Binding<PlanItineraryUtils> field_planItineraryUtils;
  private Binding<UiUtils> field_uiUtils;
  private Binding<PlanItineraryModelMapper> field_planItineraryModelMapper;
  private Binding<AccessibilityUtils> field_accessibilityUtils;
  private Binding<AppErrorFactory> field_appErrorFactory;
  private Binding<ApiAuthInfo> field_apiAuthInfo;
  /**
   * Handles only member injection of BasePresenter, since it is requested by its "members/" key
   * rather than its provide key.
   */
  private Binding<BasePresenter> supertype;

  public PlanItineraryArrivalTimePresenter$$InjectAdapter() {
    // Passes the provide key, the members key used for bare member injection, false so the binding
    // is not a singleton and each get builds a new presenter, and the class the binding is for.
    super("dranovex.appandtowngoingwithyou.presenter.PlanItineraryArrivalTimePresenter", "members/dranovex.appandtowngoingwithyou.presenter.PlanItineraryArrivalTimePresenter", false, PlanItineraryArrivalTimePresenter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each key is the dependency's fully qualified class name. The presenter class is passed as
    // the requester, and this adapter's class loader is used to find the dependency's own adapter.
    parameter_useCaseHandler = (Binding<UseCaseHandler>) linker.requestBinding("com.karumi.rosie.domain.usecase.UseCaseHandler", PlanItineraryArrivalTimePresenter.class, getClass().getClassLoader());
    parameter_getNearTransportsUseCase = (Binding<GetNearTransportsUseCase>) linker.requestBinding("dranovex.domain.interactors.planitinerary.GetNearTransportsUseCase", PlanItineraryArrivalTimePresenter.class, getClass().getClassLoader());
    parameter_getTicketOfficesUseCase = (Binding<TicketOfficesUseCase>) linker.requestBinding("dranovex.domain.interactors.ticketoffices.TicketOfficesUseCase", PlanItineraryArrivalTimePresenter.class, getClass().getClassLoader());
    parameter_getBicisUseCase = (Binding<BicisUseCase>) linker.requestBinding("dranovex.domain.interactors.bicis.BicisUseCase", PlanItineraryArrivalTimePresenter.class, getClass().getClassLoader());
    field_navigator = (Binding<Navigator>) linker.requestBinding("dranovex.appandtowngoingwithyou.view.navigation.Navigator", PlanItineraryArrivalTimePresenter.class, getClass().getClassLoader());
    field_slidingUpUtils = (Binding<SlidingUpUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.SlidingUpUtils", PlanItineraryArrivalTimePresenter.class, getClass().getClassLoader());
    field_planItineraryUtils = (Binding<PlanItineraryUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.PlanItineraryUtils", PlanItineraryArrivalTimePresenter.class, getClass().getClassLoader());
    field_uiUtils = (Binding<UiUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.UiUtils", PlanItineraryArrivalTimePresenter.class, getClass().getClassLoader());
    field_planItineraryModelMapper = (Binding<PlanItineraryModelMapper>) linker.requestBinding("dranovex.appandtowngoingwithyou.model.mappers.PlanItineraryModelMapper", PlanItineraryArrivalTimePresenter.class, getClass().getClassLoader());
    field_accessibilityUtils = (Binding<AccessibilityUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.AccessibilityUtils", PlanItineraryArrivalTimePresenter.class, getClass().getClassLoader());
    field_appErrorFactory = (Binding<AppErrorFactory>) linker.requestBinding("dranovex.domain.errors.AppErrorFactory", PlanItineraryArrivalTimePresenter.class, getClass().getClassLoader());
    field_apiAuthInfo = (Binding<ApiAuthInfo>) linker.requestBinding("dranovex.domain.auth.ApiAuthInfo", PlanItineraryArrivalTimePresenter.class, getClass().getClassLoader());
    // Unlike the other requests, this one uses the "members/" key and passes two extra flags, so
    // the result injects BasePresenter's fields into an existing object and never constructs one.
    supertype = (Binding<BasePresenter>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.presenter.BasePresenter", PlanItineraryArrivalTimePresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Constructor inputs go into getBindings because they are needed before the object exists.
    getBindings.add(parameter_useCaseHandler);
    getBindings.add(parameter_getNearTransportsUseCase);
    getBindings.add(parameter_getTicketOfficesUseCase);
    getBindings.add(parameter_getBicisUseCase);
    // Field and supertype bindings go into injectMembersBindings, which is all that is needed when
    // an already-built presenter is only member-injected.
    injectMembersBindings.add(field_navigator);
    injectMembersBindings.add(field_slidingUpUtils);
    injectMembersBindings.add(field_planItineraryUtils);
    injectMembersBindings.add(field_uiUtils);
    injectMembersBindings.add(field_planItineraryModelMapper);
    injectMembersBindings.add(field_accessibilityUtils);
    injectMembersBindings.add(field_appErrorFactory);
    injectMembersBindings.add(field_apiAuthInfo);
    injectMembersBindings.add(supertype);
  }

  @Override
  public PlanItineraryArrivalTimePresenter get() {
    // Each dependency is fetched fresh from its binding at construction time, in the order
    // UseCaseHandler, GetNearTransportsUseCase, TicketOfficesUseCase, BicisUseCase.
    PlanItineraryArrivalTimePresenter result = new PlanItineraryArrivalTimePresenter(parameter_useCaseHandler.get(), parameter_getNearTransportsUseCase.get(), parameter_getTicketOfficesUseCase.get(), parameter_getBicisUseCase.get());
    // Fields are set only after the constructor returns, so the presenter constructor cannot use
    // navigator or any other injected field.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PlanItineraryArrivalTimePresenter object) {
    object.navigator = field_navigator.get();
    object.slidingUpUtils = field_slidingUpUtils.get();
    object.planItineraryUtils = field_planItineraryUtils.get();
    object.uiUtils = field_uiUtils.get();
    object.planItineraryModelMapper = field_planItineraryModelMapper.get();
    object.accessibilityUtils = field_accessibilityUtils.get();
    object.appErrorFactory = field_appErrorFactory.get();
    object.apiAuthInfo = field_apiAuthInfo.get();
    // BasePresenter's members are injected last, after this class's own fields.
    supertype.injectMembers(object);
  }

}
