package dranovex.appandtowngoingwithyou.model.transports;

import java.util.List;

import dranovex.appandtowngoingwithyou.model.RouteModel;

/**
 * Model klasy {@link dranovex.appandtowngoingwithyou.data.transports.Rail}.
 *
 */
public class TransportRailModel extends TransportModel {

    /**
     * Konstruktor.
     *
     */
    public TransportRailModel() {
    }

    /**
     * Konstruktor.
     *
     * @param companyName    nazwa przewoźnika
     * @param companyLogo    identyfikator zasobu logo przewoźnika
     * @param routeModelList lista linii
     * @param mapAllRoutes   mapa ze wszystkimi liniami
     * @param companyMarker  identyfikator zasobu pinezki przewoźnika
     */
    public TransportRailModel(String companyName, int companyLogo, List<RouteModel> routeModelList, String mapAllRoutes, String companyMarker) {
        // Passes every value unchanged to TransportModel. It adds no fields, and behaviour and
        // parcel handling come from the base class.
        super(companyName, companyLogo, routeModelList, mapAllRoutes, companyMarker);
    }
}
