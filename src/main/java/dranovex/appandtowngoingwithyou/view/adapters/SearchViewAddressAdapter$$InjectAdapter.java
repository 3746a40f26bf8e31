/*
 * Supplies SearchViewAddressAdapter instances to a Dagger object graph. attach asks the Linker for
 * an activity-qualified Context and for Resources, which are the two constructor arguments. It
 * also asks for UiUtils and the members of SectionedRecyclerViewAdapter, which are injected after
 * construction. getDependencies reports both groups, and get builds the adapter and then injects
 * its members. attach must run before get or injectMembers, because the binding fields stay null
 * until then.
 */
package dranovex.appandtowngoingwithyou.view.adapters;

import android.content.Context;
import android.content.res.Resources;

import com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.utils.UiUtils;

/**
 * A binding representing a constructor or method dependant on {@code android.content.Context, android.content.res.Resources}.
 */
public final class SearchViewAddressAdapter$$InjectAdapter extends Binding<SearchViewAddressAdapter> implements Provider<SearchViewAddressAdapter>, MembersInjector<SearchViewAddressAdapter> {
  private Binding<UiUtils> uiUtils;
  private Binding<SectionedRecyclerViewAdapter> supertype;

  public SearchViewAddressAdapter$$InjectAdapter() {
    super("dranovex.appandtowngoingwithyou.view.adapters.SearchViewAddressAdapter", "members/dranovex.appandtowngoingwithyou.view.adapters.SearchViewAddressAdapter", false, SearchViewAddressAdapter.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key carries the ForActivity qualifier, matching the annotation on the constructor
    // parameter. It therefore resolves to the activity's Context binding rather than the plain
    // "android.content.Context" one.
    injectedAndroidContext = (Binding<Context>) linker.requestBinding("@com.karumi.rosie.daggerutils.ForActivity()/android.content.Context", SearchViewAddressAdapter.class, getClass().getClassLoader());
    injectedAndroidResources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", SearchViewAddressAdapter.class, getClass().getClassLoader());
    uiUtils = (Binding<UiUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.UiUtils", SearchViewAddressAdapter.class, getClass().getClassLoader());
    supertype = (Binding<SectionedRecyclerViewAdapter>) linker.requestBinding("members/com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter", SearchViewAddressAdapter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(injectedAndroidContext);
    getBindings.add(injectedAndroidResources);
    injectMembersBindings.add(uiUtils);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SearchViewAddressAdapter get() {
    // The arguments follow the constructor order: context first, then resources.
    SearchViewAddressAdapter result = new SearchViewAddressAdapter(injectedAndroidContext.get(), injectedAndroidResources.get());
    injectMembers(result);
    return result;
  }

  private Binding<android.content.Context> injectedAndroidContext;
  private Binding<android.content.res.Resources> injectedAndroidResources;

  @Override
  public void injectMembers(SearchViewAddressAdapter object) {
    object.uiUtils = uiUtils.get();
    // Own field first, then the library base class's injectable members.
    supertype.injectMembers(object);
  }
}
