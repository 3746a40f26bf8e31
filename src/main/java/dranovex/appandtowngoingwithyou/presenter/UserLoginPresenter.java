/*
 * Handles the login screen: it checks that username and password are not empty, then runs the
 * named login use case on MySTLUseCase. On success it stores the user's details in two preferences
 * and tells the view to show the user menu. A separate path requests a password reset for a
 * username, and goToSignUp hands off to the navigator. During the login call the loading indicator
 * is shown and the login button hidden, and both are switched back when the call ends.
 */
package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;
import com.karumi.rosie.domain.usecase.annotation.Success;
import com.karumi.rosie.domain.usecase.callback.OnSuccessCallback;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.UserLogged;
import dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.UserLoggedName;
import dranovex.appandtowngoingwithyou.model.mappers.FareTypesToFareTypeModelMapper;
import dranovex.appandtowngoingwithyou.preferences.Preferences;
import dranovex.appandtowngoingwithyou.view.views.ToolbarView;
import dranovex.domain.data.UserInfo;
import dranovex.domain.errors.ConnectionError;
import dranovex.domain.interactors.mystl.MySTLUseCase;

public class UserLoginPresenter extends BasePresenter<UserLoginPresenter.MySTLView> {
    private final MySTLUseCase mySTLUseCase;

    /**
     * Set at login to the username typed into the form.
     */
    @Inject @UserLogged Preferences<String> userLogged;
    /**
     * Set at login to the name returned by the use case.
     */
    @Inject @UserLoggedName Preferences<String> userLoggedName;

    @Inject FareTypesToFareTypeModelMapper fareMapper;

    @Inject
    public UserLoginPresenter(UseCaseHandler useCaseHandler, MySTLUseCase mySTLUseCase) {
        super(useCaseHandler);
        this.mySTLUseCase = mySTLUseCase;
    }

    /**
     * Only delegates to BasePresenter.initialize; any setup added here has to keep the super call.
     */
    @Override
    public void initialize() {
        super.initialize();
    }

    public void configurateToolbar(String screenNameMySTL, Boolean hasOptionsMenu) {
        getView().setTitleToolbar(screenNameMySTL);
        getView().setToolbarHasOptionsMenu(hasOptionsMenu);
    }

    /**
     * Attemps to login the user with the given credentials
     *
     * @param username - user's username
     * @param password - user's password
     */
    public void attempLoginUser(String username, String password) {
        // If username length is 0 show corresponding error message
        // Else if password length is 0 show corresponding error message
        // Else make the login
        if (username.length() == 0){
            // With both fields empty only the username error is shown, because the password is
            // checked only once the username is non-empty; both strings have to be non-null, since
            // length() is called on them.
            getView().showErrorUsernameEmpty();
        } else if(password.length() == 0){
            getView().showErrorPasswordEmpty();
        } else{
            attempLogin(username, password);
        }
    }

    /**
     * The parameters are final because the anonymous success callback captures username.
     */
    private void attempLogin(final String username, final String password) {
        showLoading();
        // The name selects the login method on MySTLUseCase, which gets the username and password
        // in that order.
        createUseCaseCall(mySTLUseCase).args(username, password).useCaseName("USE_CASE_LOGIN_MY_STL")
                .onSuccess(new OnSuccessCallback() {
                    @Success
                    public void onSuccess(UserInfo user) {
                        // Passes both the returned user name and the typed username;
                        // onLoginSuccess stores the typed one.
                        onLoginSuccess(user.getUserName(),username, user.isBehaviourConsent(), user.getName());
                    }
                }).onError(error -> {
                    // Brings the button back before the message is chosen: ConnectionError shows
                    // the network message, and any other error shows the default login error.
                    hideLoadingAfterError();
                    if (error instanceof ConnectionError) {
                        getView().showNoNetworkError();
                    } else {
                        onLoginError();
                    }
                    return true;
                }).execute();
    }

    private void onLoginError() {
        getView().showDefaultLoginError();
    }

    /**
     * Hides the button before loading is shown; hideLoadingAfterError reverses both steps.
     */
    private void showLoading() {
        getView().hideLoginButton();
        getView().showLoading();
    }

    private void hideLoadingAfterError() {
        getView().hideLoading();
        getView().showLoginButton();
    }

    /**
     * Saves both preferences before updating the view, then reuses hideLoadingAfterError to stop
     * loading and show the button again.
     */
    private void onLoginSuccess(String userName, String username, boolean behaviourConsent, String name) {
        userLogged.set(username);
        userLoggedName.set(name);
        hideLoadingAfterError();
        getView().showUserMenuOptions(username, name);

        // behaviourConsent only leads to a log line and is not stored.
        if (behaviourConsent) {
            showLog("Behaviour Consent!!");
        }
    }

    public void goToSignUp() {
        navigator.showSignUpUser();
    }

    /**
     * Only an empty username is rejected; the password plays no part in a reset request.
     */
    public void attempForgotPassword(String username) {
        if (username.length() == 0){
            getView().showErrorUsernameEmpty();
        } else{
            onForgotPassword(username);
        }
    }

    /**
     * Sends only the username; the name selects the password-reset method on MySTLUseCase.
     */
    private void onForgotPassword(String username) {
        createUseCaseCall(mySTLUseCase).args(username)
                .useCaseName("USE_CASE_FORGOT_PASSWORD")
                .onSuccess(new OnSuccessCallback() {
                    @Success
                    public void onSuccess() {
                        onForgotPasswordSuccess();
                    }
                })
                .onError(error -> {
                    showErrorRequestingPassword();
                    return true;
                }).execute();
    }

    private void onForgotPasswordSuccess() {
        getView().hideLoading();
        getView().showForgotPasswordRequestedSuccessfully();
    }

    private void showErrorRequestingPassword() {
        getView().hideLoading();
        getView().showErrorRequestingPassword();
    }

    /**
     * Interface representing a View that will be used by the UserLoginPresenter to render data.
     */
    public interface MySTLView extends ToolbarView {
        /**
         * setTitleToolbar and setToolbarHasOptionsMenu, which configurateToolbar uses, come from
         * ToolbarView rather than from this interface.
         */
        void showLoading();
        void hideLoading();

        void hideLoginButton();
        void showLoginButton();

        void showButtonForgotPassword();
        void hideButtonForgotPassword();

        void showErrorUsernameEmpty();
        void showErrorPasswordEmpty();

        void showDefaultLoginError();
        void showIncorrectCredentials();
        void showNoNetworkError();

        void showForgotPasswordRequestedSuccessfully();
        void showErrorRequestingPassword();

        void showUserMenuOptions(String username, String name);
    }
}
