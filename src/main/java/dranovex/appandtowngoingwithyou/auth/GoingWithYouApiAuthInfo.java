package dranovex.appandtowngoingwithyou.auth;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.NeedInitialInfoUpdate;
import dranovex.appandtowngoingwithyou.preferences.Preferences;
import dranovex.data.cache.GetCachedData;
import dranovex.domain.auth.ApiAuthInfo;
import dranovex.domain.data.LatLng;

/**
 * Session data the API layer logs in with. The token and the credentials live in the Realm cache
 * (GetCachedData); the need-initial-info flag is kept in the preferences so it survives restarts;
 * the position is the last location fix or the centre of the chosen city, kept in memory.
 */
public class GoingWithYouApiAuthInfo implements ApiAuthInfo {

    private static final String LOGIN_PATH = "auth/login/";

    private final GetCachedData getCachedData;
    private final Preferences<Boolean> needInitialInfoUpdatePreference;
    private volatile LatLng latlng;
    private volatile boolean storedSessionChecked;

    @Inject
    public GoingWithYouApiAuthInfo(GetCachedData getCachedData,
                                   @NeedInitialInfoUpdate Preferences<Boolean> needInitialInfoUpdatePreference) {
        this.getCachedData = getCachedData;
        this.needInitialInfoUpdatePreference = needInitialInfoUpdatePreference;
    }

    @Override
    public LatLng getLatlng() {
        return latlng;
    }

    @Override
    public void setLatlng(double lat, double lon) {
        this.latlng = new LatLng(lat, lon);
    }

    /**
     * With no session stored (first launch, or cache wiped) the initial info is always needed;
     * the flag is raised once so that it stays up until a login brings a current zone.
     */
    @Override
    public boolean needInitialInfoUpdate() {
        if (!storedSessionChecked) {
            storedSessionChecked = true;
            if (getAuthToken().isEmpty()) {
                needInitialInfoUpdatePreference.set(true);
            }
        }
        return Boolean.TRUE.equals(needInitialInfoUpdatePreference.get());
    }

    @Override
    public void setNeedInitialInfoUpdate(boolean needInitialInfoUpdate) {
        storedSessionChecked = true;
        needInitialInfoUpdatePreference.set(needInitialInfoUpdate);
    }

    @Override
    public String getLoginPath() {
        return LOGIN_PATH;
    }

    /**
     * @return the stored token, or "" when there is no session.
     */
    @Override
    public String getAuthToken() {
        String token = getCachedData.getAuthToken();
        return token != null ? token : "";
    }

    /**
     * @return the logged-in user name, or "" for the anonymous session (the header cannot be null).
     */
    @Override
    public String getUserName() {
        String userName = getCachedData.getUsername();
        return userName != null ? userName : "";
    }

    /**
     * @return the logged-in user's encrypted password, or the anonymous one.
     */
    @Override
    public String getPassword() {
        return getCachedData.getPassword();
    }
}
