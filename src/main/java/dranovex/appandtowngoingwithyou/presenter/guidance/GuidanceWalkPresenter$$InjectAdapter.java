/*
 * Lets Dagger's linker build and inject GuidanceWalkPresenter. attach looks up the UseCaseHandler,
 * ItineraryMessageBuilder and BasePresenter-members bindings. get passes the handler to the
 * constructor and then calls injectMembers, which sets the builder field before running the
 * superclass injection. attach must run before get or injectMembers, because both read the fields
 * it sets.
 */
package dranovex.appandtowngoingwithyou.presenter.guidance;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.model.builders.ItineraryMessageBuilder;
import dranovex.appandtowngoingwithyou.presenter.BasePresenter;

/**
 * A binding for {@link dranovex.appandtowngoingwithyou.presenter.guidance.GuidanceWalkPresenter}'s
 * constructor and members.
 */
public final class GuidanceWalkPresenter$$InjectAdapter extends Binding<GuidanceWalkPresenter> implements Provider<GuidanceWalkPresenter>, MembersInjector<GuidanceWalkPresenter> {
  private Binding<UseCaseHandler> useCaseHandlerBinding;
  private Binding<ItineraryMessageBuilder> itineraryMessageBuilderBinding;
  private Binding<BasePresenter> supertype;

  public GuidanceWalkPresenter$$InjectAdapter() {
    // The second key with the members/ prefix is used for field injection only; false means get
    // returns a new presenter on every call.
    super("dranovex.appandtowngoingwithyou.presenter.guidance.GuidanceWalkPresenter", "members/dranovex.appandtowngoingwithyou.presenter.guidance.GuidanceWalkPresenter", false, GuidanceWalkPresenter.class);
  }

  @Override
  public void attach(Linker linker) {
    useCaseHandlerBinding = (Binding<UseCaseHandler>) linker.requestBinding("com.karumi.rosie.domain.usecase.UseCaseHandler", GuidanceWalkPresenter.class, getClass().getClassLoader());
    itineraryMessageBuilderBinding = (Binding<ItineraryMessageBuilder>) linker.requestBinding("dranovex.appandtowngoingwithyou.model.builders.ItineraryMessageBuilder", GuidanceWalkPresenter.class, getClass().getClassLoader());
    // The members/ key with library set to true requests only BasePresenter's field injection for
    // this object.
    supertype = (Binding<BasePresenter>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.presenter.BasePresenter", GuidanceWalkPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only the handler is a constructor argument; the builder and the superclass binding are
    // needed only for member injection.
    getBindings.add(useCaseHandlerBinding);
    injectMembersBindings.add(itineraryMessageBuilderBinding);
    injectMembersBindings.add(supertype);
  }

  @Override
  public GuidanceWalkPresenter get() {
    // itineraryMessageBuilder is null until the injectMembers call on the next line.
    GuidanceWalkPresenter result = new GuidanceWalkPresenter(useCaseHandlerBinding.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(GuidanceWalkPresenter object) {
    object.itineraryMessageBuilder = itineraryMessageBuilderBinding.get();
    // The superclass injection runs after this class's own field is set.
    supertype.injectMembers(object);
  }

}
