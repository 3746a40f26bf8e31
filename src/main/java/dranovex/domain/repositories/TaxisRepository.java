/*
 * Declares loading the taxi list as an Observable, though the call may also throw
 * DataNotFoundException directly.
 */
package dranovex.domain.repositories;

import java.util.List;

import dranovex.domain.data.Taxi;
import dranovex.domain.exceptions.DataNotFoundException;

import rx.Observable;

public interface TaxisRepository {
  Observable<List<Taxi>> loadTaxis() throws DataNotFoundException;
}
