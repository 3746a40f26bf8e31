/*
 * Binds a HelpUsFragment to its inflated layout. The constructor finds each required view by id,
 * casts it into the fragment's field, wires a debounced click listener on the send button to
 * fabAction, and copies the resource strings into the string fields. unbind undoes the view part
 * only once: it nulls the view fields and removes the click listener, and leaves the string fields
 * in place.
 */
package dranovex.appandtowngoingwithyou.view.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.view.ui.EmptyState;

public class HelpUsFragment_ViewBinding implements Unbinder {
  private HelpUsFragment target;

  private View view2131361915;

  public HelpUsFragment_ViewBinding(final HelpUsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and this description appears in
    // that error.
    view = Utils.findRequiredView(source, R.id.button_send, "field 'buttonSendOpinion' and method 'fabAction'");
    target.buttonSendOpinion = Utils.castView(view, R.id.button_send, "field 'buttonSendOpinion'", Button.class);
    // Kept so unbind can later remove the listener from this same view.
    view2131361915 = view;
    // Butter Knife's debouncing listener ignores further clicks that arrive before the first one
    // is handled, so fabAction runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.fabAction();
      }
    });
    target.editTextOpinion = Utils.findRequiredViewAsType(source, R.id.edittext_text_input_layout, "field 'editTextOpinion'", EditText.class);
    target.textInputLayoutOpinion = Utils.findRequiredViewAsType(source, R.id.text_input_layout, "field 'textInputLayoutOpinion'", TextInputLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_sending_opinion, "field 'progressBar'", ProgressBar.class);
    target.emptyState = Utils.findRequiredViewAsType(source, R.id.empty_state, "field 'emptyState'", EmptyState.class);
    // Strings come from the resources of the source view's context.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.titleToolbar = res.getString(R.string.navigation_view_help);
    target.strOpinionEmpty = res.getString(R.string.error_opinion_empty);
    target.strAccessibilityOpinionSended = res.getString(R.string.accessibility_description_opinion_sended);
    target.getStrAccessibilityErrorSendingOpinion = res.getString(R.string.accessibility_description_error_sending_opinion);
    target.strAccessibilitySendingOpinion = res.getString(R.string.accessibility_description_sending_opinion);
    target.strEmptyStateTitleSorry = res.getString(R.string.empty_state_title_sorry);
    target.strErrorSendingOpinion = res.getString(R.string.empty_state_message_error_sending_opinion);
  }

  @Override
  public void unbind() {
    HelpUsFragment target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonSendOpinion = null;
    target.editTextOpinion = null;
    target.textInputLayoutOpinion = null;
    target.progressBar = null;
    target.emptyState = null;

    // Removing the listener keeps the button from holding a reference to the fragment after
    // unbinding.
    view2131361915.setOnClickListener(null);
    view2131361915 = null;
  }
}
