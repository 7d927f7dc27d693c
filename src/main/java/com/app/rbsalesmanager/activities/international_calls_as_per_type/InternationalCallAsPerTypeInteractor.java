/*
 * Builds request maps for the international calls screen and sends them through the shared
 * ApiOtherService or AuthApiService singleton, registering itself as that service's reply
 * callback. Each call method first stores the presenter's listener and context, so replies always
 * reach the listener of the latest request. Replies come back to onSuccess with a request tag. A
 * reply under one of five known tags is forwarded with position 0, and a null body becomes a
 * generic failure message. Service errors pass straight to the listener's onFailure.
 */
package com.app.rbsalesmanager.activities.international_calls_as_per_type;

import android.content.Context;

import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.retrofit.ApiOtherService;
import com.app.rbsalesmanager.retrofit.AuthApiService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;
import com.app.rbsalesmanager.utils.DateFormatUtility;

import java.util.HashMap;

public class InternationalCallAsPerTypeInteractor implements IApisCallbacks {
    /**
     * Overwritten by every call method, so all later replies go to whichever listener was stored
     * last.
     */
    private onApiCall mListner;
    private Context mContext;

    void callInternationalCallListApi(Context mContext, onApiCall mClick) {
        this.mListner = mClick;
        this.mContext = mContext;

        HashMap<String, Object> map = new HashMap<>();
        // The agent is identified by the mobile number saved in shared preferences, not by a value
        // passed in by the caller.
        map.put("agent_number", PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO"));

        ApiOtherService.getInstance().getInternationalCallList(map);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    void callMakeInternationalCallApi(Context mContext, String callerNo, onApiCall mClick) {
        this.mListner = mClick;
        this.mContext = mContext;

        HashMap map = new HashMap();
        // Unlike the list request, the saved agent number gets a "+91" prefix, so stored digits
        // 12345 are sent as +9112345; the user number is sent unchanged.
        map.put("agent_no", "+91" + PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO"));
        map.put("user_no", callerNo);

        ApiOtherService.getInstance().makeInternationalCallApi(map);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    /**
     * Requests the call report for a date range and call type. Both dates are reformatted before
     * sending, and agent_number is read from preferences.
     */
    void callGetInternationalCallReportListApi(Context mContext, String startDate, String endDate, String agentNumber, String type, onApiCall mClick) {
        this.mListner = mClick;
        this.mContext = mContext;

        DateFormatUtility.changeDateFormatByTimeZone(startDate, "dd MMM YY", "YYYY-MM-dd");
        DateFormatUtility.changeDateFormatByTimeZone(endDate, "dd MMM YY", "YYYY-MM-dd");

        HashMap<String, Object> map = new HashMap<>();
        // The "dd MMM yy" to "yyyy-MM-dd" conversion turns a day, abbreviated month name and
        // two-digit year into a four-digit year, then month number, then day.
        map.put("start_date", DateFormatUtility.changeDateFormatByTimeZone(startDate, "dd MMM yy", "yyyy-MM-dd"));
        map.put("end_date", DateFormatUtility.changeDateFormatByTimeZone(endDate, "dd MMM yy", "yyyy-MM-dd"));
        map.put("agent_number", PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO"));
        map.put("call_type", type);

        // This overload also receives the interactor directly, in addition to the callback
        // registered on the next line.
        ApiOtherService.getInstance().getInternationalCallList(map, this);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    void callSalesManagerUserListApi(Context mContext, onApiCall mClick) {
        this.mListner = mClick;
        this.mContext = mContext;

        AuthApiService.getInstance(mContext).getSalesManagerUserListApi();
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }

    /**
     * Here the agent number comes from the agentNo argument and is sent as agent_no, rather than
     * being read from preferences.
     */
    void callGetInternationalInOutCallListApi(Context mContext, String startDate, String endDate, String callType,
                                              String agentNo, onApiCall mClick) {
        this.mListner = mClick;
        this.mContext = mContext;

        // The converted strings replace the parameters, so the map below carries only the
        // reformatted dates.
        startDate = DateFormatUtility.changeDateFormatByTimeZone(startDate, "dd MMM yy", "yyyy-MM-dd");
        endDate = DateFormatUtility.changeDateFormatByTimeZone(endDate, "dd MMM yy", "yyyy-MM-dd");

        HashMap<String, Object> map = new HashMap<>();
        map.put("start_date", startDate);
        map.put("end_date", endDate);
        map.put("call_type", callType);
        map.put("agent_no", agentNo);

        ApiOtherService.getInstance().getInternationalInOutCallList(map);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    @Override
    public void onSuccess(Object response, String requestTag) {
        // Only the five tags below are handled, and any other tag is dropped without notifying the
        // listener. A null tag makes the String switch throw a NullPointerException.
        switch (requestTag) {
            case "call_list/":
                // A null body under a known tag is reported as a failure, so the listener's
                // onSuccess only ever receives a non-null response.
                if (response != null) {
                    // Position is fixed at 0 for every tag in this interactor.
                    mListner.onSuccess(response, "call_list/", 0);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;

            case "twilio_place_call/":
                if (response != null) {
                    mListner.onSuccess(response, "twilio_place_call/", 0);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;

            case "report_international/":
                if (response != null) {
                    mListner.onSuccess(response, "report_international/", 0);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;

            case "sales-manager-lists":
                if (response != null) {
                    mListner.onSuccess(response, "sales-manager-lists", 0);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;

            case "assign_international/":
                if (response != null) {
                    mListner.onSuccess(response, "assign_international/", 0);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;

        }

    }

    /**
     * Service errors are forwarded to the stored listener with their message unchanged.
     */
    @Override
    public void onFailure(String errorMessage) {
        mListner.onFailure(errorMessage);
    }

    /**
     * Callback contract the presenter implements; requestTag identifies which request a reply
     * belongs to.
     */
    interface onApiCall {
        void onSuccess(Object object, String requestTag, int position);

        void onFailure(String errorMessage);
    }
}
