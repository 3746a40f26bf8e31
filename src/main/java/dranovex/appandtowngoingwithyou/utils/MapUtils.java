/*
 * Builds Mapbox annotation options, style images and geometry for a transit map: stop, origin,
 * destination, real-time vehicle, detour, ticket office and bike-station markers, itinerary
 * circles, polygons and polylines. Marker images are added to a Style under the ID_SYMBOL_* ids
 * and stop-marker names, and the SymbolOptions built here use those same names in withIconImage,
 * so the matching image has to be registered for such symbols to show an icon. Each symbol carries
 * a JsonObject under the SYMBOL_DATA_* keys, which the diff helpers read back to decide which
 * existing symbols to delete and which stops still need new options. Most drawables are resolved
 * by name through the injected UiUtils and the activity's resources, and pixel sizes are scaled by
 * UiUtils density. Polylines come from strings in the 5-decimal encoded-polyline format, decoded
 * at the end of the class.
 */
package dranovex.appandtowngoingwithyou.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.collection.LongSparseArray;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.karumi.rosie.daggerutils.ForActivity;
import com.mapbox.mapboxsdk.annotations.Icon;
import com.mapbox.mapboxsdk.annotations.IconFactory;
import com.mapbox.mapboxsdk.annotations.PolygonOptions;
import com.mapbox.mapboxsdk.annotations.PolylineOptions;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.plugins.annotation.CircleOptions;
import com.mapbox.mapboxsdk.plugins.annotation.Symbol;
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions;
import com.mapbox.mapboxsdk.plugins.localization.MapLocale;
import com.mapbox.mapboxsdk.utils.ColorUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.model.BiciModel;
import dranovex.appandtowngoingwithyou.model.ItineraryPointModel;
import dranovex.appandtowngoingwithyou.model.ItineraryStepModel;
import dranovex.appandtowngoingwithyou.model.StopModel;
import dranovex.appandtowngoingwithyou.model.displacements.DisplacementWaitModel;
import dranovex.appandtowngoingwithyou.model.displacements.DisplacementWalkModel;
import dranovex.appandtowngoingwithyou.model.interfaces.DisplacementInterface;
import dranovex.appandtowngoingwithyou.model.pointsofsale.TicketOfficeModel;
import dranovex.data.constants.MarkersConstants;

import org.geojson.Feature;
import org.geojson.LngLatAlt;
import org.geojson.Polygon;

/**
 * Implementing MarkersConstants lets its constants be used here, and by callers through MapUtils,
 * without qualification.
 */
public class MapUtils implements MarkersConstants {

    /**
     * Drawable resource names, looked up through uiUtils.getDrawableIdFromString;
     * getMarkerFromString prepends the "map_" prefix to any non-empty marker name, e.g.
     * "marker_bus" becomes "map_marker_bus".
     */
    public static final String ICON_MARKER_ORIGIN = "map_marker_walk";
    public static final String ICON_MARKER_DESTINATION = "map_marker_finish";
    public static final String ICON_TICKET_OFFICE = "map_marker_ticket_office";
    public static final String ICON_BICI = "map_marker_bici";
    public static final String ICON_MARKER_DETOUR = "map_marker_detour";
    public static final String ICON_TRANSPORT_DEFAULT = "map_marker_bus";
    public static final String ICON_MARKER_ANIMATION = "map_marker_animation";
    public static final String ICON_MAP_MARKER_PREFIX = "map_";

    /**
     * Image ids under which drawables are added to a Style; the build*SymbolOptions methods pass
     * the same id to withIconImage, so renaming only one side leaves the symbol without an icon.
     */
    public static final String ID_SYMBOL_ORIGIN = "SYMBOL_ORIGIN";
    public static final String ID_SYMBOL_DESTINATION = "SYMBOL_DESTINATION";
    public static final String ID_SYMBOL_TRANSPORT_REAL_TIME = "SYMBOL_TRANSPORT_REAL_TIME";
    public static final String ID_SYMBOL_DETOUR_MARKER = "ID_SYMBOL_DETOUR_MARKER";
    public static final String ID_SYMBOL_BICI = "SYMBOL_BICI";
    public static final String ID_SYMBOL_TICKET_OFFICE = "SYMBOL_TICKET_OFFICE";

    /**
     * Keys of the JsonObject attached to each symbol; getSymbolsToDelete,
     * getTransportSymbolOptionsList and isRealTimeTransportAdded read symbols back by these same
     * keys, so the writers and the readers must agree on them.
     */
    public static final String SYMBOL_DATA_STOP_ID_PROPERTY = "stop_id";
    public static final String SYMBOL_DATA_TRANSPORT_PROPERTY = "transport";
    public static final String SYMBOL_DATA_STOP_NAME_PROPERTY = "stop_name";
    public static final String SYMBOL_DATA_STOP_MARKER_PROPERTY = "stop_marker";
    public static final String SYMBOL_DATA_STOP_CODE_PROPERTY = "stop_code";
    public static final String SYMBOL_DATA_REALTIME_TRANSPORT_ID_PROPERTY = "transport_id";
    public static final String SYMBOL_DATA_TICKET_OFFICE_ID_PROPERTY = "ticket_office_id";

    /**
     * Bike-station keys; getBiciSymbolsToDelete matches symbols on bici_id alone, while the other
     * four only carry display values.
     */
    public static final String SYMBOL_DATA_BICI_ID_PROPERTY = "bici_id";
    public static final String SYMBOL_DATA_BICI_STATION_NAME_PROPERTY = "bici_station_name";
    public static final String SYMBOL_DATA_BICI_STATION_DOCKS_PROPERTY = "bici_station_docks";
    public static final String SYMBOL_DATA_BICI_STATION_CLASSIC_PROPERTY = "bici_station_classic";
    public static final String SYMBOL_DATA_BICI_STATION_ELECTRIC_PROPERTY = "bici_station_electric";


    public static final double NAVIGATION_2D_BEARING = 45d;
    public static final double NAVIGATION_2D_TILT = 0d;
    public static final double NAVIGATION_3D_BEARING = 45d;
    public static final double NAVIGATION_3D_TILT = 90d;
    public static final float ZOOM_DEFAULT_MAP = 16;
    public static final float ZOOM_DEFAULT_MAP_SUMMARY = 18;
    public static final float ZOOM_DEFAULT_MAP_GUIDANCE = 18;

    /**
     * These sizes are base units multiplied by uiUtils.getDensity() before use, e.g. 120 at
     * density 2.0 gives a side of 240 pixels.
     */
    public static final int MARKER_START_FINISH_HEIGHT = 120;
    public static final int MARKER_START_FINISH_WIDTH= 120;
    public static final int MARKER_SCALE_HEIGHT = 90;
    public static final int MARKER_SCALE_WIDTH= 90;
    public static final int MARKER_NEAR_MAP_SCALE_HEIGHT = 45;
    public static final int MARKER_NEAR_MAP_SCALE_WIDTH = 45;

    private final Context activity;
    /**
     * Set by field injection after the constructor returns (MapUtils$$InjectAdapter.get constructs
     * first and then calls injectMembers), so it is null inside the constructor and every drawable
     * or density method needs that injection to have happened.
     */
    @Inject
    UiUtils uiUtils;

    @Inject
    public MapUtils(@ForActivity Context activity) {
        this.activity = activity;
    }

    /*
     **************************************************
        OPTIONS
     ***************************************************
     */

    /**
     * Build origin marker.
     *
     * @param latLngOrigin    the map location
     * @param scale the scale to draw marker
     * @return the symbol options
     */
    public SymbolOptions buildOriginMarkerSymbolOptions(LatLng latLngOrigin, float scale) {
        // The bottom anchor puts the image's bottom edge on the point, so a pin-shaped marker
        // points at the location; sort key 10 is higher than the 8 used for vehicles and detours
        // and the 5 used for stops.
        return new SymbolOptions()
                .withLatLng(new LatLng(latLngOrigin.getLatitude(), latLngOrigin.getLongitude()))
                .withIconImage(ID_SYMBOL_ORIGIN)
                .withIconSize(scale)
                .withSymbolSortKey(10.0f)
                .withIconAnchor("bottom")
                .withDraggable(false);
    }

    /**
     * Build destination marker.
     *
     * @param latLngDestination    the map location
     * @param scale the scale to draw marker
     * @return the symbol options
     */
    public SymbolOptions buildDestinationMarkerSymbolOptions(LatLng latLngDestination, float scale) {
        // Same layout as the origin marker, differing only in the image id, so both pins share
        // sort key 10 and the bottom anchor.
        return new SymbolOptions()
                .withLatLng(new LatLng(latLngDestination.getLatitude(), latLngDestination.getLongitude()))
                .withIconImage(ID_SYMBOL_DESTINATION)
                .withIconSize(scale)
                .withSymbolSortKey(10.0f)
                .withIconAnchor("bottom")
                .withDraggable(false);
    }

    /**
     * Build real time transport marker.
     *
     * @param latLngTransport    the map location
     * @param scale the scale to draw marker
     * @param transportId the unique id of transport
     * @return the symbol options
     */
    public SymbolOptions buildTransportRealTimeMarkerSymbolOptions(LatLng latLngTransport, float scale, String transportId) {
        // The transport id stored here is what isRealTimeTransportAdded compares against; no icon
        // anchor is set, so this image keeps the default centered anchor instead of the bottom one
        // used by pins.
        JsonObject aditionalData = new JsonObject();
        aditionalData.addProperty(SYMBOL_DATA_REALTIME_TRANSPORT_ID_PROPERTY, transportId);
        return new SymbolOptions()
                .withLatLng(new LatLng(latLngTransport.getLatitude(), latLngTransport.getLongitude()))
                .withIconImage(ID_SYMBOL_TRANSPORT_REAL_TIME)
                .withIconSize(scale)
                .withSymbolSortKey(8.0f)
                .withData(aditionalData)
                .withDraggable(false);
    }

    /**
     * Build detour marker.
     *
     * @param latLngDetour    the map location
     * @param scale the scale to draw marker
     * @return the symbol options
     */
    public SymbolOptions buildDetourMarkerSymbolOptions(LatLng latLngDetour, float scale) {
        // An empty JsonObject gives the symbol non-null data that holds none of the keys the diff
        // helpers look for.
        JsonObject aditionalData = new JsonObject();
        return new SymbolOptions()
                .withLatLng(new LatLng(latLngDetour.getLatitude(), latLngDetour.getLongitude()))
                .withIconImage(ID_SYMBOL_DETOUR_MARKER)
                .withIconSize(scale)
                .withSymbolSortKey(8.0f)
                .withData(aditionalData)
                .withDraggable(false);
    }

    /**
     * Build ticket office marker.
     *
     * @param latLngTicketOffice    the map location
     * @param scale the scale to draw marker
     * @param ticketOfficeId the unique id of ticket office
     * @return the symbol options
     */
    public SymbolOptions buldTicketOfficeMarkerSymbolOptions(LatLng latLngTicketOffice, float scale, Integer ticketOfficeId) {
        // Gson stores the Integer id as a JSON number; sort key 5 puts ticket offices on the same
        // level as stop and bike markers.
        JsonObject aditionalData = new JsonObject();
        aditionalData.addProperty(SYMBOL_DATA_TICKET_OFFICE_ID_PROPERTY, ticketOfficeId);
        return new SymbolOptions()
                .withLatLng(new LatLng(latLngTicketOffice.getLatitude(), latLngTicketOffice.getLongitude()))
                .withIconImage(ID_SYMBOL_TICKET_OFFICE)
                .withIconSize(scale)
                .withSymbolSortKey(5.0f)
                .withData(aditionalData)
                .withIconAnchor("bottom")
                .withDraggable(false);
    }

    /**
     * Build bici marker.
     *
     * @param latLngTicketOffice    the map location
     * @param scale the scale to draw marker
     * @param biciId the unique id of bici
     * @param biciName the bici station name
     * @param docks the available docks
     * @param classic the available classic bikes
     * @param electric the available electric bikes
     * @return the symbol options
     */
    private SymbolOptions buildBiciMarkerSymbolOptions(LatLng latLngTicketOffice, float scale, String biciId, String biciName, int docks, int classic, int electric) {
        // All five values go into the symbol's data, so the station's name and counts travel with
        // the symbol and can be read back from it.
        JsonObject aditionalData = new JsonObject();
        aditionalData.addProperty(SYMBOL_DATA_BICI_ID_PROPERTY, biciId);
        aditionalData.addProperty(SYMBOL_DATA_BICI_STATION_NAME_PROPERTY, biciName);
        aditionalData.addProperty(SYMBOL_DATA_BICI_STATION_DOCKS_PROPERTY, docks);
        aditionalData.addProperty(SYMBOL_DATA_BICI_STATION_CLASSIC_PROPERTY, classic);
        aditionalData.addProperty(SYMBOL_DATA_BICI_STATION_ELECTRIC_PROPERTY, electric);
        return new SymbolOptions()
                .withLatLng(new LatLng(latLngTicketOffice.getLatitude(), latLngTicketOffice.getLongitude()))
                .withIconImage(ID_SYMBOL_BICI)
                .withIconSize(scale)
                .withSymbolSortKey(5.0f)
                .withData(aditionalData)
                .withIconAnchor("bottom")
                .withDraggable(false);
    }

    /*
     **************************************************
        ADD IMAGES TO MAP
     ***************************************************
     */

    /**
     * Add origin marker image to the map style.
     *
     * @param style   the style to add image
     */
    public void getSymbolMarkerOrigin(Style style) {
        // The empty name makes getMarkerFromString fall back to ICON_MARKER_ORIGIN, so the origin
        // image is the walk marker drawable.
        style.addImage(ID_SYMBOL_ORIGIN, getMarkerFromString(""));
    }

    /**
     * Add destination marker image to the map style.
     *
     * @param style   the style to add image
     */
    public void getSymbolMarkerDestination(Style style) {
        style.addImage(ID_SYMBOL_DESTINATION, getDrawableMarkerDestination());
    }

    /**
     * Add real time transport marker image to the map style.
     *
     * @param style   the style to add image
     */
    public void getSymbolMakerTransportRealTime(Style style) {
        // The real-time image uses the animation marker drawable, the same drawable
        // getIconMarkerAnimation turns into an Icon.
        style.addImage(ID_SYMBOL_TRANSPORT_REAL_TIME, getDrawableMarkerTransportRealTime());
    }

    /**
     * Add detour marker image to the map style.
     *
     * @param style   the style to add image
     */
    public void getSymbolMakerDetour(Style style) {
        style.addImage(ID_SYMBOL_DETOUR_MARKER, getDrawableMarkerDetour());
    }

    /**
     * Add ticket office marker image to the map style.
     *
     * @param style   the style to add image
     */
    public void getSymbolTicketOffice(Style style) {
        style.addImage(ID_SYMBOL_TICKET_OFFICE, getDrawableMarkerTicketOffice());
    }

    /**
     * Add bici marker image to the map style.
     *
     * @param style   the style to add image
     */
    public void getSymbolBici(Style style) {
        // Every bike station shares this one image; per-station counts live only in each symbol's
        // data.
        style.addImage(ID_SYMBOL_BICI, getDrawableMarkerBici());
    }



    /**
     * Registers each stop-marker image under its bare name, the same string
     * buildTransportSymbolOptions passes to withIconImage from StopModel.getMarker, while the
     * drawable is loaded with the "map_" prefix, e.g. "marker_tram_bcn_tram" comes from drawable
     * "map_marker_tram_bcn_tram".
     */
    public void getSymbolMarkersNearTransports(Style style) {
        style.addImage("marker_bus", getMarkerFromString("marker_bus"));
        style.addImage("marker_train_bcn_fgc", getMarkerFromString("marker_train_bcn_fgc"));
        style.addImage("marker_train_bcn_rodalies", getMarkerFromString("marker_train_bcn_rodalies"));
        style.addImage("marker_tram_bcn_tram", getMarkerFromString("marker_tram_bcn_tram"));
        style.addImage("marker_subway_bcn_tmb", getMarkerFromString("marker_subway_bcn_tmb"));
        style.addImage("marker_subway_mtr_stm", getMarkerFromString("marker_subway_mtr_stm"));
        style.addImage("marker_rail_mtr_exo_trains", getMarkerFromString("marker_rail_mtr_exo_trains"));
        style.addImage("marker_bus_rtl", getMarkerFromString("marker_bus_rtl"));
        style.addImage("marker_bus_stl", getMarkerFromString("marker_bus_stl"));
    }

    /*
     **************************************************
        LAYER
     ***************************************************
     */

    public Drawable getDrawableMarkerDestination()
    {
        // Each of these getters resolves a drawable name to a resource id through uiUtils and
        // loads it from the activity's resources; nothing is cached in this class, so every call
        // loads it again.
        return activity.getResources().getDrawable(uiUtils.getDrawableIdFromString(ICON_MARKER_DESTINATION));
    }

    public Drawable getDrawableMarkerTransportRealTime()
    {
        return activity.getResources().getDrawable(uiUtils.getDrawableIdFromString(ICON_MARKER_ANIMATION));
    }

    public Drawable getDrawableMarkerDetour()
    {
        return activity.getResources().getDrawable(uiUtils.getDrawableIdFromString(ICON_MARKER_DETOUR));
    }


    public Drawable getDrawableMarkerTicketOffice()
    {
        return activity.getResources().getDrawable(uiUtils.getDrawableIdFromString(ICON_TICKET_OFFICE));
    }

    public Drawable getDrawableMarkerBici()
    {
        return activity.getResources().getDrawable(uiUtils.getDrawableIdFromString(ICON_BICI));
    }

    public Icon getIconMarkerAnimation()
    {
        // Turns the animation drawable into an Icon by drawing it into a bitmap of 90 base units
        // per side, scaled by density.
        return getIconMarkerFromDrawable(activity.getResources().getDrawable(uiUtils.getDrawableIdFromString(ICON_MARKER_ANIMATION)));
    }

    public Drawable getMarkerTransportBus() {
        // The four *_summary getters return their drawables without resizing and are not
        // registered on any style by this class.
        return activity.getResources().getDrawable(uiUtils.getDrawableIdFromString("map_marker_bus_summary"));
    }

    public Drawable getMarkerTransportSubway() {
        return activity.getResources().getDrawable(uiUtils.getDrawableIdFromString("map_marker_subway_summary"));
    }

    public Drawable getMarkerTransportTram() {
        return activity.getResources().getDrawable(uiUtils.getDrawableIdFromString("map_marker_tram_summary"));
    }
    public Drawable getMarkerTransportTrain() {
        return activity.getResources().getDrawable(uiUtils.getDrawableIdFromString("map_marker_train_summary"));
    }


    /*
     **************************************************
        MARKERS
     ***************************************************
     */

    public Drawable getMarkerFromString(String icon) {
        // Null and empty names both fall back to the origin marker; any other name gets the "map_"
        // prefix, so callers pass names without it.
        if (icon !=null && !icon.equals("")) {
            return activity.getResources().getDrawable(uiUtils.getDrawableIdFromString(ICON_MAP_MARKER_PREFIX + icon));
        }
        return activity.getResources().getDrawable(uiUtils.getDrawableIdFromString(ICON_MARKER_ORIGIN));
    }

    public Drawable getResizedDrawable(int drawableId) {
        // The cast requires a bitmap-backed drawable; a vector or shape drawable makes it throw
        // ClassCastException.
        Drawable drawable = activity.getResources().getDrawable(drawableId);
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        // Scales to a square of 120 base units times density with filtering on, e.g. 360 by 360
        // pixels at density 3.0.
        Drawable resizedIcon = new BitmapDrawable(activity.getResources(), Bitmap.createScaledBitmap(bitmap, markerStartFinishScaleWitdh(), markerStartFinishScaleHeight(), true));
        return resizedIcon;
    }

    private Icon getIconMarkerFromDrawable(Drawable drawable){
        // Fixed to the MARKER_SCALE sizes, so animation icons are 90 base units per side before
        // density.
        return getIconMarkerFromDrawableWithSize(drawable,MARKER_SCALE_WIDTH, MARKER_SCALE_HEIGHT);
    }

    private Icon getIconMarkerFromDrawableWithSize(Drawable drawable, int sizeWidth, int sizeHeight ){
        Bitmap bitmap = getBitmap(sizeWidth, sizeHeight);
        Canvas canvas = new Canvas(bitmap);
        // The bounds match the bitmap, so the drawable is stretched to fill it whatever its
        // intrinsic size or aspect ratio.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return IconFactory.getInstance(this.activity).fromBitmap(bitmap);
    }

    private Bitmap getBitmap(int sizeWidth, int sizeHeight) {
        // Density scaling happens here, so callers pass base units; ARGB_8888 keeps the
        // transparency around the marker shape.
        return Bitmap.createBitmap(markerScaleWitdh(sizeWidth), markerScaleHeight(sizeHeight), Bitmap.Config.ARGB_8888);
    }

    public int markerScaleWitdh(int sizewidth) {
        // The cast truncates, e.g. 90 at density 1.75 gives 157.5, which becomes 157.
        return (int) (sizewidth * uiUtils.getDensity());
    }

    public int markerScaleHeight(int sizeheight) {
        return (int) (sizeheight * uiUtils.getDensity());
    }

    public int markerStartFinishScaleWitdh() {
        // Width and height share the same base of 120, so getResizedDrawable always yields a
        // square.
        return (int) (MARKER_START_FINISH_WIDTH * uiUtils.getDensity());
    }

    public int markerStartFinishScaleHeight() {
        return (int) (MARKER_START_FINISH_HEIGHT * uiUtils.getDensity());
    }

    public int getScrollY(int scrollVertically) {
        // Integer division runs first, then the density-scaled 8 is subtracted, e.g. 400 at
        // density 2.0 gives 100 - 16 = 84; small scrolls go negative, e.g. 20 gives 5 - 16 = -11.
        return (scrollVertically / 4) - ((int) (8 * uiUtils.getDensity()));
    }


    /*
     **************************************************
        GET SYMBOL OPTIONS
     ***************************************************
     */

    public List<Symbol> getSymbolsToDelete(List<StopModel> stopModels, LongSparseArray<Symbol> symbolManagerSymbols) {
        // Collects the symbols whose stop_id is not among stopModels, so stops no longer listed
        // can be removed; every symbol is compared with every stop, so the cost grows with the
        // product of the two sizes.
        List<Symbol> symbolsToDelete = new ArrayList<>();

        for (int i = 0; i < symbolManagerSymbols.size(); i++) {
            boolean symbolIsActive = false;

            Symbol symbol = symbolManagerSymbols.valueAt(i);
            JsonElement data = symbol.getData();
            // Symbols with null or JSON-null data are skipped and never returned; any other data
            // must be a JSON object, because getAsJsonObject throws otherwise.
            if (data != null && !data.isJsonNull() ) {
                JsonObject asJsonObject = data.getAsJsonObject();
                // Data without stop_id leaves this null, which equals never matches, so such a
                // symbol is returned for deletion, e.g. a detour marker with its empty data
                // object.
                String symbolStopId = null;
                if (asJsonObject != null && asJsonObject.has(SYMBOL_DATA_STOP_ID_PROPERTY)) {
                    symbolStopId = asJsonObject.get(SYMBOL_DATA_STOP_ID_PROPERTY).getAsString();
                }

                for (StopModel stopModel : stopModels) {
                    String stopModeldId = stopModel.getId();
                    // equals is called on the stop's id, so every stop in stopModels needs a
                    // non-null id.
                    if (stopModeldId.equals(symbolStopId)) {
                        symbolIsActive = true;
                        break;
                    }
                }

                if (!symbolIsActive) {
                    symbolsToDelete.add(symbol);
                }
            }
        }
        return symbolsToDelete;
    }

    public List<Symbol> getBiciSymbolsToDelete(List<BiciModel> biciModels, LongSparseArray<Symbol> symbolManagerSymbols) {
        // Same scan as getSymbolsToDelete, but keyed on bici_id against BiciModel ids; symbols
        // whose data lacks bici_id are returned for deletion.
        List<Symbol> symbolsToDelete = new ArrayList<>();

        for (int i = 0; i < symbolManagerSymbols.size(); i++) {
            boolean symbolIsActive = false;

            Symbol symbol = symbolManagerSymbols.valueAt(i);
            JsonElement data = symbol.getData();
            if (data != null && !data.isJsonNull() ) {
                JsonObject asJsonObject = data.getAsJsonObject();
                String symbolStopId = null;
                if (asJsonObject != null && asJsonObject.has(SYMBOL_DATA_BICI_ID_PROPERTY)) {
                    symbolStopId = asJsonObject.get(SYMBOL_DATA_BICI_ID_PROPERTY).getAsString();
                }

                for (BiciModel stopModel : biciModels) {
                    String stopModeldId = stopModel.getId();
                    if (stopModeldId.equals(symbolStopId)) {
                        symbolIsActive = true;
                        break;
                    }
                }

                if (!symbolIsActive) {
                    symbolsToDelete.add(symbol);
                }
            }
        }
        return symbolsToDelete;
    }

    public void getTransportSymbolOptionsList(List<StopModel> stopModelsList,
            LongSparseArray<Symbol> symbols, List<SymbolOptions> symbolOptionsList){
        // Works in the opposite direction to getSymbolsToDelete: for each stop it looks for a
        // symbol with the same stop_id and appends options, at scale 0.5, only for stops not yet
        // shown; results go into the caller's list, which is not cleared first.
        for (StopModel stopModel : stopModelsList) {
            boolean symbolIsActive = false;

            for (int i = 0; i < symbols.size(); i++) {
                Symbol symbol = symbols.valueAt(i);
                JsonElement data = symbol.getData();
                if (data != null && !data.isJsonNull() ) {
                    JsonObject asJsonObject = data.getAsJsonObject();
                    String symbolStopId = null;
                    if (asJsonObject != null && asJsonObject.has(SYMBOL_DATA_STOP_ID_PROPERTY)) {
                        symbolStopId = asJsonObject.get(SYMBOL_DATA_STOP_ID_PROPERTY).getAsString();
                    }
                    // A symbol without stop_id yields null here, which never equals a stop id, so
                    // it cannot mark a stop as already shown.
                    if (stopModel.getId().equals(symbolStopId)) {
                        symbolIsActive = true;
                        break;
                    }
                }
            }
            if (!symbolIsActive) {
                // For example, with stops A and B and one existing symbol for A, only B's options
                // are appended.
                symbolOptionsList.add(buildTransportSymbolOptions(stopModel, 0.5f));
            }
        }
    }

    /**
     * Build transport marker.
     *
     * @param stopModel    the stop
     * @param scale the scale to draw marker
     * @return the symbol options
     */
    private SymbolOptions buildTransportSymbolOptions(StopModel stopModel, float scale) {
        // Writes id, transport, name and code into the symbol data; the stop_id key is the one
        // both diff helpers match on.
        JsonObject aditionalData = new JsonObject();
        aditionalData.addProperty(SYMBOL_DATA_STOP_ID_PROPERTY, stopModel.getId());
        aditionalData.addProperty(SYMBOL_DATA_TRANSPORT_PROPERTY, stopModel.getTransport());
        aditionalData.addProperty(SYMBOL_DATA_STOP_NAME_PROPERTY, stopModel.getName());
        aditionalData.addProperty(SYMBOL_DATA_STOP_CODE_PROPERTY, stopModel.getCode());
        // A missing marker is replaced by "marker_bus" on the caller's StopModel itself, not only
        // in the options, and that name must be registered on the style, as
        // getSymbolMarkersNearTransports does, for the icon to appear.
        if (stopModel.getMarker() == null) {
            stopModel.setMarker("marker_bus");
        }
        aditionalData.addProperty(SYMBOL_DATA_STOP_MARKER_PROPERTY, stopModel.getMarker());

        return new SymbolOptions()
                .withLatLng(stopModel.getLatLong())
                .withIconImage(stopModel.getMarker())
                .withDraggable(false)
                .withIconSize(scale)
                .withSymbolSortKey(5.0f)
                .withData(aditionalData)
                .withIconAnchor("bottom");
    }

   /**
    * routeColor is a hex string without '#', e.g. "E30613" becomes "#E30613"; the result is a
    * white dot of radius 2 inside a route-colored ring 3 wide.
    */
   public CircleOptions buildTransportCircleOptions(StopModel stopModel, String routeColor) {
        return new CircleOptions()
                .withLatLng(new LatLng(stopModel.getLatLong().getLatitude(), stopModel.getLatLong().getLongitude()))
                .withCircleColor(ColorUtils.colorToRgbaString(Color.WHITE))
                .withCircleRadius(2f)
                .withCircleStrokeWidth(3f)
                .withCircleStrokeColor("#" + routeColor)
                .withDraggable(false);
    }

    /**
     * Summary and guidance stops both delegate to getItinerarySymbolOptionStops, so they return
     * identical lists for the same steps.
     */
    public List<SymbolOptions> getSummaryItineraryStops(List<ItineraryStepModel> itineraryStepModels){
        return getItinerarySymbolOptionStops(itineraryStepModels);
    }
    public List<CircleOptions> getSummaryItineraryCircles(List<ItineraryStepModel> itineraryStepModels){
        return getItineraryCircleOptionStops(itineraryStepModels);
    }

    public List<SymbolOptions> getGuidanceItineraryStops(List<ItineraryStepModel> itineraryStepModels){
        return getItinerarySymbolOptionStops(itineraryStepModels);
    }


    /**
     * Builds one symbol option per itinerary point of each vehicle step, keeping step order.
     */
    public List<SymbolOptions> getItinerarySymbolOptionStops(List<ItineraryStepModel> itineraryStepModels){
        List<SymbolOptions> symbolOptions = new ArrayList<>();
        for (ItineraryStepModel step : itineraryStepModels) {

            // Walk and wait steps are skipped; every other displacement contributes a marker for
            // each of its itinerary points.
            if (!(step.getDisplacementInterface() instanceof DisplacementWalkModel)
                    && !(step.getDisplacementInterface() instanceof DisplacementWaitModel)) {

                // Every point of a step is drawn with that step's displacement marker, so all its
                // stops share one icon.
                List<SymbolOptions> transportPoints = transformItineraryPointToSymbolOptions(step.getItineraryPoints(), step.getDisplacementInterface());
                symbolOptions.addAll(transportPoints);

            }
        }
        return symbolOptions;
    }

    public List<CircleOptions> getItineraryCircleOptionStops(List<ItineraryStepModel> itineraryStepModels){
        List<CircleOptions> circleMarkerOptions = new ArrayList<>();
        for (ItineraryStepModel step : itineraryStepModels) {

            if (!(step.getDisplacementInterface() instanceof DisplacementWalkModel)
                    && !(step.getDisplacementInterface() instanceof DisplacementWaitModel)) {

                // Unlike createItineraryPolyline, there is no null check on getRoute here, so each
                // non-walk, non-wait step needs a route.
                circleMarkerOptions.addAll(transformItineraryPointToCircleOptions(step.getItineraryPoints(), step.getDisplacementInterface(), step.getRoute().getRouteColor()));
            }
        }
        return circleMarkerOptions;
    }

    public List<SymbolOptions> transformItineraryPointToSymbolOptions(List<ItineraryPointModel> itineraryPoints, DisplacementInterface displacementInterface) {

        List<SymbolOptions> symbolsoption = new ArrayList<>();
        for (ItineraryPointModel itineraryPointModel: itineraryPoints) {
            // A temporary StopModel holds the point's message and coordinates only to reuse
            // buildTransportSymbolOptions; scale 0.7 makes itinerary stops larger than the 0.5
            // used for nearby stops.
            StopModel stopModel = new StopModel(itineraryPointModel.getMessage(),
                    new LatLng(itineraryPointModel.getLatitude(),itineraryPointModel.getLongitude()));
            stopModel.setMarker(displacementInterface.getMarker());
            symbolsoption.add(buildTransportSymbolOptions(stopModel, 0.7f));
        }
        return symbolsoption;
    }


    public List<CircleOptions> transformItineraryPointToCircleOptions(List<ItineraryPointModel> itineraryPoints, DisplacementInterface displacementInterface, String routeColor) {

        List<CircleOptions> circlesoption = new ArrayList<>();
        for (ItineraryPointModel itineraryPointModel: itineraryPoints) {
            StopModel stopModel = new StopModel(itineraryPointModel.getMessage(),
                    new LatLng(itineraryPointModel.getLatitude(),itineraryPointModel.getLongitude()));
            stopModel.setMarker(displacementInterface.getMarker());
            // Circles take only the point's position and the step's route color from this
            // StopModel.
            CircleOptions circleoption = buildTransportCircleOptions(stopModel, routeColor);
            circlesoption.add(circleoption);
        }
        return circlesoption;
    }

    public List<LatLng> getItineraryLatLngPoints(List<ItineraryStepModel> itineraryStepModels){
        // Flattens the points of every step in order, walk and wait steps included.
        List<LatLng> latLngPoints  = new ArrayList<>();

        for (ItineraryStepModel step : itineraryStepModels) {
            List<ItineraryPointModel> points = step.getItineraryPoints();
            for (ItineraryPointModel point : points) {
                latLngPoints.add(new LatLng(point.getLatitude(),point.getLongitude()));
            }
        }
        return latLngPoints;
    }

    public void getTicketOfficesSymbolOptionsList(List<TicketOfficeModel> ticketOfficeModelList,
                                                  List<SymbolOptions> symbolOptionsList){
        // Appends one option per ticket office at scale 0.7 with no check against existing
        // symbols.
        for (TicketOfficeModel ticketOfficeModel : ticketOfficeModelList)
        {
            symbolOptionsList.add(buldTicketOfficeMarkerSymbolOptions(ticketOfficeModel.getLatLng(), 0.7f, ticketOfficeModel.getId()));
        }
    }

    public void getBicisSymbolOptionsList(List<BiciModel> biciModelList,
                                                  List<SymbolOptions> symbolOptionsList){
        for (BiciModel biciModel : biciModelList)
        {
            // The classic count comes from getNumBikesAvailable and the electric count from
            // getNumElectricBikesAvailable.
            symbolOptionsList.add(buildBiciMarkerSymbolOptions(new LatLng(biciModel.getLat(),biciModel.getLon()),
                    0.7f, biciModel.getId(), biciModel.getName(),
                    biciModel.getNumDocksAvailable(), biciModel.getNumBikesAvailable(), biciModel.getNumElectricBikesAvailable()));
        }
    }


    /*
     **************************************************
        POLYGONS
     ***************************************************
     */

    public List<PolygonOptions> createMultiPolygons(List<Feature> multiPolygonlist) {
        // Both public wrappers share createPolygons and differ only in fill: orange at 0.65 here,
        // grey at 0.4 in createOutOfRoutePolygons.
        return createPolygons(multiPolygonlist, Color.parseColor("#FF9933"), 0.65f);
    }

    public List<PolygonOptions> createOutOfRoutePolygons(List<Feature> multiPolygonlist) {
        return createPolygons(multiPolygonlist, Color.parseColor("#A0A0A0"), 0.4f);
    }

    private List<PolygonOptions> createPolygons(List<Feature> multiPolygonlist, int color, float alfa) {

        PolygonOptions polygonOptions;
        List<PolygonOptions> polygonOptionsList = new ArrayList<>();

        // One PolygonOptions per feature, in input order; an empty list gives an empty list.
        for (Feature feature : multiPolygonlist) {
            polygonOptions = createPolygonOptions(feature);
            polygonOptions.fillColor(color);
            polygonOptions.alpha(alfa);
            polygonOptionsList.add(polygonOptions);
        }

        return polygonOptionsList;
    }

    private PolygonOptions createPolygonOptions(Feature feature) {
        PolygonOptions polygonOptions;
        polygonOptions = new PolygonOptions();
        // Each feature's geometry must be a GeoJSON Polygon, or the cast throws; only its first
        // ring, the exterior, is used, so holes are dropped.
        List<LngLatAlt> polygonCoordinates = ((Polygon) feature.getGeometry()).getCoordinates().get(0);
        for (LngLatAlt polyCorner : polygonCoordinates) {
            // GeoJSON stores longitude before latitude, so each corner is reordered into a LatLng.
            LatLng latLng = new LatLng(polyCorner.getLatitude(), polyCorner.getLongitude());
            polygonOptions.add(latLng);
        }
        // The "stroke" property must hold a color string that Color.parseColor accepts, such as
        // "#336699"; anything else makes it throw.
        polygonOptions.strokeColor(Color.parseColor((String) feature.getProperties().get("stroke")));
        return polygonOptions;
    }

    /*
     **************************************************
        POLYLINES
     ***************************************************
     */

    public PolylineOptions createPolyline(List<LatLng> latLngsPoints, String routeColor) {
        // A correctly sized array lets toArray fill it in place; the line is drawn 4 wide in the
        // route color.
        LatLng[] latLngs = new LatLng[latLngsPoints.size()];
        latLngs = latLngsPoints.toArray(latLngs);

        return new PolylineOptions()
                .add(latLngs)
                .color(Color.parseColor("#" + routeColor))
                .width(4);
    }

    /**
     * Builds one polyline per step, in order, so each leg carries its own color; encoded geometry
     * is used when present.
     */
    public List<PolylineOptions> createItineraryPolyline(List<ItineraryStepModel> itineraryStepModels) {

        List<PolylineOptions> polylineOptionsList = new ArrayList<>();
        for (ItineraryStepModel step : itineraryStepModels) {
            // Steps with a null route are drawn in the fallback color 3bb2d0.
            String routeColor = "3bb2d0";
            if (step.getRoute() != null) {
                routeColor = step.getRoute().getRouteColor();
            }

            List<LatLng> latLngsPoints = null;
            String encodedPoints = step.getEncodedOtpPoints();
            // With no encoded geometry the step becomes a one-point polyline at its first
            // itinerary point, so it needs at least one point; an empty list throws
            // IndexOutOfBoundsException.
            if (encodedPoints != null) {
                latLngsPoints = decodePolyFromEncodedPoints(encodedPoints);
            }
            else {
                latLngsPoints = new ArrayList<>();
                ItineraryPointModel step0 = step.getItineraryPoints().get(0);
                latLngsPoints.add(new LatLng(step0.getLatitude(), step0.getLongitude()));
            }
            PolylineOptions poly = createPolyline(latLngsPoints, routeColor);
            if (poly != null ) {
                polylineOptionsList.add(poly);
            }
        }
        return polylineOptionsList;
    }

    public List<PolylineOptions> createShapePolyline(String encodedPoints, String routeColor) {
        List<PolylineOptions> polylineOptionsList = new ArrayList<>();
        // Wraps the one decoded shape in a one-element list, colored by the same rule as
        // createPolyline.
        List<LatLng> latLngsPoints = decodePolyFromEncodedPoints(encodedPoints);
        PolylineOptions poly = createPolyline(latLngsPoints, routeColor);
        if (poly != null) {
            polylineOptionsList.add(poly);
        }
        return polylineOptionsList;
    }

    public List<LatLng> decodePolyFromEncodedPoints(String encodedPoints) {
        List<LatLng> latLngsPoints = new ArrayList<>();
        // Each point is two signed deltas, latitude then longitude, added to running totals in
        // units of 0.00001 degree, so "??" (two zeros) yields one point at 0,0; an empty string
        // returns an empty list without calling the decoder.
        int len = encodedPoints.length();
        int index = 0;
        double lat = 0;
        double lng = 0;

        while (index < len) {
            int[] posiConverted;
            posiConverted = decodeSignedNumberWithIndex(encodedPoints, index);
            // Deltas are cumulative, so each point depends on all earlier ones; a truncated string
            // ends in charAt past the end and throws StringIndexOutOfBoundsException.
            lat += ((double) posiConverted[0]) * 0.00001;
            index = posiConverted[1];

            posiConverted = decodeSignedNumberWithIndex(encodedPoints, index);
            lng += ((double) posiConverted[0]) * 0.00001;
            index = posiConverted[1];

            LatLng p = new LatLng();
            p.setLatitude(lat);
            p.setLongitude(lng);
            latLngsPoints.add(p);
        }
        return latLngsPoints;
    }

    /**
     * Returns the pair from decodeNumberWithIndex with its first element turned into a signed
     * value in place.
     */
    private int[] decodeSignedNumberWithIndex(String encodedString, int startIndex) {
        int[] calculatedSignedNumber;
        calculatedSignedNumber = decodeNumberWithIndex(encodedString, startIndex);
        // An odd raw value holds a negative number and is bit-inverted before the arithmetic
        // shift, e.g. 1 becomes ~1 = -2 and then -1, while 2 stays positive and becomes 1.
        if ((calculatedSignedNumber[0] & 1) > 0) {
            calculatedSignedNumber[0] = ~calculatedSignedNumber[0];
        }
        calculatedSignedNumber[0] >>= 1;
        return calculatedSignedNumber;
    }

    private int[] decodeNumberWithIndex(String encodedString, int startIndex) {
        int strLength;
        int counter;
        int decodedChar;
        int decodedNumber;

        strLength = encodedString.length();
        // Guards only against an empty string; decodePolyFromEncodedPoints never reaches this with
        // one, because its loop needs index < len.
        if (strLength == 0) {
            throw new IllegalArgumentException("string is empty");
        }
        /*
         Each value is stored as 5 bit chunks, least significant chunk first,
         each one offset by 63 into a printable ascii character.
         The 6th bit (32) of a chunk is set while more chunks follow.
         Returns the decoded number and the index after its last character.
        */
        counter = 0;
        decodedNumber = 0;
        // For example "_@": '_' gives 32, adding 0 and signalling another chunk, then '@' gives 1,
        // shifted by 5 to 32, so the raw value is 32, which is even and decodes to 16.
        do {
            /* convert value to decimal number */
            decodedChar = ((int) encodedString.charAt(startIndex++)) - 63;
            /* take the low 5 bits, shift them into place and add them to decodedNumber */
            decodedNumber |= (decodedChar & 31) << counter * 5;
            /* increment counter ready for next 5 bit array*/
            counter++;
        } while (decodedChar >= 32);
        // The second element is the index after the last character read, which the caller uses as
        // the start of the next value.
        return new int[]{decodedNumber, startIndex};
    }

    /*
     **************************************************
        MAP CONFIG
     ***************************************************
     */

    public MapLocale getMapLocaleLanguageProperties() {
        // Locale and label field are fixed to Canadian French whatever the device language;
        // "{name_fr}" is a Mapbox token that takes each label from the feature's name_fr property.
        return MapLocale.CANADA_FRENCH;
    }

    public String getMapTextLanguageProperties() {
        return  "{name_fr}";
    }


    public CircleOptions createCircleOptions(LatLng latLng) {
        // A white dot of radius 4 with a red ring 6 wide, at the LatLng as given.
        return new CircleOptions()
                .withLatLng(latLng)
                .withCircleColor(ColorUtils.colorToRgbaString(Color.WHITE))
                .withCircleRadius(4.0f)
                .withCircleStrokeWidth(6.0f)
                .withCircleStrokeColor(ColorUtils.colorToRgbaString(Color.RED))
                .withDraggable(false);
    }

    public LatLngBounds getBarcelonaLatLngBounds() {
        return new LatLngBounds.Builder()
                .include(new LatLng(41.3866263, 2.1650069))
                .include(new LatLng(41.3866263, 2.1650069))
                .build();
    }

    public LatLngBounds getLavalLatLngBounds() {
        // The bounds span two corner points; the builder keeps the extremes, so their order does
        // not matter.
        return new LatLngBounds.Builder()
                .include(new LatLng(45.615233, -73.735954))
                .include(new LatLng(45.597916, -73.685507))
                .build();
    }

    public Symbol isRealTimeTransportAdded(String transportId, List<Symbol> animationSymbols) {

        // Returns the first symbol whose transport_id equals transportId, or null when none does;
        // transportId must be non-null because equals is called on it.
        Symbol symbolAdded = null;
        for (Symbol symbol : animationSymbols) {
            String symbolTransportId = "";
            JsonElement data = symbol.getData();
            if (data != null && !data.isJsonNull() ) {
                JsonObject asJsonObject = data.getAsJsonObject();
                if (asJsonObject != null && asJsonObject.has(SYMBOL_DATA_REALTIME_TRANSPORT_ID_PROPERTY)) {
                    symbolTransportId = asJsonObject.get(SYMBOL_DATA_REALTIME_TRANSPORT_ID_PROPERTY).getAsString();
                }
            }
            if (transportId.equals(symbolTransportId)) {
                symbolAdded = symbol;
                break;
            }
        }

        return symbolAdded;
    }


}
