/*
 * Dagger 1 binding adapter for PointsOfSaleFragment: attach resolves the presenter binding and the
 * members binding of NavigationViewFragment, getDependencies reports both for linking, and get
 * builds a fragment and passes it to injectMembers, which sets the presenter and then lets the
 * superclass binding fill inherited fields.
 */
package dranovex.appandtowngoingwithyou.view.fragments;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.presenter.pointsofsale.PointsOfSalePresenter;
import dranovex.appandtowngoingwithyou.view.baseviews.NavigationViewFragment;

public final class PointsOfSaleFragment$$InjectAdapter extends Binding<PointsOfSaleFragment> implements Provider<PointsOfSaleFragment>, MembersInjector<PointsOfSaleFragment> {
  /**
   * Null until attach runs; injectMembers reads it without any check.
   */
  private Binding<PointsOfSalePresenter> pointsOfSalePresenter;

  private Binding<NavigationViewFragment> supertype;

  public PointsOfSaleFragment$$InjectAdapter() {
    // Not a singleton, so each get call returns a new fragment.
    super("dranovex.appandtowngoingwithyou.view.fragments.PointsOfSaleFragment", "members/dranovex.appandtowngoingwithyou.view.fragments.PointsOfSaleFragment", false, PointsOfSaleFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    pointsOfSalePresenter = (Binding<PointsOfSalePresenter>) linker.requestBinding("dranovex.appandtowngoingwithyou.presenter.pointsofsale.PointsOfSalePresenter", PointsOfSaleFragment.class, getClass().getClassLoader());
    // Members-only lookup of the superclass that tolerates a base class with no injectable fields.
    supertype = (Binding<NavigationViewFragment>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.view.baseviews.NavigationViewFragment", PointsOfSaleFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(pointsOfSalePresenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public PointsOfSaleFragment get() {
    PointsOfSaleFragment result = new PointsOfSaleFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PointsOfSaleFragment object) {
    // Writes the field directly, which requires it to stay non-private in PointsOfSaleFragment.
    object.pointsOfSalePresenter = pointsOfSalePresenter.get();
    supertype.injectMembers(object);
  }
}
