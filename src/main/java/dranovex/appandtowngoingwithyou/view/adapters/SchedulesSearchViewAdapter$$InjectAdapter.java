/*
 * Supplies SchedulesSearchViewAdapter instances to a Dagger object graph. attach asks the Linker
 * for the bindings of Context, UiUtils and the members of SimpleSectionedAdapter. getDependencies
 * reports Context as needed to construct the adapter and the other two as needed for member
 * injection. get builds the adapter with the Context and then injects its members. attach must run
 * before get or injectMembers, because the binding fields stay null until then.
 */
package dranovex.appandtowngoingwithyou.view.adapters;

import android.content.Context;

import com.truizlop.sectionedrecyclerview.SimpleSectionedAdapter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.utils.UiUtils;

/**
 * A binding representing a constructor or method dependant on {@code android.content.Context}.
 */
public final class SchedulesSearchViewAdapter$$InjectAdapter extends Binding<SchedulesSearchViewAdapter> implements Provider<SchedulesSearchViewAdapter>, MembersInjector<SchedulesSearchViewAdapter> {
  private Binding<dranovex.appandtowngoingwithyou.utils.UiUtils> uiUtils;
  private Binding<SimpleSectionedAdapter> supertype;

  public SchedulesSearchViewAdapter$$InjectAdapter() {
    super("dranovex.appandtowngoingwithyou.view.adapters.SchedulesSearchViewAdapter", "members/dranovex.appandtowngoingwithyou.view.adapters.SchedulesSearchViewAdapter", false, SchedulesSearchViewAdapter.class);
  }

  @Override
  public void attach(Linker linker) {
    injectedAndroidContext = (Binding<Context>) linker.requestBinding("android.content.Context", SchedulesSearchViewAdapter.class, getClass().getClassLoader());
    uiUtils = (Binding<UiUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.UiUtils", SchedulesSearchViewAdapter.class, getClass().getClassLoader());
    // The "members/" key asks for the parent class's field injection rather than a provider of it,
    // so the fields that SimpleSectionedAdapter declares are filled in too.
    supertype = (Binding<SimpleSectionedAdapter>) linker.requestBinding("members/com.truizlop.sectionedrecyclerview.SimpleSectionedAdapter", SchedulesSearchViewAdapter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(injectedAndroidContext);
    injectMembersBindings.add(uiUtils);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SchedulesSearchViewAdapter get() {
    // The constructor only receives the Context, so uiUtils is still null inside the constructor
    // and is set just after by injectMembers.
    SchedulesSearchViewAdapter result = new SchedulesSearchViewAdapter(injectedAndroidContext.get());
    injectMembers(result);
    return result;
  }

  private Binding<android.content.Context> injectedAndroidContext;

  @Override
  public void injectMembers(SchedulesSearchViewAdapter object) {
    object.uiUtils = uiUtils.get();
    // This class's own field is set first, then the parent class's injectable members.
    supertype.injectMembers(object);
  }
}
