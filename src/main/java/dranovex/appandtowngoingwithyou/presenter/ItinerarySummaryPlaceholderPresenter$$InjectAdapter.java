/*
 * Wires ItinerarySummaryPlaceholderPresenter for Dagger. attach looks up each dependency by its
 * string key through the Linker. getDependencies reports those bindings. get builds the presenter
 * with a UseCaseHandler, then injectMembers fills the three utility fields and passes the object
 * to BasePresenter's members binding. attach has to run before get or injectMembers, because both
 * read binding fields that are null until attach sets them.
 */
package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.utils.ItineraryUtils;
import dranovex.appandtowngoingwithyou.utils.MapUtils;
import dranovex.appandtowngoingwithyou.utils.UiUtils;

/**
 * {@link dagger.internal.Binding Binding} implementation used by Dagger.
 *
 * This class is instantiated by Dagger, not used directly by developers.
 */
public final class ItinerarySummaryPlaceholderPresenter$$InjectAdapter
  extends Binding<ItinerarySummaryPlaceholderPresenter>
  implements Provider<ItinerarySummaryPlaceholderPresenter>, MembersInjector<ItinerarySummaryPlaceholderPresenter> {
    private Binding<UseCaseHandler> useCaseHandler;
    private Binding<ItineraryUtils> itineraryUtils;
    private Binding<MapUtils> mapUtils;
    private Binding<UiUtils> uiUtils;
    private Binding<BasePresenter> superBinding;

  public ItinerarySummaryPlaceholderPresenter$$InjectAdapter() {
    // The first key is for providing instances and the second, with the "members/" prefix, is for
    // field injection alone; false means each get call builds a new presenter rather than reusing
    // one.
    super("dranovex.appandtowngoingwithyou.presenter.ItinerarySummaryPlaceholderPresenter", "members/dranovex.appandtowngoingwithyou.presenter.ItinerarySummaryPlaceholderPresenter", false, ItinerarySummaryPlaceholderPresenter.class);
  }

  @Override
  public void attach(Linker linker) {
    useCaseHandler = (Binding<UseCaseHandler>) linker.requestBinding("com.karumi.rosie.domain.usecase.UseCaseHandler", ItinerarySummaryPlaceholderPresenter.class, getClass().getClassLoader());
    itineraryUtils = (Binding<ItineraryUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.ItineraryUtils", ItinerarySummaryPlaceholderPresenter.class, getClass().getClassLoader());
    mapUtils = (Binding<MapUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.MapUtils", ItinerarySummaryPlaceholderPresenter.class, getClass().getClassLoader());
    uiUtils = (Binding<UiUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.UiUtils", ItinerarySummaryPlaceholderPresenter.class, getClass().getClassLoader());
    // The "members/" key asks only for BasePresenter's field injection, so the superclass fields
    // get filled on an object that already exists and no second instance is constructed.
    superBinding = (Binding<BasePresenter>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.presenter.BasePresenter", ItinerarySummaryPlaceholderPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only useCaseHandler goes in getBindings because get needs it as a constructor argument; the
    // other bindings are used only while filling fields.
    getBindings.add(useCaseHandler);
    injectMembersBindings.add(itineraryUtils);
    injectMembersBindings.add(mapUtils);
    injectMembersBindings.add(uiUtils);
    injectMembersBindings.add(superBinding);
  }

  @Override
  public ItinerarySummaryPlaceholderPresenter get() {
    // The constructor runs first and injectMembers runs after it, so the injected fields are still
    // null while the constructor body executes.
    ItinerarySummaryPlaceholderPresenter result = new ItinerarySummaryPlaceholderPresenter(useCaseHandler.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ItinerarySummaryPlaceholderPresenter object) {
    object.itineraryUtils = itineraryUtils.get();
    object.mapUtils = mapUtils.get();
    object.uiUtils = uiUtils.get();
    // Runs last, after this class's own fields are set, so the BasePresenter fields are filled on
    // the same object.
    superBinding.injectMembers(object);
  }
}
