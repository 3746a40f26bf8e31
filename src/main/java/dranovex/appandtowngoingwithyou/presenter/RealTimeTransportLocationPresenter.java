/*
 * Presenter that passes toolbar setup and title changes straight to its view.
 */
package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.view.views.ToolbarView;

public class RealTimeTransportLocationPresenter extends BasePresenter<RealTimeTransportLocationPresenter.TransportRealTimeView> {

    @Inject
    public RealTimeTransportLocationPresenter(UseCaseHandler useCaseHandler) {
        super(useCaseHandler);
    }

    public void initializeToolbar() {
        getView().initializeToolbar();
    }

    public void setTitleToolbar(String title) {
        getView().setTitleToolbar(title);
    }


    /**
     * Adds loading show and hide to the toolbar contract; this presenter itself never calls them.
     */
    public interface TransportRealTimeView extends ToolbarView{

        void showLoading();

        void hideLoading();
    }
}
