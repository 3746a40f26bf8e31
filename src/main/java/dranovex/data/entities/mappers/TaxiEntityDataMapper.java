/*
 * Converts taxi entities into domain Taxi objects by copying company, city, phone and type. The
 * list method drops any entry that the single mapping turns into null.
 */
package dranovex.data.entities.mappers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dranovex.data.entities.TaxiEntity;
import dranovex.domain.data.Taxi;

public class TaxiEntityDataMapper {

    @Inject
    public TaxiEntityDataMapper() {
    }

    public Taxi mapEntity(TaxiEntity taxi) {
        // A null entity maps to null rather than to an empty Taxi, which is what lets the list
        // method filter it out.
        Taxi newTaxi = null;
        if (taxi != null) {
            newTaxi = new Taxi();

            newTaxi.setCompany(taxi.getCompany());
            newTaxi.setCity(taxi.getCity());
            newTaxi.setPhone(taxi.getPhone());
            newTaxi.setType(taxi.getType());
        }
        return newTaxi;
    }

    public List<Taxi> mapTaxiList(List<TaxiEntity> taxiEntityList) {
        List<Taxi> taxiList = new ArrayList<>();
        for (TaxiEntity taxiEntity : taxiEntityList) {
            Taxi taxi = mapEntity(taxiEntity);
            if (taxi != null) {
                taxiList.add(taxi);
            }
        }
        return taxiList;
    }
}
