/*
 * Runs the user sign-up screen: it validates the name, surnames and email fields in that order
 * and, once all three are non-empty, runs the sign-up use case with them. While the request is in
 * flight the view shows loading and hides the sign-up button. The error handler restores both and
 * picks one message by error type, and on success the presenter hides loading and reports that
 * sign-up succeeded. Validation only checks for emptiness, so a whitespace-only value passes.
 */
package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;
import com.karumi.rosie.domain.usecase.annotation.Success;
import com.karumi.rosie.domain.usecase.callback.OnSuccessCallback;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.view.views.ToolbarView;
import dranovex.domain.errors.ConnectionError;
import dranovex.domain.errors.EmailAlreadyRegistered;
import dranovex.domain.interactors.mystl.MySTLUseCase;

public class UserRegistrationPresenter extends BasePresenter<UserRegistrationPresenter.UserRegistrationView> {

    public interface UserRegistrationView extends ToolbarView {

        void showNameRequired();
        void hideNameRequired();
        void showSurnamesRequired();
        void hideSurnamesRequired();
        void showMailRequired();
        void hideMailRequired();
        void showNoNetworkError();
        void showErrorSinginUp();
        void showErrorEmailAlreadyRegistered();
        void showSignUpButton();
        void hideSignUpButton();
        void showLoading();
        void hideLoading();
        void showSignUpSuccessfully();

    }

    private final MySTLUseCase mySTLUseCase;

    @Inject
    public UserRegistrationPresenter(UseCaseHandler useCaseHandler, MySTLUseCase mySTLUseCase) {
        super(useCaseHandler);
        this.mySTLUseCase = mySTLUseCase;
    }

    /**
     * Hides every required-field warning at the start so none shows before the user submits.
     */
    public void initializeViews(String title) {
        getView().initializeToolbar();
        getView().setTitleToolbar(title);
        hideRequiredFields();
    }

    private void hideRequiredFields() {
        getView().hideNameRequired();
        getView().hideMailRequired();
        getView().hideSurnamesRequired();
    }

    public void signUpUser(String name, String surnames, String mail) {
        // Checking stops at the first empty field, so with both name and mail empty only the name
        // warning appears; a null argument would throw on length().
        if (name.length()==0) {
            getView().showNameRequired();
        }
        else if (surnames.length() == 0) {
            getView().showSurnamesRequired();
        }
        else if (mail.length() == 0) {
            getView().showMailRequired();
        }
        else {
            // Warnings from earlier attempts are cleared only when all fields pass; a failed check
            // leaves any earlier warnings visible.
            getView().hideNameRequired();
            getView().hideSurnamesRequired();
            getView().hideMailRequired();
            attempSignUp(name, surnames, mail);
        }
    }

    private void attempSignUp(String name,String surnames,String email) {
        getView().showLoading();
        getView().hideSignUpButton();

        // Arguments are passed in name, surnames, email order under the sign-up use case name.
        createUseCaseCall(mySTLUseCase)
                .args(name, surnames, email)
                .useCaseName("USE_CASE_SIGN_UP_USER")
                .onSuccess(new OnSuccessCallback() {
                    @Success
                    public void onSuccess() {
                        UserRegistrationPresenter.this.onSignUpSuccess();
                    }
                })
                .onError(error -> {
                    // Undoes the loading state set before the call so the user can submit again.
                    getView().hideLoading();
                    getView().showSignUpButton();
                    // EmailAlreadyRegistered is checked before ConnectionError, and any other
                    // error type falls through to the generic sign-up message.
                    if (error instanceof EmailAlreadyRegistered) {
                        getView().showErrorEmailAlreadyRegistered();
                    }
                    else if (error instanceof ConnectionError) {
                        getView().showNoNetworkError();
                    }
                    else {
                        getView().showErrorSinginUp();
                    }
                    return true;
                })
                .execute();

    }

    private void onSignUpSuccess() {
        // On success the sign-up button is not shown again, unlike on the error path.
        getView().hideLoading();
        getView().showSignUpSuccessfully();
    }

}
