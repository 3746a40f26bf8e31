package dranovex.appandtowngoingwithyou.model.transports;

import java.util.List;

import dranovex.appandtowngoingwithyou.model.RouteModel;

/**
 * Model klasy {@link dranovex.appandtowngoingwithyou.data.transports.Tram}.
 *
 */
public class TransportTramModel extends TransportModel {

    /**
     * Konstruktor.
     *
     */
    public TransportTramModel() {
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
    public TransportTramModel(String companyName, int companyLogo, List<RouteModel> routeModelList, String mapAllRoutes, String companyMarker) {
        // Hands every value unchanged to TransportModel. This type adds nothing of its own; all
        // fields and parcel handling come from the base class.
        super(companyName, companyLogo, routeModelList, mapAllRoutes, companyMarker);
    }
}
