package dranovex.appandtowngoingwithyou.view.views;

/**
 *  Interfaz con las funciones relativas a la vista de la navegación en la actividad
 *  que contiene la vista de la navegación.
 */
public interface NavigationviewView extends ToolbarView {

}
