package dranovex.data.utils;

import java.util.Calendar;

import javax.inject.Inject;

public class DateUtils {
    @Inject
    public DateUtils() {
    }

    /**
     * Each call builds a fresh Calendar in the default time zone and locale.
     */
    private Calendar getCurrentCalendarInstance(){
        return Calendar.getInstance();
    }

    /**
     * The date fields are joined with no separators, e.g. year 2024, month 3, day 7 gives
     * 20240307.
     */
    private String getStringCurrentDate(){
        return getCurrentYear()+""+getStringMonth(getCurrentMonth())
                +""+getStringDay(getCurrentDayOfMonth());
    }

    /**
     * Uses the 24-hour clock, with each part padded to two digits.
     */
    private String getStringCurrentTime(){
        return getStringHour(getCurrentHourOfDay())+":"+getStringMinutes(getCurrentMinutes())
                +":"+getStringSeconds(getCurrentSeconds());
    }
    private int getCurrentYear(){
        return getCurrentCalendarInstance().get(Calendar.YEAR);
    }
    private int getCurrentMonth(){
        // Calendar.MONTH is zero-based
        return getCurrentCalendarInstance().get(Calendar.MONTH) + 1;
    }
    private int getCurrentDayOfMonth(){
        return getCurrentCalendarInstance().get(Calendar.DAY_OF_MONTH);
    }
    /**
     * Pads to two digits, e.g. 7 becomes "07" and 12 stays "12".
     */
    private String getStringMonth(final int month){
        return (month < 10 ? "0" : "")+month;
    }
    private String getStringDay(final int day){
        return (day < 10 ? "0" : "")+day;
    }
    private String getStringHour(final int hour){
        return (hour < 10 ? "0" : "")+hour;
    }
    private String getStringMinutes(final int minutes){
        return (minutes < 10 ? "0" : "")+minutes;
    }
    private String getStringSeconds(final int seconds){
        return (seconds < 10 ? "0" : "")+seconds;
    }
    private int getCurrentHourOfDay(){
        return getCurrentCalendarInstance().get(Calendar.HOUR_OF_DAY);
    }
    private int getCurrentSeconds(){
        return getCurrentCalendarInstance().get(Calendar.SECOND);
    }
    private int getCurrentMinutes(){
        return getCurrentCalendarInstance().get(Calendar.MINUTE);
    }

    /**
     * The time follows the date directly: yyyyMMddHH:mm:ss, e.g. 2024 03 07 at 9:05:04 gives
     * 2024030709:05:04.
     */
    public String getStringCurrentDatetime(){
        return getStringCurrentDate()+getStringCurrentTime();
    }
}
