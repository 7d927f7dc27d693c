/*
 * Turns a date range and filters into request parameters for the call-type report and starts it
 * through ApiOtherService, registering itself as the callback. The caller's listener is kept in a
 * field, so a response goes to whichever listener the latest request set. Only the
 * assign_call_report/ tag is forwarded. A non-null response passes through with position 0, and a
 * null one becomes a generic failure message.
 */
package com.app.rbsalesmanager.activities.bulk_call_report;

import android.content.Context;

import com.app.rbsalesmanager.retrofit.ApiOtherService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;
import com.app.rbsalesmanager.utils.DateFormatUtility;

import java.util.HashMap;

public class BulkCallReportInteractor implements IApisCallbacks {
    private Context mContext;
    private BulkCallReportInteractor.onApiCall mListner;

    interface onApiCall {
        void onSuccess(Object mResponse, String requestTag, int position);

        void onFailure(String errorMessage);
    }

    void autoDialerReportBasedOnCallTypeApi(Context mContext, String startDate, String endDate, String agentNumber, String callType, final BulkCallReportInteractor.onApiCall mListner) {
        this.mListner = mListner;
        this.mContext = mContext;
        // Same conversion as the dialer report, from "dd MMM yy" to "yyyy-MM-dd".
        String startDate1 = DateFormatUtility.changeDateFormatByTimeZone(startDate, "dd MMM yy", "yyyy-MM-dd");
        String endDate1 = DateFormatUtility.changeDateFormatByTimeZone(endDate, "dd MMM yy", "yyyy-MM-dd");
        // Keys are the names the report endpoint expects. agentNumber and callType go through as
        // given, null included.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("start_date", startDate1);
        paramsMap.put("end_date", endDate1);
        paramsMap.put("agent_number", agentNumber);
        paramsMap.put("call_type", callType);
        ApiOtherService.getInstance().autoDialerReportBasedOnCallTypeApi(paramsMap, this);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    @Override
    public void onSuccess(Object mResponse, String requestTag) {
        // Other tags are ignored without notifying the listener.
        switch (requestTag) {
            case "assign_call_report/":
                if (mResponse != null)
                    mListner.onSuccess(mResponse, "assign_call_report/", 0);
                else
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
            break;
        }
    }

    @Override
    public void onFailure(String errorMessage) {
        // Service failure messages pass through unchanged.
        mListner.onFailure(errorMessage);
    }
}
