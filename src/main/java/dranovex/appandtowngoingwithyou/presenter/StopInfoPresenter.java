/*
 * Drives the detail screen for one stop on one route. loadStopInfo stores the stop and route,
 * fills the header, and starts two use cases whose subscribers map the results through the
 * injected mappers: the stop's attribute flags, and today's arrival times split into real-time and
 * still-upcoming planned lists. An empty arrival list triggers a route incidents request instead.
 * Picking another day reruns the arrival use case with that date and navigates to the schedules
 * screen. stopModel, routeModel and arrivalTimeModelList are shared across these calls, so
 * loadStopInfo must come before the navigation and calendar methods.
 */
package dranovex.appandtowngoingwithyou.presenter;

import android.graphics.drawable.Drawable;

import com.karumi.rosie.domain.usecase.UseCaseHandler;
import com.karumi.rosie.domain.usecase.annotation.Success;
import com.karumi.rosie.domain.usecase.callback.OnSuccessCallback;

import java.lang.reflect.InvocationTargetException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.model.ArrivalTimeModel;
import dranovex.appandtowngoingwithyou.model.ArrivalTimeType;
import dranovex.appandtowngoingwithyou.model.RouteModel;
import dranovex.appandtowngoingwithyou.model.StopModel;
import dranovex.appandtowngoingwithyou.model.mappers.ArrivalTimeModelDataMapper;
import dranovex.appandtowngoingwithyou.model.mappers.RealtimeFeedbackModelMapper;
import dranovex.appandtowngoingwithyou.model.mappers.TransitModelMapper;
import dranovex.appandtowngoingwithyou.model.realtimefeedback.RealTimeFeedbackCategoryModel;
import dranovex.appandtowngoingwithyou.utils.DateUtils;
import dranovex.appandtowngoingwithyou.view.views.StopInfoView;
import dranovex.domain.data.ArrivalTime;
import dranovex.domain.data.Incident;
import dranovex.domain.data.Stop;
import dranovex.domain.data.realtimefeedback.RealTimeFeedbackCategory;
import dranovex.domain.interactors.arrivaltime.GetScheduledArrivalTimeUseCase;
import dranovex.domain.interactors.incidents.IncidentsUseCase;
import dranovex.domain.interactors.realtimefeedback.RealtimeFeedbackUseCase;
import dranovex.domain.interactors.schedules.GetStopInfoUseCase;
import dranovex.domain.interactors.subscribers.DefaultSubscriber;

public class StopInfoPresenter extends BasePresenter<StopInfoView> {

  @Inject TransitModelMapper transitModelMapper;

  @Inject ArrivalTimeModelDataMapper arrivalTimeModelDataMapper;

  @Inject RealtimeFeedbackModelMapper realtimeFeedbackModelMapper;

  @Inject DateUtils dateUtils;

  /**
   * These stay null until loadStopInfo runs; date holds the last calendar date so the calendar
   * subscriber can pass it on.
   */
  private StopModel stopModel = null; private RouteModel routeModel = null; private String date = null;
  /**
   * Replaced on each StopArrivalTimeSubscriber result and null before the first one;
   * showTodaySchedules passes it on unchanged.
   */
  private List<ArrivalTimeModel> arrivalTimeModelList;
  private List<ArrivalTimeModel> calendarModelList;
  private GetStopInfoUseCase getStopInfoUseCase;
  private GetScheduledArrivalTimeUseCase getScheduledArrivalTimeUseCase;
  private IncidentsUseCase incidentsUseCase;
  private RealtimeFeedbackUseCase getRealTimeFeedbackUseCase;

  /**
   * Labels used when formatting real-time arrivals; if initializeViews was never called,
   * concatenation inserts the text "null".
   */
  private String strInminent,strMinutes,strFrequency;

  @Inject public StopInfoPresenter(UseCaseHandler useCaseHandler, GetStopInfoUseCase getStopInfoUseCase, GetScheduledArrivalTimeUseCase getScheduledArrivalTimeUseCase, IncidentsUseCase incidentsUseCase,
                                   RealtimeFeedbackUseCase getRealTimeFeedbackUseCase) {
    super(useCaseHandler);
    this.getStopInfoUseCase = getStopInfoUseCase;
    this.getScheduledArrivalTimeUseCase=getScheduledArrivalTimeUseCase;
    this.incidentsUseCase = incidentsUseCase;
    this.getRealTimeFeedbackUseCase = getRealTimeFeedbackUseCase;
  }

  public void initializeViews(String strInminent, String strMinutes, String strFrequency) {
    getView().hideNotifyIncident();
    this.strInminent = strInminent;
    this.strMinutes = strMinutes;
    this.strFrequency = strFrequency;
  }

  /**
   * Cancels only the two subscriber-based use cases. The calendar request shares
   * getScheduledArrivalTimeUseCase, so it is cancelled too.
   */
  @Override public void pause() {
    getStopInfoUseCase.unsubscribe();
    getScheduledArrivalTimeUseCase.unsubscribe();
  }

  public void initialiazeToolbar() {
    getView().initializeToolbar();
  }

  public void localizeStop() {
    navigator.showRealTimeTransportLocation(stopModel, routeModel);
  }

  /**
   * Uses the arguments rather than the stored stop and route. A null date marks today's schedule,
   * as opposed to the calendar flow.
   */
  public void showTodaySchedules(StopModel stopModel,RouteModel routeModel) {
    navigator.showStopSchedules(stopModel, routeModel, this.arrivalTimeModelList, null);
  }

  public void showOtherDaySchedules(){
    getView().showDateDialog(dateUtils.getCurrentCalendarInstance());
  }

  public void showAttributeStopInfo(String message) {
    getView().displayStopCharacteristicsInfo(message);
  }

  /**
   * Compares drawable references, not contents: if the displayed image is the same instance as
   * image, favourite is switched off, otherwise on.
   */
  public void onFavorite(Drawable actual, Drawable image) {
      if (actual==image) {
          getView().setNoFavorite();
      } else {
          getView().setFavorite();
      }

  }

  public void loadStopInfo(StopModel stopModel, RouteModel routeModel) {
    this.stopModel=stopModel;
    this.routeModel=routeModel;
    getView().showProgress();
    getView().setTitleToolbar(stopModel.getName());
    getView().setToolbarWithRouteColor(routeModel);
    getView().setTitleToolbar(stopModel.getName());
    getView().showRouteCode(routeModel.getRouteCode());
    getView().showRouteName(routeModel.getRouteName());
    getView().customizeRouteCodeName(routeModel);
    getView().setStopName(stopModel.getName());

    // Without a stop code, the whole stop info block is hidden along with the code.
    if (stopModel.getCode()!=null) {
      getView().showStopCode();
      getView().setStopCode(stopModel.getCode());
    } else {
      getView().hideStopInfo();
      getView().hideStopCode();
    }

    // The two requests run independently, so their subscribers may update the view in either
    // order.
    getStopInfo(stopModel.getId());
    getStopArrivalTime();

    // Incidents start hidden; showArrivalTimes or getRouteIncidents show them again when needed.
    getView().hideIncidents();
  }

  private void getStopInfo(String stopId) {
    getStopInfoUseCase.setStopId(stopId);
    getStopInfoUseCase.execute(new StopInfoSubscriber());
  }

  private void getStopArrivalTime() {
    // Reads the stored stopModel and routeModel, which loadStopInfo assigns just before calling
    // this.
    getScheduledArrivalTimeUseCase.setStopId(stopModel.getId());
    getScheduledArrivalTimeUseCase.setRouteId(routeModel.getRouteId());
    getScheduledArrivalTimeUseCase.setDatetime(dateUtils.getStringCurrentDate());
    getScheduledArrivalTimeUseCase.execute(new StopArrivalTimeSubscriber());
  }

  /**
   * Reconfigures the same use case instance used for today's arrivals, but with a caller-chosen
   * date string.
   */
  public void getStopScheduleFromCalendar(String date){
    this.date = date;
    getView().showLoadingCalendarOtherDays();
    getScheduledArrivalTimeUseCase.setStopId(stopModel.getId());
    getScheduledArrivalTimeUseCase.setRouteId(routeModel.getRouteId());
    getScheduledArrivalTimeUseCase.setDatetime(date);
    getScheduledArrivalTimeUseCase.execute(new StopCalendarDateSubscriber());
  }

  private void showStopInfo(StopModel model) {
    if (model.isFavorite())
      getView().setFavorite();
    else
      getView().setNoFavorite();

    if (model.isAccessible())
      getView().showAccessible();
    else
      getView().hideAccessible();

    if (model.isRealTimeScreens())
      getView().showRealTimeScreen();
    else
      getView().hideRealTimeScreen();

    if (model.isSalesTickets())
      getView().showSalesTickets();
    else
      getView().hideSalesTickets();

    if (model.isShelter())
      getView().showShelter();
    else
      getView().hideShelter();


    // The info block is hidden only when all five attribute flags are false.
    if (!model.isFavorite() && !model.isAccessible() && !model.isRealTimeScreens() && !model.isSalesTickets() && !model.isShelter()) {
      getView().hideStopInfo();
    }
  }

  private void showArrivalTimes(){
    getView().hideProgress();
    // An empty result hides both departure lists and asks for route-wide incidents instead.
    if (arrivalTimeModelList.size() == 0) {
      getView().hideNextPlannedDepartures();
      getView().hideNextRealTimeDepartures();
      getRouteIncidents();
    } else {
      List<String> arrivalTimes = new ArrayList<>();
      List<String> arrivalPlannedTimes = new ArrayList<>();

      // Incidents are cleared once here; the loop below can only show them, never hide them again.
      getView().hideIncidents();

      for(int i=0;i<arrivalTimeModelList.size();i++){

        // Arrival Time
        ArrivalTimeModel itemArrivalTime = arrivalTimeModelList.get(i);
        // Real-time entries are formatted by type: MINUTES "5" gives "5 " plus strMinutes, MINUTES
        // "0" gives strInminent, FREQUENCY "10" gives strFrequency plus " 10", and hour types pass
        // through as they are.
        if(itemArrivalTime.isInfoRealTime()) {
          if(itemArrivalTime.getTypeOfArrivalTime().equals(ArrivalTimeType.SCHEDULED_HOUR) || itemArrivalTime.getTypeOfArrivalTime().equals(ArrivalTimeType.HOUR)){
            arrivalTimes.add(arrivalTimeModelList.get(i).getArrivalTime());
          }
          else if(itemArrivalTime.getTypeOfArrivalTime().equals(ArrivalTimeType.MINUTES)) {
            if (itemArrivalTime.getArrivalTime().equals("0"))
              arrivalTimes.add(strInminent);
            else
              arrivalTimes.add(arrivalTimeModelList.get(i).getArrivalTime() + " " + strMinutes);
          }
          else if(itemArrivalTime.getTypeOfArrivalTime().equals(ArrivalTimeType.FREQUENCY))
            arrivalTimes.add(strFrequency + " " + arrivalTimeModelList.get(i).getArrivalTime());
          else
            arrivalTimes.add(arrivalTimeModelList.get(i).getArrivalTime());
        }
        else {
          // Planned entries are kept only if their time in seconds is after the current time, so
          // past departures are dropped.
          if(dateUtils.isAfterOfCurrentTime(arrivalTimeModelList.get(i).getArrivalTimeInSeconds())) {
            arrivalPlannedTimes.add(arrivalTimeModelList.get(i).getArrivalTime());
          }
        }

        // Incidents
        if(itemArrivalTime.getNumberOfIncidents()>0)
          getView().showIncidents();
      }

      // Each list is shown only when it has entries and is hidden when empty.
      if(arrivalTimes.size()>0)
        getView().showNextRealTimeDepartures(arrivalTimes);
      else
        getView().hideNextRealTimeDepartures();

      if(arrivalPlannedTimes.size()>0)
        getView().showNextPlannedDepartures(arrivalPlannedTimes);
      else
        getView().hideNextPlannedDepartures();
    }
  }

  public void showStopIncidents() {
    navigator.showStopIncidents(stopModel.getId(), routeModel.getRouteId());
  }

  // Incidents
  private void getRouteIncidents() {
    // The callback method marked @Success is the one that receives the incidents list for this
    // route.
    createUseCaseCall(incidentsUseCase)
      .args(routeModel.getRouteId())
      .useCaseName("USE_CASE_GET_ROUTE_INCIDENTS")
      .onSuccess(new OnSuccessCallback() {
        @SuppressWarnings("unused")
        @Success
        public void onSuccess(List<Incident> incidents) {
          if(incidents.size()>0)
            getView().showIncidents();
          else
            getView().hideIncidents();
        }
      })
      .onError(error -> {
        // On failure, incidents stay hidden.
        getView().hideIncidents();
        return false;
      })
      .execute();
  }

  /**
   * Hides both loading indicators and both schedule sections for any exception type.
   */
  public void handleServerError(Throwable exception) {
    getView().hideProgress();
    getView().hideLoadingCalendarOtherDays();

    // The type check below leads to no branch, so every error ends the same way.
    Exception e = (Exception) exception;
    if (e instanceof InvocationTargetException || e instanceof UnknownHostException) {
    }
    getView().hideSchedulesToday();
    getView().hideSchedulesOtherDay();
  }

  public void notifyStopIncident() {
    // Takes no arguments; the feedback categories it loads feed the report dialog for the current
    // stop and route.
    createUseCaseCall(getRealTimeFeedbackUseCase)
      .args()
      .useCaseName("USE_CASE_GET_ARRIVAL_TIME_REALTIME_FEEDBACK")
      .onSuccess(new OnSuccessCallback() {
        @SuppressWarnings("unused")
        @Success
        public void onSuccess(List<RealTimeFeedbackCategory> realtimefeedback) {
          onSuccesfullyLoadedRealTimeFeedback(realtimefeedback);
        }
      })
      .onError(error -> false)
      .execute();
  }

  private void onSuccesfullyLoadedRealTimeFeedback(List<RealTimeFeedbackCategory> realTimeFeedbackCategoryList) {

    // The dialog takes lists, so the current stop and route are each wrapped in a one-element
    // list.
    List<RealTimeFeedbackCategoryModel> categoryModelList = realtimeFeedbackModelMapper.mapRealTimeFeedbackCategoryModelList(realTimeFeedbackCategoryList);
    List<StopModel> stopModelList = new ArrayList<>();
    stopModelList.add(stopModel);
    List<RouteModel> routeModelList = new ArrayList<>();
    routeModelList.add(routeModel);
    getView().showRealTimeFeedbackArrivalTimeDialog(categoryModelList, routeModelList, stopModelList);

  }

  /**
   * Each Stop emitted is mapped to a StopModel and applied to the attribute views; completion
   * needs no action.
   */
  private final class StopInfoSubscriber extends DefaultSubscriber<Stop> {
    @Override public void onCompleted() {
    }

    @Override public void onError(Throwable exception) {
      showLog("OnError StopInfoSubscriber: " + exception.getMessage());
      handleServerError(exception);
    }

    @Override public void onNext(Stop stop) {
      StopModel stopModel = transitModelMapper.mapStop(stop);
      showStopInfo(stopModel);
    }
  }

  private final class StopArrivalTimeSubscriber extends DefaultSubscriber<List<ArrivalTime>> {
    @Override
    public void onCompleted() {    }
    @Override
    public void onError(Throwable exception) {
      showLog("OnError StopArrivalTimeSubscriber: " + exception.getMessage());
      handleServerError(exception);
    }

    @Override public void onNext(List<ArrivalTime> arrivalTimeList) {
      // Each emission replaces the whole list, and both schedule sections are shown before the
      // entries are filled.
      arrivalTimeModelList=arrivalTimeModelDataMapper.mapArrivalTimeList(arrivalTimeList);
      getView().showSchedulesToday();
      getView().showSchedulesOtherDay();
      showArrivalTimes();
    }
  }

  private final class StopCalendarDateSubscriber extends DefaultSubscriber<List<ArrivalTime>> {
    @Override public void onCompleted() {
    }
    @Override public void onError(Throwable exception) {
      getView().hideLoadingCalendarOtherDays();
      handleServerError(exception);
      showLog("OnError StopArrivalCalendarDate: " + exception.getMessage());
    }
    @Override public void onNext(List<ArrivalTime> arrivalTimeList) {
      // Kept apart from arrivalTimeModelList so that a calendar lookup never changes the list
      // showTodaySchedules passes on.
      calendarModelList = arrivalTimeModelDataMapper.mapArrivalTimeList(arrivalTimeList);
      // Sends the date stored by getStopScheduleFromCalendar so the schedules screen knows which
      // day it shows.
      navigator.showStopSchedules(stopModel, routeModel, calendarModelList, date);
      getView().hideLoadingCalendarOtherDays();
    }
  }


}
