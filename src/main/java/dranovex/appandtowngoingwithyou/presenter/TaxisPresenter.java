/*
 * Drives the taxi list screen. loadTaxis shows a spinner and runs the taxi use case with a
 * subscriber that maps the domain taxis to view models and renders them, an empty notice, or an
 * error. Tapping a taxi remembers its phone number so the call can be repeated once the call
 * permission is granted. pause unsubscribes the use case.
 */
package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.model.TaxiModel;
import dranovex.appandtowngoingwithyou.model.mappers.TaxiModelDataMapper;
import dranovex.appandtowngoingwithyou.view.views.ToolbarView;
import dranovex.domain.data.Taxi;
import dranovex.domain.interactors.subscribers.DefaultSubscriber;
import dranovex.domain.interactors.taxis.GetTaxisUseCase;

public class TaxisPresenter extends BasePresenter<TaxisPresenter.TaxisView> {

    /**
     * Set by field injection after the constructor runs, so it is only read later, from the
     * subscriber.
     */
    @Inject
    TaxiModelDataMapper taxiModelDataMapper;

    private GetTaxisUseCase getTaxisUseCase;
    /**
     * Starts empty, so a permission callback that arrives before any tap passes an empty number to
     * the view.
     */
    private String taxiPhone = "";

    @Inject
    public TaxisPresenter(UseCaseHandler useCaseHandler, GetTaxisUseCase getTaxisUseCase) {
        super(useCaseHandler);
        this.getTaxisUseCase = getTaxisUseCase;
    }

    @Override
    public void pause() {
        getTaxisUseCase.unsubscribe();
    }

    public void configurateToolbar(String title, Boolean hasOptionsMenu) {
        getView().setTitleToolbar(title);
        getView().setToolbarHasOptionsMenu(hasOptionsMenu);
    }

    public void setRecyclerView() {
        getView().settingRecyclerView();
    }

    public void onTaxiClicked(String taxiPhone) {
        this.taxiPhone = taxiPhone;
        getView().callTaxi(taxiPhone);
    }

    public void loadTaxis() {
        getView().showLoadingTaxis();
        getTaxis();
    }

    private void getTaxis() {
        getTaxisUseCase.execute(new TaxisListSubscriber());
    }

    /**
     * Repeats the call for the number stored by the last onTaxiClicked.
     */
    public void onMarhsmallowPermissionCallEnabled() {
        getView().callTaxi(taxiPhone);
    }

    private final class TaxisListSubscriber extends DefaultSubscriber<List<Taxi>> {

        @Override
        public void onCompleted() {
            getView().hideLoadingTaxis();
        }

        @Override
        public void onError(Throwable e) {
            getView().hideLoadingTaxis();
            getView().showErrorLoadingTaxis();
        }

        /**
         * The spinner stays visible here; onCompleted or onError hides it.
         */
        @Override
        public void onNext(List<Taxi> taxis) {
            List<TaxiModel> taxisModel = taxiModelDataMapper.mapTaxiList(taxis);
            if (taxisModel.size() == 0) {
                getView().showErrorNoTaxis();
            } else {
                getView().showTaxisList();
                getView().renderTaxisList(taxisModel);
            }
        }
    }

    public interface TaxisView extends ToolbarView {
        void settingRecyclerView();
        void showLoadingTaxis();
        void hideLoadingTaxis();
        void showTaxisList();
        void renderTaxisList(List<TaxiModel> taxis);
        void showErrorNoTaxis();
        void showErrorLoadingTaxis();
        void callTaxi(String number);
    }
}
