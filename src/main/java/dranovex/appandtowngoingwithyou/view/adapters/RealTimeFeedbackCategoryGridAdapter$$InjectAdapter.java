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
 * {@link dranovex.appandtowngoingwithyou.view.adapters.RealTimeFeedbackCategoryGridAdapter}.
 */
public final class RealTimeFeedbackCategoryGridAdapter$$InjectAdapter extends Binding<RealTimeFeedbackCategoryGridAdapter>
    implements Provider<RealTimeFeedbackCategoryGridAdapter>, MembersInjector<RealTimeFeedbackCategoryGridAdapter> {
  private Binding<Context> activityContext;

  private Binding<UiUtils> uiUtils;

  private Binding<RecyclerView.Adapter> supertype;

  public RealTimeFeedbackCategoryGridAdapter$$InjectAdapter() {
    // The binding is not a singleton, so each request gets its own adapter bound to the current
    // activity context.
    super("dranovex.appandtowngoingwithyou.view.adapters.RealTimeFeedbackCategoryGridAdapter", "members/dranovex.appandtowngoingwithyou.view.adapters.RealTimeFeedbackCategoryGridAdapter", false, RealTimeFeedbackCategoryGridAdapter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key includes the @ForActivity qualifier. It resolves only to a Context bound with that
    // same qualifier, matching the constructor parameter.
    activityContext = (Binding<Context>) linker.requestBinding("@com.karumi.rosie.daggerutils.ForActivity()/android.content.Context", RealTimeFeedbackCategoryGridAdapter.class, getClass().getClassLoader());
    uiUtils = (Binding<UiUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.UiUtils", RealTimeFeedbackCategoryGridAdapter.class, getClass().getClassLoader());
    supertype = (Binding<RecyclerView.Adapter>) linker.requestBinding("members/androidx.recyclerview.widget.RecyclerView$Adapter", RealTimeFeedbackCategoryGridAdapter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to retrieve bindings/providers for this binding's dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The context is a constructor argument, so it is a get dependency. uiUtils and the superclass
    // are set after construction.
    getBindings.add(activityContext);
    injectMembersBindings.add(uiUtils);
    injectMembersBindings.add(supertype);
  }

  @Override
  public RealTimeFeedbackCategoryGridAdapter get() {
    // uiUtils is still null while the constructor runs, so the constructor may rely only on the
    // context.
    RealTimeFeedbackCategoryGridAdapter result = new RealTimeFeedbackCategoryGridAdapter(activityContext.get());
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * Traverses the superclass hierarchy if the type has no {@code @Inject} annotation.
   */
  @Override
  public void injectMembers(RealTimeFeedbackCategoryGridAdapter object) {
    object.uiUtils = uiUtils.get();
    supertype.injectMembers(object);
  }

}
