/*
 * Presents the arrival times of one stop on one route. It builds the toolbar title from the route
 * code and stop name, colours the toolbar from the route, and titles the list with a formatted
 * service date. It turns a flat list of arrival times into per-hour groups that the view renders.
 * Every public method pushes its result straight to the attached view through getView(), so a view
 * must be attached before any of them is called; the presenter keeps no state of its own.
 */
package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.model.ArrivalTimeModel;
import dranovex.appandtowngoingwithyou.model.RouteModel;
import dranovex.appandtowngoingwithyou.model.StopModel;
import dranovex.appandtowngoingwithyou.model.StopScheduleModel;
import dranovex.appandtowngoingwithyou.view.views.ToolbarView;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class StopSchedulesPresenter extends BasePresenter<StopSchedulesPresenter.StopSchedulesView> {

    @Inject
    public StopSchedulesPresenter(UseCaseHandler useCaseHandler) {
        super(useCaseHandler);
    }

    public void initialiazeToolbar() {
        getView().initializeToolbar();
    }

    public void setRecyclerView() {
        getView().settingRecyclerView();
    }

    /**
     * A null or empty list leaves the view untouched, so showNoSchedulesAvailable must be called
     * separately for that case.
     */
    public void renderSchedules(List<ArrivalTimeModel> arrivalTimeModels) {
        if (arrivalTimeModels != null && arrivalTimeModels.size() != 0) {
            getView().showSchedules();
            getView().renderSchedules(generateStopScheduleList(arrivalTimeModels));
        }
    }

    public void showNoSchedulesAvailable() {
        getView().hideSchedules();
        getView().showSchedulesNotFound();
    }

    public void loadStopInfo(StopModel stopModel, RouteModel routeModel) {
        getView().setTitleToolbar(routeModel.getRouteCode() + " / " + stopModel.getName());
        getView().setToolbarWithRouteColor(routeModel);
    }

    /**
     * Groups consecutive non-real-time arrival times by the text before the first colon, so 10:05,
     * 10:40, 11:15 yields group 10 with two times and group 11 with one. Grouping follows input
     * order, so an hour that reappears after another hour starts a new group. Null input gives an
     * empty list.
     */
    public List<StopScheduleModel> generateStopScheduleList(List<ArrivalTimeModel> arrivalTimeModels) {
        List<StopScheduleModel> result = new ArrayList<>();

        // Stays "00" only for a null or empty input; an empty, non-null input yields a single
        // group with this hour and no times.
        String hour = "00";

        if (arrivalTimeModels != null && arrivalTimeModels.size() > 0) {
            // Read from the first entry even if it is real-time; a later non-real-time entry with
            // another hour simply replaces it, because the buffer is still empty at that point.
            hour = arrivalTimeModels.get(0).getArrivalTime().split(":")[0];
        }

        List<String> listArrivalTimes = new ArrayList<>();

        if (arrivalTimeModels != null) {
            for (ArrivalTimeModel arrivalTimeModel: arrivalTimeModels) {
                if (!arrivalTimeModel.isInfoRealTime()) {
                    String tempHour = arrivalTimeModel.getArrivalTime().split(":")[0];
                    if (tempHour.equals(hour)) {
                        listArrivalTimes.add(arrivalTimeModel.getArrivalTime());
                    } else {
                        if (!listArrivalTimes.isEmpty()) {
                            addNewStopSchedule(result, hour, listArrivalTimes);
                        }
                        listArrivalTimes = new ArrayList<>();
                        listArrivalTimes.add(arrivalTimeModel.getArrivalTime());
                        hour = tempHour;
                    }
                }
            }

            // The loop never adds the group still open at its end, so it is added here. When
            // nothing was added in the loop, an input made only of real-time entries produces no
            // group at all.
            if (result.size() == 0) {
                if (!listArrivalTimes.isEmpty() || arrivalTimeModels.isEmpty()) {
                    addNewStopSchedule(result, hour, listArrivalTimes);
                }
            } else {
                if (!result.get(result.size() - 1).getHour().equals(hour)) {
                    addNewStopSchedule(result, hour, listArrivalTimes);
                }
            }
        }

        return result;
    }

    private void addNewStopSchedule(List<StopScheduleModel> stopScheduleModels, String hour, List<String> times) {
        stopScheduleModels.add(new StopScheduleModel(hour, times));
    }

    public void setSchedulesDateTitle(String title, String dateTimeString) {
        // The date string must be eight digits in year, month, day order, or Joda-Time throws
        // IllegalArgumentException. The parsed date is then printed after the title in the default
        // locale's medium date style.
        DateTime dateTime = DateTimeFormat.forPattern("yyyyMMdd").withLocale(Locale.getDefault()).parseDateTime(dateTimeString);
        String titleDate = title + " " + DateTimeFormat.mediumDate().withLocale(Locale.getDefault()).print(dateTime);
        getView().setSchedulesTitle(titleDate);
    }

    public interface StopSchedulesView extends ToolbarView {
        void showSchedules();
        void hideSchedules();
        void showSchedulesNotFound();
        void hideSchedulesNotFound();
        void settingRecyclerView();
        void renderSchedules(List<StopScheduleModel> stopScheduleModels);
        void setSchedulesTitle(String title);
        void setToolbarWithRouteColor(RouteModel routeModel);
    }
}
