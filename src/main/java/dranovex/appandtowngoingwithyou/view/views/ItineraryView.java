package dranovex.appandtowngoingwithyou.view.views;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions;

import java.util.List;

import dranovex.appandtowngoingwithyou.model.ItineraryModel;
import dranovex.appandtowngoingwithyou.model.ItineraryStepModel;

/**
 *  Interfaz con las funciones relativas a la vista del mapa
 *  en las acciones relativas a la pantalla de itinerario.
 */
public interface ItineraryView extends MarkersMapView {

    /**
     *  Función para centrar el mapa en la posición de origen y destino.
     *  @param itineraryStartEndPoints    Posiciones dónde se desplazará la cámara.
     */
    void centerMapAStartEndMarkers(List<LatLng> itineraryStartEndPoints);

    /**
     *  Función para dibujar el recorrido de un itinerario en el mapa.
     *  @param itineraryModel Modelo que contiene la información de la línea de un recorrido.
     */
    void drawRouteShapeOnMap(String itineraryModel, String itineraryCorrespondence);

    /**
     *  Función para centrar el mapa en la ruta de un itinerario.
     *  @param itineraryPointsToCenter Posiciones dónde se desplazará la cámara.
     */
    void centerMapAtItineraryPath(List<LatLng> itineraryPointsToCenter);

    /**
     *  Función para dibujar la ruta de un itinerario.
     *  @param itinerary información sobre el itinerario.
     */
    void drawItineraryPathInMap(ItineraryModel itinerary);

    /**
     *  Función para dibujar los marcadores de un itinerario.
     *  @params markers lista de marcadores.
     */
    void drawItineraryStopMarkers(List<SymbolOptions> markers);

    /**
     *  Función para dibujar los marcadores y paradas de un itinerario.
     *  @params steps etapas del itinerario.
     */
    void drawItineraryStopMarkersAndCircles(List<ItineraryStepModel> steps);

}
