/*
 * Declares sending user comments, returned as an Observable of Void.
 */
package dranovex.domain.repositories;

import rx.Observable;

public interface SocialRepository {
  Observable<Void> sendAppComments(String userComments);
}
