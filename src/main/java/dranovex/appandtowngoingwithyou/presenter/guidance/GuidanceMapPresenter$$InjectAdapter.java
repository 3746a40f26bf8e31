package dranovex.appandtowngoingwithyou.presenter.guidance;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.preferences.Preferences;
import dranovex.appandtowngoingwithyou.presenter.BasePresenter;
import dranovex.appandtowngoingwithyou.utils.AccessibilityUtils;
import dranovex.appandtowngoingwithyou.utils.ItineraryUtils;
import dranovex.appandtowngoingwithyou.utils.MapUtils;

/**
 * A {@code dagger.internal.Binding<GuidanceMapPresenter>} implementation
 * which uses Dagger's generated code to inject dependencies into GuidanceMapPresenter.
 * Other injectable classes should depend on this adapter if they depend on
 * GuidanceMapPresenter. It can be used in injectable constructors
 * and methods. Injectable fields and methods will be discovered using the
 * {@link javax.inject.Inject Inject} annotation.
 */
public final class GuidanceMapPresenter$$InjectAdapter extends Binding<GuidanceMapPresenter> implements Provider<GuidanceMapPresenter>, MembersInjector<GuidanceMapPresenter> {
  /**
   * One binding exists per dependency: the constructor argument, the four injected fields and the
   * BasePresenter members.
   */
  private Binding<UseCaseHandler> useCaseHandlerBinding;
  private Binding<MapUtils> mapUtilsBinding;
  private Binding<AccessibilityUtils> accessibilityUtilsBinding;
  private Binding<ItineraryUtils> itineraryUtilsBinding;
  private Binding<Preferences<Boolean>> paintPDGAEnabledBinding;
  private Binding<BasePresenter> basePresenterBinding;

  public GuidanceMapPresenter$$InjectAdapter() {
    // The first key serves provision of new instances and the "members/" key serves injection into
    // existing ones. False means no singleton, so every get() builds a new presenter.
    super("dranovex.appandtowngoingwithyou.presenter.guidance.GuidanceMapPresenter", "members/dranovex.appandtowngoingwithyou.presenter.guidance.GuidanceMapPresenter", false, GuidanceMapPresenter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    useCaseHandlerBinding = (Binding<UseCaseHandler>) linker.requestBinding("com.karumi.rosie.domain.usecase.UseCaseHandler", GuidanceMapPresenter.class, getClass().getClassLoader());
    mapUtilsBinding = (Binding<MapUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.MapUtils", GuidanceMapPresenter.class, getClass().getClassLoader());
    accessibilityUtilsBinding = (Binding<AccessibilityUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.AccessibilityUtils", GuidanceMapPresenter.class, getClass().getClassLoader());
    itineraryUtilsBinding = (Binding<ItineraryUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.ItineraryUtils", GuidanceMapPresenter.class, getClass().getClassLoader());
    // The key carries the @PaintPDGAEnabled qualifier, so it resolves to that qualified
    // Preferences<Boolean> and not to any other Boolean preference.
    paintPDGAEnabledBinding = (Binding<Preferences<Boolean>>) linker.requestBinding("@dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.PaintPDGAEnabled()/dranovex.appandtowngoingwithyou.preferences.Preferences<java.lang.Boolean>", GuidanceMapPresenter.class, getClass().getClassLoader());
    // The superclass is requested by its members key, so BasePresenter's fields are injected into
    // this same object rather than into a new BasePresenter.
    basePresenterBinding = (Binding<BasePresenter>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.presenter.BasePresenter", GuidanceMapPresenter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graphs.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only the constructor argument is a get-dependency. The field bindings and the superclass
    // members count as members-injection dependencies.
    getBindings.add(useCaseHandlerBinding);
    injectMembersBindings.add(mapUtilsBinding);
    injectMembersBindings.add(accessibilityUtilsBinding);
    injectMembersBindings.add(itineraryUtilsBinding);
    injectMembersBindings.add(paintPDGAEnabledBinding);
    injectMembersBindings.add(basePresenterBinding);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<GuidanceMapPresenter>}.
   */
  @Override
  public GuidanceMapPresenter get() {
    // The constructor runs before any field is filled, so mapUtils, accessibilityUtils,
    // itineraryUtils and getPaintPDGAEnabled are still null inside the constructor.
    GuidanceMapPresenter result = new GuidanceMapPresenter(useCaseHandlerBinding.get());
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the contract for {@code MembersInjector<GuidanceMapPresenter>}.
   */
  @Override
  public void injectMembers(GuidanceMapPresenter object) {
    // Assigns the presenter's package-visible fields directly, so renaming one of them needs the
    // same change here, including getPaintPDGAEnabled.
    object.mapUtils = mapUtilsBinding.get();
    object.accessibilityUtils = accessibilityUtilsBinding.get();
    object.itineraryUtils = itineraryUtilsBinding.get();
    object.getPaintPDGAEnabled = paintPDGAEnabledBinding.get();
    // Superclass members are injected after this class's own fields.
    basePresenterBinding.injectMembers(object);
  }

}
