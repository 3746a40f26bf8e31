/*
 * Itinerary view that can also refresh its map indication and redraw guidance views from a
 * PDGAGuidance paired with its ItineraryModel.
 */
package dranovex.appandtowngoingwithyou.model.interfaces;

import com.mobile.dranovex.android.library.guidancemodule.model.polygons.PDGAGuidance;

import dranovex.appandtowngoingwithyou.model.ItineraryModel;
import dranovex.appandtowngoingwithyou.view.views.ItineraryView;

public interface UpdateMapIndication extends ItineraryView {
    void updateMapIndication();

    void updateMapGuidanceViews(PDGAGuidance guidance, ItineraryModel model);
}
