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
 * A {@code dagger.internal.Binding<GuidanceTransportPresenter>} implementation
 * which uses Dagger's generated code to inject dependencies into GuidanceTransportPresenter.
 * Other injectable classes should depend on this adapter if they depend on
 * GuidanceTransportPresenter. It can be used in injectable constructors
 * and methods. Injectable fields and methods will be discovered using the
 * {@link javax.inject.Inject Inject} annotation.
 */
public final class GuidanceTransportPresenter$$InjectAdapter extends Binding<GuidanceTransportPresenter> implements Provider<GuidanceTransportPresenter>, MembersInjector<GuidanceTransportPresenter> {
  /**
   * There are two constructor bindings, one field binding and the superclass members binding.
   */
  private Binding<UseCaseHandler> useCaseHandlerBinding;
  private Binding<RealtimeFeedbackUseCase> realtimeFeedbackUseCaseBinding;
  private Binding<RealtimeFeedbackModelMapper> realtimeFeedbackModelMapperBinding;
  private Binding<BasePresenter> basePresenterBinding;

  public GuidanceTransportPresenter$$InjectAdapter() {
    // Gives the provide key and the members key for this class. False means a new instance on
    // every get().
    super("dranovex.appandtowngoingwithyou.presenter.guidance.GuidanceTransportPresenter", "members/dranovex.appandtowngoingwithyou.presenter.guidance.GuidanceTransportPresenter", false, GuidanceTransportPresenter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    useCaseHandlerBinding = (Binding<UseCaseHandler>) linker.requestBinding("com.karumi.rosie.domain.usecase.UseCaseHandler", GuidanceTransportPresenter.class, getClass().getClassLoader());
    realtimeFeedbackUseCaseBinding = (Binding<RealtimeFeedbackUseCase>) linker.requestBinding("dranovex.domain.interactors.realtimefeedback.RealtimeFeedbackUseCase", GuidanceTransportPresenter.class, getClass().getClassLoader());
    realtimeFeedbackModelMapperBinding = (Binding<RealtimeFeedbackModelMapper>) linker.requestBinding("dranovex.appandtowngoingwithyou.model.mappers.RealtimeFeedbackModelMapper", GuidanceTransportPresenter.class, getClass().getClassLoader());
    // The superclass is requested by its members key, so BasePresenter's fields are injected into
    // this same object.
    basePresenterBinding = (Binding<BasePresenter>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.presenter.BasePresenter", GuidanceTransportPresenter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graphs.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both constructor arguments are get-dependencies. The mapper field and superclass members
    // count as members-injection dependencies.
    getBindings.add(useCaseHandlerBinding);
    getBindings.add(realtimeFeedbackUseCaseBinding);
    injectMembersBindings.add(realtimeFeedbackModelMapperBinding);
    injectMembersBindings.add(basePresenterBinding);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<GuidanceTransportPresenter>}.
   */
  @Override
  public GuidanceTransportPresenter get() {
    // Argument order follows the constructor, handler first and then the use case. The mapper is
    // injected only after construction, so it is null inside the constructor.
    GuidanceTransportPresenter result = new GuidanceTransportPresenter(useCaseHandlerBinding.get(), realtimeFeedbackUseCaseBinding.get());
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the contract for {@code MembersInjector<GuidanceTransportPresenter>}.
   */
  @Override
  public void injectMembers(GuidanceTransportPresenter object) {
    // Assigns the package-visible field directly, so renaming realtimeFeedbackModelMapper requires
    // changing this line. Superclass members are injected afterwards.
    object.realtimeFeedbackModelMapper = realtimeFeedbackModelMapperBinding.get();
    basePresenterBinding.injectMembers(object);
  }

}
