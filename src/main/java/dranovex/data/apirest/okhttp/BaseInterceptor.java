/*
 * Holds the helpers shared by the API interceptors: a login call sent down the same OkHttp chain
 * and request decorators that add token, language and flavour headers. Subclasses call
 * doLoginRequest before or after their main request and wrap the decorators around
 * chain.request(). Credentials, token and location come from ApiAuthInfo, while server URL and
 * flavour come from DomainBuildConfig.
 */
package dranovex.data.apirest.okhttp;

import android.content.Context;
import android.os.Build;

import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.Locale;

import javax.inject.Inject;

import dranovex.data.cache.SaveCachedData;
import dranovex.data.entities.AuthUserInitialInfoEntity;
import dranovex.data.utils.JsonUtils;
import dranovex.domain.auth.ApiAuthInfo;
import dranovex.domain.buildconfig.DomainBuildConfig;

/**
 * Base Interceptor
 */

public class BaseInterceptor implements Interceptor {

    @Inject
    JsonUtils jsonUtils;

    @Inject
    SaveCachedData saveCachedData;

    final ApiAuthInfo apiAuthInfo;
    final DomainBuildConfig domainBuildConfig;
    final Context context;

    public BaseInterceptor(
            ApiAuthInfo apiAuthInfo,
            DomainBuildConfig domainBuildConfig,
            Context context) {

        this.apiAuthInfo = apiAuthInfo;
        this.domainBuildConfig = domainBuildConfig;
        this.context = context;
    }

    public AuthUserInitialInfoEntity doLoginRequest(Chain chain) throws IOException {


        // The login URL is the server URL joined directly to the login path. HttpUrl.parse returns
        // null for a malformed result, and newBuilder then fails.
        HttpUrl.Builder httpBuilder = HttpUrl.parse(domainBuildConfig.getServerUrl() + apiAuthInfo.getLoginPath()).newBuilder();


        // lat and lng are added only when a position is known, as decimal strings built by
        // concatenation.
        if (apiAuthInfo.getLatlng() != null) {
            httpBuilder
                    .addQueryParameter("lat", apiAuthInfo.getLatlng() == null ? null : "" + apiAuthInfo.getLatlng().getLatitude())
                    .addQueryParameter("lng", apiAuthInfo.getLatlng() == null ? null : "" + apiAuthInfo.getLatlng().getLongitude());
        }

        // The body is an empty JSON object because credentials travel in headers.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{}");

        // On login, any flavour other than stl is sent as aat, while updateRequestWithflavour
        // sends the raw value.
        String flavour = domainBuildConfig.getFlavor().equals("stl") ? "stl" : "aat";

        Response loginResponse = chain.proceed(new Request.Builder()
                .url(httpBuilder.build())
                .addHeader("username", apiAuthInfo.getUserName())
                .addHeader("passwd", apiAuthInfo.getPassword())
                .addHeader("Accept", "application/json; charset=utf-8")
                .addHeader("flavour", flavour)
                .post(body)
                .build());

        // string() reads the whole body into memory and closes it, freeing the connection before
        // the main request proceeds.
        String responseLoginString = loginResponse.body().string();

        // Jackson parse errors are IOExceptions, so a malformed reply propagates out of intercept.
        AuthUserInitialInfoEntity authUserInitialInfo = jsonUtils.getObjectMapper().readValue(responseLoginString, AuthUserInitialInfoEntity.class);

        return authUserInitialInfo;
    }

    /**
     * Reads the token at call time, so a token saved after a relogin is picked up if ApiAuthInfo
     * reflects it.
     */
    public Request updateRequestWithToken(Request request) {
        return request
                .newBuilder()
                .addHeader("token", apiAuthInfo.getAuthToken())
                .build();
    }

    public Request updateRequestWithLanguage(Request request) {

        String language;


        // On API 24 and later, the first locale of the app configuration gives the language code
        // (for example "es"). Older versions use the JVM default locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            language= context.getResources().getConfiguration().getLocales().get(0).getLanguage();


        } else{
            language=  Locale.getDefault().getLanguage();
        }

        return request
                .newBuilder()
                .addHeader("Accept-Language", language)
                .build();
    }


    /**
     * Sends the flavour exactly as configured, with no mapping to stl or aat.
     */
    public Request updateRequestWithflavour(Request request) {
        return request
                .newBuilder()
                .addHeader("flavour", domainBuildConfig.getFlavor())
                .build();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Subclasses supply the real request handling, and this base version returns null without
        // proceeding the chain.
        return null;
    }
}
