package dranovex.appandtowngoingwithyou.view.views;

import java.util.List;

import dranovex.appandtowngoingwithyou.model.ItineraryModel;
import dranovex.appandtowngoingwithyou.model.ItineraryStepModel;

/**
 *  Interfaz con las funciones relativas a la vista del resumen
 *  del itinerario en las acciones relativas a la pantalla de itinerario.
 */
public interface ItinerarySummaryPlaceholderView  extends SlidingUpView{

    /**
     *  Función para mostrar la cabecera animada.
     */
    void showAnimationStartingGuidance();

    /**
     *  Función para ajustar la expansión de la vista del mapa.
     */
    void setMapExpanded();

    /**
     *  Función para ajustar la vista del mapa.
     */
    void setMapAnchored();

    /**
     *  Función para crear la vista expandible del itinerario.
     *  @param itinerarySteps etapas del itinerario.
     *  @param sticker título de la vista expandible.
     */
    void renderExpandableList(List<ItineraryStepModel> itinerarySteps, String sticker);

    /**
     *  Función para crear la cabecera de un itinerario.
     *  @param itinerary modelo con la información del itinerario.
     */
    void renderHeader(ItineraryModel itinerary);

    /**
     *  Función para crear la cabecera de una etapa.
     *  @param itinerary modelo con la información del itinerario.
     */
    void renderWalkHeader(ItineraryModel itinerary);

    /**
     *  Función que contiene las opciones de disponibilidad de la vista expandible.
     */
    void settingExpandableList();

    /**
     *  Función para mostrar la vista del mapa.
     */
    void showHeaderMapButton();

    /**
     *  Función para ocultar la vista del mapa.
     */
    void hideHeaderMapButton();

    /**
     *  Función para mostrar la vista de las instrucciones cuando se produce
     *  algún tipo de indicación.
     */
    void showHeaderIndicationsButton();

    /**
     *  Función para ocultar la vista de las instrucciones cuando se produce
     *  algún tipo de indicación.
     */
    void hideHeaderIndicationsButton();
}
