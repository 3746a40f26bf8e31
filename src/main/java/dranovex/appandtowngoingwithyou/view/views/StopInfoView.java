package dranovex.appandtowngoingwithyou.view.views;

import java.util.Calendar;
import java.util.List;

import dranovex.appandtowngoingwithyou.model.RouteModel;
import dranovex.appandtowngoingwithyou.model.StopModel;
import dranovex.appandtowngoingwithyou.model.realtimefeedback.RealTimeFeedbackCategoryModel;

/**
 *  Interfaz con las funciones relativas al comportamiento de las
 *  vistas de la información de una parada.
 */
public interface StopInfoView extends ToolbarView {

    /**
     *  Función para mostrar la información correspondiente a una parada.
     */
    void showStopInfo();

    /**
     *  Función para ocultar la información correspondiente a una parada.
     */
    void hideStopInfo();

    /**
     *  Función para habilitar el botón de favorito.
     */
    void setFavorite();

    /**
     *  Función para deshabilitar el botón de favorito.
     */
    void setNoFavorite();

    /**
     *  Función para cargar el nombre de la parada.
     */
    void setStopName(String name);

    /**
     *  Función para cargar el código de la parada.
     */
    void setStopCode(String code);

    /**
     *  Función para mostrar el código de las paradas.
     */
    void showStopCode();

    /**
     *  Función para ocultar el código de las paradas.
     */
    void hideStopCode();

    /**
     *  Función para mostrar la opción de avisar de incidentes con el servicio.
     */
    void showNotifyIncident();

    /**
     *  Función para ocultar la opción de avisar de incidentes con el servicio.
     */
    void hideNotifyIncident();

    /**
     *  Función para mostrar la información sobre las condiciones de llegada real.
     */
    void showRealTimeScreen();

    /**
     *  Función para ocultar la información sobre las condiciones de llegada real.
     */
    void hideRealTimeScreen();

    /**
     *  Función para mostrar la información sobre las condiciones de llegada planificada.
     */
    void showSchedulesToday();

    /**
     *  Función para ocultar la información sobre las condiciones de llegada planificada.
     */
    void hideSchedulesToday();

    /**
     *  Función para mostrar el panel de carga.
     */
    void showProgress();

    /**
     *  Función para cerrar el panel de carga.
     */
    void hideProgress();

    /**
     *  Función para customizar el nombre de la ruta en relación con el tipo de transporte.
     */
    void customizeRouteCodeName(RouteModel routeModel);

    /**
     *  Función para establecer el color de la barra del menú de herramientas al color de la ruta.
     */
    void setToolbarWithRouteColor(RouteModel routeModel);

    /**
     *  Función para mostrar el nombre de la ruta.
     */
    void showRouteName(String name);

    /**
     *  Función para mostrar el código de la ruta.
     */
    void showRouteCode(String code);

    /**
     *  Función para mostrar la venta de tickets.
     */
    void showSalesTickets();

    /**
     *  Función para ocultar la venta de tickets.
     */
    void hideSalesTickets();

    /**
     *  Función para mostrar los tiempos en tiempo real de una de una parada.
     *  @param times lista de llegadas en tiempo real.
     */
    void showNextRealTimeDepartures(List<String> times);

    /**
     *  Función para ocultar los tiempos en tiempo real de una de una parada.
     */
    void hideNextRealTimeDepartures();

    /**
     *  Función para mostrar los tiempos planificados de una de una parada.
     *  @param times lista de llegadas planificadas.
     */
    void showNextPlannedDepartures(List<String> times);

    /**
     *  Función para ocultar los tiempos planificados de una de una parada.
     */
    void hideNextPlannedDepartures();

    /**
     *  Función para cargar información relativa a los refugios climatológicos
     *  correspondiente a una parada.
     */
    void showShelter();

    /**
     *  Función para ocultar la información relativa a los refugios climatológicos
     *  correspondiente a una parada.
     */
    void hideShelter();

    /**
     *  Función para ocultar las posibles incidencias correspondientes a una parada.
     */
    void hideIncidents();

    /**
     *  Función para mostrar las posibles incidencias correspondientes a una parada.
     */
    void showIncidents();

    /**
     *  Función para cargar información relativa a la accesibilidad
     *  correspondiente a una parada.
     */
    void showAccessible();

    /**
     *  Función para ocultar información relativa a la accesibilidad
     *  correspondiente a una parada.
     */
    void hideAccessible();

    /**
     *  Función para cargar información relativa a los horarios de los transportes.
     */
    void showSchedulesOtherDay();

    /**
     *  Función para ocultar información relativa a los horarios de los transportes.
     */
    void hideSchedulesOtherDay();

    /**
     *  Función para mostrar el calendario.
     *  @param currentDateCalendar fecha de hoy.
     */
    void showDateDialog(Calendar currentDateCalendar);

    /**
     *  Función para mostrar la información relativa a las características de la parada.
     *  @param characteristics características de la parada.
     */
    void displayStopCharacteristicsInfo(String characteristics);

    /**
      *  Función para mostrar un mensaje de error con conexión a internet.
     */
    void showErrorInternetConnection();

    /**
     *  Función para mostrar el estado vacío.
     */
    void showEmptyState();

    /**
     *  Función para ocultar el estado vacío.
     */
    void hideEmptyState();

    /**
     *  Función para mostrar el diálogo de valoración de las llegadas en tiempo real.
     */
    void showRealTimeFeedbackArrivalTimeDialog(List<RealTimeFeedbackCategoryModel> categories, List<RouteModel> routes, List<StopModel> stops);

    /**
     *  Función para mostrar el panel de carga.
     */
    void showLoadingCalendarOtherDays();

    /**
     *  Función para cerrar el panel de carga.
     */
    void hideLoadingCalendarOtherDays();
}
