package dranovex.appandtowngoingwithyou.view.views;

import dranovex.appandtowngoingwithyou.presenter.BasePresenter;

/**
 *  Interfaz con las funciones relativas a la barra del menú de herramientas.
 */
public interface ToolbarView extends BasePresenter.View {

    /**
     *  Función para iniciar los elementos de la barra del menú de herramientas.
     */
    void initializeToolbar();

    /**
     *  Función para cargar el título en la barra del menú de herramientas.
     */
    void setTitleToolbar(String title);

    /**
     *  Función para establecer el menú de opciones, de la barra del menú de herramientas,
     *  como disponible o no.
     */
    void setToolbarHasOptionsMenu(Boolean hasOptionsMenu);

}
