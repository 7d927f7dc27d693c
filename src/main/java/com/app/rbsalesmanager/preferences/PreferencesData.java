/*
 * Keeps the app's small persistent state in one private SharedPreferences file: boolean flags,
 * string values such as tokens and the user id, and three lists serialized to JSON with Gson. The
 * singleton holds no data of its own. Every method opens the same named file through the Context
 * it is given, so the typed accessors, the generic key-based accessors and the static permission
 * helpers all read and write one shared key space. The list methods are built on the generic
 * string accessors, and clearAppData empties the whole file, which returns every getter to its
 * default.
 */
package com.app.rbsalesmanager.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.app.rbsalesmanager.model.CategoriesItem;
import com.app.rbsalesmanager.model.DatesItem;
import com.app.rbsalesmanager.model.SalesManagerList;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PreferencesData {

    /**
     * Created lazily by getInstance and never reset; it has no fields, so every instance would
     * behave the same.
     */
    private static PreferencesData ourInstance;

    /**
     * Synchronized so that two concurrent first calls cannot both see null and each construct
     * their own object.
     */
    public static synchronized PreferencesData getInstance() {
        if (ourInstance == null) {
            ourInstance = new PreferencesData();
        }
        return ourInstance;
    }

    private PreferencesData() {
    }

    /**
     * isLogin reads this key with a default of false, so a user counts as logged out until this is
     * called with true, and again after clearAppData.
     */
    public void setIsLogin(Context context, boolean isLoggedIn)
    {
        SharedPreferences pref = context.getSharedPreferences("SAMPLE_ACADEMY_APP.APP_PREFERENCE_NAME", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("SAMPLE_ACADEMY_APP.PREFERENCE_IS_LOGIN", isLoggedIn);
        editor.apply();
        editor.commit();
    }

    public boolean isLogin(Context context)
    {
        SharedPreferences pref = context.getSharedPreferences("SAMPLE_ACADEMY_APP.APP_PREFERENCE_NAME", Context.MODE_PRIVATE);
        return pref.getBoolean("SAMPLE_ACADEMY_APP.PREFERENCE_IS_LOGIN", false);
    }

    /**
     * Follows the login flag's pattern: isBulkCallActive reports false until this stores true.
     */
    public void setIsBulkCallActive(Context context, boolean isActive)
    {
        SharedPreferences pref = context.getSharedPreferences("SAMPLE_ACADEMY_APP.APP_PREFERENCE_NAME", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("SAMPLE_ACADEMY_APP.PREFERENCE_IS_BULK_CALL_ACTIVE", isActive);
        editor.apply();
        editor.commit();
    }

    public boolean isBulkCallActive(Context context)
    {
        SharedPreferences pref = context.getSharedPreferences("SAMPLE_ACADEMY_APP.APP_PREFERENCE_NAME", Context.MODE_PRIVATE);
        return pref.getBoolean("SAMPLE_ACADEMY_APP.PREFERENCE_IS_BULK_CALL_ACTIVE", false);
    }

    public void setDeviceToken(Context context, String str)
    {
        SharedPreferences pref = context.getSharedPreferences("SAMPLE_ACADEMY_APP.APP_PREFERENCE_NAME", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("SAMPLE_ACADEMY_APP.PREFERENCE_DEVICE_TOKEN", str);
        editor.apply();
        editor.commit();
    }

    public String getDeviceToken(Context context)
    {
        SharedPreferences pref = context.getSharedPreferences("SAMPLE_ACADEMY_APP.APP_PREFERENCE_NAME", Context.MODE_PRIVATE);
        String token = pref.getString("SAMPLE_ACADEMY_APP.PREFERENCE_DEVICE_TOKEN", "");
        // requireNonNull throws NullPointerException only if the first read gave null; a missing
        // key gives the "" default instead, and the value returned is a second read of the same
        // key.
        Objects.requireNonNull(token);
        return pref.getString("SAMPLE_ACADEMY_APP.PREFERENCE_DEVICE_TOKEN", "");
    }

    /**
     * getUserId returns "" when no id is stored, so callers see an empty string rather than null
     * before this is set or after clearAppData.
     */
    public void setUserId(Context context, String str)
    {
        SharedPreferences pref = context.getSharedPreferences("SAMPLE_ACADEMY_APP.APP_PREFERENCE_NAME", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("SAMPLE_ACADEMY_APP.PREFERENCE_USER_ID", str);
        editor.apply();
        editor.commit();
    }

    public String getUserId(Context context)
    {
        SharedPreferences pref = context.getSharedPreferences("SAMPLE_ACADEMY_APP.APP_PREFERENCE_NAME", Context.MODE_PRIVATE);
        return pref.getString("SAMPLE_ACADEMY_APP.PREFERENCE_USER_ID", "");
    }

    /**
     * Stored the same way as the user id; getSessionToken falls back to "".
     */
    public void setSessionToken(Context context, String str)
    {
        SharedPreferences pref = context.getSharedPreferences("SAMPLE_ACADEMY_APP.APP_PREFERENCE_NAME", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("SAMPLE_ACADEMY_APP.PREFERENCE_SESSION_TOKEN", str);
        editor.apply();
        editor.commit();
    }

    public String getSessionToken(Context context)
    {
        SharedPreferences pref = context.getSharedPreferences("SAMPLE_ACADEMY_APP.APP_PREFERENCE_NAME", Context.MODE_PRIVATE);
        return pref.getString("SAMPLE_ACADEMY_APP.PREFERENCE_SESSION_TOKEN", "");
    }

    /**
     * Writes under any caller-chosen key in the shared file, so passing one of the named keys used
     * above overwrites that value; the list setters route through this overload.
     */
    public void setAppSharedPreference(Context context, String key, String data)
    {
        SharedPreferences pref = context.getSharedPreferences("SAMPLE_ACADEMY_APP.APP_PREFERENCE_NAME",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(key,data);
        editor.apply();
        editor.commit();
    }

    /**
     * Returns "" for a missing key. SharedPreferences throws ClassCastException if the key holds a
     * boolean, so each key must keep one type.
     */
    public String getAppSharedPreference(Context context,String key)
    {
        SharedPreferences pref = context.getSharedPreferences("SAMPLE_ACADEMY_APP.APP_PREFERENCE_NAME",Context.MODE_PRIVATE);
        return pref.getString(key,"");
    }

    public String getAppSharedPreference(Context context,String key,String defValue)
    {
        SharedPreferences pref = context.getSharedPreferences("SAMPLE_ACADEMY_APP.APP_PREFERENCE_NAME",Context.MODE_PRIVATE);
        return pref.getString(key,defValue);
    }

    public void setAppSharedPreference(Context context, String key, boolean data)
    {
        SharedPreferences pref = context.getSharedPreferences("SAMPLE_ACADEMY_APP.APP_PREFERENCE_NAME",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(key,data);
        editor.apply();
        editor.commit();
    }

    /**
     * Boolean counterpart of the string reader; calling it on a key written by a String overload
     * also throws ClassCastException.
     */
    public boolean getAppSharedPreference(Context context, String key, boolean defValue)
    {
        SharedPreferences pref = context.getSharedPreferences("SAMPLE_ACADEMY_APP.APP_PREFERENCE_NAME",Context.MODE_PRIVATE);
        return pref.getBoolean(key,defValue);
    }

    /**
     * Returns null, not an empty list, when nothing or an empty string is stored, so callers must
     * check for null before iterating.
     */
    public ArrayList<SalesManagerList> getSalesUserList(Context context)
    {
        String userList = getAppSharedPreference(context, "SAMPLE_ACADEMY_APP.PREFERENCE_SALES_USER_LIST");
        if (TextUtils.isEmpty(userList))
        {
            return null;
        }
        Gson gson=new Gson();
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds SalesManagerList objects instead of generic maps.
        return gson.fromJson(userList,new TypeToken<ArrayList<SalesManagerList>>(){}.getType());
    }

    /**
     * Gson turns a null list into the text "null". That text is not empty, so getSalesUserList
     * parses it and returns null again, while an empty list round-trips as "[]" to an empty
     * ArrayList.
     */
    public void setSalesUserList(Context context, ArrayList<SalesManagerList> userList)
    {
        Gson gson=new Gson();
        setAppSharedPreference(context, "SAMPLE_ACADEMY_APP.PREFERENCE_SALES_USER_LIST", gson.toJson(userList));
    }

    /**
     * Unlike the sales and dates lists, a missing or empty value yields a new empty list, so
     * callers can iterate at once; a stored "null" text still parses to null.
     */
    public ArrayList<CategoriesItem> getCategoriesList(Context context)
    {
        String userList = getAppSharedPreference(context, "SAMPLE_ACADEMY_APP.PREFERENCE_CATEGORIES_LIST");
        if (TextUtils.isEmpty(userList))
        {
            return new ArrayList<>();
        }
        Gson gson=new Gson();
        return gson.fromJson(userList,new TypeToken<ArrayList<CategoriesItem>>(){}.getType());
    }

    public void setCategoriesList(Context context, ArrayList<CategoriesItem> userList)
    {
        Gson gson=new Gson();
        setAppSharedPreference(context, "SAMPLE_ACADEMY_APP.PREFERENCE_CATEGORIES_LIST", gson.toJson(userList));
    }

    /**
     * Returns null when nothing is stored; for the List type, Gson fills in an ArrayList.
     */
    public List<DatesItem> getDatesList(Context context)
    {
        String userList = getAppSharedPreference(context, "SAMPLE_ACADEMY_APP.PREFERENCE_DATES_LIST");
        if (TextUtils.isEmpty(userList))
        {
            return null;
        }
        Gson gson=new Gson();
        return gson.fromJson(userList,new TypeToken<List<DatesItem>>(){}.getType());
    }

    public void setDatesList(Context context, List<DatesItem> userList)
    {
        Gson gson=new Gson();
        setAppSharedPreference(context, "SAMPLE_ACADEMY_APP.PREFERENCE_DATES_LIST", gson.toJson(userList));
    }

    /**
     * Removes every key in the file, including the permission flags and the three lists, so each
     * getter falls back to its default: false, "", null or an empty list.
     */
    public void clearAppData(Context context)
    {
        SharedPreferences pref = context.getSharedPreferences("SAMPLE_ACADEMY_APP.APP_PREFERENCE_NAME", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.clear();
        editor.apply();
        editor.commit();
    }

    /**
     * Static like the other permission helpers, so it can be called without getInstance;
     * checkAutoStartPermission reads the same key and gives false until this stores true.
     */
    public static void setAutoStartPermission(Context context, boolean b) {
        SharedPreferences pref = context.getSharedPreferences("SAMPLE_ACADEMY_APP.APP_PREFERENCE_NAME", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("no", b);
        editor.apply();
        editor.commit();
    }

    public static boolean checkAutoStartPermission(Context context) {
        SharedPreferences pref = context.getSharedPreferences("SAMPLE_ACADEMY_APP.APP_PREFERENCE_NAME", Context.MODE_PRIVATE);
        return pref.getBoolean("no", false);
    }

    /**
     * Stored in the same file as everything else, so clearAppData also resets it to false.
     */
    public static void setWindowsPopUpPermission(Context context, boolean b) {
        SharedPreferences pref = context.getSharedPreferences("SAMPLE_ACADEMY_APP.APP_PREFERENCE_NAME", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("windowPopUp", b);
        editor.apply();
        editor.commit();
    }

    public static boolean checkWindowsPopUpPermission(Context context) {
        SharedPreferences pref = context.getSharedPreferences("SAMPLE_ACADEMY_APP.APP_PREFERENCE_NAME", Context.MODE_PRIVATE);
        return pref.getBoolean("windowPopUp", false);
    }

    /**
     * Pairs with checkBatteryOptimizationPopUpPermission, which defaults to false.
     */
    public static void setBatteryOptimizationPopUpPermission(Context context, boolean b) {
        SharedPreferences pref = context.getSharedPreferences("SAMPLE_ACADEMY_APP.APP_PREFERENCE_NAME", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("batteryOptimization", b);
        editor.apply();
        editor.commit();
    }

    public static boolean checkBatteryOptimizationPopUpPermission(Context context) {
        SharedPreferences pref = context.getSharedPreferences("SAMPLE_ACADEMY_APP.APP_PREFERENCE_NAME", Context.MODE_PRIVATE);
        return pref.getBoolean("batteryOptimization", false);
    }
}
