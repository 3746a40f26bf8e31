/*
 * Wires a PlanItineraryArrivalTimeFragment into Dagger 1's runtime graph: it builds the fragment
 * and fills its fourteen injected fields from bindings the linker resolves. The linker first calls
 * attach, which looks up one Binding per field plus the members binding of
 * NavigationViewMapsFragment. getDependencies then reports all of them so the graph can link and
 * check them. After linking, get creates a fragment and hands it to injectMembers, which pulls a
 * value from each binding into the matching field and lastly lets the superclass binding inject
 * the inherited fields.
 */
package dranovex.appandtowngoingwithyou.view.fragments;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.presenter.ArrivalTimePresenter;
import dranovex.appandtowngoingwithyou.presenter.BiciMapPresenter;
import dranovex.appandtowngoingwithyou.presenter.PlanItineraryArrivalTimePresenter;
import dranovex.appandtowngoingwithyou.presenter.PlanItineraryPresenter;
import dranovex.appandtowngoingwithyou.presenter.RealTimeFeedbackPresenter;
import dranovex.appandtowngoingwithyou.presenter.pointsofsale.TicketOfficeMapPresenter;
import dranovex.appandtowngoingwithyou.utils.AccessibilityUtils;
import dranovex.appandtowngoingwithyou.utils.MapUtils;
import dranovex.appandtowngoingwithyou.utils.PlanItineraryUtils;
import dranovex.appandtowngoingwithyou.utils.SlidingUpUtils;
import dranovex.appandtowngoingwithyou.utils.SnackbarUtils;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.adapters.ArrivalTimeAdapter;
import dranovex.appandtowngoingwithyou.view.baseviews.NavigationViewMapsFragment;
import dranovex.appandtowngoingwithyou.view.realtimefeedback.RealTimeFeedbackDialog;

/**
 * Acts both as the Provider, keyed by the plain class name, and as the MembersInjector, keyed by
 * the "members/" prefixed name, so the graph can either create fragments or inject ones the
 * platform already made.
 */
public final class PlanItineraryArrivalTimeFragment$$InjectAdapter extends Binding<PlanItineraryArrivalTimeFragment> implements Provider<PlanItineraryArrivalTimeFragment>, MembersInjector<PlanItineraryArrivalTimeFragment> {
  /**
   * Holds the resolved binding for the fragment's presenter field; like every Binding field here
   * it is null until attach runs, so get and injectMembers must not be called on an unlinked
   * adapter.
   */
  private Binding<ArrivalTimePresenter> arrivalTimePresenter;

  private Binding<PlanItineraryArrivalTimePresenter> planItineraryArrivalTimePresenter;

  private Binding<PlanItineraryPresenter> planItineraryPresenter;

  private Binding<TicketOfficeMapPresenter> ticketOfficeMapPresenter;

  private Binding<RealTimeFeedbackPresenter> realTimeFeedbackPresenter;

  private Binding<BiciMapPresenter> biciMapPresenter;

  private Binding<UiUtils> uiUtils;

  private Binding<SlidingUpUtils> slidingUpUtils;

  private Binding<MapUtils> mapUtils;

  private Binding<PlanItineraryUtils> planItineraryUtils;

  private Binding<AccessibilityUtils> accessibilityUtils;

  private Binding<SnackbarUtils> snackbarUtils;

  private Binding<RealTimeFeedbackDialog> realTimeFeedbackDialog;

  private Binding<ArrivalTimeAdapter> arrivalTimeAdapter;

  /**
   * Members binding of the superclass, used only to inject fields declared on
   * NavigationViewMapsFragment and never to construct one.
   */
  private Binding<NavigationViewMapsFragment> supertype;

  public PlanItineraryArrivalTimeFragment$$InjectAdapter() {
    // The false argument marks the binding as not singleton, so each get call yields a new
    // fragment; the Class argument is what the linker reports as requiring the binding.
    super("dranovex.appandtowngoingwithyou.view.fragments.PlanItineraryArrivalTimeFragment", "members/dranovex.appandtowngoingwithyou.view.fragments.PlanItineraryArrivalTimeFragment", false, PlanItineraryArrivalTimeFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Every lookup names the fragment class as the requester and uses this adapter's class loader,
    // so linker errors name the fragment as the class that needed the missing key.
    arrivalTimePresenter = (Binding<ArrivalTimePresenter>) linker.requestBinding("dranovex.appandtowngoingwithyou.presenter.ArrivalTimePresenter", PlanItineraryArrivalTimeFragment.class, getClass().getClassLoader());
    planItineraryArrivalTimePresenter = (Binding<PlanItineraryArrivalTimePresenter>) linker.requestBinding("dranovex.appandtowngoingwithyou.presenter.PlanItineraryArrivalTimePresenter", PlanItineraryArrivalTimeFragment.class, getClass().getClassLoader());
    planItineraryPresenter = (Binding<PlanItineraryPresenter>) linker.requestBinding("dranovex.appandtowngoingwithyou.presenter.PlanItineraryPresenter", PlanItineraryArrivalTimeFragment.class, getClass().getClassLoader());
    ticketOfficeMapPresenter = (Binding<TicketOfficeMapPresenter>) linker.requestBinding("dranovex.appandtowngoingwithyou.presenter.pointsofsale.TicketOfficeMapPresenter", PlanItineraryArrivalTimeFragment.class, getClass().getClassLoader());
    realTimeFeedbackPresenter = (Binding<RealTimeFeedbackPresenter>) linker.requestBinding("dranovex.appandtowngoingwithyou.presenter.RealTimeFeedbackPresenter", PlanItineraryArrivalTimeFragment.class, getClass().getClassLoader());
    biciMapPresenter = (Binding<BiciMapPresenter>) linker.requestBinding("dranovex.appandtowngoingwithyou.presenter.BiciMapPresenter", PlanItineraryArrivalTimeFragment.class, getClass().getClassLoader());
    uiUtils = (Binding<UiUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.UiUtils", PlanItineraryArrivalTimeFragment.class, getClass().getClassLoader());
    slidingUpUtils = (Binding<SlidingUpUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.SlidingUpUtils", PlanItineraryArrivalTimeFragment.class, getClass().getClassLoader());
    mapUtils = (Binding<MapUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.MapUtils", PlanItineraryArrivalTimeFragment.class, getClass().getClassLoader());
    planItineraryUtils = (Binding<PlanItineraryUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.PlanItineraryUtils", PlanItineraryArrivalTimeFragment.class, getClass().getClassLoader());
    accessibilityUtils = (Binding<AccessibilityUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.AccessibilityUtils", PlanItineraryArrivalTimeFragment.class, getClass().getClassLoader());
    snackbarUtils = (Binding<SnackbarUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.SnackbarUtils", PlanItineraryArrivalTimeFragment.class, getClass().getClassLoader());
    realTimeFeedbackDialog = (Binding<RealTimeFeedbackDialog>) linker.requestBinding("dranovex.appandtowngoingwithyou.view.realtimefeedback.RealTimeFeedbackDialog", PlanItineraryArrivalTimeFragment.class, getClass().getClassLoader());
    arrivalTimeAdapter = (Binding<ArrivalTimeAdapter>) linker.requestBinding("dranovex.appandtowngoingwithyou.view.adapters.ArrivalTimeAdapter", PlanItineraryArrivalTimeFragment.class, getClass().getClassLoader());
    // The two extra flags ask for the members-only key without requiring the superclass to have
    // injections of its own and mark it as a library binding, so a base class with no injectable
    // fields still links.
    supertype = (Binding<NavigationViewMapsFragment>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.view.baseviews.NavigationViewMapsFragment", PlanItineraryArrivalTimeFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All bindings go into the members set and none into the get set, because the fragment is
    // built with its no-argument constructor and has no constructor dependencies; the superclass
    // binding is listed so its own dependencies get linked too.
    injectMembersBindings.add(arrivalTimePresenter);
    injectMembersBindings.add(planItineraryArrivalTimePresenter);
    injectMembersBindings.add(planItineraryPresenter);
    injectMembersBindings.add(ticketOfficeMapPresenter);
    injectMembersBindings.add(realTimeFeedbackPresenter);
    injectMembersBindings.add(biciMapPresenter);
    injectMembersBindings.add(uiUtils);
    injectMembersBindings.add(slidingUpUtils);
    injectMembersBindings.add(mapUtils);
    injectMembersBindings.add(planItineraryUtils);
    injectMembersBindings.add(accessibilityUtils);
    injectMembersBindings.add(snackbarUtils);
    injectMembersBindings.add(realTimeFeedbackDialog);
    injectMembersBindings.add(arrivalTimeAdapter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public PlanItineraryArrivalTimeFragment get() {
    // Fields are injected before the fragment is returned, so callers of get never see one with
    // unset dependencies.
    PlanItineraryArrivalTimeFragment result = new PlanItineraryArrivalTimeFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PlanItineraryArrivalTimeFragment object) {
    // Assignments write the fields directly, so every injected field must stay non-private in
    // PlanItineraryArrivalTimeFragment, which shares this package.
    object.arrivalTimePresenter = arrivalTimePresenter.get();
    object.planItineraryArrivalTimePresenter = planItineraryArrivalTimePresenter.get();
    object.planItineraryPresenter = planItineraryPresenter.get();
    object.ticketOfficeMapPresenter = ticketOfficeMapPresenter.get();
    object.realTimeFeedbackPresenter = realTimeFeedbackPresenter.get();
    object.biciMapPresenter = biciMapPresenter.get();
    object.uiUtils = uiUtils.get();
    object.slidingUpUtils = slidingUpUtils.get();
    object.mapUtils = mapUtils.get();
    object.planItineraryUtils = planItineraryUtils.get();
    object.accessibilityUtils = accessibilityUtils.get();
    object.snackbarUtils = snackbarUtils.get();
    object.realTimeFeedbackDialog = realTimeFeedbackDialog.get();
    object.arrivalTimeAdapter = arrivalTimeAdapter.get();
    // Inherited fields are injected last, through the superclass binding rather than by assigning
    // them here.
    supertype.injectMembers(object);
  }
}
