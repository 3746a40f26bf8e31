/*
 * Presenter for the alerts screen that forwards toolbar setup and the alert list state to its
 * MyAlertsView. It receives a MySTLUseCase through its constructor and keeps it in a final field.
 */
package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.view.views.ToolbarView;
import dranovex.domain.interactors.mystl.MySTLUseCase;

public class MyAlertsPresenter extends BasePresenter<MyAlertsPresenter.MyAlertsView> {
    private final MySTLUseCase mySTLUseCase;

    @Inject
    public MyAlertsPresenter(UseCaseHandler useCaseHandler, MySTLUseCase mySTLUseCase) {
        super(useCaseHandler);
        this.mySTLUseCase = mySTLUseCase;
    }

    public void initializeToolbar() {
        getView().initializeToolbar();
    }


    public void configurateToolbar(String title, Boolean hasOptionsMenu) {
        getView().setTitleToolbar(title);
        getView().setToolbarHasOptionsMenu(hasOptionsMenu);
    }

    public void loadMyAlerts(){
        // Shows the empty-alerts state on every call; nothing is fetched here.
        getView().showNoAlertsAdded();
    }

    public interface MyAlertsView extends ToolbarView {

        void showNoAlertsAdded();

        void showLoading();

        void hideLoading();

        void initializeViews();
    }
}
