package dranovex.appandtowngoingwithyou.view.views;

import dranovex.appandtowngoingwithyou.presenter.BasePresenter;

/**
 *  Interfaz con las funciones relativas a la vista de la ventana deslizante
 *  en las acciones relativas a la pantalla de itinerario.
 */
public interface SlidingUpView extends BasePresenter.View {

    /**
     *  Función que contiene la opción de la posición del panel
     *  de la vista del sliding.
     */
    void setSlidingUpPanelLayout();

    /**
     *  Función para establecer el punto de anclaje del panel
     *  de la vista del sliding.
     *  @param anchor punto de anclaje a establecer.
     */
    void setSlidingUpPanelAnchorPoint(float anchor);

    /**
     *  Función para expandir la vista del sliding.
     */
    void expandSliding();

    /**
     *  Función para contraer la vista del sliding.
     */
    void collapseSliding();

    /**
     *  Función para intercambiar el estado de la vista del sliding
     *  de contraído a expandido y viceversa.
     */
    void collapseAndExpandSliding();
}
