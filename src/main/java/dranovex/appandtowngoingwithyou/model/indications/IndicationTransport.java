package dranovex.appandtowngoingwithyou.model.indications;

import dranovex.appandtowngoingwithyou.model.displacements.DisplacementRailModel;
import dranovex.appandtowngoingwithyou.model.displacements.DisplacementSubwayModel;
import dranovex.appandtowngoingwithyou.model.displacements.DisplacementTramModel;
import dranovex.appandtowngoingwithyou.model.displacements.DisplacementTransportModel;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * Guidance step for a ride on a transport. The image name depends on the vehicle model, so set
 * displacementTransportModel before calling any image setter. The IMAGE_ names are instance
 * fields, not static constants, so they are written and read with every parcel.
 */
@Parcel
public class IndicationTransport extends Indication {

    /**
     * Immagine indicazione 'salire su mezzo' (bus)
     */
    String IMAGE_ON_TRANSPORT_BUS = "ic_guidance_on_transport";


    /**
     * Immagine indicazione 'salire su mezzo' (subway)
     */
    String IMAGE_ON_TRANSPORT_SUBWAY = "ic_guidance_on_transport_subway";

    /**
     * Immagine indicazione 'salire su mezzo' (rail)
     */
    String IMAGE_ON_TRANSPORT_RAIL = "ic_guidance_on_transport_rail";

    /**
     * Immagine indicazione 'salire su mezzo' (tram)
     */
    String IMAGE_ON_TRANSPORT_TRAM = "ic_guidance_on_transport_tram";


    /**
     * Immagine indicazione 'pigia campanello'
     */
    String IMAGE_RING_THE_BELL = "ic_guidance_ring_bell";

    /**
     * Immagine indicazione 'scendere da mezzo' (bus)
     */
    String IMAGE_GET_OFF_TRANSPORT_BUS = "ic_guidance_get_off_transport";

    /**
     * Immagine indicazione 'scendere da mezzo' (subway)
     */
    String IMAGE_GET_OFF_TRANSPORT_SUBWAY = "ic_guidance_get_off_transport_subway";

    /**
     * Immagine indicazione 'scendere da mezzo' (rail)
     */
    String IMAGE_GET_OFF_TRANSPORT_RAIL = "ic_guidance_get_off_transport_rail";

    /**
     * Immagine indicazione 'scendere da mezzo' (tram)
     */
    String IMAGE_GET_OFF_TRANSPORT_TRAM = "ic_guidance_get_off_transport_tram";


    /**
     * Id fermata
     */
    int currentStopId;

    /**
     * Displacement mezzo di trasporto
     */
    DisplacementTransportModel displacementTransportModel;

    /**
     * Indicazione per utente (Attendi la partenza di...)
     */
    String adviceMessage;


    /**
     * Immagine indicazione a seconda del mezzo (salita / discesa / campanello)
     */
    String imageIndication;

    /**
     * Fermata da visualizzare a schermo
     */
    String stop;


    /**
     * COstruttore
     * @param geofenceTransitionTypeEnter
     * @param plannerIndication
     */
    @ParcelConstructor
    public IndicationTransport(boolean geofenceTransitionTypeEnter, String plannerIndication) {
        // Always passes a null itinerary point. The parcel reader assigns the point after
        // construction.
        super(geofenceTransitionTypeEnter, plannerIndication, null);
    }


    public DisplacementTransportModel getDisplacementTransportModel() {
        return displacementTransportModel;
    }

    public void setDisplacementTransportModel(DisplacementTransportModel displacementTransportModel) {
        this.displacementTransportModel = displacementTransportModel;
    }

    public int getCurrentStopId() {
        return currentStopId;
    }

    public void setCurrentStopId(int currentStopId) {
        this.currentStopId = currentStopId;
    }

    public String getStop() {
        return stop;
    }

    public void setStop(String stop) {
        this.stop = stop;
    }

    public String getAdviceMessage() {
        return adviceMessage;
    }

    public void setAdviceMessage(String adviceMessage) {
        this.adviceMessage = adviceMessage;
    }

    public String getImageIndication() {
        return imageIndication;
    }

    /**
     * Private, so the image is only chosen through the vehicle-aware setters below.
     */
    private void setImageIndication(String imageIndication) {
        this.imageIndication = imageIndication;
    }

    public void setImageIndicationTransport(){
        // Subway, rail and tram are matched by type. A null model or any other type falls back to
        // the bus image.
        if (this.displacementTransportModel instanceof DisplacementSubwayModel){
            /* SUBWAY */
            this.setImageIndication(IMAGE_ON_TRANSPORT_SUBWAY);
        } else if (this.displacementTransportModel instanceof DisplacementRailModel){
            /* RAIL */
            this.setImageIndication(IMAGE_ON_TRANSPORT_RAIL);
        } else if (this.displacementTransportModel instanceof DisplacementTramModel){
            /* TRAM */
            this.setImageIndication(IMAGE_ON_TRANSPORT_TRAM);
        } else {
            /* BUS */
            this.setImageIndication(IMAGE_ON_TRANSPORT_BUS);
        }
    }

    /**
     * The bell image is the same for every vehicle, so no type check is needed.
     */
    public void setImageIndicationRingBell(){
        this.setImageIndication(IMAGE_RING_THE_BELL);
    }

    /**
     * Same fallback as boarding: a null or unmatched model gives the bus image.
     */
    public void setImageIndicationGetOffTransport(){
        if (this.displacementTransportModel instanceof DisplacementSubwayModel){
            /* SUBWAY */
            this.setImageIndication(IMAGE_GET_OFF_TRANSPORT_SUBWAY);
        } else if (this.displacementTransportModel instanceof DisplacementRailModel){
            /* RAIL */
            this.setImageIndication(IMAGE_GET_OFF_TRANSPORT_RAIL);
        } else if (this.displacementTransportModel instanceof DisplacementTramModel){
            /* TRAM */
            this.setImageIndication(IMAGE_GET_OFF_TRANSPORT_TRAM);
        } else {
            /* BUS */
            this.setImageIndication(IMAGE_GET_OFF_TRANSPORT_BUS);
        }
    }
}
