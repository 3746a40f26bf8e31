/*
 * Provides SettingsPresenter to a Dagger 1 graph. get builds it from the UseCaseHandler binding
 * and then injects BasePresenter's members, because SettingsPresenter declares no injected fields
 * of its own. attach must run first so that both binding fields are set.
 */
package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SettingsPresenter$$InjectAdapter extends Binding<SettingsPresenter> implements Provider<SettingsPresenter>, MembersInjector<SettingsPresenter> {
  private Binding<UseCaseHandler> useCaseHandler;

  private Binding<BasePresenter> supertype;

  public SettingsPresenter$$InjectAdapter() {
    // The binding is not a singleton, so each get call returns a new presenter.
    super("dranovex.appandtowngoingwithyou.presenter.SettingsPresenter", "members/dranovex.appandtowngoingwithyou.presenter.SettingsPresenter", false, SettingsPresenter.class);
  }

  @Override
  public void attach(Linker linker) {
    useCaseHandler = (Binding<UseCaseHandler>) linker.requestBinding("com.karumi.rosie.domain.usecase.UseCaseHandler", SettingsPresenter.class, getClass().getClassLoader());
    // Only the members key is requested, because BasePresenter is never constructed here.
    supertype = (Binding<BasePresenter>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.presenter.BasePresenter", SettingsPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(useCaseHandler);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SettingsPresenter get() {
    SettingsPresenter result = new SettingsPresenter(useCaseHandler.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SettingsPresenter object) {
    // Only the supertype contributes field injection.
    supertype.injectMembers(object);
  }

}
