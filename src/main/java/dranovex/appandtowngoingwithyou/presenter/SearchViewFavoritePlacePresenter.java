/*
 * Drives one address search. searchAddress swaps the list for a loading indicator and runs
 * AddressUseCase through the Rosie use case handler, and the result comes back on one of two
 * callbacks. On success the geocoder result is mapped with geocoderModelMapper and the view gets a
 * list of AddressModel items. On failure the error empty state is shown. Both paths first hide the
 * loading indicator and restore the list, and every view update goes through getView.
 */
package dranovex.appandtowngoingwithyou.presenter;

import android.util.Log;

import com.karumi.rosie.domain.usecase.UseCaseHandler;
import com.karumi.rosie.domain.usecase.annotation.Success;
import com.karumi.rosie.domain.usecase.callback.OnSuccessCallback;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.model.AddressModel;
import dranovex.appandtowngoingwithyou.model.geocoder.GeocoderAddressModel;
import dranovex.appandtowngoingwithyou.model.geocoder.GeocoderResultModel;
import dranovex.appandtowngoingwithyou.model.interfaces.AddressInterface;
import dranovex.appandtowngoingwithyou.model.mappers.GeocoderModelMapper;
import dranovex.appandtowngoingwithyou.view.views.ToolbarView;
import dranovex.domain.data.geocoder.GeocoderResult;
import dranovex.domain.interactors.planitinerary.AddressUseCase;

/**
 * This class is the presenter of the favorite place search view
 * It has the ui Logic
 *
 * addressUseCase is the useCase of the domain that looks up the address written on the searchView.
 *
 * On search an address from searchView:
 *       - On success: Render the results on recyclerview
 *       - onError: Logs the error message, hides the loading indicator and shows the error empty state
 *
 * On address clicked:
 *        Returns the selected address to the view
 */

public class SearchViewFavoritePlacePresenter
        extends BasePresenter<SearchViewFavoritePlacePresenter.SearchViewFavoritePlaceView> {

    private final AddressUseCase addressUseCase;
    /**
     * This is set by field injection after the constructor has run, so it cannot be used inside
     * the constructor.
     */
    @Inject GeocoderModelMapper geocoderModelMapper;

    @Inject
    public SearchViewFavoritePlacePresenter(
            UseCaseHandler useCaseHandler,
            AddressUseCase addressUseCase) {
        super(useCaseHandler);
        this.addressUseCase = addressUseCase;
    }

    public void initialiazeToolbar(){
        getView().initializeToolbar();
        getView().setTitleToolbar("");
    }

    public void searchAddress(String nameAddress) {
        // The list is hidden while the request runs. onAddressSearched or onErrorSearchingAddress
        // shows it again and hides the loading indicator.
        showLoadingAddress();
        getAddress(nameAddress);
    }

    private void getAddress(String nameAddress){

        // useCaseName picks which named use case method of AddressUseCase runs, and the two args
        // must match that method's parameters. The second argument is passed on as null.
        createUseCaseCall(addressUseCase).args(nameAddress, null)
                .useCaseName("USE_CASE_GET_ADDRESS")
                .onSuccess(new OnSuccessCallback() {
                    // Rosie calls the @Success method whose parameters match what the use case
                    // reports, so this method must keep taking a GeocoderResult or the result will
                    // not be delivered.
                    @Success
                    public void onSuccess(GeocoderResult result) {
                        onAddressSearched(result);
                    }
                }).onError(error -> {
            onErrorSearchingAddress(error);
            // Returning false tells Rosie that this callback has not consumed the error.
            return false;
        }).execute();
    }

    public void setRecyclerView(){
        getView().settingRecyclerView();
    }

    private void showLoadingAddress(){
        getView().hideSearchViewList();
        getView().showLoading();
    }
    private void hideLoadingAddress(){
        getView().hideLoading();
        getView().showSearchViewList();
    }

    private void onAddressSearched(GeocoderResult response){
        hideLoadingAddress();
        // The loading indicator is hidden before mapping, so the list is already visible when the
        // results are rendered into it.
        GeocoderResultModel geocoderResultModel = geocoderModelMapper.mapSearchAddress(response);
        renderSearchViewResults(geocoderResultModel);
    }

    private void onErrorSearchingAddress(Error error){
        Log.d("OLAKASE", "ONERROR Searchview: "+ error.getMessage());
        hideLoadingAddress();
        getView().showErrorEmptyState();
    }


    private void renderSearchViewResults(GeocoderResultModel geocoderResultModel) {
        List<AddressInterface> mappedAddress = new ArrayList<>();
        // With three geocoder addresses the view receives three AddressModel items. With none, it
        // shows the no-results message and renderSearchResults is still called, with an empty
        // list.
        if(geocoderResultModel.getGeocoderAddresses().size()>0){
            for(GeocoderAddressModel geocoderAddressModel : geocoderResultModel.getGeocoderAddresses()){
                mappedAddress.add(buildSearchViewResultAddress(geocoderAddressModel));
            }
        }else {
            getView().showErrorEmptyStateMessageNoSearchAddressResults();
        }

        getView().renderSearchResults(mappedAddress);
    }

    private AddressModel buildSearchViewResultAddress(GeocoderAddressModel geocoderAddressModel){
        // Only the address text and the position of each geocoder entry are kept.
        return new AddressModel(geocoderAddressModel.getAddress(), geocoderAddressModel.getPosition());
    }

    /**
     * No use case runs here; the chosen address goes straight back to the view.
     */
    public void onPointAddressSelected(AddressInterface address){
        getView().returnSearchViewResult(address);
    }

    /**
     * Contract the screen implements. Besides the toolbar methods, it has loading, list and
     * empty-state toggles, which this presenter calls in pairs such as hideSearchViewList with
     * showLoading.
     */
    public interface SearchViewFavoritePlaceView extends ToolbarView {
        void showLoading();

        void hideLoading();

        void settingRecyclerView();

        void showSearchViewList();

        void hideSearchViewList();

        void showErrorEmptyState();

        void hideErrorEmptyState();

        void showErrorEmptyStateMessageNoHistoryYet();

        void showErrorEmptyStateMessageNoSearchAddressResults();

        void renderSearchResults(List<AddressInterface> addressList);

        void returnSearchViewResult(AddressInterface address);


    }
}
