package dranovex.appandtowngoingwithyou.view.views;

import java.util.List;

import dranovex.appandtowngoingwithyou.model.interfaces.CompanyInterface;

/**
 *  Interfaz con las funciones relativas al comportamiento de las
 *  vistas del listado de empresas para consultar horarios.
 */
public interface SchedulesSearchViewPlaceholderView {

    /**
     *  Función para cargar el modelo de la vista del listado.
     *  @param transportRoutes el listado de empresas
     */
    void renderRoutesList(List<CompanyInterface> transportRoutes);

    /**
     *  Función para mostrar un mensaje cuando no se ha cargado ninguna ruta.
     */
    void showErrorNoRoutes();

    /**
     *  Función donde se habilita el reciclador de vistas.
     */
    void settingRecyclerView();
}
