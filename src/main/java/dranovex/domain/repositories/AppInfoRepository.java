/*
 * Declares loading the partner list asynchronously as an RxJava Observable.
 */
package dranovex.domain.repositories;

import java.util.List;

import dranovex.domain.data.Partner;

import rx.Observable;

public interface AppInfoRepository {

  Observable<List<Partner>> loadPartners();

}
