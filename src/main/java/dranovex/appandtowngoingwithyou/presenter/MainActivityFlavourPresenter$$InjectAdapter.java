/*
 * Dagger binding adapter that builds MainActivityFlavourPresenter for the object graph. The linker
 * first calls attach to resolve a UseCaseHandler binding and a members-only binding for
 * MainActivityPresenter, and getDependencies reports both so the graph can be checked. get then
 * constructs the presenter with the handler and runs injectMembers, which hands all field
 * injection to the superclass binding. attach must run before get or injectMembers, because both
 * binding fields stay null until then.
 */
package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/** ANNOTATION_PROCESSOR-GENERATED. DO NOT MODIFY. */
public final class MainActivityFlavourPresenter$$InjectAdapter extends Binding<MainActivityFlavourPresenter> implements Provider<MainActivityFlavourPresenter>, MembersInjector<MainActivityFlavourPresenter> {
  private Binding<UseCaseHandler> useCaseHandler;
  private Binding<MainActivityPresenter> supertype;

  public MainActivityFlavourPresenter$$InjectAdapter() {
    // The first key lets the graph provide the type and the "members/" key lets it inject fields
    // into an existing instance; false marks the binding as not a singleton.
    super("dranovex.appandtowngoingwithyou.presenter.MainActivityFlavourPresenter", "members/dranovex.appandtowngoingwithyou.presenter.MainActivityFlavourPresenter", false, MainActivityFlavourPresenter.class);
  }

  /* ANNOTATION_PROCESSOR-GENERATED. DO NOT MODIFY. */
  @Override public void attach(Linker linker) {
    useCaseHandler = (Binding<UseCaseHandler>) linker.requestBinding("com.karumi.rosie.domain.usecase.UseCaseHandler", MainActivityFlavourPresenter.class, getClass().getClassLoader());
    supertype = (Binding<MainActivityPresenter>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.presenter.MainActivityPresenter", MainActivityFlavourPresenter.class, getClass().getClassLoader(), false, true);
  }

  /* ANNOTATION_PROCESSOR-GENERATED. DO NOT MODIFY. */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(useCaseHandler);
    injectMembersBindings.add(supertype);
  }

  /* ANNOTATION_PROCESSOR-GENERATED. DO NOT MODIFY. */
  @Override public MainActivityFlavourPresenter get() {
    MainActivityFlavourPresenter result = new MainActivityFlavourPresenter(useCaseHandler.get());
    injectMembers(result);
    return result;
  }

  /* ANNOTATION_PROCESSOR-GENERATED. DO NOT MODIFY. */
  @Override public void injectMembers(MainActivityFlavourPresenter object) {
    supertype.injectMembers(object);
  }

}
