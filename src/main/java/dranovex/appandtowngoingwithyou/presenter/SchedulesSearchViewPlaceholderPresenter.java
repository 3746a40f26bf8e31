/*
 * Presenter for the schedules search placeholder screen. It forwards view setup and search results
 * to the attached view, shows a no-routes error on DataNotFoundError and sends stop and route
 * choices to the Navigator. showStopInfo stores the searched stop so that a later
 * onStopRouteSelected, which fires after the route-picking dialog, can pair that stop with the
 * chosen route.
 */
package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.model.RouteModel;
import dranovex.appandtowngoingwithyou.model.StopModel;
import dranovex.appandtowngoingwithyou.model.StopWithRoutesModel;
import dranovex.appandtowngoingwithyou.model.interfaces.CompanyInterface;
import dranovex.appandtowngoingwithyou.view.navigation.Navigator;
import dranovex.domain.errors.DataNotFoundError;

public class SchedulesSearchViewPlaceholderPresenter
        extends BasePresenter<SchedulesSearchViewPlaceholderPresenter.SchedulesSearchViewPlaceholderView> {

    /**
     * Written by showStopInfo and read by onStopRouteSelected, so a route choice made before any
     * stop was shown passes null to the navigator.
     */
    private StopModel stopSearched;
    @Inject
    Navigator navigator;

    public interface SchedulesSearchViewPlaceholderView extends BasePresenter.View {
        void settingRecyclerView();

        void renderRoutesList(List<CompanyInterface> companies);

        void showErrorNoRoutes();

        void hideErrorNoRoutes();

        void showSelectRouteDialog(List<RouteModel> routeModelList);

    }

    @Inject
    public SchedulesSearchViewPlaceholderPresenter(UseCaseHandler useCaseHandler) {
        super(useCaseHandler);
    }

    public void showRouteInfo(RouteModel route) {
        navigator.showRouteInfo(route);
    }

    /**
     * Only a StopWithRoutesModel with a non-null route list has an effect. Example: three routes
     * open the picker dialog, one route navigates at once, and zero routes or a plain StopModel do
     * nothing beyond storing the stop.
     */
    public void showStopInfo(StopModel stopSearched) {
        this.stopSearched = stopSearched;
        if (stopSearched instanceof StopWithRoutesModel) {
            StopWithRoutesModel stopWithRoutesModel = (StopWithRoutesModel) stopSearched;
            if (stopWithRoutesModel.getRouteModelList() != null) {
                if (stopWithRoutesModel.getRouteModelList().size() > 1) {
                    getView().showSelectRouteDialog(stopWithRoutesModel.getRouteModelList());
                } else {
                    if (stopWithRoutesModel.getRouteModelList().size() == 1) {
                        navigator.showStopInfo(stopSearched, stopWithRoutesModel.getRouteModelList().get(0));
                    }
                }
            }
        }
    }

    public void setRecyclerView() {
        getView().settingRecyclerView();
    }

    /**
     * The no-routes error is hidden before rendering, so new results replace an earlier error.
     */
    public void renderSearhViewResults(List<CompanyInterface> results) {
        getView().hideErrorNoRoutes();
        getView().renderRoutesList(results);
    }

    /**
     * Errors of any other type are ignored and the view keeps its current state.
     */
    public void renderError(Error error) {
        if (error instanceof DataNotFoundError) {
            getView().showErrorNoRoutes();
        }
    }

    public void onStopRouteSelected(RouteModel routeSelected) {
        navigator.showStopInfo(stopSearched, routeSelected);
    }
}
