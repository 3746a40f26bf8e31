/*
 * Dagger binding adapter that builds MyAlertsPresenter from two constructor dependencies, a
 * UseCaseHandler and a MySTLUseCase, both resolved in attach and listed as get dependencies. After
 * constructing the presenter, get runs injectMembers, which only forwards to the BasePresenter
 * members binding because MyAlertsPresenter declares no injected fields of its own.
 */
package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.domain.interactors.mystl.MySTLUseCase;

/** ANNOTATION_PROCESSOR-GENERATED. DO NOT MODIFY. */
public final class MyAlertsPresenter$$InjectAdapter extends Binding<MyAlertsPresenter> implements Provider<MyAlertsPresenter>, MembersInjector<MyAlertsPresenter> {
  private Binding<UseCaseHandler> useCaseHandler;
  private Binding<MySTLUseCase> mySTLUseCase;
  private Binding<BasePresenter> supertype;

  public MyAlertsPresenter$$InjectAdapter() {
    super("dranovex.appandtowngoingwithyou.presenter.MyAlertsPresenter", "members/dranovex.appandtowngoingwithyou.presenter.MyAlertsPresenter", false, MyAlertsPresenter.class);
  }

  /* ANNOTATION_PROCESSOR-GENERATED. DO NOT MODIFY. */
  @Override public void attach(Linker linker) {
    useCaseHandler = (Binding<UseCaseHandler>) linker.requestBinding("com.karumi.rosie.domain.usecase.UseCaseHandler", MyAlertsPresenter.class, getClass().getClassLoader());
    mySTLUseCase = (Binding<MySTLUseCase>) linker.requestBinding("dranovex.domain.interactors.mystl.MySTLUseCase", MyAlertsPresenter.class, getClass().getClassLoader());
    // The "members/" prefix requests only field injection for the superclass, not a way to
    // construct it.
    supertype = (Binding<BasePresenter>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.presenter.BasePresenter", MyAlertsPresenter.class, getClass().getClassLoader(), false, true);
  }

  /* ANNOTATION_PROCESSOR-GENERATED. DO NOT MODIFY. */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // getBindings holds what get needs to construct the object; injectMembersBindings holds what
    // field injection needs.
    getBindings.add(useCaseHandler);
    getBindings.add(mySTLUseCase);
    injectMembersBindings.add(supertype);
  }

  /* ANNOTATION_PROCESSOR-GENERATED. DO NOT MODIFY. */
  @Override public MyAlertsPresenter get() {
    // Arguments follow the constructor's parameter order; changing that constructor requires
    // matching changes to attach, getDependencies and this call.
    MyAlertsPresenter result = new MyAlertsPresenter(useCaseHandler.get(), mySTLUseCase.get());
    injectMembers(result);
    return result;
  }

  /* ANNOTATION_PROCESSOR-GENERATED. DO NOT MODIFY. */
  @Override public void injectMembers(MyAlertsPresenter object) {
    supertype.injectMembers(object);
  }

}
