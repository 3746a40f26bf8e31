/*
 * Performs authentication calls synchronously: each method turns the factory's observable into a
 * direct result by blocking the calling thread until exactly one item arrives. The login methods
 * copy the response into a UserInfo and write the token, plus either the user or the initial info,
 * to the cache. All three collaborators are field-injected, so none can be used before injection
 * has run.
 */
package dranovex.data.apirest.respositories;

import javax.inject.Inject;

import dranovex.data.cache.GetCachedData;
import dranovex.data.cache.SaveCachedData;
import dranovex.data.entities.AuthUserInitialInfoEntity;
import dranovex.data.entities.UserEntity;
import dranovex.data.factories.AuthFactory;
import dranovex.domain.data.UserInfo;
import dranovex.domain.repositories.AuthRepository;

import rx.functions.Func1;

public class AuthRestRepository implements AuthRepository {

    @Inject
    AuthFactory authFactory;

    @Inject
    GetCachedData getCachedData;

    @Inject
    SaveCachedData saveCachedData;

    @Override
    public UserInfo getUser(String username, String password) {
        // toBlocking().single() waits for one item: an empty source throws NoSuchElementException,
        // more than one item throws IllegalArgumentException, and a source error is rethrown here.
        UserInfo finalUserInfo = authFactory.getUser(username, password)
                .map(new Func1<AuthUserInitialInfoEntity, UserInfo>() {
                    @Override
                    public UserInfo call(AuthUserInitialInfoEntity authUserInitialInfoEntity) {
                        UserInfo userInfo = new UserInfo(authUserInitialInfoEntity.getToken());
                        userInfo.setUserName(authUserInitialInfoEntity.getUserName());
                        userInfo.setEncryptedPassword(authUserInitialInfoEntity.getEncryptedPassword());
                        userInfo.setBehaviourConsent(authUserInitialInfoEntity.isBehaviourConsent());
                        userInfo.setName(authUserInitialInfoEntity.getName());
                        return userInfo;
                    }
                })
                .toBlocking().single();

        // The cache stores the username and encrypted password taken from the response, not the
        // plain password passed in.
        UserEntity user = new UserEntity();
        user.setUsername(finalUserInfo.getUserName());
        user.setPassword(finalUserInfo.getEncryptedPassword());
        saveCachedData.saveToken(finalUserInfo.getToken());
        saveCachedData.saveUser(user);

        return finalUserInfo;
    }

    @Override
    public UserInfo getUserLogin(String username, String password, Double latitude, Double longitude) {
        UserInfo finalUserInfo = authFactory.getUserLogin(username, password, latitude, longitude)
                .map(new Func1<AuthUserInitialInfoEntity, UserInfo>() {
                    @Override
                    public UserInfo call(AuthUserInitialInfoEntity authUserInitialInfoEntity) {
                        // Because this runs inside map, the full initial info is cached before the
                        // token save below; unlike getUser, this path does not copy behaviour
                        // consent into the UserInfo.
                        saveCachedData.saveInitialInfo(authUserInitialInfoEntity);
                        UserInfo userInfo = new UserInfo(authUserInitialInfoEntity.getToken());
                        userInfo.setUserName(authUserInitialInfoEntity.getUserName());
                        userInfo.setEncryptedPassword(authUserInitialInfoEntity.getEncryptedPassword());
                        userInfo.setName(authUserInitialInfoEntity.getName());
                        return userInfo;
                    }
                })
                .toBlocking().single();
        // No UserEntity is saved on this path; only the token and the initial info reach the
        // cache.
        saveCachedData.saveToken(finalUserInfo.getToken());
        return finalUserInfo;
    }

    @Override
    public void registerUser(String username, String password, String email) {
        // The map returns null only to keep the chain going; single is what makes the call wait
        // and surface errors as exceptions.
        authFactory.registerUser(username, password, email)
                .map(new Func1<Void, Void>() {
                    @Override
                    public Void call(Void aVoid) {
                        return null;
                    }
                })
                .toBlocking().single();
    }

    @Override
    public void requestPassword(String username) {
        authFactory.requestPassword(username)
                .map(new Func1<Void, Void>() {
                    @Override
                    public Void call(Void aVoid) {
                        return null;
                    }
                })
                .toBlocking().single();
    }

    @Override
    public void logout() {
        // Delegates entirely to the cache writer; no factory call is made.
        saveCachedData.logoutUser();
    }
}
