/*
 * Lets Dagger's linker build and inject GuidanceWaitTransportPresenter. attach looks up the four
 * dependency bindings by key, and getDependencies reports them to the linker. get then calls the
 * two-argument constructor and passes the new object to injectMembers, which sets the mapper field
 * and then applies BasePresenter's field injection. attach must run before get or injectMembers,
 * because both read the binding fields that attach sets.
 */
package dranovex.appandtowngoingwithyou.presenter.guidance;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.model.mappers.RealtimeFeedbackModelMapper;
import dranovex.appandtowngoingwithyou.presenter.BasePresenter;
import dranovex.domain.interactors.realtimefeedback.RealtimeFeedbackUseCase;

/**
 * A binding for {@link dranovex.appandtowngoingwithyou.presenter.guidance.GuidanceWaitTransportPresenter}'s
 * constructor and members.
 */
public final class GuidanceWaitTransportPresenter$$InjectAdapter extends Binding<GuidanceWaitTransportPresenter> implements Provider<GuidanceWaitTransportPresenter>, MembersInjector<GuidanceWaitTransportPresenter> {
  private Binding<UseCaseHandler> useCaseHandlerBinding;
  private Binding<RealtimeFeedbackUseCase> realtimeFeedbackUseCaseBinding;
  private Binding<RealtimeFeedbackModelMapper> realtimeFeedbackModelMapperBinding;
  private Binding<BasePresenter> supertype;

  public GuidanceWaitTransportPresenter$$InjectAdapter() {
    // The first key is the provided type and the second, with the members/ prefix, is the
    // field-injection key; false marks the binding as not a singleton, so each get builds a new
    // presenter.
    super("dranovex.appandtowngoingwithyou.presenter.guidance.GuidanceWaitTransportPresenter", "members/dranovex.appandtowngoingwithyou.presenter.guidance.GuidanceWaitTransportPresenter", false, GuidanceWaitTransportPresenter.class);
  }

  @Override
  public void attach(Linker linker) {
    useCaseHandlerBinding = (Binding<UseCaseHandler>) linker.requestBinding("com.karumi.rosie.domain.usecase.UseCaseHandler", GuidanceWaitTransportPresenter.class, getClass().getClassLoader());
    realtimeFeedbackUseCaseBinding = (Binding<RealtimeFeedbackUseCase>) linker.requestBinding("dranovex.domain.interactors.realtimefeedback.RealtimeFeedbackUseCase", GuidanceWaitTransportPresenter.class, getClass().getClassLoader());
    realtimeFeedbackModelMapperBinding = (Binding<RealtimeFeedbackModelMapper>) linker.requestBinding("dranovex.appandtowngoingwithyou.model.mappers.RealtimeFeedbackModelMapper", GuidanceWaitTransportPresenter.class, getClass().getClassLoader());
    // The members/ key asks only for BasePresenter's field injection, not for a way to construct
    // it, so the superclass's fields are filled on the same object.
    supertype = (Binding<BasePresenter>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.presenter.BasePresenter", GuidanceWaitTransportPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The constructor arguments go into getBindings, while the field and superclass bindings go
    // into injectMembersBindings, matching how get and injectMembers use them.
    getBindings.add(useCaseHandlerBinding);
    getBindings.add(realtimeFeedbackUseCaseBinding);
    injectMembersBindings.add(realtimeFeedbackModelMapperBinding);
    injectMembersBindings.add(supertype);
  }

  @Override
  public GuidanceWaitTransportPresenter get() {
    // The constructor runs first, so realtimeFeedbackModelMapper is still null inside it and is
    // set only by the injectMembers call that follows.
    GuidanceWaitTransportPresenter result = new GuidanceWaitTransportPresenter(useCaseHandlerBinding.get(), realtimeFeedbackUseCaseBinding.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(GuidanceWaitTransportPresenter object) {
    object.realtimeFeedbackModelMapper = realtimeFeedbackModelMapperBinding.get();
    // The superclass members are injected after this class's own field.
    supertype.injectMembers(object);
  }

}
