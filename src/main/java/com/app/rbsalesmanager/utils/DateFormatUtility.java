/*
 * Builds display strings for dates and date ranges (single days, weeks, months, a year), converts
 * date strings between patterns, compares dates parsed from strings, and formats countdown times.
 * Every method that formats or parses builds its own SimpleDateFormat and Calendar per call, so no
 * formatter is shared between calls. Most work in the device's default locale and time zone, while
 * a few force UTC or GMT. Parsing methods catch failures, print the stack trace and return a
 * fallback (null, an empty string or false) instead of throwing. The week helpers feed each other:
 * getStartAndEndDateOfWeek reparses the plain day-month-year strings from getWeekStartDate and
 * getWeekEndDate.
 */
package com.app.rbsalesmanager.utils;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DateFormatUtility {

    /**
     * Created lazily by getInstance; the class keeps no other state, so this object only serves as
     * the receiver for the non-static methods.
     */
    private static DateFormatUtility ourInstance;

    /**
     * Synchronized so that concurrent first calls still create a single instance.
     */
    public static synchronized DateFormatUtility getInstance() {
        if (ourInstance == null) {
            ourInstance = new DateFormatUtility();
        }
        return ourInstance;
    }

    /**
     * Reparses each unpadded day-month-year string with dd-MM-yyyy and reformats it as dd MMM
     * yyyy, joining Monday and Sunday of the current week with a spaced dash.
     */
    public static String getStartAndEndDateOfWeek() {
        String mStartEndDate = null;
        try {
            SimpleDateFormat originalFormat = new SimpleDateFormat("dd-MM-yyyy");
            SimpleDateFormat targetFormat = new SimpleDateFormat("dd MMM yyyy");
            String mFinalStartDate = targetFormat.format(originalFormat.parse(DateFormatUtility.getWeekStartDate()));
            mStartEndDate = mFinalStartDate;

            SimpleDateFormat originalFormat1 = new SimpleDateFormat("dd-MM-yyyy");
            SimpleDateFormat targetFormat1 = new SimpleDateFormat("dd MMM yyyy");
            String mFinalEndDate = targetFormat1.format(originalFormat1.parse(DateFormatUtility.getWeekEndDate()));
            mStartEndDate += " - " + mFinalEndDate;
        } catch (Exception e) {
            e.printStackTrace();
            // Clears the partial value so that a failure on the end date does not return the start
            // date alone.
            mStartEndDate = null;
        }

        return mStartEndDate;
    }

    public static String getStartAndEndDateOfMonth() {

        Calendar cal = Calendar.getInstance();

        // Adding zero months leaves the calendar on today, so the range is the current month.
        cal.add(Calendar.MONTH, 0);
        // Setting DATE to the actual minimum and then the actual maximum gives the first and last
        // day of the month, e.g. 1 to 30 in a 30-day month, or 28 or 29 for February depending on
        // the year.
        cal.set(Calendar.DATE, cal.getActualMinimum(Calendar.DAY_OF_MONTH));
        Date startDate = cal.getTime();

        cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        Date endDate = cal.getTime();


        DateFormat outputDateFormat = new SimpleDateFormat("dd MMM yy");
        String startOfTheMonth = outputDateFormat.format(startDate);
        String endOfTheMonth = outputDateFormat.format(endDate);

        String startDateToEndDate = startOfTheMonth + " - " + endOfTheMonth;
        return startDateToEndDate;
    }

    public static String getStartAndEndDateOfLastMonth() {

        // Two calendars so start and end move independently: start is the first day of the month
        // two back, end is the last day of the previous month, so the range covers two whole
        // months.
        Calendar cal = Calendar.getInstance();
        Calendar calEnd = Calendar.getInstance();

        // Example: in April (month index 3) start moves to February 1 and end to March 31.
        cal.add(Calendar.MONTH, -2);
        cal.set(Calendar.DATE, cal.getActualMinimum(Calendar.DAY_OF_MONTH));
        Date startDate = cal.getTime();

        calEnd.add(Calendar.MONTH, -1);
        calEnd.set(Calendar.DATE, calEnd.getActualMaximum(Calendar.DAY_OF_MONTH));
        Date endDate = calEnd.getTime();


        DateFormat outputDateFormat = new SimpleDateFormat("dd MMM yy");
        String startOfTheMonth = outputDateFormat.format(startDate);
        String endOfTheMonth = outputDateFormat.format(endDate);

        String startDateToEndDate = startOfTheMonth + " - " + endOfTheMonth;
        return startDateToEndDate;
    }

    /**
     * Today's date as dd MMM yy in the default locale and zone.
     */
    public static String getCurrentDate() {

        Date currentDate = Calendar.getInstance().getTime();
        DateFormat outputDateFormat = new SimpleDateFormat("dd MMM yy");
        String finalDate = outputDateFormat.format(currentDate);
        return finalDate;
    }

    /**
     * Parses with one pattern and formats with another, both in the default time zone, so the
     * instant is kept and only its text changes. An invalid pattern or unparsable string returns
     * null.
     */
    public static String changeDateFormatByTimeZone(String strExistingDate, String existingDateFormat, String expectedDateFormat) {
        String strFormattedDate = null;
        try {

            DateFormat formatter = new SimpleDateFormat(existingDateFormat);
            Date d = formatter.parse(strExistingDate);

            DateFormat targetFormat = new SimpleDateFormat(expectedDateFormat);

            strFormattedDate = targetFormat.format(d);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return strFormattedDate;
    }

    /**
     * Returns a Calendar in the default zone and locale set to the given epoch milliseconds.
     */
    public static Calendar toCalendar(long timestamp) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timestamp);
        return cal;
    }

    /**
     * Returns an empty string rather than null when the pattern is invalid, and also prints the
     * result to standard output.
     */
    public static String changeDateFormat(Date strExistingDate, String expectedDateFormat) {
        String strFormattedDate = "";

        try {

            SimpleDateFormat sdfDate = new SimpleDateFormat(expectedDateFormat);
            strFormattedDate = sdfDate.format(strExistingDate);

            System.out.println("Current Date Time : " + strFormattedDate);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return strFormattedDate;
    }

    /**
     * Instance counterpart of changeDateFormat for the current moment, with the same empty-string
     * fallback.
     */
    public String getCurrentDate(String expectedDateFormat) {
        String strFormattedDate = "";

        try {
            Date currentDate = Calendar.getInstance().getTime();

            SimpleDateFormat sdfDate = new SimpleDateFormat(expectedDateFormat);
            strFormattedDate = sdfDate.format(currentDate);

            System.out.println("Current Date Time : " + strFormattedDate);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return strFormattedDate;
    }

    /**
     * Formats the calendar's instant in UTC whatever zone the calendar holds; e.g. 10:00 in a
     * UTC+2 calendar comes out as 08:00. Returns null on an invalid pattern.
     */
    public String changeDateFormatByTimeZone(Calendar calendar, String dateFormat) {
        String strFormattedDate = null;

        try {
            SimpleDateFormat format = new SimpleDateFormat(dateFormat);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));

            strFormattedDate = format.format(calendar.getTime());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return strFormattedDate;
    }

    /**
     * Formats the calendar's instant in the default zone; the calendar's own zone does not affect
     * the text. Returns null on an invalid pattern.
     */
    public String changeDateFormat(Calendar calendar, String dateFormat) {
        String strFormattedDate = null;
        try {
            SimpleDateFormat format = new SimpleDateFormat(dateFormat);

            strFormattedDate = format.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strFormattedDate;
    }

    /**
     * Parses both strings in UTC with the same pattern and returns true when the existing time is
     * equal to or later than the current one, so "10:30" against "10:30" gives true. Either string
     * failing to parse gives false.
     */
    private boolean isTimeAfter(String expectedTimeFormat, String strCurrentTime, String strExistingTime) {
        boolean isTimeAfter = false;
        try {
            SimpleDateFormat format = new SimpleDateFormat(expectedTimeFormat);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));

            Date date2 = format.parse(strCurrentTime);
            Date date1 = format.parse(strExistingTime);

            if (!date1.before(date2))
                isTimeAfter = true;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return isTimeAfter;
    }

    /**
     * True only when the device's current instant is strictly later than the parsed date. The date
     * is parsed as GMT, so with a date-only pattern the result turns true right after midnight GMT
     * of that day, not local midnight.
     */
    private boolean isAfterDate(String strExistingDate, String expectedDateFormat) {
        boolean isAfter = false;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(expectedDateFormat);
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));

            Date currentDate = Calendar.getInstance().getTime();
            Date existDate = sdf.parse(strExistingDate);

            if (currentDate.after(existDate) && !currentDate.equals(existDate)) {
                isAfter = true;
                System.out.println("Date1 is after Date2");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return isAfter;
    }

    /**
     * Same comparison, but a null or empty current string (TextUtils.isEmpty covers both) means
     * now. The existing date is parsed first, so a bad existing string returns false before the
     * current one is read.
     */
    private boolean isAfterDate(String strCurrentDate, String strExistingDate, String expectedDateFormat) {
        boolean isAfter = false;
        try {

            SimpleDateFormat sdf = new SimpleDateFormat(expectedDateFormat);
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));

            Date existDate = sdf.parse(strExistingDate);
            Date currentDate = TextUtils.isEmpty(strCurrentDate) ? Calendar.getInstance().getTime()
                    : sdf.parse(strCurrentDate);

            if (currentDate.after(existDate) && !currentDate.equals(existDate)) {
                isAfter = true;
                System.out.println("Date1 is after Date2");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        return isAfter;
    }

    /**
     * Equality is to the millisecond after parsing both in GMT. When the current string is empty,
     * now carries time and milliseconds, so it matches a date-only value almost never. Parse
     * failure returns false.
     */
    public boolean isEqualDate(String strCurrentDate, String strExistingDate, String expectedDateFormat) {
        boolean isEqual = false;
        try {

            SimpleDateFormat sdf = new SimpleDateFormat(expectedDateFormat);
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));

            Date existDate = sdf.parse(strExistingDate);
            Date currentDate = TextUtils.isEmpty(strCurrentDate) ? Calendar.getInstance().getTime()
                    : sdf.parse(strCurrentDate);

            Objects.requireNonNull(currentDate);
            if (currentDate.compareTo(existDate) == 0) {
                isEqual = true;
                System.out.println("Date1 is equal Date2");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        return isEqual;
    }

    /**
     * Moves to month index (m / 3) * 3 and day 1, keeping the time of day; e.g. May (index 4)
     * gives 4 / 3 * 3 = 3, April 1.
     */
    private Date getFirstDayOfQuarter(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.MONTH, (cal.get(Calendar.MONTH) / 3) * 3);
        cal.set(Calendar.DATE, 1);
        return cal.getTime();
    }

    /**
     * Moves to month index (m / 3) * 3 + 2 and that month's last day; e.g. May (index 4) gives 5,
     * June 30. Time of day is kept.
     */
    private Date getLastDayOfQuarter(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.MONTH, (cal.get(Calendar.MONTH) / 3) * 3 + 2);
        cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        return cal.getTime();
    }

    /**
     * Parses in the default zone and returns null on a ParseException. The formatter is built
     * outside the try, so an invalid pattern throws IllegalArgumentException to the caller.
     */
    public static Date stringToDateConvert(String strCreateDate, String existDateFormat) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(existDateFormat);
        Date dtEndTime = null;
        try {
            dtEndTime = simpleDateFormat.parse(strCreateDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dtEndTime;
    }

    /**
     * Turns a "dateTtime.fraction" string into "date time" by splitting at T and dropping
     * everything from the first dot of the time, so a date part followed by T10:15:30.123Z yields
     * the date part, a space and 10:15:30.
     */
    private String slitDateAndTime(String dateTime) {

        String strChangedDateTime = null;
        try {

            String[] strSplit = dateTime.split("T");
            String strFinalDate = strSplit[0] != null ? strSplit[0] : "";

            String strSplitCreateTime = strSplit[1] != null ? strSplit[1].split("\\.")[0] : "";
            String strFinalCreateTime = strSplitCreateTime;
            strChangedDateTime = strFinalDate + " " + strFinalCreateTime;

        } catch (Exception e) {
            e.printStackTrace();

            // With no T, index 1 throws and this reparses with a full pattern including
            // milliseconds and offset; if that also fails the result is null.
            strChangedDateTime = changeDateFormatByTimeZone(dateTime, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd HH:mm:ss");
        }

        return strChangedDateTime;
    }

    /**
     * examDuration is in minutes. Example: 3,725,000 ms with examDuration 90 gives hours 1,
     * minutes 62 % 60 = 2, seconds 3725 - 3720 = 5, so "01:02:05". With examDuration 45 the hours
     * are not shown, giving "02:05". Hours are taken modulo 60, so 61 hours shows as 01.
     */
    public String getExamColonFormatTime(int examDuration, long timeLeftInMilliseconds) {

        String strTimeFormat = "";

        /*  If time duration is morethan a hour (60 min) then we will set colon format (00:00:00) */
        strTimeFormat += examDuration >= 60 ?
                String.format(Locale.getDefault(), "%02d:%02d:%02d",
                        TimeUnit.MILLISECONDS.toHours(timeLeftInMilliseconds) % 60,
                        TimeUnit.MILLISECONDS.toMinutes(timeLeftInMilliseconds) % 60,
                        TimeUnit.MILLISECONDS.toSeconds(timeLeftInMilliseconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeLeftInMilliseconds)))
                : String.format(Locale.getDefault(), "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(timeLeftInMilliseconds) % 60,
                TimeUnit.MILLISECONDS.toSeconds(timeLeftInMilliseconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeLeftInMilliseconds)));

        return strTimeFormat;
    }

    /**
     * Same arithmetic as getExamColonFormatTime with labels, e.g. "01 hour 02 mins 05 secs" for 60
     * minutes or more and "02 mins, 05 secs" below that.
     */
    public String getExamTextFormatTime(int examDuration, long timeLeftInMilliseconds) {

        String strTimeFormat = "";

        /* Then we will set text format (00 hour 00 min 00 sec) */
        strTimeFormat += examDuration >= 60 ?
                String.format(Locale.getDefault(), "%02d hour %02d mins %02d secs",
                        TimeUnit.MILLISECONDS.toHours(timeLeftInMilliseconds) % 60,
                        TimeUnit.MILLISECONDS.toMinutes(timeLeftInMilliseconds) % 60,
                        TimeUnit.MILLISECONDS.toSeconds(timeLeftInMilliseconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeLeftInMilliseconds)))
                : String.format(Locale.getDefault(), "%02d mins, %02d secs",
                TimeUnit.MILLISECONDS.toMinutes(timeLeftInMilliseconds) % 60,
                TimeUnit.MILLISECONDS.toSeconds(timeLeftInMilliseconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeLeftInMilliseconds)));

        return strTimeFormat;
    }

    /**
     * Integer division truncates, so 119,999 ms gives 1 minute.
     */
    public int convertMillisecondToMin(long milliseconds) {
        return (int) ((milliseconds / 1000) / 60);
    }

    /**
     * Example: 5 minutes gives 300,000 ms.
     */
    public long convertMinToMillisecond(int min) {
        return (min * 60 * 1000);
    }

    /**
     * Copies startDate and advances before each format, so index 0 is startDate plus one day and
     * index 6 is startDate plus seven days; the caller's calendar is not moved.
     */
    private static String[] getDays(Calendar startDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yy");

        String[] daysOfWeek = new String[7];
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate.getTime());

        for (int i = 0; i < 7; i++) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            daysOfWeek[i] = sdf.format(calendar.getTime());
        }

        return daysOfWeek;
    }

    /**
     * Sets Monday within the current week (week start comes from the default locale), steps back
     * seven days and then forward six, giving last week's Monday to Sunday joined by "-" with no
     * spaces.
     */
    public static String getLast7Days() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        cal.add(Calendar.DATE, -7); //minus number would decrement the days
        Date start = cal.getTime();
        cal.add(Calendar.DATE, 6);
        Date end = cal.getTime();
        SimpleDateFormat outputDateFormat = new SimpleDateFormat("dd MMM yyyy");
        String startDate = outputDateFormat.format(start) + "-" + outputDateFormat.format(end);
        return startDate;
    }

    /**
     * Runs from seven days ago to today inclusive, so the range spans eight calendar days,
     * formatted dd MMM yy.
     */
    public static String getSevenDaysFromCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        Date end = calendar.getTime();
        SimpleDateFormat outputDateFormat = new SimpleDateFormat("dd MMM yy");
        String endDate = outputDateFormat.format(end);
        calendar.add(Calendar.DAY_OF_YEAR, -7);
        Date start = new Date(calendar.getTimeInMillis());
        String endSevenDays = outputDateFormat.format(start) + "-" + endDate;
        return endSevenDays;
    }

    /**
     * Yesterday's date as dd MMM yy.
     */
    public static String getYesterdayFromCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        Date yesterday = calendar.getTime();

        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yy");
        String endSevenDays = sdf.format(yesterday);
        return endSevenDays;
    }

    /**
     * Runs from 90 days ago to today with a four-digit year.
     */
    public static String getNintyFromCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        Date end = calendar.getTime();
        SimpleDateFormat outputDateFormat = new SimpleDateFormat("dd MMM yyyy");
        String endDate = outputDateFormat.format(end);

        calendar.add(Calendar.DAY_OF_YEAR, -90);
        Date start = new Date(calendar.getTimeInMillis());

        String endNintyDays = outputDateFormat.format(start) + "-" + endDate;
        return endNintyDays;
    }

    /**
     * monthCount is zero-based (0 = January). Day is set to 1 first so that on e.g. the 31st,
     * choosing February does not roll the lenient calendar into March.
     */
    public static String getMonthNameUsingMonthCount(int monthCount) {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat month_date = new SimpleDateFormat("MMMM");
        c.set(Calendar.DATE, 1);
        c.set(Calendar.MONTH, monthCount);
        String month_name = month_date.format(c.getTime());

        return month_name;
    }

    /**
     * First day of the given zero-based month in the current year, as dd-MM-yyyy.
     */
    public static String getStartDateMonthWise(int monthCount) {
        Calendar c = Calendar.getInstance();

        SimpleDateFormat outputDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        c.set(Calendar.MONTH, monthCount);
        c.set(Calendar.DATE, c.getActualMinimum(Calendar.DAY_OF_MONTH));
        String startDate = outputDateFormat.format(c.getTime());

        return startDate;
    }

    /**
     * Full name of the current month in the default locale.
     */
    public static String getCurrentMonthName() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat month_date = new SimpleDateFormat("MMMM");
        String month_name = month_date.format(c.getTime());

        return month_name;
    }

    /**
     * First day of the current month as dd-MM-yyyy.
     */
    public static String getStartDateOfCurrentMonth() {
        Calendar c = Calendar.getInstance();

        SimpleDateFormat outputDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        c.set(Calendar.DATE, c.getActualMinimum(Calendar.DAY_OF_MONTH));
        String startDate = outputDateFormat.format(c.getTime());

        return startDate;
    }

    /**
     * True only when the end is strictly after the start; equal dates, parse failures and invalid
     * patterns all give false.
     */
    public static boolean isEndDateIsGreaterThanStartDate(String startDate, String endDate, String dateFormat) {
        boolean isSelectable = false;

        try {
            SimpleDateFormat format = new SimpleDateFormat(dateFormat);

            if (format.parse(endDate).after(format.parse(startDate))) {
                isSelectable = true;
            } else {
                isSelectable = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isSelectable;
    }

    /**
     * month is zero-based as in Calendar; day and month are zero-padded and the year is not, so
     * (5, 0, year) gives "05-01-" followed by the year.
     */
    public static String getDateFormat(int dayOfMonth, int month, int year) {

        String date = "";
        String mDate = "";

        if (dayOfMonth < 10)
            mDate = "0" + dayOfMonth;
        else
            mDate = "" + dayOfMonth;

        // month is zero-based
        if ((month + 1) < 10)
            date = mDate + "-" + "0" + (month + 1) + "-" + year;
        else
            date = mDate + "-" + (month + 1) + "-" + year;

        return date;
    }

    /**
     * Today shifted by passPosition days (negative goes back), as dd MMM yy; the unshifted time is
     * printed first.
     */
    public static String getPreviousNextDays(int passPosition) {

        Calendar calendar = Calendar.getInstance();
        System.out.println("Current time => " + calendar.getTime());


        DateFormat df = new SimpleDateFormat("dd MMM yy");
        calendar.add(Calendar.DATE, passPosition);
        return df.format(calendar.getTime());

    }

    public static String getPrevNextMonths(int position) { // 0 = current

        Calendar calendar = Calendar.getInstance();

        // Example: -1 gives the first to last day of the previous month, 1 the next month.
        calendar.add(Calendar.MONTH, position);
        calendar.set(Calendar.DATE, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        Date startDate = calendar.getTime();

        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        Date endDate = calendar.getTime();


        DateFormat outputDateFormat = new SimpleDateFormat("dd MMM yy");
        String startOfTheMonth = outputDateFormat.format(startDate);
        String endOfTheMonth = outputDateFormat.format(endDate);

        String startDateToEndDate = startOfTheMonth + " - " + endOfTheMonth;
        return startDateToEndDate;
    }

    /**
     * January 1 to December 31 of the current year. Both months have 31 days, so setting MONTH on
     * any day of the current month cannot roll over.
     */
    public static String getAllMonth() {
        Calendar calendar = Calendar.getInstance();

        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DATE, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        Date startDate = calendar.getTime();


        Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.set(Calendar.MONTH, Calendar.DECEMBER);
        calendarEnd.set(Calendar.DATE, calendarEnd.getActualMaximum(Calendar.DAY_OF_MONTH));
        Date endDate = calendarEnd.getTime();


        DateFormat outputDateFormat = new SimpleDateFormat("dd MMM yy");
        String startOfTheMonth = outputDateFormat.format(startDate);
        String endOfTheMonth = outputDateFormat.format(endDate);

        String startDateToEndDate = startOfTheMonth + " - " + endOfTheMonth;
        return startDateToEndDate;
    }

    /**
     * Start is today plus passLastDays and end is today plus passFirstDays, written start first;
     * e.g. (0, -6) gives six days ago to today.
     */
    public static String getPrevNextWeek(int passFirstDays, int passLastDays)

    {
        Calendar calendar = Calendar.getInstance();
        Calendar calendarStart = Calendar.getInstance();
        SimpleDateFormat outputDateFormat = new SimpleDateFormat("dd MMM yyyy");

        calendar.add(Calendar.DAY_OF_YEAR, passFirstDays);
        Date startDate = new Date(calendar.getTimeInMillis());
        String startDateFormat = outputDateFormat.format(startDate);

        calendarStart.add(Calendar.DAY_OF_YEAR, passLastDays);
        Date start = new Date(calendarStart.getTimeInMillis());

        String endSevenDays = outputDateFormat.format(start) + "-" + startDateFormat;


        return endSevenDays;
    }

    /**
     * Moves to the Sunday of the current Sunday-first week and shifts by position days; getDays
     * then yields the seven following days, so position 0 gives Monday to the next Sunday and 7
     * gives the week after.
     */
    public static String getPrevNextWeekNew(int position) {

        Calendar cal = Calendar.getInstance();
        cal.setFirstDayOfWeek(Calendar.SUNDAY);
        cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        cal.add(Calendar.DATE, position);

        return getDays(cal)[0] + "-" + getDays(cal)[6];
    }

    /**
     * In a Monday-first week, currentPosition is a Calendar DAY_OF_WEEK value (1 = SUNDAY through
     * 7 = SATURDAY) that replaces the Monday just set; the range runs from that day to six days
     * later.
     */
    public static String getFirstDayOfWeek(int currentPosition) {
        Calendar now = Calendar.getInstance();
        now.setFirstDayOfWeek(Calendar.MONDAY);
        now.set(Calendar.DAY_OF_WEEK, now.getFirstDayOfWeek()); // Monday
        now.set(Calendar.DAY_OF_WEEK, currentPosition);

        SimpleDateFormat outputDateFormat = new SimpleDateFormat("dd MMM yyyy");

        String startDate = outputDateFormat.format(now.getTime());
        now.add(Calendar.DAY_OF_MONTH, 6);
        String endDate = outputDateFormat.format(now.getTime());

        System.out.println("Start Date = " + startDate);
        System.out.println("End Date = " + endDate);

        return startDate + "-" + endDate;

    }

    public static String getCurrentWeekDate(int currentPosition) {

        Calendar now = Calendar.getInstance();


        System.out.println("Current week = " + Calendar.DAY_OF_WEEK);


        now.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY); // Monday
        System.out.println("Current week = " + Calendar.DAY_OF_WEEK);


        SimpleDateFormat outputDateFormat = new SimpleDateFormat("dd MMM yyyy");

        outputDateFormat.format(now.getTime());


        // From Monday the three steps move -7 + 6 + 6 = +5 days, to Saturday of this week, then
        // currentPosition more days; the same date is returned on both sides of the dash.
        now.add(Calendar.DAY_OF_MONTH, -7);

        now.add(Calendar.DAY_OF_MONTH, 6);
        now.add(Calendar.DAY_OF_MONTH, 6);
        now.add(Calendar.DAY_OF_WEEK, currentPosition);
        String endDate = outputDateFormat.format(now.getTime());

        return endDate + "-" + endDate;
    }

    /**
     * Tomorrow through seven days ahead.
     */
    public static String getNextWeekDay() {

        Calendar now = Calendar.getInstance();

        List<String> lstDates = new ArrayList<>();
        SimpleDateFormat outputDateFormat = new SimpleDateFormat("dd MMM yyyy");

        for(int i = 0; i<7; i++){
            now.add(Calendar.DAY_OF_MONTH, 1);
            lstDates.add(outputDateFormat.format(now.getTime()));
        }
        return lstDates.get(0)+ "-" + lstDates.get(6);
    }

    /**
     * The list is built backwards, so index 6 (seven days ago) comes first and index 0 (yesterday)
     * last.
     */
    public static String getPrevWeekDay() {

        Calendar now = Calendar.getInstance();

        List<String> lstDates = new ArrayList<>();
        SimpleDateFormat outputDateFormat = new SimpleDateFormat("dd MMM yyyy");

        for(int i = 0; i<7; i++){
            now.add(Calendar.DAY_OF_MONTH, -1);
            lstDates.add(outputDateFormat.format(now.getTime()));
        }
        return lstDates.get(6)+ "-" + lstDates.get(0);
    }

    /**
     * Monday of the Monday-first week shifted by currentPosition days, then six more days; e.g. -7
     * gives last Monday to last Sunday.
     */
    public static String getCurrentWeekDateNew(int currentPosition) {

        Calendar now = GregorianCalendar.getInstance();

        now.setFirstDayOfWeek(Calendar.MONDAY);
        now.set(Calendar.DAY_OF_WEEK, now.getFirstDayOfWeek()); // Monday
        now.add(Calendar.DAY_OF_WEEK, currentPosition);

        SimpleDateFormat outputDateFormat = new SimpleDateFormat("dd MMM yyyy");

        String startDate = outputDateFormat.format(now.getTime());

        now.add(Calendar.DAY_OF_MONTH, 6);

        String endDate = outputDateFormat.format(now.getTime());

        return startDate + "-" + endDate;
    }

    /**
     * Parses, formats and parses again with the same pattern and the default zone, so the result
     * matches the first parse for patterns that format back the fields they read. Returns null on
     * any failure.
     */
    public static Date changeDateFormat(String strExistingDate, String existingDateFormat) {
        Date strFormattedDate = null;
        try {

            DateFormat originalFormat = new SimpleDateFormat(existingDateFormat);
            DateFormat targetFormat = new SimpleDateFormat(existingDateFormat);
            targetFormat.setTimeZone(TimeZone.getDefault());
            strFormattedDate = targetFormat.parse(targetFormat.format(originalFormat.parse(strExistingDate)));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return strFormattedDate;
    }

    /**
     * Steps back a day at a time until Monday, zero steps if today is Monday and at most six.
     * Returns day-month-year without zero padding, with the month moved from zero-based.
     */
    public static String getWeekStartDate() {
        Calendar cal = Calendar.getInstance();

        do {
            if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
                break;
            } else {
                cal.add(Calendar.DAY_OF_MONTH, -1);
            }
        }
        while (true);


        int year, month, day;
        year = cal.get(Calendar.YEAR);
        month = cal.get(Calendar.MONTH);
        month = month + 1;
        day = cal.get(Calendar.DATE);
        return day + "-" + month + "-" + year;
    }

    /**
     * Starts from tomorrow, walks forward to the next Monday and steps back one day to Sunday; on
     * a Sunday, tomorrow is already Monday, so today is returned. The result is the Sunday after
     * getWeekStartDate's Monday.
     */
    public static String getWeekEndDate() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_MONTH, 1);

        do {
            if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
                break;
            } else {
                cal.add(Calendar.DAY_OF_MONTH, +1);
            }
        }
        while (true);

        cal.add(Calendar.DAY_OF_MONTH, -1);
        int year, month, day;

        year = cal.get(Calendar.YEAR);
        month = cal.get(Calendar.MONTH);
        month = month + 1;
        day = cal.get(Calendar.DATE);
        return day + "-" + month + "-" + year;
    }

    /**
     * Monday of the current week (week start from the default locale) plus six single-day steps
     * lands on the Sunday after it; both ends are also printed.
     */
    public static String newThisWeek() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        System.out.println();

        SimpleDateFormat outputDateFormat = new SimpleDateFormat("dd MMM yy");
        System.out.println(outputDateFormat.format(c.getTime()));

        String startDate = outputDateFormat.format(c.getTime());
        for(int i =0; i<6;i++)
        {
            c.add(Calendar.DATE, 1);
        }
        System.out.println(outputDateFormat.format(c.getTime()));
        System.out.println();

        String endDate = outputDateFormat.format(c.getTime());

        String reportInterval = startDate + "-" + endDate;
        return reportInterval;
    }

    /**
     * HH gives a 24-hour hour while a still appends the AM/PM marker, in the default locale.
     */
    public static String getCurrentDateAndTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy HH:mm:ss a", Locale.getDefault());
        return dateFormat.format(new Date());
    }


}
