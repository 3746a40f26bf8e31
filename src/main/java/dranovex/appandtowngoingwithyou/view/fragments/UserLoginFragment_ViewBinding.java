/*
 * Binds UserLoginFragment's views, click handlers and strings to one inflated view tree, and later
 * releases them. The constructor looks up each required view by id, stores it on the fragment and
 * attaches debouncing click listeners to the three buttons. It then reads seven strings from the
 * view's resources. unbind clears the view fields and listeners and may be called only once per
 * binder.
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

public class UserLoginFragment_ViewBinding implements Unbinder {
  private UserLoginFragment target;

  /**
   * The clickable views are kept here so unbind can detach their listeners; the sign-up button has
   * no fragment field, so this is its only reference.
   */
  private View view2131361896;
  private View view2131361885;
  private View view2131361920;

  public UserLoginFragment_ViewBinding(final UserLoginFragment target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type throws at once; the quoted description names the
    // field in the error message.
    target.textInputLayoutEmail = Utils.findRequiredViewAsType(source, R.id.text_input_layout_email, "field 'textInputLayoutEmail'", TextInputLayout.class);
    target.editTextEmailAddress = Utils.findRequiredViewAsType(source, R.id.edittext_text_input_layout_email, "field 'editTextEmailAddress'", EditText.class);
    target.textInputLayoutPassword = Utils.findRequiredViewAsType(source, R.id.text_input_layout_password, "field 'textInputLayoutPassword'", TextInputLayout.class);
    target.editTextPassword = Utils.findRequiredViewAsType(source, R.id.edittext_text_input_layout_password, "field 'editTextPassword'", EditText.class);
    // One lookup serves both the buttonLogin field and the onLogIn click handler.
    view = Utils.findRequiredView(source, R.id.button_log_in, "field 'buttonLogin' and method 'onLogIn'");
    target.buttonLogin = Utils.castView(view, R.id.button_log_in, "field 'buttonLogin'", Button.class);
    view2131361896 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not start two
    // login attempts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogIn();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_login_user, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.button_forgot_password, "field 'buttonForgotPassword' and method 'onForgotPassword'");
    target.buttonForgotPassword = Utils.castView(view, R.id.button_forgot_password, "field 'buttonForgotPassword'", Button.class);
    view2131361885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPassword();
      }
    });
    // Sign-up is bound only as a click handler, with no field on the fragment.
    view = Utils.findRequiredView(source, R.id.button_sign_up, "method 'onSignUp'");
    view2131361920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignUp();
      }
    });
    // The strings are read once, from the context of the bound view, and stay fixed until a new
    // binding is made.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.titleToolbar = res.getString(R.string.navigation_view_my_stl);
    target.strUsernameEmpty = res.getString(R.string.error_username_empty);
    target.strPasswordEmpty = res.getString(R.string.error_password_empty);
    target.strIncorrectCredentials = res.getString(R.string.error_login_incorrect_credentials);
    target.strDefaultError = res.getString(R.string.error_default_error);
    target.strPasswordSent = res.getString(R.string.message_request_password_sent);
    target.strErrorPasswordSent = res.getString(R.string.error_requesting_password);
  }

  @Override
  public void unbind() {
    UserLoginFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; the string fields keep their values.
    target.textInputLayoutEmail = null;
    target.editTextEmailAddress = null;
    target.textInputLayoutPassword = null;
    target.editTextPassword = null;
    target.buttonLogin = null;
    target.progressBar = null;
    target.buttonForgotPassword = null;

    // The listeners are removed so the views no longer point back to the fragment through the
    // anonymous listener classes.
    view2131361896.setOnClickListener(null);
    view2131361896 = null;
    view2131361885.setOnClickListener(null);
    view2131361885 = null;
    view2131361920.setOnClickListener(null);
    view2131361920 = null;
  }
}
