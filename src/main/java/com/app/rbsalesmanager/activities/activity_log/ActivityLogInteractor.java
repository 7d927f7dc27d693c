/*
 * Builds and sends the three network requests behind the activity log screen and routes their
 * replies to a single listener. Each call method stores the caller's listener and context, puts
 * the request parameters in a map, starts the request on AuthApiService or ApiOtherService, and
 * registers this object as that service's callback. Replies come back through onSuccess, tagged by
 * endpoint name, or through onFailure. Only the latest listener is kept, so every reply goes to
 * whoever called last.
 */
package com.app.rbsalesmanager.activities.activity_log;

import android.content.Context;

import com.app.rbsalesmanager.retrofit.ApiOtherService;
import com.app.rbsalesmanager.retrofit.AuthApiService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;
import com.app.rbsalesmanager.utils.DateFormatUtility;

import java.util.HashMap;

public class ActivityLogInteractor implements IApisCallbacks {

    /**
     * Overwritten by each call method and used for every reply.
     */
    private onApiCall mListner;
    private Context mContext;

    interface onApiCall {
        /**
         * position is always 0 in the dispatches below.
         */
        void onSuccess(Object object, String type, int position);

        void onFailure(String message);
    }

    void callSalesManagerUserListApi(Context mContext, onApiCall mListner) {
        this.mListner = mListner;
        this.mContext = mContext;
        AuthApiService.getInstance(mContext).getSalesManagerUserListApi();
        // Registered on the same singleton instance that sent the request, so that request's reply
        // reaches onSuccess or onFailure here.
        AuthApiService.getInstance(this.mContext).setApisCallbacks(this);
    }

    void callGetPhoneBookActivityLogApi(Context mContext, String startDate, String endDate, String agentNumber, onApiCall mListner) {
        this.mListner = mListner;
        this.mContext = mContext;
        // The range arrives as dd MMM yy text and is sent as yyyy-MM-dd, together with the agent's
        // mobile number.
        String modifiedStartDate = DateFormatUtility.changeDateFormatByTimeZone(startDate,"dd MMM yy","yyyy-MM-dd");
        String modifiedEndDate = DateFormatUtility.changeDateFormatByTimeZone(endDate,"dd MMM yy","yyyy-MM-dd");
        HashMap<String, Object> map = new HashMap<>();
        map.put("start_date", modifiedStartDate);
        map.put("end_date", modifiedEndDate);
        map.put("agent_number", agentNumber);
        ApiOtherService.getInstance().getPhoneBookActivityLog(map);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    /**
     * Takes the same range conversion as the phone book call, but sends the agent as an integer id
     * under the key agent.
     */
    void callGetRedbytesActivityLogApi(Context mContext, String startDate, String endDate, int agentId, onApiCall mListner) {
        this.mListner = mListner;
        this.mContext = mContext;
        DateFormatUtility.changeDateFormatByTimeZone(startDate,"dd MMM YY","YYYY-MM-dd");
        DateFormatUtility.changeDateFormatByTimeZone(endDate,"dd MMM YY","YYYY-MM-dd");
        HashMap<String, Object> map = new HashMap<>();
        map.put("start_date", DateFormatUtility.changeDateFormatByTimeZone(startDate,"dd MMM yy","yyyy-MM-dd"));
        map.put("end_date", DateFormatUtility.changeDateFormatByTimeZone(endDate,"dd MMM yy","yyyy-MM-dd"));
        map.put("agent",  agentId);
        AuthApiService.getInstance(this.mContext).getRedbytesActivityLog(map);
        AuthApiService.getInstance(this.mContext).setApisCallbacks(this);
    }

    @Override
    public void onSuccess(Object object, String type) {
        // A null body from a known endpoint becomes a generic failure message. An unknown type
        // string is ignored, so the listener is never called.
        switch (type) {
            case "sales-manager-lists":
                if (object != null)
                    mListner.onSuccess(object, "sales-manager-lists", 0);
                else
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                break;

            case "get_activity/":
                if (object != null)
                    mListner.onSuccess(object, "get_activity/", 0);
                else
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                break;

            case "activity-log":
                if (object != null)
                    mListner.onSuccess(object, "activity-log", 0);
                else
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                break;
        }
    }

    @Override
    public void onFailure(String message) {
        // Passes the service's message on unchanged to the current listener.
        mListner.onFailure(message);
    }
}
