/*
 * Butter Knife binder for the sign-up form. The constructor looks up each view field by id and
 * fails if one is missing or of the wrong type. It also wires the sign-up button to onSignUp and
 * copies six string resources into the activity's string fields. unbind undoes only the view part:
 * it nulls the view fields and removes the click listener, while the string fields keep their
 * values. The one-argument constructor searches the window's decor view, so it only finds the
 * fields once the content view is set.
 */
package dranovex.appandtowngoingwithyou.view.activities;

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

public class RegisterUserActivity_ViewBinding implements Unbinder {
  private RegisterUserActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View buttonSignUpView;

  public RegisterUserActivity_ViewBinding(RegisterUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterUserActivity_ViewBinding(final RegisterUserActivity target, View source) {
    this.target = target;

    View view;
    target.textInputLayoutName = Utils.findRequiredViewAsType(source, R.id.text_input_layout_name, "field 'textInputLayoutName'", TextInputLayout.class);
    target.editTextName = Utils.findRequiredViewAsType(source, R.id.edittext_text_input_layout_name, "field 'editTextName'", EditText.class);
    target.textInputLayoutSurnames = Utils.findRequiredViewAsType(source, R.id.text_input_layout_surnames, "field 'textInputLayoutSurnames'", TextInputLayout.class);
    target.editTextSurnames = Utils.findRequiredViewAsType(source, R.id.edittext_text_input_layout_surnames, "field 'editTextSurnames'", EditText.class);
    target.textInputLayoutEmail = Utils.findRequiredViewAsType(source, R.id.text_input_layout_email, "field 'textInputLayoutEmail'", TextInputLayout.class);
    target.editTextEmailAddress = Utils.findRequiredViewAsType(source, R.id.edittext_text_input_layout_email, "field 'editTextEmailAddress'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_register_user, "field 'progressBar'", ProgressBar.class);
    // Found as a plain View first so one lookup serves both the field and the listener; castView
    // then checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.button_sign_up, "field 'buttonSignUp' and method 'onSignUp'");
    target.buttonSignUp = Utils.castView(view, R.id.button_sign_up, "field 'buttonSignUp'", Button.class);
    buttonSignUpView = view;
    // The debouncing listener ignores further clicks until its reset is posted back on the main
    // thread, so a rapid double tap calls onSignUp once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignUp();
      }
    });
    // Strings come from the resources of the source view's context, so they follow the current
    // configuration, such as the locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.stringRegisteredSuccessfully = res.getString(R.string.message_registered_successfully);
    target.strNameEmpty = res.getString(R.string.error_name_empty);
    target.strSuramesEmpty = res.getString(R.string.error_surnames_empty);
    target.strMailEmpty = res.getString(R.string.error_mail_empty);
    target.strTitleSignUp = res.getString(R.string.title_sign_up);
    target.strErrorEmailAlreadyRegistered = res.getString(R.string.error_email_already_registered);
  }

  @Override
  public void unbind() {
    RegisterUserActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textInputLayoutName = null;
    target.editTextName = null;
    target.textInputLayoutSurnames = null;
    target.editTextSurnames = null;
    target.textInputLayoutEmail = null;
    target.editTextEmailAddress = null;
    target.progressBar = null;
    target.buttonSignUp = null;

    buttonSignUpView.setOnClickListener(null);
    buttonSignUpView = null;
  }
}
