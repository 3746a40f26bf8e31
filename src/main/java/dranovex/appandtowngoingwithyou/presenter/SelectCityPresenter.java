/*
 * Lists the cities the app supports and tracks which one is current. loadData may first run a
 * login step. loadCities then fetches the zones, maps them into cityList and asks for the stored
 * current zone, so the matching entry can be flagged before the view renders the list. Picking a
 * city saves it, updates ApiAuthInfo and the CurrentCity preference, re-flags cityList and, unless
 * fromConfiguration is set, opens the main map. cityList is only filled by a successful zone load,
 * so the later callbacks depend on that load having finished.
 */
package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;
import com.karumi.rosie.domain.usecase.annotation.Success;
import com.karumi.rosie.domain.usecase.callback.OnSuccessCallback;

import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.CurrentCity;
import dranovex.appandtowngoingwithyou.model.ZoneModel;
import dranovex.appandtowngoingwithyou.model.mappers.TransitModelMapper;
import dranovex.appandtowngoingwithyou.preferences.Preferences;
import dranovex.appandtowngoingwithyou.view.views.ToolbarView;
import dranovex.domain.auth.ApiAuthInfo;
import dranovex.domain.data.ZoneCity;
import dranovex.domain.errors.DataNotFoundError;
import dranovex.domain.interactors.appinfo.GetAvailableZonesUseCase;
import dranovex.domain.interactors.planitinerary.GetCityInfoUseCase;

public class SelectCityPresenter
        extends BasePresenter<SelectCityPresenter.SelectCityView> {

    @Inject TransitModelMapper transitModelMapper;
    @Inject ApiAuthInfo apiAuthInfo;
    @Inject
    @CurrentCity
    Preferences<String> getCurrentCity;

    private GetAvailableZonesUseCase zonesUseCase;
    private GetCityInfoUseCase getCityInfoUseCase;
    /**
     * Filled by onAvaiableZonesSuccessfullyLoaded and then changed in place whenever the
     * current-zone flags change. It stays null until the first zone load succeeds.
     */
    private List<ZoneModel> cityList;


    @Inject
    public SelectCityPresenter(
            UseCaseHandler useCaseHandler,
            GetAvailableZonesUseCase zonesUseCase,
            GetCityInfoUseCase getCityInfoUseCase) {
        super(useCaseHandler);
        this.zonesUseCase = zonesUseCase;
        this.getCityInfoUseCase = getCityInfoUseCase;
    }

    public void initializeToolbar(String title){
        getView().initializeToolbar();
        getView().setTitleToolbar(title);
    }

    public void loadData(){
        getView().showLoading();
        // With no auth token, the named login use case runs first. loadCities follows on both
        // success and error, so a failed login still tries to load the zones.
        if(apiAuthInfo.getAuthToken().isEmpty()){
            createUseCaseCall(getCityInfoUseCase).args(null, null)
                    .useCaseName("USE_CASE_LOGIN_USER")
                    .onSuccess(new OnSuccessCallback() {
                        @Success
                        public void onSuccess() {
                            loadCities();
                        }
                    }).onError(error -> {
                loadCities();
                return false;
            }).execute();
        }else{
            loadCities();
        }
    }

    public void loadCities() {
       getView().showLoading();
       createUseCaseCall(zonesUseCase).args()
                .useCaseName("USE_CASE_GET_AVAILABLE_ZONES")
                .onSuccess(new OnSuccessCallback() {
                    @Success
                    public void onSuccess(List<ZoneCity> zoneCities) {
                        onAvaiableZonesSuccessfullyLoaded(zoneCities);
                    }
                }).onError(error -> {
                    onErrorLoadingAvailableZones(error);
                return false;
            }).execute();
    }

    private void onAvaiableZonesSuccessfullyLoaded(List<ZoneCity> zoneCities){
        getView().hideLoading();
        // The mapped list replaces any earlier one. The current zone is fetched only after the
        // list exists, because the flagging steps walk it.
        cityList = transitModelMapper.mapZoneModelList(zoneCities);
        loadDataOfCurrentZone();
    }

    public void loadDataOfCurrentZone() {
        // This is the same use case as the login and save calls; the useCaseName and the arguments
        // choose which of its methods runs.
        createUseCaseCall(getCityInfoUseCase).args()
                .useCaseName("USE_CASE_GET_CURRENT_ZONE")
                .onSuccess(new OnSuccessCallback() {
                    @Success
                    public void onSuccess(ZoneCity response) {
                        onCurrentZoneLoaded(response);
                    }
                }).onError(error -> {
                    onErrorLoadingCurrentZone(error);
                    return false;
                }).execute();
    }

    private void onErrorLoadingCurrentZone(Error error){
        getView().hideLoading();
        // A DataNotFoundError is treated as having no current zone, and the list is still shown
        // with no flag changed. Any other error shows the error view, even though the zones
        // loaded.
        if(error instanceof DataNotFoundError){
            getView().renderCitiesList(cityList);
        }else {
            getView().showErrorLoadingAvailableCities();
        }
    }

    private void onCurrentZoneLoaded(ZoneCity response) {
        getView().hideLoading();
        // Flags are set by name. With cities A, B and C and a current zone named B, only B ends up
        // true, and every other entry is reset to false, so no stale flag survives.
        for(ZoneModel model : cityList){
            if(model.getName().equals(response.getName())){
                model.setCurrentZone(true);
            }else{
                model.setCurrentZone(false);
            }
        }
        getView().renderCitiesList(cityList);

    }

    public void setRecyclerView(){
        getView().settingRecyclerView();
    }

    public void onCityItemClicked(final ZoneModel cityModel, final boolean fromConfiguration){
        // The error callback only returns false, so on failure the rendered list stays as it was.
        createUseCaseCall(getCityInfoUseCase).args(cityModel.getName())
                .useCaseName("USE_CASE_SAVE_CURRENT_ZONE")
                .onSuccess(new OnSuccessCallback() {
                    @Success
                    public void onSuccess() {
                        onCurrentZoneSaved(cityModel, fromConfiguration);
                    }
                }).onError(error -> {
                    return false;
                }).execute();
    }

    private void onCurrentZoneSaved(ZoneModel cityModel, boolean fromConfiguration){
        // These run only after the save use case succeeded. ApiAuthInfo, the position taken from
        // the city's centre coordinates and the CurrentCity preference change only when the city
        // was accepted.
        apiAuthInfo.setNeedInitialInfoUpdate(false);
        apiAuthInfo.setLatlng(cityModel.getCoordinateCenterLatitude(), cityModel.getCoordinateCenterLongitude());
        getCurrentCity.set(cityModel.getName());
        for(int i=0; i<cityList.size(); i++){
            // Unlike onCurrentZoneLoaded, this matches on display name rather than on name.
            if(cityList.get(i).getDisplayName().equals(cityModel.getDisplayName())){
                cityList.get(i).setCurrentZone(true);
            }else{
                cityList.get(i).setCurrentZone(false);
            }
        }
        getView().renderCitiesList(cityList);
        // When fromConfiguration is true the user stays on the list; otherwise the main map opens.
        if(!fromConfiguration){
            getView().showMainMapView();
        }
    }

    private void onErrorLoadingAvailableZones(Error error){
        getView().hideLoading();
        getView().showErrorLoadingAvailableCities();
    }

    public interface SelectCityView extends ToolbarView {
        void showLoading();

        void hideLoading();

        void settingRecyclerView();

        void renderCitiesList(List<ZoneModel> cityList);

        void showMainMapView();

        void showErrorLoadingAvailableCities();
    }
}
