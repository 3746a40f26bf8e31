package dranovex.appandtowngoingwithyou.view.adapters;

import androidx.recyclerview.widget.RecyclerView;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.utils.DateUtils;
import dranovex.appandtowngoingwithyou.utils.UiUtils;

/**
 * A {@link dagger.internal.Binding dagger injection binding}
 * between {@link ArrivalTimeAdapter member injections} and the {@code ArrivalTimeAdapter} constructor.
 */
public final class ArrivalTimeAdapter$$InjectAdapter
    extends Binding<ArrivalTimeAdapter>
    implements Provider<ArrivalTimeAdapter>, MembersInjector<ArrivalTimeAdapter> {
  /**
   * These are filled by attach. The supertype binding lets RecyclerView.Adapter's own members be
   * injected as well.
   */
  private Binding<UiUtils> uiUtils;
  private Binding<DateUtils> dateUtils;
  private Binding<RecyclerView.Adapter> supertype;

  public ArrivalTimeAdapter$$InjectAdapter() {
    // Registered under both the provider key and the members/ key. NOT_SINGLETON means each get()
    // builds a new adapter.
    super("dranovex.appandtowngoingwithyou.view.adapters.ArrivalTimeAdapter", "members/dranovex.appandtowngoingwithyou.view.adapters.ArrivalTimeAdapter", NOT_SINGLETON, ArrivalTimeAdapter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    uiUtils = (Binding<UiUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.UiUtils", ArrivalTimeAdapter.class, getClass().getClassLoader());
    dateUtils = (Binding<DateUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.DateUtils", ArrivalTimeAdapter.class, getClass().getClassLoader());
    supertype = (Binding<RecyclerView.Adapter>) linker.requestBinding("members/androidx.recyclerview.widget.RecyclerView$Adapter", ArrivalTimeAdapter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to gather all dependencies of this binding.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both fields are member injections, not constructor arguments, because the constructor takes
    // none.
    injectMembersBindings.add(uiUtils);
    injectMembersBindings.add(dateUtils);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully provisioned instance satisfying this binding.
   */
  @Override
  public ArrivalTimeAdapter get() {
    ArrivalTimeAdapter result = new ArrivalTimeAdapter();
    // Fields are set only after construction, so the constructor must not touch uiUtils or
    // dateUtils.
    injectMembers(result);
    return result;
  }

  /**
   * Injects any member fields on the given instance.
   */
  @Override
  public void injectMembers(ArrivalTimeAdapter object) {
    object.uiUtils = uiUtils.get();
    object.dateUtils = dateUtils.get();
    // Superclass members are injected after this class's own fields.
    supertype.injectMembers(object);
  }
}
