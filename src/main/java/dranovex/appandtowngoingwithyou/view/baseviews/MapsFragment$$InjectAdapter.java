/*
 * Fills the injected fields of an existing MapsFragment. attach asks the linker for one binding
 * per injected field type, plus the members binding of BaseFragment. getDependencies reports those
 * five bindings so the graph can be checked. injectMembers reads a value from each binding and
 * writes it into the fragment, then passes the same object to the BaseFragment binding. attach
 * must run before injectMembers, because the binding fields stay null until then.
 */
package dranovex.appandtowngoingwithyou.view.baseviews;

import com.mobile.dranovex.android.library.locationmodule.LocationModule;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import dranovex.appandtowngoingwithyou.utils.MapUtils;
import dranovex.appandtowngoingwithyou.utils.SnackbarUtils;
import dranovex.domain.auth.ApiAuthInfo;

public final class MapsFragment$$InjectAdapter extends Binding<MapsFragment> implements MembersInjector<MapsFragment> {
  private Binding<ApiAuthInfo> apiAuthInfo;
  private Binding<LocationModule> locationModule;
  private Binding<MapUtils> mapUtils;
  private Binding<SnackbarUtils> snackbarUtils;
  private Binding<BaseFragment> supertype;

  public MapsFragment$$InjectAdapter() {
    // No provider key is given and the key carries the members/ prefix, so this binding is used
    // only to fill the fields of a MapsFragment that already exists.
    super(null, "members/dranovex.appandtowngoingwithyou.view.baseviews.MapsFragment", NOT_SINGLETON, MapsFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    apiAuthInfo = (Binding<ApiAuthInfo>)linker.requestBinding("dranovex.domain.auth.ApiAuthInfo", MapsFragment.class, getClass().getClassLoader());
    locationModule = (Binding<LocationModule>)linker.requestBinding("com.mobile.dranovex.android.library.locationmodule.LocationModule", MapsFragment.class, getClass().getClassLoader());
    mapUtils = (Binding<MapUtils>)linker.requestBinding("dranovex.appandtowngoingwithyou.utils.MapUtils", MapsFragment.class, getClass().getClassLoader());
    snackbarUtils = (Binding<SnackbarUtils>)linker.requestBinding("dranovex.appandtowngoingwithyou.utils.SnackbarUtils", MapsFragment.class, getClass().getClassLoader());
    // The supertype is requested by its members key, so BaseFragment's own injected fields are
    // filled by that binding rather than here.
    supertype = (Binding<BaseFragment>)linker.requestBinding("members/dranovex.appandtowngoingwithyou.view.baseviews.BaseFragment", MapsFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(apiAuthInfo);
    injectMembersBindings.add(locationModule);
    injectMembersBindings.add(mapUtils);
    injectMembersBindings.add(snackbarUtils);
    injectMembersBindings.add(supertype);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * starting with its superclass.
   */
  @Override
  public void injectMembers(MapsFragment object) {
    object.apiAuthInfo = apiAuthInfo.get();
    object.locationModule = locationModule.get();
    object.mapUtils = mapUtils.get();
    object.snackbarUtils = snackbarUtils.get();
    // The four fields declared on MapsFragment are assigned before the BaseFragment binding runs
    // on the same object.
    supertype.injectMembers(object);
  }

}
