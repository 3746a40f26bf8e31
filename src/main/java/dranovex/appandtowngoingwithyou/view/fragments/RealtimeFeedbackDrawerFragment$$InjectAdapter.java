/*
 * Supplies and fills RealtimeFeedbackDrawerFragment instances for the Dagger 1 object graph.
 * attach must run first to resolve bindings for the category and subcategory grid adapters, the
 * drawer presenter and the NavigationViewFragment member injector. getDependencies reports those
 * four as member-injection needs. get creates a fragment with the no-argument constructor and
 * passes it to injectMembers, which sets the three fields and then lets the superclass binding
 * inject inherited fields.
 */
package dranovex.appandtowngoingwithyou.view.fragments;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.presenter.RealTimeFeedbackDrawerPresenter;
import dranovex.appandtowngoingwithyou.view.adapters.RealTimeFeedbackCategoryGridAdapter;
import dranovex.appandtowngoingwithyou.view.adapters.RealTimeFeedbackSubcategoryGridAdapter;
import dranovex.appandtowngoingwithyou.view.baseviews.NavigationViewFragment;

/**
 * Dependency injection adapter for @inject annotations on
 * {@link  RealtimeFeedbackDrawerFragment }.
 *
 *
 */
public final class RealtimeFeedbackDrawerFragment$$InjectAdapter extends Binding<RealtimeFeedbackDrawerFragment>
    implements Provider<RealtimeFeedbackDrawerFragment>, MembersInjector<RealtimeFeedbackDrawerFragment> {
  private Binding<RealTimeFeedbackCategoryGridAdapter> realTimeFeedbackCategoryGridAdapter;

  private Binding<RealTimeFeedbackSubcategoryGridAdapter> realTimeFeedbackSubcategoryGridAdapter;

  private Binding<RealTimeFeedbackDrawerPresenter> realTimeFeedbackPresenter;

  /**
   * Members-only binding for NavigationViewFragment, used to inject the superclass fields on the
   * same object.
   */
  private Binding<NavigationViewFragment> supertype;

  public RealtimeFeedbackDrawerFragment$$InjectAdapter() {
    // Not a singleton, so each get() returns a fresh fragment; the second key is the
    // members-injection key.
    super("dranovex.appandtowngoingwithyou.view.fragments.RealtimeFeedbackDrawerFragment", "members/dranovex.appandtowngoingwithyou.view.fragments.RealtimeFeedbackDrawerFragment", false, RealtimeFeedbackDrawerFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    realTimeFeedbackCategoryGridAdapter = (Binding<RealTimeFeedbackCategoryGridAdapter>) linker.requestBinding("dranovex.appandtowngoingwithyou.view.adapters.RealTimeFeedbackCategoryGridAdapter", RealtimeFeedbackDrawerFragment.class, getClass().getClassLoader());
    realTimeFeedbackSubcategoryGridAdapter = (Binding<RealTimeFeedbackSubcategoryGridAdapter>) linker.requestBinding("dranovex.appandtowngoingwithyou.view.adapters.RealTimeFeedbackSubcategoryGridAdapter", RealtimeFeedbackDrawerFragment.class, getClass().getClassLoader());
    realTimeFeedbackPresenter = (Binding<RealTimeFeedbackDrawerPresenter>) linker.requestBinding("dranovex.appandtowngoingwithyou.presenter.RealTimeFeedbackDrawerPresenter", RealtimeFeedbackDrawerFragment.class, getClass().getClassLoader());
    // The flags ask for a members binding that need not declare injectable fields and may come
    // from a library module.
    supertype = (Binding<NavigationViewFragment>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.view.baseviews.NavigationViewFragment", RealtimeFeedbackDrawerFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // getBindings is left empty because the fragment is built without injected constructor
    // arguments.
    injectMembersBindings.add(realTimeFeedbackCategoryGridAdapter);
    injectMembersBindings.add(realTimeFeedbackSubcategoryGridAdapter);
    injectMembersBindings.add(realTimeFeedbackPresenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public RealtimeFeedbackDrawerFragment get() {
    RealtimeFeedbackDrawerFragment result = new RealtimeFeedbackDrawerFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RealtimeFeedbackDrawerFragment object) {
    // Relies on attach having resolved each binding; each get() supplies the value stored in the
    // matching fragment field.
    object.realTimeFeedbackCategoryGridAdapter = realTimeFeedbackCategoryGridAdapter.get();
    object.realTimeFeedbackSubcategoryGridAdapter = realTimeFeedbackSubcategoryGridAdapter.get();
    object.realTimeFeedbackPresenter = realTimeFeedbackPresenter.get();
    // Superclass fields are injected last, on the same object.
    supertype.injectMembers(object);
  }

}
