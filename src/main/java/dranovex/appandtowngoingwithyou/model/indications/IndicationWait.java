/*
 * An Indication for a stop where the user waits for a vehicle, adding the arrival time, a spoken
 * message and an advice text. Only the enter flag and planner text go through the constructor; the
 * other fields start null and are filled by setters or by IndicationWait$$Parcelable.
 */
package dranovex.appandtowngoingwithyou.model.indications;

import dranovex.appandtowngoingwithyou.model.ArrivalTimeModel;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class IndicationWait extends Indication {

    /**
     * Arrival time Bus -> Time or AVM
     */
    ArrivalTimeModel arrivalTimeModel;

    /**
     * Speech wait message
     */
    String speechMessage;

    /**
     * Arrival time advice Bus -> Time or AVM
     */
    String arrivalTimeAdvice;

    /**
     * COstruttore
     * @param geofenceTransitionTypeEnter
     * @param plannerIndication
     */
    @ParcelConstructor
    public IndicationWait(boolean geofenceTransitionTypeEnter, String plannerIndication) {
        // No itinerary point is passed, so getItineraryPointModel returns null until one is set.
        super(geofenceTransitionTypeEnter, plannerIndication, null);
    }


    public ArrivalTimeModel getArrivalTimeModel() {
        return arrivalTimeModel;
    }

    public void setArrivalTimeModel(ArrivalTimeModel arrivalTimeModel) {
        this.arrivalTimeModel = arrivalTimeModel;
    }

    public String getArrivalTimeAdvice() {
        return arrivalTimeAdvice;
    }

    public void setArrivalTimeAdvice(String arrivalTimeAdvice) {
        this.arrivalTimeAdvice = arrivalTimeAdvice;
    }

    public String getSpeechMessage() {
        return speechMessage;
    }

    public void setSpeechMessage(String speechMessage) {
        this.speechMessage = speechMessage;
    }
}
