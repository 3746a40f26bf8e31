package dranovex.appandtowngoingwithyou.model.transports;

import java.util.List;

import dranovex.appandtowngoingwithyou.model.RouteModel;

/**
 * Model klasy {@link dranovex.appandtowngoingwithyou.data.transports.Funicular}.
 *
 */
public class TransportFunicularModel extends TransportModel {

    /**
     * Konstruktor.
     *
     */
    public TransportFunicularModel() {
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
    public TransportFunicularModel(String companyName, int companyLogo, List<RouteModel> routeModelList, String mapAllRoutes, String companyMarker) {
        // Hands all five values unchanged to TransportModel. This type adds no fields or
        // behaviour; getters, setters and parcel handling come from the base class.
        super(companyName, companyLogo, routeModelList, mapAllRoutes, companyMarker);
    }
}
