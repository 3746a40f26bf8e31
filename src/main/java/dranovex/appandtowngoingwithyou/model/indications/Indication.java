/*
 * Describes one guidance instruction: whether it fires on entering or leaving a geofence, the text
 * to give the user, and the itinerary point it belongs to. Fields are package-private so
 * Indication$$Parcelable, in the same package, can read them directly, and the @ParcelConstructor
 * constructor is what that wrapper calls to rebuild an instance.
 */
package dranovex.appandtowngoingwithyou.model.indications;

import dranovex.appandtowngoingwithyou.model.ItineraryPointModel;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class Indication {

    /**
     * Boolean di controllo tra ingresso/uscita geofence
     * true = ingresso
     * false = uscita
     */
    boolean geofenceTransitionTypeEnter;

    /**
     * indicazioni in stringa
     */
    String plannerIndication;

    /**
     * Punto di geofence
     */
    ItineraryPointModel itineraryPointModel;



    /**
     * Constructor
     * @param plannerIndication
     * @param geofenceTransitionTypeEnter
     */
    @ParcelConstructor
    public Indication(boolean geofenceTransitionTypeEnter, String plannerIndication, ItineraryPointModel itineraryPointModel) {
        // Values are stored as given; IndicationTransport and IndicationWait pass null for the
        // point, so it may be null here.
        this.geofenceTransitionTypeEnter = geofenceTransitionTypeEnter;
        this.plannerIndication = plannerIndication;
        this.itineraryPointModel = itineraryPointModel;
    }


    public String getPlannerIndication() {
        return plannerIndication;
    }

    public void setPlannerIndication(String plannerIndication) {
        this.plannerIndication = plannerIndication;
    }

    public boolean isGeofenceTransitionTypeEnter() {
        return geofenceTransitionTypeEnter;
    }

    public void setGeofenceTransitionTypeEnter(boolean geofenceTransitionTypeEnter) {
        this.geofenceTransitionTypeEnter = geofenceTransitionTypeEnter;
    }

    public ItineraryPointModel getItineraryPointModel() {
        return itineraryPointModel;
    }

    public void setItineraryPointModel(ItineraryPointModel itineraryPointModel) {
        this.itineraryPointModel = itineraryPointModel;
    }
}
