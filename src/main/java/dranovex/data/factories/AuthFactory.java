/*
 * Wraps the authentication service for login, sign-up and password requests. It creates the
 * service from the inherited API connection on each call and returns the service's Observable
 * unchanged.
 */
package dranovex.data.factories;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import javax.inject.Inject;

import dranovex.data.apirest.apiservices.AuthService;
import dranovex.data.entities.AuthUserInitialInfoEntity;
import dranovex.data.entities.RegisterUserEntity;
import dranovex.data.factories.base.BaseFactory;
import dranovex.data.repository.observables.AuthObservable;

import rx.Observable;

public class AuthFactory extends BaseFactory implements AuthObservable {

    @Inject
    public AuthFactory(){
        super();
    }

    private AuthService getAuthService(){
        return this.apiConnection.baseRequest().create(AuthService.class);
    }

    @Override
    public Observable<AuthUserInitialInfoEntity> getUser(String mUsuario, String mPassword) {
        return getAuthService().loginSTL(mUsuario, mPassword);
    }

    @Override
    public Observable<AuthUserInitialInfoEntity> getUserLogin(String mUsuario, String mPassword, Double latitude, Double longitude) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{}");
        // If either coordinate is null, the call goes to the coordinate-free login, so both must
        // be present to reach the located login. For example, latitude 45.5 with a null longitude
        // still takes the first branch.
        if (latitude == null || longitude == null) {
            return getAuthService().loginWithoutCoordinates(mUsuario, mPassword);
        } else {
            return getAuthService().login(mUsuario, mPassword, latitude, longitude);
        }
    }

    @Override
    public Observable<Void> registerUser(String nombre, String email, String password) {
        // Name, email and password are packed into one entity so the service receives them as a
        // single object rather than as separate parameters.
        RegisterUserEntity registerUserEntity = new RegisterUserEntity(nombre,email,password);
        return getAuthService().registerUser(registerUserEntity);
    }

    @Override
    public Observable<Void> requestPassword(String email) {
        return getAuthService().requestPassword(email);
    }
}
