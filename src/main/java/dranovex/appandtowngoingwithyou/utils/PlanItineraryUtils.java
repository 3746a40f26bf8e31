package dranovex.appandtowngoingwithyou.utils;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;

import org.parceler.ParcelWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.DefaultSearchviewModel;
import dranovex.appandtowngoingwithyou.model.FavoriteModel;
import dranovex.appandtowngoingwithyou.model.HistoricalModel;
import dranovex.appandtowngoingwithyou.model.PlaceModel;
import dranovex.appandtowngoingwithyou.model.StopModel;
import dranovex.appandtowngoingwithyou.model.interfaces.AddressInterface;

/**
 * Helpers of the route planner form: checks of the typed origin and destination, the options the
 * form's spinners and transport toggles hold, the transports asked for the nearby-stops layer at
 * each zoom, and the kind of address the search screen returned.
 */
public class PlanItineraryUtils {

    /**
     * Extra under which the address search screens return the chosen address.
     */
    private static final String SEARCHVIEW_EXTRA = "SEARCHVIEW_EXTRA";

    /**
     * Agency prefix of the route ids of the regular STL network ("STL:<route>"); school,
     * residence and taxi routes use other prefixes.
     */
    private static final String AGENCY_REGULAR_STL = "STL";

    /**
     * Position of "Arrive by" in R.array.spinner_depart_arrive.
     */
    private static final int OPTION_ARRIVE_BY = 1;

    private static final List<String> SHORT_DISTANCE_TRANSPORTS = Arrays.asList(UiUtils.NEAR_MARKER_BUS);
    private static final List<String> MEDIUM_DISTANCE_TRANSPORTS = Arrays.asList(UiUtils.NEAR_MARKER_SUBWAY, UiUtils.NEAR_MARKER_TRAM);
    private static final List<String> LONG_DISTANCE_TRANSPORTS = Arrays.asList(UiUtils.NEAR_MARKER_RAIL, UiUtils.NEAR_MARKER_TRAIN);

    private final Resources resources;

    @Inject
    public PlanItineraryUtils(Resources resources) {
        this.resources = resources;
    }

    /**
     * Same text typed in both fields.
     */
    public boolean getErrorSameLocation(String origin, String destination) {
        return !isEmpty(origin) && origin.equals(destination);
    }

    /**
     * The origin field still holds no real address: empty, the hint or the "select on map" label.
     */
    public boolean getErrorOrigin(String origin, String selectOnMap, String enterLocation) {
        return isEmpty(origin) || origin.equals(selectOnMap) || origin.equals(enterLocation);
    }

    public boolean getErrorDestination(String destination, String selectOnMap, String enterDestination) {
        return isEmpty(destination) || destination.equals(selectOnMap) || destination.equals(enterDestination);
    }

    /**
     * The origin field is untouched: empty or showing its hint.
     */
    public boolean getDefaultOrigin(String origin, String enterLocation) {
        return isEmpty(origin) || origin.equals(enterLocation);
    }

    public boolean getDefaultDestination(String destination, String enterDestination) {
        return isEmpty(destination) || destination.equals(enterDestination);
    }

    private boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    /**
     * @return the "arrive by" flag for a position of the depart/arrive spinner.
     */
    public Boolean updateArrivalTimePlannerOption(int position) {
        return position == OPTION_ARRIVE_BY;
    }

    /**
     * @return true only for a chosen "arrive by"; no choice yet (null) means "depart at".
     */
    public boolean getUpdateArrivalTimePlannerOption(Boolean arrivalTimeOption) {
        return arrivalTimeOption != null && arrivalTimeOption;
    }

    /**
     * @return the option kept for a position of the transfers spinner (the position itself).
     */
    public int updateTransfersPlannerOption(int position) {
        return position;
    }

    /**
     * R.array.spinner_transfers lists "any", then 0, 1 and 2 transfers.
     *
     * @return the maximum number of transfers, or -1 for any number (also when nothing is chosen).
     */
    public int getTransfersPlannerOption(int transfersOption) {
        return transfersOption <= 0 ? -1 : transfersOption - 1;
    }

    /**
     * Reads the transport toggles UiUtils.getPlannerTransports built: each button's tag is
     * "<transport name>-<selected label>" or "<transport name>-<not selected label>".
     *
     * @return the names of the transports left selected, in the order shown.
     */
    public List<String> getSelectedPlannerTransports(LinearLayout transportsLayout, String selectedTransport, String notSelectedTransport) {
        List<String> transports = new ArrayList<>();
        for (int i = 0; i < transportsLayout.getChildCount(); i++) {
            View button = transportsLayout.getChildAt(i).findViewById(R.id.button_toggle_planner_transport);
            Object tag = button == null ? null : button.getTag();
            if (tag instanceof String && ((String) tag).endsWith("-" + selectedTransport)
                    && !((String) tag).endsWith("-" + notSelectedTransport)) {
                String name = (String) tag;
                transports.add(name.substring(0, name.length() - selectedTransport.length() - 1));
            }
        }
        return transports;
    }

    /**
     * @return true for a route of the regular STL network, the only one users can save as favourite.
     */
    public boolean isAgencyTypeRegularSTL(String routeId) {
        return routeId != null && routeId.split(":")[0].equals(AGENCY_REGULAR_STL);
    }

    /**
     * Fills row 0 of the search results with the fixed options under an empty header: "my location"
     * (only with the location permission) and "select on map".
     */
    public void buildDefaultOptions(AddressInterface[][] options, List<String> headers, boolean locationPermissionGranted) {
        DefaultSearchviewModel selectOnMap = new DefaultSearchviewModel(resources.getString(R.string.option_select_on_map), null,
                DefaultSearchviewModel.default_icon_stop_select_on_map);
        if (locationPermissionGranted) {
            options[0] = new AddressInterface[]{new DefaultSearchviewModel(resources.getString(R.string.option_select_location), null,
                    DefaultSearchviewModel.default_icon_stop_my_location), selectOnMap};
        } else {
            options[0] = new AddressInterface[]{selectOnMap};
        }
        headers.add("");
    }

    /**
     * Transports asked for the nearby-stops layer at close zoom: all of them.
     */
    public List<String> getNearTransportsList() {
        List<String> transports = new ArrayList<>(SHORT_DISTANCE_TRANSPORTS);
        transports.addAll(getNearTransportsWithoutBusList());
        return transports;
    }

    /**
     * Transports asked at middle zoom: all but the buses.
     */
    public List<String> getNearTransportsWithoutBusList() {
        List<String> transports = new ArrayList<>(MEDIUM_DISTANCE_TRANSPORTS);
        transports.addAll(LONG_DISTANCE_TRANSPORTS);
        return transports;
    }

    /**
     * Transports asked at far zoom: the long-distance ones (trains).
     */
    public List<String> getNearLongDistanceTransports() {
        return new ArrayList<>(LONG_DISTANCE_TRANSPORTS);
    }

    /**
     * The three lists below name the stop symbols to remove from the map. They are compared with
     * the JSON text of the symbols' "transport" value, so each name is in quotes.
     */
    public List<String> getShortDistanceTransport() {
        return quoted(SHORT_DISTANCE_TRANSPORTS);
    }

    public List<String> getMediumDistanceTransports() {
        return quoted(MEDIUM_DISTANCE_TRANSPORTS);
    }

    public List<String> getMarkerTransports() {
        List<String> transports = quoted(SHORT_DISTANCE_TRANSPORTS);
        transports.addAll(quoted(MEDIUM_DISTANCE_TRANSPORTS));
        transports.addAll(quoted(LONG_DISTANCE_TRANSPORTS));
        return transports;
    }

    private List<String> quoted(List<String> transports) {
        List<String> quoted = new ArrayList<>();
        for (String transport : transports) {
            quoted.add("\"" + transport + "\"");
        }
        return quoted;
    }

    /**
     * The four checks below tell which kind of address the search screen returned under
     * SEARCHVIEW_EXTRA: historical and place entries travel as plain Parcelables, favourites and
     * addresses wrapped by Parceler.
     */
    public boolean isHistorical(Intent data) {
        return data.getParcelableExtra(SEARCHVIEW_EXTRA) instanceof HistoricalModel;
    }

    public boolean isFavorite(Intent data) {
        Parcelable extra = data.getParcelableExtra(SEARCHVIEW_EXTRA);
        return extra instanceof ParcelWrapper && ((ParcelWrapper) extra).getParcel() instanceof FavoriteModel;
    }

    public boolean isPlace(Intent data) {
        return data.getParcelableExtra(SEARCHVIEW_EXTRA) instanceof PlaceModel;
    }

    public boolean isStop(Intent data) {
        return data.getParcelableExtra(SEARCHVIEW_EXTRA) instanceof StopModel;
    }
}
