package dranovex.appandtowngoingwithyou.api;

import javax.inject.Inject;

import dranovex.data.cache.GetCachedData;
import dranovex.data.entities.Zone;
import dranovex.domain.apiparams.DomainApiParams;
import io.realm.Realm;

/**
 * Request parameters of the app: the current city is the name of the zone cached by the last
 * login or city choice.
 */
public class ApiParams implements DomainApiParams {

    private final GetCachedData getCachedData;

    @Inject
    public ApiParams(GetCachedData getCachedData) {
        this.getCachedData = getCachedData;
    }

    /**
     * @return the current zone name, or "" when no zone is cached yet.
     */
    @Override
    public String getCurrentCity() {
        try (Realm realm = Realm.getDefaultInstance()) {
            Zone currentZone = getCachedData.getCurrentZone(realm);
            return currentZone != null ? currentZone.getName() : "";
        }
    }
}
