/*
 * Declares an RxJava source for the taxi list, which may throw DataNotFoundException when called.
 */
package dranovex.data.repository.observables;

import java.util.List;

import dranovex.data.entities.TaxiEntity;
import dranovex.domain.exceptions.DataNotFoundException;

import rx.Observable;

public interface TaxisDataObservable {
    Observable<List<TaxiEntity>> taxiEntityList() throws DataNotFoundException;
}
