/*
 * Sets up the toolbar and shows the setting labels it is given. Item clicks go to navigation
 * instead of to a use case.
 */
package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.view.views.ToolbarView;

public class SettingsPresenter
        extends BasePresenter<SettingsPresenter.SettingsView> {

    @Inject
    public SettingsPresenter(UseCaseHandler useCaseHandler) {
        super(useCaseHandler);
    }

    public void configurateToolbar(String title, Boolean hasOptionsMenu){
        getView().setTitleToolbar(title);
        getView().setToolbarHasOptionsMenu(hasOptionsMenu);
    }

    public void setRecyclerView(List<String> settings){
        getView().settingRecyclerView();
        getView().renderSettingsList(settings);
    }

    public void onSettingsItemClicked(String key){
        // The key is not inspected, so every item opens city selection, and the true argument is
        // passed on to the navigator.
        navigator.showSelectACity(true);
    }

    public interface SettingsView extends ToolbarView {

        void settingRecyclerView();

        void renderSettingsList(List<String> settings);
    }
}
