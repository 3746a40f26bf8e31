/*
 * Declares RxJava authentication calls: fetching a user by email and password, a login variant
 * that also passes latitude and longitude, plus registration and password requests, which emit
 * Void.
 */
package dranovex.data.repository.observables;

import dranovex.data.entities.AuthUserInitialInfoEntity;

import rx.Observable;

public interface AuthObservable {
    Observable<AuthUserInitialInfoEntity> getUser(String email, String password);
    Observable<AuthUserInitialInfoEntity> getUserLogin(String email, String password,
                                                       Double latitude, Double longitude);
    Observable<Void> registerUser(String name, String email, String password);
    Observable<Void> requestPassword(String email);
}
