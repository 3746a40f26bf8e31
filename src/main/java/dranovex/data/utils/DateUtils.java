/*
 * Builds a compact local timestamp string from the system Calendar: year, two-digit month and day,
 * then two-digit hours, minutes and seconds joined by colons. Each private helper reads one
 * Calendar field or left-pads one number. The public method composes them from a single snapshot.
 */
package dranovex.data.utils;

import java.util.Calendar;

import javax.inject.Inject;

public class DateUtils {
    @Inject
    public DateUtils() {
    }

    private Calendar getCurrentCalendarInstance(){
        return Calendar.getInstance();
    }

    private String getStringCurrentDate(final Calendar now){
        // Year, month and day are joined with no separator, so month 3 and day 7 add "0307" after
        // the year.
        return getCurrentYear(now)+""+getStringMonth(getCurrentMonth(now))
                +""+getStringDay(getCurrentDayOfMonth(now));
    }

    private String getStringCurrentTime(final Calendar now){
        return getStringHour(getCurrentHourOfDay(now))+":"+getStringMinutes(getCurrentMinutes(now))
                +":"+getStringSeconds(getCurrentSeconds(now));
    }
    private int getCurrentYear(final Calendar now){
        return now.get(Calendar.YEAR);
    }
    private int getCurrentMonth(final Calendar now){
        // Calendar.MONTH is zero-based
        return now.get(Calendar.MONTH) + 1;
    }
    private int getCurrentDayOfMonth(final Calendar now){
        return now.get(Calendar.DAY_OF_MONTH);
    }
    private String getStringMonth(final int month){
        // Pads only single digits; 10 and above pass through unchanged, so month 12 stays "12".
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
    private int getCurrentHourOfDay(final Calendar now){
        // HOUR_OF_DAY is the 24-hour field, so 3 pm reads 15, and the padded result is "15".
        return now.get(Calendar.HOUR_OF_DAY);
    }
    private int getCurrentSeconds(final Calendar now){
        return now.get(Calendar.SECOND);
    }
    private int getCurrentMinutes(final Calendar now){
        return now.get(Calendar.MINUTE);
    }

    public String getStringCurrentDatetime(){
        // Every field is read from one Calendar, so the stamp is one instant.
        final Calendar now = getCurrentCalendarInstance();
        // Date and time are concatenated with no separator, so the day runs straight into the
        // hour: "...0307" plus "09:05:30" gives "...030709:05:30".
        return getStringCurrentDate(now)+getStringCurrentTime(now);
    }
}
