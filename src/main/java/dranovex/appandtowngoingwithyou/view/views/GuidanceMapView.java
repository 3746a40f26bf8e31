package dranovex.appandtowngoingwithyou.view.views;

import com.mapbox.mapboxsdk.annotations.PolygonOptions;

import java.util.List;

import dranovex.appandtowngoingwithyou.model.interfaces.UpdateMapIndication;

/**
 *  Interfaz con las funciones relativas a la vista del mapa
 *  en las acciones relativas a la pantalla de ayuda activa.
 */
public interface GuidanceMapView extends UpdateMapIndication {

    /**
     *  Función para dibujar en el mapa el trayecto y recorrido de un itinerario.
     * @param polygonsItinerary formas poligonales del trayecto.
     * @param polygonsRoute     formas poligonales del recorrido.
     */
    void drawItineraryPolygonsInMap(List<PolygonOptions> polygonsItinerary, List<PolygonOptions> polygonsRoute);

    /**
     *  Función para dibujar la ubicación del usuario.
     */
    void redrawUserLocationAccuracy();

    /**
     *  Función para habilitar el modo de tracking del mapa.
     *  GPS_COMPASS = habilita el modo tracking de brujula.
     */
    void enableBearingTrackingModeCompass();

    /**
     *  Función para habilitar el modo de tracking del mapa.
     *  GPS_TRACKING = habilita el modo tracking de GPS.
     */
    void enableBearingTrackingModeGPS();

    /**
     *  Función para deshabilitar el modo de tracking del mapa.
     */
    void disableMyLocationTrackingMode();

    /**
     *  Función para deshabilitar el modo brujula.
     */
    void disableBearingTrackingMode();

    /**
     *  Función para habilitar el modo de seguimiento de la ubicación del usuario.
     */
    @Override
    void enableMyLocationTrackingMode();
}
