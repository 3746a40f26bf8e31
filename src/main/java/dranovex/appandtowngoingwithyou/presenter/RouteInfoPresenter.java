/*
 * Loads a route's directions and shows the stops of one direction at a time. loadRoute stores the
 * route, styles the toolbar, shows loading and runs the directions use case with the route id.
 * RouteDirectionsSubscriber maps the result into routeDirectionList and renders either a no-stops
 * error, a single fixed direction or a spinner that starts on the first direction.
 * changeRouteDirection and showStopInfo read the stored route and list, so they need loadRoute and
 * a delivered result first.
 */
package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import java.lang.reflect.InvocationTargetException;
import java.net.UnknownHostException;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.model.RouteDirectionModel;
import dranovex.appandtowngoingwithyou.model.RouteModel;
import dranovex.appandtowngoingwithyou.model.StopModel;
import dranovex.appandtowngoingwithyou.model.mappers.SchedulesModelMapper;
import dranovex.appandtowngoingwithyou.view.navigation.Navigator;
import dranovex.appandtowngoingwithyou.view.views.ToolbarView;
import dranovex.domain.data.RouteDirection;
import dranovex.domain.interactors.schedules.GetRouteDirectionsUseCase;
import dranovex.domain.interactors.subscribers.DefaultSubscriber;

public class RouteInfoPresenter extends BasePresenter<RouteInfoPresenter.RouteInfoView> {

    @Inject
    Navigator navigator;
    @Inject
    SchedulesModelMapper schedulesModelMapper;

    private GetRouteDirectionsUseCase getRouteDirectionsUseCase;

    /**
     * Set by loadRoute; it supplies the route colour for stop rendering and the route passed to
     * the navigator.
     */
    private RouteModel routeModel;
    /**
     * Null until the first onNext; spinner positions map one to one onto its indices.
     */
    private List<RouteDirectionModel> routeDirectionList;

    @Inject
    public RouteInfoPresenter(UseCaseHandler useCaseHandler, GetRouteDirectionsUseCase getRouteDirectionsUseCase) {
        super(useCaseHandler);
        this.getRouteDirectionsUseCase = getRouteDirectionsUseCase;
    }

    public void initializeViews() {
        initialiazeToolbar();
        getView().setUiElements();
    }

    /**
     * Pausing unsubscribes the running directions request so its subscriber stops receiving
     * results.
     */
    @Override
    public void pause(){
        getRouteDirectionsUseCase.unsubscribe();
    }

    public void initialiazeToolbar(){
        getView().initializeToolbar();
    }

    public void setRecyclerView() {
        getView().settingRecyclerView();
    }

    public void loadRoute(RouteModel routeModel) {
        // Clears a network error left from an earlier attempt before the new load starts.
        getView().hideErrorNetworkConnection();

        this.routeModel = routeModel;
        getView().setToolbarWithRouteColor(routeModel);
        getView().setTitleToolbar(routeModel.getRouteCode());
        showLoading();

        getRouteInfo();
    }

    private void setRouteDirectionList(List<RouteDirectionModel> routeDirectionList) {
        this.routeDirectionList = routeDirectionList;
    }

    private void renderRouteDirections() {
        // An empty list hides both direction controls and shows only the no-stops error.
        if (routeDirectionList.isEmpty()) {
            getView().hideDirectionSpinner();
            getView().hideSingleDirection();
            getView().showErrorNoStops();
            return;
        }

        // A single direction is shown as a fixed label instead of a spinner, with the stops of
        // index 0.
        if (routeDirectionList.size() == 1) {
            getView().hideDirectionSpinner();
            showAndSetSingleDirection();
            showRouteDirectionStops((routeDirectionList.get(0).getStopsList()));
        }

        else {
            getView().hideSingleDirection();

            // For directions named "A" and "B" the spinner gets ["A","B"], so spinner position i
            // matches list index i, and the stops for index 0 are shown first.
            String[] spinnerArray = new String[routeDirectionList.size()];
            for (int i = 0; i < routeDirectionList.size(); i++) {
                spinnerArray[i] = routeDirectionList.get(i).getDirectionName();
            }
            getView().setDirectionSpinner(spinnerArray);

            changeRouteDirection(0);
        }
    }

    /**
     * The index must be within 0 to size-1 of the loaded list; List.get throws
     * IndexOutOfBoundsException otherwise.
     */
    public void changeRouteDirection(int routeDirectionIndex) {
        showRouteDirectionStops(routeDirectionList.get(routeDirectionIndex).getStopsList());
    }

    private void showRouteDirectionStops(List<StopModel> stopRouteList) {
        // A direction with no stops shows the no-stops error instead of an empty list.
        if (stopRouteList.size() == 0) {
            getView().showErrorNoStops();
        }
        else {
            getView().renderStopRoutes(stopRouteList, routeModel.getRouteColor());
        }
    }

    public void showStopInfo(StopModel selectedStopModel) {
        navigator.showStopInfo(selectedStopModel, routeModel);
    }

    private void getRouteInfo() {

        // The route id is set before execute, so the request is for the route stored by loadRoute.
        getRouteDirectionsUseCase.setRouteId(routeModel.getRouteId());
        getRouteDirectionsUseCase.execute(new RouteDirectionsSubscriber());
    }

    private void showLoading() {
        getView().hideRecyclerView();
        getView().showLoading();
    }

    private void hideLoading() {
        getView().hideErrorNetworkConnection();
        getView().hideLoading();
        getView().showRecyclerView();
    }

    private void showAndSetSingleDirection() {
        getView().showSingleDirection();
        getView().setSingleDirection(routeDirectionList.get(0).getDirectionName());
    }

    public void handleServerError(Throwable exception){
        Exception error = (Exception) exception;
        // These two exception types count as connectivity failures and hide the list behind the
        // network message; any other exception shows the stop-loading error.
        if (error instanceof InvocationTargetException || error instanceof UnknownHostException){
            getView().hideRecyclerView();
            getView().showErrorNetworkConnection();
        } else {
            getView().showErrorLoadingStops();
        }
    }

    private final class RouteDirectionsSubscriber extends DefaultSubscriber<List<RouteDirection>> {

        /**
         * Does nothing on completion; all view updates happen in onNext and onError.
         */
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // hideLoading runs first because it shows the list and clears the network message;
            // handleServerError can then hide the list again, and reversing the order would undo
            // that.
            hideLoading();
            handleServerError(e);
        }

        @Override
        public void onNext(List<RouteDirection> routeDirectionList) {
            // The domain directions are mapped to view models and stored before rendering, since
            // rendering reads the stored list.
            List<RouteDirectionModel> directionsList = schedulesModelMapper.mapRouteDirections(routeDirectionList);
            setRouteDirectionList(directionsList);
            renderRouteDirections();
            // Loading is hidden only after the directions and stops are rendered.
            hideLoading();
        }
    }

    /**
     * View contract for the route screen; the presenter toggles the spinner or the
     * single-direction label, the list and the error messages through it.
     */
    public interface RouteInfoView extends ToolbarView {

        void setUiElements();

        void settingRecyclerView();

        void setDirectionSpinner(String[] directionList);

        void showErrorNoStops();

        void showLoading();

        void hideLoading();

        void hideDirectionSpinner();

        void hideSingleDirection();

        void showSingleDirection();

        void setSingleDirection(String directionStr);

        void setToolbarWithRouteColor(RouteModel routeModel);

        void renderStopRoutes(List<StopModel> stopRouteList, String routeColor);

        void showErrorLoadingStops();

        void showErrorNetworkConnection();

        void hideErrorNetworkConnection();

        void showRecyclerView();

        void hideRecyclerView();
    }
}
