/*
 * Presenter for the list of planned itineraries: it fills the header, renders or reports the
 * itinerary list on the view, and hands navigation to the injected Navigator.
 * showPlannedItineraries stores the list it receives, and onItineraryClicked later passes that
 * stored list with the clicked id to the navigator. A list must therefore be shown before a click
 * is handled.
 */
package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.model.IncidentModel;
import dranovex.appandtowngoingwithyou.model.ItineraryModel;
import dranovex.appandtowngoingwithyou.model.PlannerOptionsModel;
import dranovex.appandtowngoingwithyou.view.navigation.Navigator;
import dranovex.appandtowngoingwithyou.view.views.ToolbarView;

public class PlannedItinerariesPresenter extends BasePresenter<PlannedItinerariesPresenter.PlannedItinerariesView> {

    @Inject
    Navigator navigator;

    /**
     * Set only by showPlannedItineraries; null until that first call.
     */
    private List<ItineraryModel> itinerariesList;

    @Inject
    public PlannedItinerariesPresenter(UseCaseHandler useCaseHandler) {
        super(useCaseHandler);
    }

    public void initialiazeToolbar() {
        getView().initializeToolbar();
    }

    public void setRecyclerView() {
        getView().settingRecyclerView();
    }

    public void onItineraryClicked(int id, String tag, PlannerOptionsModel plannerOptionsModel) {
       // The whole stored list goes to the navigator along with the id; this presenter does not
       // look the item up itself.
       navigator.showItinerarySummary(id, itinerariesList, tag, plannerOptionsModel);
    }

    public void showItineraryIncidents(List<IncidentModel> incidentModelList) {
        navigator.showItineraryIncidents(incidentModelList);
    }

    public void setHeaderData(String origin, String destination, String date, int type) {
        getView().setHeaderOrigin(origin);
        getView().setHeaderDestination(destination);
        getView().setHeaderDatetime(date);
        // The accessibility header gets all three raw values plus the type, after the three
        // visible fields are set.
        getView().setHeaderAccessibility(origin, destination, date, type);
    }

    public void showPlannedItineraries(List<ItineraryModel> plannedItineraries) {
        this.itinerariesList = plannedItineraries;
        // A null list would throw here on size(). An empty list shows the no-itineraries error,
        // while a list of two items, for example, is rendered as given.
        if (this.itinerariesList.size() == 0) {
            getView().showErrorNoItineraries();
        } else {
            getView().renderPlannedItineraries(itinerariesList);
        }
    }

    public void announceAccessibility(String accessibilityText) {
        getView().announceAccessibility(accessibilityText);
    }

    public void showMainActivity() {
        navigator.showMainActivity();
    }

    public void showPreviousDeparture(){
    }

    public void showNextDeparture(){
    }

    public interface PlannedItinerariesView extends ToolbarView {
        void setHeaderOrigin(String origin);

        void setHeaderDestination(String destination);

        void setHeaderDatetime(String datetime);

        void setHeaderAccessibility(String origin, String destination, String date, int type);

        void renderPlannedItineraries(List<ItineraryModel> itineraries);

        void settingRecyclerView();

        void announceAccessibility(String accessibilityText);

        void showErrorNoItineraries();
    }
}
