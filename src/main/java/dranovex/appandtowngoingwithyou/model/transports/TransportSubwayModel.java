package dranovex.appandtowngoingwithyou.model.transports;

import java.util.List;

import dranovex.appandtowngoingwithyou.model.RouteModel;

/**
 * Model klasy {@link dranovex.appandtowngoingwithyou.data.transports.Subway}.
 *
 */
public class TransportSubwayModel extends TransportModel {

    /**
     * Konstruktor.
     *
     */
    public TransportSubwayModel() {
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
    public TransportSubwayModel(String companyName, int companyLogo, List<RouteModel> routeModelList, String mapAllRoutes, String companyMarker) {
        // Forwards all five arguments unchanged to TransportModel. The subclass carries no extra
        // state; getters, setters and parcel handling are inherited from the base class.
        super(companyName, companyLogo, routeModelList, mapAllRoutes, companyMarker);
    }
}
