package dranovex.appandtowngoingwithyou.model.transports;

import java.util.List;

import dranovex.appandtowngoingwithyou.model.RouteModel;

/**
 * Model klasy {@link dranovex.appandtowngoingwithyou.data.transports.Bicycle}.
 *
 */
public class TransportBicycleModel extends TransportModel {

    /**
     * Konstruktor.
     *
     * @param companyName       nazwa przewoźnika
     * @param companyLogo       identyfikator zasobu logo przewoźnika
     * @param routeModelList    lista linii
     * @param mapAllRoutes      mapa ze wszystkimi liniami
     * @param companyMarker     identyfikator zasobu pinezki przewoźnika
     */
    public TransportBicycleModel(String companyName, int companyLogo, List<RouteModel> routeModelList, String mapAllRoutes, String companyMarker) {
        // Passes all five values unchanged to TransportModel and adds no state of its own. It has
        // no no-argument constructor, unlike the other transport models.
        super(companyName, companyLogo, routeModelList, mapAllRoutes, companyMarker);
    }
}
