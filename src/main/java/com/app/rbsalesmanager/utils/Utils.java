package com.app.rbsalesmanager.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import com.google.android.flexbox.FlexboxLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.multimedia_picker.api.AudioPicker;
import com.app.rbsalesmanager.multimedia_picker.api.FilePicker;
import com.app.rbsalesmanager.multimedia_picker.api.callbacks.AudioPickerCallback;
import com.app.rbsalesmanager.multimedia_picker.api.callbacks.FilePickerCallback;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Static helpers shared by the screens: network state, text and phone-number clean-up, date
 * strings, status bar colours and the pickers. Date helpers return "" (or the input) when a
 * string cannot be parsed.
 */
public class Utils {

    // The display form of getDateAfterDay, also read back by getDayName and getCountOfDays.
    private static final String DISPLAY_DATE_FORMAT = "dd MMM yyyy";

    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public static boolean isEmailValid(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /**
     * Upper-cases the first letter of the text and of every sentence after '.', '!' or '?'.
     * For example "hot" gives "Hot". Null and empty text come back as they are.
     */
    public static String getCapsSentences(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        StringBuilder builder = new StringBuilder(text.length());
        boolean capitalizeNext = true;
        for (char c : text.toCharArray()) {
            if (capitalizeNext && Character.isLetter(c)) {
                builder.append(Character.toUpperCase(c));
                capitalizeNext = false;
            } else {
                builder.append(c);
            }
            if (c == '.' || c == '!' || c == '?') {
                capitalizeNext = true;
            }
        }
        return builder.toString();
    }

    /**
     * Numbers are stored without the country code (the agent number gets "+91" added when sent),
     * so "+91 98765 43210" and "919876543210" both become "9876543210".
     */
    public static String replaceCountryCodeWith(String number) {
        if (number == null) {
            return "";
        }
        String mobile = number.replace(" ", "").replace("-", "");
        if (mobile.startsWith("+91")) {
            mobile = mobile.substring(3);
        } else if (mobile.startsWith("91") && mobile.length() == 12) {
            mobile = mobile.substring(2);
        }
        return mobile;
    }

    /**
     * The part before the first space, e.g. "John Smith" gives "John".
     */
    public static String spitString(String text) {
        if (text == null) {
            return "";
        }
        return text.trim().split(" ")[0];
    }

    /**
     * The part before the first comma, e.g. "06 May 2024, 10:15 am" gives "06 May 2024".
     */
    public static String spitStringByComma(String text) {
        if (text == null) {
            return "";
        }
        return text.split(",")[0].trim();
    }

    /**
     * Joins the non-empty values with ", ". For example ("Delhi", "India") gives "Delhi, India"
     * and ("", "India") gives "India".
     */
    public static String setTextConcatWithComma(String first, String second) {
        if (TextUtils.isEmpty(first)) {
            return TextUtils.isEmpty(second) ? "" : second;
        }
        if (TextUtils.isEmpty(second)) {
            return first;
        }
        return first + ", " + second;
    }

    /**
     * Start of a date range shown as "start - end" or "start-end". A single date is its own start.
     */
    public static String splitStartDate(String dateRange) {
        return dateRange.split("-")[0].trim();
    }

    /**
     * End of a date range shown as "start - end" or "start-end". A single date is its own end.
     */
    public static String splitEndDate(String dateRange) {
        String[] dates = dateRange.split("-");
        return dates[dates.length - 1].trim();
    }

    public static String appendZeroAtStart(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    /**
     * Playback position as "mm:ss", e.g. 65000 gives "01:05".
     */
    public static String formateMilliSeccond(long milliseconds) {
        return String.format(Locale.getDefault(), "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(milliseconds),
                TimeUnit.MILLISECONDS.toSeconds(milliseconds) % 60);
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" (a 'T' in place of the space is accepted) as "dd MMM yyyy, hh:mm a".
     */
    public static String getActivityLogDateTimeFormatted(String dateTime) {
        return formatDate(dateTime.replace('T', ' '), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy, hh:mm a");
    }

    /**
     * The date part of a "yyyy-MM-dd HH:mm:ss" creation time as "dd MMM yyyy".
     */
    public static String getGeneralDate(String dateTime) {
        return formatDate(firstTen(dateTime), "yyyy-MM-dd", DISPLAY_DATE_FORMAT);
    }

    /**
     * A meeting day "yyyy-MM-dd" (a time after it is ignored) as "dd MMM yyyy".
     */
    public static String getDateForated(String date) {
        return formatDate(firstTen(date), "yyyy-MM-dd", DISPLAY_DATE_FORMAT);
    }

    /**
     * A meeting time "H:mm" (seconds are ignored) as "hh:mm a", e.g. "14:05" gives "02:05 PM".
     * Returns null when the time cannot be read.
     */
    public static String getDateTimeForated(String time) {
        try {
            Date date = new SimpleDateFormat("H:mm", Locale.getDefault()).parse(time);
            return new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A meeting day "yyyy-MM-dd" as the mail shows it, e.g. "Monday, 06 May 2024".
     */
    public static String getMeetingDate(String date) {
        return formatDate(firstTen(date), "yyyy-MM-dd", "EEEE, " + DISPLAY_DATE_FORMAT);
    }

    /**
     * Today plus the given number of days, as "dd MMM yyyy".
     */
    public static String getDateAfterDay(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return new SimpleDateFormat(DISPLAY_DATE_FORMAT, Locale.getDefault()).format(calendar.getTime());
    }

    /**
     * Today plus the given number of days, as "yyyy-MM-dd".
     */
    public static String getDateAfterDayIn_yyyy_MM_dd_Format(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime());
    }

    /**
     * Week day name of a "dd MMM yyyy" date, e.g. "Monday".
     */
    public static String getDayName(String date) {
        return formatDate(date, DISPLAY_DATE_FORMAT, "EEEE");
    }

    public static String getDayNameFrom_yyyy_MM_dd_Format(String date) {
        return formatDate(date, "yyyy-MM-dd", "EEEE");
    }

    public static String getDayIn_dd_MMM_yyyy_Format(String date) {
        return formatDate(date, "yyyy-MM-dd", DISPLAY_DATE_FORMAT);
    }

    /**
     * True when a "yyyy-MM-dd" date is before today. Today itself is not past.
     */
    public static boolean isDateFromPast(String date) {
        String today = getDateAfterDayIn_yyyy_MM_dd_Format(0);
        // Both strings are yyyy-MM-dd, so they compare in date order.
        return date.compareTo(today) < 0;
    }

    /**
     * Days from a "dd MMM yyyy" date (as from getDateAfterDay) to a "yyyy-MM-dd" date.
     */
    public static int getCountOfDays(String fromDisplayDate, String toDate) {
        return daysBetween(parse(fromDisplayDate, DISPLAY_DATE_FORMAT), parse(toDate, "yyyy-MM-dd"));
    }

    /**
     * Days from one date to another, both in the given pattern. Negative when toDate is earlier.
     */
    public static int getCountOfDays(String fromDate, String toDate, String format) {
        return daysBetween(parse(fromDate, format), parse(toDate, format));
    }

    /**
     * Opens the dialer's call straight away; callers check the CALL_PHONE permission first.
     */
    public static void callOnUserMobileNumber(Context context, String mobileNumber) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mobileNumber));
        context.startActivity(intent);
    }

    public static void openDefaultEmailClient(Context context, String email) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        context.startActivity(Intent.createChooser(intent, "Send email"));
    }

    public static void setFlexLayoutManager(Context context, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new FlexboxLayoutManager(context));
    }

    public static void setStatusBarGradient(Activity activity) {
        setStatusBarColor(activity, R.color.colorPrimaryDark);
    }

    public static void setStatusBarBlue(Activity activity) {
        setStatusBarColor(activity, R.color.appBlue);
    }

    /**
     * A picker whose system picker result comes back to the fragment's onActivityResult.
     */
    public static FilePicker prepareFilePicker(Fragment fragment, FilePickerCallback callback) {
        return new FilePicker(fragment, callback);
    }

    public static AudioPicker prepareAudioPickerActiv(Fragment fragment, AudioPickerCallback callback) {
        return new AudioPicker(fragment, callback);
    }

    private static void setStatusBarColor(Activity activity, int colorRes) {
        Window window = activity.getWindow();
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    private static String firstTen(String date) {
        return date != null && date.length() > 10 ? date.substring(0, 10) : date;
    }

    private static Date parse(String date, String format) {
        try {
            return new SimpleDateFormat(format, Locale.getDefault()).parse(date);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static int daysBetween(Date from, Date to) {
        if (from == null || to == null) {
            return 0;
        }
        // Rounded so that a daylight-saving hour does not drop a day.
        return (int) Math.round((to.getTime() - from.getTime()) / (double) TimeUnit.DAYS.toMillis(1));
    }

    private static String formatDate(String date, String fromFormat, String toFormat) {
        Date parsed = parse(date, fromFormat);
        if (parsed == null) {
            return date != null ? date : "";
        }
        return new SimpleDateFormat(toFormat, Locale.getDefault()).format(parsed);
    }
}
