/*
 * Converts a domain PointOfSale into a PointOfSaleModel by mapping each of its ticket offices
 * through the injected TicketOfficeToModelMapper and pairing the result with the neighbourhood;
 * the conversion runs one way only.
 */
package dranovex.appandtowngoingwithyou.model.mappers;

import com.karumi.rosie.mapper.Mapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.model.pointsofsale.PointOfSaleModel;
import dranovex.appandtowngoingwithyou.model.pointsofsale.TicketOfficeModel;
import dranovex.domain.data.pointsofsale.PointOfSale;
import dranovex.domain.data.pointsofsale.TicketOffice;

public class PointOfSaleToModelMapper extends Mapper<PointOfSale, PointOfSaleModel> {

    @Inject
    TicketOfficeToModelMapper ticketOfficeToModelMapper;

    @Inject
    public PointOfSaleToModelMapper() {

    }

    @Override
    public PointOfSaleModel map(PointOfSale pointOfSale) {
        List<TicketOfficeModel> ticketOfficeModels = new ArrayList<>();
        // The order of the source list is kept, and an empty list yields a model with no ticket
        // offices. The field must already be injected, or the first office throws a
        // NullPointerException.
        for (TicketOffice ticketOffice : pointOfSale.getPointOfSaleList())
            ticketOfficeModels.add(ticketOfficeToModelMapper.map(ticketOffice));
        PointOfSaleModel pointOfSaleModel = new PointOfSaleModel(pointOfSale.getNeighbourhood(), ticketOfficeModels);
        return pointOfSaleModel;
    }

    @Override
    public PointOfSale reverseMap(PointOfSaleModel pointOfSaleModel) {
        throw new UnsupportedOperationException();
    }
}
