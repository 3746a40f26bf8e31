package dranovex.appandtowngoingwithyou.view.views;

/**
 *  Interfaz con las funciones relativas a la vista del sonido y
 *  vibración en las acciones relativas a la pantalla de ayuda activa.
 */
public interface GuidanceView extends GuidanceMapView {

    /**
     *  Función para mostrar el mensaje 'Sonido activado'.
     */
    void showSoundEnabled();

    /**
     *  Función para mostrar el mensaje 'Sonido desactivado'.
     */
    void showSoundDisabled();

    /**
     *  Función para mostrar el mensaje 'Vibración activada'.
     */
    void showVibrationEnabled();

    /**
     *  Función para mostrar el mensaje 'Vibración desactivada'.
     */
    void showVibrationDisabled();
}
