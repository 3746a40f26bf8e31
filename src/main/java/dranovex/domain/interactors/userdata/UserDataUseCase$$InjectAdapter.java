package dranovex.domain.interactors.userdata;

import com.karumi.rosie.domain.usecase.RosieUseCase;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.domain.errors.AppErrorFactory;
import dranovex.domain.repositories.UserDataRepository;

/**
 * A Dagger Adapter for dranovex.domain.interactors.userdata.UserDataUseCase.
 *
 * Dependencies can be injected by either constructor injection or field injection.
 * This has been determined by the presence of {@code @Inject} annotation
 * on the related injection point.
 *
 * For instance, an injector for the following will use constructor injection:
 *
 * <pre>
 *     Class Example {
 *         {@code @Inject} Example(Dependency d) {}
 *     }
 * </pre>
 *
 * Whereas,
 *
 * <pre>
 *     Class Example {
 *         {@code @Inject} public Dependency d;
 *     }
 * </pre>
 *
 * will use field injection.
 *
 */
public final class UserDataUseCase$$InjectAdapter extends Binding<UserDataUseCase> implements Provider<UserDataUseCase>, MembersInjector<UserDataUseCase> {
  /**
   * These stay null until attach runs, so get and injectMembers must not be called before linking.
   */
  private Binding<UserDataRepository> userDataRepository;
  private Binding<AppErrorFactory> appErrorFactory;
  private Binding<RosieUseCase> supertype;

  public UserDataUseCase$$InjectAdapter() {
    // The first key provides instances and the "members/" key injects fields. NOT_SINGLETON means
    // every get builds a new UserDataUseCase.
    super("dranovex.domain.interactors.userdata.UserDataUseCase", "members/dranovex.domain.interactors.userdata.UserDataUseCase", NOT_SINGLETON, UserDataUseCase.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    userDataRepository = (Binding<UserDataRepository>) linker.requestBinding("dranovex.domain.repositories.UserDataRepository", UserDataUseCase.class, getClass().getClassLoader());
    appErrorFactory = (Binding<AppErrorFactory>) linker.requestBinding("dranovex.domain.errors.AppErrorFactory", UserDataUseCase.class, getClass().getClassLoader());
    // Requested by its members key so the fields RosieUseCase injects itself are filled on the
    // same object.
    supertype = (Binding<RosieUseCase>) linker.requestBinding("members/com.karumi.rosie.domain.usecase.RosieUseCase", UserDataUseCase.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally retrieve a list of dependencies of the type this binds to.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The repository is a constructor argument, so it goes in the get set. The error factory and
    // supertype are needed only for member injection.
    getBindings.add(userDataRepository);
    injectMembersBindings.add(appErrorFactory);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully-injected instance of this binding.
   */
  @Override
  public UserDataUseCase get() {
    UserDataUseCase result = new UserDataUseCase(userDataRepository.get());
    // Construction comes first, then fields, so appErrorFactory is set only after the constructor
    // has finished.
    injectMembers(result);
    return result;
  }

  /**
   * Injects any member fields on the given instance.
   */
  @Override
  public void injectMembers(UserDataUseCase object) {
    // Assigns the package-private field directly, so the field must stay visible from this
    // package.
    object.appErrorFactory = appErrorFactory.get();
    supertype.injectMembers(object);
  }

}
