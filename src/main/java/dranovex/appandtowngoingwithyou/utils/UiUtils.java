/*
 * Provides view, resource and display helpers for screens that show transit routes and the trip
 * planner. Dagger injects an application Context, an activity Context and Resources. Fonts,
 * drawables and metrics come from the application side, while adapters, inflated views and dialogs
 * use the activity Context. customizeTextRouteCode builds route badges: it shows either a
 * downloaded icon or a coloured shape with the route code sized to fit. Planner transport toggles
 * keep their on/off state in each button's tag as name, dash, label; getPlannerTransports writes
 * those tags and getActivePlannerTransports parses them back, so both must be given the same two
 * labels.
 */
package dranovex.appandtowngoingwithyou.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;

import com.karumi.rosie.daggerutils.ForActivity;
import com.karumi.rosie.daggerutils.ForApplication;
import com.mobile.dranovex.android.library.guidancemodule.model.indications.OTPWalkIndications;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.RouteModel;
import dranovex.appandtowngoingwithyou.model.RouteShapeType;
import dranovex.appandtowngoingwithyou.model.interfaces.TransportInterface;

/**
 * Util class for generic use
 */

public class UiUtils {

    /**
     * Transport names for nearby-stop markers; getTranslatedTransportAgency compares against the
     * same literal strings.
     */
    public static final String NEAR_MARKER_SUBWAY = "SUBWAY";
    public static final String NEAR_MARKER_BUS = "BUS";
    public static final String NEAR_MARKER_RAIL = "RAIL";
    public static final String NEAR_MARKER_TRAM = "TRAM";
    public static final String NEAR_MARKER_TRAIN = "TRAIN";
    /**
     * Used for fonts, drawables, display metrics, Picasso image loading and the external files
     * directory.
     */
    private Context appContext;
    /**
     * Used where the activity's theme or window matters: spinner adapters, layout inflation and
     * dialogs.
     */
    private final Context activityContext;
    Resources resources;

    @Inject
    public UiUtils(@ForApplication Context appContext, @ForActivity Context activityContext, Resources resources) {
        this.appContext = appContext;
        this.activityContext = activityContext;
        this.resources = resources;
    }

    /**
     * getString throws Resources.NotFoundException for an id that is not a string resource.
     */
    public String getResourcesString(int strId) {
        String result = resources.getString(strId);
        return result;
    }

    /**
     * Picks the plural form for number using the current locale's rules, e.g. "one" versus "other"
     * in English; the text is not formatted, so any placeholder stays as written.
     */
    public String getResourcesPlural(int strPluralId, int number) {
        String result = resources.getQuantityString(strPluralId, number);
        return result;
    }

    public Typeface getResourcesFontMuli() {
        Typeface typeface = ResourcesCompat.getFont(appContext, R.font.muli);
        return typeface;
    }

    public Typeface getResourcesFontMuliSemiBold() {
        Typeface typeface = ResourcesCompat.getFont(appContext, R.font.muli_semibold);
        return typeface;
    }

    public String[] getStringArray(int arrayId) {
        return resources.getStringArray(arrayId);
    }

    /**
     * The cast truncates toward zero, so a dimension of 12.7 pixels becomes 12.
     */
    public int getIntDimension(int dimension) {
        return (int) resources.getDimension(dimension);
    }

    public float getDimension(int dimension) {
        return resources.getDimension(dimension);
    }

    /**
     * The closed spinner uses the platform one-line item layout and the opened list uses the
     * platform drop-down item.
     */
    public ArrayAdapter<String> getSpinnerAdapter(String[] stringArray) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activityContext, android.R.layout.simple_spinner_item, stringArray);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    public ArrayAdapter<String> getSpinnerAdapter(List<String> stringArray) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activityContext, android.R.layout.simple_spinner_item, stringArray);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    /**
     * Same pattern as getSpinnerAdapter, but with the app's own layouts for the map layer picker.
     */
    public ArrayAdapter<String> getMapOptionsLayer(String[] stringArray) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activityContext, R.layout.spinner_map_layers_item_selected, stringArray);
        adapter.setDropDownViewResource(R.layout.spinner_map_layers_spinner_dropdown_item);
        return adapter;
    }

    /**
     * Inflated with no parent, so the root view's layout_ attributes from the XML are ignored and
     * default params apply once the caller adds it somewhere.
     */
    public View inflateView(int layout) {
        LayoutInflater mInflater = (LayoutInflater) activityContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return mInflater.inflate(layout, null);
    }

    /**
     * Unlike inflateView, returns the inflater itself so callers can inflate against a parent.
     */
    public LayoutInflater getLayoutInflaterFromActivityContext() {
        return LayoutInflater.from(activityContext);
    }

    public DisplayMetrics getDisplayMetrics() {
        return appContext.getResources().getDisplayMetrics();
    }

    public float getDensity() {
        return getDisplayMetrics().density;
    }

    public float getDensityDpi() {
        return getDisplayMetrics().densityDpi;
    }

    /**
     * Divides pixels by density, e.g. 1080 px wide at density 3.0 gives 360 dp.
     */
    public float getDeviceScreenWidthInDp() {
        float dpWidth = getDisplayMetrics().widthPixels / getDensity();
        return dpWidth;
    }

    public float getDeviceScreenHeightInDp() {
        float dpHeight = getDisplayMetrics().heightPixels / getDensity();
        return dpHeight;
    }

    public float getDeviceScreenHeightInPixels() {
        return getDisplayMetrics().heightPixels;
    }

    /**
     * Height of the on-screen navigation buttons in portrait, found as the gap between the full
     * display height and the height left to the app.
     */
    public int getSoftButtonsBarSizePort(Activity activity) {
        // getRealMetrics is only available with API 17 and +
        if (Build.VERSION.SDK_INT >= 17) {
            DisplayMetrics metrics = new DisplayMetrics();
            // getMetrics excludes system decorations such as the navigation bar, while
            // getRealMetrics reports the whole display; e.g. 1920 real and 1794 usable give 126.
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int usableHeight = metrics.heightPixels;
            activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
            int realHeight = metrics.heightPixels;
            // Never negative: when the usable height is not smaller than the real one, the result
            // is 0.
            if (realHeight > usableHeight)
                return realHeight - usableHeight;
            else
                return 0;
        }
        return 0;
    }

    /**
     * Scales by densityDpi/160, since 160 dpi means one pixel per dp, and rounds to the nearest
     * pixel, e.g. 10 dp at 480 dpi gives 30 px.
     */
    public int convertDpToPixel(float dp) {
        return Math.round(dp * (getDensityDpi() / 160f));
    }

    /**
     * Inverse of convertDpToPixel without rounding: 30 px at 480 dpi gives 10.0 dp.
     */
    public float convertPixelsToDp(float px) {
        return px / (getDensityDpi() / 160f);
    }

    public double convertPixel2DPI(double pixels) {
        double dpi;
        // Multiplies by density and adds 0.5 without truncating, so density 2.0 and 10 give 20.5;
        // only a caller's int cast turns this into rounding to nearest.
        dpi = (getDensity()) * pixels + 0.5;
        return dpi;
    }


    public float convertDpi2Pixel(float pixels) {
        // applyDimension for dip units multiplies by metrics.density with no rounding, e.g. 10 at
        // density 2.75 gives 27.5.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, pixels, getDisplayMetrics());
        return px;
    }

    /**
     * The single-argument getDrawable resolves the drawable without a theme.
     */
    public Drawable getDrawableFromId(int id) {
        return appContext.getResources().getDrawable(id);
    }

    public Drawable getDrawableFromString(String idName) {
        return appContext.getResources().getDrawable(getDrawableIdFromString(idName));
    }

    /**
     * Resolves a drawable resource by name inside the app's own package; getIdentifier returns 0
     * when no drawable has that name.
     */
    public int getDrawableIdFromString(String idName) {
        return appContext.getResources().getIdentifier(idName, "drawable", appContext.getPackageName());
    }

    public Drawable getWalkRouteSummary() {
        return getDrawableFromString("marker_walk");
    }


    /**
     * Builds the coloured badge background. mutate gives this drawable its own state so setColor
     * does not recolour other views using the same resource. The cast requires both shape
     * resources to be GradientDrawables.
     */
    private GradientDrawable setBackgroundRoundedRoute(RouteModel route) {
        GradientDrawable roundDrawable;
        int color = getRouteColor(route);
        // A route with no shape code gets the circle.
        if (route.getShapeRouteCode() != null && !route.getShapeRouteCode().name().equals("")) {
            roundDrawable = (GradientDrawable) getDrawableFromId(getShapeRouteType(route.getShapeRouteCode())).mutate();
        } else {
            roundDrawable = (GradientDrawable) getDrawableFromId(R.drawable.drawable_shape_circle).mutate();
        }
        roundDrawable.setColor(color);
        return roundDrawable;
    }

    public int getRouteColor(RouteModel route) {
        int color;
        if (route.getRouteColor() != null && !route.getRouteColor().equals("")) {
            // Colours are stored as hex without the leading '#', e.g. "00ff00" becomes opaque
            // green; parseColor throws IllegalArgumentException for text it cannot read.
            color = Color.parseColor("#" + route.getRouteColor());
        } else {
            color = Color.parseColor("#1a3a5b");//default color
        }
        return color;
    }

    public int getTextRouteColor(RouteModel route) {
        int color;
        // Same rule as getRouteColor but for the badge text, defaulting to white.
        if (route.getRouteTextColor() != null && !route.getRouteTextColor().equals("")) {
            color = Color.parseColor("#" + route.getRouteTextColor());
        } else {
            color = Color.parseColor("#ffffff");//default color
        }
        return color;
    }


    /**
     * Only SQUARE has its own shape; every other value maps to the circle.
     */
    private int getShapeRouteType(RouteShapeType shapeRouteType) {
        switch (shapeRouteType) {
            case SQUARE:
                return R.drawable.drawable_shape_square;
            default:
                return R.drawable.drawable_shape_circle;

        }
    }

    /**
     * Fills one route badge. When the route has a schedules icon, Picasso loads it into
     * iconRouteCode and the text view is hidden and returned unchanged. Otherwise the icon is
     * hidden, and the text gets the route code, colour, size, bold typeface, shape background and
     * a spoken description.
     */
    public TextView customizeTextRouteCode(TextView textRouteCode, RouteModel route, boolean showSchedulesICONS, ImageView iconRouteCode) {
        GradientDrawable roundDrawable;
        if (route.getSchedulesIcon() != null && route.getSchedulesIcon().length() > 0) {
            iconRouteCode.setVisibility(View.VISIBLE);
            // Loading is asynchronous, so the image appears only once Picasso has fetched it.
            Picasso.with(appContext).load(route.getSchedulesIcon())
                    .into(iconRouteCode);

            textRouteCode.setVisibility(View.GONE);
            return textRouteCode;
        } else {
            iconRouteCode.setVisibility(View.GONE);
            roundDrawable = setBackgroundRoundedRoute(route);
        }
        textRouteCode.setText(route.getRouteCode());
        // With no text colour set, the view keeps whatever colour it already had, unlike
        // getTextRouteColor, which falls back to white.
        if (route.getRouteTextColor() != null && !route.getRouteTextColor().equals("")) {
            textRouteCode.setTextColor(Color.parseColor("#" + route.getRouteTextColor()));
        }

        // Size depends on code length so long codes fit the badge. Under 3 characters gets 20
        // (square) or 17 (circle), exactly 3 gets 13, and 4 or more gets 10.
        // A route without a shape is drawn as a circle, so it is sized as one.
        switch (route.getShapeRouteCode() == null ? RouteShapeType.CIRCLE : route.getShapeRouteCode()) {
            case SQUARE:
                if (route.getRouteCode().length() < 3) {
                    textRouteCode.setTextSize(20);
                } else if (route.getRouteCode().length() >= 4) {
                    textRouteCode.setTextSize(10);
                } else {
                    textRouteCode.setTextSize(13);
                }
                break;
            default: {
                if (route.getRouteCode().length() < 3) {
                    textRouteCode.setTextSize(17);
                } else if (route.getRouteCode().length() >= 4) {
                    textRouteCode.setTextSize(10);
                } else {
                    textRouteCode.setTextSize(13);
                }
            }
        }
        textRouteCode.setTypeface(Typeface.DEFAULT_BOLD);


        // setBackgroundDrawable is the older name of setBackground and accepts the same drawable.
        textRouteCode.setBackgroundDrawable(roundDrawable);

        // Screen readers read the code and then the name, e.g. "12 Airport".
        textRouteCode.setContentDescription(route.getRouteCode() + " " + route.getRouteName());
        return textRouteCode;
    }

    /**
     * Clears and rebuilds the toggle row, adding one button per transport in list order; every
     * button starts in the selected state.
     */
    public LinearLayout getPlannerTransports(LinearLayout transportToggleLayout, List<TransportInterface> plannerTransports, String selectedTransport, String unselectedTransport) {
        transportToggleLayout.removeAllViews();
        for (TransportInterface transport : plannerTransports) {
            transportToggleLayout.addView(addPlannerTransportItem(transport, selectedTransport, unselectedTransport));
        }
        return transportToggleLayout;
    }

    private View addPlannerTransportItem(TransportInterface transport, String selectedTransport, String unselectedTransport) {
        View transportItem = inflateView(R.layout.item_planner_itinerary_transport);
        Button button = (Button) transportItem.findViewById(R.id.button_toggle_planner_transport);
        // The tag carries the toggle state as name, dash, label, e.g. "BUS-" followed by
        // selectedTransport; the click listener and getActivePlannerTransports read it back.
        button.setTag(transport.getTransportName() + "-" + selectedTransport);
        String translatedTransportAgency = getTranslatedTransportAgency(transport);
        // Known transport names show their localized label and any other name shows as given.
        if (translatedTransportAgency.length() > 0) button.setText(translatedTransportAgency);
        else button.setText(transport.getTransportName());
        // The icon is looked up by the drawable name the transport supplies and drawn above the
        // label.
        button.setCompoundDrawablesWithIntrinsicBounds(null, getDrawableFromString(transport.getTransportIcon()), null, null);
        button.setContentDescription(transport.getTransportName() + " " + selectedTransport);
        button.setOnClickListener(view -> {
            // A tag holding the unselected label switches back to selected with the normal icon.
            // Otherwise the button turns off and shows the icon whose name has "_off" appended.
            // Each branch also updates the description and announces the new state to
            // accessibility services.
            if (((String)button.getTag()).contains(unselectedTransport)) {
                button.setTag(transport.getTransportName() + "-" + selectedTransport);
                button.setContentDescription(transport.getTransportName() + " " + selectedTransport);
                button.setCompoundDrawablesWithIntrinsicBounds(null, getDrawableFromString(transport.getTransportIcon()), null, null);
                button.announceForAccessibility(selectedTransport);
            } else {
                button.setTag(transport.getTransportName() + "-" + unselectedTransport);
                button.setContentDescription(transport.getTransportName() + " " + unselectedTransport);
                button.setCompoundDrawablesWithIntrinsicBounds(null, getDrawableFromString(transport.getTransportIcon() + "_off"), null, null);
                button.announceForAccessibility(unselectedTransport);
            }
        });

        return transportItem;
    }

    /**
     * Maps BUS, SUBWAY, RAIL and TRAM to upper-cased localized strings; any other name gives an
     * empty string, which addPlannerTransportItem treats as a cue to show the raw name.
     */
    public String getTranslatedTransportAgency(TransportInterface transport) {
        String text = "";
        if (transport.getTransportName().equals("BUS")) {
            text = getResourcesString(R.string.transport_name_bus).toUpperCase();
        } else if (transport.getTransportName().equals("SUBWAY")) {
            text = getResourcesString(R.string.transport_name_subway).toUpperCase();
        } else if (transport.getTransportName().equals("RAIL")) {
            text = getResourcesString(R.string.transport_name_rail).toUpperCase();
        } else if (transport.getTransportName().equals("TRAM")) {
            text = getResourcesString(R.string.transport_name_tram).toUpperCase();
        }
        return text;
    }

    /**
     * Walks the row built by getPlannerTransports and returns, in display order, the names whose
     * buttons are on. Each child must be a LinearLayout whose first child is the toggle Button, or
     * the casts throw ClassCastException.
     */
    public List<String> getActivePlannerTransports(LinearLayout transportToggleLayout, String selectedTransport, String unselectedTransport) {
        List<String> activePlannerTransports = new ArrayList<>();
        for (int i = 0; i < transportToggleLayout.getChildCount(); i++) {
            LinearLayout transportItem = (LinearLayout) transportToggleLayout.getChildAt(i);
            Button button = (Button) transportItem.getChildAt(0);
            String transportTag = (String) button.getTag();
            // The unselected test is needed because one label may contain the other: with labels
            // "selected" and "unselected", the tag "BUS-unselected" also contains "selected" and
            // would otherwise be counted.
            if (!transportTag.contains(unselectedTransport) && transportTag.contains(selectedTransport)) {
                // Splitting "BUS-selected" on "-selected" leaves "BUS" as the first part.
                activePlannerTransports.add(transportTag.split("-" + selectedTransport)[0]);
            }
        }
        return activePlannerTransports;
    }

    /**
     * Built on the activity Context so the dialog uses the activity's theme and window; the caller
     * adds buttons and shows it.
     */
    public AlertDialog.Builder getAlertDialogBuilder(String title, String text) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activityContext);
        alertDialogBuilder.setTitle(title);
        alertDialogBuilder.setMessage(text);
        return alertDialogBuilder;
    }


    public AlertDialog.Builder getDialogBuilder(String title) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activityContext);
        alertDialogBuilder.setTitle(title);
        return alertDialogBuilder;
    }

    /**
     * Return the arrow image for a walk indication, falling back to the continue arrow
     *
     * @param walkIndications name of an OTPWalkIndications value
     * @return arrow drawable
     */
    public Drawable getArrowIndication(String walkIndications) {
        String image;
        Drawable drawable;
        try {
            // valueOf throws IllegalArgumentException for an unknown name and NullPointerException
            // for null. Both land in the catch and give the continue arrow, as does any value
            // without a case here.
            switch (OTPWalkIndications.valueOf(walkIndications)) {
                case LEFT:
                case HARD_LEFT:
                    image = "ic_arrow_left";
                    break;
                case SLIGHTLY_LEFT:
                    image = "ic_arrow_slightly_left";
                    break;
                case UTURN_LEFT:
                    image = "ic_arrow_uturnleft";
                    break;
                case RIGHT:
                case HARD_RIGHT:
                    image = "ic_arrow_right";
                    break;
                case SLIGHTLY_RIGHT:
                    image = "ic_arrow_slightly_right";
                    break;
                case UTURN_RIGHT:
                    image = "ic_arrow_uturnright";
                    break;
                case LEFT_RIGHT:
                case LEFT_SLIGHTLY_RIGHT:
                case LEFT_HARD_RIGHT:
                case HARD_LEFT_RIGHT:
                case HARD_LEFT_SLIGHTLY_RIGHT:
                case HARD_LEFT_HARD_RIGHT:
                case SLIGHTLY_LEFT_RIGHT:
                case SLIGHTLY_LEFT_SLIGHTLY_RIGHT:
                case SLIGHTLY_LEFT_HARD_RIGHT:
                    image = "ic_arrow_left_right";
                    break;
                case LEFT_LEFT:
                case LEFT_SLIGHTLY_LEFT:
                case LEFT_HARD_LEFT:
                case HARD_LEFT_LEFT:
                case HARD_LEFT_SLIGHTLY_LEFT:
                case HARD_LEFT_HARD_LEFT:
                case SLIGHTLY_LEFT_LEFT:
                case SLIGHTLY_LEFT_HARD_LEFT:
                    image = "ic_arrow_left_left";
                    break;
                case RIGHT_LEFT:
                case RIGHT_SLIGHTLY_LEFT:
                case RIGHT_HARD_LEFT:
                case HARD_RIGHT_LEFT:
                case HARD_RIGHT_SLIGHTLY_LEFT:
                case HARD_RIGHT_HARD_LEFT:
                case SLIGHTLY_RIGHT_SLIGHTLY_LEFT:
                case SLIGHTLY_RIGHT_HARD_LEFT:
                    image = "ic_arrow_right_left";
                    break;
                case RIGHT_RIGHT:
                case RIGHT_SLIGHTLY_RIGHT:
                case RIGHT_HARD_RIGHT:
                case HARD_RIGHT_RIGHT:
                case HARD_RIGHT_SLIGHTLY_RIGHT:
                case HARD_RIGHT_HARD_RIGHT:
                case SLIGHTLY_RIGHT_SLIGHTLY_RIGHT:
                case SLIGHTLY_RIGHT_HARD_RIGHT:
                    image = "ic_arrow_right_right";
                    break;
                case SLIGHTLY_LEFT_SLIGHTLY_LEFT:
                    image = "ic_arrow_left__left";
                    break;
                case SLIGHTLY_RIGHT_LEFT:
                    image = "ic_arrow_righ_left";
                    break;
                case SLIGHTLY_RIGHT_RIGHT:
                    image = "ic_arrow_righ_right";
                    break;
                default:
                    image = "ic_arrow_continue";
                    break;
            }
            // Each image name is resolved to a drawable id by name, so every name chosen above
            // must exist as a drawable resource.
            drawable = appContext.getResources().getDrawable(getImageThemeId(image));
        } catch (Exception ex) {
            // Also reached when looking up the chosen drawable fails, so any failure falls back to
            // the continue arrow.
            image = "ic_arrow_continue";
            drawable = appContext.getResources().getDrawable(getImageThemeId(image));
        }
        return drawable;
    }

    /**
     * Appends the theme suffix and resolves the result as a drawable name in the app package; a
     * result of 0 means no drawable has that name.
     */
    public int getImageThemeId(String image) {
        String mFilename = image + addImagePrefixTheme();
        return appContext.getResources().getIdentifier(mFilename, "drawable", appContext.getPackageName());
    }

    private String addImagePrefixTheme() {
        String prefixImage = "";
        return prefixImage;
    }

    public int getColorFromId(int id) {
        return resources.getColor(id);
    }

    public Context getAppContext() {
        return appContext;
    }

    /**
     * Reads the framework's config_showNavigationBar boolean; an id of 0 means the platform does
     * not define it, and that is treated as no bar.
     */
    public boolean hasNavBar(){
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && resources.getBoolean(id);
    }

    /**
     * Creates an empty, uniquely named PNG file in the app's external Pictures folder, named PNG_,
     * a timestamp, an underscore, random digits and .png. createTempFile adds the random digits,
     * so two calls in the same second do not collide. If getExternalFilesDir returns null, the
     * file goes to the system temp directory.
     */
    public File createImageFile () throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "PNG_" + timeStamp + "_";
        File storageDir = getAppContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".png",         /* suffix */
                storageDir      /* directory */
        );
        return image;
    }

    /**
     * Turns a sliding panel anchor into a vertical pixel offset for the map marker. With anchor
     * 0.5 and height 1000: (0.9 - 0.5) / 2 = 0.2, then -(0.4 - 0.2) × 1000 ≈ -200, truncated
     * toward zero. Anchor 0.9 gives about -400 and anchor 0.1 about 0.
     */
    public int getMarkerScrollMapFromSlidingAnchor(float anchor, int mapViewHeight){
        float anchorProportion = (0.9f-anchor)/2f;
        return (int)-((0.39999998f-anchorProportion)*mapViewHeight);
    }
}
