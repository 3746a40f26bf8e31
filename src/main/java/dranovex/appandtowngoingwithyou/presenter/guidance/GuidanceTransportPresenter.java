/*
 * Runs the on-board transport step of guidance for a GuidanceTransportView.
 * initializeGuidanceTransport must be called first: it stores the current route and the custom
 * messages, sets up the view and shows the first message. updateIndication then refreshes the next
 * stop, planner text, advice and image as the trip goes on. onCustomMessageClosed steps through
 * the remaining messages one at a time. onReportIncident loads feedback categories through the use
 * case and opens a dialog for the stored route.
 */
package dranovex.appandtowngoingwithyou.presenter.guidance;

import com.karumi.rosie.domain.usecase.UseCaseHandler;
import com.karumi.rosie.domain.usecase.annotation.Success;
import com.karumi.rosie.domain.usecase.callback.OnSuccessCallback;
import com.karumi.rosie.domain.usecase.error.OnErrorCallback;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.model.CustomMessageModel;
import dranovex.appandtowngoingwithyou.model.RouteModel;
import dranovex.appandtowngoingwithyou.model.StopModel;
import dranovex.appandtowngoingwithyou.model.indications.IndicationTransport;
import dranovex.appandtowngoingwithyou.model.interfaces.UpdateTransportGuidanceIndication;
import dranovex.appandtowngoingwithyou.model.mappers.RealtimeFeedbackModelMapper;
import dranovex.appandtowngoingwithyou.model.realtimefeedback.RealTimeFeedbackCategoryModel;
import dranovex.appandtowngoingwithyou.presenter.BasePresenter;
import dranovex.domain.data.realtimefeedback.RealTimeFeedbackCategory;
import dranovex.domain.interactors.realtimefeedback.RealtimeFeedbackUseCase;

public class GuidanceTransportPresenter extends BasePresenter<GuidanceTransportPresenter.GuidanceTransportView> {

    /**
     * Comes in through the constructor and is run by onReportIncident.
     */
    private RealtimeFeedbackUseCase getRealTimeFeedbackUseCase;

    @Inject
    public GuidanceTransportPresenter(UseCaseHandler useCaseHandler, RealtimeFeedbackUseCase getRealTimeFeedbackUseCase) {
        super(useCaseHandler);
        this.getRealTimeFeedbackUseCase = getRealTimeFeedbackUseCase;
    }

    @Inject
    RealtimeFeedbackModelMapper realtimeFeedbackModelMapper;

    /**
     * Set by initializeGuidanceTransport and offered as the only route in the feedback dialog.
     */
    RouteModel currentRoute;

    /**
     * Holds the pending messages. The view shows the head of this list, and closing a message
     * removes it.
     */
    List<CustomMessageModel> customMessageModelList;

    @Override
    public void initialize() {

    }

    /**
     * The route is stored before the view is set up, and the list is stored before
     * showMessagesAdvice runs, so later calls can read both. The report-incidents button starts
     * hidden.
     */
    public void initializeGuidanceTransport(RouteModel currentRoute, List<CustomMessageModel> customMessageModelList) {
        this.currentRoute = currentRoute;
        getView().showImageIndication();
        getView().showAdviceMessage();
        getView().setRoute(currentRoute);
        getView().showGetOffButton();
        getView().hideButtonReportIncidents();
        this.customMessageModelList = customMessageModelList;
        showMessagesAdvice(customMessageModelList);
    }

    public void updateIndication(IndicationTransport indication) {
        getView().setNextStop(indication.getStop());
        // An empty planner indication hides the message line instead of showing blank text. The
        // next stop, advice and image are updated either way.
        if (indication.getPlannerIndication().equals("")) {
            getView().hideIndicationMessage();
        } else {
            getView().showIndicationMessage();
            getView().setIndicationMessage(indication.getPlannerIndication());
        }
        getView().setAdviceMessage(indication.getAdviceMessage());
        getView().setImageIndication(indication.getImageIndication());
    }

    public void buttonOffTransportClicked() {
        getView().onClickGetOffButton();
    }

    /**
     * Shows just the first message; a null or empty list shows nothing.
     */
    private void showMessagesAdvice(List<CustomMessageModel> customMessageModelList) {
        if (customMessageModelList != null && customMessageModelList.size() > 0) {
            getView().showMessageAdvice(customMessageModelList.get(0));
        }
    }

    public void onReportIncident() {

        // The use case runs with no arguments through the inherited UseCaseHandler. Its results
        // arrive in the callbacks below rather than being returned here.
        createUseCaseCall(getRealTimeFeedbackUseCase)
                .args()
                .useCaseName("USE_CASE_GET_GUIDANCE_REALTIME_FEEDBACK")
                .onSuccess(new OnSuccessCallback() {
                    // Rosie finds this method by its @Success annotation, so its parameter type
                    // must match the list the use case delivers.
                    @Success
                    public void onSuccess(List<RealTimeFeedbackCategory> realTimeFeedbackCategoryList) {
                        onSuccesfullyLoadedRealTimeFeedback(realTimeFeedbackCategoryList);
                    }
                })
                .onError(new OnErrorCallback() {
                    @Override
                    public boolean onError(Error error) {
                        // Returning false tells the handler that this callback has not handled the
                        // error.
                        return false;
                    }
                }).execute();
    }

    private void onSuccesfullyLoadedRealTimeFeedback(List<RealTimeFeedbackCategory> realTimeFeedbackCategoryList) {

        // The domain categories are first mapped to view models. The dialog then gets a one-item
        // route list holding currentRoute and an empty stop list; for example, with route R it
        // receives [R] and [].
        List<RealTimeFeedbackCategoryModel> realtimeFeedbackNoticeModelList = realtimeFeedbackModelMapper.mapRealTimeFeedbackCategoryModelList(realTimeFeedbackCategoryList);

        List<StopModel> stopModelList = new ArrayList<>();
        List<RouteModel> routeModelList = new ArrayList<>();
        routeModelList.add(currentRoute);
        getView().showRealTimeFeedbackDialog(realtimeFeedbackNoticeModelList, routeModelList, stopModelList);
    }


    /**
     * Lists the methods the presenter calls on its view, added to those it inherits from
     * UpdateTransportGuidanceIndication.
     */
    public interface GuidanceTransportView extends UpdateTransportGuidanceIndication {
        void hideIndicationMessage();

        void showMessageAdvice(CustomMessageModel message);

        void hideAdviceMessage();

        void showAdviceMessage();

        void setAdviceMessage(String adviceMessage);

        void setIndicationMessage(String plannerIndication);

        void showIndicationMessage();

        void setNextStop(String stop);

        void showRealTimeFeedbackDialog(List<RealTimeFeedbackCategoryModel> realtimeFeedbackNoticeModelList, List<RouteModel> routeModelList, List<StopModel> stopModelList);

        void onClickGetOffButton();

        void hideGetOffButton();

        void showGetOffButton();

        void setRoute(RouteModel route);

        void hideButtonReportIncidents();

        void showButtonReportIncidents();

        void hideImageIndication();

        void showImageIndication();

        void setImageIndication(String imageIndication);
    }

    /**
     * Removes the closed message, matched by equals, and then shows the new head if there is one.
     * For example, with [A, B], closing A leaves [B] and shows B; closing B then leaves [] and
     * shows nothing. The list set by initializeGuidanceTransport must be non-null.
     */
    public void onCustomMessageClosed(CustomMessageModel message) {
        customMessageModelList.remove(message);
        if (customMessageModelList.size() > 0) {
            getView().showMessageAdvice(customMessageModelList.get(0));
        }
    }
}
