/*
 * Answers OkHttp authentication challenges by resending the challenged request with username and
 * passwd headers taken from the injected ApiAuthInfo. Before retrying, it follows the prior
 * responses back to the first request and retries only when the challenged URL keeps that
 * request's scheme, host and port. Proxy challenges get null.
 */
package dranovex.data.apirest.okhttp;

import com.squareup.okhttp.Authenticator;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.net.Proxy;

import javax.inject.Inject;

import dranovex.domain.auth.ApiAuthInfo;

/**
 * Authenticator that retries a rejected request with the user credentials as headers
 */

public class ApiAuthenticator implements Authenticator {

    final ApiAuthInfo apiAuthInfo;

    @Inject
    public ApiAuthenticator(ApiAuthInfo apiAuthInfo) {
        this.apiAuthInfo = apiAuthInfo;
    }

    @Override
    public Request authenticate(Proxy proxy, Response response) throws IOException {

        // Returning null tells OkHttp not to retry, so the challenge response reaches the caller
        // as it is.
        if (!isSameOriginAsInitialRequest(response)) {
            return null;
        }

        // header() replaces any existing value, so repeated challenges do not stack duplicate
        // credential headers.
        return response
                .request()
                .newBuilder()
                .header("username", apiAuthInfo.getUserName())
                .header("passwd", apiAuthInfo.getPassword())
                .build();

    }


    /**
     * Follows priorResponse links to the oldest request. For example, a redirect from host a to
     * host b followed by a 401 compares b with a and returns false.
     */
    private boolean isSameOriginAsInitialRequest(Response response) {
        Request initial = response.request();
        Response prior = response.priorResponse();
        while (prior != null) {
            initial = prior.request();
            prior = prior.priorResponse();
        }
        HttpUrl challenged = response.request().httpUrl();
        HttpUrl origin = initial.httpUrl();
        return challenged.scheme().equals(origin.scheme())
                && challenged.host().equalsIgnoreCase(origin.host())
                && challenged.port() == origin.port();
    }

    @Override
    public Request authenticateProxy(Proxy proxy, Response response) throws IOException {
        return null;
    }
}
