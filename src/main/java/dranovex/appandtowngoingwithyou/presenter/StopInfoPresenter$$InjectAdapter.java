/*
 * Builds StopInfoPresenter instances for Dagger's runtime dependency graph. attach looks up one
 * binding for each constructor argument, each injected field and the BasePresenter members, and
 * getDependencies reports them to the linker in two groups. get builds the presenter from the
 * constructor bindings and then calls injectMembers, which fills the four fields and hands the
 * object to the supertype binding. attach must run before get or injectMembers, because until then
 * every binding field is null.
 */
package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.model.mappers.ArrivalTimeModelDataMapper;
import dranovex.appandtowngoingwithyou.model.mappers.RealtimeFeedbackModelMapper;
import dranovex.appandtowngoingwithyou.model.mappers.TransitModelMapper;
import dranovex.appandtowngoingwithyou.utils.DateUtils;
import dranovex.domain.interactors.arrivaltime.GetScheduledArrivalTimeUseCase;
import dranovex.domain.interactors.incidents.IncidentsUseCase;
import dranovex.domain.interactors.realtimefeedback.RealtimeFeedbackUseCase;
import dranovex.domain.interactors.schedules.GetStopInfoUseCase;

/**
 * Acts as the provider of new presenters and as the members injector for presenters that already
 * exist.
 */
public final class StopInfoPresenter$$InjectAdapter extends Binding<StopInfoPresenter> implements Provider<StopInfoPresenter>, MembersInjector<StopInfoPresenter> {
  private Binding<UseCaseHandler> parameter_useCaseHandler;
  private Binding<GetStopInfoUseCase> parameter_getStopInfoUseCase;
  private Binding<GetScheduledArrivalTimeUseCase> parameter_getScheduledArrivalTimeUseCase;
  private Binding<IncidentsUseCase> parameter_incidentsUseCase;
  private Binding<RealtimeFeedbackUseCase> parameter_getRealTimeFeedbackUseCase;
  private Binding<TransitModelMapper> field_transitModelMapper;
  private Binding<ArrivalTimeModelDataMapper> field_arrivalTimeModelDataMapper;
  private Binding<RealtimeFeedbackModelMapper> field_realtimeFeedbackModelMapper;
  private Binding<DateUtils> field_dateUtils;
  /**
   * Injects any members declared on BasePresenter after this class's own fields are set.
   */
  private Binding<BasePresenter> supertype;

  public StopInfoPresenter$$InjectAdapter() {
    // The first key serves full construction and the "members/" key serves member injection only;
    // false marks the binding as not a singleton, so each get returns a new presenter.
    super("dranovex.appandtowngoingwithyou.presenter.StopInfoPresenter", "members/dranovex.appandtowngoingwithyou.presenter.StopInfoPresenter", false, StopInfoPresenter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    parameter_useCaseHandler = (Binding<UseCaseHandler>) linker.requestBinding("com.karumi.rosie.domain.usecase.UseCaseHandler", StopInfoPresenter.class, getClass().getClassLoader());
    parameter_getStopInfoUseCase = (Binding<GetStopInfoUseCase>) linker.requestBinding("dranovex.domain.interactors.schedules.GetStopInfoUseCase", StopInfoPresenter.class, getClass().getClassLoader());
    parameter_getScheduledArrivalTimeUseCase = (Binding<GetScheduledArrivalTimeUseCase>) linker.requestBinding("dranovex.domain.interactors.arrivaltime.GetScheduledArrivalTimeUseCase", StopInfoPresenter.class, getClass().getClassLoader());
    parameter_incidentsUseCase = (Binding<IncidentsUseCase>) linker.requestBinding("dranovex.domain.interactors.incidents.IncidentsUseCase", StopInfoPresenter.class, getClass().getClassLoader());
    parameter_getRealTimeFeedbackUseCase = (Binding<RealtimeFeedbackUseCase>) linker.requestBinding("dranovex.domain.interactors.realtimefeedback.RealtimeFeedbackUseCase", StopInfoPresenter.class, getClass().getClassLoader());
    field_transitModelMapper = (Binding<TransitModelMapper>) linker.requestBinding("dranovex.appandtowngoingwithyou.model.mappers.TransitModelMapper", StopInfoPresenter.class, getClass().getClassLoader());
    field_arrivalTimeModelDataMapper = (Binding<ArrivalTimeModelDataMapper>) linker.requestBinding("dranovex.appandtowngoingwithyou.model.mappers.ArrivalTimeModelDataMapper", StopInfoPresenter.class, getClass().getClassLoader());
    field_realtimeFeedbackModelMapper = (Binding<RealtimeFeedbackModelMapper>) linker.requestBinding("dranovex.appandtowngoingwithyou.model.mappers.RealtimeFeedbackModelMapper", StopInfoPresenter.class, getClass().getClassLoader());
    field_dateUtils = (Binding<DateUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.DateUtils", StopInfoPresenter.class, getClass().getClassLoader());
    // The "members/" key asks only for member injection of BasePresenter; the two extra flags let
    // that class have no injectable members and mark the binding as a library binding.
    supertype = (Binding<BasePresenter>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.presenter.BasePresenter", StopInfoPresenter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Collects the bindings needed by {@code get()} and by
   * {@code injectMembers()}.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Constructor bindings go into the first set because get cannot build the object without them.
    getBindings.add(parameter_useCaseHandler);
    getBindings.add(parameter_getStopInfoUseCase);
    getBindings.add(parameter_getScheduledArrivalTimeUseCase);
    getBindings.add(parameter_incidentsUseCase);
    getBindings.add(parameter_getRealTimeFeedbackUseCase);
    // Field and supertype bindings go into the second set because only injectMembers reads them.
    injectMembersBindings.add(field_transitModelMapper);
    injectMembersBindings.add(field_arrivalTimeModelDataMapper);
    injectMembersBindings.add(field_realtimeFeedbackModelMapper);
    injectMembersBindings.add(field_dateUtils);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns an instance for binding after its dependencies have been linked.
   */
  @Override
  public StopInfoPresenter get() {
    // Arguments are passed in the order of StopInfoPresenter's constructor parameters, so
    // reordering those parameters requires changing this call.
    StopInfoPresenter result = new StopInfoPresenter(parameter_useCaseHandler.get(), parameter_getStopInfoUseCase.get(), parameter_getScheduledArrivalTimeUseCase.get(), parameter_incidentsUseCase.get(), parameter_getRealTimeFeedbackUseCase.get());
    // The injected fields stay null during the constructor and are filled only here, after
    // construction.
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated members and dependencies.
   */
  @Override
  public void injectMembers(StopInfoPresenter object) {
    // Direct assignment works because the presenter's injected fields are package-private and this
    // class is in the same package.
    object.transitModelMapper = field_transitModelMapper.get();
    object.arrivalTimeModelDataMapper = field_arrivalTimeModelDataMapper.get();
    object.realtimeFeedbackModelMapper = field_realtimeFeedbackModelMapper.get();
    object.dateUtils = field_dateUtils.get();
    // The supertype runs last, after this class's own four fields are set.
    supertype.injectMembers(object);
  }

}
