/*
 * Full-screen dialog that lets a user file a real-time feedback report in two steps: pick a
 * category from a grid, then a subcategory, whose flags decide which inputs appear (details, bus
 * number, route and stop dropdowns, photo). Category, route and stop lists come in the fragment
 * arguments and are read in onCreate; onCreateView binds views, wires the send, photo and close
 * buttons, and fills the grid and both spinners. The grid's RecyclerView swaps between the two
 * injected adapters, and the toolbar's icon and handler switch between close and back to match.
 * Send validates the required inputs against the chosen subcategory, then hands the values and any
 * captured photo to the target fragment listener or, failing that, to the hosting
 * StopInfoActivity. Photos come from a camera app writing into a temp file created beforehand;
 * onActivityResult keeps that file and shows a preview.
 */
package dranovex.appandtowngoingwithyou.view.realtimefeedback;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.karumi.rosie.daggerutils.ForActivity;
import com.karumi.rosie.daggerutils.ForApplication;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.RouteModel;
import dranovex.appandtowngoingwithyou.model.StopModel;
import dranovex.appandtowngoingwithyou.model.realtimefeedback.RealTimeFeedbackCategoryModel;
import dranovex.appandtowngoingwithyou.model.realtimefeedback.RealTimeFeedbackSubcategoryModel;
import dranovex.appandtowngoingwithyou.utils.SnackbarUtils;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.activities.StopInfoActivity;
import dranovex.appandtowngoingwithyou.view.adapters.RealTimeFeedbackCategoryGridAdapter;
import dranovex.appandtowngoingwithyou.view.adapters.RealTimeFeedbackSubcategoryGridAdapter;

import org.parceler.Parcels;

/**
 * DialogFragment to add real time feedback.
 */
public class RealTimeFeedbackDialog extends DialogFragment {

    /**
     * Public and not final, so callers may use or change it as the fragment tag.
     */
    public static String TAG = "FullScreenDialog";

    // Intent extras
    public static final String EXTRA_REAL_TIME_FEEDBACK_LIST = "EXTRA_REAL_TIME_FEEDBACK_LIST";
    /**
     * Argument keys read in onCreate; the three list keys hold Parceler-wrapped lists and the last
     * holds a plain boolean.
     */
    public static final String EXTRA_ROUTE_LIST = "EXTRA_ROUTE_LIST";
    public static final String EXTRA_STOP_LIST = "EXTRA_STOP_LIST";
    public static final String EXTRA_IS_ARRIVAL_TIME = "EXTRA_IS_ARRIVAL_TIME";

    private Toolbar toolbar;
    private GridLayoutManager gridLayoutManager;

    private RecyclerView recyclerGridViewRealTimeFeedback;
    private Button buttonSendFeedback;
    private Button buttonUploadPhoto;

    private EditText editTextDetails;
    private EditText editTextBusNumber;

    private TextInputLayout textInputLayoutMoreDetails;
    private TextInputLayout textInputLayoutBusNumber;

    private Spinner spinnerStops;
    private Spinner spinnerRoutes;

    private AppCompatAutoCompleteTextView autoCompleteTextViewStop;
    private AppCompatAutoCompleteTextView autoCompleteTextViewRoute;

    private ProgressBar progressLoading;
    private ProgressBar progressLoadingSave;

    private ImageView imageViewPhoto;

    private RelativeLayout relativePhoto;

    private TextView textViewPlaceholderNoCategories;

    // Dependency injection
    private final Context activityContext;
    private Context appContext;
    @Inject UiUtils uiUtils;
    @Inject SnackbarUtils snackbarUtils;
    @Inject RealTimeFeedbackCategoryGridAdapter realTimeFeedbackCategoryGridAdapter;
    @Inject RealTimeFeedbackSubcategoryGridAdapter realTimeFeedbackSubcategoryGridAdapter;

    /**
     * When true, the stop spinner is never filled or shown, and send always uses the first entry
     * of stopList as the stop.
     */
    private Boolean isArrivalTime;

    private List<RealTimeFeedbackCategoryModel> realTimeFeedbackCategoryModelList;
    private List<RouteModel> routeList;
    private List<StopModel> stopList;
    /**
     * Set on each subcategory click and read by every send-time validation; the send button
     * becomes visible only after such a click, so it is set whenever send can be pressed.
     */
    private RealTimeFeedbackSubcategoryModel realTimeFeedbackSubcategoryModelSelected;
    /**
     * Assigned in onAttach from the target fragment; null when there is none, and send then falls
     * back to the activity context.
     */
    public RealTimeFeedbackListener realTimeFeedbackListener;
    /**
     * Null until a capture returns RESULT_OK, and passed to the listener as it is, so feedback
     * without a photo carries null.
     */
    private File photoFile;
    /**
     * Path of the temp file made just before launching the camera; onActivityResult turns it into
     * photoFile.
     */
    private String currentPhotoPath;
    /**
     * Request code passed to startActivityForResult and matched in onActivityResult.
     */
    static final int REQUEST_IMAGE_CAPTURE = 1;

    private RealTimeFeedbackCategoryGridAdapter.OnItemClickListener onItemClickListener =
            realTimeFeedbackCategoryModel -> {
                // Tapping a category only moves to its subcategory grid; nothing is recorded about
                // the category itself.
                showSubcategoryView(realTimeFeedbackCategoryModel.getSubcategories());
            };

    private RealTimeFeedbackSubcategoryGridAdapter.OnItemClickListener onItemSubcategoryClickListener =
            realTimeFeedbackSubcategoryModel -> {
                // Both the adapter and this dialog keep the choice: the adapter uses it to
                // highlight the cell and supplies the id at send time, while the dialog's copy
                // drives validation.
                realTimeFeedbackSubcategoryGridAdapter.setRealTimeFeedbackSubcategoryModelSelected(realTimeFeedbackSubcategoryModel);
                setRealTimeFeedbackSubcategoryModelSelected(realTimeFeedbackSubcategoryModel);

                // Show/hide details edit text view
                if (realTimeFeedbackSubcategoryModel.isDetail()) {
                    editTextDetails.setVisibility(View.VISIBLE);
                    textInputLayoutMoreDetails.setVisibility(View.VISIBLE);
                }
                else {
                    // Hidden fields are emptied so text from an earlier subcategory is not sent
                    // with this one.
                    editTextDetails.setText("");
                    editTextDetails.setVisibility(View.GONE);
                    textInputLayoutMoreDetails.setVisibility(View.GONE);
                }

                // Show/hide bus number edit text view
                if (realTimeFeedbackSubcategoryModel.isBusNumber()) {
                    editTextBusNumber.setVisibility(View.VISIBLE);
                    textInputLayoutBusNumber.setVisibility(View.VISIBLE);
                }
                else {
                    editTextBusNumber.setText("");
                    editTextBusNumber.setVisibility(View.GONE);
                    textInputLayoutBusNumber.setVisibility(View.GONE);
                }

                // Show/hide routes spinner
                if (realTimeFeedbackSubcategoryModel.isRouteDropdown()) {
                    spinnerRoutes.setVisibility(View.VISIBLE);
                }
                else {
                    spinnerRoutes.setVisibility(View.GONE);
                }

                // Show/hide stops spinner
                if (!isArrivalTime && realTimeFeedbackSubcategoryModel.isStopDropdown()) {
                    spinnerStops.setVisibility(View.VISIBLE);
                }
                else {
                    spinnerStops.setVisibility(View.GONE);
                }

                // Show send button
                buttonSendFeedback.setVisibility(View.VISIBLE);

                // Show/hide photo button
                if (realTimeFeedbackSubcategoryModel.isPhoto()) {
                    relativePhoto.setVisibility(View.VISIBLE);
                }
                else {
                    relativePhoto.setVisibility(View.GONE);
                }


                // Redraws the grid so the new selection highlight shows.
                realTimeFeedbackSubcategoryGridAdapter.notifyDataSetChanged();
            };

    /**
     * Constructor.
     * @param appContext Application context.
     * @param activityContext Activity context.
     */
    @Inject
    public RealTimeFeedbackDialog(@ForApplication Context appContext, @ForActivity Context activityContext) {
        // Constructed by the injector; the activity context is final because send may cast it to
        // StopInfoActivity.
        this.appContext = appContext;
        this.activityContext = activityContext;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before the dialog is created, which the fragment does after onCreate, so the
        // full-screen style takes effect.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle);


        // Requires arguments holding all three lists; isArrivalTime falls back to false when its
        // key is absent, per Bundle.getBoolean.
        Bundle bundle = this.getArguments();
        realTimeFeedbackCategoryModelList = (List<RealTimeFeedbackCategoryModel>)Parcels.unwrap(bundle.getParcelable(EXTRA_REAL_TIME_FEEDBACK_LIST));
        routeList = (List<RouteModel>)Parcels.unwrap(bundle.getParcelable(EXTRA_ROUTE_LIST));
        stopList = (List<StopModel>)Parcels.unwrap(bundle.getParcelable(EXTRA_STOP_LIST));

        isArrivalTime = bundle.getBoolean(EXTRA_IS_ARRIVAL_TIME);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Sets the view
        View v = inflater.inflate(R.layout.dialog_layout_realtime_feedback, container, false);

        // Must run first: every listener and helper below dereferences the view fields it fills.
        setViews(v);

        // Set listener for send feedback button.
        buttonSendFeedback.setOnClickListener(view -> {
            // Validating route dropdown.
            if (getRealTimeFeedbackSubcategoryModelSelected().isRouteDropdownRequired() && spinnerRoutes.getSelectedItemPosition() == 0) {
                // Position 0 of each spinner is the prompt entry added in setRoutesSpinner and
                // setStopsSpinner, so 0 means nothing picked. The checks run in the order route,
                // stop, bus number, details; only the first failure is shown and nothing is sent.
                snackbarUtils.showErrorSnackbar(buttonSendFeedback, uiUtils.getResourcesString(R.string.error_realtime_feedback_route_dropdown_required));
            }

            // Validating stops dropdown.
            else if (!isArrivalTime && getRealTimeFeedbackSubcategoryModelSelected().isStopDropdownRequired() && spinnerStops.getSelectedItemPosition() == 0) {
                snackbarUtils.showErrorSnackbar(buttonSendFeedback, uiUtils.getResourcesString(R.string.error_realtime_feedback_stops_dropdown_required));
            }

            // Validating bus number.
            else if (getRealTimeFeedbackSubcategoryModelSelected().isBusNumberRequired() && editTextBusNumber.getText().toString().isEmpty()) {
                snackbarUtils.showErrorSnackbar(buttonSendFeedback, uiUtils.getResourcesString(R.string.error_realtime_feedback_bus_number_required));
            }
            // Validating details.
            else if (getRealTimeFeedbackSubcategoryModelSelected().isDetailRequired() && editTextDetails.getText().toString().isEmpty()) {
                snackbarUtils.showErrorSnackbar(buttonSendFeedback, uiUtils.getResourcesString(R.string.error_realtime_feedback_detail_required));
            }
            else {
                // If all the required parameters were informed, send the real time feedback.

                // Getting the route.
                String routeId = null;
                // The route is read when the subcategory shows the route dropdown and a route was
                // picked.
                if (getRealTimeFeedbackSubcategoryModelSelected().isRouteDropdown() && spinnerRoutes.getSelectedItemPosition() > 0) {
                    // The prompt at index 0 shifts every route by one, so spinner position 3 maps
                    // to routeList.get(2).
                    RouteModel routeModel = routeList.get(spinnerRoutes.getSelectedItemPosition() - 1);
                    routeId = routeModel.getRouteId();
                }

                // Getting stop number.
                String stopId = null;
                if (isArrivalTime || stopList.size() == 1) {
                    // With one stop, or in arrival-time mode where the spinner is hidden, the
                    // first stop is used without asking. Otherwise position 2 maps to
                    // stopList.get(1), and with no pick stopId stays null.
                    stopId = stopList.get(0).getId();
                }
                else if (stopList.size() > 1 && spinnerStops.getSelectedItemPosition() > 0) {
                    StopModel stopModel = stopList.get(spinnerStops.getSelectedItemPosition() - 1);
                    stopId = stopModel.getId();
                }

                // Getting real time feedback subcategory id.
                Integer realTimeFeedbackSubcategoryId = realTimeFeedbackSubcategoryGridAdapter.getRealTimeFeedbackSubcategorySelected().getId();

                // Sending real time feedback.
                progressLoadingSave.setVisibility(View.VISIBLE);


                // The target fragment listener takes precedence; otherwise the activity context
                // must be a StopInfoActivity for the cast to hold.
                if (realTimeFeedbackListener != null) {
                    realTimeFeedbackListener.sendRealTimeFeedback(realTimeFeedbackSubcategoryId, routeId, stopId, editTextBusNumber.getText().toString(), editTextDetails.getText().toString(), photoFile);
                }
                else if (activityContext != null) {
                    ((StopInfoActivity)activityContext).sendRealTimeFeedback(realTimeFeedbackSubcategoryId, routeId, stopId, editTextBusNumber.getText().toString(), editTextDetails.getText().toString(), photoFile);
                }

                // Clear route
                spinnerRoutes.setSelection(0);

            }
        });

        // On a device reporting no camera at all, the button does nothing.
        buttonUploadPhoto.setOnClickListener(view -> {

            // Checks feature availability
            if (appContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY))
            {
                // If have then open camera
                dispatchTakePictureIntent();
            }
        });

        // Setting views after inflate it.
        setNavigatorIconClose();
        // Opens on the category step, so the close icon and the category title come first;
        // showSubcategoryView later switches both.
        setToolbarTitleCategory();

        // Setting the toolbar close icon listener.
        toolbar.setNavigationOnClickListener(v1 -> {
            clearData();
            dismiss();
        });

        // Must be looked up before initializeGridView, which configures this RecyclerView and sets
        // its first adapter.
        recyclerGridViewRealTimeFeedback = (RecyclerView) v.findViewById(R.id.recycler_realtime_feedback);

        initializeGridView();
        // Both spinners are built after the grid, and both rely on routeList and stopList from
        // onCreate.
        setRoutesSpinner();
        setStopsSpinner();

        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog, so the full-screen sizing
        // is skipped then; onStart is used because the window exists by this point.
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Informs that the real time feedback was created successfully and closes the dialog.
     */
    public void onRealTimeFeedbackSent() {
        // Called by whoever handled the send once it succeeds; inputs are reset before dismissal.
        clearData();
        dismiss();
    }

    /**
     * Shows an error message if an error occours while sending a real time feedback.
     */
    public void showErrorSendingRealTimeFeedback() {
        // The form stays open with its inputs, so the user can retry send.
        snackbarUtils.showErrorSnackbar(buttonSendFeedback, uiUtils.getResourcesString(R.string.error_default_error));
    }

    /**
     * Listener for real time feedback sending.
     */
    public interface RealTimeFeedbackListener {

        /**
         * Sends the real time feedback information.
         * @param realTimeFeedbackSubcategoryId Feedback subcategory id.
         * @param routeCode Route code.
         * @param stopId Stop id.
         * @param busNumber Bus number.
         * @param moreDetails More details.
         * @param photo Photo file.
         */
        void sendRealTimeFeedback(Integer realTimeFeedbackSubcategoryId, String routeCode, String stopId, String busNumber, String moreDetails, File photo);
    }

    /**
     * When the fragment is attached, initializes the event listeners.
     * @param context Context.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Initializing real time feedback listener.
        realTimeFeedbackListener = (RealTimeFeedbackListener)getTargetFragment();
    }

    /**
     * Gets all views using the view.
     * @param view Attached view.
     */
    public void setViews(View view) {
        toolbar = (Toolbar)view.findViewById(R.id.toolbar);
        buttonSendFeedback = (Button)view.findViewById(R.id.button_send);
        textInputLayoutBusNumber = (TextInputLayout)view.findViewById(R.id.text_input_layout_bus_number);
        textInputLayoutMoreDetails = (TextInputLayout)view.findViewById(R.id.text_input_layout_more_details);
        editTextDetails = (EditText)view.findViewById(R.id.edittext_text_details);
        editTextBusNumber = (EditText)view.findViewById(R.id.edittext_text_bus_number);
        spinnerStops = (Spinner)view.findViewById(R.id.spinner_stop_dropdown);
        spinnerRoutes = (Spinner)view.findViewById(R.id.spinner_route_dropdown);
        autoCompleteTextViewStop = (AppCompatAutoCompleteTextView)view.findViewById(R.id.autocomplete_stop);
        autoCompleteTextViewRoute = (AppCompatAutoCompleteTextView)view.findViewById(R.id.autocomplete_route);
        buttonUploadPhoto = (Button)view.findViewById(R.id.button_upload_photo);
        imageViewPhoto = (ImageView) view.findViewById(R.id.imageview_feedback);
        relativePhoto = (RelativeLayout)view.findViewById(R.id.relative_photo);
        // Kept hidden until a subcategory with the photo flag is picked.
        relativePhoto.setVisibility(View.GONE);
        progressLoading = (ProgressBar)view.findViewById(R.id.progress_loading);
        progressLoadingSave = (ProgressBar)view.findViewById(R.id.progress_loading_save);
        textViewPlaceholderNoCategories = (TextView)view.findViewById(R.id.textview_placeholder_no_categories);
    }

    /**
     * Initialize the grid view.
     */
    private void initializeGridView() {
        recyclerGridViewRealTimeFeedback.setHasFixedSize(true);

        // Setting layout manager
        gridLayoutManager = new GridLayoutManager(activityContext, 2);
        recyclerGridViewRealTimeFeedback.setLayoutManager(gridLayoutManager);

        // Adding items spacing.
        RecyclerView.ItemDecoration itemDecoration =
                new ItemOffsetDecoration(activityContext, R.dimen.spacing_item_offset_gridview);
        recyclerGridViewRealTimeFeedback.addItemDecoration(itemDecoration);

        // The grid opens on the category list.
        loadAndShowCategories();
    }

    /**
     * Shows the category view.
     */
    private void showCategoryView() {
        setNavigatorIconClose();
        setToolbarTitleCategory();

        // Replaces the back handler set by showSubcategoryView, so the navigation icon closes the
        // dialog again.
        toolbar.setNavigationOnClickListener(v -> {
            clearData();
            dismiss();
        });

        // Reloading categories also hides the inputs and send button and clears the adapter's
        // highlighted subcategory.
        loadAndShowCategories();
    }

    /**
     * Shows the subcategory view.
     * @param realTimeFeedbackSubcategoryModelList Subcategory list.
     */
    private void showSubcategoryView(List<RealTimeFeedbackSubcategoryModel> realTimeFeedbackSubcategoryModelList) {
        setNavigatorIconBack();
        setToolbarTitleSubcategory();

        // On the subcategory step the navigation icon returns to the categories instead of
        // closing.
        toolbar.setNavigationOnClickListener(v -> {
            showCategoryView();
        });

        loadAndShowSubcategories(realTimeFeedbackSubcategoryModelList);
    }

    /**
     * Sets the toolbar close icon.
     */
    private void setNavigatorIconClose() {
        toolbar.setNavigationIcon(R.drawable.ic_clear);
    }

    /**
     * Sets the toolbar back icon.
     */
    private void setNavigatorIconBack() {
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
    }

    /**
     * Sets the toolbar category title.
     */
    private void setToolbarTitleCategory() {
        toolbar.setTitle(uiUtils.getResourcesString(R.string.title_category));
    }

    /**
     * Sets the toolbar subcategory title.
     */
    private void setToolbarTitleSubcategory() {
        toolbar.setTitle(uiUtils.getResourcesString(R.string.title_subcategory));
    }

    /**
     * Shows the categories.
     */
    private void loadAndShowCategories() {
        // Hide progress loading.
        progressLoadingSave.setVisibility(View.GONE);
        progressLoading.setVisibility(View.GONE);

        // Update and notify adapter data
        realTimeFeedbackCategoryGridAdapter.setOnItemClickListener(onItemClickListener);
        // The listener is set again each time because this method runs on every return to the
        // category step.
        realTimeFeedbackCategoryGridAdapter.setRealTimeFeedbackOptions(realTimeFeedbackCategoryModelList);
        realTimeFeedbackCategoryGridAdapter.notifyDataSetChanged();

        // Set adapter to the view
        recyclerGridViewRealTimeFeedback.setAdapter(realTimeFeedbackCategoryGridAdapter);

        // Hide send feedback button while has no subcategory selected
        buttonSendFeedback.setVisibility(View.GONE);

        // Clear text fields and hide the input views
        editTextDetails.setText("");
        editTextDetails.setVisibility(View.GONE);
        editTextBusNumber.setText("");
        editTextBusNumber.setVisibility(View.GONE);
        spinnerRoutes.setVisibility(View.GONE);
        spinnerStops.setVisibility(View.GONE);
        editTextBusNumber.setVisibility(View.GONE);

        // Clear selected subcategory
        realTimeFeedbackSubcategoryGridAdapter.setRealTimeFeedbackSubcategoryModelSelected(null);

        // An empty category list shows a placeholder in place of an empty grid.
        if (realTimeFeedbackCategoryModelList.size() == 0) {
            // Show notification about don't have categories
            textViewPlaceholderNoCategories.setVisibility(View.VISIBLE);
            recyclerGridViewRealTimeFeedback.setVisibility(View.GONE);
        }
        else {
            // Hide notification about don't have categories
            textViewPlaceholderNoCategories.setVisibility(View.GONE);
            recyclerGridViewRealTimeFeedback.setVisibility(View.VISIBLE);
        }

        autoCompleteTextViewStop.setVisibility(View.GONE);
        autoCompleteTextViewRoute.setVisibility(View.GONE);
    }

    /**
     * Shows the subcategories.
     * @param subcategories Subcategories
     */
    private void loadAndShowSubcategories(List<RealTimeFeedbackSubcategoryModel> subcategories) {
        // Update and notify adapter data
        realTimeFeedbackSubcategoryGridAdapter.setOnItemClickListener(onItemSubcategoryClickListener);
        // The same RecyclerView is reused; swapping the adapter is what switches between the
        // category and subcategory grids.
        realTimeFeedbackSubcategoryGridAdapter.setRealTimeFeedbackOptions(subcategories);
        realTimeFeedbackSubcategoryGridAdapter.notifyDataSetChanged();

        // Set adapter to the view
        recyclerGridViewRealTimeFeedback.setAdapter(realTimeFeedbackSubcategoryGridAdapter);
    }

    /**
     * Initialize the routes dropdown.
     */
    private void setRoutesSpinner() {
        List<String> routesStrings = new ArrayList<String>();

        // Each entry reads as route code, " - ", route name; the prompt is added at index 0
        // afterwards, so entry n+1 stands for routeList index n.
        for (RouteModel routeModel : routeList) {
            routesStrings.add(routeModel.getRouteCode() + " - " + routeModel.getRouteName());
        }

        routesStrings.add(0, getString(R.string.text_select_route));

        spinnerRoutes.setAdapter(uiUtils.getSpinnerAdapter(routesStrings));

        spinnerRoutes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Automatically selects if has only one position
        if (routeList.size() == 1) {
            // With exactly one route, position 1 is chosen up front, so a required-route check
            // passes without user action.
            spinnerRoutes.setSelection(1);
        }
    }

    /**
     * Initialize the stops dropdown.
     */
    private void setStopsSpinner() {
        // In arrival-time mode the stop spinner keeps no adapter, which is why send never reads
        // its position then.
        if (!isArrivalTime) {
            List<String> stopsStrings = new ArrayList<String>();

            for (StopModel stopModel : stopList) {
                stopsStrings.add(stopModel.getName());
            }

            stopsStrings.add(0, getString(R.string.text_select_stop));

            spinnerStops.setAdapter(uiUtils.getSpinnerAdapter(stopsStrings));

            spinnerStops.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            // Automatically selects if has only one position
            if (stopList.size() == 1) {
                // A single stop is preselected, mirroring the route spinner.
                spinnerStops.setSelection(1);
            }
        }
    }

    /**
     * Get RealTimeFeedbackSubcategoryModel selected
     * @return RealTimeFeedbackSubcategoryModel
     */
    public RealTimeFeedbackSubcategoryModel getRealTimeFeedbackSubcategoryModelSelected() {
        return realTimeFeedbackSubcategoryModelSelected;
    }

    /**
     * Set RealTimeFeedbackSubcategoryModel selected
     * @param realTimeFeedbackSubcategoryModelSelected RealTimeFeedbackSubcategoryModel
     */
    public void setRealTimeFeedbackSubcategoryModelSelected(RealTimeFeedbackSubcategoryModel realTimeFeedbackSubcategoryModelSelected) {
        this.realTimeFeedbackSubcategoryModelSelected = realTimeFeedbackSubcategoryModelSelected;
    }

    private void clearData () {
        // Setting position 0 puts both spinners back on their prompt entries.
        spinnerRoutes.setSelection(0);
        spinnerStops.setSelection(0);
        editTextBusNumber.setText("");
        editTextDetails.setText("");
    }

    private void dispatchTakePictureIntent() {

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Checks if the intent can be handled by any camera app
        if (takePictureIntent.resolveActivity(appContext.getPackageManager()) != null) {
            // Creates a photo file to receive the  image
            File photoFile = null;

            // This local photoFile hides the field; the field is set only in onActivityResult,
            // from currentPhotoPath.
            try {
                // If the file cannot be created an error is shown, and the camera is not
                // opened.
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while create a file
                snackbarUtils.showErrorSnackbar(buttonUploadPhoto, uiUtils.getResourcesString(R.string.error_default_error));
            }
            // When the file created successfully
            if (photoFile != null) {
                // Get an URI at file location
                Uri uriPhotoURI = FileProvider.getUriForFile(getActivity(),
                        "ca.qc.laval.stl.android.synchro.bidi.fileprovider",
                        photoFile);
                // Calls the camera app passing a file URI
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                        uriPhotoURI);
                // Activate the camera and wait for result
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
            }
        }

    }

    private File createImageFile() throws IOException {
        // Creates an Image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // The name is "PNG_", a timestamp in yyyyMMdd_HHmmss form and "_"; createTempFile then
        // adds a unique part and ".png".
        String imageFileName = "PNG_" + timeStamp + "_" ;
        // If getExternalFilesDir returns null, createTempFile falls back to the system default
        // temp directory.
        File storageDir = appContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".png",         /* suffix */
                storageDir      /* directory */
        );

        // Save the path of  image file
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled capture leaves photoFile as it was and shows no preview.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            imageViewPhoto.setVisibility(View.VISIBLE);
            // Keeps the file the camera wrote to, so send passes the full image and not just the
            // preview bitmap.
            photoFile = new File(currentPhotoPath);
            // Some camera apps return only a thumbnail in the "data" extra. When no intent comes
            // back, or it has no extras, the preview is decoded from the saved file.
            if (data != null && data.getExtras() != null) {
                Bundle extras = data.getExtras();
                Bitmap imageBitmap = (Bitmap) extras.get("data");
                imageViewPhoto.setImageBitmap(imageBitmap);
            }
            else {
                Bitmap imageBitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath());
                imageViewPhoto.setImageBitmap(imageBitmap);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also resets the inputs on destroy.
        clearData();
    }
}
