/*
 * Declares an RxJava call that sends the user's comments about the app.
 */
package dranovex.data.repository.observables;

import rx.Observable;

public interface SocialObservable {
    Observable<Void> sendUserAppComments(final String appComments);
}
