package dranovex.appandtowngoingwithyou.view.adapters;

import androidx.recyclerview.widget.RecyclerView;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.utils.UiUtils;

/**
 * A binding representing an injection of members of
 * {@link dranovex.appandtowngoingwithyou.view.adapters.RoutesAdapter}.
 */
public final class RoutesAdapter$$InjectAdapter extends Binding<RoutesAdapter>
    implements Provider<RoutesAdapter>, MembersInjector<RoutesAdapter> {
  private Binding<UiUtils> uiUtils;

  private Binding<RecyclerView.Adapter> supertype;

  public RoutesAdapter$$InjectAdapter() {
    // Not a singleton, so each get() returns a fresh adapter.
    super("dranovex.appandtowngoingwithyou.view.adapters.RoutesAdapter", "members/dranovex.appandtowngoingwithyou.view.adapters.RoutesAdapter", false, RoutesAdapter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    uiUtils = (Binding<UiUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.UiUtils", RoutesAdapter.class, getClass().getClassLoader());
    // These flags allow linking the superclass even though it declares no @Inject members.
    supertype = (Binding<RecyclerView.Adapter>) linker.requestBinding("members/androidx.recyclerview.widget.RecyclerView$Adapter", RoutesAdapter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to retrieve bindings/providers for this binding's dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The no-argument constructor needs nothing, so uiUtils is only a field dependency.
    injectMembersBindings.add(uiUtils);
    injectMembersBindings.add(supertype);
  }

  @Override
  public RoutesAdapter get() {
    RoutesAdapter result = new RoutesAdapter();
    // uiUtils is set after the constructor, so the constructor must not use it.
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * Traverses the superclass hierarchy if the type has no {@code @Inject} annotation.
   */
  @Override
  public void injectMembers(RoutesAdapter object) {
    object.uiUtils = uiUtils.get();
    supertype.injectMembers(object);
  }

}
