/*
 * An Indication for a walking step whose text and image come from its itinerary point, with the
 * image name held in its own field that has a setter.
 */
package dranovex.appandtowngoingwithyou.model.indications;

import dranovex.appandtowngoingwithyou.model.ItineraryPointModel;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class IndicationWalk extends Indication {
    /**
     * Immagine da mostrare per indicazione
     */
    String imageIndication;

    /**
     * Constructor
     * @param geofenceTransitionTypeEnter
     * @param itineraryPointModel
     */
    @ParcelConstructor
    public IndicationWalk(boolean geofenceTransitionTypeEnter, ItineraryPointModel itineraryPointModel) {
        // The point must not be null: its message becomes the planner text and its icon becomes
        // the image.
        super(geofenceTransitionTypeEnter, itineraryPointModel.getMessage(), itineraryPointModel);
        this.imageIndication = itineraryPointModel.getIcon();
    }

    public String getImageIndication() {
        return imageIndication;
    }

    public void setImageIndication(String imageIndication) {
        this.imageIndication = imageIndication;
    }
}
