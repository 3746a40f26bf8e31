/*
 * Handles each API call. When ApiAuthInfo asks for it, the interceptor first logs in through
 * doLoginRequest and caches the returned initial info. It then sends the request with token, JSON,
 * language and flavour headers. A 401 reply triggers one fresh login, stores only the new token
 * and resends once, and a second 401 is returned to the caller as it is.
 */
package dranovex.data.apirest.okhttp;

import android.content.Context;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import javax.inject.Inject;

import dranovex.data.cache.SaveCachedData;
import dranovex.data.entities.AuthUserInitialInfoEntity;
import dranovex.domain.auth.ApiAuthInfo;
import dranovex.domain.buildconfig.DomainBuildConfig;

/**
 * Interceptor that is used to retry api http requests
 */

public class AuthInterceptor extends BaseInterceptor implements Interceptor {

    /**
     * Hides BaseInterceptor's field of the same name, and this class's code reads this one.
     */
    @Inject
    SaveCachedData saveCachedData;

    @Inject
    public AuthInterceptor(
            ApiAuthInfo apiAuthInfo,
            DomainBuildConfig domainBuildConfig,
            Context applicationContext) {
        super(apiAuthInfo, domainBuildConfig, applicationContext);

    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        //if needed, login first time
        if (apiAuthInfo.needInitialInfoUpdate()) {
            AuthUserInitialInfoEntity initialInfo = doLoginRequest(chain);
            saveCachedData.saveInitialInfo(initialInfo);
            // The flag is cleared only when the login returned a current zone, so a reply without
            // one makes the next call log in again.
            if (initialInfo.getInitialInfo().getCurrentZone() != null) {
                apiAuthInfo.setNeedInitialInfoUpdate(false);
            }
            saveCachedData.createInternalDataCacheInfo();
        }

        //make main request
        Response response = chain.proceed(updateRequestWithHeaders(chain));

        //if token revoked, relogin and make request again
        if (response.code() == 401) {
            // The unused body is closed to release the connection before the same chain proceeds a
            // second time.
            response.body().close();
            doLoginUnAuthorized(chain);
            // Headers are rebuilt from chain.request(), which is unchanged, so the retry does not
            // carry the first attempt's headers twice.
            response = chain.proceed(updateRequestWithHeaders(chain));
        }

        return response;
    }

    /**
     * Decorators run innermost first, adding token, then JSON, language and flavour. Each step
     * copies the request, and addHeader appends rather than replaces.
     */
    private Request updateRequestWithHeaders(Chain chain) {

        return updateRequestWithflavour(
                updateRequestWithLanguage(
                        updateRequestWithJsonHeaders(
                                updateRequestWithToken(
                                        chain.request()
                                ))));

    }


    private Request updateRequestWithJsonHeaders(Request request) {
        return request
                .newBuilder()
                .addHeader("Accept", "application/json; charset=utf-8")
                .addHeader("Content-Type", "application/json; charset=utf-8")
                .build();
    }


    /**
     * Only the token is saved here; the cached initial info from the first login is kept.
     */
    private void doLoginUnAuthorized(Chain chain) throws IOException {
        AuthUserInitialInfoEntity initialInfo = doLoginRequest(chain);
        saveCachedData.saveToken(initialInfo.getToken());
    }


}
