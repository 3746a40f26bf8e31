/*
 * Switches a points-of-sale view between loading, list and error states, and routes to a ticket
 * office detail screen through the navigator. The use case arrives through the constructor and the
 * mapper by field injection after construction.
 */
package dranovex.appandtowngoingwithyou.presenter.pointsofsale;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.model.mappers.PointOfSaleToModelMapper;
import dranovex.appandtowngoingwithyou.presenter.BasePresenter;
import dranovex.appandtowngoingwithyou.view.views.ToolbarView;
import dranovex.domain.interactors.ticketoffices.TicketOfficesUseCase;

public class PointsOfSalePresenter extends BasePresenter<PointsOfSalePresenter.PointOfSaleView> {

    //UseCases
    private TicketOfficesUseCase ticketOfficesUseCase;

    @Inject
    PointOfSaleToModelMapper mapper;

    @Inject
    public PointsOfSalePresenter(UseCaseHandler useCaseHandler,
                                 TicketOfficesUseCase ticketOfficesUseCase) {
        super(useCaseHandler);
        this.ticketOfficesUseCase = ticketOfficesUseCase;

    }

    //this method is to refresh toolbar screen with new data
    public void configurateToolbar(String title, Boolean meniVisibility) {
        getView().setTitleToolbar(title);
        getView().setToolbarHasOptionsMenu(meniVisibility);
    }

    /**
     * Only puts the view into its loading state; hiding it happens in
     * onPointsOfSaleSuccessfullyLoaded.
     */
    public void loadPointsOfSaleByNeighborhood() {
        getView().showLoadingPointsOfSale();
    }

    private void onPointsOfSaleSuccessfullyLoaded(){
        // The loading indicator is hidden before the list is shown.
        getView().hideLoadingPointsOfSale();
        getView().showPointsOfSale();
    }

    private void showTicketOfficeDetail(){
        // navigator is not declared in this class, so it comes from the superclass chain.
        navigator.showTicketOfficeDetail();
    }

    private void onErrorLoadingPointsOfSale(){
        getView().showErrorLoadingPointsOfSale();
    }

    public interface PointOfSaleView extends ToolbarView {

        void showLoadingPointsOfSale();

        void hideLoadingPointsOfSale();

        void showPointsOfSale();

        void showErrorLoadingPointsOfSale();

    }

}
