/*
 * Connects the feedback subcategories activity to its layout. It assigns the buttons, text inputs,
 * spinners, auto-complete fields, list, progress bars, placeholder and photo views to the
 * activity's fields, reads one title string, and wires the send and upload buttons to activity
 * methods. Clicks go through DebouncingOnClickListener, so rapid repeated taps do not each reach
 * the activity. The two button views are also kept in this binding's own fields, so unbind can
 * detach their listeners after it has nulled the activity's fields.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import dranovex.appandtowngoingwithyou.R;

public class RealTimeFeedbackSubcategoriesActivity_ViewBinding implements Unbinder {
  private RealTimeFeedbackSubcategoriesActivity target;

  /**
   * Holds the send button view so unbind can remove its listener after target.buttonSendFeedback
   * has been nulled.
   */
  private View buttonSendView;

  /**
   * Holds the upload button view for the same reason, so its listener can be removed in unbind.
   */
  private View buttonUploadView;

  public RealTimeFeedbackSubcategoriesActivity_ViewBinding(
      RealTimeFeedbackSubcategoriesActivity target) {
    // Uses the activity window's decor view as the root, so the activity's content must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public RealTimeFeedbackSubcategoriesActivity_ViewBinding(
      final RealTimeFeedbackSubcategoriesActivity target, View source) {
    this.target = target;

    View view;
    // This view backs both a field and a click method, so it is looked up once and then cast; the
    // description names both, so a failure message points at each use.
    view = Utils.findRequiredView(source, R.id.button_send, "field 'buttonSendFeedback' and method 'onClickButtonSend'");
    target.buttonSendFeedback = Utils.castView(view, R.id.button_send, "field 'buttonSendFeedback'", Button.class);
    buttonSendView = view;
    // target is declared final in this constructor so that this anonymous listener can call
    // onClickButtonSend on it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButtonSend();
      }
    });
    target.textInputLayoutBusNumber = Utils.findRequiredViewAsType(source, R.id.text_input_layout_bus_number, "field 'textInputLayoutBusNumber'", TextInputLayout.class);
    target.textInputLayoutMoreDetails = Utils.findRequiredViewAsType(source, R.id.text_input_layout_more_details, "field 'textInputLayoutMoreDetails'", TextInputLayout.class);
    target.editTextDetails = Utils.findRequiredViewAsType(source, R.id.edittext_text_details, "field 'editTextDetails'", EditText.class);
    target.editTextBusNumber = Utils.findRequiredViewAsType(source, R.id.edittext_text_bus_number, "field 'editTextBusNumber'", EditText.class);
    target.spinnerRoutes = Utils.findRequiredViewAsType(source, R.id.spinner_route_dropdown, "field 'spinnerRoutes'", Spinner.class);
    target.spinnerStops = Utils.findRequiredViewAsType(source, R.id.spinner_stop_dropdown, "field 'spinnerStops'", Spinner.class);
    target.autoCompleteTextViewStop = Utils.findRequiredViewAsType(source, R.id.autocomplete_stop, "field 'autoCompleteTextViewStop'", AppCompatAutoCompleteTextView.class);
    target.autoCompleteTextViewRoute = Utils.findRequiredViewAsType(source, R.id.autocomplete_route, "field 'autoCompleteTextViewRoute'", AppCompatAutoCompleteTextView.class);
    target.recyclerGridViewRealTimeFeedback = Utils.findRequiredViewAsType(source, R.id.recycler_realtime_feedback, "field 'recyclerGridViewRealTimeFeedback'", RecyclerView.class);
    target.progressLoading = Utils.findRequiredViewAsType(source, R.id.progress_loading, "field 'progressLoading'", ProgressBar.class);
    target.progressLoadingSave = Utils.findRequiredViewAsType(source, R.id.progress_loading_save, "field 'progressLoadingSave'", ProgressBar.class);
    // Same lookup-then-cast pattern as the send button: one view backs both buttonUploadPhoto and
    // the onClickUploadPhoto handler.
    view = Utils.findRequiredView(source, R.id.button_upload_photo, "field 'buttonUploadPhoto' and method 'onClickUploadPhoto'");
    target.buttonUploadPhoto = Utils.castView(view, R.id.button_upload_photo, "field 'buttonUploadPhoto'", Button.class);
    buttonUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUploadPhoto();
      }
    });
    target.textViewPlaceholderNoCategories = Utils.findRequiredViewAsType(source, R.id.textview_placeholder_no_categories, "field 'textViewPlaceholderNoCategories'", TextView.class);
    target.imageViewPhoto = Utils.findRequiredViewAsType(source, R.id.imageview_feedback, "field 'imageViewPhoto'", ImageView.class);
    target.relativePhoto = Utils.findRequiredViewAsType(source, R.id.relative_photo, "field 'relativePhoto'", RelativeLayout.class);
    // The title is the only resource read here; it is read once, and unbind leaves it set.
    target.titleToolbarCategory = source.getContext().getResources().getString(R.string.title_subcategory);
  }

  @Override
  public void unbind() {
    RealTimeFeedbackSubcategoriesActivity target = this.target;
    // A second unbind call finds target already cleared and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonSendFeedback = null;
    target.textInputLayoutBusNumber = null;
    target.textInputLayoutMoreDetails = null;
    target.editTextDetails = null;
    target.editTextBusNumber = null;
    target.spinnerRoutes = null;
    target.spinnerStops = null;
    target.autoCompleteTextViewStop = null;
    target.autoCompleteTextViewRoute = null;
    target.recyclerGridViewRealTimeFeedback = null;
    target.progressLoading = null;
    target.progressLoadingSave = null;
    target.buttonUploadPhoto = null;
    target.textViewPlaceholderNoCategories = null;
    target.imageViewPhoto = null;
    target.relativePhoto = null;

    // The listeners are removed last, through the views saved in this binding, so the buttons stop
    // calling into an activity whose fields are already null.
    buttonSendView.setOnClickListener(null);
    buttonSendView = null;
    buttonUploadView.setOnClickListener(null);
    buttonUploadView = null;
  }
}
