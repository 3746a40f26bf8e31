/*
 * Presenter for a ticket-office screen that gets a use-case handler and a ticket-office use case
 * through its constructor and a point-of-sale mapper by field injection. Its toolbar methods
 * forward straight to the TicketOfficeView returned by getView().
 */
package dranovex.appandtowngoingwithyou.presenter.pointsofsale;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.model.mappers.PointOfSaleToModelMapper;
import dranovex.appandtowngoingwithyou.presenter.BasePresenter;
import dranovex.appandtowngoingwithyou.view.views.ToolbarView;
import dranovex.domain.interactors.ticketoffices.TicketOfficesUseCase;

public class TicketOfficePresenter extends BasePresenter<TicketOfficePresenter.TicketOfficeView> {

    private TicketOfficesUseCase ticketOfficesUseCase;
    @Inject
    PointOfSaleToModelMapper mapper;

    @Inject
    public TicketOfficePresenter(UseCaseHandler handler, TicketOfficesUseCase ticketOfficesUseCase){
        super(handler);
        this.ticketOfficesUseCase = ticketOfficesUseCase;
    }

    public void initialiazeToolbar() {
        this.getView().initializeToolbar();
    }

    /**
     * hasOptionsMenu is a boxed Boolean handed to the view as is, so a null argument reaches
     * setToolbarHasOptionsMenu unchanged.
     */
    public void configurateToolbar(String title, Boolean hasOptionsMenu) {

        this.getView().setTitleToolbar(title);
        this.getView().setToolbarHasOptionsMenu(hasOptionsMenu);
    }

    public void loadPointsOfSaleByNeighborhood() {

    }

    private void onPointsOfSaleSuccessfullyLoaded() {

    }

    private void onErrorLoadingFares() {

    }

    public interface TicketOfficeView extends ToolbarView {
        void showLoading();
        void hideLoading();
        void showTicketOfficeDetails();
        void showErrorLoadingTicketOffice();
    }

}
