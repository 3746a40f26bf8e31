/*
 * Runs the same login-then-send flow as AuthInterceptor for multipart requests. On demand it logs
 * in and caches the initial info through the saveCachedData field inherited from BaseInterceptor.
 * It then forwards the request with token, content-type, language and flavour headers. There is no
 * 401 handling, so whatever chain.proceed returns goes back to the caller.
 */
package dranovex.data.apirest.okhttp;

import android.content.Context;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import javax.inject.Inject;

import dranovex.data.entities.AuthUserInitialInfoEntity;
import dranovex.domain.auth.ApiAuthInfo;
import dranovex.domain.buildconfig.DomainBuildConfig;

/**
 * Interceptor that adds the auth and multipart headers to api http requests
 */

public class AuthMultipartInterceptor extends BaseInterceptor implements Interceptor {


    @Inject
    public AuthMultipartInterceptor(ApiAuthInfo apiAuthInfo,
                                    DomainBuildConfig domainBuildConfig,
                                    Context applicationContext) {
        super(apiAuthInfo, domainBuildConfig, applicationContext);
    }


    @Override
    public Response intercept(Chain chain) throws IOException {

        if (apiAuthInfo.needInitialInfoUpdate()) {

            AuthUserInitialInfoEntity initialInfo = doLoginRequest(chain);
            saveCachedData.saveInitialInfo(initialInfo);
            // Without a current zone in the reply the flag stays set, and the next call logs in
            // again.
            if (initialInfo.getInitialInfo().getCurrentZone() != null){
                apiAuthInfo.setNeedInitialInfoUpdate(false);
            }
            saveCachedData.createInternalDataCacheInfo();
        }

        // Decoration order matches AuthInterceptor, so only Content-Type differs between the two.
        return chain.proceed(
                updateRequestWithflavour(
                        updateRequestWithLanguage(
                                updateRequestWithJsonHeaders(
                                        updateRequestWithToken(
                                                chain.request()
                                        )))));

    }


    /**
     * Content-Type is multipart/form-data with no boundary parameter, while Accept still asks for
     * JSON.
     */
    private Request updateRequestWithJsonHeaders(Request request) {
        return request
                .newBuilder()
                .addHeader("Accept", "application/json; charset=utf-8")
                .addHeader("Content-Type", "multipart/form-data")
                .build();
    }


}
