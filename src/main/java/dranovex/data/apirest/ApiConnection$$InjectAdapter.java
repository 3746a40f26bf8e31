/*
 * Supplies the dependency-injection binding that builds ApiConnection instances for a Dagger 1
 * object graph. attach looks up one binding per dependency through the Linker, and getDependencies
 * reports which of them feed the constructor and which feed field injection. get() builds an
 * instance from the constructor bindings and then fills the two injected fields through
 * injectMembers. attach must run before get() or injectMembers, because until then every Binding
 * field is null.
 */
package dranovex.data.apirest;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.data.apirest.okhttp.ApiAuthenticator;
import dranovex.data.apirest.okhttp.AuthInterceptor;
import dranovex.data.apirest.okhttp.AuthMultipartInterceptor;
import dranovex.data.cache.GetCachedData;
import dranovex.data.utils.JsonUtils;
import dranovex.domain.apiparams.DomainApiParams;
import dranovex.domain.auth.ApiAuthInfo;
import dranovex.domain.buildconfig.DomainBuildConfig;

/**
 * Serves as both the provider of new ApiConnection objects and the injector of fields on objects
 * created elsewhere.
 */
public final class ApiConnection$$InjectAdapter extends Binding<ApiConnection> implements Provider<ApiConnection>, MembersInjector<ApiConnection> {
  /**
   * Only getCachedData and jsonUtils are set through fields; the other six bindings are passed to
   * the ApiConnection constructor.
   */
  private Binding<GetCachedData> getCachedData;
  private Binding<JsonUtils> jsonUtils;
  private Binding<DomainBuildConfig> domainBuildConfig;
  private Binding<ApiAuthInfo> apiAuthInfo;
  private Binding<AuthInterceptor> authInterceptor;
  private Binding<ApiAuthenticator> apiAuthenticator;
  private Binding<DomainApiParams> domainApiParams;
  private Binding<AuthMultipartInterceptor> authMultipartInterceptor;

  // Explicit default constructor.
  public ApiConnection$$InjectAdapter() {
    // The two keys identify this binding for constructor provision and for members injection, and
    // the false flag means it is not a singleton, so each get() builds a new ApiConnection.
    super("dranovex.data.apirest.ApiConnection", "members/dranovex.data.apirest.ApiConnection", false, ApiConnection.class);
  }

  /**
   * Each dependency is requested by its fully qualified type name, with ApiConnection recorded as
   * the class that requires it.
   */
  @Override public void attach(Linker linker) {
    getCachedData = (Binding<GetCachedData>) linker.requestBinding("dranovex.data.cache.GetCachedData", ApiConnection.class, getClass().getClassLoader());
    jsonUtils = (Binding<JsonUtils>) linker.requestBinding("dranovex.data.utils.JsonUtils", ApiConnection.class, getClass().getClassLoader());
    domainBuildConfig = (Binding<DomainBuildConfig>) linker.requestBinding("dranovex.domain.buildconfig.DomainBuildConfig", ApiConnection.class, getClass().getClassLoader());
    apiAuthInfo = (Binding<ApiAuthInfo>) linker.requestBinding("dranovex.domain.auth.ApiAuthInfo", ApiConnection.class, getClass().getClassLoader());
    authInterceptor = (Binding<AuthInterceptor>) linker.requestBinding("dranovex.data.apirest.okhttp.AuthInterceptor", ApiConnection.class, getClass().getClassLoader());
    apiAuthenticator = (Binding<ApiAuthenticator>) linker.requestBinding("dranovex.data.apirest.okhttp.ApiAuthenticator", ApiConnection.class, getClass().getClassLoader());
    domainApiParams = (Binding<DomainApiParams>) linker.requestBinding("dranovex.domain.apiparams.DomainApiParams", ApiConnection.class, getClass().getClassLoader());
    authMultipartInterceptor = (Binding<AuthMultipartInterceptor>) linker.requestBinding("dranovex.data.apirest.okhttp.AuthMultipartInterceptor", ApiConnection.class, getClass().getClassLoader());
  }

  /**
   * Sorts the bindings into the two sets: those read in get() for the constructor, and those read
   * only in injectMembers.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(getCachedData);
    injectMembersBindings.add(jsonUtils);
    getBindings.add(domainBuildConfig);
    getBindings.add(apiAuthInfo);
    getBindings.add(authInterceptor);
    getBindings.add(apiAuthenticator);
    getBindings.add(domainApiParams);
    getBindings.add(authMultipartInterceptor);
  }

  /**
   * Construction comes first and field injection second, so the new object's getCachedData and
   * jsonUtils stay null until injectMembers returns.
   */
  @Override public ApiConnection get() {
    ApiConnection result = new ApiConnection(domainBuildConfig.get(), apiAuthInfo.get(), authInterceptor.get(), apiAuthenticator.get(), domainApiParams.get(), authMultipartInterceptor.get());
    injectMembers(result);
    return result;
  }

  /**
   * Overwrites both injected fields on the given object and does not touch the final
   * constructor-set fields.
   */
  @Override public void injectMembers(ApiConnection object) {
    object.getCachedData = getCachedData.get();
    object.jsonUtils = jsonUtils.get();
  }
}
