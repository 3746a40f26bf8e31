/*
 * Presents the schedules placeholder screen: route lists per company, a company spinner and
 * autocomplete, the open or closed service state, and navigation to route details and the company
 * map. showTransportInfo picks the layout. In STL flavor it merges every company's routes into one
 * list. Otherwise it stores the company names in companyOptions when there are at least two
 * companies. onFilterCompanyOptions and onCompanySelected read companyOptions later, so
 * showTransportInfo must have filled it first. Every view call goes through getView(), so the view
 * must be attached when these methods run.
 */
package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.model.RouteModel;
import dranovex.appandtowngoingwithyou.model.TransportScheduleModel;
import dranovex.appandtowngoingwithyou.model.interfaces.CompanyInterface;
import dranovex.appandtowngoingwithyou.utils.DateUtils;
import dranovex.appandtowngoingwithyou.view.navigation.Navigator;

/**
 * Presenter of the schedules placeholder view
 */
public class SchedulesPlaceholderPresenter extends BasePresenter<SchedulesPlaceholderPresenter.SchedulesPlaceholderView> {
    @Inject
    Navigator navigator;
    @Inject
    DateUtils dateUtils;

    /**
     * Company names in the same order as the companies list given to showTransportInfo; this stays
     * null until that method sees more than one company.
     */
    private List<String> companyOptions;

    @Inject
    public SchedulesPlaceholderPresenter(UseCaseHandler useCaseHandler) {
        super(useCaseHandler);
    }

    public void initializeViews() {
        getView().initializeAutocompleteCompanies();
        setRecyclerView();
    }

    public void showRouteInfo(RouteModel route) {
        navigator.showRouteInfo(route);
    }

    public void showServiceSchedule() {
    }

    /**
     * Shows open or close service schedule depending on {@link DateUtils#isOpen()}
     */
    public void showServiceScheduleState() {
        if (dateUtils.isOpen()) {
            getView().showOpenServiceSchedule();
        } else {
            getView().showClosedServiceSchedule();
        }
    }

    /**
     * Shows company map in {@link Navigator}
     */
    public void showMap() {
        navigator.showCompanyMap();
    }

    /**
     * In STL flavor, two companies with 2 and 3 routes render one list of 5 routes, and the
     * spinner is hidden. Otherwise a single company hides the spinner and leaves companyOptions
     * unchanged.
     */
    public void showTransportInfo(List<CompanyInterface> companiesList) {
        if (isSTLFlavor()) {
            getView().hideSpinnerCompanies();
            List<RouteModel> routesList = new ArrayList<>();
            for (CompanyInterface companyModel : companiesList) {
                routesList.addAll(companyModel.getRoutesList());
            }
            if (routesList.size() == 0) {
                getView().showErrorNoRoutes();
            } else {
                getView().renderRoutesList(routesList);
            }
        } else {
            if (transportHasCompanies(companiesList)) {
                companyOptions = new ArrayList<>();

                for (CompanyInterface companyModel : companiesList) {
                    companyOptions.add(companyModel.getCompanyName());
                }

                // The spinner starts on index 0, the first company.
                getView().showSpinnerCompanies(companyOptions, 0);
                getView().renderAutocompleteOptionsCompany(companyOptions);
            } else {

                getView().hideSpinnerCompanies();
            }
        }

    }

    /**
     * companyHasMap always returns false, so this always hides the company map.
     */
    public void showCompanyInformation() {
        if (companyHasMap()) {
            getView().showCompanyMap();
        } else {
            getView().hideCompanyMap();
        }
    }

    /**
     * @return business rule: returns true only if transport has more than one company
     */
    private boolean transportHasCompanies(List<CompanyInterface> transportScheduleCompanies) {
        // Zero or one company returns false, which hides the spinner instead of offering a choice.
        return transportScheduleCompanies.size() > 1;
    }

    private void setRecyclerView() {
        getView().settingRecyclerView();
    }

    public void renderRoutes(CompanyInterface companyInterface) {
        // The null check must come before size() to avoid a NullPointerException; a null list and
        // an empty list show the same error.
        if (companyInterface.getRoutesList() == null) {
            getView().showErrorNoRoutes();
        } else if (companyInterface.getRoutesList().size() == 0) {
            getView().showErrorNoRoutes();
        } else {
            getView().renderRoutesList(companyInterface.getRoutesList());
        }
    }

    private boolean companyHasMap() {
        return false;
    }

    public void clearRoutesCompanyAdapter() {
        // Clears the displayed routes by rendering an empty list.
        getView().renderRoutesList(new ArrayList<>());
    }

    /**
     * Requires companyOptions to be non-null and in the same order as the model's company list,
     * because the matched index is used on that list.
     */
    public void onCompanySelected(String text, TransportScheduleModel transportScheduleModel) {
        int position = 0;
        for (int i = 0; i < companyOptions.size(); i++) {
            // Takes the first case-insensitive substring match. With options ["Bus Norte",
            // "Metro"] and text "met", position becomes 1. With no match, position stays 0, so the
            // first company's routes are shown.
            if (companyOptions.get(i).toLowerCase().contains(text.toLowerCase())) {
                position = i;
                break;
            }
        }
        getView().renderRoutesList(transportScheduleModel.getCompanyInterfaceList().get(position).getRoutesList());
    }

    /**
     * filters the company options given a string
     */
    public void onFilterCompanyOptions(String filterText) {
        // Does nothing until showTransportInfo has filled companyOptions.
        if (companyOptions != null) {
            List<String> options = new ArrayList<>();
            // An empty filter shows a copy of all options; otherwise the match is the same
            // case-insensitive substring test used in onCompanySelected.
            if (filterText.length() == 0) {
                options = new ArrayList<>(companyOptions);
            } else {
                for (String option : companyOptions) {
                    if (option.toLowerCase().contains(filterText.toLowerCase())) {
                        options.add(option);
                    }
                }
            }
            getView().renderAutocompleteOptionsCompany(options);
        }
    }

    /**
     * The calls the presenter makes on its view; the screen must implement every one of them.
     */
    public interface SchedulesPlaceholderView extends BasePresenter.View {
        void showCompanyMap();

        void hideCompanyMap();

        void settingRecyclerView();

        void showErrorNoRoutes();

        void renderRoutesList(List<RouteModel> routesModels);

        void initializeAutocompleteCompanies();

        void showOpenServiceSchedule();

        void showClosedServiceSchedule();

        void renderAutocompleteOptionsCompany(List<String> companyOptions);

        void showSpinnerCompanies(List<String> companies, int selectedIndex);

        void hideSpinnerCompanies();
    }
}
