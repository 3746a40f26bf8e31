package dranovex.appandtowngoingwithyou.model.transports;

import java.util.List;

import dranovex.appandtowngoingwithyou.model.RouteModel;

/**
 * Model klasy {@link dranovex.appandtowngoingwithyou.data.transports.Bus}.
 *
 */
public class TransportBusModel extends TransportModel {

    /**
     * Konstruktor.
     *
     */
    public TransportBusModel() {
    }

    /**
     * Konstruktor.
     *
     * @param companyName       nazwa przewoźnika
     * @param companyLogo       identyfikator zasobu logo przewoźnika
     * @param routeModelList    lista linii
     * @param mapAllRoutes      mapa ze wszystkimi liniami
     * @param companyMarker     identyfikator zasobu pinezki przewoźnika
     */
    public TransportBusModel(String companyName, int companyLogo, List<RouteModel> routeModelList, String mapAllRoutes, String companyMarker) {
        // Forwards every argument unchanged to TransportModel. This type only marks the transport
        // kind; all fields and parcel handling live in the base class.
        super(companyName, companyLogo, routeModelList, mapAllRoutes, companyMarker);
    }
}
