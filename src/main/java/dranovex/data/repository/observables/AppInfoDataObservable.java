/*
 * Declares an RxJava source that emits the list of partner entities.
 */
package dranovex.data.repository.observables;

import java.util.List;

import dranovex.data.entities.PartnerEntity;

import rx.Observable;

public interface AppInfoDataObservable {
    Observable<List<PartnerEntity>> partnerEntityList();
}
