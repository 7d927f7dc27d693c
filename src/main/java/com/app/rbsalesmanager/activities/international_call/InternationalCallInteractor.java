/*
 * Fetches international call lists and reports, and places calls, through ApiOtherService,
 * forwarding each result to the presenter's listener. Each call method saves the listener, builds
 * a parameter map, issues the request and registers this object for the service's callbacks.
 * onSuccess then filters by request tag and by whether the response is null before passing the
 * result on. Every request reads the agent's mobile number from shared preferences, and because
 * there is a single listener field, only the latest caller is notified.
 */
package com.app.rbsalesmanager.activities.international_call;

import android.content.Context;

import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.retrofit.ApiOtherService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;
import com.app.rbsalesmanager.utils.DateFormatUtility;

import java.util.HashMap;

public class InternationalCallInteractor implements IApisCallbacks {
    private onApiCall mListner;
    private Context mContext;


    interface onApiCall {
        void onSuccess(Object response, String tag, int pos);

        void onFailure(String message);
    }

    void callInternationalCallListApi(final Context mContext, final onApiCall mClick) {
        this.mListner = mClick;
        this.mContext = mContext;
        HashMap<String, Object> paramsData = new HashMap<>();
        // The agent number is the mobile number stored under the
        // "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO" preference, and here it is sent without a prefix.
        paramsData.put("agent_number", PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO"));
        ApiOtherService.getInstance().getInternationalCallList(paramsData);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    void callMakeInternationalCallApi(final Context mContext, String callerNo, final onApiCall mClick) {
        this.mListner = mClick;
        this.mContext = mContext;
        HashMap<String, Object> paramsData = new HashMap<>();
        // The agent's number is sent with the literal prefix "+91" under the key agent_no, while
        // the list and report calls send it under agent_number. The number to dial is passed
        // through unchanged as user_no.
        paramsData.put("agent_no", "+91" + PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO"));
        paramsData.put("user_no", callerNo);
        ApiOtherService.getInstance().makeInternationalCallApi(paramsData);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    void callGetInternationalCallReportListApi(final Context mContext, String startDate, String endDate, String agentNumber, String type, final onApiCall mClick) {
        this.mListner = mClick;
        this.mContext = mContext;

        DateFormatUtility.changeDateFormatByTimeZone(startDate, "dd MMM YY", "YYYY-MM-dd");
        DateFormatUtility.changeDateFormatByTimeZone(endDate, "dd MMM YY", "YYYY-MM-dd");

        HashMap<String, Object> paramsData = new HashMap<>();
        // Dates arrive in the "dd MMM yy" form and are sent in the "yyyy-MM-dd" form; for example,
        // "05 Mar 24" is meant to become "2024-03-05".
        paramsData.put("start_date", DateFormatUtility.changeDateFormatByTimeZone(startDate, "dd MMM yy", "yyyy-MM-dd"));
        paramsData.put("end_date", DateFormatUtility.changeDateFormatByTimeZone(endDate, "dd MMM yy", "yyyy-MM-dd"));
        paramsData.put("agent_number", PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO"));
        paramsData.put("call_type", type);
        // Report requests use the same getInternationalCallList service method as the plain list,
        // through the overload that also takes this interactor.
        ApiOtherService.getInstance().getInternationalCallList(paramsData, this);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    @Override
    public void onSuccess(Object response, String requestTag) {
        // Three tags are recognised, and each is forwarded with position 0. A null response for
        // any of them becomes the fixed apology failure, and any other tag is dropped.
        switch (requestTag) {
            case "report_international/":
                if (response != null) {
                    mListner.onSuccess(response, "report_international/", 0);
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

            case "assign_international/":
                if (response != null) {
                    mListner.onSuccess(response, "assign_international/", 0);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
        }
    }

    @Override
    public void onFailure(String errorMessage) {
        mListner.onFailure(errorMessage);
    }
}
