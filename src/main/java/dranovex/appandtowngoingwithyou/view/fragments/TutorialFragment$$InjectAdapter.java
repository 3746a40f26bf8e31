/*
 * Dagger binding for TutorialFragment: attach() resolves the presenter binding and the base-class
 * members binding, and injectMembers() sets the presenter field before injecting the
 * NavigationViewFragment fields. get() builds the fragment with its no-argument constructor and
 * injects it, so attach() must run first.
 */
package dranovex.appandtowngoingwithyou.view.fragments;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.presenter.TutorialPresenter;
import dranovex.appandtowngoingwithyou.view.baseviews.NavigationViewFragment;

/**
 * Binds injection methods to concrete implementation
 */
public final class TutorialFragment$$InjectAdapter extends Binding<TutorialFragment> implements Provider<TutorialFragment>, MembersInjector<TutorialFragment> {
  private Binding<TutorialPresenter> tutorialPresenter;
  private Binding<NavigationViewFragment> supertype;

  public TutorialFragment$$InjectAdapter() {
    // The false flag marks it non-singleton, so each get() returns a new fragment.
    super("dranovex.appandtowngoingwithyou.view.fragments.TutorialFragment", "members/dranovex.appandtowngoingwithyou.view.fragments.TutorialFragment", false, TutorialFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    tutorialPresenter = (Binding<TutorialPresenter>)linker.requestBinding("dranovex.appandtowngoingwithyou.presenter.TutorialPresenter", TutorialFragment.class, getClass().getClassLoader());
    // The "members/" key requests the base class's field injector so inherited fields are filled
    // too.
    supertype = (Binding<NavigationViewFragment>)linker.requestBinding("members/dranovex.appandtowngoingwithyou.view.baseviews.NavigationViewFragment", TutorialFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both go to the members set because construction needs no dependencies.
    injectMembersBindings.add(tutorialPresenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public TutorialFragment get() {
    TutorialFragment result = new TutorialFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(TutorialFragment object) {
    object.tutorialPresenter = tutorialPresenter.get();
    supertype.injectMembers(object);
  }
}
