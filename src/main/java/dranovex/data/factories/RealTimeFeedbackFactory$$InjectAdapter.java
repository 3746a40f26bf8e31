/*
 * Dagger binding that creates RealTimeFeedbackFactory instances and fills in their injected
 * members. attach must run before get or injectMembers, because it resolves the JsonUtils binding
 * and the BaseFactory members binding that both of those use. Injection sets jsonUtils first, then
 * hands the object to the BaseFactory members binding for the inherited fields.
 */
package dranovex.data.factories;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.data.factories.base.BaseFactory;
import dranovex.data.utils.JsonUtils;

/**
 * A {@code Binding<RealTimeFeedbackFactory>} implementation which satisfies
 * dependencies and performs member injection for type {@link RealTimeFeedbackFactory}.
 */
public final class RealTimeFeedbackFactory$$InjectAdapter
  extends Binding<RealTimeFeedbackFactory>
  implements Provider<RealTimeFeedbackFactory>, MembersInjector<RealTimeFeedbackFactory>
{
  private Binding<JsonUtils> jsonUtils;
  private Binding<BaseFactory> supertype;

  /**
   * Create a new {@code RealTimeFeedbackFactory} binding.
   */
  public RealTimeFeedbackFactory$$InjectAdapter() {
    // The first key provides instances, and the members/ key is used for member injection only.
    // The false flag leaves the binding unscoped, so every get builds a new object.
    super("dranovex.data.factories.RealTimeFeedbackFactory", "members/dranovex.data.factories.RealTimeFeedbackFactory", false, RealTimeFeedbackFactory.class);
  }

  @Override
  public void attach(Linker linker) {
    jsonUtils = (Binding<JsonUtils>) linker.requestBinding("dranovex.data.utils.JsonUtils", RealTimeFeedbackFactory.class, getClass().getClassLoader());
    // The members/ key asks only for BaseFactory's field injection, not for a way to construct a
    // BaseFactory.
    supertype = (Binding<BaseFactory>) linker.requestBinding("members/dranovex.data.factories.base.BaseFactory", RealTimeFeedbackFactory.class, getClass().getClassLoader(), false, true);
  }

  /**
   * List the bindings that this binding injects or invokes directly.
   */
  @Override
  public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
    // Both bindings are reported as member-injection dependencies, so the graph can check them
    // before use.
    injectMembers.add(jsonUtils);
    injectMembers.add(supertype);
  }

  @Override
  public RealTimeFeedbackFactory get() {
    RealTimeFeedbackFactory result = new RealTimeFeedbackFactory();
    injectMembers(result);
    return result;
  }

  /**
   * Perform field and method injections.
   */
  @Override
  public void injectMembers(RealTimeFeedbackFactory object) {
    // A JsonUtils value is obtained from its binding on each injection and stored in the
    // package-visible field.
    object.jsonUtils = jsonUtils.get();
    supertype.injectMembers(object);
  }
}
