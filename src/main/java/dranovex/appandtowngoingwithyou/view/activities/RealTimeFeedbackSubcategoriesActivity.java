/*
 * Screen where a user picks a feedback subcategory from a two-column grid and sends it with a
 * route, stop, bus number, details and an optional camera photo. getIntent wraps the subcategory
 * list with Parceler, and onCreate unwraps it and hands it to RealTimeFeedbackDrawerPresenter. The
 * presenter then drives the screen through the view callbacks: the show and hide methods toggle
 * form fields, and the render methods fill the grid and the route and stop suggestion adapters. A
 * grid click records the chosen subcategory, and the send button checks that subcategory's
 * required fields before calling sendRealTimeFeedback. The photo path is kept in the saved
 * instance state so the camera result can still find its file after recreation.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.karumi.rosie.view.Presenter;

import java.io.File;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.di.modules.UIModule;
import dranovex.appandtowngoingwithyou.model.realtimefeedback.RealTimeFeedbackCategoryModel;
import dranovex.appandtowngoingwithyou.model.realtimefeedback.RealTimeFeedbackSubcategoryModel;
import dranovex.appandtowngoingwithyou.presenter.RealTimeFeedbackDrawerPresenter;
import dranovex.appandtowngoingwithyou.utils.SnackbarUtils;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.adapters.AutoSuggestCompaniesAdapter;
import dranovex.appandtowngoingwithyou.view.adapters.RealTimeFeedbackSubcategoryGridAdapter;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity;
import dranovex.appandtowngoingwithyou.view.realtimefeedback.ItemOffsetDecoration;

import org.parceler.Parcels;

public class RealTimeFeedbackSubcategoriesActivity extends BaseActivity implements RealTimeFeedbackDrawerPresenter.RealTimeFeedbackDrawerView {

    /**
     * Message code the route and stop Handlers react to; messages with any other what value are
     * ignored.
     */
    private static final int TRIGGER_AUTO_COMPLETE = 100;
    /**
     * Intent extra key under which getIntent stores the Parceler-wrapped subcategory list and
     * onCreate reads it back.
     */
    public static final String EXTRA_SUBCATEGORIES = "EXTRA_SUBCATEGORIES";
    /**
     * Request code passed to startActivityForResult; onActivityResult only handles results
     * carrying this code together with RESULT_OK.
     */
    public static final int REQUEST_IMAGE_CAPTURE = 1;
    /**
     * Bundle key for currentPhotoPath, written in onSaveInstanceState and read back in onCreate.
     */
    private static final String STATE_CURRENT_PHOTO_PATH = "STATE_CURRENT_PHOTO_PATH";
    @BindView(R.id.spinner_route_dropdown)
    public Spinner spinnerRoutes;

    @BindView(R.id.spinner_stop_dropdown)
    public Spinner spinnerStops;

    @BindString(R.string.title_subcategory)
    String titleToolbarCategory;

    @Inject
    RealTimeFeedbackSubcategoryGridAdapter realTimeFeedbackSubcategoryGridAdapter;

    @Inject
    UiUtils uiUtils;

    @Inject
    SnackbarUtils snackbarUtils;

    @Presenter
    @Inject
    RealTimeFeedbackDrawerPresenter realTimeFeedbackPresenter;

    @BindView(R.id.progress_loading)
    public ProgressBar progressLoading;

    @BindView(R.id.progress_loading_save)
    public ProgressBar progressLoadingSave;

    @BindView(R.id.button_send)
    public Button buttonSendFeedback;

    @BindView(R.id.recycler_realtime_feedback)
    public RecyclerView recyclerGridViewRealTimeFeedback;

    @BindView(R.id.button_upload_photo)
    public Button buttonUploadPhoto;

    @BindView(R.id.relative_photo)
    public RelativeLayout relativePhoto;

    @BindView(R.id.text_input_layout_bus_number)
    public TextInputLayout textInputLayoutBusNumber;

    @BindView(R.id.text_input_layout_more_details)
    public TextInputLayout textInputLayoutMoreDetails;

    @BindView(R.id.edittext_text_bus_number)
    public EditText editTextBusNumber;

    @BindView(R.id.edittext_text_details)
    public EditText editTextDetails;

    @BindView(R.id.imageview_feedback)
    public ImageView imageViewPhoto;

    @BindView(R.id.textview_placeholder_no_categories)
    public TextView textViewPlaceholderNoCategories;

    @BindView(R.id.autocomplete_route)
    public AppCompatAutoCompleteTextView autoCompleteTextViewRoute;

    @BindView(R.id.autocomplete_stop)
    public AppCompatAutoCompleteTextView autoCompleteTextViewStop;

    private GridLayoutManager gridLayoutManager;
    /**
     * Subcategory last clicked in the grid; it is null until the first click, and
     * onSendRealTimeFeedback reads its required-field flags.
     */
    private RealTimeFeedbackSubcategoryModel realTimeFeedbackSubcategoryModelSelected;
    private AutoSuggestCompaniesAdapter autoSuggestRoutesAdapter;
    private Handler handlerRoutes;
    private AutoSuggestCompaniesAdapter autoSuggestStopsAdapter;
    private Handler handlerStops;
    /**
     * Absolute path of the file the camera writes into. It is set before the capture starts and
     * saved across recreation, because Android may destroy this activity while the camera app is
     * in front.
     */
    private String currentPhotoPath;
    /**
     * File read back in onActivityResult and sent with the feedback; it stays null when no photo
     * was taken.
     */
    private File photoFile;
    /**
     * List unwrapped from the launching Intent; it stays null when the extra is absent.
     */
    List<RealTimeFeedbackSubcategoryModel> realTimeFeedbackSubcategoryModelList;

    @OnClick(R.id.button_upload_photo)
    public void onClickUploadPhoto(){
        // On devices without any camera, the button does nothing.
        if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            dispatchTakePictureIntent();
        }
    }

    @OnClick(R.id.button_send)
    public void onClickButtonSend(){
        onSendRealTimeFeedback();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the photo path so that a camera result delivered after recreation can still
        // locate the file.
        if (savedInstanceState != null) {
            currentPhotoPath = savedInstanceState.getString(STATE_CURRENT_PHOTO_PATH);
        }
        realTimeFeedbackPresenter.initialize();
        realTimeFeedbackPresenter.initializeToolbar(titleToolbarCategory);

        // The layout manager and spacing are set before any list is rendered into the grid.
        initializeGridView();

        // Renders only when the extra is present; otherwise the grid never gets an adapter here.
        if (getIntent().getParcelableExtra(EXTRA_SUBCATEGORIES) != null){
            realTimeFeedbackSubcategoryModelList = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_SUBCATEGORIES));
            realTimeFeedbackPresenter.renderSubcategories(realTimeFeedbackSubcategoryModelList);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_CURRENT_PHOTO_PATH, currentPhotoPath);
    }

    @Override protected List<Object> getActivityScopeModules() {
        List<Object> modules = new LinkedList<>();
        modules.add(new UIModule());
        return modules;
    }

    @Override protected int getLayoutId() {
        return R.layout.dialog_layout_realtime_feedback;
    }

    @Override public void initializeToolbar() {
        super.initializeToolbar();
    }

    /**
     * Left empty, so category lists sent by the presenter change nothing on this screen.
     */
    @Override public void renderCategories(List<RealTimeFeedbackCategoryModel> categoryOptions) {

    }

    @Override public void setToolbarHasOptionsMenu(Boolean setToolbarHasOptionsMenu) {

    }

    /**
     * Besides setting the title, the toolbar title text is forced to white.
     */
    @Override public void setTitleToolbar(String title){
        setTitle(title);
        toolbar.setTitleTextColor(Color.WHITE);
    }

    /**
     * Builds the launching Intent; the list is wrapped with Parcels.wrap so that onCreate can read
     * it with Parcels.unwrap under EXTRA_SUBCATEGORIES.
     */
    public static Intent getIntent(Context context, List<RealTimeFeedbackSubcategoryModel> realTimeFeedbackSubcategoryModelList) {
        Intent intent = new Intent(context, RealTimeFeedbackSubcategoriesActivity.class);
        intent.putExtra(EXTRA_SUBCATEGORIES, Parcels.wrap(realTimeFeedbackSubcategoryModelList));
        return intent;
    }

    @Override public void showLoadingData(){
        progressLoading.setVisibility(View.VISIBLE);
    }

    @Override public void hideLoadingData(){
        progressLoading.setVisibility(View.GONE);
    }

    @Override public void showButtonSendFeedback(){
        buttonSendFeedback.setVisibility(View.VISIBLE);
    }

    @Override public void hideButtonSendFeedback(){
        buttonSendFeedback.setVisibility(View.GONE);
    }

    /**
     * The spinner is hidden whether routes are shown or hidden, so the autocomplete field is the
     * only route input that ever becomes visible here; the stop methods follow the same pattern.
     */
    @Override public void showRoutes(){
        autoCompleteTextViewRoute.setVisibility(View.VISIBLE);
        spinnerRoutes.setVisibility(View.GONE);
    }

    @Override public void hideRoutes(){
        autoCompleteTextViewRoute.setVisibility(View.GONE);
        spinnerRoutes.setVisibility(View.GONE);
    }

    @Override public void showStops() {
        autoCompleteTextViewStop.setVisibility(View.VISIBLE);
        spinnerStops.setVisibility(View.GONE);
    }

    @Override public void hideStops(){
        autoCompleteTextViewStop.setVisibility(View.GONE);
        spinnerStops.setVisibility(View.GONE);
    }


    @Override public void showBusNumber(){
        editTextBusNumber.setVisibility(View.VISIBLE);
        textInputLayoutBusNumber.setVisibility(View.VISIBLE);
    }

    /**
     * Clearing the text before hiding makes a hidden field send an empty bus number instead of
     * text typed for an earlier subcategory.
     */
    @Override public void hideBusNumber(){
        editTextBusNumber.setText("");
        editTextBusNumber.setVisibility(View.GONE);
        textInputLayoutBusNumber.setVisibility(View.GONE);
    }

    @Override public void showDetails(){
        editTextDetails.setVisibility(View.VISIBLE);
        textInputLayoutMoreDetails.setVisibility(View.VISIBLE);
    }

    /**
     * Cleared for the same reason as the bus number: hidden details are sent as an empty string.
     */
    @Override public void hideDetails(){
        editTextDetails.setText("");
        editTextDetails.setVisibility(View.GONE);
        textInputLayoutMoreDetails.setVisibility(View.GONE);
    }

    @Override public void showSubcategories(){
        recyclerGridViewRealTimeFeedback.setVisibility(View.VISIBLE);
    }

    /**
     * The click listener and data are set on the adapter before it is attached, so the first
     * layout already shows the options and reports clicks to onItemSubcategoryClickListener.
     */
    @Override public void renderSubcategories(List<RealTimeFeedbackSubcategoryModel> realTimeFeedbackSubcategoryOptions) {
        realTimeFeedbackSubcategoryGridAdapter.setOnItemClickListener(onItemSubcategoryClickListener);
        realTimeFeedbackSubcategoryGridAdapter.setRealTimeFeedbackOptions(realTimeFeedbackSubcategoryOptions);
        realTimeFeedbackSubcategoryGridAdapter.notifyDataSetChanged();
        recyclerGridViewRealTimeFeedback.setAdapter(realTimeFeedbackSubcategoryGridAdapter);
    }

    /**
     * Clears only the adapter's selected subcategory; the RecyclerView's visibility is left
     * unchanged.
     */
    @Override public void hideSubcategories(){
        realTimeFeedbackSubcategoryGridAdapter.setRealTimeFeedbackSubcategoryModelSelected(null);
    }

    /**
     * The adapter holds the selection, and notifyDataSetChanged rebinds every cell after it
     * changes.
     */
    @Override
    public void renderSubcategory(RealTimeFeedbackSubcategoryModel realTimeFeedbackSubcategoryModel) {
        realTimeFeedbackSubcategoryGridAdapter.setRealTimeFeedbackSubcategoryModelSelected(realTimeFeedbackSubcategoryModel);
        realTimeFeedbackSubcategoryGridAdapter.notifyDataSetChanged();
    }

    @Override public void showPhoto(){
        relativePhoto.setVisibility(View.VISIBLE);
    }

    @Override public void hidePhoto(){
        relativePhoto.setVisibility(View.GONE);
    }

    @Override public void showLoadingSave(){
        progressLoadingSave.setVisibility(View.VISIBLE);
    }

    @Override public void hideLoadingSave(){
        progressLoadingSave.setVisibility(View.GONE);
    }

    @Override public void showErrorSendingRealTimeFeedback() {
        snackbarUtils.showErrorSnackbar(buttonSendFeedback, uiUtils.getResourcesString(R.string.error_default_error));
    }

    @Override public void showPlaceholderNoCategories(){
        textViewPlaceholderNoCategories.setVisibility(View.VISIBLE);
    }

    @Override public void hidePlaceholderNoCategories(){
        textViewPlaceholderNoCategories.setVisibility(View.GONE);
    }

    @Override public void showCategoriesList(){
        recyclerGridViewRealTimeFeedback.setVisibility(View.VISIBLE);
    }

    @Override public void hideCategoriesList(){
        recyclerGridViewRealTimeFeedback.setVisibility(View.GONE);
    }

    @Override public void showDataSuccessfullySent() {
        snackbarUtils.showRealTimeFeedbackSent(buttonSendFeedback);
    }

    /**
     * The suggestion adapter starts empty and is filled by renderAutocompleteOptionsRoutes. A
     * threshold of 1 lets a single typed character open the dropdown, and a touch opens it at
     * once; returning false leaves the touch to the field's normal handling.
     */
    @Override public void initializeRouteAutoComplete(){
        autoSuggestRoutesAdapter = new AutoSuggestCompaniesAdapter(this, android.R.layout.simple_dropdown_item_1line);
        autoCompleteTextViewRoute.setThreshold(1);
        autoCompleteTextViewRoute.setAdapter(autoSuggestRoutesAdapter);

        autoCompleteTextViewRoute.setOnTouchListener((view, motionEvent) -> {
            autoCompleteTextViewRoute.showDropDown();
            return false;
        });

        // position indexes the filtered suggestions; the presenter takes the index in the full
        // list, so the picked label, already written in the field, is looked up there.
        autoCompleteTextViewRoute.setOnItemClickListener((parent, view, position, id) -> {
            // indexOf gives -1 when the text matches no entry in the full list, and that -1 is
            // passed on unchanged.
            onAttempManualSearchRoutes(realTimeFeedbackPresenter.getRouteStringList().indexOf(autoCompleteTextViewRoute.getText().toString()));
        });


        autoCompleteTextViewRoute.setOnEditorActionListener((view, i, keyEvent) -> {

            // Only the Done action filters, and only with non-empty text; returning false lets the
            // keyboard finish the action as usual.
            switch (i) {
                case EditorInfo.IME_ACTION_DONE:
                    if(!TextUtils.isEmpty(autoCompleteTextViewRoute.getText())){
                        realTimeFeedbackPresenter.onFilterRouteOptions(autoCompleteTextViewRoute.getText().toString());
                    }

                    break;
            }
            return false;
        });

        autoCompleteTextViewRoute.addTextChangedListener(new TextWatcher() {
            @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every edit refilters. A cleared field passes its own now-empty text, and any
                // other text is lowercased first, so typing "Ab" filters with "ab".
                if (charSequence.length() == 0){
                    realTimeFeedbackPresenter.onFilterRouteOptions(autoCompleteTextViewRoute.getText().toString());
                }else{
                    realTimeFeedbackPresenter.onFilterRouteOptions(charSequence.toString().toLowerCase());
                }
            }

            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override public void afterTextChanged(Editable editable) {
            }
        });

        // On a TRIGGER_AUTO_COMPLETE message, filters with the field's current text, skipping
        // empty text; returning false marks the message as not consumed.
        handlerRoutes = new Handler(message -> {
            if (message.what == TRIGGER_AUTO_COMPLETE) {
                if (!TextUtils.isEmpty(autoCompleteTextViewRoute.getText())) {
                    realTimeFeedbackPresenter.onFilterRouteOptions(autoCompleteTextViewRoute.getText().toString());
                }
            }
            return false;
        });
    }

    /**
     * Same wiring as initializeRouteAutoComplete, applied to the stop field, its own adapter and
     * the presenter's stop methods.
     */
    @Override public void initializeStopAutoComplete(){
        autoSuggestStopsAdapter = new AutoSuggestCompaniesAdapter(this, android.R.layout.simple_dropdown_item_1line);
        autoCompleteTextViewStop.setThreshold(1);
        autoCompleteTextViewStop.setAdapter(autoSuggestStopsAdapter);

        autoCompleteTextViewStop.setOnTouchListener((view, motionEvent) -> {
            autoCompleteTextViewStop.showDropDown();
            return false;
        });

        // The chosen label is looked up in the presenter's full stop list, giving -1 when it is
        // not found there.
        autoCompleteTextViewStop.setOnItemClickListener((parent, view, position, id) -> {
            onAttempManualSearchStops(realTimeFeedbackPresenter.getStopStringList().indexOf(autoCompleteTextViewStop.getText().toString()));
        });


        autoCompleteTextViewStop.setOnEditorActionListener((view, i, keyEvent) -> {

            switch (i) {
                case EditorInfo.IME_ACTION_DONE:
                    if(!TextUtils.isEmpty(autoCompleteTextViewStop.getText())){
                        realTimeFeedbackPresenter.onFilterStopOptions(autoCompleteTextViewStop.getText().toString());
                    }
                    break;
            }
            return false;
        });

        autoCompleteTextViewStop.addTextChangedListener(new TextWatcher() {
            @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() == 0){
                    realTimeFeedbackPresenter.onFilterStopOptions(autoCompleteTextViewStop.getText().toString());
                }else{
                    realTimeFeedbackPresenter.onFilterStopOptions(charSequence.toString().toLowerCase());
                }
            }

            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override public void afterTextChanged(Editable editable) {
            }
        });

        handlerStops = new Handler(message -> {
            if (message.what == TRIGGER_AUTO_COMPLETE) {
                if (!TextUtils.isEmpty(autoCompleteTextViewStop.getText())) {
                    realTimeFeedbackPresenter.onFilterStopOptions(autoCompleteTextViewStop.getText().toString());
                }
            }
            return false;
        });
    }

    /**
     * Replaces the route suggestions and refreshes the dropdown; the stop version below does the
     * same for stops.
     */
    @Override public void renderAutocompleteOptionsRoutes(List<String> routeOptions){
        autoSuggestRoutesAdapter.setData(routeOptions);
        autoSuggestRoutesAdapter.notifyDataSetChanged();
    }

    /**
     * Forwards the index and hides the keyboard only when the field holds text; with an empty
     * field, nothing happens.
     */
    private void onAttempManualSearchRoutes(int position){
        if(!TextUtils.isEmpty(autoCompleteTextViewRoute.getText())
                && autoCompleteTextViewRoute.getText().toString().length() > 0){

            realTimeFeedbackPresenter.onRoutePositionSelected(position);
            super.hideKeyboard(autoCompleteTextViewRoute);
        }
    }

    @Override public void renderAutocompleteOptionsStops(List<String> stopOptions){
        autoSuggestStopsAdapter.setData(stopOptions);
        autoSuggestStopsAdapter.notifyDataSetChanged();
    }

    /**
     * Returning to the categories is done by finishing this activity, which reveals the screen
     * beneath it in the back stack.
     */
    @Override public void navigateToCategoriesView() {
        finish();
    }

    private void onAttempManualSearchStops(int position){
        if(!TextUtils.isEmpty(autoCompleteTextViewStop.getText())
                && autoCompleteTextViewStop.getText().toString().length() > 0){
            realTimeFeedbackPresenter.onStopPositionSelected(position);
            super.hideKeyboard(autoCompleteTextViewStop);
        }
    }

    // region GRIDVIEW INITIALIZATION
    private void initializeGridView(){
        // With a fixed size, RecyclerView skips re-measuring itself when items change. The grid
        // has two columns, and ItemOffsetDecoration adds the spacing_item_offset_gridview
        // dimension around each cell.
        recyclerGridViewRealTimeFeedback.setHasFixedSize(true);
        gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerGridViewRealTimeFeedback.setLayoutManager(gridLayoutManager);

        ItemOffsetDecoration itemOffsetDecoration = new ItemOffsetDecoration(this, R.dimen.spacing_item_offset_gridview);
        recyclerGridViewRealTimeFeedback.addItemDecoration(itemOffsetDecoration);
    }

    /**
     * Stores the clicked model for the send checks and passes it to the presenter's
     * showSubcategory.
     */
    private RealTimeFeedbackSubcategoryGridAdapter.OnItemClickListener onItemSubcategoryClickListener =
            realTimeFeedbackSubcategoryModel -> {
        realTimeFeedbackSubcategoryModelSelected = realTimeFeedbackSubcategoryModel;
        realTimeFeedbackPresenter.showSubcategory(realTimeFeedbackSubcategoryModel);

    };
    // endregion GRIDVIEW INITIALIZATION

    // region CAMERA DISPATCH INTENT and CREATE PHOTO FILE
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity returns null when no installed app handles image capture, and then
        // nothing happens.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            // If the file cannot be created an error is shown and no capture starts.
            try {
                photoFile = uiUtils.createImageFile();
                currentPhotoPath = photoFile.getAbsolutePath();
            } catch (IOException ex) {
                // Error occurred while creating the File
                snackbarUtils.showErrorSnackbar(buttonUploadPhoto, uiUtils.getResourcesString(R.string.error_default_error));
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // FileProvider turns the app's file into a content URI that the camera app is
                // granted to write to; getUriForFile throws IllegalArgumentException if the
                // authority string matches no provider configured for this app.
                Uri photoURI = FileProvider.getUriForFile(this,
                        "ca.qc.laval.stl.android.synchro.bidi.fileprovider",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                // The outcome arrives in onActivityResult under REQUEST_IMAGE_CAPTURE.
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled captures and other request codes are ignored, leaving photoFile as it was.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            imageViewPhoto.setVisibility(View.VISIBLE);
            // photoFile is rebuilt from the saved path, so it is set even if the activity was
            // recreated while the camera ran.
            photoFile = new File(currentPhotoPath);

            // A bitmap in the "data" extra is shown when the result carries extras; otherwise the
            // image is decoded from the file the camera wrote to.
            if (data != null && data.getExtras() != null){
                Bundle extras = data.getExtras();
                Bitmap imageBitmap = (Bitmap) extras.get("data");
                imageViewPhoto.setImageBitmap(imageBitmap);
            }else{
                Bitmap bitmapPhotoFromPath = BitmapFactory.decodeFile(photoFile.getAbsolutePath());
                imageViewPhoto.setImageBitmap(bitmapPhotoFromPath);
            }
        }
    }


    private void onSendRealTimeFeedback(){
        // Checks run in the order route, stop, bus number, details, and only the first failure is
        // reported. For example, a subcategory requiring a route and details, with neither filled,
        // shows only the route error. Sending happens only when every required item is present.
        if(getRealTimeFeedbackSubcategoryModelSelected().isRouteDropdownRequired() && realTimeFeedbackPresenter.getRouteSelectedId() == null){
            snackbarUtils.showErrorSnackbar(buttonSendFeedback, uiUtils.getResourcesString(R.string.error_realtime_feedback_route_dropdown_required));
        }else if(getRealTimeFeedbackSubcategoryModelSelected().isStopDropdownRequired() && realTimeFeedbackPresenter.getStopSelectedId() == null){
            snackbarUtils.showErrorSnackbar(buttonSendFeedback, uiUtils.getResourcesString(R.string.error_realtime_feedback_stops_dropdown_required));
        }else if(getRealTimeFeedbackSubcategoryModelSelected().isBusNumberRequired() && editTextBusNumber.getText().toString().isEmpty()){
            snackbarUtils.showErrorSnackbar(buttonSendFeedback, uiUtils.getResourcesString(R.string.error_realtime_feedback_bus_number_required));
        }else if(getRealTimeFeedbackSubcategoryModelSelected().isDetailRequired() && editTextDetails.getText().toString().isEmpty()){
            snackbarUtils.showErrorSnackbar(buttonSendFeedback, uiUtils.getResourcesString(R.string.error_realtime_feedback_detail_required));
        }else{
            // The id comes from the adapter's selection, not from
            // realTimeFeedbackSubcategoryModelSelected.
            Integer subcategoryId = realTimeFeedbackSubcategoryGridAdapter.getRealTimeFeedbackSubcategorySelected().getId();
            // The save spinner is shown here; hideLoadingSave is the view method that hides it
            // again.
            progressLoadingSave.setVisibility(View.VISIBLE);
            // photoFile is null when no photo was taken.
            realTimeFeedbackPresenter.sendRealTimeFeedback(subcategoryId,
                    editTextBusNumber.getText().toString(),
                    editTextDetails.getText().toString(),
                    photoFile);

            // Resets the route spinner to its first entry once the request has been handed to the
            // presenter.
            spinnerRoutes.setSelection(0);
        }
    }

    // endregion CAMERA DISPATCH INTENT and CREATE PHOTO FILE
    public RealTimeFeedbackSubcategoryModel getRealTimeFeedbackSubcategoryModelSelected() {
        // Null until a grid item is clicked or the setter below is called.
        return realTimeFeedbackSubcategoryModelSelected;
    }

    /**
     * Lets other code replace the selection that onSendRealTimeFeedback checks.
     */
    public void setRealTimeFeedbackSubcategoryModelSelected(RealTimeFeedbackSubcategoryModel realTimeFeedbackSubcategoryModelSelected) {
        this.realTimeFeedbackSubcategoryModelSelected = realTimeFeedbackSubcategoryModelSelected;
    }

}
