/*
 * Lets Dagger build and inject RateTripDialog. attach looks up the bindings for the
 * application-qualified Context, the activity-qualified Context and the DialogFragment members,
 * and getDependencies reports them to the graph. get builds the dialog through its injecting
 * constructor, then runs member injection for the supertype. attach must run before get or
 * injectMembers, because the binding fields stay null until it does.
 */
package dranovex.appandtowngoingwithyou.view.realtimefeedback;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * ----------Dependency Injection Helper Class----------
 */
public final class RateTripDialog$$InjectAdapter extends Binding<RateTripDialog> implements Provider<RateTripDialog>, MembersInjector<RateTripDialog> {
  private Binding<Context> appContext;
  private Binding<Context> activityContext;
  private Binding<DialogFragment> supertype;

  public RateTripDialog$$InjectAdapter() {
    // The first key is the provided type and the second the members-injection key; false marks the
    // binding as not a singleton.
    super("dranovex.appandtowngoingwithyou.view.realtimefeedback.RateTripDialog", "members/dranovex.appandtowngoingwithyou.view.realtimefeedback.RateTripDialog", false, RateTripDialog.class);
  }

  @Override public void attach(Linker linker) {
    appContext = (Binding<Context>) linker.requestBinding("@com.karumi.rosie.daggerutils.ForApplication()/android.content.Context", RateTripDialog.class, getClass().getClassLoader());
    activityContext = (Binding<Context>) linker.requestBinding("@com.karumi.rosie.daggerutils.ForActivity()/android.content.Context", RateTripDialog.class, getClass().getClassLoader());
    // The trailing flags let DialogFragment have no injectable members and treat it as library
    // code, so linking does not fail on it.
    supertype = (Binding<DialogFragment>) linker.requestBinding("members/androidx.fragment.app.DialogFragment", RateTripDialog.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(appContext);
    getBindings.add(activityContext);
    // The supertype goes in the members set because it only injects fields and is never used to
    // construct.
    injectMembersBindings.add(supertype);
  }

  @Override public RateTripDialog get() {
    RateTripDialog result = new RateTripDialog(appContext.get(), activityContext.get());
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(RateTripDialog object) {
    supertype.injectMembers(object);
  }
}
