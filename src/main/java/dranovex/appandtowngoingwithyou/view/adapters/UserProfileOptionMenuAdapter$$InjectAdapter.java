package dranovex.appandtowngoingwithyou.view.adapters;

import androidx.recyclerview.widget.RecyclerView;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.utils.UiUtils;

/**
 * An injection adapter for dranovex.appandtowngoingwithyou.view.adapters.UserProfileOptionMenuAdapter.
 *
 * <p>Note: This class was generated using internal APIs. The contents and behaviour
 * of this class may change at any time.
 */
public final class UserProfileOptionMenuAdapter$$InjectAdapter extends Binding<UserProfileOptionMenuAdapter> implements Provider<UserProfileOptionMenuAdapter>, MembersInjector<UserProfileOptionMenuAdapter> {
  private Binding<UiUtils> uiUtils;
  private Binding<RecyclerView.Adapter> supertype;

  public UserProfileOptionMenuAdapter$$InjectAdapter() {
    // The plain key serves provisioning through the constructor and the "members/" key serves
    // field injection; NOT_SINGLETON means each get() returns a fresh adapter.
    super("dranovex.appandtowngoingwithyou.view.adapters.UserProfileOptionMenuAdapter", "members/dranovex.appandtowngoingwithyou.view.adapters.UserProfileOptionMenuAdapter", NOT_SINGLETON, UserProfileOptionMenuAdapter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    uiUtils = (Binding<UiUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.UiUtils", UserProfileOptionMenuAdapter.class, getClass().getClassLoader());
    // The superclass binding is requested without requiring it to have any injectable members.
    supertype = (Binding<RecyclerView.Adapter>) linker.requestBinding("members/androidx.recyclerview.widget.RecyclerView$Adapter", UserProfileOptionMenuAdapter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to obtain dependencies for methods annotated with @Inject
   * for use when this binding's key is requested as a dependency.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings count only as field-injection dependencies, since the constructor takes no
    // arguments.
    injectMembersBindings.add(uiUtils);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<UserProfileOptionMenuAdapter>}.
   */
  @Override
  public UserProfileOptionMenuAdapter get() {
    // Fields are filled after construction; uiUtils is null until injectMembers runs, and
    // onCreateViewHolder relies on it.
    UserProfileOptionMenuAdapter result = new UserProfileOptionMenuAdapter();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the contract for {@code Provider<UserProfileOptionMenuAdapter>}.
   */
  @Override
  public void injectMembers(UserProfileOptionMenuAdapter object) {
    // This class's field is assigned before the superclass's members are injected.
    object.uiUtils = uiUtils.get();
    supertype.injectMembers(object);
  }

}
