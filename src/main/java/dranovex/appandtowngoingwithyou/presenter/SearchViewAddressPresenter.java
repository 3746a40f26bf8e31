/*
 * Presenter for the address search screen. It sends a text query to the geocoder through a Rosie
 * use case call, loads search history through a subscriber on GetSearchHistoryUseCase, and saves
 * chosen addresses through SaveDataInCacheUseCase. Both result paths build a two-dimensional
 * AddressInterface array with a parallel headers list: row 0 is left to
 * PlanItineraryUtils.buildDefaultOptions, and each later row holds one section. The header strings
 * and the location permission flag are read at render time, so setHeadersSearchview and
 * setArePermissionsLocationGranted should be called before results arrive.
 */
package dranovex.appandtowngoingwithyou.presenter;

import android.util.Log;

import com.karumi.rosie.domain.usecase.UseCaseHandler;
import com.karumi.rosie.domain.usecase.annotation.Success;
import com.karumi.rosie.domain.usecase.callback.OnSuccessCallback;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.model.AddressModel;
import dranovex.appandtowngoingwithyou.model.HistoricalModel;
import dranovex.appandtowngoingwithyou.model.PlaceModel;
import dranovex.appandtowngoingwithyou.model.StopModel;
import dranovex.appandtowngoingwithyou.model.geocoder.GeocoderAddressModel;
import dranovex.appandtowngoingwithyou.model.geocoder.GeocoderPOIsModel;
import dranovex.appandtowngoingwithyou.model.geocoder.GeocoderResultModel;
import dranovex.appandtowngoingwithyou.model.geocoder.GeocoderStopModel;
import dranovex.appandtowngoingwithyou.model.interfaces.AddressInterface;
import dranovex.appandtowngoingwithyou.model.mappers.AppCacheDataMapper;
import dranovex.appandtowngoingwithyou.model.mappers.GeocoderModelMapper;
import dranovex.appandtowngoingwithyou.utils.PlanItineraryUtils;
import dranovex.appandtowngoingwithyou.view.views.ToolbarView;
import dranovex.domain.data.HistoricalAddress;
import dranovex.domain.data.geocoder.GeocoderResult;
import dranovex.domain.errors.DataNotFoundError;
import dranovex.domain.interactors.cache.SaveDataInCacheUseCase;
import dranovex.domain.interactors.planitinerary.AddressUseCase;
import dranovex.domain.interactors.planitinerary.GetSearchHistoryUseCase;
import dranovex.domain.interactors.subscribers.DefaultSubscriber;
import dranovex.domain.interactors.subscribers.SaveDataInCacheSubscriber;

public class SearchViewAddressPresenter extends BasePresenter<SearchViewAddressPresenter.SearchViewAddressView> {

    /**
     * These section titles come from setHeadersSearchview and are null until it runs; they are
     * added to headers exactly as given.
     */
    private String headerStops;
    private String headerPois;
    private String headerAddress;
    private String headerHistory;

    @Inject
    GeocoderModelMapper geocoderModelMapper;
    @Inject
    AppCacheDataMapper appCacheDataMapper;
    @Inject
    PlanItineraryUtils planItineraryUtils;

    private final AddressUseCase addressUseCase;
    /**
     * Passed to buildDefaultOptions on every render; it is false until
     * setArePermissionsLocationGranted changes it.
     */
    private boolean permissionsLocationGranted;
    private GetSearchHistoryUseCase getSearchHistoryUseCase;
    private SaveDataInCacheUseCase saveDataInCacheUseCase;

    public interface SearchViewAddressView extends ToolbarView {
        void settingRecyclerView();

        void showSearchViewList();

        void hideSearchViewList();

        void showLoading();

        void hideLoading();

        void showErrorEmptyState();

        void hideErrorEmptyState();

        void showErrorEmptyStateMessageNoSearchAddressResults();

        void showErrorEmptyStateMessageNoHistoryYet();

        void returnSearchViewResult(AddressInterface address);

        void renderSearchResults(List<String> headers, AddressInterface[][] addressInterfaces);
    }

    @Inject
    public SearchViewAddressPresenter ( UseCaseHandler useCaseHandler, AddressUseCase addressUseCase, GetSearchHistoryUseCase getSearchHistoryUseCase, SaveDataInCacheUseCase saveDataInCacheUseCase) {
        super(useCaseHandler);
        this.addressUseCase = addressUseCase;
        this.getSearchHistoryUseCase = getSearchHistoryUseCase;
        this.saveDataInCacheUseCase = saveDataInCacheUseCase;
    }

    @Override
    public void pause() {
        // Only the history and cache use cases are unsubscribed; the address search started
        // through createUseCaseCall is not touched here.
        this.getSearchHistoryUseCase.unsubscribe();
        this.saveDataInCacheUseCase.unsubscribe();
    }

    public void initialiazeToolbar() {
        getView().initializeToolbar();
        getView().setTitleToolbar("");
    }

    public void setRecyclerView() {
        getView().settingRecyclerView();
    }

    public void setHeadersSearchview(String headerAddress, String headerStops, String headerPois, String headerHistory){
        this.headerAddress = headerAddress;
        this.headerStops = headerStops;
        this.headerPois = headerPois;
        this.headerHistory = headerHistory;
    }


    /**
     * With a null position the history lookup is skipped entirely, so nothing is rendered on this
     * path.
     */
    public void showSearchHistory(LatLng currentUserLatLng) {
        if (currentUserLatLng != null) {
            getSearchHistoryUseCase.setCurrentPosition(currentUserLatLng.getLatitude(), currentUserLatLng.getLongitude());
            getSearchHistoryUseCase.execute(new SearchHistorySubscriber());
        }
    }

    public void onMyLocationSelected(String myLocationAddressSelected) {
        // The address is built from the text alone with a null second argument, and unlike
        // onPointAddressSelected no cache save follows.
        getView().returnSearchViewResult(new AddressModel(myLocationAddressSelected, null));
    }

    public void onSelectOnMap(String selectOnMapAddressSelected) {
        getView().returnSearchViewResult(new AddressModel(selectOnMapAddressSelected, null));
    }

    /**
     * The selection is returned to the view first. Only AddressModel and HistoricalModel choices
     * are then saved to the cache with their name and coordinates; other AddressInterface kinds,
     * such as StopModel or PlaceModel results, are not saved.
     */
    public void onPointAddressSelected(AddressInterface locationAddressSelected) {
        getView().returnSearchViewResult(locationAddressSelected);

        if (locationAddressSelected instanceof AddressModel){
            AddressModel addressModel = (AddressModel) locationAddressSelected;
            saveDataInCacheUseCase.setAddress(addressModel.getName(), addressModel.getLatLong().getLatitude(), addressModel.getLatLong().getLongitude());
            saveDataInCacheUseCase.execute(new SaveDataInCacheSubscriber());
        } else if (locationAddressSelected instanceof HistoricalModel){
            HistoricalModel historicalModel = (HistoricalModel) locationAddressSelected;
            saveDataInCacheUseCase.setAddress(historicalModel.getName(), historicalModel.getLatLong().getLatitude(), historicalModel.getLatLong().getLongitude());
            saveDataInCacheUseCase.execute(new SaveDataInCacheSubscriber());
        }
    }

    /**
     * Clears any earlier empty state and replaces the list with the loading indicator before the
     * asynchronous search; both the success and the error callback undo this through
     * hideLoadingAddress.
     */
    public void searchAddress(String address, LatLng locationBias) {
        getView().hideErrorEmptyState();
        showLoadingAddress();
        getAddress(address, locationBias);
    }

    private void showLoadingAddress() {
        getView().hideSearchViewList();
        getView().showLoading();
    }

    private void hideLoadingAddress() {
        getView().hideLoading();
        getView().showSearchViewList();
    }

    private void getAddress(String address, LatLng locationBias) {
        // The Mapbox LatLng is converted to the domain LatLng type, and without a bias the use
        // case receives null.
        dranovex.domain.data.LatLng biasLatLng = null;
        if (locationBias != null)
            biasLatLng = new dranovex.domain.data.LatLng(locationBias.getLatitude(), locationBias.getLongitude());

        createUseCaseCall(addressUseCase)
                .args(address, biasLatLng)
                .useCaseName("USE_CASE_GET_ADDRESS")
                .onSuccess(new OnSuccessCallback() {
                    // Rosie delivers the result to the @Success method whose parameter type
                    // matches, here a GeocoderResult.
                    @Success
                    public void onSuccess(GeocoderResult geocoderResult) {
                        onAddressSearched(geocoderResult);
                    }
                })
                .onError(error -> {
                    onErrorSearchingAddress(error);
                    return false;
                }).execute();
    }

    private void onAddressSearched(GeocoderResult geocoderResult) {
        hideLoadingAddress();
        renderSearchViewResults(geocoderModelMapper.mapSearchAddress(geocoderResult));
    }

    /**
     * Every error shows the empty state, and only DataNotFoundError adds the no-results message;
     * the list is shown again before either.
     */
    private void onErrorSearchingAddress(Error error) {
        hideLoadingAddress();
        getView().showErrorEmptyState();
        if (error instanceof DataNotFoundError)
            getView().showErrorEmptyStateMessageNoSearchAddressResults();

        Log.d("OLAKASE", "ONERROR Searchview: " + error.getMessage());
    }

    /**
     * Empty history renders a 1x2 array holding only the defaults and never calls
     * showErrorEmptyStateMessageNoHistoryYet. Otherwise row 1 holds every history entry under
     * headerHistory. Example: three entries give options[1] of length 3, and headers end with
     * headerHistory.
     */
    private void renderHistoricalResults(List<HistoricalModel> historicalModelList) {
        List<String> headers = new ArrayList<>();
        if (historicalModelList.size() == 0) {
            getView().hideErrorEmptyState();
            AddressInterface[][] options = new AddressInterface[1][2];
            planItineraryUtils.buildDefaultOptions(options, headers, arePermissionsLocationGranted());
            getView().renderSearchResults(headers,options);
        } else {
            getView().hideErrorEmptyState();
            // Row 1 stays null until the loop below fills it, and row 0 is left to
            // buildDefaultOptions.
            AddressInterface[][] options = new AddressInterface[2][];
            planItineraryUtils.buildDefaultOptions(options, headers, arePermissionsLocationGranted());
            headers.add(headerHistory);

            int historicalAddressesTotal = historicalModelList.size();
            options[1] = new AddressInterface[historicalAddressesTotal];
            for (int i = 0; i < historicalAddressesTotal; i++) {
                options[1][i] = historicalModelList.get(i);
            }

            getView().renderSearchResults(headers, options);
        }
    }

    /**
     * Sections are packed in the order addresses, stops, POIs, each only when non-empty, and index
     * points to the next free row so a skipped section leaves no gap. Example: no addresses, 2
     * stops and 3 POIs put the stops in row 1 and the POIs in row 2, with headerStops then
     * headerPois after the default headers.
     */
    private void renderSearchViewResults(GeocoderResultModel geocoderResultModel) {
        List<String> headers = new ArrayList<>();
        // The row count is getTotalGeocoderTypes() plus one, which reserves row 0 for the default
        // options.
        AddressInterface[][] options = new AddressInterface[geocoderResultModel.getTotalGeocoderTypes() + 1][];
        planItineraryUtils.buildDefaultOptions(options, headers, arePermissionsLocationGranted());
        int index = 1;

        if (geocoderResultModel.getGeocoderAddresses().size() > 0) {
            headers.add(headerAddress);

            int geocoderAddressesTotal = geocoderResultModel.getGeocoderAddresses().size();
            // Addresses always take row 1 when present, since index is still 1 at this point.
            options[1] = new AddressInterface[geocoderAddressesTotal];
            for (int i = 0; i < geocoderAddressesTotal; i++) {
                options[1][i] = buildSearchViewResultAddress(geocoderResultModel.getGeocoderAddresses().get(i));
            }

            index++;
        }

        if (geocoderResultModel.getGeocoderStops().size() > 0) {
            headers.add(headerStops);

            int geocoderStopsTotal = geocoderResultModel.getGeocoderStops().size();
            options[index] = new AddressInterface[geocoderStopsTotal];
            for (int i = 0; i < geocoderStopsTotal; i++) {
                options[index][i] = buildSearchViewResultStops(geocoderResultModel.getGeocoderStops().get(i));
            }

            index++;

        }

        if (geocoderResultModel.getGeocoderPOIses().size() > 0) {
            headers.add(headerPois);

            int geocoderPOIsesTotal = geocoderResultModel.getGeocoderPOIses().size();
            options[index] = new AddressInterface[geocoderPOIsesTotal];
            for (int i = 0; i < geocoderPOIsesTotal; i++) {
                options[index][i] = buildSearchViewResultPois(geocoderResultModel.getGeocoderPOIses().get(i));
            }
        }

        getView().renderSearchResults(headers, options);
    }
    /**
     * Each geocoder entry is converted to the model type its section shows: addresses keep text
     * and position, stops also carry marker and stop ID, and POIs keep name and position.
     */
    private AddressModel buildSearchViewResultAddress(GeocoderAddressModel geocoderAddressModel) {
        return new AddressModel(geocoderAddressModel.getAddress(), geocoderAddressModel.getPosition());
    }

    private StopModel buildSearchViewResultStops(GeocoderStopModel geocoderStopModel) {
        StopModel stopModel = new StopModel(geocoderStopModel.getName(), geocoderStopModel.getLatLng());
        stopModel.setMarker(geocoderStopModel.getMarker());
        stopModel.setId(geocoderStopModel.getStopID());
        return stopModel;
    }

    private PlaceModel buildSearchViewResultPois(GeocoderPOIsModel geocoderPOIsModel) {
        return new PlaceModel(geocoderPOIsModel.getName(), geocoderPOIsModel.getPosition());
    }

    public boolean arePermissionsLocationGranted() {
        return permissionsLocationGranted;
    }

    public void setArePermissionsLocationGranted(boolean permissionsLocationGranted) {
        this.permissionsLocationGranted = permissionsLocationGranted;
    }

    /**
     * Receives the history list from GetSearchHistoryUseCase. onNext maps the list and renders it,
     * errors are only logged so the view keeps its current state, and completion does nothing.
     */
    private final class SearchHistorySubscriber extends DefaultSubscriber<List<HistoricalAddress>> {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            Log.d("OLAKASE", "ONERROR Searchview: " + e.getMessage());
        }

        @Override
        public void onNext(List<HistoricalAddress> historicalAddresses) {
            // The mapper turns domain HistoricalAddress entries into HistoricalModel items, which
            // renderHistoricalResults places directly into the options array.
            List<HistoricalModel> historicalModelList = appCacheDataMapper.mapHistoricalList(historicalAddresses);
            renderHistoricalResults(historicalModelList);
        }
    }

}
