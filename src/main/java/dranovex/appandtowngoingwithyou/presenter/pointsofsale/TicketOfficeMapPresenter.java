/*
 * Loads and shows one ticket office chosen from a map symbol. loadTicketOffice reads the office id
 * from the symbol's JSON data, runs the ticket-office use case with it through the base
 * presenter's use-case call, and centers the map on the symbol. A successful result is mapped to a
 * model, kept in this presenter and rendered. callToTicketOffice dials the phone number of that
 * kept model, so it relies on a load having succeeded first.
 */
package dranovex.appandtowngoingwithyou.presenter.pointsofsale;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.karumi.rosie.domain.usecase.UseCaseHandler;
import com.karumi.rosie.domain.usecase.annotation.Success;
import com.karumi.rosie.domain.usecase.callback.OnSuccessCallback;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.plugins.annotation.Symbol;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.model.mappers.TicketOfficeToModelMapper;
import dranovex.appandtowngoingwithyou.model.pointsofsale.TicketOfficeModel;
import dranovex.appandtowngoingwithyou.presenter.BasePresenter;
import dranovex.appandtowngoingwithyou.utils.DeviceUtils;
import dranovex.domain.data.pointsofsale.TicketOffice;
import dranovex.domain.interactors.ticketoffices.TicketOfficesUseCase;

public class TicketOfficeMapPresenter extends BasePresenter<TicketOfficeMapPresenter.TicketOfficeMapView> {

    private TicketOfficesUseCase ticketOfficesUseCase;
    /**
     * Null until the first successful load; each later success replaces it.
     */
    private TicketOfficeModel ticketOfficeModel;

    @Inject
    TicketOfficeToModelMapper ticketOfficeToModelMapper;

    @Inject
    DeviceUtils deviceUtils;

    @Inject
    public TicketOfficeMapPresenter(UseCaseHandler useCaseHandler,
                                    TicketOfficesUseCase ticketOfficesUseCase) {
        super(useCaseHandler);
        this.ticketOfficesUseCase = ticketOfficesUseCase;
    }

    @Override
    public void initialize() {
        super.initialize();
    }

    public void loadTicketOffice(Symbol symbol){
        getView().showLoadingTicketOffice();

        //the ticket office id is stored in the symbol's data
        Integer ticketOfficeId = null;
        JsonElement data = symbol.getData();
        // With no data, JSON null data, or no ticket_office_id key, the id stays null and null is
        // what the use case receives.
        if(data!=null && !data.isJsonNull()) {
            JsonObject jsonObject = data.getAsJsonObject();
            if (jsonObject.has("ticket_office_id")) {
                ticketOfficeId =  jsonObject.get("ticket_office_id").getAsInt();
            }
        }
        getView().showLoadingTicketOffice();

        // The use-case name selects which use case on TicketOfficesUseCase receives the id passed
        // through args.
        createUseCaseCall(ticketOfficesUseCase)
                .args(ticketOfficeId)
                .useCaseName("USE_CASE_GET_TICKET_OFFICE")
                .onSuccess(new OnSuccessCallback() {
                    // Rosie calls the method marked @Success whose parameter matches the result,
                    // here a TicketOffice.
                    @Success
                    public void onSuccess(TicketOffice ticketOffice) {
                        onTicketOfficeSuccessfullyLoaded(ticketOffice);
                    }
                })
                .onError(error -> {
                    onErrorLoadingTicketOffice(error);
                    // Returning false reports the error as not handled by this callback.
                    return false;
                })
                .execute();

        // Uses only the symbol's position, so centering does not wait on the use-case result.
        getView().centerUpTicketOfficeMarkerInMap(symbol.getLatLng());
    }

    public void onTicketOfficeSuccessfullyLoaded(TicketOffice ticketOffice){
        setTicketOfficeModel(ticketOfficeToModelMapper.map(ticketOffice));
        getView().renderTicketOffice(getTicketOfficeModel());
    }

    public void onErrorLoadingTicketOffice(Error error){
        // Only the loading indicator is hidden; any previously rendered office and the kept model
        // are left as they were.
        getView().hideLoadingTicketOffice();
    }

    public void callToTicketOffice() {
        deviceUtils.callPhone(ticketOfficeModel.getPhone());
    }

    public TicketOfficeModel getTicketOfficeModel() {
        return ticketOfficeModel;
    }

    private void setTicketOfficeModel(TicketOfficeModel ticketOfficeModel) {
        this.ticketOfficeModel = ticketOfficeModel;
    }

    /**
     * Extends BasePresenter.View rather than ToolbarView, so the presenter has no toolbar calls to
     * make on it.
     */
    public interface TicketOfficeMapView extends BasePresenter.View{

        void showLoadingTicketOffice();

        void hideLoadingTicketOffice();

        void renderTicketOffice(TicketOfficeModel ticketOfficeModel);

        void centerUpTicketOfficeMarkerInMap(LatLng latLng);

        void showErrorLoadingTicketOffice();

    }
    
}
