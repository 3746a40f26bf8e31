package dranovex.appandtowngoingwithyou.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.karumi.rosie.daggerutils.ForActivity;
import com.karumi.rosie.daggerutils.ForApplication;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.view.navigation.Navigator;

/**
 * Utils for the Snackbar widget
 */
public class SnackbarUtils {

    private Context activityContext;
    private Context applicationContext;

    @Inject
    UiUtils uiUtils;
    @Inject
    Navigator navigator;

    /**
     * Both contexts come through the constructor and are told apart only by their qualifier
     * annotations. uiUtils and navigator are injected afterwards, so they are still null inside
     * the constructor.
     */
    @Inject public SnackbarUtils(@ForActivity Context activityContext, @ForApplication Context applicationContext) {
        this.activityContext = activityContext;
        this.applicationContext = applicationContext;
    }

    /**
     * Allows to show a snackbar with the given message. Infinite duration.
     * @param view View
     * @param message String
     * @return Snackbar
     */
    public Snackbar showSnackbarIndefinite(View view, String message) {
        Snackbar snackbar = getSnackbarWithMessage(view, message, Snackbar.LENGTH_INDEFINITE);
        snackbar.show();

        return snackbar;
    }

    /**
     * Allows to show a snackbar with the given message. Long duration.
     * @param view View
     * @param message String
     * @return Snackbar
     */
    public Snackbar showSnackbarLong(View view, String message) {
        Snackbar snackbar = getSnackbarWithMessage(view, message, Snackbar.LENGTH_LONG);
        snackbar.show();

        return snackbar;
    }

    /**
     * Private method to create the snackbar
     * @param view View
     * @param message String
     * @param length int
     * @return Snackbar
     */
    private Snackbar getSnackbarWithMessage(View view, String message, int length) {
        // Every snackbar here is anchored to the given view; Snackbar.make searches up from it for
        // a suitable parent.
        return Snackbar.make(view, message, length);
    }

    /**
     * Shows a snackbar to inform location permission not granted with the click option
     * @param view View
     * @param clickListener View.OnClickListener
     * @return Snackbar
     */
    public Snackbar showSnackbarLocation(final View view, View.OnClickListener clickListener) {
        Snackbar snackbar = getSnackbarWithMessage(view, uiUtils.getResourcesString(R.string.snackbar_permissions_location), Snackbar.LENGTH_INDEFINITE);
        // Styling is applied through the snackbar's root view, which setSnackbarBackgroundColor
        // returns for chaining.
        setErrorTextColor(setSnackbarBackgroundColor(snackbar, uiUtils.getColorFromId(R.color.material_red)));
        snackbar.setAction(uiUtils.getResourcesString(R.string.action_enable),clickListener).show();
        snackbar.setActionTextColor(Color.WHITE);

        return snackbar;
    }

    /**
     * Shows a snackbar to inform call permission not granted, with the click option
     * @param view View
     * @return Snackbar
     */
    public Snackbar showSnackbarCall(View view) {
        //Displays a snackbar with a button click event that opens the OS settings
        Snackbar snackbar = getSnackbarWithMessage(view, uiUtils.getResourcesString(R.string.snackbar_permissions_call), Snackbar.LENGTH_INDEFINITE);
        // The button sends the user to the system settings screen instead of asking for the
        // permission again.
        snackbar.setAction(uiUtils.getResourcesString(R.string.action_settings), v ->{
            navigator.showSettingOs();
        }).show();

        return snackbar;
    }

    /**
     * Allows to show a snackbar with the given message. Long duration with error color.
     * @param view View
     * @param message String
     * @return Snackbar
     */
    public Snackbar showErrorSnackbar(View view, String message) {
        Snackbar snackbar = showSnackbarLong(view, message);
        View snackbarView = setSnackbarBackgroundColor(snackbar, uiUtils.getColorFromId(R.color.material_red));
        setErrorTextColor(snackbarView);
        // Allows up to five lines so longer error messages are not cut off.
        getSnackbarTextView(snackbarView).setMaxLines(5);
        snackbar.show();

        return snackbar;
    }

    /**
     * Allows to show default snackbar error
     * @param view View
     * @return Snackbar
     */
    public Snackbar showDefaultErrorSnackbar(View view) {
        Snackbar snackbar = showSnackbarLong(view, uiUtils.getResourcesString(R.string.error_default_error));
        setErrorTextColor(setSnackbarBackgroundColor(snackbar, uiUtils.getColorFromId(R.color.material_red)));
        snackbar.show();

        return snackbar;
    }

    /**
     * Show the snackbar with no network connection
     * @param view View
     * @param clickListener View.OnClickListener
     * @return Snackbar
     */
    public Snackbar showNoNetworkConnectionSnackbar(View view, View.OnClickListener clickListener) {

        // showSnackbarIndefinite has already displayed the snackbar, so the colours and action
        // below are applied to a visible snackbar.
        Snackbar snackbar = showSnackbarIndefinite(view, uiUtils.getResourcesString(R.string.empty_state_message_internet_connection));
        View snackbarView = setSnackbarBackgroundColor(snackbar, uiUtils.getColorFromId(R.color.material_red));
        setErrorTextColor(snackbarView);
        setActionTextColor(snackbarView);
        snackbar.setActionTextColor(Color.WHITE);
        snackbar.setAction(uiUtils.getResourcesString(R.string.dialog_retry_button), clickListener);

        return snackbar;
    }

    public Snackbar showErrorNoLocationSnackbar(View view, View.OnClickListener clickListener) {

        Snackbar snackbar = showSnackbarIndefinite(view, uiUtils.getResourcesString(R.string.message_enable_location));
        View snackbarView = setSnackbarBackgroundColor(snackbar, uiUtils.getColorFromId(R.color.material_red));
        setErrorTextColor(snackbarView);
        getSnackbarTextView(snackbarView).setMaxLines(5);
        setActionTextColor(snackbarView);
        snackbar.setActionTextColor(Color.WHITE);
        snackbar.setAction(uiUtils.getResourcesString(R.string.action_enable), clickListener);
        snackbar.show();

        return snackbar;
    }

    //********************************** CUSTOM SNACKBAR ****************************************************

    /**
     * Private method to get the textview snackbar widget
     * @param snackbarView View
     * @return TextView
     */
    private TextView getSnackbarTextView(View snackbarView) {
        // Relies on the Material snackbar layout having a child with this id. If it is missing,
        // the cast gets null and callers fail when they use it.
        return (TextView) snackbarView.findViewById(R.id.snackbar_text);
    }

    /**
     * Allows to change the text color of the snackbar to an error style
     * @param snackbarView View
     */
    private void setErrorTextColor(View snackbarView) {
        TextView textView = getSnackbarTextView(snackbarView);
        // The text view also gets the red background so it blends with the container coloured in
        // setSnackbarBackgroundColor.
        textView.setBackgroundColor(uiUtils.getColorFromId(R.color.material_red));
        textView.setTextColor(Color.WHITE);
    }

    /**
     * Currently does nothing
     * @param snackbarView View
     */
    private void setActionTextColor(View snackbarView) {
    }

    /**
     * Allows to show the default message in the snackbar with the green color style
     * @param view View
     * @param message String
     * @return Snackbar
     */
    public Snackbar showSuccessMessage(View view, String message) {
        Snackbar snackbar = showSnackbarLong(view, message);
        setSuccessTextColor(setSnackbarBackgroundColor(snackbar, uiUtils.getColorFromId(R.color.material_green)));
        snackbar.show();

        return snackbar;
    }

    /**
     * Allows to show a snackbar that the realtime feedback has been sent
     * @param view View
     * @return Snackbar
     */
    public Snackbar showRealTimeFeedbackSent(View view) {
        Snackbar snackbar = showSnackbarLong(view, uiUtils.getResourcesString(R.string.text_success_send_realtime_feedback));
        setSuccessTextColor(setSnackbarBackgroundColor(snackbar, uiUtils.getColorFromId(R.color.material_green)));
        snackbar.show();

        return snackbar;
    }

    /**
     * Allows to show a snackbar that the favorite has been deleted
     * @param view View
     * @return Snackbar
     */
    public Snackbar showFavoriteDeleted(View view) {
        Snackbar snackbar = showSnackbarLong(view, uiUtils.getResourcesString(R.string.text_success_delete_favorite_feedback));
        setSuccessTextColor(setSnackbarBackgroundColor(snackbar, uiUtils.getColorFromId(R.color.material_green)));
        snackbar.show();

        return snackbar;
    }

    /**
     * Allows to change the text color of the snackbar to success style
     * @param snackbarView View
     */
    private void setSuccessTextColor(View snackbarView) {
        TextView textView = getSnackbarTextView(snackbarView);
        // Same pattern as setErrorTextColor, but green to match the success container colour.
        textView.setBackgroundColor(uiUtils.getColorFromId(R.color.material_green));
        textView.setTextColor(Color.WHITE);
    }

    /**
     * Private method to set the background color of the snackbar container
     * @param snackbar Snackbar
     * @param color int
     * @return View
     */
    private View setSnackbarBackgroundColor(Snackbar snackbar, int color) {
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(color);

        return snackbarView;
    }

    /**
     * Generates and inflates a custom xml and view to show a custom style for the snackbar.
     * MUST BE CALLED BEFORE showCustomMessageSnackbar
     * @param message String
     * @param link String
     * @param snackbar Snackbar
     * @param clickListener View.OnClickListener
     * @return View
     */
    public View inflateCustomMessageSnackbar(String message, String link, Snackbar snackbar, View.OnClickListener clickListener) {

        // Inflated with the application context, so attributes from the activity theme are not
        // resolved in this layout.
        LayoutInflater inflater = LayoutInflater.from(applicationContext);
        // The null parent means the layout's root layout params are ignored; the view is attached
        // later in showCustomMessageSnackbar.
        View snackView = inflater.inflate(R.layout.content_transit_info_messages, null);

        //Hide original snackbar text view
        TextView textView = (TextView) ((Snackbar.SnackbarLayout) snackbar.getView()).findViewById(R.id.snackbar_text);
        // INVISIBLE rather than GONE, so the original text view still takes up space in the
        // snackbar layout.
        textView.setVisibility(View.INVISIBLE);

        //Bind data
        TextView textMessage = (TextView) snackView.findViewById(R.id.text_message);
        textMessage.setText(message);

        Button buttonLink = (Button) snackView.findViewById(R.id.button_link);
        // The link button appears only for a non-null, non-empty link; otherwise GONE removes it
        // from the layout.
        if (link != null && link.length() > 0) {
            buttonLink.setVisibility(View.VISIBLE);
            buttonLink.setOnClickListener(view -> {
                navigator.launchWeb(link);
            });
        } else{
            buttonLink.setVisibility(View.GONE);
        }

        Button buttonClose = (Button) snackView.findViewById(R.id.button_close);
        // The close button only runs the caller's listener; dismissing the snackbar is up to that
        // listener.
        buttonClose.setOnClickListener(clickListener);

        return snackView;
    }

    /**
     * Show a snackbar that holds a custom layout with action buttons
     * MUST BE CALLED AFTER inflateCustomMessageSnackbar
     * @param snackbar Snackbar
     * @param snackViewMessage View
     * @return Snackbar
     */
    public Snackbar showCustomMessageSnackbar(Snackbar snackbar, View snackViewMessage) {
        //Change snack container background color
        setErrorTextColor(setSnackbarBackgroundColor(snackbar, uiUtils.getColorFromId(R.color.material_red)));

        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        // Index 0 puts the custom view ahead of the snackbar's own children. The view must come
        // from inflateCustomMessageSnackbar, which also hides the default text.
        snackbarLayout.addView(snackViewMessage, 0);
        snackbar.show();

        return snackbar;
    }
}
