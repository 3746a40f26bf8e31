package dranovex.appandtowngoingwithyou.view.adapters;

import androidx.recyclerview.widget.RecyclerView;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.utils.UiUtils;

/**
 * An injection adapter for dranovex.appandtowngoingwithyou.view.adapters.TaxiAdapter.
 *
 * <p>Note: This class was generated using internal APIs. The contents and behaviour
 * of this class may change at any time.
 */
public final class TaxiAdapter$$InjectAdapter extends Binding<TaxiAdapter> implements Provider<TaxiAdapter>, MembersInjector<TaxiAdapter> {
  private Binding<UiUtils> uiUtils;
  private Binding<RecyclerView.Adapter> supertype;

  public TaxiAdapter$$InjectAdapter() {
    // The first key serves provisioning through the constructor, the "members/" key field
    // injection only; NOT_SINGLETON makes every get() build a new adapter.
    super("dranovex.appandtowngoingwithyou.view.adapters.TaxiAdapter", "members/dranovex.appandtowngoingwithyou.view.adapters.TaxiAdapter", NOT_SINGLETON, TaxiAdapter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    uiUtils = (Binding<UiUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.UiUtils", TaxiAdapter.class, getClass().getClassLoader());
    // The superclass may have no injectable members, so its members binding is requested without
    // requiring any.
    supertype = (Binding<RecyclerView.Adapter>) linker.requestBinding("members/androidx.recyclerview.widget.RecyclerView$Adapter", TaxiAdapter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to obtain dependencies for methods annotated with @Inject
   * for use when this binding's key is requested as a dependency.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(uiUtils);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<TaxiAdapter>}.
   */
  @Override
  public TaxiAdapter get() {
    // The adapter is built first and its fields filled afterwards; uiUtils stays null until
    // injectMembers runs, and onCreateViewHolder needs it.
    TaxiAdapter result = new TaxiAdapter();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the contract for {@code Provider<TaxiAdapter>}.
   */
  @Override
  public void injectMembers(TaxiAdapter object) {
    object.uiUtils = uiUtils.get();
    // This class's own field is set before the superclass's members are injected.
    supertype.injectMembers(object);
  }

}
