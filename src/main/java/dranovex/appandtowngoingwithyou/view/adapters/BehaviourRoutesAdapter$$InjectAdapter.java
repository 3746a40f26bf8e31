package dranovex.appandtowngoingwithyou.view.adapters;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.utils.UiUtils;

/**
 * A {@link dagger.internal.Binding dagger injection binding}
 * between {@link BehaviourRoutesAdapter member injections} and the {@code BehaviourRoutesAdapter} constructor.
 */
public final class BehaviourRoutesAdapter$$InjectAdapter
    extends Binding<BehaviourRoutesAdapter>
    implements Provider<BehaviourRoutesAdapter>, MembersInjector<BehaviourRoutesAdapter> {
  /**
   * activityContext feeds the constructor, while the other two are member injections.
   */
  private Binding<Context> activityContext;
  private Binding<UiUtils> uiUtils;
  private Binding<RecyclerView.Adapter> supertype;

  public BehaviourRoutesAdapter$$InjectAdapter() {
    super("dranovex.appandtowngoingwithyou.view.adapters.BehaviourRoutesAdapter", "members/dranovex.appandtowngoingwithyou.view.adapters.BehaviourRoutesAdapter", NOT_SINGLETON, BehaviourRoutesAdapter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // The key is qualified with @ForActivity, so it only matches a Context bound under that
    // qualifier, not a plain Context.
    activityContext = (Binding<Context>) linker.requestBinding("@com.karumi.rosie.daggerutils.ForActivity()/android.content.Context", BehaviourRoutesAdapter.class, getClass().getClassLoader());
    uiUtils = (Binding<UiUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.UiUtils", BehaviourRoutesAdapter.class, getClass().getClassLoader());
    supertype = (Binding<RecyclerView.Adapter>) linker.requestBinding("members/androidx.recyclerview.widget.RecyclerView$Adapter", BehaviourRoutesAdapter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to gather all dependencies of this binding.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The context is required to construct the object, so it goes into getBindings. Field bindings
    // go into injectMembersBindings.
    getBindings.add(activityContext);
    injectMembersBindings.add(uiUtils);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully provisioned instance satisfying this binding.
   */
  @Override
  public BehaviourRoutesAdapter get() {
    // The adapter is constructed with the context first, and its fields are injected afterwards,
    // so the constructor cannot rely on uiUtils.
    BehaviourRoutesAdapter result = new BehaviourRoutesAdapter(activityContext.get());
    injectMembers(result);
    return result;
  }

  /**
   * Injects any member fields on the given instance.
   */
  @Override
  public void injectMembers(BehaviourRoutesAdapter object) {
    object.uiUtils = uiUtils.get();
    // Superclass members are injected after this class's own field.
    supertype.injectMembers(object);
  }
}
