/*
 * Builds request parameters for the dialer report, the sales-manager user list and IVR calls, and
 * starts them through ApiOtherService or AuthApiService. Each request method stores the caller's
 * listener and context in fields, then registers this object as the service's callback, so every
 * later response goes to the listener of whichever request started last. onSuccess turns a null
 * response into a generic failure message and forwards a non-null one with the same tag and
 * position 0. onFailure passes the service's message straight through.
 */
package com.app.rbsalesmanager.activities.auto_dialer_report;

import android.content.Context;

import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.retrofit.ApiOtherService;
import com.app.rbsalesmanager.retrofit.AuthApiService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;
import com.app.rbsalesmanager.utils.DateFormatUtility;

import java.util.HashMap;

public class AutoDialerReportInteractor implements IApisCallbacks {
    private Context mContext;
    private AutoDialerReportInteractor.onApiCall mListner;

    /**
     * Implemented by the presenter; this interactor always reports position 0.
     */
    interface onApiCall {
        void onSuccess(Object mResponse, String requestTag, int position);

        void onFailure(String errorMessage);
    }

    /**
     * Dates arrive as "dd MMM yy" text and are sent as "yyyy-MM-dd", converted through
     * DateFormatUtility.
     */
    void autoDialerReportBasedOnCallTypeApi(Context mContext, String startDate, String endDate, String agentNumber, String callType, final AutoDialerReportInteractor.onApiCall mListner) {
        this.mListner = mListner;
        this.mContext = mContext;
        String startDate1 = DateFormatUtility.changeDateFormatByTimeZone(startDate, "dd MMM yy", "yyyy-MM-dd");
        String endDate1 = DateFormatUtility.changeDateFormatByTimeZone(endDate, "dd MMM yy", "yyyy-MM-dd");
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("start_date", startDate1);
        paramsMap.put("end_date", endDate1);
        paramsMap.put("agent_number", agentNumber);
        paramsMap.put("call_type", callType);
        // The report call gets this object passed directly as well as through setApisCallbacks on
        // the next line.
        ApiOtherService.getInstance().autoDialerReportBasedOnCallTypeApi(paramsMap, this);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    void callSalesManagerUserListApi(Context mContext, final AutoDialerReportInteractor.onApiCall mListner) {
        this.mListner = mListner;
        this.mContext = mContext;
        AuthApiService.getInstance(mContext).getSalesManagerUserListApi();
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }

    void callMakeIvrCallApi(Context mContext, String user_no, final AutoDialerReportInteractor.onApiCall mListner) {
        this.mListner = mListner;
        this.mContext = mContext;
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("user_no", user_no);
        // The agent number is not a parameter; it is read from shared preferences under the stored
        // mobile-number key.
        paramsMap.put("agent_no", PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO"));
        // This request takes only the map, so setApisCallbacks on the next line is the only place
        // this object is handed to the service.
        ApiOtherService.getInstance().makeIvrCallApi(paramsMap);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }


    @Override
    public void onSuccess(Object mResponse, String requestTag) {
        // A tag outside these three is dropped without calling the listener.
        switch (requestTag) {
            case "assign_call_report/":
                if (mResponse != null)
                    mListner.onSuccess(mResponse, "assign_call_report/", 0);
                else
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                break;
            case "sales-manager-lists":
                if (mResponse != null)
                    mListner.onSuccess(mResponse, "sales-manager-lists", 0);
                else
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                break;
            case "make_call/":
                if (mResponse != null)
                    mListner.onSuccess(mResponse, "make_call/", 0);
                else
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                break;
        }
    }

    @Override
    public void onFailure(String errorMessage) {
        mListner.onFailure(errorMessage);
    }
}
