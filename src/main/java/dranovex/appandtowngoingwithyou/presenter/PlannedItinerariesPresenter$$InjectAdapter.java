/*
 * Dagger binding adapter for PlannedItinerariesPresenter: the constructor takes only a
 * UseCaseHandler, while the Navigator reaches the presenter through field injection. attach
 * resolves the handler, the Navigator and the BasePresenter members binding. get builds the
 * presenter and calls injectMembers, which sets navigator and then lets BasePresenter inject its
 * own fields.
 */
package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.view.navigation.Navigator;

/** ANNOTATION_PROCESSOR-GENERATED. DO NOT MODIFY. */
public final class PlannedItinerariesPresenter$$InjectAdapter extends Binding<PlannedItinerariesPresenter> implements Provider<PlannedItinerariesPresenter>, MembersInjector<PlannedItinerariesPresenter> {
  private Binding<UseCaseHandler> useCaseHandler;
  private Binding<Navigator> navigatorBinding;
  private Binding<BasePresenter> supertype;

  public PlannedItinerariesPresenter$$InjectAdapter() {
    // Registered under both a provide key and a members key and marked non-singleton; get builds a
    // new presenter on each call.
    super("dranovex.appandtowngoingwithyou.presenter.PlannedItinerariesPresenter", "members/dranovex.appandtowngoingwithyou.presenter.PlannedItinerariesPresenter", false, PlannedItinerariesPresenter.class);
  }

  /* ANNOTATION_PROCESSOR-GENERATED. DO NOT MODIFY. */
  @Override public void attach(Linker linker) {
    useCaseHandler = (Binding<UseCaseHandler>) linker.requestBinding("com.karumi.rosie.domain.usecase.UseCaseHandler", PlannedItinerariesPresenter.class, getClass().getClassLoader());
    navigatorBinding = (Binding<Navigator>) linker.requestBinding("dranovex.appandtowngoingwithyou.view.navigation.Navigator", PlannedItinerariesPresenter.class, getClass().getClassLoader());
    supertype = (Binding<BasePresenter>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.presenter.BasePresenter", PlannedItinerariesPresenter.class, getClass().getClassLoader(), false, true);
  }

  /* ANNOTATION_PROCESSOR-GENERATED. DO NOT MODIFY. */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(useCaseHandler);
    // Navigator is a field dependency, so it goes in the members set alongside the supertype.
    injectMembersBindings.add(navigatorBinding);
    injectMembersBindings.add(supertype);
  }

  /* ANNOTATION_PROCESSOR-GENERATED. DO NOT MODIFY. */
  @Override public PlannedItinerariesPresenter get() {
    PlannedItinerariesPresenter result = new PlannedItinerariesPresenter(useCaseHandler.get());
    injectMembers(result);
    return result;
  }

  /* ANNOTATION_PROCESSOR-GENERATED. DO NOT MODIFY. */
  @Override public void injectMembers(PlannedItinerariesPresenter object) {
    // Until this runs the navigator field is unset, so presenter methods that navigate need the
    // instance to come from get or from this injector.
    object.navigator = navigatorBinding.get();
    supertype.injectMembers(object);
  }

}
