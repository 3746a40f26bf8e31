/*
 * Creates SettingsFragment instances and fills their injected fields as part of a Dagger 1 object
 * graph. attach must run first, because it resolves the five Binding fields, including a Boolean
 * Preferences binding chosen by a qualifier annotation. getDependencies reports those bindings to
 * the graph. get builds a fragment with the no-arg constructor and then calls injectMembers.
 * injectMembers sets the fragment's four fields and then passes the object to the
 * NavigationViewFragment members binding for its inherited fields.
 */
package dranovex.appandtowngoingwithyou.view.fragments;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.preferences.Preferences;
import dranovex.appandtowngoingwithyou.presenter.SettingsPresenter;
import dranovex.appandtowngoingwithyou.view.adapters.SettingsAdapter;
import dranovex.appandtowngoingwithyou.view.baseviews.NavigationViewFragment;
import dranovex.appandtowngoingwithyou.view.navigation.Navigator;

public final class SettingsFragment$$InjectAdapter extends Binding<SettingsFragment> implements Provider<SettingsFragment>, MembersInjector<SettingsFragment> {
  private Binding<Navigator> navigator;
  private Binding<SettingsPresenter> settingsPresenter;
  private Binding<SettingsAdapter> settingsAdapter;
  /**
   * Holds a Preferences<Boolean> binding; the qualifier in its key keeps it apart from any other
   * Boolean preference bound in the graph.
   */
  private Binding<Preferences<Boolean>> getPaintPDGAEnabled;
  /**
   * Used only to inject the inherited NavigationViewFragment fields into an existing fragment.
   */
  private Binding<NavigationViewFragment> supertype;

  public SettingsFragment$$InjectAdapter() {
    // The first key serves provision requests and the second serves member injection; false means
    // each get call builds a new fragment.
    super("dranovex.appandtowngoingwithyou.view.fragments.SettingsFragment", "members/dranovex.appandtowngoingwithyou.view.fragments.SettingsFragment", false, SettingsFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // The key starts with the @PaintPDGAEnabled qualifier, so the lookup matches only the
    // Preferences<Boolean> bound under that annotation, not an unqualified one.
    getPaintPDGAEnabled = (Binding<Preferences<Boolean>>) linker.requestBinding("@dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.PaintPDGAEnabled()/dranovex.appandtowngoingwithyou.preferences.Preferences<java.lang.Boolean>", SettingsFragment.class, getClass().getClassLoader());
    settingsPresenter = (Binding<SettingsPresenter>) linker.requestBinding("dranovex.appandtowngoingwithyou.presenter.SettingsPresenter", SettingsFragment.class, getClass().getClassLoader());
    settingsAdapter = (Binding<SettingsAdapter>) linker.requestBinding("dranovex.appandtowngoingwithyou.view.adapters.SettingsAdapter", SettingsFragment.class, getClass().getClassLoader());
    navigator = (Binding<Navigator>) linker.requestBinding("dranovex.appandtowngoingwithyou.view.navigation.Navigator", SettingsFragment.class, getClass().getClassLoader());
    // The false flag lets linking succeed even if NavigationViewFragment declares no @Inject
    // fields itself.
    supertype = (Binding<NavigationViewFragment>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.view.baseviews.NavigationViewFragment", SettingsFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to gather the dependencies of the bindings/providers in
   * this dependency graph.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All five are member-injection dependencies only, since the no-arg constructor needs no
    // injected values; getBindings is left empty.
    injectMembersBindings.add(getPaintPDGAEnabled);
    injectMembersBindings.add(settingsPresenter);
    injectMembersBindings.add(settingsAdapter);
    injectMembersBindings.add(navigator);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully provisioned instance satisfying this binding.
   */
  @Override
  public SettingsFragment get() {
    SettingsFragment result = new SettingsFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying their dependencies.
   */
  @Override
  public void injectMembers(SettingsFragment object) {
    // The order of these assignments does not matter, because each field reads only its own
    // binding.
    object.getPaintPDGAEnabled = getPaintPDGAEnabled.get();
    object.settingsPresenter = settingsPresenter.get();
    object.settingsAdapter = settingsAdapter.get();
    object.navigator = navigator.get();
    // The subclass fields are filled before the superclass members binding runs on the same
    // object.
    supertype.injectMembers(object);
  }

}
