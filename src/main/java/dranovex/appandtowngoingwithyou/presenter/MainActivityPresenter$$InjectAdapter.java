/*
 * Dagger members injector for the abstract MainActivityPresenter: it cannot construct the
 * presenter and only fills fields on an instance built elsewhere. attach resolves the qualified
 * tutorial-flag preference and the BasePresenter members binding. injectMembers assigns the
 * preference field and then lets BasePresenter inject its own fields.
 */
package dranovex.appandtowngoingwithyou.presenter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import dranovex.appandtowngoingwithyou.preferences.Preferences;

/** ANNOTATION_PROCESSOR-GENERATED. DO NOT MODIFY. */
public final class MainActivityPresenter$$InjectAdapter extends Binding<MainActivityPresenter> implements MembersInjector<MainActivityPresenter> {
  private Binding<Preferences<Boolean>> getTutorialShowed;
  private Binding<BasePresenter> supertype;

  public MainActivityPresenter$$InjectAdapter() {
    // The null provide key means the graph cannot hand out this type through get; only the members
    // key is registered.
    super(null, "members/dranovex.appandtowngoingwithyou.presenter.MainActivityPresenter", false, MainActivityPresenter.class);
  }

  /* ANNOTATION_PROCESSOR-GENERATED. DO NOT MODIFY. */
  @Override public void attach(Linker linker) {
    getTutorialShowed = (Binding<Preferences<Boolean>>) linker.requestBinding("@dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.TutorialShowed()/dranovex.appandtowngoingwithyou.preferences.Preferences<java.lang.Boolean>", MainActivityPresenter.class, getClass().getClassLoader());
    supertype = (Binding<BasePresenter>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.presenter.BasePresenter", MainActivityPresenter.class, getClass().getClassLoader(), false, true);
  }

  /* ANNOTATION_PROCESSOR-GENERATED. DO NOT MODIFY. */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(getTutorialShowed);
    injectMembersBindings.add(supertype);
  }

  /* ANNOTATION_PROCESSOR-GENERATED. DO NOT MODIFY. */
  @Override public void injectMembers(MainActivityPresenter object) {
    // The direct assignment works because the field is package-private and this adapter shares its
    // package; the binding key carries the TutorialShowed qualifier, so it targets that one
    // Boolean preference.
    object.getTutorialShowed = getTutorialShowed.get();
    supertype.injectMembers(object);
  }

}
