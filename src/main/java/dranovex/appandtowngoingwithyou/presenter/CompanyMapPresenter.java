/*
 * Presenter for a company routes map screen that only forwards toolbar setup and map display
 * requests to its view; it holds no state and runs no use cases.
 */
package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.view.views.ToolbarView;

public class CompanyMapPresenter extends BasePresenter<CompanyMapPresenter.MapRoutesCompanyView>{


    @Inject
    public CompanyMapPresenter(UseCaseHandler useCaseHandler) {
        super(useCaseHandler);
    }



    /**
     * Delegates entirely; the view decides how its toolbar is built.
     */
    public void initialiazeToolbar(){

        getView().initializeToolbar();

    }

    public void showMap() {

        getView().showMap();

    }

    public interface MapRoutesCompanyView extends ToolbarView{

        void showMap();
    }

}
