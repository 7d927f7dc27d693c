/*
 * Collects the report filters into a request map and turns responses tagged "assign_call_report/"
 * into calls on the onApiCall listener, mapping a null body to a fixed failure message.
 */
package com.app.rbsalesmanager.fragments.auto_dialer_report_answered_call;

import android.content.Context;

import com.app.rbsalesmanager.retrofit.IApisCallbacks;

import java.util.HashMap;

public class AutoDialerReportAnsweredCallInteractor implements IApisCallbacks {

    private onApiCall mListner;
    private Context mContext;

    interface onApiCall {
        void onSuccess(Object mResponse, String requestTag, int position);
        void onFailure(String message);
    }

     /**
      * Stores the listener and context for the callbacks and keys the four filters by the server's
      * field names.
      */
     void autoDialerReportBasedOnCallTypeApi(Context mContext, String startDate, String endDate, String agentNumber, String callType, final onApiCall mClick) {
        this.mListner = mClick;
        this.mContext = mContext;
        HashMap<String, Object> map = new HashMap<>();
        map.put("start_date",startDate);
        map.put("end_date",endDate);
        map.put("agent_number",agentNumber);
        map.put("call_type",callType);
    }

    /**
     * Position is always 0 here, and any other tag produces no listener call.
     */
    @Override
    public void onSuccess(Object mResponse, String requestTag) {
        switch (requestTag) {
            case "assign_call_report/":
                if (mResponse != null) {
                    mListner.onSuccess(mResponse, "assign_call_report/",0);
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
