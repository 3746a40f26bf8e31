/*
 * Converts a domain TicketOffice into a TicketOfficeModel, flattening the address into one display
 * string and the point coordinates into a map LatLng; the reverse direction throws
 * UnsupportedOperationException.
 */
package dranovex.appandtowngoingwithyou.model.mappers;

import com.karumi.rosie.mapper.Mapper;
import com.mapbox.mapboxsdk.geometry.LatLng;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.model.pointsofsale.TicketOfficeModel;
import dranovex.domain.data.pointsofsale.TicketOffice;

public class TicketOfficeToModelMapper extends Mapper<TicketOffice, TicketOfficeModel> {

    @Inject
    public TicketOfficeToModelMapper() {

    }

    @Override
    public TicketOfficeModel map(TicketOffice ticketOffice) {
        TicketOfficeModel ticketOfficeModel = null;
        // The address reads "number, street, city (province) [apartment ]postal". For example, 12,
        // Main St, Springfield, North and 12345 with no apartment give "12, Main St, Springfield
        // (North) 12345", and adding apartment 3B gives "12, Main St, Springfield (North) 3B
        // 12345".
        ticketOfficeModel = new TicketOfficeModel(ticketOffice.getId(), ticketOffice.getName(),
                ticketOffice.getStreetNumber() + ", " + ticketOffice.getStreetName() + ", " +
                        ticketOffice.getCity() + " (" + ticketOffice.getProvince() + ") " +
                        (ticketOffice.getStreetApartment() != null ? ticketOffice.getStreetApartment() + " " : "") +
                        ticketOffice.getPostalCode(),
                new LatLng(ticketOffice.getPoint().getCoordinates().getLatitude(), ticketOffice.getPoint().getCoordinates().getLongitude()),
                ticketOffice.getPhone());
        return ticketOfficeModel;
    }

    @Override
    public TicketOffice reverseMap(TicketOfficeModel ticketOfficeModel) {
        throw new UnsupportedOperationException();
    }
}
