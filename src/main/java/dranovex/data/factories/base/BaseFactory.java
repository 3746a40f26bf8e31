/*
 * Base type whose four protected fields are filled by field injection; subclasses read the cache
 * readers and writers, the API connection and the auth info through them.
 */
package dranovex.data.factories.base;

import javax.inject.Inject;

import dranovex.data.apirest.ApiConnection;
import dranovex.data.cache.GetCachedData;
import dranovex.data.cache.SaveCachedData;
import dranovex.domain.auth.ApiAuthInfo;

public class BaseFactory {
    @Inject protected GetCachedData getCachedData;
    @Inject protected SaveCachedData saveCachedData;
    @Inject protected ApiConnection apiConnection;
    @Inject protected ApiAuthInfo apiAuthInfo;
}
