package dranovex.appandtowngoingwithyou.view.views;

/**
 *  Interfaz con las funciones relativas a la vista de la planificación del tiempo
 *  de llegada en la pantalla de inicio.
 */
public interface PlanItineraryArrivalTimeView extends ToolbarView {

    /**
     *  Función para iniciar los elementos de la interfaz.
     */
    void setUIElements();

    /**
     *  Función para renderizar la información sobre una ciudad
     *  en la pantalla de inicio.
     */
    void renderCityInformation();

    /**
     *  Función para mostrar el botón para abrir una actividad encargada
     *  de la planificación de un itinerario.
     */
    void showFab();

    /**
     *  Función para ocultar el botón para abrir una actividad encargada
     *  de la planificación de un itinerario.
     */
    void hideFab();

    /**
     *  Función para mostrar el botón de 'Planear ruta' en el menú
     *  de información de la 'Ayu'.
     */
    void showPlanRoute();

    /**
     *  Función para ocultar el botón de 'Planear ruta' en el menú
     *  de información de la 'Ayu'.
     */
    void hidePlanRoute();

    /**
     *  Función para mostrar el botón de 'Planear ruta con más opciones'
     *  en el menú de información de la 'Ayu'.
     */
    void showPlanRouteMoreOptions();

    /**
     *  Función para mostrar la información sobre la espera del autobús
     *  en el menú de información de la 'Ayu'.
     */
    void showArrivalTime();

    /**
     *  Función para mostrar la información sobre la existencia de transportes
     *  en el menú de información de la 'Ayu'.
     */
    void showNearbyTransports();

    /**
     *  Función para mostrar la información sobre los puntos de venta de billetes
     *  ubicados en una zona en el menú de información de la 'Ayu'.
     */
    void showTicketOfficesInfo();

    /**
     *  Función para ocultar la información sobre los puntos de venta de billetes
     *  ubicados en una zona en el menú de información de la 'Ayu'.
     */
    void hideTicketOfficesInfo();

    /**
     *  Función para mostrar la información sobre los puntos de bicicletas públicas
     *  ubicadas en una zona en el menú de información de la 'Ayu'.
     */
    void showBiciStationInfo();

    /**
     *  Función para ocultar la información sobre los puntos de bicicletas públicas
     *  ubicadas en una zona en el menú de información de la 'Ayu'.
     */
    void hideBiciStationInfo();

    /**
     *  Función para mostrar la información sobre los transportes compartidos
     *  en tiempo real.
     */
    void showTransportRealTime();

    /**
     *  Función para ocultar la información sobre los transportes compartidos
     *  en tiempo real.
     */
    void hideTransportRealTime();

    /**
     *  Función para ocultar la información sobre los tiempos de espera.
     */
    void hideArrivalTime();

    /**
     *  Función para establecer el icono 'AAT' al botón de planificación.
     */
    void setFabAatIcon();

    /**
     *  Función para establecer el icono 'Guide me' al botón de planificación.
     */
    void setFabGuideMeIcon();

    /**
     *  Función para establecer el icono 'Places' al botón de planificación.
     */
    void setFabPlacesIcon();

    /**
     *  Función para establecer una descripción al botón de planificación.
     */
    void setContentDescriptionToFabPlanRoute();

    /**
     *  Función para ocultar una barra de progreso.
     */
    void hideToolbarProgress();

    /**
     *  Función para mostrar una barra de progreso.
     */
    void showToolbarProgress();

    /**
     *  Función para establecer la accesibilidad del botón de planificación.
     */
    void setAccessibilityFabPlanRoute(boolean isEnable);

    /**
     *  Función para mostrar un mensaje avisando que se está esperando por la ubicación.
     */
    void showMessageWaitForLocation();

    /**
     *  Función para mostrar un mensaje de error con la conexión a internet.
     */
    void showErrorInternetConnection();

    /**
     *  Función para ocultar un mensaje de error con la conexión a internet.
     */
    void hideErrorInternetConnection();
}
