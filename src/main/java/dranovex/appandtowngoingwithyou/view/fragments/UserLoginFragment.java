/*
 * Implements the login screen as a view that a presenter drives. ButterKnife binds the views and
 * strings, and Dagger injects the presenter and the snackbar helper. A click clears old field
 * errors and passes the raw email and password text to the presenter. The presenter answers
 * through the view methods at the bottom, which toggle the progress bar and buttons, set field
 * errors or show snackbars. After a successful login, the hosting MainActivity is asked to show
 * the user menu.
 */
package dranovex.appandtowngoingwithyou.view.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.karumi.rosie.view.Presenter;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.presenter.UserLoginPresenter;
import dranovex.appandtowngoingwithyou.utils.SnackbarUtils;
import dranovex.appandtowngoingwithyou.view.activities.MainActivity;
import dranovex.appandtowngoingwithyou.view.baseviews.NavigationViewFragment;

/**
 * Fragment for login in the application.
 */
public class UserLoginFragment extends NavigationViewFragment implements UserLoginPresenter.MySTLView {

  @Presenter @Inject UserLoginPresenter userLoginPresenter;
  @Inject SnackbarUtils snackbarUtils;

  @BindView(R.id.text_input_layout_email) TextInputLayout textInputLayoutEmail;
  @BindView(R.id.edittext_text_input_layout_email) EditText editTextEmailAddress;
  @BindView(R.id.text_input_layout_password) TextInputLayout textInputLayoutPassword;
  @BindView(R.id.edittext_text_input_layout_password) EditText editTextPassword;
  @BindView(R.id.button_log_in) Button buttonLogin;
  @BindView(R.id.progress_login_user) ProgressBar progressBar;
  @OnClick(R.id.button_log_in) public void onLogIn() {
    attempLoginUser();
  }
  @BindView(R.id.button_forgot_password) Button buttonForgotPassword;
  /**
   * Sign-up navigation is left entirely to the presenter, and neither input field is read here.
   */
  @OnClick(R.id.button_sign_up) public void onSignUp() {
    userLoginPresenter.goToSignUp();
  }
  @OnClick(R.id.button_forgot_password) public void onForgotPassword() {
    attempRequestPassword();
  }

  ////////// Titles & Messages
  @BindString(R.string.navigation_view_my_stl) String titleToolbar;
  @BindString(R.string.error_username_empty) String strUsernameEmpty;
  @BindString(R.string.error_password_empty) String strPasswordEmpty;
  @BindString(R.string.error_login_incorrect_credentials) String strIncorrectCredentials;
  @BindString(R.string.error_default_error) String strDefaultError;
  @BindString(R.string.message_request_password_sent) String strPasswordSent;
  @BindString(R.string.error_requesting_password) String strErrorPasswordSent;


  /**
   * The arguments Bundle is empty, and this fragment never reads its arguments.
   */
  public static UserLoginFragment newInstance() {
    UserLoginFragment userLoginFragment = new UserLoginFragment();
    Bundle args = new Bundle();
    userLoginFragment.setArguments(args);
    return userLoginFragment;
  }

  @Override protected int getFragmentLayoutResource() {
    return R.layout.fragment_my_stl;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The toolbar title comes from the bound string; null is passed as the second argument, where
    // the profile menu fragment passes true.
    userLoginPresenter.configurateToolbar(titleToolbar, null);
  }

  @Override public void onDetach() {
    super.onDetach();
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
  }

  @Override public void setTitleToolbar(String title) {
    super.setTitleToolbar(title);
  }

  @Override public void setToolbarHasOptionsMenu(Boolean hasOptionsMenu) {
    super.setToolbarHasOptionsMenu(hasOptionsMenu);
  }

  ///////////////////////////
  ////////// Private methods

  private void attempLoginUser() {
    // The login button serves as the anchor view for hiding the soft keyboard before the request
    // starts.
    super.hideKeyboard(buttonLogin);
    // Old errors are cleared before each attempt so a retry does not keep showing a message from
    // the previous try.
    if(textInputLayoutEmail != null) {
      textInputLayoutEmail.setError(null);
    }
    if(textInputLayoutPassword != null) {
      textInputLayoutPassword.setError(null);
    }
    // The text goes through exactly as typed, with no trimming or validation here, so empty fields
    // reach the presenter as empty strings.
    userLoginPresenter.attempLoginUser(editTextEmailAddress.getText().toString(),
        editTextPassword.getText().toString());
  }

  private void attempRequestPassword() {
    // Only the email field's error is cleared, because a password request uses just the email.
    super.hideKeyboard(textInputLayoutEmail);
    if(textInputLayoutEmail != null) {
      textInputLayoutEmail.setError(null);
    }
    userLoginPresenter.attempForgotPassword(editTextEmailAddress.getText().toString());
  }

  ///////////////////////////
  ////////// View methods implementation

  @Override public void showLoading() {
    // The progress bar toggles between VISIBLE and GONE, so when hidden it takes no layout space.
    progressBar.setVisibility(View.VISIBLE);
  }

  @Override public void hideLoading() {
    progressBar.setVisibility(View.GONE);
  }

  @Override public void showLoginButton() {
    buttonLogin.setVisibility(View.VISIBLE);
  }

  @Override public void hideLoginButton() {
    buttonLogin.setVisibility(View.GONE);
  }

  @Override public void showErrorUsernameEmpty() {
    textInputLayoutEmail.setError(strUsernameEmpty);
  }

  @Override public void showErrorPasswordEmpty() {
    textInputLayoutPassword.setError(strPasswordEmpty);
  }

  @Override public void showNoNetworkError() {
    // The snackbar's retry action runs attempLoginUser again, which re-reads the fields' current
    // text instead of reusing the failed values.
    snackbarUtils.showNoNetworkConnectionSnackbar(buttonLogin, view -> attempLoginUser());
  }

  @Override public void showIncorrectCredentials() {
    // All snackbars are anchored on the login button, including those for the password request.
    snackbarUtils.showErrorSnackbar(buttonLogin, strIncorrectCredentials);
  }

  @Override public void showDefaultLoginError() {
    snackbarUtils.showErrorSnackbar(buttonLogin, strDefaultError);
  }

  @Override public void showUserMenuOptions(String username, String name) {
    // This cast needs the host activity to be a MainActivity; any other host throws
    // ClassCastException, and a detached fragment gives null here.
    MainActivity activity = (MainActivity) getActivity();
    activity.showUserMenuOptions(username, name);
  }

  @Override public void showButtonForgotPassword() {
    buttonForgotPassword.setVisibility(View.VISIBLE);
  }

  @Override public void hideButtonForgotPassword() {
    buttonForgotPassword.setVisibility(View.GONE);
  }

  @Override public void showForgotPasswordRequestedSuccessfully() {
    snackbarUtils.showSuccessMessage(buttonLogin, strPasswordSent);
  }

  @Override public void showErrorRequestingPassword() {
    snackbarUtils.showErrorSnackbar(buttonLogin, strErrorPasswordSent);
  }
}
