/*
 * Supplies SchedulesPlaceholderPresenter instances to a Dagger object graph and fills their
 * injected fields. attach asks the Linker for a binding per dependency, getDependencies reports
 * them split into constructor needs and field needs, and get builds the presenter from the
 * UseCaseHandler and then calls injectMembers. injectMembers sets navigator and dateUtils, then
 * hands the object to the BasePresenter members binding. attach must run before get or
 * injectMembers, because every binding field stays null until it does.
 */
package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.utils.DateUtils;
import dranovex.appandtowngoingwithyou.view.navigation.Navigator;

public final class SchedulesPlaceholderPresenter$$InjectAdapter extends Binding<SchedulesPlaceholderPresenter> implements Provider<SchedulesPlaceholderPresenter>, MembersInjector<SchedulesPlaceholderPresenter> {
  private Binding<UseCaseHandler> useCaseHandler;
  private Binding<Navigator> navigator;
  private Binding<DateUtils> dateUtils;
  private Binding<BasePresenter> supertype;

  public SchedulesPlaceholderPresenter$$InjectAdapter() {
    // The first key is used to look up the presenter itself; the "members/" key is used to look up
    // field injection alone. Passing false as the singleton flag means each get call builds a new
    // presenter.
    super("dranovex.appandtowngoingwithyou.presenter.SchedulesPlaceholderPresenter", "members/dranovex.appandtowngoingwithyou.presenter.SchedulesPlaceholderPresenter", false, SchedulesPlaceholderPresenter.class);
  }

  @Override
  public void attach(Linker linker) {
    useCaseHandler = (Binding<UseCaseHandler>) linker.requestBinding("com.karumi.rosie.domain.usecase.UseCaseHandler", SchedulesPlaceholderPresenter.class, getClass().getClassLoader());
    navigator = (Binding<Navigator>) linker.requestBinding("dranovex.appandtowngoingwithyou.view.navigation.Navigator", SchedulesPlaceholderPresenter.class, getClass().getClassLoader());
    dateUtils = (Binding<DateUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.DateUtils", SchedulesPlaceholderPresenter.class, getClass().getClassLoader());
    // The "members/" prefix requests field injection for BasePresenter rather than a way to
    // construct one, so the superclass fields can be filled on an object this adapter already
    // built.
    supertype = (Binding<BasePresenter>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.presenter.BasePresenter", SchedulesPlaceholderPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only the UseCaseHandler is a constructor argument, so it goes in getBindings; the rest are
    // applied after construction and go in injectMembersBindings.
    getBindings.add(useCaseHandler);
    injectMembersBindings.add(navigator);
    injectMembersBindings.add(dateUtils);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SchedulesPlaceholderPresenter get() {
    SchedulesPlaceholderPresenter result = new SchedulesPlaceholderPresenter(useCaseHandler.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SchedulesPlaceholderPresenter object) {
    object.navigator = navigator.get();
    object.dateUtils = dateUtils.get();
    // Superclass fields are injected last, after this class's own two fields are set.
    supertype.injectMembers(object);
  }

}
