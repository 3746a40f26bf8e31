/*
 * Builds PlannedItinerariesAdapter instances for Dagger's runtime object graph and fills their
 * three helper fields. The linker first calls attach to resolve each dependency by its key string.
 * getDependencies then reports those bindings. Only after that can get or injectMembers run,
 * because both read the bindings that attach sets. get calls the no-argument constructor and then
 * injectMembers, which assigns the fields before handing the object to the RecyclerView.Adapter
 * members binding.
 */
package dranovex.appandtowngoingwithyou.view.adapters;

import androidx.recyclerview.widget.RecyclerView;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.utils.DateUtils;
import dranovex.appandtowngoingwithyou.utils.ItineraryUtils;
import dranovex.appandtowngoingwithyou.utils.UiUtils;

/**
 * A binding representing an injection of members of
 * {@link dranovex.appandtowngoingwithyou.view.adapters.PlannedItinerariesAdapter}.
 */
public final class PlannedItinerariesAdapter$$InjectAdapter extends Binding<PlannedItinerariesAdapter>
    implements Provider<PlannedItinerariesAdapter>, MembersInjector<PlannedItinerariesAdapter> {
  /**
   * Stays null until the linker calls attach, so get and injectMembers rely on attach having run
   * first.
   */
  private Binding<UiUtils> uiUtils;

  private Binding<DateUtils> dateUtils;

  private Binding<ItineraryUtils> itineraryUtils;

  /**
   * Members binding for the superclass, used to inject whatever RecyclerView.Adapter itself
   * declares after this class's own fields are set.
   */
  private Binding<RecyclerView.Adapter> supertype;

  public PlannedItinerariesAdapter$$InjectAdapter() {
    // Registers the plain class name as the provision key and the members/ key for field
    // injection. The false argument marks the binding as not singleton, so each get builds a new
    // adapter.
    super("dranovex.appandtowngoingwithyou.view.adapters.PlannedItinerariesAdapter", "members/dranovex.appandtowngoingwithyou.view.adapters.PlannedItinerariesAdapter", false, PlannedItinerariesAdapter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    uiUtils = (Binding<UiUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.UiUtils", PlannedItinerariesAdapter.class, getClass().getClassLoader());
    dateUtils = (Binding<DateUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.DateUtils", PlannedItinerariesAdapter.class, getClass().getClassLoader());
    itineraryUtils = (Binding<ItineraryUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.ItineraryUtils", PlannedItinerariesAdapter.class, getClass().getClassLoader());
    supertype = (Binding<RecyclerView.Adapter>) linker.requestBinding("members/androidx.recyclerview.widget.RecyclerView$Adapter", PlannedItinerariesAdapter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to retrieve bindings/providers for this binding's dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four go into the members-injection set and none into the get set, because the
    // constructor takes no arguments and every dependency is consumed by injectMembers.
    injectMembersBindings.add(uiUtils);
    injectMembersBindings.add(dateUtils);
    injectMembersBindings.add(itineraryUtils);
    injectMembersBindings.add(supertype);
  }

  @Override
  public PlannedItinerariesAdapter get() {
    PlannedItinerariesAdapter result = new PlannedItinerariesAdapter();
    // The constructor leaves the helper fields null, so this call must come before the adapter is
    // returned or used.
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * Traverses the superclass hierarchy if the type has no {@code @Inject} annotation.
   */
  @Override
  public void injectMembers(PlannedItinerariesAdapter object) {
    object.uiUtils = uiUtils.get();
    object.dateUtils = dateUtils.get();
    object.itineraryUtils = itineraryUtils.get();
    // Runs last, after this class's fields are assigned, so superclass injection sees a fully
    // filled subclass instance.
    supertype.injectMembers(object);
  }

}
