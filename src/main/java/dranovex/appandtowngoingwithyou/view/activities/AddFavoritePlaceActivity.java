/*
 * Screen for adding a favourite place or editing one: the user picks a place type in a spinner and
 * an address from a search screen, then saves. The presenter drives the screen by calling the
 * show/hide/render view methods, and the activity passes user actions back to it. The spinner's
 * listener records the chosen type in typeFavPlaceOption, which is sent to the presenter on save.
 * The save button's text decides whether a save is an add or an edit. An address picked on the
 * search screen comes back through onActivityResult and is forwarded to the presenter.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.karumi.rosie.view.Presenter;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.di.modules.UIModule;
import dranovex.appandtowngoingwithyou.model.FavoritePlaceModel;
import dranovex.appandtowngoingwithyou.presenter.AddFavoritePlacePresenter;
import dranovex.appandtowngoingwithyou.utils.SnackbarUtils;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity;

import org.parceler.Parcels;

public class AddFavoritePlaceActivity extends BaseActivity implements AddFavoritePlacePresenter.AddFavoritePlaceView {

    /**
     * Intent extra key for the wrapped FavoritePlaceModel; getIntent writes it and onCreate reads
     * it.
     */
    public static final String EXTRA_FAVORITE_MODEL = "EXTRA_FAVORITE_MODEL";

    /**
     * Request code used when starting the address search screen; onActivityResult does not compare
     * against it.
     */
    public static final int ADD_FAVORITE_PLACE = 90;

    @Inject @Presenter AddFavoritePlacePresenter addFavoritePlacePresenter;

    @BindView(R.id.progress) ProgressBar progressBar;
    @BindView(R.id.button_save) Button buttonSave;
    @BindView(R.id.spinner_type_fav_place) Spinner spinnerTypeFavPlace;
    @BindView(R.id.textField_fav_place_address) TextInputLayout textFieldFavPlaceAddress;
    @BindView(R.id.textinput_fav_place_address) TextInputEditText textInputEditTextFavPlaceAddress;

    @BindString(R.string.menu_places) String strTitle;
    @BindString(R.string.message_favorite_place_added_successfully) String strAddedSuccessMessage;
    @BindString(R.string.error_adding_favorite_place) String strErrorAddingFavoritePlace;
    @BindString(R.string.message_favorite_place_updated_successfully) String strUpdatedSuccessMessage;
    @BindString(R.string.error_updating_favorite_place) String strErrorUpdatingFavoritePlace;
    @BindString(R.string.button_edit) String strButtonEdit;
    @BindString(R.string.error_favorite_place_type_required) String strErrorNoFavoritePlaceTypeAdded;
    @BindString(R.string.error_address_required) String strErrorNoAddressSelected;

    @Inject UiUtils uiUtils;
    @Inject SnackbarUtils snackbarUtils;

    /**
     * Zero-based place type for the presenter, or -1 when the spinner is on its first entry, which
     * does not count as a type.
     */
    private int typeFavPlaceOption = -1;

    @Override protected int getLayoutId() {
        return R.layout.activity_add_favorite_place;
    }

    /**
     * The presenter is initialised and the toolbar set up before the place is rendered, so the
     * render callbacks act on a presenter that is ready.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addFavoritePlacePresenter.initialize();
        addFavoritePlacePresenter.initializeToolbar();
        addFavoritePlacePresenter.configurateToolbar(strTitle, true);
        // The favourite place comes from the intent as a Parceler-wrapped extra and is given to
        // the presenter unchanged, so the presenter decides between add and edit mode from it.
        FavoritePlaceModel favPlaceModel = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_FAVORITE_MODEL));
        addFavoritePlacePresenter.renderFavoritePlace(favPlaceModel);
    }

    @Override protected List<Object> getActivityScopeModules() {
        List<Object> modules = new LinkedList<>();
        modules.add(new UIModule());

        return modules;
    }

    @Override public void setTitleToolbar(String title) {
        super.setTitle(title);
    }

    @Override public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override public void showType() {
        spinnerTypeFavPlace.setVisibility(View.VISIBLE);
    }

    @Override public void hideType() {
        spinnerTypeFavPlace.setVisibility(View.GONE);
    }

    @Override public void showAddress() {
        textFieldFavPlaceAddress.setVisibility(View.VISIBLE);
        textInputEditTextFavPlaceAddress.setVisibility(View.VISIBLE);
    }

    @Override public void hideAddress() {
        textFieldFavPlaceAddress.setVisibility(View.GONE);
        textInputEditTextFavPlaceAddress.setVisibility(View.GONE);
    }

    /**
     * Index 0 of the string array is taken as a non-type entry, so spinner positions are one more
     * than type indices. For example, selectedType 2 selects position 3, and selectedType -1
     * selects position 0.
     */
    @Override public void renderTypes(int selectedType) {
        final String[] arrTypeFavPlace = getResources().getStringArray(R.array.spinner_fav_places);
        spinnerTypeFavPlace.setAdapter(uiUtils.getSpinnerAdapter(arrTypeFavPlace));

        spinnerTypeFavPlace.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Converts back from position to type: position 3 gives type 2, and position 0
                // gives -1.
                if(position > 0) typeFavPlaceOption = position-1;
                else typeFavPlaceOption = -1;
            }

            @Override public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // The selection is set after the listener is attached, so the listener fires for it and
        // typeFavPlaceOption matches the type shown at the start.
        spinnerTypeFavPlace.setSelection(selectedType + 1);
    }

    @Override public void renderAddress(String address) {
        textInputEditTextFavPlaceAddress.setText(address);
    }

    /**
     * Errors and messages are anchored to the save button, which snackbarUtils uses as the view to
     * show them from.
     */
    @Override public void showSelectATypeError() {
        snackbarUtils.showErrorSnackbar(buttonSave, strErrorNoFavoritePlaceTypeAdded);
    }

    @Override public void showSearchAddress() {
        Intent intent = SearchviewFavoritePlaceActivity.getIntent(this);
        // The chosen address comes back through onActivityResult, not as a return value.
        startActivityForResult(intent, ADD_FAVORITE_PLACE);
    }

    @Override public void showErrorNoAddressSelected() {
        // Shown on the address TextInputLayout; onSaveData clears it before each new save attempt.
        textFieldFavPlaceAddress.setError(strErrorNoAddressSelected);
    }

    @Override public void showButtonSave() {
        buttonSave.setVisibility(View.VISIBLE);
    }

    @Override public void hideButtonSave() {
        buttonSave.setVisibility(View.GONE);
    }

    @Override public void showFavoritePlaceAdded() {
        snackbarUtils.showSuccessMessage(buttonSave, strAddedSuccessMessage);
    }

    @Override public void showErrorAddingFavoritePlace() {
        snackbarUtils.showErrorSnackbar(buttonSave, strErrorAddingFavoritePlace);
    }

    /**
     * Changing the button label is what switches onSaveData to the edit path.
     */
    @Override public void showEditMode() {
        buttonSave.setText(strButtonEdit);
    }

    @Override public void showFavoritePlaceUpdated() {
        snackbarUtils.showSuccessMessage(buttonSave, strUpdatedSuccessMessage);
    }

    @Override public void showErrorUpdatingFavoritePlace() {
        snackbarUtils.showErrorSnackbar(buttonSave, strErrorUpdatingFavoritePlace);
    }

    /**
     * Moves focus to the type spinner, including in touch mode, and sends focus accessibility
     * events so accessibility services also move to it.
     */
    private void spinnerTypeFavPlaceRequestFocus() {
        spinnerTypeFavPlace.requestFocusFromTouch();
        spinnerTypeFavPlace.setFocusable(true);
        spinnerTypeFavPlace.setFocusableInTouchMode(true);
        spinnerTypeFavPlace.requestFocus();
        spinnerTypeFavPlace.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        spinnerTypeFavPlace.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
    }

    @Override public void setToolbarHasOptionsMenu(Boolean hasOptionsMenu) {

    }

    /**
     * A tap on the address field opens the search screen through the presenter instead of the
     * keyboard.
     */
    @OnClick(R.id.textinput_fav_place_address)
    public void onFavPlaceAddress() {
        addFavoritePlacePresenter.showSearchAddress();
    }

    @OnClick(R.id.button_save)
    public void onSaveData() {
        // Clears any earlier address error so only the result of this attempt is shown.
        textFieldFavPlaceAddress.setError(null);
        // Edit mode is detected by comparing the button text with strButtonEdit, which only
        // showEditMode sets; the same typeFavPlaceOption is passed on both paths.
        if(buttonSave.getText().toString().equals(strButtonEdit))
            addFavoritePlacePresenter.editFavoritePlace(typeFavPlaceOption);
        else
            addFavoritePlacePresenter.saveFavoritePlace(typeFavPlaceOption);
    }

    /**
     * Any RESULT_OK result is handled whatever its request code; cancelled or failed results are
     * ignored.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, final Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        if (resultCode == RESULT_OK) {
            // The presenter gets the result 100 ms later through a Handler on the current thread's
            // looper, not inside this callback.
            new Handler().postDelayed(() -> {
                addFavoritePlacePresenter.onSearchViewSelected(result);
            }, 100);

        }
    }

    /**
     * Builds the intent that opens this screen, wrapping the model with Parceler under
     * EXTRA_FAVORITE_MODEL so that onCreate can unwrap it.
     */
    public static Intent getIntent(Context context, FavoritePlaceModel favoritePlaceModel) {
        Intent intent = new Intent(context, AddFavoritePlaceActivity.class);
        intent.putExtra(EXTRA_FAVORITE_MODEL, Parcels.wrap(favoritePlaceModel));
        return intent;
    }
}
