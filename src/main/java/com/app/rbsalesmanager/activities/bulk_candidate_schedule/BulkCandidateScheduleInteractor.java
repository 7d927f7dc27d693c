/*
 * Issues the two network requests for the schedule screen and forwards their results to one
 * listener. Each call method stores the listener and context, then starts the request on a shared
 * service instance. It then registers itself as that service's callback, so replies come back
 * through onSuccess or onFailure here. Replies are matched by request-type string and passed on
 * with position 0, and a null reply becomes a generic failure message.
 */
package com.app.rbsalesmanager.activities.bulk_candidate_schedule;

import android.content.Context;

import com.app.rbsalesmanager.retrofit.ApiOtherService;
import com.app.rbsalesmanager.retrofit.AuthApiService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;
import com.app.rbsalesmanager.utils.DateFormatUtility;

import java.util.HashMap;

public class BulkCandidateScheduleInteractor implements IApisCallbacks {
    interface onApiCall {
        void onSuccess(Object mResponse, String REQUEST_TYPE, int position);

        void onFailure(String message);
    }

    private Context mContext;
    /**
     * Overwritten by each call, so replies go to the most recent caller.
     */
    private onApiCall mListner;

    void callSalesManagerUserListApi(Context context, onApiCall listner) {
        mListner = listner;
        mContext = context;
        AuthApiService.getInstance(context).getSalesManagerUserListApi();
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }

    void callGetCandidateScheduleMeetingList(Context context, String agentNumber,String startDate,String endDate,onApiCall listner) {
        mListner = listner;
        mContext = context;
        HashMap params = new HashMap();
        // The number is sent with a +91 prefix, and both dates are converted from the label format
        // "dd MMM yy" to "yyyy-MM-dd".
        params.put("agent_number","+91" + agentNumber);
        params.put("start_date", DateFormatUtility.changeDateFormatByTimeZone(startDate, "dd MMM yy", "yyyy-MM-dd"));
        params.put("end_date", DateFormatUtility.changeDateFormatByTimeZone(endDate, "dd MMM yy", "yyyy-MM-dd"));
        ApiOtherService.getInstance().getCandidateScheduleMeetingList(params);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }


    @Override
    public void onSuccess(Object mResponse, String REQUEST_TYPE) {
        // Request types other than these two are dropped without telling the listener.
        switch (REQUEST_TYPE) {
            case "sales-manager-lists":
                if (mResponse != null) {
                    mListner.onSuccess(mResponse, "sales-manager-lists", 0);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
            case "schedule_meeting":
                if (mResponse != null) {
                    mListner.onSuccess(mResponse, "schedule_meeting", 0);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
        }
    }

    @Override
    public void onFailure(String message) {
        mListner.onFailure(message);
    }
}
