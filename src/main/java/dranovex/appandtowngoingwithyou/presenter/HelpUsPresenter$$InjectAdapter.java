/*
 * Builds HelpUsPresenter instances for the Dagger object graph. attach resolves bindings for the
 * two constructor arguments and for BasePresenter's injectable members, and getDependencies
 * reports them to the graph. get constructs a presenter and then fills in its inherited members.
 * attach must run before get or injectMembers, because the binding fields stay null until then.
 */
package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.domain.interactors.social.SendAppCommentsUseCase;

public final class HelpUsPresenter$$InjectAdapter
    extends Binding<HelpUsPresenter> implements Provider<HelpUsPresenter>, MembersInjector<HelpUsPresenter> {
  private Binding<UseCaseHandler> useCaseHandler;
  private Binding<SendAppCommentsUseCase> sendAppCommentsUseCase;
  private Binding<BasePresenter> supertype;

  public HelpUsPresenter$$InjectAdapter() {
    // The first key is used to provide instances and the members/ key is used for field injection;
    // false marks the binding as non-singleton, so each get call yields a new presenter.
    super("dranovex.appandtowngoingwithyou.presenter.HelpUsPresenter", "members/dranovex.appandtowngoingwithyou.presenter.HelpUsPresenter", false, HelpUsPresenter.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    useCaseHandler = (Binding<UseCaseHandler>) linker.requestBinding("com.karumi.rosie.domain.usecase.UseCaseHandler", HelpUsPresenter.class, getClass().getClassLoader());
    sendAppCommentsUseCase = (Binding<SendAppCommentsUseCase>) linker.requestBinding("dranovex.domain.interactors.social.SendAppCommentsUseCase", HelpUsPresenter.class, getClass().getClassLoader());
    // The members/ key asks for injection of BasePresenter's fields into an existing object, not
    // for a way to construct a BasePresenter.
    supertype = (Binding<BasePresenter>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.presenter.BasePresenter", HelpUsPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(useCaseHandler);
    getBindings.add(sendAppCommentsUseCase);
    // The supertype goes in the members set because it is only used to inject fields into an
    // object that already exists.
    injectMembersBindings.add(supertype);
  }

  @Override
  public HelpUsPresenter get() {
    HelpUsPresenter result = new HelpUsPresenter(useCaseHandler.get(), sendAppCommentsUseCase.get());
    // Construction and member injection are separate steps; without this call, BasePresenter's
    // injected fields would stay unset.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(HelpUsPresenter object) {
    supertype.injectMembers(object);
  }

}
