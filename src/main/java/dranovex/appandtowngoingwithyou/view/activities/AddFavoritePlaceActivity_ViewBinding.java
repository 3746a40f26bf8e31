/*
 * ButterKnife binder for AddFavoritePlaceActivity. On construction it finds the required views in
 * the given root, wires click listeners on the save button and the address field, and loads the
 * activity's string resources. unbind clears those fields and listeners, and may run only once per
 * binder.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dranovex.appandtowngoingwithyou.R;

public class AddFavoritePlaceActivity_ViewBinding implements Unbinder {
  private AddFavoritePlaceActivity target;

  /**
   * Kept only so that unbind can remove the save button's click listener.
   */
  private View view7f0a0076;

  /**
   * Kept only so that unbind can remove the address field's click listener.
   */
  private View view7f0a0231;

  @UiThread
  public AddFavoritePlaceActivity_ViewBinding(AddFavoritePlaceActivity target) {
    // With no explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFavoritePlaceActivity_ViewBinding(final AddFavoritePlaceActivity target, View source) {
    this.target = target;

    View view;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    // findRequiredView throws if the id is missing; the description names the field and the click
    // method so the error identifies which binding failed.
    view = Utils.findRequiredView(source, R.id.button_save, "field 'buttonSave' and method 'onSaveData'");
    target.buttonSave = Utils.castView(view, R.id.button_save, "field 'buttonSave'", Button.class);
    view7f0a0076 = view;
    // The debouncing listener drops rapid repeat clicks, so one tap triggers at most one
    // onSaveData.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveData();
      }
    });
    target.spinnerTypeFavPlace = Utils.findRequiredViewAsType(source, R.id.spinner_type_fav_place, "field 'spinnerTypeFavPlace'", Spinner.class);
    target.textFieldFavPlaceAddress = Utils.findRequiredViewAsType(source, R.id.textField_fav_place_address, "field 'textFieldFavPlaceAddress'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.textinput_fav_place_address, "field 'textInputEditTextFavPlaceAddress' and method 'onFavPlaceAddress'");
    target.textInputEditTextFavPlaceAddress = Utils.castView(view, R.id.textinput_fav_place_address, "field 'textInputEditTextFavPlaceAddress'", TextInputEditText.class);
    view7f0a0231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavPlaceAddress();
      }
    });
    // Strings are read once at bind time from the source view's context, not each time they are
    // used.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.strTitle = res.getString(R.string.menu_places);
    target.strAddedSuccessMessage = res.getString(R.string.message_favorite_place_added_successfully);
    target.strErrorAddingFavoritePlace = res.getString(R.string.error_adding_favorite_place);
    target.strUpdatedSuccessMessage = res.getString(R.string.message_favorite_place_updated_successfully);
    target.strErrorUpdatingFavoritePlace = res.getString(R.string.error_updating_favorite_place);
    target.strButtonEdit = res.getString(R.string.button_edit);
    target.strErrorNoFavoritePlaceTypeAdded = res.getString(R.string.error_favorite_place_type_required);
    target.strErrorNoAddressSelected = res.getString(R.string.error_address_required);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFavoritePlaceActivity target = this.target;
    // A second unbind finds target already null and throws, so each binder can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.buttonSave = null;
    target.spinnerTypeFavPlace = null;
    target.textFieldFavPlaceAddress = null;
    target.textInputEditTextFavPlaceAddress = null;

    // Listeners are removed so the views no longer hold callbacks into the activity after
    // unbinding.
    view7f0a0076.setOnClickListener(null);
    view7f0a0076 = null;
    view7f0a0231.setOnClickListener(null);
    view7f0a0231 = null;
  }
}
