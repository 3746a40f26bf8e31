/*
 * Builds Retrofit instances that the REST service interfaces use to call the backend, and looks up
 * the name of the currently cached zone. Six collaborators come in through the constructor and two
 * through field injection after construction, so the injected fields are only usable once
 * injection has finished. baseRequest and multiPartRequest share the same base URL, Jackson
 * converter and Rx call adapter. They differ only in which OkHttp interceptor their client
 * carries.
 */
package dranovex.data.apirest;

import com.squareup.okhttp.OkHttpClient;

import io.realm.Realm;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import dranovex.data.apirest.okhttp.ApiAuthenticator;
import dranovex.data.apirest.okhttp.AuthInterceptor;
import dranovex.data.apirest.okhttp.AuthMultipartInterceptor;
import dranovex.data.cache.GetCachedData;
import dranovex.data.entities.Zone;
import dranovex.data.utils.JsonUtils;
import dranovex.domain.apiparams.DomainApiParams;
import dranovex.domain.auth.ApiAuthInfo;
import dranovex.domain.buildconfig.DomainBuildConfig;

import retrofit.JacksonConverterFactory;
import retrofit.Retrofit;
import retrofit.RxJavaCallAdapterFactory;

public class ApiConnection {
    /**
     * These are the header and query names for requests. AuthService uses the same literals,
     * "username", "passwd", "lat" and "lng", as fixed annotation values.
     */
    public static final String accept_header_name = "Accept";
    public static final String content_type_header_name = "Content-Type";
    public static final String username_header_name = "username";
    public static final String password_header_name = "passwd";
    public static final String locale_header_name = "Accept-Language";
    public static final String flavour_header_name = "flavour";
    public static final String query_param_longitude = "lng";
    public static final String query_param_latitude = "lat";
    public static final String token_header_name = "token";
    public static final String jsonMediatype = "application/json; charset=utf-8";

    /**
     * Field-injected rather than passed to the constructor, so it is null until members injection
     * runs. getCurrentCity depends on it.
     */
    @Inject
    GetCachedData getCachedData;
    /**
     * Provides the ObjectMapper for the Jackson converter, so baseRequest and multiPartRequest
     * fail if they are called before injection.
     */
    @Inject
    JsonUtils jsonUtils;
    final DomainBuildConfig domainBuildConfig;
    final ApiAuthInfo apiAuthInfo;
    final AuthInterceptor authInterceptor;
    final ApiAuthenticator apiAuthenticator;
    final DomainApiParams domainApiParams;
    final AuthMultipartInterceptor authMultipartInterceptor;

    @Inject
    public ApiConnection(DomainBuildConfig domainBuildConfig, ApiAuthInfo apiAuthInfo,
                         AuthInterceptor authInterceptor, ApiAuthenticator apiAuthenticator,
                         DomainApiParams domainApiParams, AuthMultipartInterceptor authMultipartInterceptor){
        this.domainBuildConfig = domainBuildConfig;
        this.apiAuthInfo = apiAuthInfo;
        this.authInterceptor = authInterceptor;
        this.apiAuthenticator = apiAuthenticator;
        this.domainApiParams = domainApiParams;
        this.authMultipartInterceptor = authMultipartInterceptor;
    }

    /**
     * Each call creates a new OkHttpClient and Retrofit. The RxJava call adapter lets service
     * methods return Observable, and the Jackson converter maps request and response bodies with
     * the shared ObjectMapper.
     */
    public Retrofit baseRequest()
    {
        OkHttpClient client = getClient();

        Retrofit retrofit = new Retrofit.Builder().baseUrl(domainBuildConfig.getServerUrl())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(JacksonConverterFactory.create(jsonUtils.getObjectMapper()))
                .client(client).build();

        return retrofit;
    }

    /**
     * Matches baseRequest except that its client is built by getMultiPartClient, so requests go
     * through authMultipartInterceptor instead of authInterceptor.
     */
    public Retrofit multiPartRequest()
    {
        OkHttpClient client = getMultiPartClient();

        Retrofit retrofit = new Retrofit.Builder().baseUrl(domainBuildConfig.getServerUrl())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(JacksonConverterFactory.create(jsonUtils.getObjectMapper()))
                .client(client).build();

        return retrofit;
    }

    /**
     * The client is a new instance each time and carries only the standard auth interceptor. The
     * timeouts are 7 seconds to connect, 25 seconds to read and 12 seconds to write, and the
     * multipart client uses the same values.
     */
    private OkHttpClient getClient()
    {
        OkHttpClient client = new OkHttpClient();
        client.interceptors().add(authInterceptor);
        client.setConnectTimeout(7, TimeUnit.SECONDS);
        client.setReadTimeout(25, TimeUnit.SECONDS);
        client.setWriteTimeout(12, TimeUnit.SECONDS);
        return client;
    }

    /**
     * Uses the same timeouts as getClient, so a change to one should be mirrored in the other to
     * keep the two request types consistent.
     */
    private OkHttpClient getMultiPartClient()
    {
        OkHttpClient client = new OkHttpClient();
        client.interceptors().add(authMultipartInterceptor);
        client.setConnectTimeout(7, TimeUnit.SECONDS);
        client.setReadTimeout(25, TimeUnit.SECONDS);
        client.setWriteTimeout(12, TimeUnit.SECONDS);
        return client;
    }

    /**
     * Opens the default Realm on each call and closes it in finally, even when the lookup throws.
     * The zone's name is read before the close, and the method returns an empty string when no
     * zone is cached.
     */
    public String getCurrentCity()
    {
        Realm realm = Realm.getDefaultInstance();
        try {
            Zone currentZone = getCachedData.getCurrentZone(realm);
            return currentZone != null ? currentZone.getName() : "";
        } finally {
            realm.close();
        }
    }

}
