/*
 * Mutable holder pairing a schedule season string with a week day string; both stay null until set
 * and neither is checked.
 */
package dranovex.domain.data;

public class AgencySchedule {

    private String scheduleSeason;
    private String weekDay;

    public String getScheduleSeason(){
        return this.scheduleSeason;
    }
    public void setScheduleSeason(String scheduleSeason){
        this.scheduleSeason = scheduleSeason;
    }
    public String getWeekDay(){
        return this.weekDay;
    }
    public void setWeekDay(String weekDay){
        this.weekDay = weekDay;
    }
}
