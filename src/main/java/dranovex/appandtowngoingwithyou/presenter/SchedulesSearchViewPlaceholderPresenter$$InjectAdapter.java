/*
 * Dagger binding that creates and injects SchedulesSearchViewPlaceholderPresenter objects. attach
 * looks up each dependency binding by its key through the Linker. get builds the presenter with
 * the UseCaseHandler, then calls injectMembers, which sets the navigator field and passes the
 * object to BasePresenter's members binding. attach must run before get or injectMembers, because
 * the binding fields stay null until then.
 */
package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.view.navigation.Navigator;

public final class SchedulesSearchViewPlaceholderPresenter$$InjectAdapter extends Binding<SchedulesSearchViewPlaceholderPresenter> implements Provider<SchedulesSearchViewPlaceholderPresenter>, MembersInjector<SchedulesSearchViewPlaceholderPresenter> {
  private Binding<UseCaseHandler> useCaseHandler;
  private Binding<Navigator> navigator;
  private Binding<BasePresenter> supertype;

  public SchedulesSearchViewPlaceholderPresenter$$InjectAdapter() {
    // The first key serves instance requests and the "members/" key serves field-only injection;
    // NOT_SINGLETON makes every get call build a new presenter.
    super("dranovex.appandtowngoingwithyou.presenter.SchedulesSearchViewPlaceholderPresenter", "members/dranovex.appandtowngoingwithyou.presenter.SchedulesSearchViewPlaceholderPresenter", NOT_SINGLETON, SchedulesSearchViewPlaceholderPresenter.class);
  }

  @Override
  public void attach(Linker linker) {
    useCaseHandler = (Binding<UseCaseHandler>) linker.requestBinding("com.karumi.rosie.domain.usecase.UseCaseHandler", SchedulesSearchViewPlaceholderPresenter.class, getClass().getClassLoader());
    navigator = (Binding<Navigator>) linker.requestBinding("dranovex.appandtowngoingwithyou.view.navigation.Navigator", SchedulesSearchViewPlaceholderPresenter.class, getClass().getClassLoader());
    // The "members/" key asks for BasePresenter's field injector rather than a provider, so
    // inherited @Inject fields are filled without constructing a separate BasePresenter.
    supertype = (Binding<BasePresenter>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.presenter.BasePresenter", SchedulesSearchViewPlaceholderPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The constructor dependency goes into getBindings and the field dependencies go into
    // injectMembersBindings, the same split that get and injectMembers use.
    getBindings.add(useCaseHandler);
    injectMembersBindings.add(navigator);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SchedulesSearchViewPlaceholderPresenter get() {
    SchedulesSearchViewPlaceholderPresenter result = new SchedulesSearchViewPlaceholderPresenter(useCaseHandler.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SchedulesSearchViewPlaceholderPresenter object) {
    object.navigator = navigator.get();
    // The subclass field is set first, then the superclass binding fills BasePresenter's own
    // fields.
    supertype.injectMembers(object);
  }

}
