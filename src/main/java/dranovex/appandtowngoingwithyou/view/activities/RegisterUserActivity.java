/*
 * The injected presenter receives the three entered values and drives the screen through the
 * UserRegistrationView callbacks. A tap on the sign-up button, or the retry action of the
 * no-network snackbar, runs attempSignUp. attempSignUp hides the keyboard, clears old field errors
 * and hands the raw text to signUpUser, with no checks of its own. The presenter then toggles the
 * progress bar and button, sets or clears each field's error message, and reports the outcome
 * through snackbars. On success the activity closes itself 1.5 seconds after the message is shown.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.karumi.rosie.view.Presenter;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.di.modules.UIModule;
import dranovex.appandtowngoingwithyou.presenter.UserRegistrationPresenter;
import dranovex.appandtowngoingwithyou.utils.SnackbarUtils;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity;

/**
 * Activity where a new user signs up with name, surnames and email
 */
public class RegisterUserActivity extends BaseActivity implements UserRegistrationPresenter.UserRegistrationView {

    @Presenter
    @Inject
    UserRegistrationPresenter userRegistrationPresenter;

    /**
     * Shows every snackbar message below, each anchored to the sign-up button.
     */
    @Inject
    SnackbarUtils snackbarUtils;

    @BindView(R.id.text_input_layout_name)
    TextInputLayout textInputLayoutName;

    @BindView(R.id.edittext_text_input_layout_name)
    EditText editTextName;

    @BindView(R.id.text_input_layout_surnames)
    TextInputLayout textInputLayoutSurnames;

    @BindView(R.id.edittext_text_input_layout_surnames)
    EditText editTextSurnames;

    @BindView(R.id.text_input_layout_email)
    TextInputLayout textInputLayoutEmail;

    @BindView(R.id.edittext_text_input_layout_email)
    EditText editTextEmailAddress;

    @BindView(R.id.progress_register_user)
    ProgressBar progressBar;

    @BindView(R.id.button_sign_up)
    Button buttonSignUp;

    //values from resource strings
    @BindString(R.string.message_registered_successfully)
    String stringRegisteredSuccessfully;

    @BindString(R.string.error_name_empty)
    String strNameEmpty;

    @BindString(R.string.error_surnames_empty)
    String strSuramesEmpty;

    @BindString(R.string.error_mail_empty)
    String strMailEmpty;

    @BindString(R.string.title_sign_up)
    String strTitleSignUp;


    @BindString(R.string.error_email_already_registered)
    String strErrorEmailAlreadyRegistered;


    @OnClick(R.id.button_sign_up)
    public void onSignUp() {
        attempSignUp();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_user;
    }


    @Override
    protected List<Object> getActivityScopeModules() {
        LinkedList<Object> modules = new LinkedList<>();
        modules.add(new UIModule());
        return modules;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both the presenter and strTitleSignUp are used right after super.onCreate, so injection
        // and view binding must both be done by then.
        userRegistrationPresenter.initializeViews(strTitleSignUp);
    }

    @Override
    public void setToolbarHasOptionsMenu(Boolean hasMenuOptions) {

    }

    /**
     * Only forwards to BaseActivity, exposing its toolbar setup as the UserRegistrationView
     * callback.
     */
    @Override
    public void initializeToolbar() {
        super.initializeToolbar();
    }

    @Override
    public void setTitleToolbar(String title) {
        setTitle(title);
    }

    private void attempSignUp() {
        //hide keyboard when press button sing in
        super.hideKeyboard(buttonSignUp);

        // Reset errors.
        if(textInputLayoutName!=null) textInputLayoutName.setError(null);
        if(textInputLayoutSurnames!=null)textInputLayoutSurnames.setError(null);
        if(textInputLayoutEmail!=null)textInputLayoutEmail.setError(null);

        // The text is passed as typed, so empty fields arrive as empty strings; deciding which
        // required-field errors to show is left to the presenter.
        userRegistrationPresenter.signUpUser(editTextName.getText().toString(), editTextSurnames.getText().toString(), editTextEmailAddress.getText().toString());
    }


    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }


    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }


    @Override
    public void showNameRequired() {
        // Setting the error text marks the field, and hideNameRequired removes it by passing null.
        // The surname and email pairs below work the same way.
        textInputLayoutName.setError(strNameEmpty);
    }


    @Override
    public void hideNameRequired() {
        textInputLayoutName.setError(null);
    }


    @Override
    public void showSurnamesRequired() {
        textInputLayoutSurnames.setError(strSuramesEmpty);
    }


    @Override
    public void hideSurnamesRequired() {
        textInputLayoutSurnames.setError(null);
    }

    @Override
    public void showMailRequired() {
        textInputLayoutEmail.setError(strMailEmpty);
    }


    @Override
    public void hideMailRequired() {
        textInputLayoutEmail.setError(null);
    }


    @Override
    public void showSignUpButton() {
        buttonSignUp.setVisibility(View.VISIBLE);
    }


    @Override
    public void hideSignUpButton() {
        buttonSignUp.setVisibility(View.GONE);
    }


    @Override
    public void showNoNetworkError() {
        // The retry action reruns attempSignUp with whatever the fields hold at that moment, so it
        // repeats the keyboard hide, the error reset and the send.
        snackbarUtils.showNoNetworkConnectionSnackbar(buttonSignUp, (view) -> {
            attempSignUp();
        });
    }


    @Override
    public void showErrorEmailAlreadyRegistered() {
        snackbarUtils.showErrorSnackbar(buttonSignUp, strErrorEmailAlreadyRegistered);
    }


    @Override
    public void showSignUpSuccessfully() {
        snackbarUtils.showSuccessMessage(buttonSignUp, stringRegisteredSuccessfully);
        // new Handler() uses the looper of the calling thread, so this must run on a thread that
        // has one, such as the main thread. finish then runs 1500 ms later, leaving the success
        // message on screen until the activity closes.
        Handler handler = new Handler();
        handler.postDelayed(this::finish, 1500L);
    }


    @Override
    public void showErrorSinginUp() {
        snackbarUtils.showDefaultErrorSnackbar(buttonSignUp);
    }

    /**
     * Starts the form with no extras, since nothing is read from the Intent.
     */
    public static Intent getIntent(Context context){
        return new Intent(context, RegisterUserActivity.class);
    }
}
