/*
 * Binds the views of a realtime feedback layout onto a RealtimeFeedbackDrawerFragment's fields,
 * wires its send button to onClickButtonSend, and later releases all of it. The constructor looks
 * up each view by id inside the source view, checks its class and writes it into the target, then
 * resolves one string resource for the toolbar title. unbind nulls those fields and removes the
 * click listener. It works only once: a second call finds target already null and throws.
 */
package dranovex.appandtowngoingwithyou.view.fragments;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import dranovex.appandtowngoingwithyou.R;

public class RealtimeFeedbackDrawerFragment_ViewBinding implements Unbinder {
    private RealtimeFeedbackDrawerFragment target;

    /**
     * Kept apart from the target's field so that unbind can still detach the click listener after
     * buttonSendFeedback has been nulled.
     */
    private View viewButtonSend;

    public RealtimeFeedbackDrawerFragment_ViewBinding(final RealtimeFeedbackDrawerFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from the source hierarchy; the description string names both
        // the field and the click method in that error.
        view = Utils.findRequiredView(source, R.id.button_send, "field 'buttonSendFeedback' and method 'onClickButtonSend'");
        target.buttonSendFeedback = Utils.castView(view, R.id.button_send, "field 'buttonSendFeedback'", Button.class);
        viewButtonSend = view;
        // Ignores clicks that arrive in quick succession, so a fast double tap on send leads to a
        // single onClickButtonSend call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Uses the final constructor parameter, not the field, so the call still reaches
                // the fragment the listener was created for.
                target.onClickButtonSend();
            }
        });
        // Each lookup also checks the view's class, so a layout whose view type differs from the
        // field's type fails here at bind time instead of at first use.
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
        target.textViewPlaceholderNoCategories = Utils.findRequiredViewAsType(source, R.id.textview_placeholder_no_categories, "field 'textViewPlaceholderNoCategories'", TextView.class);

        // Resources come from the source view's context, so the title follows that context's
        // configuration, such as its locale.
        Resources res = source.getContext().getResources();
        target.titleToolbarCategory = res.getString(R.string.title_category);
    }

    @Override
    public void unbind() {
        RealtimeFeedbackDrawerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind call hits the guard above instead of
        // nulling fields twice.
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
        target.textViewPlaceholderNoCategories = null;

        // Detaching the listener keeps a late click from calling the fragment after its views have
        // been released.
        viewButtonSend.setOnClickListener(null);
        viewButtonSend = null;
    }
}
