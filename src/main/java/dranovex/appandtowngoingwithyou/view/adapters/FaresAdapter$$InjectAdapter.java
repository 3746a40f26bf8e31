package dranovex.appandtowngoingwithyou.view.adapters;

import androidx.recyclerview.widget.RecyclerView;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.utils.UiUtils;

/**
 * A {@link dagger.internal.Binding dagger injection binding}
 * between {@link FaresAdapter member injections} and the {@code FaresAdapter} constructor.
 */
public final class FaresAdapter$$InjectAdapter
    extends Binding<FaresAdapter>
    implements Provider<FaresAdapter>, MembersInjector<FaresAdapter> {
  /**
   * uiUtils is the only field injection. The supertype binding covers RecyclerView.Adapter's own
   * members.
   */
  private Binding<UiUtils> uiUtils;
  private Binding<RecyclerView.Adapter> supertype;

  public FaresAdapter$$InjectAdapter() {
    // Not a singleton, so each get() returns a new FaresAdapter.
    super("dranovex.appandtowngoingwithyou.view.adapters.FaresAdapter", "members/dranovex.appandtowngoingwithyou.view.adapters.FaresAdapter", NOT_SINGLETON, FaresAdapter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    uiUtils = (Binding<UiUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.UiUtils", FaresAdapter.class, getClass().getClassLoader());
    supertype = (Binding<RecyclerView.Adapter>) linker.requestBinding("members/androidx.recyclerview.widget.RecyclerView$Adapter", FaresAdapter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to gather all dependencies of this binding.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // No constructor dependencies, so nothing goes into getBindings.
    injectMembersBindings.add(uiUtils);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully provisioned instance satisfying this binding.
   */
  @Override
  public FaresAdapter get() {
    FaresAdapter result = new FaresAdapter();
    // Fields are set only after construction, so the constructor must not use uiUtils.
    injectMembers(result);
    return result;
  }

  /**
   * Injects any member fields on the given instance.
   */
  @Override
  public void injectMembers(FaresAdapter object) {
    object.uiUtils = uiUtils.get();
    // Superclass members are injected after this class's own field.
    supertype.injectMembers(object);
  }
}
