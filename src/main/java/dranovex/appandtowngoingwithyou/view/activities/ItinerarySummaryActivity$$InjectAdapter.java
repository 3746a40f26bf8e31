/*
 * Supplies ItinerarySummaryActivity instances to the Dagger object graph and fills their injected
 * fields. attach asks the linker for one binding per injected field, plus the members binding of
 * BaseActivity, and getDependencies reports those same bindings back to the graph. get builds a
 * new activity and passes it to injectMembers. injectMembers copies each resolved value into the
 * activity's fields and then lets the BaseActivity binding fill the inherited fields. attach must
 * run before get or injectMembers, because every binding field stays null until then.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import com.mobile.dranovex.android.library.locationmodule.LocationModule;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.presenter.ItinerarySummaryPresenter;
import dranovex.appandtowngoingwithyou.utils.DateUtils;
import dranovex.appandtowngoingwithyou.utils.ItineraryUtils;
import dranovex.appandtowngoingwithyou.utils.SnackbarUtils;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity;

/**
 * A binding that provides the activity and injects its members.
 */
@SuppressWarnings("unused")
public final class ItinerarySummaryActivity$$InjectAdapter extends Binding<ItinerarySummaryActivity> implements Provider<ItinerarySummaryActivity>, MembersInjector<ItinerarySummaryActivity> {

  private Binding<LocationModule> locationModule;
  private Binding<ItinerarySummaryPresenter> itinerarySummaryPresenter;
  private Binding<DateUtils> dateUtils;
  private Binding<ItineraryUtils> itineraryUtils;
  private Binding<SnackbarUtils> snackbarUtils;
  private Binding<UiUtils> uiUtils;
  /**
   * Handles only field injection for the BaseActivity superclass. It is never used to build a
   * BaseActivity.
   */
  private Binding<BaseActivity> supertype;

  public ItinerarySummaryActivity$$InjectAdapter() {
    // The arguments are the key that provides instances, the "members/" key for field injection,
    // false so that each get call builds a new, unscoped instance, and the class that requires
    // this binding.
    super("dranovex.appandtowngoingwithyou.view.activities.ItinerarySummaryActivity", "members/dranovex.appandtowngoingwithyou.view.activities.ItinerarySummaryActivity", false, ItinerarySummaryActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    this.locationModule = (Binding<LocationModule>) linker.requestBinding("com.mobile.dranovex.android.library.locationmodule.LocationModule", ItinerarySummaryActivity.class, getClass().getClassLoader());
    this.itinerarySummaryPresenter = (Binding<ItinerarySummaryPresenter>) linker.requestBinding("dranovex.appandtowngoingwithyou.presenter.ItinerarySummaryPresenter", ItinerarySummaryActivity.class, getClass().getClassLoader());
    this.dateUtils = (Binding<DateUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.DateUtils", ItinerarySummaryActivity.class, getClass().getClassLoader());
    this.itineraryUtils = (Binding<ItineraryUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.ItineraryUtils", ItinerarySummaryActivity.class, getClass().getClassLoader());
    this.snackbarUtils = (Binding<SnackbarUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.SnackbarUtils", ItinerarySummaryActivity.class, getClass().getClassLoader());
    this.uiUtils = (Binding<UiUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.UiUtils", ItinerarySummaryActivity.class, getClass().getClassLoader());
    // The "members/" key asks for BaseActivity's field injection alone. The two flags mark that
    // binding as one that need not have injections of its own and as a library binding.
    this.supertype = (Binding<BaseActivity>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity", ItinerarySummaryActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> injectableBindings, Set<Binding<?>> dependencies) {
    dependencies.add(locationModule);
    dependencies.add(itinerarySummaryPresenter);
    dependencies.add(dateUtils);
    dependencies.add(itineraryUtils);
    dependencies.add(snackbarUtils);
    dependencies.add(uiUtils);
    // Every binding requested in attach is listed here, so the graph can check and link all of
    // them before injection.
    dependencies.add(supertype);
  }

  @Override
  public ItinerarySummaryActivity get() {
    ItinerarySummaryActivity result = new ItinerarySummaryActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ItinerarySummaryActivity object) {
    object.locationModule = locationModule.get();
    object.itinerarySummaryPresenter = itinerarySummaryPresenter.get();
    object.dateUtils = dateUtils.get();
    object.itineraryUtils = itineraryUtils.get();
    object.snackbarUtils = snackbarUtils.get();
    object.uiUtils = uiUtils.get();
    // The superclass members are injected last, so the inherited fields are also set before the
    // activity is used.
    supertype.injectMembers(object);
  }

}
