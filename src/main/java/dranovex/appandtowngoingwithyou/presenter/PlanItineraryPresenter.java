/*
 * Drives the trip-planning screen: it collects an origin and a destination, validates them, and
 * starts an itinerary search whose results go to a results list through the navigator. Endpoints
 * come from search results (onSearchViewSelected), from map long clicks resolved through the
 * reverse geocoder, or from swapDirection. The field reverseGeocoderTypeRequest decides which
 * field a geocoded address fills. Zone data is loaded when the user is logged in or location
 * permission is denied; it sets zoneCoordinates, centers the map and then loads the city's
 * transports. initializeStrings must be called before planRoute or swapDirection, because both
 * compare user input against those labels; every method also assumes a view is attached through
 * getView.
 */
package dranovex.appandtowngoingwithyou.presenter;

import android.content.Intent;

import com.karumi.rosie.domain.usecase.UseCaseHandler;
import com.karumi.rosie.domain.usecase.annotation.Success;
import com.karumi.rosie.domain.usecase.callback.OnSuccessCallback;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.plugins.annotation.Symbol;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.constants.FlavorConstants;
import dranovex.appandtowngoingwithyou.model.AddressModel;
import dranovex.appandtowngoingwithyou.model.FavoriteModel;
import dranovex.appandtowngoingwithyou.model.HistoricalModel;
import dranovex.appandtowngoingwithyou.model.ItineraryModel;
import dranovex.appandtowngoingwithyou.model.PlaceModel;
import dranovex.appandtowngoingwithyou.model.PlannerOptionsModel;
import dranovex.appandtowngoingwithyou.model.StopModel;
import dranovex.appandtowngoingwithyou.model.interfaces.TransportInterface;
import dranovex.appandtowngoingwithyou.model.mappers.PlanItineraryModelMapper;
import dranovex.appandtowngoingwithyou.utils.AccessibilityUtils;
import dranovex.appandtowngoingwithyou.utils.DateUtils;
import dranovex.appandtowngoingwithyou.utils.ItineraryUtils;
import dranovex.appandtowngoingwithyou.utils.PlanItineraryUtils;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.navigation.Navigator;
import dranovex.appandtowngoingwithyou.view.views.MarkersMapView;
import dranovex.appandtowngoingwithyou.view.views.PlanItineraryView;
import dranovex.domain.auth.ApiAuthInfo;
import dranovex.domain.data.Itinerary;
import dranovex.domain.data.OTPPlanRequestParameters;
import dranovex.domain.data.ZoneCity;
import dranovex.domain.data.geocoder.ReverseGeocoder;
import dranovex.domain.data.transports.CityTransport;
import dranovex.domain.interactors.cache.SaveDataInCacheUseCase;
import dranovex.domain.interactors.planitinerary.GetCityInfoUseCase;
import dranovex.domain.interactors.planitinerary.GetPlanItineraryRosieUseCase;
import dranovex.domain.interactors.planitinerary.GetReverseGeocoderUseCase;
import dranovex.domain.interactors.subscribers.DefaultSubscriber;
import dranovex.domain.interactors.subscribers.SaveDataInCacheSubscriber;

import org.geojson.LngLatAlt;
import org.parceler.Parcels;

public class PlanItineraryPresenter  extends BasePresenter<PlanItineraryPresenter.PlanItineraryViewExtended> implements FlavorConstants {

    /**
     * Possible values of reverseGeocoderTypeRequest. ADDRESS_ORIGIN is also the addressType value
     * that isOriginRequested checks, so any other addressType is treated as the destination.
     */
    private static final int MYLOCATION = 0;
    public static final int ADDRESS_ORIGIN = 1;
    public static final int ADDRESS_DESTINATION = 2;
    /**
     * Sent both in the PlannerOptionsModel and in the OTP request parameters, so the two objects
     * always carry the same value.
     */
    private static final int DEFAULT_WALK_DISTANCE = 10000;

    /**
     * Read by ReverseGeocoderSubscriber when a result arrives, not when the request is made, so it
     * routes every geocoded address to the field last selected. It starts as MYLOCATION.
     */
    private int reverseGeocoderTypeRequest = MYLOCATION;

    @Inject Navigator navigator;

    private GetReverseGeocoderUseCase getReverseGeocoderUseCase;

    private GetCityInfoUseCase getCityInfoUseCase;
    private SaveDataInCacheUseCase saveDataInCacheUseCase;
    private GetPlanItineraryRosieUseCase getPlanItineraryRosieUseCase;
    @Inject DateUtils dateUtils;
    @Inject PlanItineraryUtils planItineraryUtils;
    @Inject PlanItineraryModelMapper planItineraryModelMapper;
    @Inject UiUtils uiUtils;
    @Inject AccessibilityUtils accessibilityUtils;
    @Inject ApiAuthInfo apiAuthInfo;
    @Inject ItineraryUtils itineraryUtils;

    /**
     * Set only by planRoute once validation passes, then handed to the navigator together with the
     * itinerary results.
     */
    private String strOrigin, strDestination, strDatetime;
    /**
     * Center of the current zone; it stays null until onCurrentZoneLoaded runs.
     * buildAndShowAddressSelected uses it to place a marker for an address without coordinates and
     * falls back to the user location while it is null.
     */
    private LatLng zoneCoordinates;

    /**
     * Replaced as a whole by each successful plan and passed unchanged to showPlannedItineraries.
     */
    private ArrayList<ItineraryModel> plannedItineraryList;
    private PlannerOptionsModel plannerOptionsModel;
    /**
     * Kept so that onPlannedItinerariesGetted can pass the arrive-by choice to
     * filterSameItineraries when the asynchronous result comes back.
     */
    private boolean arribeBySelected;

    /**
     * Localized labels from initializeStrings; all are null until it runs. planRoute and
     * swapDirection compare user text and hints against them.
     */
    private String strDateToday;
    private String strDateTomorrow;
    private String strTimeNow;
    private String strSelectOnMap;
    private String strEnterDestination;
    private String strEnterLocation;
    private String strMyLocation;

    @Inject
    public PlanItineraryPresenter(
            UseCaseHandler useCaseHandler,
            GetReverseGeocoderUseCase getReverseGeocoderUseCase,
            GetCityInfoUseCase getCityInfoUseCase,
            SaveDataInCacheUseCase saveDataInCacheUseCase,
            GetPlanItineraryRosieUseCase getPlanItineraryRosieUseCase){
        super(useCaseHandler);
        this.getReverseGeocoderUseCase = getReverseGeocoderUseCase;
        this.getCityInfoUseCase = getCityInfoUseCase;
        this.saveDataInCacheUseCase = saveDataInCacheUseCase;
        this.getPlanItineraryRosieUseCase = getPlanItineraryRosieUseCase;
    }

    public void initializeStrings(String strDateToday, String strDateTomorrow, String strTimeNow, String strSelectOnMap, String strEnterLocation, String strEnterDestination, String strMyLocation) {
        this.strDateToday = strDateToday;
        this.strDateTomorrow = strDateTomorrow;
        this.strTimeNow = strTimeNow;
        this.strSelectOnMap = strSelectOnMap;
        this.strEnterLocation = strEnterLocation;
        this.strEnterDestination = strEnterDestination;
        this.strMyLocation = strMyLocation;
    }

    /**
     * Does nothing on purpose; the screen is set up through initViews and initializeStrings
     * instead.
     */
    @Override
    public void initialize() {
    }

    /**
     * Unsubscribes the two use cases started with execute(subscriber). Calls started through
     * createUseCaseCall are not touched here.
     */
    @Override
    public void pause() {
        getReverseGeocoderUseCase.unsubscribe();
        saveDataInCacheUseCase.unsubscribe();
    }

    /**
     * Resets the date and time to today and now, both visually and for accessibility. When spoken
     * feedback is on, the accessibility-mode more-options view is hidden; otherwise the
     * more-options button is hidden instead.
     */
    public void initViews() {
        getView().initPlanRouteViews();
        getView().setPlannerDateToday();
        getView().setPlannerDateTodayAccessibility();
        getView().setPlannerHourNow();
        getView().setPlannerHourNowAccessibility();
        getView().disableToggleAccessibility();
        if (accessibilityUtils.isSpokenFeedbackEnabled()) {
            getView().hideMoreOptionsAccessbilityMode();
        } else {
            getView().hideButtonPlanRouteMoreOptions();
        }
        getView().hideAccessibilityOption();
        getView().hideTransfersOption();
    }

    public void getCityTransports() {
        createUseCaseCall(getCityInfoUseCase)
                .args()
                .useCaseName("USE_CASE_GET_CITY_TRANSPORTS")
                .onSuccess(new OnSuccessCallback() {
                    @Success
                    public void onSuccess(List<CityTransport> cityTransports) {
                        onCityTransportsLoaded(cityTransports);
                    }
                })
                .onError(error -> {
                    onErrorGettingCityTransports(error);
                    return false;
                })
                .execute();
    }

    public void onErrorGettingCityTransports(Error error) {
        showLog("---> Error Get City transports: " + error.getMessage());
    }

    /**
     * A null list is ignored, so the transports already shown stay on screen.
     */
    private void onCityTransportsLoaded(List<CityTransport> cityTransports) {
        if(cityTransports!=null) {
            List<TransportInterface> transports = planItineraryModelMapper.getPlanerTransportInterfaces(cityTransports);

            setPlannerTransports(transports);
        }
    }

    private void setLocation(String locationName) {
        getView().setLocation(locationName);
        showTextUserLocation();
    }

    public void selectAddress() {

    }

    public void selectDate() {
        getView().showDateDialog(dateUtils.getCurrentCalendarInstance());
    }

    public void selectHour() {
        getView().showHourDialog(dateUtils.getCurrentCalendarInstance());
    }

    /**
     * monthOfYear counts from 0, hence the +1: 5 March arrives as (y, 2, 5) and shows "5/3". Day
     * and month are not zero-padded, unlike the hour format. Today and tomorrow get their own
     * labels instead of a date.
     */
    public void setPlannerDate(int year, int monthOfYear, int dayOfMonth) {
        if(dateUtils.isToday(year, monthOfYear, dayOfMonth)){
            getView().setPlannerDateToday();
            getView().setPlannerDateTodayAccessibility();
        } else if(dateUtils.isTomorrow(year, monthOfYear, dayOfMonth)) {
            getView().setPlannerDateTomorrow();
            getView().setPlannerDateTomorrowAccessibility();
        } else {
            final String strDate = (dayOfMonth) + "/" + (monthOfYear +1);
            getView().setPlannerDate(strDate);
            getView().setPlannerDateAccessibility(strDate);
        }
    }

    /**
     * Hours and minutes below 10 get a leading zero, so (9, 5) shows "09:05" and (14, 30) shows
     * "14:30". A time equal to now shows the "now" label instead.
     */
    public void setPlannerHour(int hourOfDay, int minute) {
        if(dateUtils.isNow(hourOfDay, minute)) {
            getView().setPlannerHourNow();
            getView().setPlannerHourNowAccessibility();
        } else {
            final String strHourMinute = new StringBuilder()
                    .append((hourOfDay < 10) ? "0"+hourOfDay : ""+hourOfDay).append(":")
                    .append((minute < 10) ? "0"+minute : ""+minute).toString();
            getView().setPlannerHour(strHourMinute);
            getView().setPlannerHourAccessibility(strHourMinute);
        }
    }

    /**
     * The toggle is enabled only when the two hints differ.
     */
    public void onToggleAccessibility(String originHint, String destinationHint) {
        if ((originHint.equals(destinationHint))) {
            getView().disableToggleAccessibility();
        } else {
            getView().enableToggleAccessibility();
        }
    }

    /**
     * Any value other than ADDRESS_ORIGIN, MYLOCATION included, counts as a destination.
     */
    private boolean isOriginRequested(int addressType) {
        return (addressType == ADDRESS_ORIGIN);
    }

    /**
     * Exchanges origin and destination: the old destination's text and marker become the origin,
     * and the old origin's become the destination. A missing symbol becomes (0,0). Empty text
     * means the field showed only a hint. If that hint was the "my location" label, both the hint
     * and the marker carry over; otherwise the generic prompt is set and no marker is drawn. For
     * example, origin "" with hint "my location" and destination "Station" gives origin "Station"
     * and destination hint "my location", with the markers swapped.
     */
    public void swapDirection(String originText, String originHint, String destinationText, String destinationHint, Symbol originSymbol, Symbol destinationSymbol) {
        LatLng originPosition = originSymbol==null? new LatLng(0.0,0.0):originSymbol.getLatLng();
        LatLng destinationPosition = destinationSymbol==null? new LatLng(0.0,0.0):destinationSymbol.getLatLng();

        if(destinationText.equals("")) {
            // if the previous destination was my location: draw it as the new origin
            if(destinationHint.equals(strMyLocation)) {
                getView().setOriginHint(strMyLocation);
                drawOriginMarker(destinationPosition);
            } else {
                getView().setOriginHint(strEnterLocation);
            }
            getView().originPointAddressSelected("");

        } else {
            getView().originPointAddressSelected(destinationText);
            drawOriginMarker(destinationPosition);
        }
        if(originText.equals("")) {
            // if the previous origin was my location: draw it as the new destination
            if(originHint.equals(strMyLocation)) {
                getView().setDestinationHint(strMyLocation);
                drawDestinationMarker(originPosition);
            } else {
                getView().setDestinationHint(strEnterDestination);
            }
            getView().destinationPointAddressSelected("");

        } else {
            getView().destinationPointAddressSelected(originText);
            drawDestinationMarker(originPosition);
        }
    }

    public void drawOriginMarker(LatLng coordinates) {
        getView().drawOriginMarker(coordinates);
    }

    public void drawDestinationMarker(LatLng coordinates) {
        getView().drawDestinationMarker(coordinates);
    }

    public void onOrigin() {
        getView().selectOrigin();
    }

    public void onDestination() {
        getView().selectDestination();
    }

    private void showTextUserLocation(){
        getView().showTextUserLocation();
    }

    private void hideTextUserLocation(){
        getView().hideTextUserLocation();
    }

    /**
     * Checks run in order (same location, then origin, then destination), and the first failure
     * shows its error with no request sent. An origin or destination that is a placeholder label
     * or has a null position counts as missing.
     */
    public void planRoute(String origin, LatLng originPosition, String destination, LatLng destinationPosition,
                          boolean arribeBySelected, String date, String hour, boolean accessible,
                          int transfers, List<String> transportType, StopModel stationSelected) {
        if(planItineraryUtils.getErrorSameLocation(origin, destination)) {
            showErrorSameLocation();
        } else if(planItineraryUtils.getErrorOrigin(origin, strSelectOnMap, strEnterLocation) || originPosition==null) {
            getView().showErrorOrigin();
        } else if(planItineraryUtils.getErrorDestination(destination, strSelectOnMap, strEnterDestination) || destinationPosition==null){
            getView().showErrorDestination();
        }
        else {
            // Stored only after validation, for the results screen opened later.
            strOrigin = origin;
            strDestination = destination;

            // Built from the raw input labels before they are converted to planner values below,
            // so the results screen shows what the user picked.
            strDatetime = dateUtils.getDatetimeFromInputs(date, hour);

            // The loading state is shown before the asynchronous request starts. It is cleared on
            // the error path, while the success path navigates away instead.
            showLoadingPlanRoute(originPosition, destinationPosition, stationSelected);
            // Converts the "today"/"tomorrow" and "now" labels into concrete date and time strings
            // for the planner.
            String plannerDate = dateUtils.getPlannerDate(date, strDateToday, strDateTomorrow);
            String plannerTime = dateUtils.getPlannerTime(hour, strTimeNow);
            planItinerary(arribeBySelected, originPosition, destinationPosition, plannerDate, plannerTime, transportType, accessible, transfers);
        }
    }

    public void showPlanRouteMoreOptions() {
        getView().hideMapLayers();
        getView().hideErrorSameLocation();
        getView().showOptionsPlanner();
    }

    /**
     * Equal hints show the accessibility-mode options; different hints hide them.
     */
    public void onMoreOptionsClicked(String originHint, String destinationHint) {
        if((originHint.equals(destinationHint))){
            getView().showMoreOptionsAccessibilityMode();
        }else{
            getView().hideMoreOptionsAccessbilityMode();
        }
    }

    public void hidePlanRouteMoreOptions() {
        getView().hideOptionsPlanner();
    }

    /**
     * Closes the options panel before showing the same-location error.
     */
    private void showErrorSameLocation() {
        hidePlanRouteMoreOptions();

        getView().showErrorSameLocation();
    }

    /**
     * Starts geocoding the pressed point, then records which field the result should fill and
     * draws that field's marker. The address text appears later, when ReverseGeocoderSubscriber
     * receives it.
     */
    public void onMapLongClick(LatLng position, boolean isDestination) {
        getView().hideMapLayers();
        hideTextUserLocation();
        showPlanRouteMoreOptions();

        getReverseGeocoder(position);
        if(isDestination) {
            reverseGeocoderTypeRequest = ADDRESS_DESTINATION;
            drawDestinationMarker(position);
        } else {
            reverseGeocoderTypeRequest = ADDRESS_ORIGIN;
            drawOriginMarker(position);
        }

        getView().centerUpMarkerInMap(position);
    }

    /**
     * MYLOCATION, and any value other than the two address types, goes to setLocation, which also
     * shows the user-location text.
     */
    private void showReverseGeocoder(String geocoderAddress) {
        if(reverseGeocoderTypeRequest==ADDRESS_DESTINATION) {
            getView().setDestinationTextSelectedOnMap(geocoderAddress);
        } else if(reverseGeocoderTypeRequest==ADDRESS_ORIGIN) {
            getView().setOriginTextSelectedOnMap(geocoderAddress);
        } else {
            setLocation(geocoderAddress);
        }
    }

    private void showPlannedItineraries() {
        navigator.showPlannedItinerariesList(strOrigin, strDestination, strDatetime, plannedItineraryList, plannerOptionsModel);
    }

    /**
     * The extra is checked as historical, then favorite, place and stop, and anything else is
     * handled as an address. With null data, the user-location text is still hidden and the
     * options panel opened, but nothing is selected.
     */
    public void onSearchViewSelected(Intent data, int addressType){
        hideTextUserLocation();
        showPlanRouteMoreOptions();//open bottom menu options if is hide

        if (data!=null) {
            if (planItineraryUtils.isHistorical(data)) {
                buildAndShowHistorialSelected(data, addressType);
            } else if (planItineraryUtils.isFavorite(data)) {
                buildAndShowFavoriteSelected(data, addressType);
            } else if (planItineraryUtils.isPlace(data)) {
                buildAndShowPlaceSelected(data, addressType);
            } else if (planItineraryUtils.isStop(data)) {
                buildAndShowStopSelected(data, addressType);
            } else {
                buildAndShowAddressSelected(data, addressType);
            }
        }
    }

    /**
     * The extra is wrapped by Parceler and may hold either a StopModel, which is converted into an
     * AddressModel by name and coordinates, or an AddressModel.
     */
    private void buildAndShowAddressSelected(Intent data, int addressType){
        AddressModel addressModel;
        Object obj = Parcels.unwrap(data.getParcelableExtra("SEARCHVIEW_EXTRA"));
        if(obj instanceof StopModel){
            StopModel stopModel = (StopModel) Parcels.unwrap(data.getParcelableExtra("SEARCHVIEW_EXTRA"));
            addressModel = new AddressModel(stopModel.getName(), stopModel.getLatLong());
        } else {
            addressModel = (AddressModel) Parcels.unwrap(data.getParcelableExtra("SEARCHVIEW_EXTRA"));
        }
        if(isOriginRequested(addressType)) {
            // When the address has coordinates, its name fills the field and the map centers on
            // its marker.
            if (!(addressModel.getLatLong() == null)) {
                getView().originPointAddressSelected(addressModel.getName());
                LatLng origin = addressModel.getLatLong();
                drawOriginMarker(origin);
                getView().centerUpMarkerInMap(origin);
            } else {
                getView().setOriginHint(addressModel.getName());
                getView().originPointAddressSelected("");
                if(zoneCoordinates == null) {
                    getView().drawOriginMarkerAtUserLocation();
                } else {
                    getView().drawOriginMarkerAtCoordinatesLocation(zoneCoordinates);
                }
                getView().centerUpMarkerAtUserLocation();
            }
        } else {
            if (!(addressModel.getLatLong() == null)) {
                getView().destinationPointAddressSelected(addressModel.getName());
                LatLng destination = addressModel.getLatLong();
                drawDestinationMarker(destination);
                getView().centerUpMarkerInMap(destination);
            } else {
                getView().setDestinationHint(addressModel.getName());
                getView().destinationPointAddressSelected("");
                if (zoneCoordinates == null) {
                    getView().drawDestinationMarkerAtUserLocation();
                } else {
                    getView().drawDestinationMarkerAtCoordinatesLocation(zoneCoordinates);
                }
                getView().centerUpMarkerAtUserLocation();
            }
        }
    }

    /**
     * Reads the extra directly as a StopModel parcelable, then fills the chosen field, draws its
     * marker and centers the map on the stop.
     */
    private void buildAndShowStopSelected(Intent data, int addressType){
        StopModel stopModel = (StopModel) data.getParcelableExtra("SEARCHVIEW_EXTRA");
        if(isOriginRequested(addressType)) {
            getView().originPointAddressSelected(stopModel.getName());
            LatLng origin = stopModel.getLatLong();
            drawOriginMarker(origin);
        } else {
            getView().destinationPointAddressSelected(stopModel.getName());
            LatLng destination = stopModel.getLatLong();
            drawDestinationMarker(destination);
        }
        getView().centerUpMarkerInMap(stopModel.getLatLong());
    }

    /**
     * Same pattern as for stops, for a PlaceModel read directly from the extra.
     */
    private void buildAndShowPlaceSelected(Intent data, int addressType){
        PlaceModel placeSelected = data.getParcelableExtra("SEARCHVIEW_EXTRA");

        if(isOriginRequested(addressType)) {
            getView().originPointAddressSelected(placeSelected.getName());
            LatLng origin = placeSelected.getLatLong();
            drawOriginMarker(origin);
        } else {
            getView().destinationPointAddressSelected(placeSelected.getName());
            LatLng destination = placeSelected.getLatLong();
            drawDestinationMarker(destination);
        }
        getView().centerUpMarkerInMap(placeSelected.getLatLong());
    }

    /**
     * The favorite is wrapped by Parceler, so it is unwrapped before use; otherwise it follows the
     * same pattern as stops.
     */
    private void buildAndShowFavoriteSelected(Intent data, int addressType){
        FavoriteModel addressModel = (FavoriteModel) Parcels.unwrap(data.getParcelableExtra("SEARCHVIEW_EXTRA"));

        if(isOriginRequested(addressType)) {
            getView().originPointAddressSelected(addressModel.getName());
            LatLng origin = addressModel.getLatLong();
            drawOriginMarker(origin);
        } else {
            getView().destinationPointAddressSelected(addressModel.getName());
            LatLng destination = addressModel.getLatLong();
            drawDestinationMarker(destination);
        }
        getView().centerUpMarkerInMap(addressModel.getLatLong());
    }

    /**
     * Same pattern for a HistoricalModel read directly from the extra.
     */
    private void buildAndShowHistorialSelected(Intent data, int addressType){
        HistoricalModel addressModel = data.getParcelableExtra("SEARCHVIEW_EXTRA");

        if(isOriginRequested(addressType)) {
            getView().originPointAddressSelected(addressModel.getName());
            LatLng origin = addressModel.getLatLong();
            drawOriginMarker(origin);
        } else {
            getView().destinationPointAddressSelected(addressModel.getName());
            LatLng destination = addressModel.getLatLong();
            drawDestinationMarker(destination);
        }
        getView().centerUpMarkerInMap(addressModel.getLatLong());
    }

    private void setPlannedItineraries(ArrayList<ItineraryModel> plannedItineraryList) {
        this.plannedItineraryList = plannedItineraryList;
    }

    private void setPlannerTransports(List<TransportInterface> plannerTransports) {
        getView().setPlannerTransports(plannerTransports);
    }

    /**
     * Hides the FAB and the plan button while showing the loading view with both endpoints and the
     * optional selected station.
     */
    private void showLoadingPlanRoute(LatLng origin, LatLng destination, StopModel stationSelected) {
        getView().hideFab();

        getView().hidePlanRoute();
        getView().showLoadingPlanRoute(origin, destination, stationSelected);
    }

    /**
     * Reverses showLoadingPlanRoute, restoring the plan button and the FAB.
     */
    public void hideLoadingPlanRoute() {
        getView().hideLoadingPlanRoute();

        getView().showPlanRoute();
        getView().showFab();
    }

    public void centerMapAtUserLocation(double latitude, double longitude, double zoom) {
        getView().setCenterMapAtUserPositionWithAnimation(latitude, longitude, zoom);
        getView().enableMyLocationTrackingMode();
        getView().setZoomInTrackingMode(latitude);
    }

    /**
     * Marking the request as MYLOCATION sends the result to setLocation and keeps it out of the
     * saved history.
     */
    public void getUserLocation(LatLng latLng) {
        reverseGeocoderTypeRequest = MYLOCATION;
        getReverseGeocoder(latLng);
    }

    /**
     * A null position is skipped silently. Coordinates are set on the shared use case object
     * before execute, so each call overwrites the previous ones.
     */
    private void getReverseGeocoder(LatLng latLng) {
        if (latLng != null) {
            //Execute reverse geocoder use case to get address
            getReverseGeocoderUseCase.setLat(latLng.getLatitude());
            getReverseGeocoderUseCase.setLon(latLng.getLongitude());
            getReverseGeocoderUseCase.execute(new ReverseGeocoderSubscriber());
        }
    }

    /**
     * Stores the geocoded address with its latitude and longitude through the cache use case; the
     * result is not handled here.
     */
    private void saveReverseIntoHistoricalAddress(ReverseGeocoder mReverseGeocoder) {
        saveDataInCacheUseCase.setAddress(mReverseGeocoder.getAddress(), mReverseGeocoder.getLat(), mReverseGeocoder.getLon());
        saveDataInCacheUseCase.execute(new SaveDataInCacheSubscriber<>());
    }

    /**
     * Builds two parallel objects. PlannerOptionsModel is kept for the results screen, and
     * OTPPlanRequestParameters is what the Rosie use case receives.
     */
    private void planItinerary(boolean arribeBySelected, LatLng origin, LatLng destination, String plannerDate, String plannerTime, List<String> transports, boolean accessibleItinerary, int transfers) {
        this.arribeBySelected = arribeBySelected;

        plannerOptionsModel = new PlannerOptionsModel();
        plannerOptionsModel.setArriveBy(arribeBySelected);
        plannerOptionsModel.setShowIntermediateStops(true);
        plannerOptionsModel.setMaxWalkDistance(DEFAULT_WALK_DISTANCE);
        plannerOptionsModel.setFromPlace(origin);
        plannerOptionsModel.setToPlace(destination);
        plannerOptionsModel.setTransfers(transfers);
        plannerOptionsModel.setAccessibleItinerary(accessibleItinerary);
        plannerOptionsModel.setDate(plannerDate);
        plannerOptionsModel.setTime(plannerTime);
        // The modes are copied into a new list, so later changes to the caller's list do not alter
        // the stored options.
        plannerOptionsModel.setModes(new ArrayList<String>(transports));

        OTPPlanRequestParameters params = new OTPPlanRequestParameters();
        params.setArriveBy(arribeBySelected);
        params.setShowIntermediateStops(true);
        params.setMaxWalkDistance(DEFAULT_WALK_DISTANCE);
        // LngLatAlt takes longitude first: an origin at latitude 45.5, longitude -73.6 becomes
        // LngLatAlt(-73.6, 45.5).
        params.setFromPlace(new LngLatAlt(origin.getLongitude(), origin.getLatitude()));
        params.setToPlace(new LngLatAlt(destination.getLongitude(), destination.getLatitude()));
        params.setDate(plannerDate);
        params.setTime(plannerTime);
        params.setSelectedTransports(transports);

        createUseCaseCall(getPlanItineraryRosieUseCase)
                .args(params)
                .useCaseName("USE_CASE_PLAN_ITINERARY")
                .onSuccess(new OnSuccessCallback() {
                    @Success
                    public void onSuccess(List<Itinerary> plannedItineraries) {
                        onPlannedItinerariesGetted(plannedItineraries);
                    }
                })
                .onError(error -> {
                    onErrorGettingPlannedTransports(error);
                    return false;
                })
                .execute();
    }

    /**
     * Maps the domain itineraries to models, removes those filterSameItineraries treats as
     * duplicates for the arrive-by mode, stores the list and opens the results screen. The loading
     * view is not hidden here.
     */
    private void onPlannedItinerariesGetted(List<Itinerary> plannedItineraries) {
        ArrayList<ItineraryModel> plannedItineraryList = planItineraryModelMapper.mapPlannedItineraries(plannedItineraries);


        plannedItineraryList = itineraryUtils.filterSameItineraries(plannedItineraryList, arribeBySelected);

        setPlannedItineraries(plannedItineraryList);

        showPlannedItineraries();
    }

    /**
     * Any failure is shown as "no routes found", after the loading view is removed.
     */
    private void onErrorGettingPlannedTransports(Error error) {
        showLog("ONERROR PlanItinerarySubscriber: " + error.getMessage());

        hideLoadingPlanRoute();

        getView().showErrorPlanningItinerary(
                uiUtils.getResourcesString(R.string.title_error_no_routes_found),
                uiUtils.getResourcesString(R.string.message_error_no_routes_found));
    }

    /**
     * true means the layers are currently selected, so they are hidden; false shows them.
     */
    public void showLayerOptions(boolean isSelected) {
        if(isSelected) {
            getView().hideMapLayers();
        } else {
            getView().showMapLayers();
        }
    }

    public void hideLayerOptions() {
        getView().hideMapLayers();
    }

    private void mockCityTransports() {
    }

    private List<CityTransport> mockCityTransportsLaval() {
        showLog("MOCK LAVAL TRANSPORTS SYNCRO PROBLEM");
        List<CityTransport> cityTransports = new ArrayList<>();

        cityTransports.add(new CityTransport("BUS", "marker_bus", 1));
        cityTransports.add(new CityTransport("SUBWAY", "marker_subway_mtr_stm", 2));
        cityTransports.add(new CityTransport("RAIL", "marker_rail_mtr_exo_trains", 3));

        return cityTransports;
    }

    /**
     * A non-empty auth token is treated as logged in; with an empty token, nothing happens.
     */
    public void centerUserAtZonePosition() {
        if(!apiAuthInfo.getAuthToken().isEmpty()) {// is logged
            loadDataOfCurrentZone();
        }
    }

    /**
     * When the user is not logged in, the STL flavor logs in without coordinates and other flavors
     * ask the user to pick a city. When the user is logged in, the current zone is loaded
     * directly.
     */
    public void onLocationPermissionDenied() {
        getView().hideTextUserLocation();
        if(apiAuthInfo.getAuthToken().isEmpty()) {
            if (isSTLFlavor()) {
                loginUserWithoutCoordinates();
            } else {
                selectUserCity();
            }
        } else {
            loadDataOfCurrentZone();
        }
    }

    /**
     * Repeats the login check so a logged-in user goes straight to zone loading. A successful
     * login is followed by loading the current zone.
     */
    private void loginUserWithoutCoordinates(){
        if (!apiAuthInfo.getAuthToken().isEmpty()) {
            loadDataOfCurrentZone();
            return;
        }
        showLog("loginUserWithoutCoordinates");
        createUseCaseCall(getCityInfoUseCase)
                .args(null, null)
                .useCaseName("USE_CASE_LOGIN_USER")
                .onSuccess(new OnSuccessCallback() {
                    @Success
                    public void onSuccess() {
                        loadDataOfCurrentZone();
                    }
                })
                .onError(error -> {
                    onErrorLoadingPermissionDeniedData();
                    return false;
                })
                .execute();
    }

    /**
     * On success the zone centers the map and triggers getCityTransports. On failure, non-STL
     * flavors fall back to city selection.
     */
    private void loadDataOfCurrentZone() {
        createUseCaseCall(getCityInfoUseCase)
                .args()
                .useCaseName("USE_CASE_GET_CURRENT_ZONE")
                .onSuccess(new OnSuccessCallback() {
                    @Success
                    public void onSuccess(ZoneCity zoneCity) {
                        onCurrentZoneLoaded(zoneCity);
                    }
                })
                .onError(error -> {
                    onErrorLoadingPermissionDeniedData();
                    return false;
                })
                .execute();
    }

    /**
     * zoneCoordinates set here stays in use for later address selections that have no coordinates.
     */
    private void onCurrentZoneLoaded(ZoneCity zoneCity) {
        zoneCoordinates = new LatLng(zoneCity.getCoordinateCenterLatitude(), zoneCity.getCoordinateCenterLongitude());
        getView().setCenterMapAtPosition(zoneCoordinates);
        getCityTransports();
    }

    /**
     * For the STL flavor, a failure leaves the screen unchanged.
     */
    private void onErrorLoadingPermissionDeniedData() {
        if (!isSTLFlavor()) {
            selectUserCity();
        }
    }

    public void selectUserCity() {
        navigator.showSelectACity(false);
    }

    /**
     * Returns null until a zone has been loaded.
     */
    public LatLng getZoneCoordinates() {
        return zoneCoordinates;
    }

    /**
     * View contract for this presenter, combining the planning view and the marker map view with
     * two extra operations.
     */
    public interface PlanItineraryViewExtended extends PlanItineraryView, MarkersMapView {
        void hideFab();
        void hideButtonPlanRouteMoreOptions();
    }

    /**
     * Receives reverse geocoder results: completion does nothing, and errors are only logged, so
     * the field keeps its previous text.
     */
    private final class ReverseGeocoderSubscriber extends DefaultSubscriber<ReverseGeocoder> {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            showLog("ONERROR ReverseGeocoderSubscriber: " + e.getMessage());
        }

        /**
         * The address is shown first. It is then saved to history unless the request was for the
         * user's own location.
         */
        @Override
        public void onNext(ReverseGeocoder mReverseGeocoder) {
            showReverseGeocoder(mReverseGeocoder.getAddress());
            if (reverseGeocoderTypeRequest != MYLOCATION) {
                saveReverseIntoHistoricalAddress(mReverseGeocoder);
            }
        }
    }
}
