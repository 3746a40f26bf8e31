/*
 * Supplies and injects a SearchviewAddressActivity for the dependency graph. attach asks the
 * linker for bindings of the presenter, the adapter and BaseActivity's members, and
 * getDependencies reports all three as member-injection dependencies. get and injectMembers then
 * fill the activity's fields from those bindings. attach must have run before get or
 * injectMembers, because both read the bindings it stores and would hit null fields otherwise.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.presenter.SearchViewAddressPresenter;
import dranovex.appandtowngoingwithyou.view.adapters.SearchViewAddressAdapter;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity;

public final class SearchviewAddressActivity$$InjectAdapter extends Binding<SearchviewAddressActivity> implements Provider<SearchviewAddressActivity>, MembersInjector<SearchviewAddressActivity> {
  private Binding<SearchViewAddressPresenter> searchViewAddressPresenter;
  private Binding<SearchViewAddressAdapter> searchViewAddressAdapter;
  private Binding<BaseActivity> supertype;

  public SearchviewAddressActivity$$InjectAdapter() {
    // The first key provides the activity itself and the second its members. The false flag marks
    // the binding as not a singleton, so each get builds a new instance.
    super("dranovex.appandtowngoingwithyou.view.activities.SearchviewAddressActivity", "members/dranovex.appandtowngoingwithyou.view.activities.SearchviewAddressActivity", false, SearchviewAddressActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    searchViewAddressPresenter = (Binding<SearchViewAddressPresenter>) linker.requestBinding("dranovex.appandtowngoingwithyou.presenter.SearchViewAddressPresenter", SearchviewAddressActivity.class, getClass().getClassLoader());
    searchViewAddressAdapter = (Binding<SearchViewAddressAdapter>) linker.requestBinding("dranovex.appandtowngoingwithyou.view.adapters.SearchViewAddressAdapter", SearchviewAddressActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity", SearchviewAddressActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Nothing goes into getBindings because the activity is built with a no-argument constructor;
    // every dependency is needed only for field injection.
    injectMembersBindings.add(searchViewAddressPresenter);
    injectMembersBindings.add(searchViewAddressAdapter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SearchviewAddressActivity get() {
    SearchviewAddressActivity result = new SearchviewAddressActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SearchviewAddressActivity object) {
    object.searchViewAddressPresenter = searchViewAddressPresenter.get();
    object.searchViewAddressAdapter = searchViewAddressAdapter.get();
    // BaseActivity's members are injected after this class's two fields are set.
    supertype.injectMembers(object);
  }
}
