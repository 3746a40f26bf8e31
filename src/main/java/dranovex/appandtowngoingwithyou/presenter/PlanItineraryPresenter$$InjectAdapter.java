/*
 * Supplies PlanItineraryPresenter instances to a Dagger 1 object graph and fills the injected
 * fields of existing ones. attach resolves every dependency from the Linker, and getDependencies
 * reports those bindings so the graph can be checked for completeness. get builds the presenter
 * from five constructor bindings and then calls injectMembers, which sets eight fields and then
 * hands the object to BasePresenter's members binding. attach must run before get or
 * injectMembers, because every Binding field is null until then.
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
import dranovex.appandtowngoingwithyou.utils.DateUtils;
import dranovex.appandtowngoingwithyou.utils.ItineraryUtils;
import dranovex.appandtowngoingwithyou.utils.PlanItineraryUtils;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.navigation.Navigator;
import dranovex.domain.auth.ApiAuthInfo;
import dranovex.domain.interactors.cache.SaveDataInCacheUseCase;
import dranovex.domain.interactors.planitinerary.GetCityInfoUseCase;
import dranovex.domain.interactors.planitinerary.GetPlanItineraryRosieUseCase;
import dranovex.domain.interactors.planitinerary.GetReverseGeocoderUseCase;

/**
 * ****************************************************************************************
 * Presenter Injection
 * ****************************************************************************************
 */
public final class PlanItineraryPresenter$$InjectAdapter extends Binding<PlanItineraryPresenter> implements Provider<PlanItineraryPresenter>, MembersInjector<PlanItineraryPresenter> {
    /**
     * Constructor-argument bindings; get reads them in the same order as the
     * PlanItineraryPresenter constructor parameters.
     */
    private Binding<UseCaseHandler> parameter_useCaseHandler;
    private Binding<GetReverseGeocoderUseCase> parameter_getReverseGeocoderUseCase;
    private Binding<GetCityInfoUseCase> parameter_getCityInfoUseCase;
    private Binding<SaveDataInCacheUseCase> parameter_saveDataInCacheUseCase;
    private Binding<GetPlanItineraryRosieUseCase> parameter_getPlanItineraryRosieUseCase;

    private Binding<Navigator> field_navigator;
    private Binding<DateUtils> field_dateUtils;
    private Binding<PlanItineraryUtils> field_planItineraryUtils;
    private Binding<PlanItineraryModelMapper> field_planItineraryModelMapper;
    private Binding<UiUtils> field_uiUtils;
    private Binding<AccessibilityUtils> field_accessibilityUtils;
    private Binding<ApiAuthInfo> field_apiAuthInfo;
    private Binding<ItineraryUtils> field_itineraryUtils;

    /**
     * Members-only binding for BasePresenter, used to fill whatever the superclass injects after
     * this class's own fields are set.
     */
    private Binding<BasePresenter> supertype;

    public PlanItineraryPresenter$$InjectAdapter() {
        // The first key is the provide key (the bare class name), and the second is the
        // members-injection key with the "members/" prefix. false marks the binding as not
        // singleton, so each get call builds a new presenter. The class is passed as the object
        // that requires the binding.
        super("dranovex.appandtowngoingwithyou.presenter.PlanItineraryPresenter", "members/dranovex.appandtowngoingwithyou.presenter.PlanItineraryPresenter", false, PlanItineraryPresenter.class);
    }

    @Override
    public void attach(Linker linker) {
        // Each key must equal the dependency's fully qualified name exactly, or linking cannot
        // find a binding for it. PlanItineraryPresenter.class is passed as the requester for error
        // reporting, and this adapter's class loader is used to load the bindings.
        parameter_useCaseHandler = (Binding<UseCaseHandler>) linker.requestBinding("com.karumi.rosie.domain.usecase.UseCaseHandler", PlanItineraryPresenter.class, getClass().getClassLoader());
        parameter_getReverseGeocoderUseCase = (Binding<GetReverseGeocoderUseCase>) linker.requestBinding("dranovex.domain.interactors.planitinerary.GetReverseGeocoderUseCase", PlanItineraryPresenter.class, getClass().getClassLoader());
        parameter_getCityInfoUseCase = (Binding<GetCityInfoUseCase>) linker.requestBinding("dranovex.domain.interactors.planitinerary.GetCityInfoUseCase", PlanItineraryPresenter.class, getClass().getClassLoader());
        parameter_saveDataInCacheUseCase = (Binding<SaveDataInCacheUseCase>) linker.requestBinding("dranovex.domain.interactors.cache.SaveDataInCacheUseCase", PlanItineraryPresenter.class, getClass().getClassLoader());
        parameter_getPlanItineraryRosieUseCase = (Binding<GetPlanItineraryRosieUseCase>) linker.requestBinding("dranovex.domain.interactors.planitinerary.GetPlanItineraryRosieUseCase", PlanItineraryPresenter.class, getClass().getClassLoader());

        field_navigator = (Binding<Navigator>) linker.requestBinding("dranovex.appandtowngoingwithyou.view.navigation.Navigator", PlanItineraryPresenter.class, getClass().getClassLoader());
        field_dateUtils = (Binding<DateUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.DateUtils", PlanItineraryPresenter.class, getClass().getClassLoader());
        field_planItineraryUtils = (Binding<PlanItineraryUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.PlanItineraryUtils", PlanItineraryPresenter.class, getClass().getClassLoader());
        field_planItineraryModelMapper = (Binding<PlanItineraryModelMapper>) linker.requestBinding("dranovex.appandtowngoingwithyou.model.mappers.PlanItineraryModelMapper", PlanItineraryPresenter.class, getClass().getClassLoader());
        field_uiUtils = (Binding<UiUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.UiUtils", PlanItineraryPresenter.class, getClass().getClassLoader());
        field_accessibilityUtils = (Binding<AccessibilityUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.AccessibilityUtils", PlanItineraryPresenter.class, getClass().getClassLoader());
        field_apiAuthInfo = (Binding<ApiAuthInfo>) linker.requestBinding("dranovex.domain.auth.ApiAuthInfo", PlanItineraryPresenter.class, getClass().getClassLoader());
        field_itineraryUtils = (Binding<ItineraryUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.ItineraryUtils", PlanItineraryPresenter.class, getClass().getClassLoader());

        // The "members/" key asks only for member injection of the superclass. The trailing false
        // lets BasePresenter have no injectable members of its own without failing the link.
        supertype = (Binding<BasePresenter>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.presenter.BasePresenter", PlanItineraryPresenter.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // The first set lists what get needs to construct the object, and the second set lists
        // what injectMembers needs afterwards. The linker uses both sets to confirm that every
        // binding is present.
        getBindings.add(parameter_useCaseHandler);
        getBindings.add(parameter_getReverseGeocoderUseCase);
        getBindings.add(parameter_getCityInfoUseCase);
        getBindings.add(parameter_saveDataInCacheUseCase);
        getBindings.add(parameter_getPlanItineraryRosieUseCase);
        injectMembersBindings.add(field_navigator);
        injectMembersBindings.add(field_dateUtils);
        injectMembersBindings.add(field_planItineraryUtils);
        injectMembersBindings.add(field_planItineraryModelMapper);
        injectMembersBindings.add(field_uiUtils);
        injectMembersBindings.add(field_accessibilityUtils);
        injectMembersBindings.add(field_apiAuthInfo);
        injectMembersBindings.add(field_itineraryUtils);

        injectMembersBindings.add(supertype);
    }

    @Override
    public PlanItineraryPresenter get() {
        // Arguments follow the constructor order: handler, reverse geocoder, city info, cache,
        // then plan itinerary use case. Swapping two of them would not compile, because their
        // types differ.
        PlanItineraryPresenter result = new PlanItineraryPresenter(parameter_useCaseHandler.get(), parameter_getReverseGeocoderUseCase.get(), parameter_getCityInfoUseCase.get(), parameter_saveDataInCacheUseCase.get(), parameter_getPlanItineraryRosieUseCase.get());
        // Fields are set only after construction, so the presenter's constructor cannot use
        // navigator, dateUtils or any other @Inject field.
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(PlanItineraryPresenter object) {
        object.navigator = field_navigator.get();
        object.dateUtils = field_dateUtils.get();
        object.planItineraryUtils = field_planItineraryUtils.get();
        object.planItineraryModelMapper = field_planItineraryModelMapper.get();
        object.uiUtils = field_uiUtils.get();
        object.accessibilityUtils = field_accessibilityUtils.get();
        object.apiAuthInfo = field_apiAuthInfo.get();
        object.itineraryUtils = field_itineraryUtils.get();

        // Superclass members are filled last, after all of this class's fields.
        supertype.injectMembers(object);
    }
}
