/*
 * Converts between data-layer entities and domain objects: city transports, historical addresses
 * in both directions, ticket offices, fare types with their fares, zones and bike stations. Each
 * list method loops over its input and delegates each element to the single-item mapper, keeping
 * the input order. The only state is the injected DateUtils, which mapHistoricalAddress uses to
 * stamp a key. Null handling differs by type: some single-item mappers turn null into a blank
 * object, while others dereference their argument.
 */
package dranovex.data.entities.mappers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dranovex.data.entities.BiciEntity;
import dranovex.data.entities.CityTransportData;
import dranovex.data.entities.HistoricalAddressData;
import dranovex.data.entities.Zone;
import dranovex.data.entities.fares.FareEntity;
import dranovex.data.entities.fares.FareTypeEntity;
import dranovex.data.entities.pointofsale.TicketOfficeEntity;
import dranovex.data.utils.DateUtils;
import dranovex.domain.data.Bici;
import dranovex.domain.data.Fare;
import dranovex.domain.data.FareType;
import dranovex.domain.data.HistoricalAddress;
import dranovex.domain.data.LatLng;
import dranovex.domain.data.ZoneCity;
import dranovex.domain.data.pointsofsale.TicketOffice;
import dranovex.domain.data.transports.CityTransport;

import org.geojson.Point;

public class AppDataMapper {

    /**
     * The injection adapter fills this field. If the mapper is created with new instead, the field
     * stays null and mapHistoricalAddress throws for any non-null input.
     */
    @Inject
    DateUtils dateUtils;

    @Inject
    public AppDataMapper() {
    }

    /**
     * A null input yields a blank CityTransport rather than null, so a null element still takes a
     * slot in the output list.
     */
    private CityTransport mapCityTransport(CityTransportData cityTransportData){
        CityTransport cityTransport=new CityTransport();
        if(cityTransportData!=null) {
            cityTransport.setName(cityTransportData.getName());
            cityTransport.setMarker(cityTransportData.getMarker());
            cityTransport.setOrder(cityTransportData.getOrder());
        }
        return cityTransport;
    }

    public List<CityTransport> mapCityTransportList(List<CityTransportData> cityTransportDataList){
        List<CityTransport> cityTransportList=new ArrayList<>();
        CityTransport tmp;
        // The for-each loop dereferences the list, so a null list throws. The caller must pass at
        // least an empty list.
        for(CityTransportData cityTransportData:cityTransportDataList) {
            tmp=mapCityTransport(cityTransportData);
            if(tmp!=null){
                cityTransportList.add(tmp);
            }
        }
        return cityTransportList;
    }

    /**
     * A null input gives a blank HistoricalAddress with no address and no LatLng.
     */
    private HistoricalAddress mapHistoricalAddressData(HistoricalAddressData historicalAddressData){
        HistoricalAddress historicalAddress=new HistoricalAddress();
        if (historicalAddressData != null) {
            historicalAddress.setAddress(historicalAddressData.getAddress());
            // The stored lat and lon become a LatLng, latitude first.
            historicalAddress.setLatLng(new LatLng(historicalAddressData.getLat(),
                    historicalAddressData.getLon()));
        }
        return historicalAddress;
    }

    public List<HistoricalAddress> mapHistoricalAdressList(List<HistoricalAddressData> historicalAddressDataList){
        List<HistoricalAddress> historicalAddressList=new ArrayList<>();
        HistoricalAddress tmp;
        for(HistoricalAddressData historicalAddressData:historicalAddressDataList) {
            tmp=mapHistoricalAddressData(historicalAddressData);
            if(tmp!=null){
                historicalAddressList.add(tmp);
            }
        }
        return historicalAddressList;
    }


    /**
     * This is the reverse direction, domain to data. It needs a non-null LatLng on any non-null
     * address, because the coordinates are read from it without a check.
     */
    public HistoricalAddressData mapHistoricalAddress(HistoricalAddress historicalAddress){
        HistoricalAddressData historicalAddressData=new HistoricalAddressData();
        if(historicalAddress!=null){
            historicalAddressData.setAddress(historicalAddress.getAddress());
            historicalAddressData.setLat(historicalAddress.getLatLng().getLatitude());
            historicalAddressData.setLon(historicalAddress.getLatLng().getLongitude());
            // The primary key comes from the current date-time string at the moment of mapping,
            // not from the address. Mapping the same address at two different times gives two
            // different keys.
            historicalAddressData.setInsertDateTimePrimaryKey(dateUtils.getStringCurrentDatetime());
        }
        return historicalAddressData;
    }


    /**
     * There is no null check on the list or its elements. A null element makes mapTicketOffice
     * throw.
     */
    public List<TicketOffice> mapTicketOfficeList(List<TicketOfficeEntity> ticketOfficeEntities) {

        List<TicketOffice> ticketOfficeList = new ArrayList<>();
        for(TicketOfficeEntity ticketOfficeEntity:ticketOfficeEntities){
            ticketOfficeList.add(mapTicketOffice(ticketOfficeEntity));
        }
        return ticketOfficeList;
    }

    public TicketOffice mapTicketOffice(TicketOfficeEntity ticketOfficeEntity){
        TicketOffice ticketOffice=new TicketOffice();
        ticketOffice.setCity(ticketOfficeEntity.getCity());
        ticketOffice.setExtension(ticketOfficeEntity.getExtension());
        ticketOffice.setId(ticketOfficeEntity.getId());
        ticketOffice.setName(ticketOfficeEntity.getName());
        ticketOffice.setParatransitTickets(ticketOfficeEntity.isParatransitTickets());
        ticketOffice.setPhone(ticketOfficeEntity.getPhone());
        // GeoJSON points take longitude before latitude, so the arguments are lng then lat. For
        // example, lat 45.5 and lng -73.6 become Point(-73.6, 45.5).
        ticketOffice.setPoint(new Point(ticketOfficeEntity.getLng(),ticketOfficeEntity.getLat()));
        ticketOffice.setPostalCode(ticketOfficeEntity.getPostalCode());
        ticketOffice.setProvince(ticketOfficeEntity.getProvince());
        ticketOffice.setStreetApartment(ticketOfficeEntity.getStreetApartment());
        ticketOffice.setStreetName(ticketOfficeEntity.getStreetName());
        ticketOffice.setStreetNumber(ticketOfficeEntity.getStreetNumber());
        ticketOffice.setTrainTickets(ticketOfficeEntity.isTrainTickets());
        return ticketOffice;
    }

    /**
     * Each fare type maps to exactly one FareType, so the output has the same size and order as
     * the input.
     */
    public List<FareType> mapFareTypeList(List<FareTypeEntity> fareTypeEntityList){
        List<FareType> fareTypeList = new ArrayList<>();
        for(FareTypeEntity fareTypeEntity:fareTypeEntityList){
            fareTypeList.add(mapFareType(fareTypeEntity));
        }

        return fareTypeList;
    }

    public FareType mapFareType(FareTypeEntity fareTypeEntity){
        // The two names and the mapped fare list go into the constructor, and the entity's city is
        // dropped.
        return new FareType(fareTypeEntity.getNameEn(),fareTypeEntity.getNameFr(), mapFare(fareTypeEntity.getFares()));
    }

    /**
     * Each FareEntity becomes one Fare built from nameEn, nameFr, price, urlEn and urlFr, in the
     * list's order.
     */
    private List<Fare> mapFare(List<FareEntity> fareEntityList){
        List<Fare> fareList = new ArrayList<>();
        for(FareEntity fareEntity:fareEntityList){
            fareList.add(new Fare(fareEntity.getNameEn(),fareEntity.getNameFr(),
                    fareEntity.getPrice(),fareEntity.getUrlEn(),fareEntity.getUrlFr()));
        }
        return fareList;
    }

    public List<ZoneCity> mapZoneList(List<Zone> zoneList){
        List<ZoneCity> zoneCityList = new ArrayList<>();
        // The loop has no braces, so only the add call on the next line repeats.
        for(Zone zone:zoneList)
            zoneCityList.add(mapZone(zone));
        return zoneCityList;
    }

    /**
     * The zone's center latitude and longitude are copied into the coordinate-center fields,
     * together with the name and the display name.
     */
    public ZoneCity mapZone(Zone zone){
        ZoneCity zoneCity = new ZoneCity();
        zoneCity.setName(zone.getName());
        zoneCity.setDisplayName(zone.getDisplayName());
        zoneCity.setCoordinateCenterLatitude(zone.getCenterLatitude());
        zoneCity.setCoordinateCenterLongitude(zone.getCenterLongitude());
        return zoneCity;
    }

    /**
     * This dereferences the list and each element, so nulls throw rather than being skipped.
     */
    public List<Bici> mapBiciList(List<BiciEntity> biciEntities) {

        List<Bici> biciList = new ArrayList<>();
        for(BiciEntity biciEntity:biciEntities){
            biciList.add(mapBici(biciEntity));
        }
        return biciList;
    }

    /**
     * A field-by-field copy, including the bike, dock and e-bike counts and the installed, renting
     * and returning flags.
     */
    public Bici mapBici(BiciEntity biciEntity){
        Bici bici=new Bici();
        bici.setId(biciEntity.getId());
        bici.setCapacity(biciEntity.getCapacity());
        bici.setCompany(biciEntity.getCompany());
        bici.setDistance(biciEntity.getDistance());
        bici.setInstalled(biciEntity.isInstalled());
        bici.setLat(biciEntity.getLat());
        bici.setLon(biciEntity.getLon());
        bici.setName(biciEntity.getName());
        bici.setNumBikesAvailable(biciEntity.getNumBikesAvailable());
        bici.setNumDocksAvailable(biciEntity.getNumDocksAvailable());
        bici.setRenting(biciEntity.isRenting());
        bici.setReturning(biciEntity.isReturning());
        bici.setNumEbikesAvailable(biciEntity.getNumEbikesAvailable());
      return bici;
    }
}
