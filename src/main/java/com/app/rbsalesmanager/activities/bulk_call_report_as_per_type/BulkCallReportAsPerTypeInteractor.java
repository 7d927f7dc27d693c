/*
 * Builds request parameters for three server calls: the call report by type, the sales manager
 * list and an IVR call. It passes them to the service singletons and registers itself as their
 * callback. Each call stores the caller's listener and context in shared fields, so whichever
 * listener was set last receives the next result. onSuccess routes by the service's tag string and
 * forwards data with position 0, turning a null payload into a fixed failure message. onFailure
 * passes errors through unchanged.
 */
package com.app.rbsalesmanager.activities.bulk_call_report_as_per_type;

import android.content.Context;

import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.retrofit.ApiOtherService;
import com.app.rbsalesmanager.retrofit.AuthApiService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;
import com.app.rbsalesmanager.utils.DateFormatUtility;

import java.util.HashMap;

public class BulkCallReportAsPerTypeInteractor implements IApisCallbacks {

    /**
     * Overwritten by every request method, so only the most recent caller's listener is notified.
     */
    private onApiCall mListner;
    private Context mContext;

    /**
     * API to get the bulk call report of an agent number for a call type
     */
    void autoDialerReportBasedOnCallTypeApi(Context context, String startDate, String endDate, String agentNo, String type,
                                            onApiCall onClick) {

        mListner = onClick;
        mContext = context;

        String From_date = DateFormatUtility.changeDateFormatByTimeZone(startDate, "dd MMM YY", "YYYY-MM-dd");

        String To_date = DateFormatUtility.changeDateFormatByTimeZone(endDate, "dd MMM yy", "YYYY-MM-dd");
        HashMap<String, Object> map = new HashMap<>();

        // The dates are sent through changeDateFormatByTimeZone with source pattern dd MMM yy and
        // target pattern yyyy-MM-dd. call_type carries the value exactly as received.
        map.put("start_date", DateFormatUtility.changeDateFormatByTimeZone(startDate, "dd MMM yy", "yyyy-MM-dd"));
        map.put("end_date", DateFormatUtility.changeDateFormatByTimeZone(endDate, "dd MMM yy", "yyyy-MM-dd"));
        map.put("agent_number", agentNo);
        map.put("call_type", type);

        ApiOtherService.getInstance().autoDialerReportBasedOnCallTypeApi(map, this);
        // The service then reports back to onSuccess with the endpoint tag "assign_call_report/".
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    /*
     * API to get All Users
     */
    void callSalesManagerUserListApi(Context context, onApiCall onClick) {

        mListner = onClick;
        mContext = context;

        AuthApiService.getInstance(context).getSalesManagerUserListApi();
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }

    /*
     * API to make an Ivr Call
     */
    void callMakeIvrCallApi(Context context, String userNo, onApiCall onClick) {
        mListner = onClick;
        mContext = context;

        HashMap<String, Object> map = new HashMap<>();
        map.put("user_no", userNo);
        // The IVR call always uses the stored login mobile as agent, not the agent picked on
        // screen.
        map.put("agent_no", PreferencesData.getInstance().getAppSharedPreference(context, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO"));
        ApiOtherService.getInstance().makeIvrCallApi(map);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    @Override
    public void onSuccess(Object data, String tag) {
        // A tag with no matching case is dropped without notifying the listener.
        switch (tag) {
            case "assign_call_report/":
                if (data != null)
                    mListner.onSuccess(data, "assign_call_report/", 0);
                else
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                break;
            case "make_call/":
                if (data != null)
                    mListner.onSuccess(data, "make_call/", 0);
                else
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                break;
            case "sales-manager-lists":
                if (data != null)
                    mListner.onSuccess(data, "sales-manager-lists", 0);
                else
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                break;
        }
    }

    @Override
    public void onFailure(String errorMessage) {
        mListner.onFailure(errorMessage);
    }


    /**
     * The pos argument is always 0 when called from this class.
     */
    interface onApiCall {
        void onSuccess(Object response, String tag, int pos);
        void onFailure(String error);
    }
}
