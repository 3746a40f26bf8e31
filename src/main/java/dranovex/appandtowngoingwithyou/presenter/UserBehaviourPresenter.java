/*
 * Manages the behaviour-tracking setting. On initialize it renders the stored enabled flag, then
 * asks the behaviour use case for the user's consent and shows the consent and routes sections
 * once it answers. Setting consent runs the same use case with the choice as its argument under a
 * different use-case name, and on success it stores the choice in the enabled preference. Both
 * flows hide the consent section first and show it again on success or on error.
 */
package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;
import com.karumi.rosie.domain.usecase.annotation.Success;
import com.karumi.rosie.domain.usecase.callback.OnSuccessCallback;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.BehaviourModuleEnabled;
import dranovex.appandtowngoingwithyou.preferences.Preferences;
import dranovex.appandtowngoingwithyou.view.views.ToolbarView;
import dranovex.domain.interactors.behaviour.BehaviourUseCase;

public class UserBehaviourPresenter extends BasePresenter<UserBehaviourPresenter.UserBehaviourView> {

    /**
     * Stored flag behind the toggle; onBehaviourSelected and a successful consent update both
     * write it.
     */
    @Inject
    @BehaviourModuleEnabled
    Preferences<Boolean> behaviourModuleEnabled;

    private BehaviourUseCase behaviourUseCase;

    @Inject
    public UserBehaviourPresenter(UseCaseHandler useCaseHandler, BehaviourUseCase behaviourUseCase) {
        super(useCaseHandler);
        this.behaviourUseCase = behaviourUseCase;
    }

    @Override
    public void initialize() {
        super.initialize();
        getView().renderBehaviourModuleEnabled(behaviourModuleEnabled.get());
        getBehaviourConsent();
    }

    public void initializeToolbar() {
        getView().initializeToolbar();
    }

    public void configurateToolbar(String title, Boolean hasOptionsMenu) {
        getView().setTitleToolbar(title);
        getView().setToolbarHasOptionsMenu(hasOptionsMenu);
    }

    private void getBehaviourConsent() {
        getView().hideBehaviourConsent();
        getView().hideBehaviourRoutes();
        // Passing no arguments with this name selects the read of the current consent; no loading
        // indicator is shown here, though both callbacks hide one.
        createUseCaseCall(behaviourUseCase)
                .args()
                .useCaseName("USE_CASE_GET_BEHAVIOUR_CONSENT")
                .onSuccess(new OnSuccessCallback() {
                    @Success
                    public void onSuccess(Boolean result) {
                        onBehaviourConsentGetted(result);
                    }
                })
                .onError((error) -> {
                    onErrorGettingBehaviourConsent(error);
                    return false;
                })
                .execute();
    }

    public void setBehaviourConsent(final boolean consented) {
        getView().hideBehaviourConsent();
        getView().hideBehaviourRoutes();
        getView().showLoading();
        // The consent value is the single argument and the name selects the write; consented is
        // final so the callback can read it.
        createUseCaseCall(behaviourUseCase)
                .args(consented)
                    .useCaseName("USE_CASE_SET_BEHAVIOUR_CONSENT")
                    .onSuccess(new OnSuccessCallback() {
                        @Success
                        public void onSuccess() {
                            onBehaviourConsentSettedSuccessfully(consented);
                        }
                    })
                    .onError((error) -> {
                        onErrorSettingBehaviourConsent(error);
                        return false;
                    })
                .execute();
    }

    /**
     * Both error paths only restore the consent section; the error itself is not shown to the
     * user.
     */
    private void onErrorGettingBehaviourConsent(Error error) {
        getView().hideLoading();
        getView().showBehaviourConsent();
    }

    private void onErrorSettingBehaviourConsent(Error error) {
        getView().hideLoading();
        getView().showBehaviourConsent();
    }

    /**
     * The fetched consent overwrites the stored flag and the toggle through onBehaviourSelected;
     * the Boolean is unboxed there, so the use case must report a non-null value.
     */
    private void onBehaviourConsentGetted(Boolean result) {
        getView().hideLoading();
        getView().showBehaviourConsent();
        getView().showBehaviourRoutes();
        onBehaviourSelected(result);
        getView().showNoBehaviourRoutes();
    }

    /**
     * Stores the chosen value but does not re-render the toggle or show the routes section again.
     */
    private void onBehaviourConsentSettedSuccessfully(boolean result) {
        getView().hideLoading();
        getView().showBehaviourConsent();
        if (result) {
            behaviourModuleEnabled.set(true);
        } else {
            behaviourModuleEnabled.set(false);
        }
    }

    public void onBehaviourSelected(boolean selected) {
        behaviourModuleEnabled.set(selected);
        getView().renderBehaviourModuleEnabled(selected);
    }

    public interface UserBehaviourView extends ToolbarView {
        void showBehaviourRoutes();
        void hideBehaviourRoutes();
        void renderBehaviourModuleEnabled(boolean rendered);
        void showBehaviourConsent();
        void hideBehaviourConsent();
        void showNoBehaviourRoutes();
        void showLoading();
        void hideLoading();
        void showEmptyState();
        void hideEmptyState();
    }
}
