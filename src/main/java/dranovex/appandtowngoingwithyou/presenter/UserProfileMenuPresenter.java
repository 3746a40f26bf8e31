/*
 * Drives the user profile menu screen: it shows a welcome line, builds the menu entries from a
 * string array resource and sends a chosen entry to a navigator destination by its position.
 * Logging out first shows a confirmation dialog on the view and then runs the logout use case. On
 * success it overwrites the stored logged-user preference, flags that initial info must be
 * refreshed and sends the view to the login screen. Field injection supplies uiUtils, userLogged
 * and apiAuthInfo after construction, so methods that use them must not run before injection
 * finishes.
 */
package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;
import com.karumi.rosie.domain.usecase.annotation.Success;
import com.karumi.rosie.domain.usecase.callback.OnSuccessCallback;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.UserLogged;
import dranovex.appandtowngoingwithyou.model.UserProfileOptionMenuModel;
import dranovex.appandtowngoingwithyou.preferences.Preferences;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.views.ToolbarView;
import dranovex.domain.auth.ApiAuthInfo;
import dranovex.domain.interactors.mystl.MySTLUseCase;

public class UserProfileMenuPresenter extends BasePresenter<UserProfileMenuPresenter.UserProfileMenuView> {

    /**
     * Screen contract that the presenter calls through getView().
     */
    public interface UserProfileMenuView extends ToolbarView {

        void initializeViews();
        void showWelcome(String userNameSurnames);
        void hideOptions();
        void showOptions();
        void renderOptions(List<UserProfileOptionMenuModel> options);
        void showLoading();
        void hideLoading();
        void showConnectionError();
        void hideConnectionError();
        void showLoginView();
        void showLogoutDialog();
    }

    private final MySTLUseCase mySTLUseCase;

    @Inject
    public UiUtils uiUtils;
    /**
     * The qualifier makes the injector supply the preference that holds the logged-user value,
     * which is read when opening favorite stops and overwritten on logout.
     */
    @Inject @UserLogged Preferences<String> userLogged;
    @Inject ApiAuthInfo apiAuthInfo;


    @Inject
    public UserProfileMenuPresenter(UseCaseHandler useCaseHandler,
                                    MySTLUseCase mySTLUseCase) {
        super(useCaseHandler);
        this.mySTLUseCase = mySTLUseCase;
    }

    public void initializeToolbar() {
        getView().initializeToolbar();
    }

    public void configurateToolbar(String tag, Boolean showTabs) {
        getView().setTitleToolbar(tag);
        getView().setToolbarHasOptionsMenu(showTabs);
    }

    /**
     * Shows the welcome text before building the menu, so one call sets up both.
     */
    public void loadData(String userNameSurnames) {
        getView().showWelcome(userNameSurnames);
        loadMenuOptions();
    }

    public void loadMenuOptions() {
        getView().initializeViews();
        String[] menuStrings = uiUtils.getStringArray(R.array.menu_user_profile);
        List<UserProfileOptionMenuModel> options = new ArrayList<>();
        // Each entry's option is its array index, so the first string gets 0 and the fourth gets
        // 3; onOptionSelected relies on this order.
        for (int i=0; i < menuStrings.length; i++) {
            UserProfileOptionMenuModel optionMenuModel = new UserProfileOptionMenuModel();
            optionMenuModel.setName(menuStrings[i]);
            optionMenuModel.setOption(i);
            options.add(optionMenuModel);
        }
        getView().renderOptions(options);
    }

    public void onOptionSelected(UserProfileOptionMenuModel option) {
        // Only positions 0 to 3 are mapped; a fifth array entry, with option 4, matches no case,
        // and selecting it does nothing.
        switch(option.getOption()) {
            case 0:
                // This is the only destination that receives the stored logged-user value.
                navigator.showMyFavoriteStops(userLogged.get());
                break;
            case 1:
                navigator.showMyFavoritePlaces();
                break;
            case 2:
                navigator.showMyAlerts();
                break;
            case 3:
                navigator.showMyBehaviourOption();
                break;
        }
    }

    public void onLogoutButtonPressed() {
        getView().showLogoutDialog();
    }

    /**
     * Runs the same MySTLUseCase with no arguments and selects the logout action by the use case
     * name string.
     */
    public void logout() {
        createUseCaseCall(mySTLUseCase)
                .args()
                .useCaseName("USE_CASE_LOGOUT")
                .onSuccess(new OnSuccessCallback() {
                    @Success
                    public void onSuccess() {
                        // The qualified this reaches the outer presenter from inside the anonymous
                        // callback.
                        UserProfileMenuPresenter.this.onLogout();
                    }
                })
                .onError(error -> {
                    onErrorLoggingOut();
                    return false;
                })
                .execute();
    }

    private void onLogout() {
        // The preference and the auth flag are both updated before the view moves to the login
        // screen.
        userLogged.set("");
        apiAuthInfo.setNeedInitialInfoUpdate(true);
        getView().showLoginView();
    }

    private void onErrorLoggingOut() {

    }


}
