/*
 * Declares Retrofit endpoints for logging in and out, password reminders and sign-up.
 */
package dranovex.data.apirest.apiservices;

import dranovex.data.entities.AuthUserInitialInfoEntity;
import dranovex.data.entities.RegisterUserEntity;

import retrofit.http.Body;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

import rx.Observable;

public interface AuthService {
    /**
     * Credentials travel as request headers rather than in a body. The coordinates are boxed
     * Doubles, so passing null drops lat or lng from the query.
     */
    @POST("auth/login/")
    Observable<AuthUserInitialInfoEntity> login(@Header("username") String username,
                                                @Header("passwd") String passwd, @Query("lat") Double latitide,
                                                @Query("lng") Double longitude);


    /**
     * Sends to a separate login path and takes no coordinates.
     */
    @POST("auth/login/stl")
    Observable<AuthUserInitialInfoEntity> loginSTL(@Header("username") String username,
                                                         @Header("passwd") String passwd);

    /**
     * Posts to the same path as login, but never adds coordinate query parameters.
     */
    @POST("auth/login/")
    Observable<AuthUserInitialInfoEntity> loginWithoutCoordinates(@Header("username") String username,
                                                         @Header("passwd") String passwd);

    /**
     * Declared with a raw Observable, so callers receive untyped emissions.
     */
    @POST("auth/logout/")
    Observable logout();

    /**
     * The mail address becomes a path segment, so characters such as @ are URL-encoded by
     * Retrofit.
     */
    @POST("auth/rememberpassword/{mail}")
    Observable<Void> requestPassword(@Path("mail") String userName);

    @POST("auth/signup")
    Observable<Void> registerUser(@Body RegisterUserEntity user);
}
