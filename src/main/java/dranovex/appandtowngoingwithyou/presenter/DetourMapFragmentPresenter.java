/*
 * Sets up a detour map fragment. initialize hides the progress indicator, and initializeMapView
 * configures zoom limits, the compass and the map listeners, then draws a GeoJSON layer. The
 * org.geojson collection it receives is converted to the Mapbox FeatureCollection type by
 * serializing it to a JSON string and parsing that string back. Dagger sets the mapper and map
 * utility fields after construction.
 */
package dranovex.appandtowngoingwithyou.presenter;

import android.content.Context;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.karumi.rosie.daggerutils.ForApplication;
import com.karumi.rosie.domain.usecase.UseCaseHandler;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.model.mappers.TransitModelMapper;
import dranovex.appandtowngoingwithyou.utils.MapUtils;
import dranovex.appandtowngoingwithyou.view.views.MarkersMapView;

import org.geojson.FeatureCollection;

public class DetourMapFragmentPresenter extends BasePresenter<DetourMapFragmentPresenter.DetourMapFragmentView> {

    /**
     * Top margin handed to the view for the compass; the view decides its units.
     */
    private static final int COMPASS_MARGIN_TOP = 72;
    /**
     * With ZOOM_MAXIMUN, sets the zoom range of 8 to 18 applied in initializeMapView.
     */
    private static final double ZOOM_MINIMUN = 8;
    private static final double ZOOM_MAXIMUN = 18;


    @Inject
    TransitModelMapper transitModelMapper;
    @Inject
    MapUtils mapUtils;

    @Inject
    public DetourMapFragmentPresenter(UseCaseHandler useCaseHandler,
                                          @ForApplication Context applicationContext) {
        super(useCaseHandler);

    }

    /**
     * Hides progress as soon as the presenter is initialized, before any map content is drawn.
     */
    @Override
    public void initialize() {
        super.initialize();
        getView().hideProgress();

    }

    /**
     * Limits, compass and listeners are all set before drawing, so they are in place even if the
     * conversion below fails.
     */
    public void initializeMapView(org.geojson.FeatureCollection featureCollection){

        getView().setMinZoomLevel(ZOOM_MINIMUN);
        getView().setMaxZoomLevel(ZOOM_MAXIMUN);

        getView().setTopMarginsToCompass(COMPASS_MARGIN_TOP);
        getView().showCompass();
        getView().setMapClick();
        getView().setMapLongClick();
        getView().setMapChanged();
        getView().setMarkerClick();

        // Converts the org.geojson collection to the Mapbox type through its JSON form
        ObjectMapper objectMapper = new ObjectMapper();
        String geojson;
        try {
            // If Jackson cannot serialize the collection, the stack trace is printed and nothing
            // is drawn, with no error shown to the view.
            geojson = objectMapper.writeValueAsString(featureCollection);
            getView().drawGeoJson(com.mapbox.geojson.FeatureCollection.fromJson(geojson));
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }




    public interface DetourMapFragmentView extends MarkersMapView {

        void showProgress();

        void hideProgress();

        void showMapView();

        void hideMapView();

        void drawGeoJson(com.mapbox.geojson.FeatureCollection featureCollection);
    }
}
