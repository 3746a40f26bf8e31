package dranovex.appandtowngoingwithyou.view.adapters;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.utils.UiUtils;

/**
 * A binding representing an injection of members of
 * {@link dranovex.appandtowngoingwithyou.view.adapters.RealTimeFeedbackSubcategoryGridAdapter}.
 */
public final class RealTimeFeedbackSubcategoryGridAdapter$$InjectAdapter extends Binding<RealTimeFeedbackSubcategoryGridAdapter>
    implements Provider<RealTimeFeedbackSubcategoryGridAdapter>, MembersInjector<RealTimeFeedbackSubcategoryGridAdapter> {
  private Binding<Context> activityContext;

  private Binding<UiUtils> uiUtils;

  private Binding<RecyclerView.Adapter> supertype;

  public RealTimeFeedbackSubcategoryGridAdapter$$InjectAdapter() {
    // false marks the binding as not singleton. The members/ key serves field injection into an
    // adapter that already exists.
    super("dranovex.appandtowngoingwithyou.view.adapters.RealTimeFeedbackSubcategoryGridAdapter", "members/dranovex.appandtowngoingwithyou.view.adapters.RealTimeFeedbackSubcategoryGridAdapter", false, RealTimeFeedbackSubcategoryGridAdapter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The @ForActivity qualifier is part of the key, so a plain Context binding does not satisfy
    // it.
    activityContext = (Binding<Context>) linker.requestBinding("@com.karumi.rosie.daggerutils.ForActivity()/android.content.Context", RealTimeFeedbackSubcategoryGridAdapter.class, getClass().getClassLoader());
    uiUtils = (Binding<UiUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.UiUtils", RealTimeFeedbackSubcategoryGridAdapter.class, getClass().getClassLoader());
    supertype = (Binding<RecyclerView.Adapter>) linker.requestBinding("members/androidx.recyclerview.widget.RecyclerView$Adapter", RealTimeFeedbackSubcategoryGridAdapter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to retrieve bindings/providers for this binding's dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Constructor input goes to getBindings. Field and superclass injection go to
    // injectMembersBindings.
    getBindings.add(activityContext);
    injectMembersBindings.add(uiUtils);
    injectMembersBindings.add(supertype);
  }

  @Override
  public RealTimeFeedbackSubcategoryGridAdapter get() {
    // The fields are filled only after construction, so the constructor uses nothing but the
    // context.
    RealTimeFeedbackSubcategoryGridAdapter result = new RealTimeFeedbackSubcategoryGridAdapter(activityContext.get());
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * Traverses the superclass hierarchy if the type has no {@code @Inject} annotation.
   */
  @Override
  public void injectMembers(RealTimeFeedbackSubcategoryGridAdapter object) {
    object.uiUtils = uiUtils.get();
    // RecyclerView.Adapter is linked with injections optional, so this step may set nothing.
    supertype.injectMembers(object);
  }

}
