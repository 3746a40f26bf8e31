/*
 * Pairs an hour string with a list of scheduled time strings, with no parceling. The constructor
 * keeps the given list reference, so later changes to that list show through
 * getScheduledHoursList.
 */
package dranovex.appandtowngoingwithyou.model;

import java.util.List;

public class StopScheduleModel {


    private String hour;
    private List<String> scheduledHoursList;

    public StopScheduleModel(String hour, List<String> scheduledHoursList) {
        this.hour = hour;
        this.scheduledHoursList = scheduledHoursList;
    }


    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public List<String> getScheduledHoursList() {
        return scheduledHoursList;
    }

    public void setScheduledHoursList(List<String> scheduledHoursList) {
        this.scheduledHoursList = scheduledHoursList;
    }
}
