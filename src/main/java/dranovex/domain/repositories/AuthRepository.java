/*
 * Declares synchronous user operations: getting a UserInfo by credentials or by name and
 * coordinates, registering, requesting a password, and logging out.
 */
package dranovex.domain.repositories;

import dranovex.domain.data.UserInfo;

public interface AuthRepository {

    UserInfo getUser(String userEmail, String userPassword);

    UserInfo getUserLogin(String u_name, String u_last, Double u_lat, Double u_long);

    void registerUser(String userEmail, String userPassword, String userRealName);

    void requestPassword(String userEmail);

    void logout();
}
