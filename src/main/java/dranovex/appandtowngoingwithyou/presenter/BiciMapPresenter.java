/*
 * Turns the data attached to a tapped bike-station map symbol into a BiciModel and tells the view
 * to render it. loadBiciStation first shows a loading state and centers the map on the symbol. It
 * then either builds the model from the symbol's JSON or falls back to the error path. The
 * constructor supplies the use case handler and bicis use case, and Dagger sets the mapper field
 * after the constructor returns.
 */
package dranovex.appandtowngoingwithyou.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.karumi.rosie.domain.usecase.UseCaseHandler;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.plugins.annotation.Symbol;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.model.BiciModel;
import dranovex.appandtowngoingwithyou.model.mappers.PlanItineraryModelMapper;
import dranovex.domain.interactors.bicis.BicisUseCase;

public class BiciMapPresenter extends BasePresenter<BiciMapPresenter.BiciMapView>{

    private BicisUseCase bicisUseCase;


    @Inject
    public BiciMapPresenter(UseCaseHandler useCaseHandler, BicisUseCase bicisUseCase) {
        super(useCaseHandler);

        this.bicisUseCase = bicisUseCase;

    }

    /**
     * Dagger assigns this field only after the constructor has run, so it is still null inside the
     * constructor.
     */
    @Inject
    PlanItineraryModelMapper planItineraryModelMapper;

    @Override
    public void initialize(){
        super.initialize();


    }

    /**
     * The loading indicator and map recentering happen before the data is checked, so the map
     * moves to the symbol even when its data is missing.
     */
    public void loadBiciStation(Symbol symbolBici) {
        getView().showLoadingBiciInformation();
        getView().centerUpBiciMarkerInMap(symbolBici.getLatLng());

        JsonElement data = symbolBici.getData();
        // A Java null and an explicit JSON null both take the error path, which hides the loading
        // indicator shown just above.
        if (null == data || data.isJsonNull()) {
            onErrorLoadingTicketOffice(null);
        } else {
            BiciModel biciModel = new BiciModel();
            // Gson's getAsJsonObject throws if the data is a primitive or an array rather than an
            // object, and the loading indicator then stays visible.
            JsonObject jsonObject = data.getAsJsonObject();
            // Every key is optional: an absent key leaves that BiciModel field at its default, so
            // a partial payload still renders.
            if (jsonObject.has("bici_id")) {
                biciModel.setId(jsonObject.get("bici_id").getAsString());
            }
            if (jsonObject.has("bici_station_name")) {
                biciModel.setName(jsonObject.get("bici_station_name").getAsString());
            }
            if (jsonObject.has("bici_station_docks")) {
                biciModel.setNumDocksAvailable(jsonObject.get("bici_station_docks").getAsInt());
            }
            if (jsonObject.has("bici_station_classic")) {
                biciModel.setNumBikesAvailable(jsonObject.get("bici_station_classic").getAsInt());
            }
            if (jsonObject.has("bici_station_electric")) {
                biciModel.setNumElectricBikesAvailable(jsonObject.get("bici_station_electric").getAsInt());
            }
            // Loading is hidden here on success, or in the error helper, before anything new is
            // rendered.
            getView().hideLoadingBiciInformation();
            getView().renderBiciStationInformation(biciModel);
        }
    }

    /**
     * The error argument is never read, so callers may pass null, as loadBiciStation does.
     */
    private void onErrorLoadingTicketOffice(Error error) {
        getView().hideLoadingBiciInformation();
        getView().showErrorLoadingBiciInformation();
    }

    public interface BiciMapView extends BasePresenter.View {

        public void showLoadingBiciInformation();
        public void hideLoadingBiciInformation();

        public void showErrorLoadingBiciInformation();

        public void renderBiciStationInformation(BiciModel biciModel);

        public void centerUpBiciMarkerInMap(LatLng latLng);
    }
}
