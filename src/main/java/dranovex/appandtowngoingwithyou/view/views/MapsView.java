package dranovex.appandtowngoingwithyou.view.views;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;

import dranovex.appandtowngoingwithyou.presenter.BasePresenter;

/**
 *  Interfaz con las funciones relativas al comportamiento de las
 *  vistas del mapa.
 */
public interface MapsView extends BasePresenter.View {

    /**
     *  Función para habilitar la capturación de eventos click
     *  sobre el mapa.
     */
    void setMapClick();

    /**
     *  Función para habilitar la capturación de eventos click largo
     *  sobre el mapa.
     */
    void setMapLongClick();

    /**
     *  Función para habilitar la capturación de eventos cambios
     *  en el mapa.
     */
    void setMapChanged();

    /**
     *  Función para habilitar los eventos de clic del usuario en el mapa
     */
    void setUserEnabled();

    /**
     *  Función para deshabilitar los eventos de clic del usuario en el mapa
     */
    void setUserDisabled();

    /**
     *  Función para borrar todos los marcadores del mapa.
     */
    void clearMap();

    /**
     *  Función para mostrar la brujula de la ubicación del usuario.
     */
    void showLocationBearingRenderMode();

    /**
     *  Función para mostrar la ubicación del usuario.
     */
    void showLocationGpsRenderMode();

    /**
     *  Función para mostrar el botón para centrar el mapa en la
     *  ubicación del usuario.
     */
    void showButtonCenterMapAtUserPosition();

    /**
     *  Función para ocultar el botón para centrar el mapa en la
     *  ubicación del usuario.
     */
    void hideButtonCenterMapAtUserPosition();

    /**
     *  Función para centrar el mapa en la ubicación del usuario.
     */
    void setCenterMapAtUserPosition();

    /**
     *  Función para centrar el mapa en una ubicación.
     *  @param position Posición dónde se desplazará la cámara.
     */
    void setCenterMapAtPosition(LatLng position);

    /**
     *  Función para centrar el mapa en la ubicación del usuario.
     *  @param zoom Objeto que almacena los niveles de zoom.
     *  @param animationTime tiempo en milisegundos que durará la animación.
     */
    void setCenterMapAtUserPositionWithAnimation(double zoom, double animationTime, double bearing);

    /**
     *  Función para centrar el mapa en una ubicación.
     *  @param position Posición dónde se desplazará la cámara.
     *  @param zoom Objeto que almacena los niveles de zoom.
     *  @param animationTime tiempo en milisegundos que durará la animación.
     */
    void setCenterMapAtPositionWithAnimation(LatLng position, double zoom, double animationTime, double bearing);

    /**
     *  Función para mostrar el panel con las opciones de las capas.
     */
    void showButtonMapLayers();

    /**
     *  Función para ocultar el panel con las opciones de las capas.
     */
    void hideButtonMapLayers();

    /**
     *  Función para mostrar la brújula en el mapa.
     */
    void showCompass();

    /**
     *  Función para ocultar la brújula en el mapa.
     */
    void hideCompass();

    /**
     *  Función para establecer el máximo nivel de zoom en el mapa.
     *  @param zoom nivel máximo de zoom.
     */
    void setMaxZoomLevel(double zoom);

    /**
     *  Función para establecer el mínimo nivel de zoom en el mapa.
     *  @param zoom nivel mínimo de zoom.
     */
    void setMinZoomLevel(double zoom);

    /**
     *  Función que actualiza la posición de la cámara del mapa.
     *  @param cameraPosition posición de la cámara.
     */
    void moveCamera(CameraPosition cameraPosition);

    /**
     *  Función para desplazar verticalmente el mapa.
     *  @param scroll desplazamiento.
     */
    void scrollMapviewVertically(int scroll);

    /**
     *  Función que desplaza los márgenes superiores de la brújula.
     *  @param topMargin margen superior.
     */
    void setTopMarginsToCompass(int topMargin);
}
