package dranovex.appandtowngoingwithyou.view.views;

import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.Calendar;
import java.util.List;

import dranovex.appandtowngoingwithyou.model.StopModel;
import dranovex.appandtowngoingwithyou.model.interfaces.TransportInterface;
import dranovex.appandtowngoingwithyou.presenter.BasePresenter;

/**
 *  Interfaz con las funciones relativas a la vista de la planificación del itinerario
 *  en las acciones relativas a la planificación del itinerario.
 */
public interface PlanItineraryView extends BasePresenter.View {

    /**
     *  Función para mostrar el botón de 'more options'.
     */
    void showFab();

    /**
     *  Función para iniciar los elementos de la vista que contiene
     *  los datos relativos a la planificación.
     */
    void initPlanRouteViews();

    /**
     *  Función para seleccionar la dirección del punto de origen.
     */
    void selectOrigin();

    /**
     *  Función para seleccionar la dirección del punto de destino.
     */
    void selectDestination();

    /**
     *  Función para ocultar todos  los botones del contenedor RecyclerView.
     */
    void hideOptionsPlanner();

    /**
     *  Función para mostrar todos  los botones del contenedor RecyclerView.
     */
    void showOptionsPlanner();

    /**
     *  Función para ocultar la opción de transbordos.
     */
    void hideTransfersOption();

    /**
     *  Función para ocultar la opción de accesibilidad.
     */
    void hideAccessibilityOption();

    /**
     *  Función para mostrar el botón para planificar un itinerario.
     */
    void showPlanRoute();

    /**
     *  Función para ocultar el botón para planificar un itinerario.
     */
    void hidePlanRoute();

    /**
     *  Función para dibujar una fecha en el modelo de datos.
     *  @param plan fecha del itinerario.
     */
    void setPlannerDate(String plan);

    /**
     *  Función para dibujar la hora de inicio del itinerario.
     *  @param hoursPlan hora del itinerario.
     */
    void setPlannerHour(String hoursPlan);

    /**
     *  Función para dibujar el tipo de transportes elegido en el itinerario.
     *  @param transports tipos de transportes del itinerario.
     */
    void setPlannerTransports(List<TransportInterface> transports);

    /**
     *  Función para cargar la fecha de hoy.
     */
    void setPlannerDateToday();

    /**
     *  Función para cargar la fecha de mañana.
     */
    void setPlannerDateTomorrow();

    /**
     *  Función para cargar la hora actual.
     */
    void setPlannerHourNow();

    /**
     *  Función para cargar una descripción a la fecha actual.
     */
    void setPlannerDateTodayAccessibility();

    /**
     *  Función para cargar una descripción a la fecha de mañana.
     */
    void setPlannerDateTomorrowAccessibility();

    /**
     *  Función para cargar una descripción a la hora actual.
     */
    void setPlannerHourNowAccessibility();

    /**
     *  Función para mostrar un mensaje 'destino incorrecto'.
     */
    void showErrorDestination();

    /**
     *  Función para mostrar un mensaje 'origen incorrecto'.
     */
    void showErrorOrigin();

    /**
     *  Función para mostrar un diálogo para elegir la fecha del itinerario.
     *  @param date fecha del itinerario.
     */
    void showDateDialog(Calendar date);

    /**
     *  Función para mostrar un diálogo para elegir la hora del itinerario.
     *  @param hour hora del itinerario.
     */
    void showHourDialog(Calendar hour);

    /**
     *  Función para cargar una descripción a la fecha del itinerario.
     *  @param date fecha del itinerario.
     */
    void setPlannerDateAccessibility(String date);

    /**
     *  Función para cargar una descripción a la hora del itinerario.
     *  @param hour hora del itinerario.
     */
    void setPlannerHourAccessibility(String hour);

    /**
     *  Función para mostrar el botón relativo a la opción de la accesibilidad.
     */
    void showMoreOptionsAccessibilityMode();

    /**
     *  Función para ocultar las opciones del modo de la accesibilidad.
     */
    void hideMoreOptionsAccessbilityMode();

    /**
     *  Función para habilitar la opción de la accesibilidad.
     */
    void enableToggleAccessibility();

    /**
     *  Función para deshabilitar la opción de la accesibilidad.
     */
    void disableToggleAccessibility();

    /**
     *  Función para cargar una descripción a la ubicación del usuario.
     *  @param myLocation localización del usuario.
     */
    void setLocation(String myLocation);

    /**
     *  Función para mostrar la ubicación del usuario.
     */
    void showTextUserLocation();
    /**
     *  Función para ocultar la ubicación del usuario.
     */
    void hideTextUserLocation();

    /**
     *  Función para cargar una descripción al origen elegido por el usuario en relación
     *  a la puja o draggar en el mapa.
     *  @param selectedOrigin dirección del punto origen.
     */
    void setOriginTextSelectedOnMap(String selectedOrigin);

    /**
     *  Función para cargar una descripción al destino elegido por el usuario en relación
     *  a la puja o draggar en el mapa.
     *  @param selectedDestination dirección del punto destino.
     */
    void setDestinationTextSelectedOnMap(String selectedDestination);

    /**
     *  Función para mostrar un mensaje 'Misma ubicación elegida'.
     */
    void showErrorSameLocation();

    /**
     *  Función para ocultar un mensaje 'Misma ubicación elegida'.
     */
    void hideErrorSameLocation();

    /**
     *  Función para mostrar un error en la planificación del itinerario.
     *  @param originTitle título del error.
     *  @param message mensaje del error.
     */
    void showErrorPlanningItinerary(String originTitle, String message);

    /**
     *  Función para mostrar el mapa con información de base.
     */
    void showMapLayers();

    /**
     *  Función para ocultar el mapa con información de base.
     */
    void hideMapLayers();

    /**
     *  Función para ocultar el aviso de carga de la planificación de un itinerario.
     */
    void hideLoadingPlanRoute();

    /**
     *  Función para mostrar el aviso de carga de la planificación de un itinerario.
     */
    void showLoadingPlanRoute(LatLng origin, LatLng destination, StopModel stop);

    /**
     *  Función para ocultar el botón que muestra información sobre el origen del itinerario.
     *  @param originPointAddress nombre del punto de origen.
     */
    void originPointAddressSelected(String originPointAddress);

    /**
     *  Función para ocultar el botón que muestra información sobre el destino del itinerario.
     *  @param destinationPointAddress nombre del punto de destino.
     */
    void destinationPointAddressSelected(String destinationPointAddress);

    /**
     *  Función para cargar una descripción del nombre del punto de origen.
     *  @param title nombre del punto de origen.
     */
    void setOriginHint(String title);

    /**
     *  Función para cargar una descripción del nombre del punto de destino.
     *  @param title nombre del punto de destino.
     */
    void setDestinationHint(String title);
}
