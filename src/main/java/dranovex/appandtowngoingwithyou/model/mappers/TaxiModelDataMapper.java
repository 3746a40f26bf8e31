/*
 * Converts domain Taxi records into TaxiModel view objects by copying company, city, phone and
 * type, either one at a time or for a whole list.
 */
package dranovex.appandtowngoingwithyou.model.mappers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.model.TaxiModel;
import dranovex.domain.data.Taxi;

public class TaxiModelDataMapper {

    @Inject
    public TaxiModelDataMapper() {

    }

    /**
     * Returns null for a null taxi instead of throwing.
     */
    public TaxiModel mapEntity(Taxi Taxi) {
        TaxiModel TaxiModel = null;
        if (Taxi != null) {
            TaxiModel = new TaxiModel();
            TaxiModel.setCompany(Taxi.getCompany());
            TaxiModel.setCity(Taxi.getCity());
            TaxiModel.setPhone(Taxi.getPhone());
            TaxiModel.setType(Taxi.getType());
        }
        return TaxiModel;
    }

    /**
     * Null taxis are dropped, so a list of three with one null yields two models; a null list
     * itself throws a NullPointerException.
     */
    public List<TaxiModel> mapTaxiList(List<Taxi> TaxiList) {
        List<TaxiModel> TaxiModelList = new ArrayList<>();
        TaxiModel TaxiModel;
        for (Taxi Taxi : TaxiList) {
            TaxiModel = mapEntity(Taxi);
            if (TaxiModel != null)
                TaxiModelList.add(TaxiModel);
        }
        return TaxiModelList;
    }

}
