/*
 * Builds a GuidancePresenter for the dependency graph and fills its injected fields. attach runs
 * first and resolves one binding per dependency through the Linker. get then constructs the
 * presenter from the three constructor bindings and hands it to injectMembers. injectMembers
 * assigns the seven field bindings and then delegates to the BasePresenter members binding.
 * getDependencies reports the same bindings, split into constructor dependencies and field
 * dependencies, so the graph can be checked and ordered before any instance is built.
 */
package dranovex.appandtowngoingwithyou.presenter;

import android.content.Context;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.model.builders.IndicationBuilder;
import dranovex.appandtowngoingwithyou.preferences.Preferences;
import dranovex.appandtowngoingwithyou.utils.GeneralUtils;
import dranovex.appandtowngoingwithyou.utils.GuidanceServiceUtils;
import dranovex.appandtowngoingwithyou.utils.ItineraryUtils;
import dranovex.domain.interactors.guidance.GuidanceBehaviourUseCase;

public final class GuidancePresenter$$InjectAdapter extends Binding<GuidancePresenter>
    implements Provider<GuidancePresenter>, MembersInjector<GuidancePresenter> {
  /**
   * The three parameter_ bindings feed the constructor in this order: use case handler,
   * application context, guidance use case.
   */
  private Binding<UseCaseHandler> parameter_useCaseHandler;
  private Binding<Context> parameter_applicationContext;
  private Binding<GuidanceBehaviourUseCase> parameter_guidanceUseCase;
  private Binding<GuidanceServiceUtils> field_guidanceServiceUtils;
  private Binding<ItineraryUtils> field_itineraryUtils;
  private Binding<IndicationBuilder> field_indicationBuilder;
  private Binding<GeneralUtils> field_generalUtils;
  private Binding<Preferences<Long>> field_startTourMillisPreferences;
  private Binding<Preferences<String>> field_phoneIdPreference;
  private Binding<Preferences<String>> field_userLogged;
  /**
   * This binding injects only the inherited BasePresenter fields; it never constructs anything.
   */
  private Binding<BasePresenter> supertype;

  public GuidancePresenter$$InjectAdapter() {
    // The first key is used to provide instances and the "members/" key is used for field
    // injection only; false marks the binding as not a singleton, so each get() builds a new
    // presenter.
    super("dranovex.appandtowngoingwithyou.presenter.GuidancePresenter", "members/dranovex.appandtowngoingwithyou.presenter.GuidancePresenter", false, GuidancePresenter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    parameter_useCaseHandler = (Binding<UseCaseHandler>) linker.requestBinding("com.karumi.rosie.domain.usecase.UseCaseHandler", GuidancePresenter.class, getClass().getClassLoader());
    // The key carries the ForApplication qualifier, so only a Context bound with that qualifier
    // satisfies this constructor parameter.
    parameter_applicationContext = (Binding<Context>) linker.requestBinding("@com.karumi.rosie.daggerutils.ForApplication()/android.content.Context", GuidancePresenter.class, getClass().getClassLoader());
    parameter_guidanceUseCase = (Binding<GuidanceBehaviourUseCase>) linker.requestBinding("dranovex.domain.interactors.guidance.GuidanceBehaviourUseCase", GuidancePresenter.class, getClass().getClassLoader());
    field_guidanceServiceUtils = (Binding<GuidanceServiceUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.GuidanceServiceUtils", GuidancePresenter.class, getClass().getClassLoader());
    field_itineraryUtils = (Binding<ItineraryUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.ItineraryUtils", GuidancePresenter.class, getClass().getClassLoader());
    field_indicationBuilder = (Binding<IndicationBuilder>) linker.requestBinding("dranovex.appandtowngoingwithyou.model.builders.IndicationBuilder", GuidancePresenter.class, getClass().getClassLoader());
    field_generalUtils = (Binding<GeneralUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.GeneralUtils", GuidancePresenter.class, getClass().getClassLoader());
    // The three Preferences bindings are told apart only by their qualifier prefix; the PhoneId
    // and UserLogged keys share the type Preferences<String> and would collide without it.
    field_startTourMillisPreferences = (Binding<Preferences<Long>>) linker.requestBinding("@dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.StartTourMillies()/dranovex.appandtowngoingwithyou.preferences.Preferences<java.lang.Long>", GuidancePresenter.class, getClass().getClassLoader());
    field_phoneIdPreference = (Binding<Preferences<String>>) linker.requestBinding("@dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.PhoneId()/dranovex.appandtowngoingwithyou.preferences.Preferences<java.lang.String>", GuidancePresenter.class, getClass().getClassLoader());
    field_userLogged = (Binding<Preferences<String>>) linker.requestBinding("@dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.UserLogged()/dranovex.appandtowngoingwithyou.preferences.Preferences<java.lang.String>", GuidancePresenter.class, getClass().getClassLoader());
    // The "members/" key asks for the superclass's field injector rather than a provider of
    // BasePresenter.
    supertype = (Binding<BasePresenter>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.presenter.BasePresenter", GuidancePresenter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to get dependencies at run time.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Constructor dependencies go into getBindings and field dependencies into
    // injectMembersBindings, matching how get() and injectMembers() use them.
    getBindings.add(parameter_useCaseHandler);
    getBindings.add(parameter_applicationContext);
    getBindings.add(parameter_guidanceUseCase);
    injectMembersBindings.add(field_guidanceServiceUtils);
    injectMembersBindings.add(field_itineraryUtils);
    injectMembersBindings.add(field_indicationBuilder);
    injectMembersBindings.add(field_generalUtils);
    injectMembersBindings.add(field_startTourMillisPreferences);
    injectMembersBindings.add(field_phoneIdPreference);
    injectMembersBindings.add(field_userLogged);
    injectMembersBindings.add(supertype);
  }

  @Override
  public GuidancePresenter get() {
    // The arguments must follow the constructor's parameter order; each call to get() yields a new
    // presenter that is fully injected before it is returned.
    GuidancePresenter result = new GuidancePresenter(parameter_useCaseHandler.get(), parameter_applicationContext.get(), parameter_guidanceUseCase.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(GuidancePresenter object) {
    object.guidanceServiceUtils = field_guidanceServiceUtils.get();
    object.itineraryUtils = field_itineraryUtils.get();
    object.indicationBuilder = field_indicationBuilder.get();
    object.generalUtils = field_generalUtils.get();
    object.startTourMillisPreferences = field_startTourMillisPreferences.get();
    object.phoneIdPreference = field_phoneIdPreference.get();
    object.userLogged = field_userLogged.get();
    // Subclass fields are assigned first and the inherited fields after, through the supertype
    // binding.
    supertype.injectMembers(object);
  }

}
