/*
 * Loads the city's transport agencies into a tabbed pager and runs text searches for routes and,
 * in STL flavor, for stops. For loading, loadAgencies calls getCityAgencies, and
 * CityAgenciesSubscriber maps each agency list and renders it through renderCityAgencies, which
 * appends a search tab. For searching, onQueryTextSubmit calls getRoutesSearched. In STL flavor,
 * both its success and its error path chain into getStopsSearched, carrying the companies found
 * (or null), and stop results are added to them. The progress bar is shown at the start of each
 * path and hidden in the handler that ends it.
 */
package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;
import com.karumi.rosie.domain.usecase.annotation.Success;
import com.karumi.rosie.domain.usecase.callback.OnSuccessCallback;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.constants.UiConstants;
import dranovex.appandtowngoingwithyou.model.TransportScheduleModel;
import dranovex.appandtowngoingwithyou.model.interfaces.CompanyInterface;
import dranovex.appandtowngoingwithyou.model.mappers.SchedulesModelMapper;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.views.ToolbarView;
import dranovex.data.utils.TransportDataUtils;
import dranovex.domain.data.Agency;
import dranovex.domain.data.Stop;
import dranovex.domain.errors.DataNotFoundError;
import dranovex.domain.interactors.schedules.GetCityAgenciesUseCase;
import dranovex.domain.interactors.schedules.SchedulesUseCase;
import dranovex.domain.interactors.subscribers.DefaultSubscriber;

/**
 * Presenter for the schedules view
 */
public class SchedulesPresenter extends BasePresenter<SchedulesPresenter.SchedulesView> implements UiConstants {
    @Inject
    SchedulesModelMapper schedulesModelMapper;
    @Inject
    UiUtils uiUtils;
    @Inject
    TransportDataUtils transportDataUtils;

    private GetCityAgenciesUseCase getCityAgenciesUseCase;
    private SchedulesUseCase schedulesUseCase;

    @Inject
    public SchedulesPresenter(UseCaseHandler useCaseHandler, GetCityAgenciesUseCase getCityAgenciesUseCase, SchedulesUseCase schedulesUseCase) {
        super(useCaseHandler);
        this.getCityAgenciesUseCase = getCityAgenciesUseCase;
        this.schedulesUseCase = schedulesUseCase;
    }

    @Override
    public void pause() {
        // Only the agencies request is unsubscribed here; search calls made through the use case
        // handler are not cancelled by pause.
        getCityAgenciesUseCase.unsubscribe();
    }

    public void initializeToolbar() {
        getView().initializeToolbar();
    }

    public void configurateToolbar(String title, Boolean hasOptionsMenu) {
        getView().setTitleToolbar(title);
        getView().setToolbarHasOptionsMenu(hasOptionsMenu);
    }

    /**
     * Selects search tab when it is clicked
     */
    public void onSearchSelected() {
        getView().selectSearchTab();
    }

    /**
     * Initializes search request when query is submitted
     */
    public void onQueryTextSubmit(String textToSearch) {
        getView().showNoRoutesFound(null);
        getRoutesSearched(textToSearch);
    }

    /**
     * Function to execute when query in search view changes
     */
    public void onQueryTextChange(String newText) {
        // Only clearing the query empties the search results; other text changes wait for a
        // submit.
        if (newText.isEmpty())
            getView().updateSearchPagerAdapter(new ArrayList<>());
    }

    private void getRoutesSearched(String textToSearch) {
        getView().showProgressBar();
        // The use case name chooses which operation of schedulesUseCase runs, so one instance
        // serves both the route search and the stop search.
        createUseCaseCall(schedulesUseCase).args(textToSearch).useCaseName("USE_CASE_GET_SEARCHED_ROUTES")
                .onSuccess(new OnSuccessCallback() {
                    // The callback is matched by the @Success annotation and its List<Agency>
                    // parameter.
                    @Success
                    public void onSuccess(List<Agency> response) {
                        onRoutesSuccessfullySearched(response, textToSearch);
                    }
                })
                .onError(error -> {
                    onErrorSearchingRoutes(error, textToSearch);
                    return false;
                })
                .execute();
    }

    private void getStopsSearched(String textToSearch, ArrayList<CompanyInterface> companies) {
        createUseCaseCall(schedulesUseCase).args(textToSearch).useCaseName("USE_CASE_GET_SEARCHED_STOPS")
                .onSuccess(new OnSuccessCallback() {
                    // Same dispatch as the route search, but this callback expects a List<Stop>.
                    @Success
                    public void onSuccess(List<Stop> response) {
                        onStopsSuccessfullySearched(response, companies);
                    }
                })
                .onError(error -> {
                    onErrorSearchingStops(error, companies);
                    return false;
                })
                .execute();
    }

    /**
     * Initializes request with useCase to obtain agencies
     */
    private void getCityAgencies() {
        getView().showProgressBar();
        getCityAgenciesUseCase.execute(new CityAgenciesSubscriber());
    }

    /**
     * Renders pager for schedules section and its icons
     */
    private void renderCityAgencies(List<TransportScheduleModel> schedulesCollection) {
        // Naming rule: with an empty translation, the transport name is used. With a translation,
        // it is used only when the icon marks a default transport. So a non-default transport
        // keeps its own name even when a translation exists.
        for (TransportScheduleModel transportScheduleModel : schedulesCollection) {
            String translatedName = uiUtils.getTranslatedTransportAgency(transportScheduleModel);
            if (translatedName.isEmpty()) {
                transportScheduleModel.setName(transportScheduleModel.getTransportName());
            } else {
                if (transportDataUtils.isDefaultTransport(transportScheduleModel.getTransportIcon())) {
                    transportScheduleModel.setName(translatedName);
                } else {
                    transportScheduleModel.setName(transportScheduleModel.getTransportName());
                }
            }
        }
        // Adds one extra tab with an empty name and a search icon, so the search tab is always
        // last. This changes the list the mapper returned, so that list must be mutable.
        TransportScheduleModel transportScheduleModel = new TransportScheduleModel("", "ic_search", 0);
        schedulesCollection.add(transportScheduleModel);
        // The favorites passed are always an empty list, because getFavoriteRoutes returns a new
        // empty list.
        getView().setPagerAdapter(schedulesCollection, getFavoriteRoutes());
    }

    /**
     * Requests for agencies data with useCase
     */
    public void loadAgencies() {
        getView().hideConnectionError();
        getCityAgencies();
    }

    private void onErrorLoadingAgencies(Throwable error) {
        getView().hideProgressBar();
        // Only an UnknownHostException swaps the pager for the connection error; other errors just
        // hide the progress bar.
        if (error instanceof UnknownHostException) {
            getView().hideSchedulesViewpager();
            getView().showConnectionError();
        }
    }

    /**
     * Function executed when the routes search completes successfully
     */
    private void onRoutesSuccessfullySearched(List<Agency> response, String textToSearch) {
        ArrayList<CompanyInterface> companies = schedulesModelMapper.mapAgenciesToCompanyInterface(response);

        // In STL flavor, the progress bar stays visible until the stop search finishes.
        if (isSTLFlavor()) {
            getStopsSearched(textToSearch, companies);
        } else {
            getView().hideProgressBar();
            getView().updateSearchPagerAdapter(companies);
        }
    }

    /**
     * Function triggered when the routes search fails
     */
    private void onErrorSearchingRoutes(Error error, String textToSearch) {
        if (isSTLFlavor()) {
            // A failed route search still searches stops, passing null companies;
            // onStopsSuccessfullySearched and onErrorSearchingStops both handle that null.
            getStopsSearched(textToSearch, null);
        } else {
            getView().hideProgressBar();
            if (error instanceof DataNotFoundError) {
                getView().showNoRoutesFound(error);
            }
        }
    }

    /**
     * Method for the stops search completed
     */
    private void onStopsSuccessfullySearched(List<Stop> response, ArrayList<CompanyInterface> companies) {
        getView().hideProgressBar();
        // With no stops, companies goes to the view unchanged, possibly null. With stops, a null
        // list becomes an empty one, and the stops group is appended after any route groups.
        if (response.size() > 0) {
            if (companies == null) {
                companies = new ArrayList<>();
            }
            CompanyInterface stops = schedulesModelMapper.mapStopsToCompanyInterface(response, uiUtils.getResourcesString(R.string.header_section_stops));
            if (stops != null)
                companies.add(stops);
        }

        getView().updateSearchPagerAdapter(companies);
    }

    /**
     * Method triggered when useCase fails
     */
    private void onErrorSearchingStops(Error error, ArrayList<CompanyInterface> companies) {
        getView().hideProgressBar();
        // Found routes take precedence over a DataNotFoundError. Any other outcome passes
        // companies on, which may be null or empty.
        if (companies != null && companies.size() != 0) {
            getView().updateSearchPagerAdapter(companies);
        } else if (error instanceof DataNotFoundError) {
            getView().showNoRoutesFound(error);
        } else {
            getView().updateSearchPagerAdapter(companies);
        }
    }

    private ArrayList<CompanyInterface> getFavoriteRoutes() {
        return new ArrayList<>();
    }

    /**
     * Subscriber for getCityAgencies useCase
     */

    private final class CityAgenciesSubscriber extends DefaultSubscriber<List<Agency>> {
        /**
         * onNext renders the pager; onCompleted then hides the progress bar and reveals the pager
         * once the stream ends.
         */
        @Override
        public void onCompleted() {
            getView().hideProgressBar();
            getView().hideConnectionError();
            getView().showSchedulesViewpager();
        }

        @Override
        public void onError(Throwable e) {
            onErrorLoadingAgencies(e);
        }

        @Override
        public void onNext(List<Agency> agencies) {
            List<TransportScheduleModel> schedulesCollection = schedulesModelMapper.mapCityAgencies(agencies);
            renderCityAgencies(schedulesCollection);
        }
    }

    /**
     * Adds the pager, search-result, progress and connection-error calls to the toolbar view
     * contract.
     */
    public interface SchedulesView extends ToolbarView {
        void setPagerAdapter(List<TransportScheduleModel> modelsList, ArrayList<CompanyInterface> favorites);

        void updateSearchPagerAdapter(ArrayList<CompanyInterface> companiesModelList);

        void showNoRoutesFound(Error error);

        void hideNoRoutesFound();

        void showSchedulesViewpager();

        void hideSchedulesViewpager();

        void showProgressBar();

        void hideProgressBar();

        void showConnectionError();

        void hideConnectionError();

        void selectSearchTab();

        void announceAccessibilityLoadingSchedules();
    }
}
