/*
 * Presenter that loads the partner list through GetPartnersUseCase and hands it to a PartnersView.
 * renderPartners starts the use case with a PartnersSubscriber. When partners arrive, onNext maps
 * them with the injected mapper into partnerModelList, then showPartners hides the loading
 * indicator and renders that list. pause unsubscribes the use case after the base pause.
 */
package dranovex.appandtowngoingwithyou.presenter;

import android.util.Log;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.model.PartnerModel;
import dranovex.appandtowngoingwithyou.model.mappers.PartnersModelDataMapper;
import dranovex.appandtowngoingwithyou.view.views.ToolbarView;
import dranovex.domain.data.Partner;
import dranovex.domain.interactors.appinfo.GetPartnersUseCase;
import dranovex.domain.interactors.subscribers.DefaultSubscriber;

public class PartnersPresenter extends BasePresenter<PartnersPresenter.PartnersView> {
    private GetPartnersUseCase getPartnersUseCase;
    @Inject
    PartnersModelDataMapper partnersModelDataMapper;

    private List<PartnerModel> partnerModelList;

    @Inject
    public PartnersPresenter(UseCaseHandler useCaseHandler, GetPartnersUseCase getPartnersUseCase) {
        super(useCaseHandler);
        this.getPartnersUseCase = getPartnersUseCase;
    }

    @Override
    public void pause() {
        super.pause();
        getPartnersUseCase.unsubscribe();
    }

    public void initialiazeToolbar() {
        getView().initializeToolbar();
        getView().setTitleToolbar("");
    }

    public void setRecyclerView() {
        getView().settingRecyclerView();
    }

    public void renderPartners() {
        getPartnersUseCase.execute(new PartnersSubscriber());
    }

    private void showPartners() {
        getView().hideLoadingPartners();
        getView().renderPartners(partnerModelList);
    }

    private final class PartnersSubscriber extends DefaultSubscriber<List<Partner>> {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // Errors are only logged with their message; the view is not updated and the loading
            // state is left as it was.
            Log.d("OLAKASE","OnError PartnersSubscriber: " + e.getMessage());
        }

        @Override
        public void onNext(List<Partner> partners) {
            // The list is stored before showPartners runs because showPartners reads the field
            // rather than taking an argument. The mapper must already be injected, which holds
            // once Dagger's injectMembers has run.
            partnerModelList = partnersModelDataMapper.mapPartnerList(partners);
            showPartners();
        }
    }

    public interface PartnersView extends ToolbarView {

        void renderPartners(List<PartnerModel> partnerList);

        void showLoadingPartners();

        void hideLoadingPartners();

        void settingRecyclerView();

    }
}
