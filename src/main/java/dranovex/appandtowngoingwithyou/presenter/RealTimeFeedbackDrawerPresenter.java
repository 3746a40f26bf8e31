/*
 * Runs a screen for sending live feedback. It loads the feedback categories, hands subcategories
 * to the navigator or the view, and for a chosen subcategory shows only the form fields that
 * subcategory asks for. If that includes route or stop pickers, it first fetches the STL routes or
 * stops. Route and stop lists are kept in fields together with matching "code - name" label lists.
 * The view filters those labels by a query and reports picked positions, which set the route and
 * stop ids sent with the feedback. Each remote step runs as a named Rosie use case call whose
 * success or error callback updates the view through getView, with no null checks.
 */
package dranovex.appandtowngoingwithyou.presenter;

import android.os.Handler;

import com.karumi.rosie.domain.usecase.UseCaseHandler;
import com.karumi.rosie.domain.usecase.annotation.Success;
import com.karumi.rosie.domain.usecase.callback.OnSuccessCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.constants.UiConstants;
import dranovex.appandtowngoingwithyou.model.mappers.RealtimeFeedbackModelMapper;
import dranovex.appandtowngoingwithyou.model.mappers.SchedulesModelMapper;
import dranovex.appandtowngoingwithyou.model.realtimefeedback.RealTimeFeedbackCategoryModel;
import dranovex.appandtowngoingwithyou.model.realtimefeedback.RealTimeFeedbackSubcategoryModel;
import dranovex.appandtowngoingwithyou.view.views.ToolbarView;
import dranovex.domain.data.Route;
import dranovex.domain.data.Stop;
import dranovex.domain.data.realtimefeedback.RealTimeFeedbackCategory;
import dranovex.domain.errors.DataNotFoundError;
import dranovex.domain.interactors.realtimefeedback.RealtimeFeedbackUseCase;
import dranovex.domain.interactors.schedules.SchedulesUseCase;

public class RealTimeFeedbackDrawerPresenter extends BasePresenter<RealTimeFeedbackDrawerPresenter.RealTimeFeedbackDrawerView> implements UiConstants {

    /**
     * Agency id passed to the schedules use case for both the routes and the stops lookups.
     */
    private static final String AGENCY_ID_STL = "STL";
    private RealtimeFeedbackUseCase realTimeFeedbackUseCase;
    private SchedulesUseCase schedulesUseCase;
    /**
     * Set by field injection after the constructor returns, so it is null inside the constructor.
     */
    @Inject RealtimeFeedbackModelMapper realtimeFeedbackModelMapper;
    @Inject SchedulesModelMapper schedulesModelMapper;

    /**
     * Both selected ids stay null until a position is picked. They are sent as they are, including
     * null.
     */
    private String routeSelectedId;
    private String stopSelectedId;
    /**
     * Each list is paired with its label list below. Both are built from the same data in the same
     * order, so a label's index is the index of its Route or Stop.
     */
    private List<Route> routeList;
    private List<String> routeStringList;
    private List<Stop> stopList;
    private List<String> stopStringList;

    @Inject
    public RealTimeFeedbackDrawerPresenter(UseCaseHandler handler, RealtimeFeedbackUseCase realTimeFeedbackUseCase, SchedulesUseCase schedulesUseCase) {

        super(handler);
        this.realTimeFeedbackUseCase = realTimeFeedbackUseCase;
        this.schedulesUseCase = schedulesUseCase;
    }

    public void initializeToolbar(String title) {

        getView().initializeToolbar();
        getView().setTitleToolbar(title);
    }

    /**
     * Resets the screen to a loading state with the whole form hidden, then fetches the category
     * menu.
     */
    public void loadRealTimeFeedback() {

        hideForm();
        getView().showLoadingData();
        getView().hideLoadingSave();
        getView().hidePlaceholderNoCategories();
        createUseCaseCall(realTimeFeedbackUseCase).args().useCaseName("USE_CASE_GET_MAIN_MENU_REALTIME_FEEDBACK").
                onSuccess(new OnSuccessCallback() {
                    @Success
                    public void onSuccess(List<RealTimeFeedbackCategory> data) {

                        onSuccesfullyLoadedRealTimeFeedback(data);
                    }
                }).onError(error -> {
            // Only DataNotFoundError switches to the no-categories placeholder; any other error
            // type leaves the view as it is. Returning false reports the error as not handled
            // here.
            if (error instanceof DataNotFoundError) {
                getView().hideLoadingData();
                getView().showPlaceholderNoCategories();
                getView().hideCategoriesList();
            }
            return false;
        }).execute();
    }

    private void onSuccesfullyLoadedRealTimeFeedback(List<RealTimeFeedbackCategory> data) {

        getView().showCategoriesList();
        getView().hideLoadingData();
        getView().hidePlaceholderNoCategories();
        // Domain categories are converted to view models by the injected mapper before rendering.
        List<RealTimeFeedbackCategoryModel> realTimeFeedbackCategoryModelList = realtimeFeedbackModelMapper.mapRealTimeFeedbackCategoryModelList(data);
        getView().renderCategories(realTimeFeedbackCategoryModelList);
        hideForm();
    }

    private void hideForm() {

        getView().hideButtonSendFeedback();
        getView().hideDetails();
        getView().hideBusNumber();
        getView().hideRoutes();
        getView().hideStops();
        getView().hidePhoto();
        getView().hideSubcategories();
    }

    public void showSubcategories(List<RealTimeFeedbackSubcategoryModel> data) {

        navigator.showRealtTimeFeedbackSubcategories(data);
    }

    /**
     * Shows the subcategory list on its own: loaders, the placeholder and every form field are
     * hidden first.
     */
    public void renderSubcategories(List<RealTimeFeedbackSubcategoryModel> data) {

        getView().hideLoadingData();
        getView().hideLoadingSave();
        getView().hidePlaceholderNoCategories();
        hideForm();
        getView().showSubcategories();
        getView().renderSubcategories(data);
    }

    /**
     * The route check comes first. For a subcategory with both dropdowns, routes load, then
     * onRoutesSuccessfullyLoaded chains the stops load, and only then is the form rendered. The
     * loading indicator shown here is hidden by renderSubcategory on every path.
     */
    public void showSubcategory(final RealTimeFeedbackSubcategoryModel realTimeFeedbackSubcategoryModel) {

        getView().showLoadingData();
        if (realTimeFeedbackSubcategoryModel.isRouteDropdown()) {
            getSTLRoutes(realTimeFeedbackSubcategoryModel);
        } else if (realTimeFeedbackSubcategoryModel.isStopDropdown()) {
            getSTLStops(realTimeFeedbackSubcategoryModel);
        } else
            renderSubcategory(realTimeFeedbackSubcategoryModel);
    }

    private void getSTLRoutes(final RealTimeFeedbackSubcategoryModel realTimeFeedbackSubcategoryModel) {

        createUseCaseCall(schedulesUseCase).args(AGENCY_ID_STL).useCaseName("USE_CASE_GET_AGENCY_ROUTES").
                onSuccess(new OnSuccessCallback() {
                    @Success
                    public void onSuccess(List<Route> data) {
                        onRoutesSuccessfullyLoaded(data,realTimeFeedbackSubcategoryModel);
                    }
                }).onError(error -> {
            // If the fetch fails, the form is still rendered but without new route labels;
            // routeList keeps whatever an earlier load stored, or stays null.
            renderSubcategory(realTimeFeedbackSubcategoryModel);
            return false;
        }).execute();
    }

    private void getSTLStops(final RealTimeFeedbackSubcategoryModel realTimeFeedbackSubcategoryModel) {

        createUseCaseCall(schedulesUseCase).args(AGENCY_ID_STL).useCaseName("USE_CASE_GET_AGENCY_STOPS").
                onSuccess(new OnSuccessCallback() {
                    @Success
                    public void onSuccess(List<Stop> data) {
                        onStopsSuccessfullyLoaded(data,realTimeFeedbackSubcategoryModel);
                    }
                }).onError(error -> {
            renderSubcategory(realTimeFeedbackSubcategoryModel);
            return false;
        }).execute();
    }

    private void onStopsSuccessfullyLoaded(List<Stop> data, RealTimeFeedbackSubcategoryModel realTimeFeedbackSubcategoryModel) {

        // The list is stored before the labels are built, so the filter's null check on stopList
        // also means stopStringList exists.
        stopList = data;
        renderStopStringList(data);
        getView().initializeStopAutoComplete();
        renderSubcategory(realTimeFeedbackSubcategoryModel);
    }

    /**
     * Filtering is a case-insensitive substring match over the labels. For example, the query
     * "cent" keeps "12 - Centre Station" and drops "40 - Airport". An empty query renders a copy
     * of all labels. Before any stops load, nothing is rendered. The query must not be null.
     */
    public void onFilterStopOptions(String query) {

        if (stopList != null) {
            List<String> filteredModeList = new ArrayList<>();
            if (query.length() == 0) {
                filteredModeList = new ArrayList<>(stopStringList);
            } else {
                for (String string : stopStringList) {
                    if (string.toLowerCase().contains(query.toLowerCase())) {
                        filteredModeList.add(string);
                    }
                }
            }
            getView().renderAutocompleteOptionsStops(filteredModeList);
        }
    }

    private void renderStopStringList(List<Stop> data) {

        stopStringList = new ArrayList<>();
        for (Stop stop : data) {
            // Label format "code - name"; filtering matches against this whole string, so a query
            // can hit either part.
            stopStringList.add(stop.getCode() + " - " + stop.getName());
        }
    }

    private void onRoutesSuccessfullyLoaded(List<Route> data, RealTimeFeedbackSubcategoryModel realTimeFeedbackSubcategoryModel) {

        routeList = data;
        renderRouteStringList(data);
        getView().initializeRouteAutoComplete();
        // When the subcategory also needs stops, rendering is left to the stops callback, so the
        // form appears once with both lists ready.
        if (realTimeFeedbackSubcategoryModel.isStopDropdown())
            getSTLStops(realTimeFeedbackSubcategoryModel);
        else
            renderSubcategory(realTimeFeedbackSubcategoryModel);
    }

    public void onFilterRouteOptions(String query) {

        if (routeList != null) {
            List<String> filteredModeList = new ArrayList<>();
            if (query.length() == 0) {
                filteredModeList = new ArrayList<>(routeStringList);
            } else {
                for (String string : routeStringList) {
                    if (string.toLowerCase().contains(query.toLowerCase())) {
                        filteredModeList.add(string);
                    }
                }
            }
            getView().renderAutocompleteOptionsRoutes(filteredModeList);
        }
    }

    private void renderRouteStringList(List<Route> data) {

        routeStringList = new ArrayList<>();
        for (Route route : data) {
            routeStringList.add(route.getRouteCode() + " - " + route.getRouteName());
        }
    }

    /**
     * Each subcategory flag shows or hides exactly one form field. The send button is shown
     * whatever the flags are.
     */
    private void renderSubcategory(RealTimeFeedbackSubcategoryModel realTimeFeedbackSubcategoryModel) {

        getView().hideLoadingData();
        getView().renderSubcategory(realTimeFeedbackSubcategoryModel);
        if (realTimeFeedbackSubcategoryModel.isDetail())
            getView().showDetails();
        else
            getView().hideDetails();
        if (realTimeFeedbackSubcategoryModel.isBusNumber())
            getView().showBusNumber();
        else
            getView().hideBusNumber();
        if (realTimeFeedbackSubcategoryModel.isRouteDropdown())
            getView().showRoutes();
        else
            getView().hideRoutes();
        if (realTimeFeedbackSubcategoryModel.isStopDropdown())
            getView().showStops();
        else
            getView().hideStops();
        if (realTimeFeedbackSubcategoryModel.isPhoto())
            getView().showPhoto();
        else
            getView().hidePhoto();
        getView().showButtonSendFeedback();
    }

    /**
     * The route and stop ids come from the fields, not from the arguments. They are not cleared
     * anywhere in this class, so they carry the last picks, or null if nothing was picked. The
     * send button is hidden while the call runs.
     */
    public void sendRealTimeFeedback(Integer realTimeFeedbackSubcategoryId, String busNumber, String detailsText, File photo) {

        getView().showLoadingSave();
        getView().hideButtonSendFeedback();
        createUseCaseCall(realTimeFeedbackUseCase).
                useCaseName("USE_CASE_SEND_REAL_TIME_FEEDBACK").
                args(realTimeFeedbackSubcategoryId, routeSelectedId, stopSelectedId, busNumber, detailsText, photo).
                onSuccess(new OnSuccessCallback() {
                    @Success
                    public void onSuccess() {
                        onSuccessSendingData();
                    }
                }).onError(error -> {
            onErrorSendingData();
            return false;
        }).execute();
    }

    private void onSuccessSendingData() {

        getView().showButtonSendFeedback();
        getView().hideLoadingSave();
        getView().showDataSuccessfullySent();
        Handler handler = new Handler();
        // The no-argument Handler posts to the current thread's Looper. After 1500 ms it returns
        // to the categories view, which gives the success message time to show.
        handler.postDelayed(() -> getView().navigateToCategoriesView(), 1500L);
    }

    /**
     * Restores the send button so the user can retry with the same form contents.
     */
    private void onErrorSendingData() {

        getView().showButtonSendFeedback();
        getView().hideLoadingSave();
        getView().showErrorSendingRealTimeFeedback();
    }

    /**
     * The position indexes routeList directly, so it must be a position in the full, unfiltered
     * list. An out-of-range position throws.
     */
    public void onRoutePositionSelected(int position) {

        setRouteSelectedId(routeList.get(position).getRouteId());
    }

    public void onStopPositionSelected(int position) {

        setStopSelectedId(stopList.get(position).getId());
    }

    public List<String> getRouteStringList() {
        return routeStringList;
    }

    public List<String> getStopStringList() {
        return stopStringList;
    }

    public String getRouteSelectedId() {
        return routeSelectedId;
    }

    public void setRouteSelectedId(String routeSelectedId) {
        this.routeSelectedId = routeSelectedId;
    }

    public String getStopSelectedId() {
        return stopSelectedId;
    }

    public void setStopSelectedId(String stopSelectedId) {
        this.stopSelectedId = stopSelectedId;
    }

    /**
     * Contract the screen implements. Most calls come as show/hide pairs, so every field's
     * visibility can be set explicitly.
     */
    public interface RealTimeFeedbackDrawerView extends ToolbarView {

        void showLoadingData();

        void hideLoadingData();

        void showCategoriesList();

        void hideCategoriesList();

        void renderCategories(List<RealTimeFeedbackCategoryModel> realTimeFeedbackCategoryModelList);

        void renderSubcategories(List<RealTimeFeedbackSubcategoryModel> data);

        void navigateToCategoriesView();

        void hidePlaceholderNoCategories();

        void showPlaceholderNoCategories();

        void renderSubcategory(RealTimeFeedbackSubcategoryModel realTimeFeedbackSubcategoryModel);

        void showLoadingSave();

        void hideLoadingSave();

        void showButtonSendFeedback();

        void hideButtonSendFeedback();

        void showDataSuccessfullySent();

        void showDetails();

        void hideDetails();

        void showBusNumber();

        void hideBusNumber();


        void showRoutes();

        void hideRoutes();

        void initializeRouteAutoComplete();

        void renderAutocompleteOptionsRoutes(List<String> list);


        void showStops();

        void hideStops();

        void renderAutocompleteOptionsStops(List<String> list);

        void initializeStopAutoComplete();

        void showPhoto();

        void hidePhoto();

        void showErrorSendingRealTimeFeedback();

        void hideSubcategories();

        void showSubcategories();
    }
}
