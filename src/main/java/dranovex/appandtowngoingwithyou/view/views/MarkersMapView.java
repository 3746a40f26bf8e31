package dranovex.appandtowngoingwithyou.view.views;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.plugins.annotation.CircleOptions;
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions;

import java.util.List;

import dranovex.appandtowngoingwithyou.model.BiciModel;
import dranovex.appandtowngoingwithyou.model.StopModel;
import dranovex.appandtowngoingwithyou.model.pointsofsale.TicketOfficeModel;
import dranovex.domain.data.transports.TransportLocationRealTime;

/**
 *  Interfaz con las funciones relativas a la vista del mapa
 *  en las acciones relativas a los marcadores.
 */
public interface MarkersMapView extends MapsView {

    /**
     *  Función para habilitar los eventos de clic del usuario en los marcadores.
     */
    void setMarkerClick();

    /**
     *  Función para borrar todos los marcadores del mapa.
     */
    void removeAllSymbols();

    /**
     *  Función para borrar todos los marcadores de una lista dada.
     *  @param markerIDs ids de los marcadores a borrar.
     */
    void removeTransportSymbols(List<String> markerIDs);

    /**
     *  Función para establecer el nivel del zoom en el modo de seguimiento.
     *  @param zoom nivel del zoom.
     */
    void setZoomInTrackingMode(double zoom);

    /**
     *  Función para mostrar el marcador de origen del itinerario
     *  en la ubicación del usuario.
     */
    void drawOriginMarkerAtUserLocation();

    /**
     *  Función para mostrar el marcador de destino del itinerario
     *  en la ubicación del usuario.
     */
    void drawDestinationMarkerAtUserLocation();

    /**
     *  Función para mostrar el marcador de origen del itinerario
     *  en un localización.
     *  @param coordinates coordenadas de la ubicación del marcador.
     */
    void drawOriginMarkerAtCoordinatesLocation(LatLng coordinates);

    /**
     *  Función para mostrar el marcador de destino del itinerario
     *  en una localización.
     *  @param coordinates coordenadas de la ubicación del marcador.
     */
    void drawDestinationMarkerAtCoordinatesLocation(LatLng coordinates);

    /**
     *  Función para capturar la ubicación del usuario y centrar el marcador.
     */
    void centerUpMarkerAtUserLocation();

    /**
     *  Función para centrar el marcador en una posición.
     */
    void centerUpMarkerInMap(LatLng originPoint);

    /**
     *  Función para mostrar la anotación del punto origen y destino.
     */
    void showStartToEndAnimation(LatLng originPoint, LatLng destinationPoint);

    /**
     *  Función para ocultar la anotación del punto origen y destino.
     */
    void hideStartToEndAnimation();

    /**
     *  Función para dibujar el punto origen de un itinerario en el mapa.
     *  @param originPoint punto origen.
     */
    void drawOriginMarker(LatLng originPoint);

    /**
     *  Función para dibujar el punto destino de un itinerario en el mapa.
     *  @param destinationPoint punto destino.
     */
    void drawDestinationMarker(LatLng destinationPoint);

    /**
     *  Función dibujar las paradas en el mapa.
     *  @param stops lista de paradas.
     */
    void transformStopsToSymbols(List<StopModel> stops);

    /**
     *  Función para dibujar las paradas marcadas con círculos en el mapa.
     *  @param circles lista de paradas.
     */
    void drawItineraryStopCircles(List<CircleOptions> circles);

    /**
     *  Función para dibujar las paradas marcadas con símbolos gráficos en el mapa.
     *  @param markers lista de paradas.
     */
    void drawStopsMarkers(List<SymbolOptions> markers);

    /**
     *  Función para dibujar círculos a partir de una posición.
     *  @param location posición a partir de dónde se construye el círculo.
     */
    void drawCircleMarkers(LatLng location);

    /**
     *  Función para habilitar el modo de tracking del mapa.
     *  GPS = siempre se sigue en la posición del usuario.
     */
    void enableMyLocationTrackingMode();

    /**
     *  Función para ubicar las bicis en el mapa.
     *  @param bicis lista de datos de las bicis.
     */
    void showBicis(List<BiciModel> bicis);

    /**
     *  Función para ocultar las bicis en el mapa.
     */
    void hideBicis();

    /**
     *  Función para ubicar los puntos de venta de billetes en el mapa.
     *  @param ticketOffices lista de datos de puntos de venta de ticket.
     */
    void showTicketOffices(List<TicketOfficeModel> ticketOffices);

    /**
     *  Función para ocultar los puntos de venta de billetes en el mapa.
     */
    void hideTicketOffices();

    /**
     *  Función para ubicar los vehículos de transportes compartido en tiempo real en el mapa.
     *  @param transports lista de datos de los vehículos.
     */
    void showMapTransportsInRealTime(List<TransportLocationRealTime> transports);

    /**
     *  Función para ocultar los vehículos de transportes compartido en tiempo real en el mapa.
     */
    void hideMapTransportsInRealTime();
}
