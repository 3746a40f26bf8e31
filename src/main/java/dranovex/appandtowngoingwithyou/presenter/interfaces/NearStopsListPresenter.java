/*
 * Filters near stops by distance and then fetches arrival times for them one stop at a time. Each
 * request's subscriber, on completion or on error, advances a shared position and either requests
 * the next stop or, after the last one, renders the list. The filtered list and the position are
 * shared by the presenter and its inner subscriber. setNearStopsList must come before
 * showNearStops, which starts the chain.
 */
package dranovex.appandtowngoingwithyou.presenter.interfaces;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.model.NearStopModel;
import dranovex.appandtowngoingwithyou.model.RouteArrivalTimeModel;
import dranovex.appandtowngoingwithyou.model.interfaces.CompanyInterface;
import dranovex.appandtowngoingwithyou.model.mappers.ArrivalTimeModelDataMapper;
import dranovex.appandtowngoingwithyou.model.mappers.TransitModelMapper;
import dranovex.appandtowngoingwithyou.presenter.BasePresenter;
import dranovex.appandtowngoingwithyou.view.views.ToolbarView;
import dranovex.domain.data.ArrivalTime;
import dranovex.domain.interactors.arrivaltime.GetArrivalTimeUseCase;
import dranovex.domain.interactors.subscribers.DefaultSubscriber;

public class NearStopsListPresenter extends BasePresenter<NearStopsListPresenter.NearStopsListView> {


    //variables
    private int currentNearStopArrivalTimePosition;
    public static final int INITIAL_DISTANCE_NEAR_STOPS = 500;

    //Near Stops Lists
    private List<NearStopModel> nearStopsList = new ArrayList<>();
    /**
     * Stops under the last requested distance, cut to at most 15; it holds the same objects as
     * nearStopsList, so arrival data set in onNext is visible through both lists.
     */
    private List<NearStopModel> nearStopsByDistanceList = new ArrayList<>();

    //UseCases
    private GetArrivalTimeUseCase getArrivalTimeUseCase;

    /**
     * Filled by field injection after the constructor returns, so it is null inside the
     * constructor.
     */
    @Inject
    ArrivalTimeModelDataMapper arrivalTimeModelDataMapper;

    @Inject
    TransitModelMapper transitModelMapper;

    @Inject
    public NearStopsListPresenter(UseCaseHandler useCaseHandler,
                                  GetArrivalTimeUseCase getArrivalTimeUseCase) {
        super(useCaseHandler);
        this.getArrivalTimeUseCase = getArrivalTimeUseCase;

    }

    @Override
    public void initialize() {
        nearStopsByDistanceList = new ArrayList<>();
    }

    @Override
    public void pause() {
        super.pause();
        // Cancels the arrival-time use case's subscription after the base pause has run.
        getArrivalTimeUseCase.unsubscribe();
    }

    public void initializeToolbar() {
        getView().initializeToolbar();
    }

    //this method is to refresh toolbar screen with new data
    public void configurateToolbar(String title, Boolean meniVisibility) {
        getView().setTitleToolbar(title);
        getView().setToolbarHasOptionsMenu(meniVisibility);
    }

    public void setNearStopsList(List<NearStopModel> nearStops) {
        // Keeps the caller's list by reference; showNearStops reads it each time it runs.
        nearStopsList = nearStops;
    }

    public void showNearStops(int distance) {

        nearStopsByDistanceList = new ArrayList<>();

        for (NearStopModel nearStop : nearStopsList) {
            // Strictly less than: with stops at 200, 500 and 800 and a distance of 500, only the
            // stop at 200 is kept.
            if (nearStop.getDistance() < distance) {
                nearStopsByDistanceList.add(nearStop);

            }
        }
        getInitialRequestForArrivalTimes();
    }

    public void getInitialRequestForArrivalTimes() {
        // Resetting to 0 must precede the request, because getArrivalTimeForNearStop indexes the
        // list by this position.
        currentNearStopArrivalTimePosition = 0;
        getArrivalTimeForNearStop();

    }

    private void getArrivalTimeForNearStop() {
        //arrival times are requested only for the first 15 near stops
        if (nearStopsByDistanceList.size() > 0) {
            // With 20 matching stops the list becomes the first 15, so onCompleted stops once the
            // position reaches 15; on later steps the list is already at most 15 long and keeps
            // its length. An empty list requests nothing and so never reaches renderNearStops.
            nearStopsByDistanceList = nearStopsByDistanceList.subList(0, Math.min(15, nearStopsByDistanceList.size()));
            getArrivalTimes(nearStopsByDistanceList.get(currentNearStopArrivalTimePosition).getId());
        }

    }

    public void getArrivalTimes(String stopId) {
        // The stop id is set on the shared use case before execute, and each call gets a new
        // subscriber.
        getArrivalTimeUseCase.setStopId(stopId);
        getArrivalTimeUseCase.execute(new ArrivalTimeSubscriber());
    }

    private void renderNearStops() {
        ((NearStopsListView) getView()).renderNearStops(nearStopsByDistanceList);
        // Rendering comes first, then the expandable setup, then the accessibility announcement
        // for the rendered list.
        setExpandableList();

        getView().announceAccessibilityTimesLoaded();
    }

    private void setExpandableList() {
        getView().settingExpandableList();
    }

    public void refreshArrivalTimes() {
        announceLoadingArrivalTimes();
        getInitialRequestForArrivalTimes();
    }

    public void announceLoadingArrivalTimes() {
        getView().announceAccessibilityLoadingArrivalTimes();
    }

    private final class ArrivalTimeSubscriber extends DefaultSubscriber<List<ArrivalTime>> {
        @Override
        public void onCompleted() {
            // With 3 stops, the third completion makes the position 3, equal to the size, which
            // renders; any smaller value requests the next stop.
            currentNearStopArrivalTimePosition++;
            if (currentNearStopArrivalTimePosition == nearStopsByDistanceList.size()) {
                renderNearStops();
            } else {
                getArrivalTimeForNearStop();
            }
        }

        @Override
        public void onError(Throwable e) {
            // Logs, then moves on to the next stop as a completion would, so the list still
            // renders.
            showLog("onError Near Stops: " + e.getMessage());
            onCompleted();
        }

        @Override
        public void onNext(List<ArrivalTime> arrivalTimes) {

            List<RouteArrivalTimeModel> routeArrivalTimeModelList = arrivalTimeModelDataMapper.mapRouteArrivalTimesList(arrivalTimes);
            // Mapping runs on every result, but only a non-empty result updates the stop; on an
            // empty one the stop keeps whatever it had. The company is taken from the first
            // arrival's route transport.
            if (arrivalTimes.size() > 0) {
                CompanyInterface company = transitModelMapper.getCompanyInterface(arrivalTimes.get(0).getRoute().getRouteTransport());
                // The position still points at the stop being fetched, since it only advances in
                // onCompleted.
                nearStopsByDistanceList.get(currentNearStopArrivalTimePosition).setCompanyInterface(company);
                nearStopsByDistanceList.get(currentNearStopArrivalTimePosition).setRouteArrivalTimeModelList(routeArrivalTimeModelList);
            }
        }
    }


    public interface NearStopsListView extends ToolbarView {

        void renderNearStops(List<NearStopModel> nearStopModels);

        void showErrorNoNearStops();

        void settingExpandableList();

        void announceAccessibilityTimesLoaded();

        void announceAccessibilityLoadingArrivalTimes();
    }

}
