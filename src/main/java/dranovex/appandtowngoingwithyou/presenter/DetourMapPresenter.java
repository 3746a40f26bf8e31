/*
 * Presenter for a detour map screen that forwards toolbar initialization and title changes to its
 * view and runs no use cases.
 */
package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.view.views.ToolbarView;

public class DetourMapPresenter extends BasePresenter<DetourMapPresenter.DetourMapView>{

    @Inject
    public DetourMapPresenter(UseCaseHandler useCaseHandler) {
        super(useCaseHandler);
    }

    public void initializeToolbar() {

        getView().initializeToolbar();

    }

    /**
     * Passes the title through unchanged, with no check for null or empty text.
     */
    public void setTitleToolbar(String titleToolbar) {

        getView().setTitleToolbar(titleToolbar);

    }

    public interface DetourMapView extends ToolbarView {

        void showLoading();

        void hideLoading();
    }

}
