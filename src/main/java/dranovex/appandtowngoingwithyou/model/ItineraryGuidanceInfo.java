/*
 * Holds the itinerary picked for guidance, the route step and route point ids where guidance
 * starts, and a PDGAGuidance. It is a mutable bean that Parceler can pass between Android
 * components.
 */
package dranovex.appandtowngoingwithyou.model;

import com.mobile.dranovex.android.library.guidancemodule.model.polygons.PDGAGuidance;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class ItineraryGuidanceInfo {
    /**
     * The fields are package-private so the parcel wrapper in this package reads and writes them
     * directly. Renaming or retyping one needs a matching change there.
     */
    ItineraryModel itineraryModel;
    int guidanceStartRouteStepId;
    int guidanceStartRoutePointId;
    PDGAGuidance pdgaGuidance;

    /**
     * The parcel reader rebuilds the object through this annotated constructor, passing all four
     * values at once. No defaults are applied, so a null model or null guidance stays null.
     */
    @ParcelConstructor
    public ItineraryGuidanceInfo(ItineraryModel itineraryModel, int guidanceStartRouteStepId, int guidanceStartRoutePointId, PDGAGuidance pdgaGuidance) {
        this.itineraryModel = itineraryModel;
        this.guidanceStartRouteStepId = guidanceStartRouteStepId;
        this.guidanceStartRoutePointId = guidanceStartRoutePointId;
        this.pdgaGuidance = pdgaGuidance;
    }

    public ItineraryModel getItineraryModel() {
        return itineraryModel;
    }

    public void setItineraryModel(ItineraryModel itineraryModel) {
        this.itineraryModel = itineraryModel;
    }

    public int getGuidanceStartRouteStepId() {
        return guidanceStartRouteStepId;
    }

    public void setGuidanceStartRouteStepId(int guidanceStartRouteStepId) {
        this.guidanceStartRouteStepId = guidanceStartRouteStepId;
    }

    public int getGuidanceStartRoutePointId() {
        return guidanceStartRoutePointId;
    }

    public void setGuidanceStartRoutePointId(int guidanceStartRoutePointId) {
        this.guidanceStartRoutePointId = guidanceStartRoutePointId;
    }

    public PDGAGuidance getPdgaGuidance() {
        return pdgaGuidance;
    }

    public void setPdgaGuidance(PDGAGuidance pdgaGuidance) {
        this.pdgaGuidance = pdgaGuidance;
    }
}
