/*
 * Supplies the login path, credentials and token, a stored position, and a flag marking whether
 * initial info needs updating.
 */
package dranovex.domain.auth;

import dranovex.domain.data.LatLng;

public interface ApiAuthInfo {

    LatLng getLatlng();
    void setLatlng(double lat,double lon);
    boolean needInitialInfoUpdate();
    void setNeedInitialInfoUpdate(boolean needInitialInfoUpdate);
    String getLoginPath();
    String getAuthToken();

    String getUserName();
    String getPassword();
}
