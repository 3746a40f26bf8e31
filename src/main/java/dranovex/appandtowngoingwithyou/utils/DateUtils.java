/*
 * Reads the device clock through a fresh Calendar on each query and turns it, or second counts
 * measured from midnight, into padded strings, comparisons and minute differences for arrival
 * times and planner inputs. Dates come out as the year followed by a two-digit month and day, and
 * times as a two-digit hour and minute joined by a colon. The current-time helpers all reach the
 * clock through getCurrentCalendarInstance, so a subclass that overrides that one public method
 * changes what every one of them sees.
 */
package dranovex.appandtowngoingwithyou.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.model.ArrivalTimeModel;

public class DateUtils {

    @Inject
    public DateUtils() {
    }

    /**
     * Public and non-final, so the current-time readings below all go through here; each call
     * returns a new Calendar set to the present moment.
     */
    public Calendar getCurrentCalendarInstance(){
        return Calendar.getInstance();
    }

    /**
     * Calendar.add rolls the month and year over, so on the last day of a month this yields day 1
     * of the next month.
     */
    private Calendar getTomorrowCalendar(){
        Calendar tomorrow = getCurrentCalendarInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        return tomorrow;
    }

    public boolean isNow(int hour, int minute){
        return getCurrentHourOfDay() == hour && getCurrentMinutes() == minute;
    }

    public boolean isToday(int year, int month, int day){
        // Calendar.MONTH is zero-based, as is the month the date picker passes (0 is January).
        return getCurrentYear() == year && getCurrentMonth() == month &&
                getCurrentDayOfMonth() == day;
    }

    private int getCurrentDayOfMonth(){
        return getCurrentCalendarInstance().get(Calendar.DAY_OF_MONTH);
    }

    private int getCurrentMonth() {
        return getCurrentCalendarInstance().get(Calendar.MONTH);
    }

    private int getCurrentYear() {
        return getCurrentCalendarInstance().get(Calendar.YEAR);
    }

    public boolean isTomorrow(int year, int month, int day){
        Calendar tomorrow = getTomorrowCalendar();
        return tomorrow.get(Calendar.YEAR) == year && tomorrow.get(Calendar.MONTH) == month &&
                tomorrow.get(Calendar.DAY_OF_MONTH) == day;
    }

    private int getCurrentSeconds() {
        return getCurrentCalendarInstance().get(Calendar.SECOND);
    }

    private int getCurrentMinutes() {
        return getCurrentCalendarInstance().get(Calendar.MINUTE);
    }

    private int getCurrentHourOfDay() {
        return getCurrentCalendarInstance().get(Calendar.HOUR_OF_DAY);
    }

    /**
     * The month is shifted by one because Calendar.MONTH is zero-based; for month index 2 and day
     * 7 the result is the year followed by "0307".
     */
    public String getStringCurrentDate(){
        return getCurrentYear() +
                getStringMonth(getCurrentMonth() + 1) +
                getStringDay(getCurrentDayOfMonth());
    }

    public String getStringCurrentHour(){
        return getStringHour(getCurrentHourOfDay()) + ":" +
                getStringMinutes(getCurrentMinutes());
    }

    /**
     * Each part reads its own Calendar; at 14:05:30 this gives 30 + 300 + 50400 = 50730.
     */
    public int getCurrentSecondsSinceMidnight(){
        int seconds = getCurrentSeconds();
        int minutes = getCurrentMinutes() * 60;
        int hours = getCurrentHourOfDay() * 3600;
        return seconds + minutes + hours;
    }

    private int getDayFromSeconds(int seconds){
        return (int)TimeUnit.SECONDS.toDays(seconds);
    }

    /**
     * Subtracts the whole days already counted so the hour stays within one day: for 90000
     * seconds, days is 1 and toHours gives 25, leaving hour 1.
     */
    private long getHourFromSeconds(int days, int seconds){
        return TimeUnit.SECONDS.toHours(seconds) - (days*24);
    }

    /**
     * Keeps only the minutes past the whole hour: 3725 seconds give 62 minutes minus 60, so 2.
     */
    public long getMinutesFromSeconds(int seconds){
        return TimeUnit.SECONDS.toMinutes(seconds) -
                (TimeUnit.SECONDS.toHours(seconds)* 60);
    }

    public long getDurantionMinutesFromSeconds(long seconds){
        return TimeUnit.SECONDS.toMinutes(seconds);
    }

    /**
     * Below 10 a single leading zero is added, so 3 becomes "03"; 10 and above pass through
     * unchanged. The day, hour, minute and second helpers below follow the same rule.
     */
    public String getStringMonth(int month){
        return (month < 10 ? "0" : "") + month;
    }

    public String getStringDay(int day){
        return (day < 10 ? "0" : "") + day;
    }

    public String getStringHour(int day){
        return (day < 10 ? "0" : "") + day;
    }

    public String getStringMinutes(int seconds){
        return (seconds < 10 ? "0" : "") + seconds;
    }

    public String getStringSeconds(int seconds){
        return (seconds < 10 ? "0" : "") + seconds;
    }

    /**
     * Seconds left until an arrival measured from midnight, truncated to whole minutes; an arrival
     * already past returns 1000 instead. For an arrival at 50850 when now is 50730, 120 seconds
     * give 2.
     */
    public long getArrivalTimeMinutes(int secondsArrivalTime){
        long time = secondsArrivalTime - getCurrentSecondsSinceMidnight();
        return time < 0 ? 1000 : (int)getDurantionMinutesFromSeconds((int)time);
    }

    public String getRealArrivalTimeMinutes(int secondsArrivalTime){
        return TimeUnit.SECONDS.toMinutes(secondsArrivalTime) + "";
    }

    private String getTimeDifferenceInSeconds(long time){
        return time > 0 ? TimeUnit.SECONDS.toMinutes(time) + "" : "";
    }

    public String getRealTimeHourFromSeconds(int seconds){
        return getScheduledHour(seconds);
    }

    public String getScheduledHour(int seconds){
        return getScheduledArrivalTimeFromSeconds(seconds);
    }

    /**
     * Formats seconds since midnight as HH:mm, dropping leftover seconds and whole days: 90000
     * seconds become "01:00".
     */
    private String getScheduledArrivalTimeFromSeconds(int seconds){
        int hour = (int) getHourFromSeconds(getDayFromSeconds(seconds), seconds);
        int minutes = (int) getMinutesFromSeconds(seconds);
        return getStringHour(hour) + ":" + getStringMinutes(minutes);
    }

    public String getDatetimeFromInputs(String date, String time){
        return date + ", " + time;
    }

    /**
     * The text before the first comma is matched against the today and tomorrow labels. Any other
     * value is read as day, slash, month, and the year is always the current one. For "07/03" the
     * result is the current year followed by "0307".
     */
    public String getPlannerDate(String date, String todayString, String tomorrowString){
        int month = getCurrentMonth() + 1;
        if (date.split(",")[0].equals(todayString)){
            return getCurrentYear() + getStringMonth(month) + getStringDay(getCurrentDayOfMonth());
        }else if (date.split(",")[0].equals(tomorrowString)){
            Calendar tomorrow = getTomorrowCalendar();
            int day = tomorrow.get(Calendar.DAY_OF_MONTH);
            return tomorrow.get(Calendar.YEAR) + getStringMonth(tomorrow.get(Calendar.MONTH) + 1) + getStringDay(day);
        }else{
            String[] selectedDate = date.split("/");
            month = Integer.parseInt(selectedDate[1]);
            int day =  Integer.parseInt(selectedDate[0]);
            return getCurrentYear() + getStringMonth(month) + getStringDay(day);
        }
    }

    /**
     * A time equal to the now label is replaced by the current HH:mm; any other text is returned
     * unchanged.
     */
    public String getPlannerTime(String time, String now){
        return time.equals(now) ? getStringHour(getCurrentHourOfDay()) + ":" + getStringMinutes(getCurrentMinutes()) : time;
    }

    public String calculateArrivalTimeFrequencies(List<ArrivalTimeModel> arrivalTimeModels){
        int sum = 0;
        for (ArrivalTimeModel arrivalTimeModel : arrivalTimeModels){
            sum = sum + (5);
        }
        int frequency = sum / (arrivalTimeModels.size() - 1);
        return frequency < 0 ? "2" : frequency + "";
    }

    /**
     * Strict comparison in seconds since midnight, so a bus due at exactly the current second does
     * not count as after it.
     */
    public boolean isAfterOfCurrentTime(int nextBusAt) {
        return nextBusAt > getCurrentSecondsSinceMidnight();
    }

    public Calendar getCalendarFromDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    public String getStringFromCalendar(Calendar calendar) {
        // English month names are used whatever the device locale, giving the full month name, a
        // two-digit day and a four-digit year.
        DateFormat formatter = new SimpleDateFormat("MMMM dd yyyy", Locale.ENGLISH);
        return formatter.format(calendar.getTime());
    }


    public boolean isOpen() {
        return true;
    }

}
