/*
 * Presenter for a fare detail screen. It sets up the views on initialize and the toolbar on
 * request, hands fare URLs to the inherited navigator, and renders a fare type's list of fares.
 */
package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.model.fares.FaresModel;
import dranovex.appandtowngoingwithyou.model.fares.FaresTypeModel;
import dranovex.appandtowngoingwithyou.view.views.ToolbarView;

public class FareDetailPresenter extends BasePresenter<FareDetailPresenter.FareDetailView> {

    @Inject
    public FareDetailPresenter(UseCaseHandler useCaseHandler) {
        super(useCaseHandler);
    }

    /**
     * View setup runs only after the base initialization has finished.
     */
    @Override
    public void initialize() {
        super.initialize();

        getView().initializeViews();
    }

    public void initializeToolbar(String titleToolbar) {

        getView().initializeToolbar();
        getView().setTitleToolbar(titleToolbar);
    }

    /**
     * Opens the URL through the inherited navigator without checking it here.
     */
    public void showDetailFarePrize(String url) {
        navigator.launchWeb(url);
    }

    /**
     * Hides loading before rendering and passes the model's fare list as it is, with no filtering
     * or sorting.
     */
    public void renderFareType(FaresTypeModel faresTypeModel) {
        getView().hideLoading();

        getView().renderFares(faresTypeModel.getFareModelList());
    }

    public interface FareDetailView extends ToolbarView {
        void showLoading();

        void hideLoading();

        void initializeViews();

        void renderFares(List<FaresModel> faresModelList);
    }
}
