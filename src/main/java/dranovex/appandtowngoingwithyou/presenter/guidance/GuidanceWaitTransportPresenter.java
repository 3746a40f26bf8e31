/*
 * Drives the screen shown while the user waits for transport at a stop. initializeGuidanceWait
 * stores the route, the stop and the custom message list, sets up the view, hands the arrival time
 * to updateArrivalTime and shows the first message. Later calls read that stored state:
 * onSuccesfullyLoadedRealTimeFeedback reads the route and stop, and onCustomMessageClosed reads
 * the message list, so initializeGuidanceWait must run first. onReportIncident runs the realtime
 * feedback use case through the UseCaseHandler; on success, the category list is mapped and a
 * feedback dialog opens for the current route and stop.
 */
package dranovex.appandtowngoingwithyou.presenter.guidance;

import com.karumi.rosie.domain.usecase.UseCaseHandler;
import com.karumi.rosie.domain.usecase.annotation.Success;
import com.karumi.rosie.domain.usecase.callback.OnSuccessCallback;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.model.CustomMessageModel;
import dranovex.appandtowngoingwithyou.model.RouteModel;
import dranovex.appandtowngoingwithyou.model.StopModel;
import dranovex.appandtowngoingwithyou.model.indications.IndicationWait;
import dranovex.appandtowngoingwithyou.model.interfaces.UpdateWaitGuidanceIndication;
import dranovex.appandtowngoingwithyou.model.mappers.RealtimeFeedbackModelMapper;
import dranovex.appandtowngoingwithyou.model.realtimefeedback.RealTimeFeedbackCategoryModel;
import dranovex.appandtowngoingwithyou.presenter.BasePresenter;
import dranovex.domain.data.realtimefeedback.RealTimeFeedbackCategory;
import dranovex.domain.interactors.realtimefeedback.RealtimeFeedbackUseCase;

public class GuidanceWaitTransportPresenter extends BasePresenter<GuidanceWaitTransportPresenter.GuidanceWaitView> {

    /**
     * The presenter changes the screen only through these calls, so a view must implement every
     * one of them.
     */
    public interface GuidanceWaitView extends UpdateWaitGuidanceIndication {

        void setRoute(RouteModel route);

        void setStopName(String stopName);

        void showArrivalTime();

        void hideArrivalTime();

        void setArrivalTime(String arrivalTime);

        void setArrivalTimeInminent();

        void showTypeArrivalTime();

        void hideTypeArrivalTime();

        void setFrequencyTypeArrivalTime();

        void setScheduledTypeArrivalTime();


        void showArrivalTimeMessage();

        void hideArrivalTimeMessage();

        void setArrivalTimeMessage(String text);

        /**
         * Reached through buttonOnTransportClicked, so the get-on action passes through the
         * presenter before the view reacts to it.
         */
        void onClickGetOnButton();

        void showGetOnButton();

        void hideGetOnButton();

        void showImageIndication();

        void hideImageIndication();

        void showArrivalTimeMeasurement();

        void hideArrivalTimeMeasurement();

        void setIndicationMessage(String indicationMessage);

        void setArrivalTimeMeasurement();

        void showMessageAdvice(CustomMessageModel customMessageModel);

        void showInfoRealTime();

        void hideInfoRealTime();

        void setContentDescriptionMinutes(String arrivalTime);

        void setContentDescriptionScheduledHour(String arrivalTime);

        void setContentDescriptionFrequency(String arrivalTime);

        void hideButtonReportIncidents();

        void showButtonReportIncidents();

        /**
         * The presenter always passes single-element route and stop lists, built from the current
         * route and stop.
         */
        void showRealTimeFeedbackDialog(List<RealTimeFeedbackCategoryModel> realTimeFeedbackCategoryModelList, List<RouteModel> routeModelList, List<StopModel> stopModelList);
    }

    /**
     * Set by field injection after the constructor has run; it is needed only once the feedback
     * categories arrive.
     */
    @Inject
    RealtimeFeedbackModelMapper realtimeFeedbackModelMapper;

    private RealtimeFeedbackUseCase getRealTimeFeedbackUseCase;
    /**
     * currentRoute and currentStop stay null until initializeGuidanceWait runs, and a report made
     * before that would put null into the dialog lists.
     */
    RouteModel currentRoute;
    StopModel currentStop;
    /**
     * The caller's list is kept as given, not copied, so removals in onCustomMessageClosed change
     * the caller's list too and it must allow remove.
     */
    List<CustomMessageModel> customMessageModelList;

    @Inject
    public GuidanceWaitTransportPresenter(UseCaseHandler useCaseHandler, RealtimeFeedbackUseCase getRealTimeFeedbackUseCase){
        super(useCaseHandler);
        this.getRealTimeFeedbackUseCase = getRealTimeFeedbackUseCase;
    }


    /**
     * The report-incident button is hidden here, while the get-on button is shown; the route and
     * stop are stored before any view call, so later callbacks can read them.
     */
    public void initializeGuidanceWait(IndicationWait indicationWaiting, RouteModel route, StopModel currentPoint, List<CustomMessageModel> customMessageModelList){
        currentRoute = route;
        currentStop = currentPoint;
        getView().setRoute(route);
        getView().showImageIndication();
        getView().setStopName(currentPoint.getName());
        getView().setIndicationMessage(indicationWaiting.getPlannerIndication());
        getView().showGetOnButton();
        getView().hideButtonReportIncidents();

        updateArrivalTime(indicationWaiting);

        // The list is stored only after the arrival time is drawn, so the message advice comes
        // last.
        this.customMessageModelList = customMessageModelList;

        showMessagesAdvice(this.customMessageModelList);

    }

    /**
     * Parses the arrival time to decide how to show it. With "5", the value is 5, which is above
     * zero, so setArrivalTime("5") runs. With "0" or "-1", setArrivalTimeInminent runs. With
     * "12:30", the parse fails, the text is shown as it is and arrivalTime stays null. If the
     * arrival model is null, only showArrivalTime runs, and every other part of the view keeps its
     * previous state.
     */
    public void updateArrivalTime(IndicationWait indicationWaiting) {
        getView().showArrivalTime();
        if (indicationWaiting.getArrivalTimeModel() != null) {
            Integer arrivalTime = null;
            try{
                arrivalTime = Integer.parseInt(indicationWaiting.getArrivalTimeModel().getArrivalTime());
                if (arrivalTime > 0 ) {
                    getView().setArrivalTime(indicationWaiting.getArrivalTimeModel().getArrivalTime());
                }else{
                    getView().setArrivalTimeInminent();
                }
            }catch (NumberFormatException e){
                // Non-numeric arrival times are shown as they come
                getView().setArrivalTime(indicationWaiting.getArrivalTimeModel().getArrivalTime());
            }

            // A null or empty advice hides the message area, so advice from an earlier update does
            // not linger.
            if (indicationWaiting.getArrivalTimeAdvice() != null && !indicationWaiting.getArrivalTimeAdvice().equals("") ) {

                getView().setArrivalTimeMessage(indicationWaiting.getArrivalTimeAdvice());
                getView().showArrivalTimeMessage();
            } else {
                getView().hideArrivalTimeMessage();
            }

            if (indicationWaiting.getArrivalTimeModel().isInfoRealTime()) {
                getView().showInfoRealTime();
            } else {
                getView().hideInfoRealTime();
            }
            // If the type is null, the type label and the measurement views are left as they were.
            if (indicationWaiting.getArrivalTimeModel().getTypeOfArrivalTime() != null) {
                switch (indicationWaiting.getArrivalTimeModel().getTypeOfArrivalTime()) {
                    case FREQUENCY:
                        getView().showTypeArrivalTime();
                        getView().setFrequencyTypeArrivalTime();
                        getView().showArrivalTimeMeasurement();
                        getView().setArrivalTimeMeasurement();
                        getView().setContentDescriptionFrequency(indicationWaiting.getArrivalTimeModel().getArrivalTime());
                        break;
                    case SCHEDULED_HOUR:
                        getView().showTypeArrivalTime();
                        getView().setScheduledTypeArrivalTime();
                        getView().showArrivalTimeMeasurement();
                        getView().setContentDescriptionScheduledHour(indicationWaiting.getArrivalTimeModel().getArrivalTime());
                        break;
                    // In the minutes case, the type label is always hidden, and the measurement
                    // unit is shown only for a parsed value above zero.
                    case MINUTES:
                        getView().hideTypeArrivalTime();
                        getView().setContentDescriptionMinutes(indicationWaiting.getArrivalTimeModel().getArrivalTime());
                        // arrivalTime is null when the text was not numeric, so "12:30" hides the
                        // measurement just as "0" does.
                        if(arrivalTime != null && arrivalTime > 0 ) {
                            getView().showArrivalTimeMeasurement();
                            getView().setArrivalTimeMeasurement();
                        }else{
                            getView().hideArrivalTimeMeasurement();
                        }
                        break;
                }
            }

        }
    }

    public void buttonOnTransportClicked() {
        getView().onClickGetOnButton();
    }

    /**
     * Only the head of the list is shown; the rest wait until onCustomMessageClosed removes the
     * head. A null or empty list shows nothing.
     */
    private void showMessagesAdvice(List<CustomMessageModel> customMessageModelList) {
        if (customMessageModelList != null && customMessageModelList.size() > 0) {
            getView().showMessageAdvice(customMessageModelList.get(0));
        }
    }

    public void onReportIncident() {
        createUseCaseCall(getRealTimeFeedbackUseCase)
            .args()
            .useCaseName("USE_CASE_GET_GUIDANCE_REALTIME_FEEDBACK")
            .onSuccess(new OnSuccessCallback() {
                @Success
                public void onSuccess(List<RealTimeFeedbackCategory> realTimeFeedbackCategoryList) {
                    onSuccesfullyLoadedRealTimeFeedback(realTimeFeedbackCategoryList);
                }
            })
            .onError(error -> false)
            .execute();
    }

    /**
     * Wraps the stored stop and route into one-element lists, so the dialog is limited to where
     * the user is now waiting.
     */
    private void onSuccesfullyLoadedRealTimeFeedback(List<RealTimeFeedbackCategory> realTimeFeedbackCategories) {
        List<RealTimeFeedbackCategoryModel> realTimeFeedbackCategoryModelList = realtimeFeedbackModelMapper.mapRealTimeFeedbackCategoryModelList(realTimeFeedbackCategories);
        List<StopModel> stopModelList = new ArrayList<>();
        stopModelList.add(currentStop);
        List<RouteModel> routeModelList = new ArrayList<>();
        routeModelList.add(currentRoute);
        getView().showRealTimeFeedbackDialog(realTimeFeedbackCategoryModelList, routeModelList, stopModelList);
    }


    /**
     * Removes the first message equal to the closed one, then shows the new head. With the list
     * [A, B], closing A shows B, and closing B then shows nothing.
     */
    public void onCustomMessageClosed(CustomMessageModel customMessageModel) {
        customMessageModelList.remove(customMessageModel);
        if (customMessageModelList.size() > 0) {
            getView().showMessageAdvice(customMessageModelList.get(0));
        }
    }
}
