/*
 * Builds TicketOfficeDetailActivity objects for the Dagger 1 object graph and fills their injected
 * fields. The linker calls attach first, which resolves the bindings for the presenter, the device
 * utils and BaseActivity's members. getDependencies then reports all three as member-injection
 * dependencies so the graph can check them. get creates the activity with its no-argument
 * constructor and passes it to injectMembers, which sets the activity's own fields and then hands
 * over to the BaseActivity binding.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.presenter.pointsofsale.TicketOfficePresenter;
import dranovex.appandtowngoingwithyou.utils.DeviceUtils;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity;

/**
 * Supplies TicketOfficeDetailActivity instances and fills the presenter and the device utils,
 * then the fields BaseActivity needs.
 */
public final class TicketOfficeDetailActivity$$InjectAdapter extends Binding<TicketOfficeDetailActivity> implements Provider<TicketOfficeDetailActivity>, MembersInjector<TicketOfficeDetailActivity> {
  private Binding<TicketOfficePresenter> ticketOfficePresenter;
  private Binding<DeviceUtils> deviceUtils;
  private Binding<BaseActivity> supertype;

  public TicketOfficeDetailActivity$$InjectAdapter() {
    // The false flag marks this as not a singleton, so each get() builds a new instance.
    super("dranovex.appandtowngoingwithyou.view.activities.TicketOfficeDetailActivity", "members/dranovex.appandtowngoingwithyou.view.activities.TicketOfficeDetailActivity", false, TicketOfficeDetailActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    ticketOfficePresenter = (Binding<TicketOfficePresenter>) linker.requestBinding("dranovex.appandtowngoingwithyou.presenter.pointsofsale.TicketOfficePresenter", TicketOfficeDetailActivity.class, getClass().getClassLoader());
    deviceUtils = (Binding<DeviceUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.DeviceUtils", TicketOfficeDetailActivity.class, getClass().getClassLoader());
    // The members/ key asks only for BaseActivity's injected fields, not for a way to construct a
    // BaseActivity.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity", TicketOfficeDetailActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(ticketOfficePresenter);
    injectMembersBindings.add(deviceUtils);
    injectMembersBindings.add(supertype);
  }

  @Override
  public TicketOfficeDetailActivity get() {
    TicketOfficeDetailActivity result = new TicketOfficeDetailActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(TicketOfficeDetailActivity object) {
    // The fields are written directly, so they must stay visible to this package in
    // TicketOfficeDetailActivity. attach must already have run, because until then these bindings
    // are null. The subclass fields are set before the BaseActivity ones.
    object.ticketOfficePresenter = ticketOfficePresenter.get();
    object.deviceUtils = deviceUtils.get();
    supertype.injectMembers(object);
  }

}
