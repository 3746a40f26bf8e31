/*
 * Dagger 1 binding that builds a RealTimeFeedbackSubcategoriesActivity and fills its injected
 * fields. attach asks the Linker for one binding per injected field, plus the members binding of
 * BaseActivity. getDependencies reports those bindings to the graph, and injectMembers copies each
 * resolved value into the activity before handing it to the BaseActivity binding. attach must run
 * before get or injectMembers, since until then every Binding field is null.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.presenter.RealTimeFeedbackDrawerPresenter;
import dranovex.appandtowngoingwithyou.utils.SnackbarUtils;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.adapters.RealTimeFeedbackSubcategoryGridAdapter;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity;

/**
 * Binding used by Dagger to create and inject the members of
 * {@link RealTimeFeedbackSubcategoriesActivity}.
 */
public final class RealTimeFeedbackSubcategoriesActivity$$InjectAdapter extends Binding<RealTimeFeedbackSubcategoriesActivity> implements Provider<RealTimeFeedbackSubcategoriesActivity>, MembersInjector<RealTimeFeedbackSubcategoriesActivity> {
  /**
   * Set in attach; each binding's get supplies the activity field of the same name.
   */
  private Binding<RealTimeFeedbackDrawerPresenter> realTimeFeedbackPresenter;
  private Binding<RealTimeFeedbackSubcategoryGridAdapter> realTimeFeedbackSubcategoryGridAdapter;
  private Binding<UiUtils> uiUtils;
  private Binding<SnackbarUtils> snackbarUtils;
  /**
   * Members binding of BaseActivity, used only to fill the fields declared on the superclass.
   */
  private Binding<BaseActivity> supertype;

  /**
   * The provide key is the class name and the members key adds the "members/" prefix;
   * NOT_SINGLETON makes each get call build a new activity.
   */
  public RealTimeFeedbackSubcategoriesActivity$$InjectAdapter() {
    super("dranovex.appandtowngoingwithyou.view.activities.RealTimeFeedbackSubcategoriesActivity", "members/dranovex.appandtowngoingwithyou.view.activities.RealTimeFeedbackSubcategoriesActivity", NOT_SINGLETON, RealTimeFeedbackSubcategoriesActivity.class);
  }

  @Override 
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    realTimeFeedbackPresenter = (Binding<RealTimeFeedbackDrawerPresenter>) linker.requestBinding("dranovex.appandtowngoingwithyou.presenter.RealTimeFeedbackDrawerPresenter", RealTimeFeedbackSubcategoriesActivity.class, getClass().getClassLoader());
    realTimeFeedbackSubcategoryGridAdapter = (Binding<RealTimeFeedbackSubcategoryGridAdapter>) linker.requestBinding("dranovex.appandtowngoingwithyou.view.adapters.RealTimeFeedbackSubcategoryGridAdapter", RealTimeFeedbackSubcategoriesActivity.class, getClass().getClassLoader());
    uiUtils = (Binding<UiUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.UiUtils", RealTimeFeedbackSubcategoriesActivity.class, getClass().getClassLoader());
    snackbarUtils = (Binding<SnackbarUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.SnackbarUtils", RealTimeFeedbackSubcategoriesActivity.class, getClass().getClassLoader());
    // The false flag lets BaseActivity resolve even when it declares no injected fields of its
    // own.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity", RealTimeFeedbackSubcategoriesActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override 
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All five go into injectMembersBindings and none into getBindings, because the activity uses
    // its no-argument constructor and receives every dependency through fields.
    injectMembersBindings.add(realTimeFeedbackPresenter);
    injectMembersBindings.add(realTimeFeedbackSubcategoryGridAdapter);
    injectMembersBindings.add(uiUtils);
    injectMembersBindings.add(snackbarUtils);
    injectMembersBindings.add(supertype);
  }

  @Override 
  public RealTimeFeedbackSubcategoriesActivity get() {
    RealTimeFeedbackSubcategoriesActivity result = new RealTimeFeedbackSubcategoriesActivity();
    // The no-argument constructor leaves every injected field null until injectMembers runs here.
    injectMembers(result);
    return result;
  }

  @Override 
  public void injectMembers(RealTimeFeedbackSubcategoriesActivity object) {
    object.realTimeFeedbackPresenter = realTimeFeedbackPresenter.get();
    object.realTimeFeedbackSubcategoryGridAdapter = realTimeFeedbackSubcategoryGridAdapter.get();
    object.uiUtils = uiUtils.get();
    object.snackbarUtils = snackbarUtils.get();
    // This class's fields are set first, then the superclass binding fills BaseActivity's fields
    // on the same object.
    supertype.injectMembers(object);
  }

}
