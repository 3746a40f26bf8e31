/*
 * Dagger binding adapter that builds SlidingUpUtils and fills its uiUtils field. attach resolves
 * the UiUtils binding through the Linker by its key. get then creates the object with the
 * no-argument constructor and runs injectMembers, so attach must run first or the binding field is
 * still null.
 */
package dranovex.appandtowngoingwithyou.utils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * ClassName SlidingUpUtils$$InjectAdapter
 **/
public final class SlidingUpUtils$$InjectAdapter extends Binding<SlidingUpUtils>
    implements Provider<SlidingUpUtils>, MembersInjector<SlidingUpUtils> {
  private Binding<UiUtils> uiUtils;

  public SlidingUpUtils$$InjectAdapter() {
    super("dranovex.appandtowngoingwithyou.utils.SlidingUpUtils", "members/dranovex.appandtowngoingwithyou.utils.SlidingUpUtils", false, SlidingUpUtils.class);
  }

  @Override public void attach(Linker linker) {
    uiUtils = (Binding<UiUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.UiUtils", SlidingUpUtils.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only a members dependency is reported, since the constructor takes no arguments.
    injectMembersBindings.add(uiUtils);
  }

  @Override public SlidingUpUtils get() {
    SlidingUpUtils result = new SlidingUpUtils();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(SlidingUpUtils object) {
    object.uiUtils = uiUtils.get();
  }
}
